/*
 * Holds role groups as code and name pairs for a drop-down. The list starts empty rather than
 * null, so entries can be appended directly.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoleGrpDto extends BaseDto {

	public static class DropDownListData implements Serializable{

		public String roleGrpCd;
		public String roleGrpNm;

	}

	public List<DropDownListData> data = new ArrayList<DropDownListData>();

}
