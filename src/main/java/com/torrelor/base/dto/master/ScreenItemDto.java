/*
 * Carries screen item definition data: a BScreenDto head, a list of BItemDto body rows and a
 * separate blank BItemDto row, marshalled under a JAXB root element named root.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BItemDto;
import com.torrelor.base.dbflute.dto.BScreenDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 画面項目定義のIODto。
 *
 */
@XmlRootElement(name = "root")
public class ScreenItemDto extends PagingDto {
	
	public ItemDtoData data = new ItemDtoData();

	/**
	 * 行データ、列データ兼用のdto
	 *
	 */
	public static class ItemDtoData implements Serializable {
		public BScreenDto head = new BScreenDto();
		public List<BItemDto> body = new ArrayList<BItemDto>();
		/**
		 * Starts as its own empty BItemDto, outside the body list.
		 */
		public BItemDto blankRow = new BItemDto();
	}
	
}
