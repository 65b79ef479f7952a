/*
 * Response DTO listing menu groups as BMenuGrpDto entries, plus two flags for showing the
 * auto-print and terminal settings.
 */
package com.torrelor.base.dto;

import com.torrelor.base.dbflute.dto.BMenuGrpDto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>MenuDto class.</p>
 */
@XmlRootElement(name = "root")
public class MenuDto extends BaseDto {
	public List<BMenuGrpDto> data;
	public boolean visibleUserAutoPrintSetting;
	public boolean visibleTerminalSetting;

	/**
	 * <p>Constructor for MenuDto.</p>
	 */
	public MenuDto() {
		data = new ArrayList<BMenuGrpDto>();
		// Both settings start visible, so a caller must set a flag to false to hide that entry.
		visibleUserAutoPrintSetting = true;
		visibleTerminalSetting = true;
	}

}
