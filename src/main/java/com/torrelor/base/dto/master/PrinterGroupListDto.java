package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.PPrinterGroupDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * プリンタグループマスタ用DTO
 */
@XmlRootElement(name = "root")
public class PrinterGroupListDto extends PagingDto {

	/** 用データ */
	public PrinterGroupListData data = new PrinterGroupListData();

	/** 戻り値編集データクラス */
	public static class PrinterGroupListData implements Serializable {

		/** プリンタグループヘッダ */
		public PPrinterGroupDto head = new PPrinterGroupDto();

		/** プリンタグループ */
		public List<PPrinterGroupDto> body = new ArrayList<PPrinterGroupDto>();

		/** ブランクプリンタグループ */
		public PPrinterGroupDto blankRow = new PPrinterGroupDto();
	}

}
