/*
 * Holds a PReportDto head and a list of PReportLayoutDto rows inside data, with paging state from
 * PagingDto.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.PReportDto;
import com.torrelor.base.dbflute.dto.PReportLayoutDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportLayoutMasterDto extends PagingDto {

	public static PReportLayoutDto chasePReportLayoutBodyDto() {
		return chasePReportLayoutBodyDto(new PReportLayoutDto());
	}

	/**
	 * Adds a PReportDto only when none is set and returns the same instance; ReportMasterData does
	 * not call it, so rows added to body keep whatever report they carry.
	 */
	public static PReportLayoutDto chasePReportLayoutBodyDto(PReportLayoutDto data) {

		if (data.getPReport() == null) {
			data.setPReport(new PReportDto());
		}

		return data;
	}

	public static class ReportMasterData implements Serializable {

		public PReportDto head = new PReportDto();
		public List<PReportLayoutDto> body = new ArrayList<PReportLayoutDto>();
	}

	public ReportMasterData data = new ReportMasterData();

}
