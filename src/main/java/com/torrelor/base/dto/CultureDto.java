/*
 * Response DTO wrapping one BCultureDto inside CultureData; constructors at both levels create the
 * nested object, so data.bCulture starts non-null. XML output uses the root element name root.
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.BCultureDto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>CultureDto class.</p>
 */
@XmlRootElement(name = "root")
public class CultureDto extends BaseDto {
	/**
	 * <p>CultureData class.</p>
	 */
	public static class CultureData implements Serializable {
		public BCultureDto bCulture;
		/**
		 * <p>Constructor for CultureData.</p>
		 */
		public CultureData() {
			this.bCulture = new BCultureDto();
		}
	}
	public CultureData data;
	/**
	 * <p>Constructor for CultureDto.</p>
	 */
	public CultureDto() {
		this.data = new CultureData();
	}
}
