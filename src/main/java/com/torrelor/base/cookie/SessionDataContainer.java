package com.torrelor.base.cookie;

import javax.servlet.http.HttpServletRequest;

/**
 * Container of session data
 *
 */
public class SessionDataContainer {

	/**
	 * 暗号化されたCookieの情報.
	 */
	private String data;

	/**
	 * SessionDataオブジェクト.
	 */
	private SessionDataImpl sessionData;

	/**
	 * HttpServletRequest.
	 */
	private HttpServletRequest request;

	/**
	 * コンストラクタ.
	 * @param data 暗号化されたCookieの情報.
	 * @param sessionData SessionDataオブジェクト.
	 */
	public SessionDataContainer(String data, SessionDataImpl sessionData) {
		this.data = data;
		this.sessionData = sessionData;
	}

	/**
	 * 暗号化されたCookieの情報を取得.
	 *
	 * @return 暗号化されたCookieの情報.
	 */
	public String getData() {
		return data;
	}

	/**
	 * the SessionDataオブジェクト.
	 *
	 * @return SessionDataオブジェクト.
	 */
	public SessionDataImpl getSessionData() {
		return sessionData;
	}

	/**
	 * the HttpServletRequest.
	 *
	 * @return the HttpServletRequest.
	 */
	public HttpServletRequest getRequest() {
		return request;
	}

	/**
	 * the HttpServletRequest.
	 *
	 * @param request the HttpServletRequest.
	 */
	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

}
