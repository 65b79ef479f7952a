/*
 * Deletes one report layout row and reports database failures to the error manager under the
 * caller's status instead of throwing.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.PReportLayoutBhv;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

import org.dbflute.exception.SQLFailureException;

public class ReportLayoutMasterDeleteLogic extends AbstractLogic {
	@Inject
	private PReportLayoutBhv pReportLayoutBhv;
	
	/**
	 * 帳票レイアウトデータ削除
	 * 
	 * @param pReportLayout 削除対象レイアウトデータ
	 * @param errSts エラーステータス
	 */
	public void delete(PReportLayout pReportLayout, ErrorManager.ErrorStatus errSts) {
		
		try {
			pReportLayoutBhv.delete(pReportLayout);
		}catch(SQLFailureException  e) {
			// A failure without an underlying SQLException is rethrown; one that has it is
			// recorded as deleteExceptionError with the driver's message, and the method returns
			// normally.
			if(e.getSQLException() == null) {
				throw e;
			}else {
				getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
			}
		}
	}
}
