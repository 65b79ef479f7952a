/*
 * Carries role master maintenance data as a BRoleDto head with a list of BRoleDto body rows,
 * marshalled under a JAXB root element named root.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BRoleDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * ロールマスタメンテのIODto。
 *
 */
@XmlRootElement(name = "root")
public class RoleMasterDto extends PagingDto {

	public BRoleDtoData data = new BRoleDtoData();
	
	/**
	 * Both fields start non-null, the list empty.
	 */
	public static class BRoleDtoData implements Serializable {
		public BRoleDto head = new BRoleDto();
		public List<BRoleDto> body = new ArrayList<BRoleDto>();
	}
	
}
