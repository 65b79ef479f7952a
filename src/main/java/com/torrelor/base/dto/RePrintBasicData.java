/*
 * Reprint job data: PrintBasicDataBase plus a print request that starts null until assigned.
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.PPrintRequestDto;

public class RePrintBasicData extends PrintBasicDataBase {

	public PPrintRequestDto pPrintRequest;

	/**
	 * <p>
	 * Constructor for RePrintBasicData.
	 * </p>
	 */
	public RePrintBasicData() {
		this.pPrintRequest = null;
	}
}
