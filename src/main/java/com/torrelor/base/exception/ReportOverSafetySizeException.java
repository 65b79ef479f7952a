/*
 * Extends DBFlute's DangerousResultSizeException rather than this package's BaseException, so
 * handlers for that DBFlute exception also catch it; both constructors only delegate.
 */
package com.torrelor.base.exception;

import org.dbflute.exception.DangerousResultSizeException;

/** 帳票出力の上限件数超過エラー */
public class ReportOverSafetySizeException extends DangerousResultSizeException {

	public ReportOverSafetySizeException(String msg, int safetyMaxResultSize) {
		super(msg, safetyMaxResultSize);
	}

	public ReportOverSafetySizeException(String msg, Throwable cause, int safetyMaxResultSize) {
		super(msg, cause, safetyMaxResultSize);
	}
}
