/*
 * Builds a menu edit payload inside data: a BMenuGrpDto head pre-filled with nested objects, a
 * list of BMenuDto rows and a blankRow, with paging state from PagingDto.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BMenuDto;
import com.torrelor.base.dbflute.dto.BMenuGrpDto;
import com.torrelor.base.dbflute.dto.VDictDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuMasterDto extends PagingDto {

	public static BMenuGrpDto chaseBMenuGrpDto() {
		return chaseBMenuGrpDataDto(new BMenuGrpDto());
	}

	/**
	 * Fills in only the missing parts and returns the same object: first the self group, then that
	 * group's VDict, then the head's own VDict. The self group must be set before its VDict is
	 * checked, or getBMenuGrpSelf() would return null.
	 */
	public static BMenuGrpDto chaseBMenuGrpDataDto(BMenuGrpDto data) {
		if (data.getBMenuGrpSelf() == null) {
			data.setBMenuGrpSelf(new BMenuGrpDto());
		}
		if (data.getBMenuGrpSelf().getVDict() == null) {
			data.getBMenuGrpSelf().setVDict(new VDictDto());
		}
		if (data.getVDict() == null) {
			data.setVDict(new VDictDto());
		}
		return data;
	}

	public static class MenuMasterEditData implements Serializable {

		/**
		 * Uses the static helper, so a fresh head already has its self group and both VDict
		 * objects.
		 */
		public BMenuGrpDto head = MenuMasterDto.chaseBMenuGrpDto();
		public List<BMenuDto> body = new ArrayList<BMenuDto>();
		public BMenuDto blankRow = new BMenuDto();

	}

	public MenuMasterEditData data = new MenuMasterEditData();
}
