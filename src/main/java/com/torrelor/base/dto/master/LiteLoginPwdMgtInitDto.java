/*
 * Carries initial data for the login-password management screen inside data: a BUserDto, a
 * BUserAuthDto and the flag passwordRestChangeable, which starts false. The DTO is bound to the
 * XML root "root".
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BUserAuthDto;
import com.torrelor.base.dbflute.dto.BUserDto;
import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
public class LiteLoginPwdMgtInitDto extends BaseDto {

	public LiteLoginPwdMgtData data = new LiteLoginPwdMgtData();

	/** 戻り値編集データクラス */
	public static class LiteLoginPwdMgtData implements Serializable {

		/** ユーザ */
		public BUserDto user = new BUserDto();
		/** ユーザ権限 */
		public BUserAuthDto userAuth = new BUserAuthDto();
		/** パスワードリセットユーザ権限フラグ */
		public boolean passwordRestChangeable = false;

	}
}
