/*
 * Holds two bulk printer-change rows, before and after, inside a serializable holder exposed as
 * the public data field, so an edit exchange can carry the original and changed values together.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 自動印刷一括プリンタ変更画面編集画面DTOクラス
 */
@XmlRootElement(name = "root")
public class AutoPrintBulkPrinterChangeEditDto extends BaseDto {

	/** 戻り値編集データ */
    public AutoPrintBulkPrinterChangeEditData data = new AutoPrintBulkPrinterChangeEditData();

    /** 戻り値編集データクラス */
	public static class AutoPrintBulkPrinterChangeEditData implements Serializable {

        /**
         * Both sides are created eagerly, so a fresh instance never has a null before or after.
         */
        public AutoPrintBulkPrinterChangeDto before = new AutoPrintBulkPrinterChangeDto();
        public AutoPrintBulkPrinterChangeDto after = new AutoPrintBulkPrinterChangeDto();

	}
}
