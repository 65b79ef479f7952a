/*
 * Response DTO pairing a PPrinterDto with a PPrinterAttributeDto inside PrinterInfoData; the
 * wrapper and both nested DTOs are created up front, so data.pPrinterDto and
 * data.pPrinterAttributeDto start non-null.
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.PPrinterAttributeDto;
import com.torrelor.base.dbflute.dto.PPrinterDto;

import java.io.Serializable;

/**
 * <p>PrinterInfoDto class.</p>
 */
public class PrinterInfoDto extends BaseDto {
	public static class PrinterInfoData implements Serializable {
		public PPrinterDto pPrinterDto;
		public PPrinterAttributeDto pPrinterAttributeDto;
		/**
		 * <p>Constructor for PrinterInfoData.</p>
		 */
		public PrinterInfoData() {
			this.pPrinterDto = new PPrinterDto();
			this.pPrinterAttributeDto = new PPrinterAttributeDto();
		}
	}
	public PrinterInfoData data;
	/**
	 * <p>Constructor for PrinterInfoDto.</p>
	 */
	public PrinterInfoDto() {
		data = new PrinterInfoData();
	}
}
