/*
 * Response DTO carrying a list of drop-down entries, each holding a class name, class code and
 * default flag as strings; the list starts empty.
 */
package com.torrelor.base.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>ClassDto class.</p>
 */
public class ClassDto extends BaseDto {
	/**
	 * <p>DropDownListData class.</p>
	 */
	public static class DropDownListData implements Serializable {
		public String classNm;
		public String classCd;
		public String defaultFlg;
		/**
		 * <p>Constructor for DropDownListData.</p>
		 */
		public DropDownListData() {
		}
	}
	public List<DropDownListData> data;
	
	/**
	 * <p>Constructor for ClassDto.</p>
	 */
	public ClassDto() {
		this.data = new ArrayList<ClassDto.DropDownListData>();
	}
}
