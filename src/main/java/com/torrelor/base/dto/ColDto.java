/*
 * Response DTO holding column records in a two-level map: an outer string key selects an inner
 * map, whose string key selects a ColData bundling three dbflute DTOs and four flags.
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.BColDto;
import com.torrelor.base.dbflute.dto.BColValidDto;
import com.torrelor.base.dbflute.dto.BDictDto;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>ColDto class.</p>
 */
@XmlRootElement(name = "root")
public class ColDto extends BaseDto {
	/**
	 * <p>ColData class.</p>
	 */
	public static class ColData implements Serializable {
		public BColDto bCol;
		public BDictDto bDict;
		public BColValidDto bColValid;
		public boolean hasExtBase;
		public boolean hasExtUser;
		public boolean isMismatchBColAndExtBase;
		public boolean isMismatchBColAndExtUser;
		/**
		 * <p>Constructor for ColData.</p>
		 */
		public ColData() {
			this.bCol = new BColDto();
			this.bDict = new BDictDto();
			this.bColValid = new BColValidDto();
			// All four flags start false and the three DTOs are created fresh, so no field of a
			// new ColData is null.
			this.hasExtBase = false;
			this.hasExtUser = false;
			this.isMismatchBColAndExtBase = false;
			this.isMismatchBColAndExtUser = false;
		}
	}
	
	public Map<String, Map<String, ColData>> data;
	
	/**
	 * <p>Constructor for ColDto.</p>
	 */
	public ColDto() {
		// Only the outer map is created here and keeps insertion order; callers must create and
		// put each inner map before adding ColData to it.
		data = new LinkedHashMap<String, Map<String, ColDto.ColData>>();
	}
}
