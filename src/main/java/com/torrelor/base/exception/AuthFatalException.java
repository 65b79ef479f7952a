/*
 * An unchecked CommonException subtype whose four constructors only pass a message or cause
 * upward, leaving every status field at its default.
 */
package com.torrelor.base.exception;

public class AuthFatalException extends CommonException {

	public AuthFatalException() {
		super();
	}

	public AuthFatalException(String message, Throwable cause) {
		super(message, cause);
	}

	public AuthFatalException(String message) {
		super(message);
	}

	public AuthFatalException(Throwable cause) {
		super(cause);
	}
}
