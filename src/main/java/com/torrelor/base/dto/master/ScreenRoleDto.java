/*
 * Carries screen role data: a BRoleDto head with a list of BScreenDto body rows, marshalled under
 * a JAXB root element named root.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BRoleDto;
import com.torrelor.base.dbflute.dto.BScreenDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 画面ロールIOデータ。
 *
 */
@XmlRootElement(name = "root")
public class ScreenRoleDto extends PagingDto {
	
	public ScreenRoleDtoData data = new ScreenRoleDtoData();

	public static class ScreenRoleDtoData implements Serializable {
		/**
		 * Head is a role while the rows are screens, so the two types differ.
		 */
		public BRoleDto head = new BRoleDto();
		public List<BScreenDto> body = new ArrayList<BScreenDto>();
	}
	
}
