package com.torrelor.base.logic.print;

import com.torrelor.base.dbflute.cbean.PPrintRequestCB;
import com.torrelor.base.dbflute.exbhv.PPrintRequestBhv;
import com.torrelor.base.dbflute.exentity.PPrintRequest;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.enums.print.PrintStatus;
import com.torrelor.base.enums.print.PrintedErrorFlg;
import com.torrelor.base.enums.print.PrintedFlg;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.logic.master.ReportLayoutLogic;
import com.torrelor.base.util.CU;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;

public class PrintRequestLogic extends AbstractLogic {

	public enum WithDeletedCheck {
		YES, NO
	}


	/**
	 * Filled once when the class loads, so plugins that become available afterwards are not picked
	 * up.
	 */
	private static final List<PrintRequestLogicPlugin> printRequestLogicPlugin;

	static {
		List<PrintRequestLogicPlugin> list = new ArrayList<>();

		ServiceLoader<PrintRequestLogicPlugin> loader = ServiceLoader.load(PrintRequestLogicPlugin.class);
		for(PrintRequestLogicPlugin plugin : loader) {
			list.add(plugin);
		}

		printRequestLogicPlugin = list;
	}


	@Inject
	private PPrintRequestBhv pPrintRequestBhv;

	@Inject
	private ReportLayoutLogic reportLayoutLogic;

	/**
	 * Save printing request
	 * @param pPrintRequest
	 * @return
	 */
	public PPrintRequest register(PPrintRequest pPrintRequest) {
		// Set printed flag from printed count
		if(pPrintRequest.getPrintedCount() > 0) {
			// The flag is always derived from the count on insert and update, so a value set on
			// the entity beforehand is overwritten.
			pPrintRequest.setPrintedFlg(PrintedFlg.YES.toString());
		} else {
			pPrintRequest.setPrintedFlg(PrintedFlg.NO.toString());
		}

		pPrintRequestBhv.insert(pPrintRequest);
		return pPrintRequest;
	}

	/**
	 * Update printing request
	 * @param pPrintRequest
	 * @return
	 */
	public PPrintRequest update(PPrintRequest pPrintRequest) {
		// Set printed flag from printed count
		if(pPrintRequest.getPrintedCount() > 0) {
			pPrintRequest.setPrintedFlg(PrintedFlg.YES.toString());
		} else {
			pPrintRequest.setPrintedFlg(PrintedFlg.NO.toString());
		}

		pPrintRequestBhv.update(pPrintRequest);
		return pPrintRequest;
	}

	/**
	 * Update printing request status in printed status
	 * @param pPrintRequest
	 * @param printDt
	 * @param documentPageSize
	 * @return
	 */
	public PPrintRequest updateToPrinted(PPrintRequest pPrintRequest, Timestamp printDt, Long documentPageSize) {
		// Set print status
		pPrintRequest.setPrintStatus(PrintStatus.Printed.toString());

		// The count is checked before it is incremented below, so 0 means this is the first
		// successful print and both dates get printDt.
		if(pPrintRequest.getPrintedCount() == 0) {
			pPrintRequest.setFirstPrintDt(printDt);
			pPrintRequest.setLatestPrintDt(printDt);
		} else {
			pPrintRequest.setLatestPrintDt(printDt);
		}

		// The first known page size is kept, and later prints do not overwrite it.
		if(pPrintRequest.getDocumentPageSize() == null) {
			pPrintRequest.setDocumentPageSize(documentPageSize);
		}

		pPrintRequest.setPrintedCount(pPrintRequest.getPrintedCount() + 1);

		// Goes through update() so the printed flag is recomputed from the new count: a count of 0
		// becomes 1 and the flag turns YES.
		return update(pPrintRequest);
	}

	/**
	 * Update printing request status in printing status
	 * @param pPrintRequest
	 * @return
	 */
	public PPrintRequest updateToPrinting(PPrintRequest pPrintRequest) {
		pPrintRequest.setPrintStatus(PrintStatus.Printing.toString());

		// Only the status changes; the printed count and flag are left as they were.
		pPrintRequestBhv.update(pPrintRequest);

		return pPrintRequest;
	}

	/**
	 * Update printing request status in failure status
	 * @param pPrintRequest
	 * @param printDt
	 * @return
	 */
	public PPrintRequest updateToFailure(PPrintRequest pPrintRequest, Timestamp printDt) {
		// A failure records print dates but does not raise the printed count, so the printed flag
		// stays as it was.
		if(pPrintRequest.getFirstPrintDt() == null) {
			pPrintRequest.setFirstPrintDt(printDt);
		}
		pPrintRequest.setLatestPrintDt(printDt);

		pPrintRequest.setPrintStatus(PrintStatus.Failure.toString());

		pPrintRequestBhv.update(pPrintRequest);

		return pPrintRequest;
	}

	/**
	 * Delete printing request
	 * @param pPrintRequest
	 * @return
	 */
	public PPrintRequest remove(PPrintRequest pPrintRequest) {
		pPrintRequestBhv.delete(pPrintRequest);
		return pPrintRequest;
	}

	/**
	 * Select all printing request
	 * @return
	 */
	public List<PPrintRequest> selectAll() {
		PPrintRequestCB cb = pPrintRequestBhv.newConditionBean();
		cb.query().addOrderBy_PrintRequestId_Asc();

		return pPrintRequestBhv.selectList(cb);
	}

	/**
	 * Delete all printing request
	 * @return
	 */
	public int removeAll() {
		super.setBehaviorAutoDelFlg(false);
		List<PPrintRequest> pPrintRequests = selectAll();
		super.setBehaviorAutoDelFlg(true);

		int deleteCt = 0;

		for(PPrintRequest pPrintRequest : pPrintRequests) {
			pPrintRequestBhv.delete(pPrintRequest);
			deleteCt++;
		}

		return deleteCt;
	}

	/**
	 * Select printing request by conditions with paging
	 * @param reportCd
	 * @param reportLayoutId
	 * @param printerGroupId
	 * @param printStatus
	 * @param printedFlg
	 * @param queueAddDtFrom
	 * @param queueAddDtTo
	 * @param errorFlg
	 * @param userCd
	 * @param printDataType
	 * @param paging
	 * @return
	 */
	public List<PPrintRequest> selectByCondition(String reportCd, Long reportLayoutId, Long printerGroupId,
			PrintStatus printStatus, PrintedFlg printedFlg, Timestamp queueAddDtFrom, Timestamp queueAddDtTo,
			PrintedErrorFlg errorFlg, String userCd, String printDataType, PagingDto.PagingData paging) {
		// Set query condition
		PPrintRequestCB cb = setCondition(reportCd, reportLayoutId, printerGroupId, printStatus, printedFlg,
				queueAddDtFrom, queueAddDtTo, errorFlg, userCd, printDataType);

		return selectPage(pPrintRequestBhv, cb, paging);
	}

	/**
	 * Set query condition
	 * @param reportCd
	 * @param reportLayoutId
	 * @param printerGroupId
	 * @param printStatus
	 * @param printedFlg
	 * @param queueAddDtFrom
	 * @param queueAddDtTo
	 * @param errorFlg
	 * @param userCd
	 * @param printDataType
	 * @return
	 */
	private PPrintRequestCB setCondition(String reportCd, Long reportLayoutId, Long printerGroupId,
			PrintStatus printStatus, PrintedFlg printedFlg, Timestamp queueAddDtFrom, Timestamp queueAddDtTo,
			PrintedErrorFlg errorFlg, String userCd, String printDataType) {
		PPrintRequestCB cb = pPrintRequestBhv.newConditionBean();
		cb.setupSelect_BClassDtlByPrintStatus().withVDict(getCultureId());
		cb.setupSelect_BClassDtlBySheetCollate().withVDict(getCultureId());
		cb.setupSelect_BClassDtlByPrintedFlg().withVDict(getCultureId());
		cb.setupSelect_BClassDtlByPrintDataType().withVDict(getCultureId());

		// A null or empty string, or a null value, means no filter for that field.
		if(!CU.isNullOrEmpty(reportCd)) {
			cb.query().setReportCd_Equal(reportCd);
		}
		if(reportLayoutId != null) {
			// Find report layout
			PReportLayout pReportLayout = reportLayoutLogic.findByReportLayoutId(reportLayoutId);
			// Filters by layout name rather than ID, so requests under any layout with the same
			// name match.
			cb.query().setReportLayoutNm_Equal(pReportLayout.getReportLayoutNm());
		}
		if(printerGroupId != null) {
			cb.query().setPrinterGroupId_Equal(printerGroupId);
		}
		if(printStatus != null) {
			cb.query().setPrintStatus_Equal(printStatus.toString());
		}
		if(printedFlg != null) {
			cb.query().setPrintedFlg_Equal(printedFlg.toString());
		}
		if(errorFlg != null) {
			// PrintedErrorFlg == ErrorOnly
			if(errorFlg == PrintedErrorFlg.ErrorOnly) {
				// Only ErrorOnly adds a condition; any other value leaves the results unfiltered
				// by error.
				cb.query().setPrintStatus_Equal(PrintStatus.Failure.toString());
			}
		}
		if(queueAddDtFrom != null) {
			// Both date bounds are inclusive.
			cb.query().setQueueAddDt_GreaterEqual(queueAddDtFrom);
		}
		if(queueAddDtTo != null) {
			cb.query().setQueueAddDt_LessEqual(queueAddDtTo);
		}
		if(!CU.isNullOrEmpty(userCd)) {
			// The user code is matched against the user who added the request.
			cb.query().setAddUser_Equal(userCd);
		}
		if(!CU.isNullOrEmpty(printDataType)) {
			cb.query().setPrintDataType_Equal(printDataType);
		}

		// Data sorting
		cb.query().addOrderBy_PrintRequestId_Desc();

		// Each plugin instance from ServiceLoader is used only for its class; the call goes to the
		// CDI bean of that class, so injection applies. Plugins run in loader order, and each one
		// receives the condition bean built so far and replaces it.
		for(PrintRequestLogicPlugin plugin : printRequestLogicPlugin) {
			cb = CDI.current().select(plugin.getClass()).get().setCondition(reportCd, reportLayoutId, printerGroupId,
					printStatus, printedFlg, queueAddDtFrom, queueAddDtTo, errorFlg, userCd, printDataType, cb);
		}

		return cb;
	}

	/**
	 * Select printing request by printing request ID
	 * @param printRequestId
	 * @param withDeletedCheck
	 * @return
	 */
	public PPrintRequest findByPrintRequestId(Long printRequestId, WithDeletedCheck withDeletedCheck) {
		PPrintRequestCB cb = pPrintRequestBhv.newConditionBean();
		cb.query().setPrintRequestId_Equal(printRequestId);

		if(WithDeletedCheck.YES == withDeletedCheck) {
			return pPrintRequestBhv.selectEntityWithDeletedCheck(cb);
		} else {
			return pPrintRequestBhv.selectEntity(cb);
		}
	}

}
