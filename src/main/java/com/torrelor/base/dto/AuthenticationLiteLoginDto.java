/*
 * Holds one login request and its response as two nested objects, input and result, both created
 * by the constructor so neither starts null; XML output uses the root element name root.
 */
package com.torrelor.base.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "root")
public class AuthenticationLiteLoginDto implements Serializable {
	public static final String XML_ROOT_NAME = "root";
	public static class Input implements Serializable {
		public String loginId;
		public String password;
		
		public String screenCd;
		
		public String cultureCd;
		
		public String loginIdItemCd;
		public String passwordItemCd;
	}
	
	public static class Result implements Serializable {
		public String gotoUrl;
		public boolean processStatus;
		public List<String> processMessageNms;
		public String userAuthResultStatus;
		public String userAuthResultMessageNm;
		
		/**
		 * gotoUrl and userAuthResultMessageNm start as empty strings and the message list starts
		 * empty, while userAuthResultStatus stays null and processStatus false.
		 */
		public Result() {
			gotoUrl = "";
			processMessageNms = new ArrayList<String>();
			userAuthResultMessageNm = "";
		}
	}
	
	public Input input;
	public Result result;
	
	public AuthenticationLiteLoginDto() {
		this.input = new Input();
		this.result = new Result();
	}
}
