/*
 * Request and response for first showing the password change screen, under an XML root named root.
 * Input names the view mode, culture, screen, item codes and message codes. Result returns the
 * display names, item labels and message texts in maps, the reset state and status fields.
 */
package com.torrelor.base.dto.login;

import com.torrelor.base.enums.PasswordReset;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * パスワード変更画面表示DTO.
 *
 */
@XmlRootElement(name=PasswordChangeLoadDisplayDto.XML_ROOT_NAME)
public class PasswordChangeLoadDisplayDto implements Serializable{

	public static final String XML_ROOT_NAME = "root";

	public static class Input implements Serializable{
		public String viewMode;
		public String cultureCd;
		public String screenCd;
		public String[] itemCds;
		public String[] messageCds;
	}

	public Input input=new Input();

	public static class Result implements Serializable{
		public String screenNm;
		public String systemNm;
		/**
		 * The default is the text form of PasswordReset.NO, so clients compare a string rather
		 * than the enum.
		 */
		public String passwordReset = PasswordReset.NO.toString(); //パスワードリセット状態
		public Map<String, String> itemDisplayNames=new HashMap<String, String>();
		public Map <String, String> messageNames = new HashMap <String, String>();
		public boolean processStatus; //処理ステータス
		/**
		 * This defaults to an empty string, not null, while processStatus defaults to false.
		 */
		public String processMessageNm = "";
		public boolean passwordRestChangeable = false;
	}

	public Result result=new Result();

}
