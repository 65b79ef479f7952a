/*
 * Print parameter DTO whose basic data is an AutoPrintBasicData, created in the constructor and
 * returned by getPrintBasicData; unknown JSON properties are ignored when reading.
 */
package com.torrelor.base.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
@JsonIgnoreProperties(ignoreUnknown = true)
public class AutoPrintParamDto extends PrintParamDtoBase {
	public AutoPrintBasicData printBasicData;

	public AutoPrintParamDto() {
		printBasicData = new AutoPrintBasicData();
	}

	@Override
	public PrintBasicDataBase getPrintBasicData() {
		return printBasicData;
	}
}
