/*
 * Holds a BPropertyDto head, a list of BPropertyDto rows and a blankRow of the same type inside
 * data, bound to the XML root "root", with paging state from PagingDto.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BPropertyDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
public class PropertyMasterDto extends PagingDto {
	
	public PropertyData data = new PropertyData();

	public static class PropertyData implements Serializable{
		public BPropertyDto head = new BPropertyDto() ;
		public List<BPropertyDto> body = new ArrayList<BPropertyDto>();
		public BPropertyDto blankRow = new BPropertyDto();
	}
	
}
