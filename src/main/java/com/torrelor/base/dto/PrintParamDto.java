/*
 * Print parameter DTO for a PrintBasicData job, created in the constructor and returned by
 * getPrintBasicData; unknown JSON properties are skipped when reading.
 */
package com.torrelor.base.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrintParamDto extends PrintParamDtoBase {
	public PrintBasicData printBasicData;

	public PrintParamDto() {
		printBasicData = new PrintBasicData();
	}

	@Override
	public PrintBasicDataBase getPrintBasicData() {
		return printBasicData;
	}
}
