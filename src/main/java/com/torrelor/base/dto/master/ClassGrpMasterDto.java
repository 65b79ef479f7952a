/*
 * Pairs a BClassDto head with a list of BClassGrpDto rows and one extra BClassGrpDto blankRow
 * inside data, bound to the XML root "root", with paging state from PagingDto.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BClassDto;
import com.torrelor.base.dbflute.dto.BClassGrpDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 分類グループマスタ
 */
@XmlRootElement(name = "root")
public class ClassGrpMasterDto extends PagingDto {

	public ClassGrpData data = new ClassGrpData();

	/**
	 * The head is a BClassDto, a different type from the BClassGrpDto used by body and blankRow.
	 */
	public static class ClassGrpData implements Serializable{
		public BClassDto head = new BClassDto();
		public List<BClassGrpDto> body = new ArrayList<BClassGrpDto>();
		public BClassGrpDto blankRow = new BClassGrpDto();
	}

}
