package com.torrelor.base.exception;

/**
 * Extends BaseException directly: the message codes live in its own fields, not CommonException's,
 * and the status code stays 0.
 */
public class JobQueEntryException extends BaseException {

	/** メッセージコード   */
	private String messageCode;

	/** 付帯情報   */
	private String subMessageCode;


	/**
	 * コンストラクタ
	 *
	 * @param messageCode メッセージコード
	 * @param subMessageCode 付帯情報
	 */
	public JobQueEntryException(String messageCode, String subMessageCode) {
		this.messageCode = messageCode;
		this.subMessageCode = subMessageCode;
	}

	/**
	 * コンストラクタ
	 *
	 * @param messageCode メッセージコード
	 */
	public JobQueEntryException(String messageCode) {
		this.messageCode = messageCode;
		this.subMessageCode = null;
	}


	/**
	 * メッセージコード
	 *
	 * @return messageCode
	 */
	public String getMessageCode() {
		return this.messageCode;
	}

	/**
	 * 付帯情報
	 *
	 * @return subMessageCode
	 */
	public String getSubMessageCode() {
		return this.subMessageCode;
	}
}
