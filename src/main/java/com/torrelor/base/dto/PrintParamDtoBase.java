/*
 * Output DTO whose subclasses each supply their own print basic data.
 */
package com.torrelor.base.dto;

public abstract class PrintParamDtoBase extends OutputDto {
	public abstract PrintBasicDataBase getPrintBasicData();
}
