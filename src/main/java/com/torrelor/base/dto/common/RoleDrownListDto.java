/*
 * Returns roles for a drop-down, with the paging fields inherited from PagingDto, serialized under
 * an XML root named root.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="root")
public class RoleDrownListDto extends PagingDto{

	public static class DropDownListData implements Serializable{

		public Long roleId;
		public String roleCd;
		public String roleNm;
	}
	
	/**
	 * The list starts empty, so a lookup with no matches still yields an empty list rather than
	 * null.
	 */
	public List<DropDownListData> data = new ArrayList<DropDownListData>();
}
