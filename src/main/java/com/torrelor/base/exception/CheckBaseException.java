/*
 * A CommonException subtype whose constructors only delegate. The int-based constructors go
 * through CommonException's setter path, so they also mark the status type as error. The message
 * and cause constructors are package-private and leave every code at 0.
 */
package com.torrelor.base.exception;

import java.util.List;

public class CheckBaseException extends CommonException {

	CheckBaseException() {
		super();
	}

	CheckBaseException(String message, Throwable cause) {
		super(message, cause);
	}

	CheckBaseException(String message) {
		super(message);
	}

	CheckBaseException(Throwable cause) {
		super(cause);
	}

	public CheckBaseException(int statusCd) {
		super(statusCd);
	}

	public CheckBaseException(int statusCd, String messageCd) {
		super(statusCd, messageCd);
	}

	public CheckBaseException(int statusCd, String messageCd, List<String> replaceValue) {
		super(statusCd, messageCd, replaceValue);
	}

	public CheckBaseException(int statusCd, String messageCd, int rowIndex) {
		super(statusCd, messageCd, rowIndex);
	}

	public CheckBaseException(int statusCd, String messageCd, List<String> replaceValue, int rowIndex) {
		super(statusCd, messageCd, replaceValue, rowIndex);
	}
}
