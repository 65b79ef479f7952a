package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.PReportBhv;
import com.torrelor.base.dbflute.exentity.PReport;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

/**
 * 帳票マスター登録処理ロジック
 */
public class ReportMasterInsertLogic extends AbstractLogic {
	@Inject
	private PReportBhv pReportBhv;
	
	/**
	 * 帳票データ登録
	 * @param pReport 帳票マスターデータ
	 * @param errSts エラーステータス
	 */
	public void insert(PReport pReport, ErrorManager.ErrorStatus errSts) {
		// Insert failures are not caught here and reach the caller as exceptions.
		pReportBhv.insert(pReport);
	}
	
	/**
	 * 一括登録
	 * @param pReportList 登録対象帳票データリスト
	 * @param errSts エラーステータス
	 */
	public void batchInsert(List<PReport> pReportList, ErrorManager.ErrorStatus errSts) {
		// The whole list goes to a single batch insert call.
		pReportBhv.batchInsert(pReportList);
	}
}
