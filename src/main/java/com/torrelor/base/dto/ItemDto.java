/*
 * Response DTO mapping string keys to ItemData records, each bundling a new BItemDto, BDictDto and
 * BItemValidDto; XML output uses the root element name root.
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.BDictDto;
import com.torrelor.base.dbflute.dto.BItemDto;
import com.torrelor.base.dbflute.dto.BItemValidDto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>ItemDto class.</p>
 */
@XmlRootElement(name = "root")
public class ItemDto extends BaseDto {
	public static class ItemData implements Serializable {
		public BItemDto bItem;
		public BDictDto bDict;
		public BItemValidDto bItemValid;
		
		public ItemData() {
			this.bItem = new BItemDto();
			this.bDict = new BDictDto();
			this.bItemValid = new BItemValidDto();
		}
	}
	
	public Map<String, ItemData> data;
	
	/**
	 * <p>Constructor for ItemDto.</p>
	 */
	public ItemDto() {
		// A HashMap, unlike the LinkedHashMap in ArgDto and ColDto, so iterating items does not
		// follow insertion order.
		data = new HashMap<String, ItemDto.ItemData>();
	}

}
