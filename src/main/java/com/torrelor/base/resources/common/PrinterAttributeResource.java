/*
 * Exposes a GET endpoint that turns the attributes of one printer into dropdown entries, each
 * holding an attribute id and a tray name.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.exentity.PPrinterAttribute;
import com.torrelor.base.dto.common.PrinterAttributeDropDownListDto;
import com.torrelor.base.logic.master.PrinterAttributeLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/common/printerAttribute")
public class PrinterAttributeResource extends AbstractResource {

	@GET
	@Path("/selectByPrinterId")
	public PrinterAttributeDropDownListDto selectByPrinterId(@QueryParam("printerId") Long printerId) {

		PrinterAttributeDropDownListDto dto = new PrinterAttributeDropDownListDto();

		// VisibleOnOnly.YES asks the logic for visible attributes only; the loop below keeps the
		// order the logic returns.
		List<PPrinterAttribute> pPrinterAttributes = this.printerAttributeLogic.selectByPrinterId(printerId,
				PrinterAttributeLogic.VisibleOnOnly.YES);

		for (PPrinterAttribute pPrinterAttribute : pPrinterAttributes) {
			PrinterAttributeDropDownListDto.DataElement data = new PrinterAttributeDropDownListDto.DataElement();
			data.printerAttributeId = pPrinterAttribute.getPrinterAttributeId();
			data.trayNm = pPrinterAttribute.getTrayNm();

			dto.data.add(data);
		}

		// An empty attribute list gives back the DTO with no entries added.
		return dto;
	}

	@Inject
	private PrinterAttributeLogic printerAttributeLogic;
}
