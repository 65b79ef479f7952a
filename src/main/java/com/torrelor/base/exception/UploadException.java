/*
 * Describes an upload failure by message code, with an optional sheet name, row and column, and
 * builds a replacement list from whichever of these were given. Each constructor optionally
 * records a cause, then calls the setException overload with the same arguments. Row and column
 * stay -1 when not given. Replacement values follow the order sheet name, row, column, with
 * numbers turned into text.
 */
package com.torrelor.base.exception;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class UploadException extends BaseException {

	/** メッセージコード */
	private String _messageCd;
	
	/** シート名 */
	private String _sheetNm;
	
	/** エラーが発生した行数 */
	private int _rowIndex = -1;
	
	/** エラーが発生した列数 */
	private int _colIndex = -1;
	
	/** 置換文字列 */
	private List<String> _replaceValue = null;

	public UploadException(Throwable cause, String messageCd) {
		super(cause);
		this.setException(messageCd);
	}
	
	public UploadException(Throwable cause, String messageCd, String sheetNm) {
		super(cause);
		this.setException(messageCd, sheetNm);
	}
	
	public UploadException(Throwable cause, String messageCd, String sheetNm, int rowIndex) {
		super(cause);
		this.setException(messageCd, sheetNm, rowIndex);
	}
	
	public UploadException(Throwable cause, String messageCd, String sheetNm, int rowIndex, int colIndex) {
		super(cause);
		this.setException(messageCd, sheetNm, rowIndex, colIndex);
	}
	
	public UploadException(Throwable cause, String messageCd, int rowIndex) {
		super(cause);
		this.setException(messageCd, rowIndex);
	}
	
	public UploadException(Throwable cause, String messageCd, int rowIndex, int colIndex) {
		super(cause);
		this.setException(messageCd, rowIndex, colIndex);
	}

	/**
	 * Without a cause, the implicit super() leaves BaseException's message and cause null.
	 */
	public UploadException(String messageCd) {
		this.setException(messageCd);
	}
	
	public UploadException(String messageCd, String sheetNm) {
		this.setException(messageCd, sheetNm);
	}
	
	public UploadException(String messageCd, String sheetNm, int rowIndex) {
		this.setException(messageCd, sheetNm, rowIndex);
	}
	
	public UploadException(String messageCd, String sheetNm, int rowIndex, int colIndex) {
		this.setException(messageCd, sheetNm, rowIndex, colIndex);
	}
	
	public UploadException(String messageCd, int rowIndex) {
		this.setException(messageCd, rowIndex);
	}
	
	public UploadException(String messageCd, int rowIndex, int colIndex) {
		this.setException(messageCd, rowIndex, colIndex);
	}
	
	/**
	 * Sets only the message code; the sheet name, row, column and replacement list keep their
	 * current values, so a new exception's list stays null.
	 */
	public void setException(String messageCd) {
		this._messageCd = messageCd;
	}
	
	/**
	 * Replaces the whole replacement list, so values from an earlier setter call on the same
	 * exception are lost.
	 */
	public void setException(String messageCd, String sheetNm) {
		this._messageCd = messageCd;
		this._sheetNm = sheetNm;
		this._replaceValue = new ArrayList<String>();
		this._replaceValue.add(sheetNm);
	}
	
	/**
	 * Example: ("E01", "Sheet1", 4) gives row 4 and the list [Sheet1, 4]; the row is stored as
	 * given, with no offset.
	 */
	public void setException(String messageCd, String sheetNm, int rowIndex) {
		this._messageCd = messageCd;
		this._sheetNm = sheetNm;
		this._rowIndex = rowIndex;
		this._replaceValue = new ArrayList<String>();
		this._replaceValue.add(sheetNm);
		this._replaceValue.add(String.valueOf(rowIndex));
	}
	
	public void setException(String messageCd, String sheetNm, int rowIndex, int colIndex) {
		this._messageCd = messageCd;
		this._sheetNm = sheetNm;
		this._rowIndex = rowIndex;
		this._colIndex = colIndex;
		this._replaceValue = new ArrayList<String>();
		this._replaceValue.add(sheetNm);
		this._replaceValue.add(String.valueOf(rowIndex));
		this._replaceValue.add(String.valueOf(colIndex));
	}
	
	/**
	 * Leaves the sheet name untouched, so the list starts with the row. Example: ("E02", 7) gives
	 * [7].
	 */
	public void setException(String messageCd, int rowIndex) {
		this._messageCd = messageCd;
		this._rowIndex = rowIndex;
		this._replaceValue = new ArrayList<String>();
		this._replaceValue.add(String.valueOf(rowIndex));
	}
	
	/**
	 * Example: ("E03", 2, 5) gives row 2, column 5 and the list [2, 5].
	 */
	public void setException(String messageCd, int rowIndex, int colIndex) {
		this._messageCd = messageCd;
		this._rowIndex = rowIndex;
		this._colIndex = colIndex;
		this._replaceValue = new ArrayList<String>();
		this._replaceValue.add(String.valueOf(rowIndex));
		this._replaceValue.add(String.valueOf(colIndex));
	}

	public String getMessageCd() {
		return this._messageCd;
	}
	
	public String getSheetNm() {
		return this._sheetNm;
	}
	
	public int getRowIndex() {
		return this._rowIndex;
	}
	
	public int getColIndex() {
		return this._colIndex;
	}
	
	/**
	 * Returns the stored list itself, so changes made by a caller show in the exception.
	 */
	public List<String> getReplaceValue() {
		return this._replaceValue;
	}
}
