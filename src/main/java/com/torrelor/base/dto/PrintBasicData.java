/*
 * Full print job data: adds to PrintBasicDataBase the user, layout contents, printer and tray
 * names, attribute DTOs, layout record and print request.
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.PPrintRequestDto;
import com.torrelor.base.dbflute.dto.PReportLayoutDto;

public class PrintBasicData extends PrintBasicDataBase {
	// 用户id
	public Long userId;

	// 用户编码
	public String userCd;

	// 报表布局
	public String reportLayoutData;

	// 子报表布局
	public String subrepLayoutData;

	public String printerNm;

	public String trayInfo;

	public String trayNm;
	// 报表布局属性
	public ReportLayoutAttributesDto reportLayoutAttributes;
	public PrinterGroupAttributesDto printerGroupAttributes;

	public PReportLayoutDto reportLayout;

	public PPrintRequestDto pPrintRequest;

	PrintBasicData() {
		reportLayoutAttributes = new ReportLayoutAttributesDto();
		printerGroupAttributes = new PrinterGroupAttributesDto();
		// reportLayout alone starts null while the other three objects are created, so callers
		// must check it before use.
		reportLayout = null;
		pPrintRequest = new PPrintRequestDto();
	}
}
