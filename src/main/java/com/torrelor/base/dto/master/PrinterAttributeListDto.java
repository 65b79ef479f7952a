/*
 * Holds auto-print attribute list data: a PPrinterAttributeDto head, a list of such rows and a
 * blankRow, bound to the XML root "root", with paging state from PagingDto.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.PPrinterAttributeDto;
import com.torrelor.base.dbflute.dto.PPrinterDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 自動印刷情報マスタ用DTO
 */
@XmlRootElement(name = "root")
public class PrinterAttributeListDto extends PagingDto {

	/** 用データ */
	public PrinterAttributeListData data = new PrinterAttributeListData();

	/** 戻り値編集データクラス */
	public static class PrinterAttributeListData implements Serializable {

		/** 自動印刷情報ヘッダ */
		public PPrinterAttributeDto head = new PPrinterAttributeDto();

		/** 自動印刷情報 */
		public List<PPrinterAttributeDto> body = new ArrayList<PPrinterAttributeDto>();

		/** 自動印刷情報ブランク行 */
		public PPrinterAttributeDto blankRow = new PPrinterAttributeDto();

		/**
		 * Gives the head a fresh PPrinterDto so that its printer is not null on a new instance;
		 * body rows and blankRow get no such object here.
		 */
		public PrinterAttributeListData() {
			this.head.setPPrinter(new PPrinterDto());
		}
	}

}
