/*
 * Collects warning entries in insertion order, using the same scheme as the info list. Entries
 * built from a WarnStatus get status type warn and go to add(BaseException). That method keys each
 * one by IncrementLocal.get() with no size limit. The map is created on first use, so size returns
 * 0 and clear does nothing before any add.
 */
package com.torrelor.base.exception;

import com.torrelor.base.cdi.interceptor.IncrementLocal;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** 一連の処理で発生した警告を管理します。 */
public class WarnManager {
	private Map<Integer, BaseException> list;

	public static class WarnStatus extends Status {
		public WarnStatus() {
			super();
		}

		public WarnStatus(int statusCd) {
			super(statusCd);
		}

		public WarnStatus(Status status, int statusCd) {
			super(status, statusCd);
		}

		public WarnStatus(int statusCd, int rowIndex) {
			super(statusCd, rowIndex);
		}

		public WarnStatus(Status status, int statusCd, int rowIndex) {
			super(status, statusCd, rowIndex);
		}
	}

	/** リストをクリア */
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
	 * 単独でWarnを追加
	 *
	 * @param status
	 * @param messageCd
	 */
	public void add(WarnStatus status, String messageCd) {
		// Passing an array with one null yields a replacement list of size 1, not an empty list.
		this.add(null, status, messageCd, new String[]{null});
	}

	/**
	 * 単独でWarnを追加
	 *
	 * @param status
	 * @param messageCd
	 * @param replaceValue
	 */
	public void add(WarnStatus status, String messageCd, String... replaceValue) {
		this.add(null, status, messageCd, replaceValue);
	}

	/**
	 * CommonExceptionを使用したWarnを追加
	 *
	 * @param ex
	 * @param status
	 * @param messageCd
	 * @param replaceValue
	 */
	private void add(Exception ex, WarnStatus status, String messageCd, String... replaceValue) {
		// A null status is ignored without recording anything.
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
		// When an inner status is present, its code becomes the main code and the outer code moves
		// to the sub status code; the row always comes from the outer status.
		if (null == status.getInnerStatus()) {
			es = status;
			cex.setRowIndex(es.getRowIndex());
		} else {
			es = status.getInnerStatus();
			cex.setSubStatusCd(status.getStatusCd());
			cex.setRowIndex(status.getRowIndex());
		}
		cex.setStatusCd(es.getStatusCd());
		cex.setStatusType(CommonException.STATUS_TYPE_WARN);
		cex.setMessageCd(messageCd);
		cex.setReplaceValue(Arrays.asList(replaceValue));
		this.add(cex);
	}

	/** Warnを追加 */
	public void add(BaseException ex) {
		// Unlike the error list, this never throws, however many entries accumulate.
		this.init();
		this.list.put(IncrementLocal.get(), ex);
	}

	public Map<Integer, BaseException> get() {
		this.init();
		return this.list;
	}

	private void init() {
		if (null == this.list) {
			this.list = new LinkedHashMap<Integer, BaseException>();
		}
	}
}
