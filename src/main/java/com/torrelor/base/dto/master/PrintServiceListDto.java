package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.PPrintServiceDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 帳票出力サービス一覧用DTO
 */
@XmlRootElement(name = "root")
public class PrintServiceListDto extends PagingDto {

	/** 用データ */
	public PrintServiceListData data = new PrintServiceListData();

	/** 戻り値編集データクラス */
	public static class PrintServiceListData implements Serializable {

		/** 帳票出力サービスヘッダ */
		public PPrintServiceDto head = new PPrintServiceDto();

		/** 帳票出力サービス */
		public List<PPrintServiceDto> body = new ArrayList<PPrintServiceDto>();

		/** ブランク帳票出力サービス */
		public PPrintServiceDto blankRow = new PPrintServiceDto();
	}

}
