/*
 * Carries item role editing data: a BItemRoleDto head with a list of BItemDto body rows plus a
 * separate blank BItemDto row, marshalled under a JAXB root element named root.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BItemDto;
import com.torrelor.base.dbflute.dto.BItemRoleDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 画面項目ロールIOデータ。
 *
 */
@XmlRootElement(name = "root")
public class ScreenItemRoleEditDto extends PagingDto {
	
	public BItemRoleDtoDate data = new BItemRoleDtoDate();

	/**
	 * 項目-ロール編集
	 *
	 */
	public static class BItemRoleDtoDate implements Serializable {
		public BItemRoleDto head = new BItemRoleDto();
		public List<BItemDto> body = new ArrayList<BItemDto>();
		/**
		 * Same type as the body rows but kept outside the list.
		 */
		public BItemDto blankRow = new BItemDto();
	}
	
}
