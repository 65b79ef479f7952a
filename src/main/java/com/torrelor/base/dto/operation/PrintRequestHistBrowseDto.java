package com.torrelor.base.dto.operation;

import com.torrelor.base.dbflute.dto.PPrintRequestHistDto;
import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 印刷リクエスト履歴詳細のIO dto
 *
 */
public class PrintRequestHistBrowseDto extends BaseDto {
	
	/** レスポンスデータ*/
	public PrintRequestHistBrowseData data = new PrintRequestHistBrowseData();
	
	/**
	 * レスポンスデータ
	 */
	public static class PrintRequestHistBrowseData implements Serializable {
		/** 印刷リクエスト履歴情報*/
		public PPrintRequestHistDto pPrintRequestHist = new PPrintRequestHistDto();
		/** 処理情報の行*/
		public List<String> processInfoLines = new ArrayList<String>();
	} 
}
