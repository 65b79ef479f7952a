/*
 * Response DTO holding a list of InfoData records, each wrapping one new BInfoDto; the list starts
 * empty and XML output uses the root element name root.
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.BInfoDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>InfoDto class.</p>
 */
@XmlRootElement(name = "root")
public class InfoDto extends BaseDto {
	public static class InfoData implements Serializable {
		public BInfoDto bInfo;
		public InfoData() {
			this.bInfo = new BInfoDto();
		}
	}
	
	public List<InfoData> data;
	
	/**
	 * <p>Constructor for InfoDto.</p>
	 */
	public InfoDto() {
		data = new ArrayList<InfoDto.InfoData>();
	}
}
