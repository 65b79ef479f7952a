/*
 * Carries report master maintenance data as one data holder of PReportDto records: a head, a list
 * of body rows and a separate blank row, marshalled under a JAXB root element named root.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.PReportDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 帳票マスタメンテのIODto。
 *
 */
@XmlRootElement(name = "root")
public class ReportMasterDto extends PagingDto {
	
	public ReportData data = new ReportData();

	/**
	 * 行データ、列データ兼用のdto
	 *
	 */
	public static class ReportData implements Serializable {
		public PReportDto head = new PReportDto();
		public List<PReportDto> body = new ArrayList<PReportDto>();
		/**
		 * Starts as its own empty PReportDto, kept apart from the body list.
		 */
		public PReportDto blankRow = new PReportDto();
	}
	
}
