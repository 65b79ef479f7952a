/*
 * Holds a BClassDto head and a list of BClassDto rows inside data, with paging state from
 * PagingDto; the class carries no XML root annotation.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BClassDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassMasterDto extends PagingDto {
	
	public ClassMasterListData data = new ClassMasterListData();

	public static class ClassMasterListData implements Serializable{
		public BClassDto head = new BClassDto();
		public List<BClassDto> body = new ArrayList<BClassDto>();
	}
	
}
