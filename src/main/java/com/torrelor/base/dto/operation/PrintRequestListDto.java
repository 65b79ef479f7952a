/*
 * Carries print request list data: a dedicated search condition head, a list of PPrintRequestDto
 * body rows and a separate blank row, marshalled under a JAXB root element named root.
 */
package com.torrelor.base.dto.operation;

import com.torrelor.base.dbflute.dto.PPrintRequestDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 印刷リクエスト一覧のIODto。
 *
 */
@XmlRootElement(name = "root")
public class PrintRequestListDto extends PagingDto {
	
	/**
	 * Starts non-null, with an empty condition head and an empty body list.
	 */
	public PrintListData data = new PrintListData();

	/**
	 * Conditions are kept as Strings and boxed Longs, so any field left unset stays null; each
	 * start and end of both the last print time and the queue add time is split into separate date
	 * and time strings, and nothing in this class joins or parses them.
	 */
	public static class PrintListHead implements Serializable {
		/** 帳票コード */
		public String reportCd;
		/** 帳票レイアウトID*/
		public Long reportLayoutId;
		/** プリンタグループID*/
		public Long printerGroupId;
		/** 印刷状態*/
		public String printStatus;
		/** 印刷済みフラグ*/
		public String printedFlg;
		/** 印刷実行の日時（最終）開始日時の日付部分*/
		public String latestPrintDtFromYmd;
		/** 印刷実行の日時（最終）開始日時の時間部分*/
		public String latestPrintDtFromTime;
		/** 印刷実行の日時（最終）終了日時の日付部分*/
		public String latestPrintDtToYmd;
		/** 印刷実行の日時（最終）終了日時の時間部分*/
		public String latestPrintDtToTime;
		/** キュー追加日時開始日時開始日時の日付部分*/
		public String queueAddDtFromYmd;
		/** キュー追加日時開始日時開始日時の時間部分*/
		public String queueAddDtFromTime;
		/** キュー追加日時開始日時終了日時の日付部分*/
		public String queueAddDtToYmd;
		/** キュー追加日時開始日時終了日時の時間部分*/
		public String queueAddDtToTime;
		/** エラーフラグ*/
		public String errorFlg;
		/** ユーザーコード */
		public String userCd;
		/** 印刷データタイプ */
		public String printDataType;
	}
	
	/**
	 * Unlike the other list DTOs here, the head is a condition class of its own rather than the
	 * same record type as the body rows.
	 */
	public static class PrintListData implements Serializable {
		/** 検索条件*/
		public PrintListHead head = new PrintListHead();
		/** 一覧データ*/
		public List<PPrintRequestDto> body = new ArrayList<PPrintRequestDto>();
		/** ダミーのレコード*/
		public PPrintRequestDto blankRow = new PPrintRequestDto();
	}
	
}
