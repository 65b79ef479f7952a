/*
 * Carries print request history list data: a PPrintRequestHistDto head, a list of history body
 * rows and a separate blank row, marshalled under a JAXB root element named root.
 */
package com.torrelor.base.dto.operation;

import com.torrelor.base.dbflute.dto.PPrintRequestHistDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 印刷リクエスト履歴一覧のIODto。
 *
 */
@XmlRootElement(name = "root")
public class PrintRequestHistListDto extends PagingDto {
	
	public PrintHistListData data = new PrintHistListData();

	/**
	 * Head, body rows and blank row share the PPrintRequestHistDto type, and all start non-null.
	 */
	public static class PrintHistListData implements Serializable {
		/** 検索条件*/
		public PPrintRequestHistDto head = new PPrintRequestHistDto();
		/** 一覧データ*/
		public List<PPrintRequestHistDto> body = new ArrayList<PPrintRequestHistDto>();
		/** ダミーのレコード*/
		public PPrintRequestHistDto blankRow = new PPrintRequestHistDto();
	}
	
}
