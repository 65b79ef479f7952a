/*
 * Lists every report as a dropdown entry of code and name. The rows are read directly through
 * PReportBhv with no filter condition.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.cbean.PReportCB;
import com.torrelor.base.dbflute.exbhv.PReportBhv;
import com.torrelor.base.dbflute.exentity.PReport;
import com.torrelor.base.dto.common.ReportDropDownListDto;
import com.torrelor.base.resources.AbstractResource;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;

import org.dbflute.cbean.result.ListResultBean;

@Path("/common/reportCD")
public class ReportResource extends AbstractResource {

	@GET
	@Path("/keyValueList")
	public ReportDropDownListDto getKeyValueList() {

		PReportCB cb = pReportBhv.newMyConditionBean();
		// Ascending report code sets the dropdown order; the loop keeps the query's order, and an
		// empty table gives a DTO with no entries.
		cb.query().addOrderBy_ReportCd_Asc();

		ListResultBean<PReport> pReportList = pReportBhv.selectList(cb);

		ReportDropDownListDto dto = new ReportDropDownListDto();
		for (PReport o : pReportList) {
			ReportDropDownListDto.ElementData data = new ReportDropDownListDto.ElementData();
			data.reportCd = o.getReportCd();
			data.reportNm = o.getReportNm();
			dto.data.add(data);
		}

		return dto;
	}

	@Inject
	private PReportBhv pReportBhv;
}
