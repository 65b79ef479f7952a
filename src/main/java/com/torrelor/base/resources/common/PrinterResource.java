/*
 * Returns the printers of one printer group as dropdown entries of id and name. VisibleOnOnly.YES
 * tells PrinterLogic to return visible printers only.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.exentity.PPrinter;
import com.torrelor.base.dto.common.PrinterDropDownListDto;
import com.torrelor.base.logic.master.PrinterLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/common/printer")
public class PrinterResource extends AbstractResource {

	@GET
	@Path("/selectByPrinterGroupId")
	public PrinterDropDownListDto selectByPrinterGroupId(@QueryParam("printerGroupId") Long printerGroupId) {

		PrinterDropDownListDto dto = new PrinterDropDownListDto();

		List<PPrinter> printers = this.printerLogic.selectByPrinterGroupId(printerGroupId, PrinterLogic.VisibleOnOnly.YES);

		// Each printer becomes one entry, in the order PrinterLogic returned them; an empty list
		// gives a DTO with no entries.
		for (PPrinter printer : printers) {
			PrinterDropDownListDto.DataElement data = new PrinterDropDownListDto.DataElement();
			data.printerId = printer.getPrinterId();
			data.printerNm = printer.getPrinterNm();

			dto.data.add(data);
		}

		return dto;
	}

	@Inject
	private PrinterLogic printerLogic;
}
