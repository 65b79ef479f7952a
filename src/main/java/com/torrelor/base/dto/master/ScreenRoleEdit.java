/*
 * Carries screen role edit data: a BScreenRoleDto head and a list of BScreenRoleDto body rows,
 * marshalled under a JAXB root element named root.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BScreenRoleDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 画面ロール編集IOデータ。
 *
 */
@XmlRootElement(name = "root")
public class ScreenRoleEdit extends PagingDto {
	
	public ScreenRoleDtoData data = new ScreenRoleDtoData();

	public static class ScreenRoleDtoData implements Serializable {
		/**
		 * Head and body rows share one type; both start non-null.
		 */
		public BScreenRoleDto head = new BScreenRoleDto();
		public List<BScreenRoleDto> body = new ArrayList<BScreenRoleDto>();
	}
	
}
