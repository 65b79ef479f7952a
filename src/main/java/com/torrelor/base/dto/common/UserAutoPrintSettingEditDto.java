/*
 * Pairs a report layout with a user's automatic print setting for one edit request, under an XML
 * root named root. Both objects exist from construction, so either can be filled on its own.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dbflute.dto.PReportLayoutDto;
import com.torrelor.base.dbflute.dto.PUserAutoPrintSettingDto;
import com.torrelor.base.dto.BaseDto;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * ユーザ自動印刷設定編集DTO.
 */
@XmlRootElement(name="root")
public class UserAutoPrintSettingEditDto extends BaseDto{

	public PReportLayoutDto reportLayout = new PReportLayoutDto();
	public PUserAutoPrintSettingDto userAutoPrintSetting = new PUserAutoPrintSettingDto();
	
}
