/*
 * Carries report layouts as ID and name string pairs for a drop-down. The list starts empty rather
 * than null, so callers can add entries directly.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportLayoutListDto extends BaseDto {

	public static class DropDownListData implements Serializable{

		public String reportLayoutId;
		public String reportLayoutNm;

	}
	public List<DropDownListData> data = new ArrayList<DropDownListData>();

}
