/*
 * Carries basic system settings as a single BSystemDto, marshalled under a JAXB root element named
 * root; unlike the list DTOs it extends BaseDto, not PagingDto.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BSystemDto;
import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 基本情報設定IOデータ。
 *
 */
@XmlRootElement(name = "root")
public class SystemEditDto extends BaseDto {
	
	public SystemEditDtoData data = new SystemEditDtoData();
	
	public static class SystemEditDtoData implements Serializable {
		/**
		 * Starts as an empty BSystemDto, never null.
		 */
		public BSystemDto bSystem = new BSystemDto();
	}
	
}
