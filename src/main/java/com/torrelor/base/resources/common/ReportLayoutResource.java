/*
 * Builds a report layout dropdown for a report code. ReportMasterLogic first turns the code into a
 * report, then that report's layouts are listed as id and name pairs.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.exentity.PReport;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dto.common.ReportLayoutDropDownListDto;
import com.torrelor.base.logic.master.ReportLayoutLogic;
import com.torrelor.base.logic.master.ReportMasterLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/common/reportLayout")
public class ReportLayoutResource extends AbstractResource {

	@GET
	@Path("/dropDownList")
	public ReportLayoutDropDownListDto dropDownList(@QueryParam("reportCd") String reportCd) {

		ReportLayoutDropDownListDto dto = new ReportLayoutDropDownListDto();

		PReport pReport = this.reportMasterLogic.findByReportCd(reportCd);

		// An unknown report code returns the DTO with no entries instead of failing, so the client
		// sees an empty dropdown.
		if (pReport == null) {
			return dto;
		}

		// The layout lookup is keyed by the resolved report id, not the code, and passes
		// ExcludeReportLayoutData.YES; only the id and name are read from each layout.
		List<PReportLayout> pReportLayouts = this.reportLayoutLogic.selectByReportId(pReport.getReportId(),
				ReportLayoutLogic.ExcludeReportLayoutData.YES);

		for (PReportLayout pReportLayout : pReportLayouts) {
			ReportLayoutDropDownListDto.DataElement data = new ReportLayoutDropDownListDto.DataElement();
			data.reportLayoutId = pReportLayout.getReportLayoutId();
			data.reportLayoutNm = pReportLayout.getReportLayoutNm();

			dto.data.add(data);
		}

		return dto;
	}

	@Inject
	private ReportMasterLogic reportMasterLogic;

	@Inject
	private ReportLayoutLogic reportLayoutLogic;
}
