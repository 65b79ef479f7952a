/*
 * Collects error entries for one run of processing in insertion order and aborts once too many
 * pile up. The status-based add overloads build an error-type CommonException and hand it to
 * add(BaseException). That method keys the entry by IncrementLocal.get() and throws ListException
 * with the whole map once 100 entries are held. The map is created lazily, so clear and size work
 * before any add.
 */
package com.torrelor.base.exception;

import com.torrelor.base.cdi.interceptor.IncrementLocal;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class ErrorManager {
	/**
	 * Reaching this count, not exceeding it, makes add throw, so the 100th entry is stored first
	 * and is included in the thrown list.
	 */
	private static final int MAX_ERROR_COUNT = 100;
	private Map<Integer, BaseException> list;

	public static class ErrorStatus extends Status {
		public ErrorStatus() {
			super();
		}

		public ErrorStatus(int statusCd) {
			super(statusCd);
		}

		public ErrorStatus(Status status, int statusCd) {
			super(status, statusCd);
		}

		public ErrorStatus(int statusCd, int rowIndex) {
			super(statusCd, rowIndex);
		}

		public ErrorStatus(Status status, int statusCd, int rowIndex) {
			super(status, statusCd, rowIndex);
		}
	}

	/** エラーリストのクリア */
	public void clear() {
		if (null == this.list) { return; }
		this.list.clear();
	}

	/** リストのサイズを返します。 */
	public int size() {
		if (null == this.list) { return 0; }
		return this.list.size();
	}

	/**
	 * 単独でエラー内容を追加
	 *
	 * @param status
	 * @param messageCd
	 */
	public void add(ErrorStatus status, String messageCd) {
		// A one-element array holding null, so the stored replacement list has size 1 with a null
		// element rather than being empty.
		this.add(null, status, messageCd, new String[]{null});
	}

	/**
	 * 単独でエラー内容を追加
	 *
	 * @param status
	 * @param messageCd
	 * @param replaceValue
	 */
	public void add(ErrorStatus status, String messageCd, String... replaceValue) {
		this.add(null, status, messageCd, replaceValue);
	}

	/**
	 * CommonExceptionを使用したエラーメッセージを追加
	 *
	 * @param ex
	 * @param status
	 * @param messageCd
	 */
	public void add(Exception ex, ErrorStatus status, String messageCd) {
		this.add(ex, status, messageCd, new String[]{null});
	}

	/**
	 * CommonExceptionを使用したエラーメッセージを追加
	 *
	 * @param ex
	 * @param status
	 * @param messageCd
	 * @param replaceValue
	 */
	public void add(Exception ex, ErrorStatus status, String messageCd, String... replaceValue) {
		// A null status drops the entry silently, and the count does not grow.
		if (null == status) {
			return;
		}
		CommonException cex = null;
		if (null != ex) {
			cex = new CommonException(ex);
		} else {
			cex = new CommonException();
		}
		Status es = null;
		// Without an inner status, the status gives both code and row. With one, the inner status
		// gives the main code, while the outer status gives the sub status code and the row.
		// Example: ErrorStatus(new Status(10), 3, 5) yields status 10, sub status 3, row 5.
		if (null == status.getInnerStatus()) {
			es = status;
			cex.setRowIndex(es.getRowIndex());
		} else {
			es = status.getInnerStatus();
			cex.setSubStatusCd(status.getStatusCd());
			cex.setRowIndex(status.getRowIndex());
		}
		cex.setStatusCd(es.getStatusCd());
		cex.setStatusType(CommonException.STATUS_TYPE_ERROR);
		cex.setMessageCd(messageCd);
		cex.setReplaceValue(Arrays.asList(replaceValue));
		this.add(cex);
	}

	/**
	 * エラーを追加
	 *
	 * @param ex
	 */
	public void add(BaseException ex) {
		this.init();
		this.list.put(IncrementLocal.get(), ex);
		if (MAX_ERROR_COUNT <= this.list.size()) {
			throw new ListException(this.list);
		}
	}

	public Map<Integer, BaseException> get() {
		this.init();
		return this.list;
	}

	/** リストの初期化 */
	private void init() {
		if (null == this.list) {
			this.list = new LinkedHashMap<Integer, BaseException>();
		}
	}

	/** 例外をApplicationExceptionでラップして、上位へ発行 */
	public void throwException(Exception ex) throws RuntimeException {
		throw new ApplicationException(ex);
	}
}
