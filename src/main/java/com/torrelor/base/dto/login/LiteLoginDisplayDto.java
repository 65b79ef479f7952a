/*
 * Request and response for a login screen's display text, under an XML root named root. Condition
 * names the language, screen and item codes to look up. Result returns the screen and system
 * names, a culture code, item labels in a map, a status flag and messages.
 */
package com.torrelor.base.dto.login;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = LiteLoginDisplayDto.XML_ROOT_NAME)
public class LiteLoginDisplayDto implements Serializable{

	public static final String XML_ROOT_NAME = "root";

	public static class Condition implements Serializable{
		public String language;
		public String screenCd;
		public String[] itemCds;
	}
	public Condition condition=new Condition();

	public static class Result implements Serializable{
		public String screenNm;
		public String systemNm;
		public String cultureCd;
		public Map<String, String> itemDisplayNames = new HashMap<String, String>();
		/**
		 * This is a primitive, so it reads false unless a handler sets it. The label map and
		 * message list start empty rather than null.
		 */
		public boolean processStatus;
		public List<String> processMessageNms= new ArrayList<String>();
	}
	public Result result=new Result();

}
