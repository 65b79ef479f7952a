/*
 * Groups a BDictDto head, a list of BDictDto rows and a spare blankRow of the same type inside
 * data, with paging state inherited from PagingDto.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BDictDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DictMasterDto extends PagingDto{
	
	public DictMasterListData data = new DictMasterListData();

	public static class DictMasterListData implements Serializable{
		public BDictDto head = new BDictDto();
		public List<BDictDto> body = new ArrayList<BDictDto>();
		public BDictDto blankRow = new BDictDto();
	}
	
}
