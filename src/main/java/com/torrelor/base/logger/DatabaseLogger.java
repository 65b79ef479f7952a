/*
 * Writes a processing log to the database as one header row plus detail rows. The caller fills
 * group, program and attribute fields through setters, then calls startLog, which inserts the
 * header and keeps its id. Sections opened by startLogDtl and closed by endLogDtl each write a
 * start or end row, and info, warning and error messages in between become detail rows tagged with
 * the open section. endSuccessLog or endFailureLog stamps the header's status and end time and
 * clears the state, so the instance can start again; one instance tracks one log at a time.
 */
package com.torrelor.base.logger;

import com.torrelor.base.cdi.annotation.Numbering;
import com.torrelor.base.cdi.annotation.Transaction;
import com.torrelor.base.dbflute.allcommon.CDef;
import com.torrelor.base.dbflute.exbhv.BLogBhv;
import com.torrelor.base.dbflute.exbhv.BLogDtlBhv;
import com.torrelor.base.dbflute.exentity.BLog;
import com.torrelor.base.dbflute.exentity.BLogDtl;
import com.torrelor.base.logic.NumberingLogic;
import com.torrelor.base.util.CU;

import java.sql.Timestamp;

import javax.inject.Inject;

/**
 * DBログ出力使い方
 *
 */
public class DatabaseLogger {
	/**
	 * Injected persistence helpers for the header and detail tables, plus the numbering source
	 * that issues section ids.
	 */
	@Inject
	private BLogBhv bLogBhv;

	@Inject
	private BLogDtlBhv bLogDtlBhv;

	@Inject
	@Numbering
	private NumberingLogic numberingLogic;

	/**
	 * Header id from startLog; non-null means a log is in progress, and every detail-writing
	 * method requires it.
	 */
	private Long logId;
	/**
	 * Id and name of the open section, copied into every detail row; both null when no section is
	 * open.
	 */
	private Long logDtlSectionId;
	private String logDtlSectionNm;
	private String logGroupCd;
	private String logGroupNm;
	private Long logGroupProcessId;
	private String pgmCd;
	private String pgmNm;
	private String attribute1;
	private String attribute2;
	private String attribute3;
	private String attribute4;
	private String attribute5;
	/**
	 * Set by any error-level detail and reset by startLog and endLog, so hasError must be read
	 * before the log is ended.
	 */
	private boolean error;

	public DatabaseLogger() {}

	public boolean isLoggingStart() {
		return this.logId != null;
	}

	public boolean hasError() {
		return this.error;
	}

	public Long getLogId() {
		return this.logId;
	}

	public void setLogGroupCd(final String logGroupCd) {
		this.logGroupCd = logGroupCd;
	}

	public void setLogGroupNm(final String logGroupNm) {
		this.logGroupNm = logGroupNm;
	}

	public void setLogGroupProcessId(final Long logGroupProcessId) {
		this.logGroupProcessId = logGroupProcessId;
	}

	public void setPgmCd(final String pgmCd) {
		this.pgmCd = pgmCd;
	}

	public void setPgmNm(final String pgmNm) {
		this.pgmNm = pgmNm;
	}

	public void setAttribute1(final String attribute1) {
		this.attribute1 = attribute1;
	}

	public void setAttribute2(final String attribute2) {
		this.attribute2 = attribute2;
	}

	public void setAttribute3(final String attribute3) {
		this.attribute3 = attribute3;
	}

	public void setAttribute4(final String attribute4) {
		this.attribute4 = attribute4;
	}

	public void setAttribute5(final String attribute5) {
		this.attribute5 = attribute5;
	}

	/**
	 * ログ出力開始
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void startLog() {
		// Only one log at a time: a second startLog before endSuccessLog or endFailureLog throws.
		if (logId != null) {
			throw new RuntimeException("Logging is already started.");
		}

		error = false;

		// The header takes whatever the setters last stored; unset values go in as null, and
		// endLog does not clear them, so a reused instance repeats them.
		final BLog bLog = bLogBhv.newMyEntity();
		bLog.setLogStatus_$1();
		bLog.setLogGroupCd(logGroupCd);
		bLog.setLogGroupNm(logGroupNm);
		bLog.setLogGroupProcessId(logGroupProcessId);
		bLog.setPgmCd(pgmCd);
		bLog.setPgmNm(pgmNm);
		bLog.setProcessStartDt(new Timestamp(System.currentTimeMillis()));
		bLog.setAttribute1(attribute1);
		bLog.setAttribute2(attribute2);
		bLog.setAttribute3(attribute3);
		bLog.setAttribute4(attribute4);
		bLog.setAttribute5(attribute5);

		bLogBhv.insert(bLog);

		// This id keys every later detail row and the final status update.
		logId = bLog.getLogId();
	}

	/**
	 * ログ詳細セクション出力開始
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void startLogDtl() {
		startLogDtl(null, null);
	}

	/**
	 * ログ詳細セクション出力開始
	 * @param logDtlSectionNm ログ詳細セクション
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void startLogDtl(final String logDtlSectionNm) {
		startLogDtl(logDtlSectionNm, null);
	}

	/**
	 * ログ詳細セクション出力開始
	 * @param logDtlSectionNm ログ詳細セクション
	 * @param processInfo 処理情報
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void startLogDtl(final String logDtlSectionNm, final String processInfo) {
		if (logId == null) {
			throw new RuntimeException("Logging has not been started.");
		}
		// Opening a section while one is open first closes it with a default end row, so sections
		// never overlap.
		if (logDtlSectionId != null) {
			endLogDtl();
		}

		final BLogDtl bLogDtl = bLogDtlBhv.newMyEntity();
		bLogDtl.setLogId(logId);
		bLogDtl.setLogDtlType_$1();
		bLogDtl.setLogDtlStatus_$1();
		// Each section gets a fresh id from the numbering logic; detail rows written until
		// endLogDtl carry it.
		bLogDtl.setLogDtlSectionId(numberingLogic.getLogDtlSectionId());
		bLogDtl.setLogDtlSectionNm(logDtlSectionNm);
		// A null or empty processInfo becomes a fixed start marker text.
		bLogDtl.setProcessInfo(CU.isNullOrEmpty(processInfo) ? "processExecuteStartInformation" : processInfo);
		bLogDtl.setProcessDt(new Timestamp(System.currentTimeMillis()));

		bLogDtlBhv.insert(bLogDtl);

		logDtlSectionId = bLogDtl.getLogDtlSectionId();
		this.logDtlSectionNm = logDtlSectionNm;
	}

	/**
	 * 処理情報ログ詳細出力
	 * @param processInfo 処理情報
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void addInfoLogDtl(final String processInfo) {

		addLogDtl(processInfo, null, CDef.LogDtlStatus.$1);
	}

	/**
	 * 処理情報ログ詳細出力
	 * @param processInfo 処理情報
	 * @param replaceValue メッセージ置換文字列
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void addInfoLogDtl(final String processInfo, final String... replaceValue) {

		addLogDtl(processInfo, replaceValue, CDef.LogDtlStatus.$1);
	}

	/**
	 * 警告ログ詳細出力
	 * @param processInfo 処理情報
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void addWarnLogDtl(final String processInfo) {

		addLogDtl(processInfo, null, CDef.LogDtlStatus.$2);
	}

	/**
	 * 警告ログ詳細出力
	 * @param processInfo 処理情報
	 * @param replaceValue メッセージ置換文字列
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void addWarnLogDtl(final String processInfo, final String... replaceValue) {

		addLogDtl(processInfo, replaceValue, CDef.LogDtlStatus.$2);
	}

	/**
	 * エラーログ詳細出力
	 * @param processInfo 処理情報
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void addErrorLogDtl(final String processInfo) {

		addLogDtl(processInfo, null, CDef.LogDtlStatus.$3);
	}

	/**
	 * エラーログ詳細出力
	 * @param processInfo 処理情報
	 * @param replaceValue メッセージ置換文字列
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void addErrorLogDtl(final String processInfo, final String... replaceValue) {

		addLogDtl(processInfo, replaceValue, CDef.LogDtlStatus.$3);
	}

	/**
	 * ログ詳細出力
	 * @param processInfo 処理情報
	 * @param replaceValue メッセージ置換文字列
	 * @param logDtlStatus ログ詳細ステータス
	 */
	private void addLogDtl(final String processInfo, final String[] replaceValue, final CDef.LogDtlStatus logDtlStatus) {
		// With no open section, details are written with null section id and name.
		if (logId == null) {
			throw new RuntimeException("Logging has not been started.");
		}

		final int processInfoLength = 200;
		// An error-status detail marks the whole log through hasError, even if an insert below
		// then throws.
		if (CU.equals(logDtlStatus.code(), CDef.LogDtlStatus.$3.code())) {
			error = true;
		}

		String message = null;
		int messageLength = 0;
		if (processInfo != null) {
			messageLength = processInfo.length();
		}

		// Splits processInfo into rows of at most 200 characters, and the index == 0 test runs the
		// loop once even for null or empty text: 450 characters give rows of 200, 200 and 50; null
		// gives one row with null text.
		for (int index = 0; index == 0 || index < messageLength; index += processInfoLength) {
			if (processInfo != null) {
				message = processInfo.substring(index, (index + processInfoLength < messageLength) ? index + processInfoLength : messageLength);
			}
			final BLogDtl bLogDtl = bLogDtlBhv.newMyEntity();
			bLogDtl.setLogId(logId);
			bLogDtl.setLogDtlType_$3();
			bLogDtl.setLogDtlStatus(logDtlStatus.code());
			bLogDtl.setLogDtlSectionId(logDtlSectionId);
			bLogDtl.setLogDtlSectionNm(logDtlSectionNm);
			bLogDtl.setProcessInfo(message);
			bLogDtl.setProcessDt(new Timestamp(System.currentTimeMillis()));

			// The same replacement strings go on every chunk row; more than five throw
			// IndexOutOfBoundsException while the first row is filled, before anything is inserted
			// for this call.
			if (replaceValue != null) {
				for (int i = 0; i < replaceValue.length; i++) {
					switch (i) {
					case 0:
						bLogDtl.setMessageReplaceString1(replaceValue[i]);
						break;
					case 1:
						bLogDtl.setMessageReplaceString2(replaceValue[i]);
						break;
					case 2:
						bLogDtl.setMessageReplaceString3(replaceValue[i]);
						break;
					case 3:
						bLogDtl.setMessageReplaceString4(replaceValue[i]);
						break;
					case 4:
						bLogDtl.setMessageReplaceString5(replaceValue[i]);
						break;
					default:
						throw new IndexOutOfBoundsException("Replacement string is up to five.");
					}
				}
			}

			bLogDtlBhv.insert(bLogDtl);
		}
	}

	/**
	 * ログ詳細セクション出力終了
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void endLogDtl() {

		endLogDtl(null);
	}

	/**
	 * ログ詳細セクション出力終了
	 * @param processInfo 処理情報
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void endLogDtl(final String processInfo) {
		// With no open section this does nothing, so it can be called whether or not a section is
		// open.
		if (logDtlSectionId == null) {
			return;
		}

		final BLogDtl bLogDtl = bLogDtlBhv.newMyEntity();
		bLogDtl.setLogId(logId);
		bLogDtl.setLogDtlType_$2();
		bLogDtl.setLogDtlStatus_$1();
		bLogDtl.setLogDtlSectionId(logDtlSectionId);
		bLogDtl.setLogDtlSectionNm(logDtlSectionNm);
		// A null or empty processInfo becomes a fixed end marker text.
		bLogDtl.setProcessInfo(CU.isNullOrEmpty(processInfo) ? "processExecuteEndInformation" : processInfo);
		bLogDtl.setProcessDt(new Timestamp(System.currentTimeMillis()));

		bLogDtlBhv.insert(bLogDtl);

		logDtlSectionId = null;
		logDtlSectionNm = null;
	}

	/**
	 * 正常終了ステータスでログ出力終了
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void endSuccessLog() {

		endLog(CDef.LogStatus.$2);
	}

	/**
	 * 異常終了ステータスでログ出力終了
	 */
	@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
	public void endFailureLog() {

		endLog(CDef.LogStatus.$3);
	}

	/**
	 * ログ出力終了
	 * @param logStatus ログステータス
	 */
	private void endLog(final CDef.LogStatus logStatus) {
		// Ending a log that was never started, or was already ended, does nothing.
		if (logId == null) {
			return;
		}

		final BLog bLog = bLogBhv.newMyEntity();
		// Only id, status and end time are set on this fresh entity before updateNonstrict.
		bLog.setLogId(logId);
		bLog.setLogStatus(logStatus.code());
		bLog.setProcessEndDt(new Timestamp(System.currentTimeMillis()));

		bLogBhv.updateNonstrict(bLog);

		// An open detail section is dropped here without an end row. Call endLogDtl first to write it.
		logId = null;
		logDtlSectionId = null;
		logDtlSectionNm = null;
		error = false;
	}
}
