/*
 * Wraps one user print setting record for register and update requests inside a data body, in the
 * same shape as ReportLayoutDtoCtr. The body and the record start non-null.
 */
package com.torrelor.base.dto.common;

import com.torrelor.base.dbflute.dto.PUserPrintSettingDto;
import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;

/**
 * ユーザ印刷設定マスタ登録・更新DTOクラスです.
 */
public class UserPrintSettingDtoCtr extends BaseDto {

	public UserPrintSettingDtoCtr.DataBody data = new UserPrintSettingDtoCtr.DataBody();

	public static class DataBody implements Serializable{

		public PUserPrintSettingDto pUserPrintSetting = new PUserPrintSettingDto();
	}
}
