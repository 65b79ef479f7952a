/*
 * Carries column role editing data: a BColRoleDto head with a list of BColDto body rows,
 * marshalled under a JAXB root element named root.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BColDto;
import com.torrelor.base.dbflute.dto.BColRoleDto;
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
public class ScreenColRoleEditDto extends PagingDto {
	
	public BItemRoleDtoData data = new BItemRoleDtoData();

	/**
	 * 項目-ロール編集
	 *
	 */
	public static class BItemRoleDtoData implements Serializable {
		/**
		 * The head type differs from the body row type, so head fields do not map onto rows.
		 */
		public BColRoleDto head = new BColRoleDto();
		/**
		 * Starts as an empty list, never null.
		 */
		public List<BColDto> body = new ArrayList<BColDto>();
	}
	
}
