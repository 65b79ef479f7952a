/*
 * Carries a password change request and its outcome under an XML root named root. Input holds the
 * user code, the old and new passwords with a re-entry, the view mode, culture and screen code,
 * item codes for the password fields and message codes. Result returns a status flag, messages, a
 * result status string, message names and a redirect URL.
 */
package com.torrelor.base.dto.login;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * パスワード変更DTO.
 *
 */
@XmlRootElement(name=PasswordChangeDto.XML_ROOT_NAME)
public class PasswordChangeDto implements Serializable{

	public static final String XML_ROOT_NAME = "root";

	public static class Input implements Serializable{
		public String userCd;
		public String oldPassword;
		public String newPassword;
		public String newPasswordReEnter;
		public String passwordReset;
		public String viewMode;
		public String screenCd;
		public String cultureCd;
		public String oldPasswordItemCd;
		public String newPasswordItemCd;
		public String newPasswordReEnterItemCd;
		public String[] messageCds;
	}
	public Input input=new Input();

	public static class Result implements Serializable{
		public String gotoUrl = ""; //処理成功後の遷移先のURL
		/**
		 * This is a primitive, so it reads false unless a handler sets it.
		 */
		public boolean processStatus;
		public List<String> processMessageNms = new ArrayList<String>();
		/**
		 * This is kept as a String, not a boolean like processStatus, so it is not limited to two
		 * outcomes.
		 */
		public String passwordChangeResultStatus;
		public Map<String, String> messageNames = new HashMap <String, String>();
	}
	public Result result=new Result();

}
