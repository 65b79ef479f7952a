/*
 * Carries a new-user registration: input holds the user, locale and role group codes as plain
 * strings, and result returns the registered user as a BUserDto, marshalled under a JAXB root
 * element named root.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BUserDto;
import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * ユーザー管理メンテ - 新規登録のIODto。
 *
 */
@XmlRootElement(name = "root")
public class UserMgtRegisterNewDto extends BaseDto {

	/**
	 * ユーザー新規登録IN
	 *
	 */
	public static class UserMgtRegisterNewInput implements Serializable {
		/** ユーザーコード */
		public String userCd;
		/** ユーザー名*/
		public String userNm;
		/** ロケールコード*/
		public String cultureCd;
		/** ロールグループコード*/
		public String roleGrpCd;
	}
	/**
	 * Starts non-null, but every string inside it starts null and nothing here checks that it is
	 * set.
	 */
	public UserMgtRegisterNewInput input = new UserMgtRegisterNewInput();

	/**
	 * ユーザー新規登録OUT
	 *
	 */
	public static class UserMgtRegisterNewResult implements Serializable {
		/** 新規登録したユーザー*/
		public BUserDto bUserDto = new BUserDto();
	}
	/**
	 * Starts with an empty BUserDto rather than null, so reading it before it is filled gives
	 * blank fields.
	 */
	public UserMgtRegisterNewResult result = new UserMgtRegisterNewResult();
}
