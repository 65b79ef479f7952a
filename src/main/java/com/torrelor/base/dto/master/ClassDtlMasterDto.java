/*
 * Wraps a BClassDto head, a list of BClassDtlDto rows and a spare BClassDtlDto blankRow inside
 * data, with paging state inherited from PagingDto.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BClassDtlDto;
import com.torrelor.base.dbflute.dto.BClassDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassDtlMasterDto extends PagingDto {
	
	public CenterMasterEditData data = new CenterMasterEditData();

	/**
	 * All three members are created eagerly, so none is null on a fresh instance.
	 */
	public static class CenterMasterEditData implements Serializable{
		public BClassDto head = new BClassDto();
		public List<BClassDtlDto> body = new ArrayList<BClassDtlDto>();
		public BClassDtlDto blankRow = new BClassDtlDto();
	}
	
}
