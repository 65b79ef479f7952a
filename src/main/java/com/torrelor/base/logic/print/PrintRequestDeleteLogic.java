/*
 * Purges print requests whose update time is at or before a given timestamp, along with their
 * queue, history, data and binary rows. deletePhysically(Timestamp) selects the matching requests
 * and deletes each request's child rows, found by its print request id. It then batch-deletes the
 * requests and repeats until a select finds none. Each private helper selects its rows,
 * batch-deletes them and sums the per-row counts. Per-table totals are logged at the end, and only
 * the request count is returned. The no-argument deletePhysically deletes nothing.
 */
package com.torrelor.base.logic.print;

import com.torrelor.base.dbflute.cbean.PPrintQueueCB;
import com.torrelor.base.dbflute.cbean.PPrintRequestBinaryCB;
import com.torrelor.base.dbflute.cbean.PPrintRequestCB;
import com.torrelor.base.dbflute.cbean.PPrintRequestDataCB;
import com.torrelor.base.dbflute.cbean.PPrintRequestHistCB;
import com.torrelor.base.dbflute.exbhv.PPrintQueueBhv;
import com.torrelor.base.dbflute.exbhv.PPrintRequestBhv;
import com.torrelor.base.dbflute.exbhv.PPrintRequestBinaryBhv;
import com.torrelor.base.dbflute.exbhv.PPrintRequestDataBhv;
import com.torrelor.base.dbflute.exbhv.PPrintRequestHistBhv;
import com.torrelor.base.dbflute.exentity.PPrintRequest;
import com.torrelor.base.logger.CommonLogger;
import com.torrelor.base.logic.AbstractLogic;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;

/**
 * 帳票要求キューのキュー削除ロジック
 * 
 */
public class PrintRequestDeleteLogic extends AbstractLogic {

	/** logger */
	private Logger logger = CommonLogger.getLogger(getClass());

	/** 印刷リクエストbhv */
	@Inject
	private PPrintRequestBhv pPrintRequestBhv;

	/** 印刷キューbhv */
	@Inject
	private PPrintQueueBhv pPrintQueueBhv;

	/** 印刷リクエスト履歴bhv */
	@Inject
	private PPrintRequestHistBhv pPrintRequestHistBhv;

	/** 印刷リクエストデータbhv */
	@Inject
	private PPrintRequestDataBhv pPrintRequestDataBhv;

	/** 印刷リクエストバイナリファイルデータbhv */
	@Inject
	private PPrintRequestBinaryBhv pPrintRequestBinaryBhv;

	/**
	 * 即時削除
	 * @return 常に0
	 */
	public int deletePhysically() {
		// Performs no deletion and touches no table; callers always get 0.
		return 0;
	}

	/**
	 * バッチ処理による削除
	 * @param targetDate 対象日付（更新日時がこの日付以前のデータを削除）
	 * @return 削除件数
	 */
	public int deletePhysically(final Timestamp targetDate) {
		// The auto-delete flag is switched off for the whole run and is not set back inside this
		// method.
		setBehaviorAutoDelFlg(false);
		int deletePrintQueueTotalNum = 0; // 紐づく印刷キュー件数（ログにだけ使う）
		int deletePrintRequestHistTotalNum = 0; // 紐づく印刷リクエスト履歴件数（ログにだけ使う）
		int deletePrintRequestDataTotalNum = 0; // 紐づく印刷リクエストデータ件数（ログにだけ使う）
		int deletePrintRequestBinaryFileDataTotalNum = 0; // 紐づく印刷リクエストバイナリファイルデータ件数（ログにだけ使う）
		// deletePrintRequestTotalNum and deleteNum receive the same additions, so both end as the
		// number of deleted requests.
		int deletePrintRequestTotalNum = 0;
		int deleteNum = 0;
		// 対象日付以前の印刷リクエストレコードがなくなるまでループ処理
		for (int loopCt = 1; true; loopCt++) {

			// 更新日付が対象日付以前の印刷リクエストレコード一覧を取得
			final List<PPrintRequest> pPrintRequests = selectPrintRequests(targetDate);
			// The loop ends only when a fresh select finds no request with updDt at or before
			// targetDate. It therefore relies on each pass removing the rows it found.
			if(pPrintRequests.size() == 0) {
				break; // 削除対象レコードが1件もなくなったらループを抜ける
			}

			// 子テーブルのレコードは印刷リクエストごとに削除する
			for (final PPrintRequest pPrintRequest : pPrintRequests) {
				// Each request's child rows are removed before the request rows themselves, in the
				// order queue, history, data, binary, each matched on the request's id.
				deletePrintQueueTotalNum = deletePrintQueueTotalNum + deletePrintQueue(pPrintRequest);
				deletePrintRequestHistTotalNum = deletePrintRequestHistTotalNum + deletePrintRequestHist(pPrintRequest);
				deletePrintRequestDataTotalNum = deletePrintRequestDataTotalNum + deletePrintRequestData(pPrintRequest);
				deletePrintRequestBinaryFileDataTotalNum = deletePrintRequestBinaryFileDataTotalNum + deletePrintRequestBinaryFileData(pPrintRequest);
			}
			// 上位テーブルは最後にまとめて削除
			final int deletePrintRequest = deletePrintRequest(pPrintRequests);
			deleteNum = deleteNum + deletePrintRequest;
			deletePrintRequestTotalNum = deletePrintRequestTotalNum + deletePrintRequest;

			// deleteNum is cumulative, so this message shows a running total rather than the
			// pass's own count. For example, it logs 3 after pass 1 and 5 after pass 2 if that
			// pass deleted 2.
			logger.info("{} {} records deleted in {} loop.", pPrintRequestBhv.asTableDbName(), deleteNum, loopCt);
		}
		logger.info("total {} {} records deleted.", deletePrintQueueTotalNum, pPrintQueueBhv.asTableDbName());
		logger.info("total {} {} records deleted.", deletePrintRequestHistTotalNum, pPrintRequestHistBhv.asTableDbName());
		logger.info("total {} {} records deleted.", deletePrintRequestDataTotalNum, pPrintRequestDataBhv.asTableDbName());
		logger.info("total {} {} records deleted.", deletePrintRequestBinaryFileDataTotalNum, pPrintRequestBinaryBhv.asTableDbName());
		logger.info("total {} {} records deleted.", deleteNum, pPrintRequestBhv.asTableDbName());
		return deleteNum;
	}

	/**
	 * 引数日付以前の印刷リクエストレコード一覧を取得
	 * @param targetDate 対象日付
	 * @return 削除対象印刷リクエストレコード一覧
	 */
	private List<PPrintRequest> selectPrintRequests(final Timestamp targetDate) {
		final PPrintRequestCB cb = pPrintRequestBhv.newConditionBean();
		// LessEqual also includes rows whose update time equals targetDate exactly.
		cb.query().setUpdDt_LessEqual(targetDate);
		return pPrintRequestBhv.selectList(cb);
	}

	/**
	 * 引数（EntityListが持つ）印刷リクエストを削除
	 * @param pPrintRequests 印刷リクエストEntityList
	 * @return 削除件数
	 */
	private int deletePrintRequest(final List<PPrintRequest> pPrintRequests) {
		// batchDelete returns one count per entity in the list, and summing them gives the rows
		// removed, e.g. {1, 1, 1} gives 3.
		final int[] nums = pPrintRequestBhv.batchDelete(pPrintRequests);
		int totalDeletNum = 0;
		for (final int num : nums) {
			totalDeletNum = totalDeletNum + num;
		}
		logger.debug("{} {} records deleted.", pPrintRequestBhv.asTableDbName(), totalDeletNum);
		return totalDeletNum;
	}

	/**
	 * 選択された印刷リクエストに紐づく印刷リクエストバイナリファイルデータを削除
	 * @param pPrintRequest 印刷リクエストEntity
	 * @return 削除件数
	 */
	private int deletePrintRequestBinaryFileData(final PPrintRequest pPrintRequest) {
		final PPrintRequestBinaryCB cb = pPrintRequestBinaryBhv.newConditionBean();
		cb.query().setPrintRequestId_Equal(pPrintRequest.getPrintRequestId());
		// Every binary row of this request is selected and handed to batchDelete, and the counts
		// are summed as in deletePrintRequest.
		final int[] nums = pPrintRequestBinaryBhv.batchDelete(pPrintRequestBinaryBhv.selectList(cb));
		int totalDeletNum = 0;
		for (final int num : nums) {
			totalDeletNum = totalDeletNum + num;
		}
		logger.debug("{} {} records deleted.", pPrintRequestBinaryBhv.asTableDbName(), totalDeletNum);
		return totalDeletNum;
	}

	/**
	 * 選択された印刷リクエストに紐づく印刷リクエストデータを削除
	 * @param pPrintRequest 印刷リクエストEntity
	 * @return 削除件数
	 */
	private int deletePrintRequestData(final PPrintRequest pPrintRequest) {
    	final PPrintRequestDataCB cb = pPrintRequestDataBhv.newConditionBean();
		cb.query().setPrintRequestId_Equal(pPrintRequest.getPrintRequestId());
		// Every data row of this request is selected and batch-deleted, and the per-row counts are
		// summed.
		final int[] nums = pPrintRequestDataBhv.batchDelete(pPrintRequestDataBhv.selectList(cb));
		int totalDeletNum = 0;
		for (final int num : nums) {
			totalDeletNum = totalDeletNum + num;
		}
		logger.debug("{} {} records deleted.", pPrintRequestDataBhv.asTableDbName(), totalDeletNum);
		return totalDeletNum;
	}

	/**
	 * 選択された印刷リクエストに紐づく印刷リクエスト履歴を削除
	 * @param pPrintRequest 印刷リクエストEntity
	 * @return 削除件数
	 */
	private int deletePrintRequestHist(final PPrintRequest pPrintRequest) {
    	final PPrintRequestHistCB cb = pPrintRequestHistBhv.newConditionBean();
		cb.query().setPrintRequestId_Equal(pPrintRequest.getPrintRequestId());
		// Every history row of this request is selected and batch-deleted, and the per-row counts
		// are summed.
		final int[] nums = pPrintRequestHistBhv.batchDelete(pPrintRequestHistBhv.selectList(cb));
		int totalDeletNum = 0;
		for (final int num : nums) {
			totalDeletNum = totalDeletNum + num;
		}
		logger.debug("{} {} records deleted.", pPrintRequestHistBhv.asTableDbName(), totalDeletNum);
		return totalDeletNum;
	}

	/**
	 * 選択された印刷リクエストに紐づく印刷キューを削除
	 * @param pPrintRequest 印刷リクエストEntity
	 * @return 削除件数
	 */
	private int deletePrintQueue(final PPrintRequest pPrintRequest) {
    	final PPrintQueueCB cb = pPrintQueueBhv.newConditionBean();
		cb.query().setPrintRequestId_Equal(pPrintRequest.getPrintRequestId());
		// Every queue row of this request is selected and batch-deleted, including rows in any
		// status, since no status filter is applied.
		final int[] nums = pPrintQueueBhv.batchDelete(pPrintQueueBhv.selectList(cb));
		int totalDeletNum = 0;
		for (final int num : nums) {
			totalDeletNum = totalDeletNum + num;
		}
		logger.debug("{} {} records deleted.", pPrintQueueBhv.asTableDbName(), totalDeletNum);
		return totalDeletNum;
	}

}
