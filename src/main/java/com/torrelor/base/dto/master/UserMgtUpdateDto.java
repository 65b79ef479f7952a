/*
 * Carries a user update: input holds the user, locale and role group codes and the delete flag as
 * plain strings, and data returns the updated user as a BUserDto, marshalled under a JAXB root
 * element named root.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BUserDto;
import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * ユーザー管理メンテ - 更新のIODto。
 *
 */
@XmlRootElement(name = "root")
public class UserMgtUpdateDto extends BaseDto {

	/**
	 * ユーザー更新IN
	 *
	 */
	public static class UserMgtUpdateInput implements Serializable {
		/** ユーザーコード */
		public String userCd;
		/** ユーザー名*/
		public String userNm;
		/** ロケールコード*/
		public String cultureCd;
		/** ロールグループコード*/
		public String roleGrpCd;
		/** 削除フラグ*/
		public String delFlg;
	}
	/**
	 * Starts non-null, while each string inside starts null with no check here that it is set.
	 */
	public UserMgtUpdateInput input = new UserMgtUpdateInput();

	/**
	 * ユーザー更新OUT
	 *
	 */
	public static class UserMgtUpdateData implements Serializable {
		/** 更新したユーザー*/
		public BUserDto bUserDto = new BUserDto();
	}
	/**
	 * Output is held under data, not result as in the registration DTO, so readers must use the
	 * matching field name.
	 */
	public UserMgtUpdateData data = new UserMgtUpdateData();
}
