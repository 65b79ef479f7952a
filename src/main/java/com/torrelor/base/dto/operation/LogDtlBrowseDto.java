/*
 * Carries one log detail for viewing: a BLogDtlDto together with its processing information split
 * into text lines, both starting empty; it has no JAXB root annotation.
 */
package com.torrelor.base.dto.operation;

import com.torrelor.base.dbflute.dto.BLogDtlDto;
import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ログ明細DtoIO
 *
 */
public class LogDtlBrowseDto extends BaseDto{
	/**
	 * Starts non-null, so the record and its line list can be filled directly.
	 */
	public LogDtlBrowseData data = new LogDtlBrowseData();
	/**
	 * 画面用データ
	 */
	public static class LogDtlBrowseData implements Serializable {
		/** ログ明細Dto*/
		public BLogDtlDto	bLogDtlDto = new BLogDtlDto();
		/** 処理情報の行*/
		public List<String> logDtlProcessInfoLines = new ArrayList<String>();
	}
}
