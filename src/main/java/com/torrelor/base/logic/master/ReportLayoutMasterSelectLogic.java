/*
 * Pages through the layouts that belong to the report whose code matches the given report, joining
 * the report row, and records dataNotFoundError when the page is empty.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.PReportLayoutCB;
import com.torrelor.base.dbflute.exbhv.PReportLayoutBhv;
import com.torrelor.base.dbflute.exentity.PReport;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

import org.dbflute.bhv.AbstractBehaviorReadable;
import org.dbflute.cbean.result.PagingResultBean;

/**
 * 帳票レイアウトマスター検索処理ロジック
 */
public class ReportLayoutMasterSelectLogic extends AbstractLogic {
	@Inject
	private PReportLayoutBhv pReportLayoutBhv;
	
	/**
	 * 帳票レイアウトデータ取得
	 * @param pReport 帳票マスターデータ
	 * @param paging ページング情報
	 * @param errSts エラーステータス
	 * @return 帳票レイアウトマスター情報
	 */
	public PagingResultBean<PReportLayout> select(PReport pReport, PagingDto.PagingData paging, ErrorManager.ErrorStatus errSts){
		PagingResultBean<PReportLayout> result = null;
		
		//自動削除フラグを無効化したインスタンスを取得
		setBehaviorAutoDelFlg(false);
		// The bean is built after the auto-del flag is switched off, and the flag is restored
		// right after selectPage, so only this query runs with it off.
		PReportLayoutCB cb = pReportLayoutBhv.newMyConditionBean();
		cb.setupSelect_PReport();
		cb.query().queryPReport().setReportCd_Equal(pReport.getReportCd());
		cb.query().queryPReport().addOrderBy_ReportCd_Asc();
		result = selectPage((AbstractBehaviorReadable) pReportLayoutBhv, cb, paging);
		//削除データの選択フラグを元に戻す
		setBehaviorAutoDelFlg(true);
		
		//検索結果が存在しない場合エラー
		if(result.size() == 0) {
			// Returns null rather than an empty result, so callers must check for null and read
			// the error status.
			getErrorManager().add(errSts, "dataNotFoundError");
			return null;
		}else {
			return result;
		}
	}
}
