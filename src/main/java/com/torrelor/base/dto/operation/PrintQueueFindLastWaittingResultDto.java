/*
 * Carries the result of looking up waiting print queue entries: a count of them and the entry with
 * the latest queue add time; it has no JAXB root annotation.
 */
package com.torrelor.base.dto.operation;

import com.torrelor.base.dbflute.dto.PPrintQueueDto;
import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;

/**
 * プリンタキューが待ち状態の中でキュー追加日時が一番遅い情報を取得した結果。
 *
 */
public class PrintQueueFindLastWaittingResultDto extends BaseDto {

	public PrintQueueFindLastWaittingResultData data = new PrintQueueFindLastWaittingResultData();

	/**
	 * The count starts at 0, and pPrintQueueDto stays null until it is assigned.
	 */
	public static class PrintQueueFindLastWaittingResultData implements Serializable {
		/** 待ち状態のデータ件数*/
		public long allRecordCount;
		/** 最終キュー追加日時のデータ*/
		public PPrintQueueDto pPrintQueueDto;
	}
}
