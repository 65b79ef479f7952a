/*
 * Extension hook for the print-request search. Each implementation gets the search filters and the
 * condition bean so far, and returns the bean the next implementation receives.
 */
package com.torrelor.base.logic.print;

import com.torrelor.base.dbflute.cbean.PPrintRequestCB;
import com.torrelor.base.enums.print.PrintStatus;
import com.torrelor.base.enums.print.PrintedErrorFlg;
import com.torrelor.base.enums.print.PrintedFlg;

import java.sql.Timestamp;

public interface PrintRequestLogicPlugin {
	PPrintRequestCB setCondition(String reportCd, Long reportLayoutId, Long printerGroupId, PrintStatus printStatus,
			PrintedFlg printedFlg, Timestamp queueAddDtFrom, Timestamp queueAddDtTo, PrintedErrorFlg errorFlg,
			String userCd, String printDataType, PPrintRequestCB cb);
}
