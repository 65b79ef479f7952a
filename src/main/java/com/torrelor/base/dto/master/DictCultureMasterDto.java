/*
 * Carries a BDictCultureDto head and a body list of the same type inside data, with paging state
 * from PagingDto; both are created with the DTO, so neither starts null.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BDictCultureDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DictCultureMasterDto extends PagingDto{
	
	public DictCultureMasterListData data = new DictCultureMasterListData();

	public static class DictCultureMasterListData implements Serializable{
		public BDictCultureDto head = new BDictCultureDto();
		public List<BDictCultureDto> body = new ArrayList<BDictCultureDto>();
	}
	
}
