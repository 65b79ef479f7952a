/*
 * Bundles a BClassGrpDtlDto head and a body list of the same type under the public data field,
 * bound to the XML root "root", with paging state from PagingDto.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BClassGrpDtlDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 分類マスタ
 */
@XmlRootElement(name = "root")
public class ClassGrpDtlDto extends PagingDto {

		public ClassGrpDtlData data = new ClassGrpDtlData();

		/**
		 * The head and the body rows share one element type, so the head holds the same fields as
		 * a row.
		 */
		public static class ClassGrpDtlData implements Serializable{
			public BClassGrpDtlDto head = new BClassGrpDtlDto() ;
			public List<BClassGrpDtlDto> body = new ArrayList<BClassGrpDtlDto>();
		}
	
}
