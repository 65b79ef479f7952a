/*
 * Carries a login-password management registration: an Input with user and screen codes, reset and
 * lockout flags, and availability start and end dates and times, all as strings. Input also holds
 * a BUserAuthDto. The DTO pairs Input with a Result that has no fields and is bound to the XML
 * root "root".
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.BUserAuthDto;
import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
public class LiteLoginPwdMgtRegisterDto extends BaseDto {

	/** 入力データ */
	public Input input = new Input();

	/** 戻り値 */
	public Result result = new Result();

	// ============================
	// 入力データ
	// ============================
	public static class Input implements Serializable {

		/** ユーザコード */
		public String userCd;
		/** 画面コード */
		public String screenCd;
		/** パスワードリセットフラグ */
		public String passwordReset;
		/** ロックアウトフラグ */
		public String lockout;
		/** 利用可能開始日 */
		public String availableStartDateYmd;
		/** 利用可能開始時間 */
		public String availableStartTime;
		/** 利用可能終了日 */
		public String availableEndDateYmd;
		/** 利用可能終了時間 */
		public String availableEndTime;

		/**
		 * This is created eagerly, so a fresh Input never has a null userAuth.
		 */
		public BUserAuthDto userAuth = new BUserAuthDto();
	}

	/**
	 * Declares no fields, so it adds nothing of its own to the response.
	 */
	public static class Result implements Serializable {

	}
}
