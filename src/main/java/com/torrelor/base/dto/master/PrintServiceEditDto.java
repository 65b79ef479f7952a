package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.PPrintServiceDto;
import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 帳票出力サービス編集用DTO
 */
@XmlRootElement(name = "root")
public class PrintServiceEditDto extends BaseDto {

	/** 戻り値編集データ */
    public PrintServiceData data = new PrintServiceData();

    /** 戻り値編集データクラス */
	public static class PrintServiceData implements Serializable {

		/** 帳票出力サービス */
        public PPrintServiceDto pPrintService = new PPrintServiceDto();

	}
}
