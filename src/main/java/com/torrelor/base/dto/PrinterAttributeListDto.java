/*
 * Response DTO carrying one PrinterAttributeListData; the wrapper is created, but its
 * printerAttributeId list of untyped objects starts null and must be assigned before use.
 */
package com.torrelor.base.dto;

import java.io.Serializable;
import java.util.List;

/**
 * <p>PrinterAttributeListDto class.</p>
 */
public class PrinterAttributeListDto extends BaseDto {
	public static class PrinterAttributeListData implements Serializable {
		public List<Object> printerAttributeId;
		/**
		 * <p>Constructor for PrinterAttributeListData.</p>
		 */
		public PrinterAttributeListData() {
		}
	}
	public PrinterAttributeListData data;
	
	/**
	 * <p>Constructor for PrinterAttributeListDto.</p>
	 */
	public PrinterAttributeListDto() {
		data = new PrinterAttributeListData();
	}
}
