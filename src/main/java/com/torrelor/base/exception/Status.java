/*
 * Holds a status code, a row index (-1 when none) and an optional inner status. The manager
 * classes read these to choose the main and sub status codes. Every constructor routes through
 * setStatus, and unspecified arguments take the field defaults: code 0, row -1 and no inner
 * status.
 */
package com.torrelor.base.exception;

public class Status {
	private Status innerStatus;
	private int statusCd = 0;
	private int rowIndex = -1;

	public Status() {
		this.setStatus(null, this.statusCd, this.rowIndex);
	}

	public Status(int statusCd) {
		this.setStatus(null, statusCd, this.rowIndex);
	}

	/**
	 * Keeps the given inner status reference as is; later changes to that object show through
	 * here.
	 */
	public Status(Status status, int statusCd) {
		this.setStatus(status, statusCd, this.rowIndex);
	}

	public Status(int statusCd, int rowIndex) {
		this.setStatus(null, statusCd, rowIndex);
	}

	public Status(Status status, int statusCd, int rowIndex) {
		this.setStatus(status, statusCd, rowIndex);
	}

	private void setStatus(Status status, int statusCd, int rowIndex) {
		this.innerStatus = status;
		this.statusCd = statusCd;
		this.rowIndex = rowIndex;
	}

	/** 内部ステータスを返します。 */
	public Status getInnerStatus() {
		return this.innerStatus;
	}

	public void setInnerStatus(Status status) {
		this.innerStatus = status;
	}

	public int getStatusCd() {
		return this.statusCd;
	}

	public void setStatusCd(int statusCd) {
		this.statusCd = statusCd;
	}

	public int getRowIndex() {
		return this.rowIndex;
	}

	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}
}
