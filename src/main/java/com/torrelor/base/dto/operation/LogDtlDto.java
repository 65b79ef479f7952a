/*
 * Carries the log detail list: a BLogDto head, built through chaseBLogDto, and its BLogDtlDto
 * rows, marshalled under a JAXB root element named root.
 */
package com.torrelor.base.dto.operation;

import com.torrelor.base.dbflute.dto.BLogDtlDto;
import com.torrelor.base.dbflute.dto.BLogDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * ログ明細一覧のIODto。
 *
 */
@XmlRootElement(name = "root")
public class LogDtlDto extends PagingDto {

	/**
	 * BLogDtoの補完処理
	 */
	public static BLogDto chaseBLogDto() {
		// Passes a new empty BLogDto through the overload below.
		return chaseBLogDto(new BLogDto());
	}
	/**
	 * Returns the given BLogDto unchanged, so null stays null.
	 */
	public static BLogDto chaseBLogDto(BLogDto bLog) {
		// 何もしない。
		return bLog;
	}

	/**
	 * 一覧用データ
	 */
	public static class LogDtlListData implements Serializable{
		public BLogDto head = chaseBLogDto();
		
		/**
		 * The rows sit in a field named list, not body as in the other list DTOs.
		 */
		public List<BLogDtlDto> list = new ArrayList<BLogDtlDto>();
	}
	
	public LogDtlListData data = new LogDtlListData();

	
}
