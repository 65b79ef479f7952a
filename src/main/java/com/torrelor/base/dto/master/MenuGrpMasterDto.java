/*
 * Holds a BMenuGrpDto head and a list of BMenuGrpDto rows inside data, with paging state inherited
 * from PagingDto.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BMenuGrpDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuGrpMasterDto extends PagingDto {

	public MenuGrpMasterListData data = new MenuGrpMasterListData();

	public static class MenuGrpMasterListData implements Serializable {
		public BMenuGrpDto head = new BMenuGrpDto();
		public List<BMenuGrpDto> body = new ArrayList<BMenuGrpDto>();
	}

}
