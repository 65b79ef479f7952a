package com.torrelor.base.exception;

/**
 * Unexpected (fatal) application error; it carries no codes of its own.
 */
public class ApplicationException extends BaseException {

	public ApplicationException(String message) {
		super(message);
	}

	public ApplicationException(Throwable cause) {
		super(cause);
	}
}
