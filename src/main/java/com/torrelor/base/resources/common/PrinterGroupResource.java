/*
 * Builds printer group dropdowns through two GET endpoints with the same shape: fetch groups from
 * PrinterGroupLogic, then copy each group's id and name into a DataElement in list order.
 * selectAll applies no filter. selectByVariableAttributes passes the five report layout attributes
 * held by the base resource.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.exentity.PPrinterGroup;
import com.torrelor.base.dto.common.PrinterGroupDropDownListDto;
import com.torrelor.base.logic.master.PrinterGroupLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("/common/printerGroup")
public class PrinterGroupResource extends AbstractResource {

	@GET
	@Path("/selectAll")
	public PrinterGroupDropDownListDto selectAll() {

		PrinterGroupDropDownListDto dto = new PrinterGroupDropDownListDto();

		List<PPrinterGroup> printerGroups = this.printerGroupLogic.selectAll();

		for (PPrinterGroup printerGroup : printerGroups) {
			PrinterGroupDropDownListDto.DataElement data = new PrinterGroupDropDownListDto.DataElement();
			data.printerGroupId = printerGroup.getPrinterGroupId();
			data.printerGroupNm = printerGroup.getPrinterGroupNm();

			dto.data.add(data);
		}

		return dto;
	}

	@GET
	@Path("/selectByVariableAttributes")
	public PrinterGroupDropDownListDto selectByVariableAttributes() {

		PrinterGroupDropDownListDto dto = new PrinterGroupDropDownListDto();

		// Each of the five attribute values goes with its changed flag from the base resource, as
		// pairs 1 through 5; the filtering they drive happens inside PrinterGroupLogic.
		List<PPrinterGroup> printerGroups = this.printerGroupLogic.selectByVariableAttributes(
				super.getReportLayoutAttribute1(), super.isReportLayoutAttribute1Changed(),
				super.getReportLayoutAttribute2(), super.isReportLayoutAttribute2Changed(),
				super.getReportLayoutAttribute3(), super.isReportLayoutAttribute3Changed(),
				super.getReportLayoutAttribute4(), super.isReportLayoutAttribute4Changed(),
				super.getReportLayoutAttribute5(), super.isReportLayoutAttribute5Changed());

		for (PPrinterGroup printerGroup : printerGroups) {
			PrinterGroupDropDownListDto.DataElement data = new PrinterGroupDropDownListDto.DataElement();
			data.printerGroupId = printerGroup.getPrinterGroupId();
			data.printerGroupNm = printerGroup.getPrinterGroupNm();

			dto.data.add(data);
		}

		// The groups keep the order the logic returned them in, and an empty result gives a DTO
		// with no entries.
		return dto;
	}

	@Inject
	private PrinterGroupLogic printerGroupLogic;
}
