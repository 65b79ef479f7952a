/*
 * Carries log list data: a BLogDto head and a list of SqlLogListDto body rows, marshalled under a
 * JAXB root element named root.
 */
package com.torrelor.base.dto.operation;

import com.torrelor.base.dbflute.dto.BLogDto;
import com.torrelor.base.dbflute.dto.customize.SqlLogListDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * ログ一覧のIODto。
 *
 */
@XmlRootElement(name = "root")
public class LogListDto extends PagingDto {
	
	public LogListData data = new LogListData();

	/**
	 * 画面用データ
	 */
	public static class LogListData implements Serializable {
		public BLogDto head = new BLogDto();
		
		/**
		 * Row type differs from the head type; the list starts empty.
		 */
		public List<SqlLogListDto> body = new ArrayList<SqlLogListDto>();
	}

}
