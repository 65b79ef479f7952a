/*
 * Carries one page of terminal records plus a single selected record, with paging fields from
 * PagingDto, under an XML root named root.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dbflute.dto.BTerminalDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="root")
public class TerminalSettingDto extends PagingDto{

	public static class TerminalSettingData implements Serializable{

		/**
		 * The list and selectDto both start non-null, so an empty page still yields an empty list
		 * and a blank record.
		 */
		public List<BTerminalDto> list = new ArrayList<BTerminalDto>();
		public BTerminalDto selectDto = new BTerminalDto();

	}

	public TerminalSettingData data = new TerminalSettingData();

}
