/*
 * Carries screen column maintenance data: a BItemDto head owning a list of BColDto body rows plus
 * a separate blank BColDto row, marshalled under a JAXB root element named root.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BColDto;
import com.torrelor.base.dbflute.dto.BItemDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 画面項目データメンテのIODto。
 *
 */
@XmlRootElement(name = "root")
public class ScreenColDto extends PagingDto {
	
	public ScreenColData data = new ScreenColData();

	public static class ScreenColData implements Serializable {
		public BItemDto head = new BItemDto();
		public List<BColDto> body = new ArrayList<BColDto>();
		/**
		 * Same type as the body rows but held outside the list.
		 */
		public BColDto blankRow = new BColDto();
	}
	
}
