package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.PPrinterDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * プリンタマスタ用DTO
 */
@XmlRootElement(name = "root")
public class PrinterListDto extends PagingDto {

	/** 用データ */
	public PrinterListData data = new PrinterListData();

	/** 戻り値編集データクラス */
	public static class PrinterListData implements Serializable {

		/** プリンタヘッダ */
		public PPrinterDto head = new PPrinterDto();

		/** プリンタ */
		public List<PPrinterDto> body = new ArrayList<PPrinterDto>();

		/** ブランクプリンタ */
		public PPrinterDto blankRow = new PPrinterDto();
	}

}
