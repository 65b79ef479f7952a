/*
 * Root unchecked exception of this package, carrying three int fields (status code, sub status
 * code and status type) that subclasses and the manager classes fill through the setters. All
 * three start at 0. The message and cause constructors are package-private.
 */
package com.torrelor.base.exception;

public class BaseException extends RuntimeException {
	protected int statusCd = 0;
	protected int subStatusCd = 0;
	protected int statusType = 0;

	public BaseException() {
		super();
	}

	BaseException(String message, Throwable cause) {
		super(message, cause);
	}

	BaseException(String message) {
		super(message);
	}

	BaseException(Throwable cause) {
		super(cause);
	}

	/**
	 * Sets only the status code; message and cause stay null.
	 */
	public BaseException(int statusCd) {
		this.statusCd = statusCd;
	}

	public int getStatusCd() {
		return this.statusCd;
	}

	public void setStatusCd(int statusCd) {
		this.statusCd = statusCd;
	}

	public int getSubStatusCd() {
		return this.subStatusCd;
	}

	public void setSubStatusCd(int subStatusCd) {
		this.subStatusCd = subStatusCd;
	}

	public int getStatusType() {
		return this.statusType;
	}

	public void setStatusType(int statusType) {
		this.statusType = statusType;
	}
}
