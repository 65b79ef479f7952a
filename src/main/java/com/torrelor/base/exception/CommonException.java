/*
 * Adds a message code, replacement values and a row index to BaseException's status fields, and
 * defines type constants for info, error and warn. Every int-taking constructor funnels into
 * setCommonException, which forces the status type to error. The manager classes instead use the
 * package-private constructors and then set each field through the setters, which lets them choose
 * the type.
 */
package com.torrelor.base.exception;

import java.util.List;

public class CommonException extends BaseException {
	public final static int STATUS_TYPE_INFO = 0;
	public final static int STATUS_TYPE_ERROR = 1;
	public final static int STATUS_TYPE_WARN = 2;
	private String messageCd = null;
	private List<String> replaceValue = null;
	/**
	 * -1 means no row was given.
	 */
	private int rowIndex = -1;

	CommonException() {
		super();
	}

	CommonException(String message, Throwable cause) {
		super(message, cause);
	}

	CommonException(String message) {
		super(message);
	}

	CommonException(Throwable cause) {
		super(cause);
	}

	public CommonException(int statusCd) {
		// Field initializers have already run here, so the missing arguments take the declared
		// defaults: null message code, null replacement list and row -1.
		setCommonException(statusCd, this.messageCd, this.replaceValue, this.rowIndex);
	}

	public CommonException(int statusCd, String messageCd) {
		setCommonException(statusCd, messageCd, this.replaceValue, this.rowIndex);
	}

	public CommonException(int statusCd, String messageCd, List<String> replaceValue) {
		setCommonException(statusCd, messageCd, replaceValue, this.rowIndex);
	}

	public CommonException(int statusCd, String messageCd, int rowIndex) {
		setCommonException(statusCd, messageCd, this.replaceValue, rowIndex);
	}

	public CommonException(int statusCd, String messageCd, List<String> replaceValue, int rowIndex) {
		setCommonException(statusCd, messageCd, replaceValue, rowIndex);
	}

	public void setCommonException(int statusCd, String messageCd, List<String> replaceValue, int rowIndex) {
		this.statusCd = statusCd;
		this.statusType = STATUS_TYPE_ERROR;
		this.messageCd = messageCd;
		this.replaceValue = replaceValue;
		this.rowIndex = rowIndex;
	}

	public String getMessageCd() {
		return this.messageCd;
	}

	public void setMessageCd(String messageCd) {
		this.messageCd = messageCd;
	}

	public List<String> getReplaceValue() {
		return this.replaceValue;
	}

	public void setReplaceValue(List<String> replaceValue) {
		this.replaceValue = replaceValue;
	}

	public int getRowIndex() {
		return this.rowIndex;
	}

	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}
}
