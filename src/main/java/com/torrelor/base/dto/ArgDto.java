/*
 * Carries argument records keyed by string, each ArgData bundling a new BArgDto, BDictDto and
 * BArgValidDto, beside the status block inherited from BaseDto; XML output uses the root element
 * name root.
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.BArgDto;
import com.torrelor.base.dbflute.dto.BArgValidDto;
import com.torrelor.base.dbflute.dto.BDictDto;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>ArgDto class.</p>
 */
@XmlRootElement(name = "root")
public class ArgDto extends BaseDto {
	public static class ArgData implements Serializable {
		public BArgDto bArg;

		public BDictDto bDict;

		public BArgValidDto bArgValid;
		public ArgData() {
			this.bArg = new BArgDto();
			this.bDict = new BDictDto();
			this.bArgValid = new BArgValidDto();
		}
	}
	
	public Map<String, ArgData> data;
	
	/**
	 * <p>Constructor for ArgDto.</p>
	 */
	public ArgDto() {
		// A LinkedHashMap keeps keys in insertion order, so serialized output lists arguments in
		// the order they were put.
		data = new LinkedHashMap<String, ArgDto.ArgData>();
	}
}
