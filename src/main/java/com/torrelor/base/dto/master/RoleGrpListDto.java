/*
 * Carries role group list data: a BRoleGrpDto head and a list of BRoleGrpDto body rows, marshalled
 * under a JAXB root element named root.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BRoleGrpDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * ロールグループ一覧のIODto。
 *
 */
@XmlRootElement(name = "root")
public class RoleGrpListDto extends PagingDto {

	public RoleGrpData data = new RoleGrpData();
	
	/**
	 * Head and body use the same record type; both start non-null, with the body list empty.
	 */
	public static class RoleGrpData implements Serializable {
		public BRoleGrpDto head = new BRoleGrpDto();
		public List<BRoleGrpDto> body = new ArrayList<BRoleGrpDto>();
	}
	
	
}
