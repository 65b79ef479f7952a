/*
 * Print parameter DTO for a reprint, exposing its RePrintBasicData through getPrintBasicData.
 */
package com.torrelor.base.dto;

public class RePrintParamDto extends PrintParamDtoBase {
	public RePrintBasicData printBasicData;

	public RePrintParamDto() {
		printBasicData = new RePrintBasicData();
	}

	@Override
	public PrintBasicDataBase getPrintBasicData() {
		return printBasicData;
	}
}
