/*
 * Keeps a numbered history of print attempts for each print request. registerAsPrinted and
 * registerAsFailure first ask getMaxPrintRequestNo for the highest history number already stored
 * for the request. They then fill a new row from the request and its queue entry, give it the next
 * number, and insert it through register. The other methods update, delete, list or page these
 * rows through the same behavior.
 */
package com.torrelor.base.logic.print;

import com.torrelor.base.dbflute.cbean.PPrintRequestHistCB;
import com.torrelor.base.dbflute.exbhv.PPrintRequestHistBhv;
import com.torrelor.base.dbflute.exentity.PPrintQueue;
import com.torrelor.base.dbflute.exentity.PPrintRequest;
import com.torrelor.base.dbflute.exentity.PPrintRequestHist;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.enums.print.PrintResultClass;
import com.torrelor.base.logic.AbstractLogic;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.cbean.scoping.ScalarQuery;

public class PrintRequestHistLogic extends AbstractLogic {

	@Inject
	private PPrintRequestHistBhv pPrintRequestHistBhv;

	/**
	 * Maximum value of print history
	 * @param pPrintRequest
	 * @return
	 */
	public Long getMaxPrintRequestNo(PPrintRequest pPrintRequest) {
		// Takes the maximum PrintRequestNo over only the history rows of this request; when the
		// request has no rows yet, orElse yields null.
		Long maxPrintRequestNo = pPrintRequestHistBhv.scalarSelect(Long.class).max(new ScalarQuery<PPrintRequestHistCB>() {
			@Override
			public void query(PPrintRequestHistCB cb) {
				cb.specify().columnPrintRequestNo();
				cb.query().setPrintRequestId_Equal(pPrintRequest.getPrintRequestId());
			}
		}).orElse(null);
		// With empty history it returns 0, so the first row gets number 1. With rows numbered 1, 2
		// and 3 it returns 3, and the next row is 4.
		if(maxPrintRequestNo == null) {
			return 0L;
		} else {
			return maxPrintRequestNo;
		}
	}


	/**
	 * Add print history in success
	 * @param pPrintRequest
	 * @param pPrintQueue
	 * @param printDt
	 * @param processInfo
	 * @param documentPageSize
	 * @return
	 */
	public PPrintRequestHist registerAsPrinted(PPrintRequest pPrintRequest, PPrintQueue pPrintQueue, Timestamp printDt,
			String processInfo, Long documentPageSize) {

		// Numbers run per request, so two requests can each have a row numbered 1.
		Long maxPrintRequestNo = getMaxPrintRequestNo(pPrintRequest);

		PPrintRequestHist printRequestHist = pPrintRequestHistBhv.newEntity();
		printRequestHist.setPrintRequestId(pPrintRequest.getPrintRequestId());
		printRequestHist.setPrintRequestNo(maxPrintRequestNo + 1);
		// Printer, tray, copy count and collate setting come from the queue entry, so the history
		// shows how the job was queued, not how the request was set up.
		printRequestHist.setPrinterNm(pPrintQueue.getPrinterNm());
		printRequestHist.setTrayNm(pPrintQueue.getTrayNm());
		printRequestHist.setPrintNum(pPrintQueue.getPrintNum());
		printRequestHist.setSheetCollate(pPrintQueue.getSheetCollate());
		printRequestHist.setPrintResultClass(PrintResultClass.Success.toString());
		printRequestHist.setProcessInfo(processInfo);
		printRequestHist.setQueueAddDt(pPrintQueue.getAddDt());
		printRequestHist.setPrintDt(printDt);
		// Only successful prints record the page count.
		printRequestHist.setDocumentPageSize(documentPageSize);
		printRequestHist.setPrintDataType(pPrintRequest.getPrintDataType());

		return register(printRequestHist);
	}

	/**
	 * Add printing history in failure
	 * @param pPrintRequest
	 * @param pPrintQueue
	 * @param printDt
	 * @param processInfo
	 * @return
	 */
	public PPrintRequestHist registerAsFailure(PPrintRequest pPrintRequest, PPrintQueue pPrintQueue, Timestamp printDt, String processInfo) {

		Long maxPrintRequestNo = getMaxPrintRequestNo(pPrintRequest);

		PPrintRequestHist printRequestHist = pPrintRequestHistBhv.newEntity();
		printRequestHist.setPrintRequestId(pPrintRequest.getPrintRequestId());
		printRequestHist.setPrintRequestNo(maxPrintRequestNo + 1);
		printRequestHist.setPrinterNm(pPrintQueue.getPrinterNm());
		printRequestHist.setTrayNm(pPrintQueue.getTrayNm());
		printRequestHist.setPrintNum(pPrintQueue.getPrintNum());
		printRequestHist.setSheetCollate(pPrintQueue.getSheetCollate());
		// Differs from registerAsPrinted in the result class and in leaving the page count unset.
		printRequestHist.setPrintResultClass(PrintResultClass.Failure.toString());
		printRequestHist.setProcessInfo(processInfo);
		printRequestHist.setQueueAddDt(pPrintQueue.getAddDt());
		printRequestHist.setPrintDt(printDt);
		printRequestHist.setPrintDataType(pPrintRequest.getPrintDataType());

		return register(printRequestHist);
	}

	/**
	 * Save printing history
	 * @param pPrintRequestHist
	 * @return
	 */
	public PPrintRequestHist register(PPrintRequestHist pPrintRequestHist) {
		// Inserts and returns the same instance that was passed in, now as it stands after the
		// insert.
		pPrintRequestHistBhv.insert(pPrintRequestHist);
		return pPrintRequestHist;
	}

	/**
	 * Update printing history
	 * @param pPrintRequestHist
	 * @return
	 */
	public PPrintRequestHist update(PPrintRequestHist pPrintRequestHist) {
		pPrintRequestHistBhv.update(pPrintRequestHist);
		return pPrintRequestHist;
	}

	/**
	 * Delete printing history
	 * @param pPrintRequestHist
	 * @return
	 */
	public PPrintRequestHist remove(PPrintRequestHist pPrintRequestHist) {
		pPrintRequestHistBhv.delete(pPrintRequestHist);
		return pPrintRequestHist;
	}

	/**
	 * Select all printing history
	 * @return
	 */
	public List<PPrintRequestHist> selectAll() {
		PPrintRequestHistCB cb = pPrintRequestHistBhv.newConditionBean();
		cb.query().addOrderBy_PrintRequestHistId_Asc();

		return pPrintRequestHistBhv.selectList(cb);
	}

	/**
	 * Delete all printing history
	 * @return
	 */
	public int removeAll() {
		// The flag is switched off only while selectAll reads, then set to true, whatever its
		// value was before the call.
		super.setBehaviorAutoDelFlg(false);
		List<PPrintRequestHist> pPrintRequestHists = selectAll();
		super.setBehaviorAutoDelFlg(true);

		int deleteCt = 0;

		// Rows are deleted one at a time, so the count returned equals the number of rows read.
		for(PPrintRequestHist pPrintRequestHist : pPrintRequestHists) {
			pPrintRequestHistBhv.delete(pPrintRequestHist);
			deleteCt++;
		}

		return deleteCt;
	}

	/**
	 * Select print history by print request ID with paging
	 * @param printRequestHist
	 * @param paging
	 * @return
	 */
	public List<PPrintRequestHist> selectByPrintRequestId(PPrintRequestHist printRequestHist, PagingDto.PagingData paging) {
		PPrintRequestHistCB cb = pPrintRequestHistBhv.newConditionBean();
		// Makes a null or empty condition value raise an error instead of being dropped, so a
		// missing request ID cannot widen the search to all history.
		cb.checkInvalidQuery();
		// Joins the lookup rows for result class and collate setting in the current culture, plus
		// the parent request, for display.
		cb.setupSelect_BClassDtlByPrintResultClass().withVDict(getCultureId());
		cb.setupSelect_BClassDtlBySheetCollate().withVDict(getCultureId());
		cb.setupSelect_PPrintRequest();

		cb.query().setPrintRequestId_Equal(printRequestHist.getPrintRequestId());
		// Data sorting
		cb.query().addOrderBy_PrintRequestHistId_Desc();

		// Paging is applied after the newest-first sort, so page one holds the latest attempts.
		List<PPrintRequestHist> result = selectPage(pPrintRequestHistBhv, cb, paging);

		return result;
	}

}
