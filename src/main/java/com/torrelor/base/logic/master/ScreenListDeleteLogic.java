/*
 * Physically deletes one screen row. If the delete fails with an exception that wraps a JDBC
 * exception, the driver's message is recorded as "deleteExceptionError" on the given status and
 * the method returns normally. Any other SQLFailureException is rethrown unchanged.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BScreenBhv;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

import org.dbflute.exception.SQLFailureException;

/**
 * 画面マスタ削除用
 */
public class ScreenListDeleteLogic extends AbstractLogic {

	/**
	 * 画面マスタDELETE用
	 */
	@Inject
	private BScreenBhv bScreenBhv;

	/**
	 * 画面マスタデータの削除.
	 * @param bScreen bScreenエンティティ
	 * @param errSts エラーステータス
	 */
	public void delete(BScreen bScreen, ErrorManager.ErrorStatus errSts) {
		try {
			bScreenBhv.delete(bScreen);
		} catch (SQLFailureException e) {
			// 物理削除されなかった場合、JDBCエラーメッセージを表示する
			if (e.getSQLException() == null) {
				throw e;
			}
			getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
		}

	}

}
