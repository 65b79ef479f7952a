/*
 * Holds list data for bulk auto-print printer changes: a head with printer group and printer
 * fields, and a body list whose rows carry those same four fields plus tray name and auto-print
 * attribute ID. Both nested types are plain serializable beans. The head is created eagerly and
 * the body starts as an empty ArrayList, so callers append rows rather than supply a list. The DTO
 * is bound to the XML root "root".
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 自動印刷一括プリンタ変更画面用のDTOクラス
 */
@XmlRootElement(name = "root")
public class AutoPrintBulkPrinterChangeListDto extends BaseDto {

	/** リスト用ヘッダデータクラス */
	public static class AutoPrintBulkPrinterChangeListHead implements Serializable {

		/** プリンターグループ名 */
		private String printerGroupNm;
		/** プリンターグループID */
		private Long printerGroupId;
		/** プリンター名 */
		private String printerNm;
		/** プリンターID */
		private Long printerId;

		public String getPrinterGroupNm() {
			return printerGroupNm;
		}

		public void setPrinterGroupNm(String printerGroupNm) {
			this.printerGroupNm = printerGroupNm;
		}

		public Long getPrinterGroupId() {
			return printerGroupId;
		}

		public void setPrinterGroupId(Long printerGroupId) {
			this.printerGroupId = printerGroupId;
		}

		public String getPrinterNm() {
			return printerNm;
		}

		public void setPrinterNm(String printerNm) {
			this.printerNm = printerNm;
		}

		public Long getPrinterId() {
			return printerId;
		}

		public void setPrinterId(Long printerId) {
			this.printerId = printerId;
		}

	}

	/** リスト用データクラス */
	public static class AutoPrintBulkPrinterChangeListBodyDetail implements Serializable {

		/** プリンターグループ名 */
		private String printerGroupNm;
		/** プリンターグループID */
		private Long printerGroupId;
		/** プリンター名 */
		private String printerNm;
		/** プリンターID */
		private Long printerId;
		/** 給紙トレイ名 */
		private String trayNm;
		/** 自動印刷属性ID */
		private Long printerAttributeId;

		/**
		 * Body rows repeat the head's group and printer fields, so each row can be read without
		 * the head.
		 */
		public String getPrinterGroupNm() {
			return printerGroupNm;
		}

		public void setPrinterGroupNm(String printerGroupNm) {
			this.printerGroupNm = printerGroupNm;
		}

		public Long getPrinterGroupId() {
			return printerGroupId;
		}

		public void setPrinterGroupId(Long printerGroupId) {
			this.printerGroupId = printerGroupId;
		}

		public String getPrinterNm() {
			return printerNm;
		}

		public void setPrinterNm(String printerNm) {
			this.printerNm = printerNm;
		}

		public Long getPrinterId() {
			return printerId;
		}

		public void setPrinterId(Long printerId) {
			this.printerId = printerId;
		}

		public String getTrayNm() {
			return trayNm;
		}

		public void setTrayNm(String trayNm) {
			this.trayNm = trayNm;
		}

		public Long getPrinterAttributeId() {
			return printerAttributeId;
		}

		public void setPrinterAttributeId(Long printerAttributeId) {
			this.printerAttributeId = printerAttributeId;
		}

	}

	/**
	 * Returns a new, empty body row on every call. It does not add that row to body, so the caller
	 * must add it.
	 */
	public AutoPrintBulkPrinterChangeListBodyDetail chaseAutoPrintBulkPrinterChangeListBodyDetail() {
        return new AutoPrintBulkPrinterChangeListBodyDetail();
	}

	/**
	 * This field is public, non-static and non-final, so each instance holds its own copy,
	 * starting at -1, which callers may overwrite.
	 */
	public int BLANK_ID_VALUE = -1;

	/** リスト用ヘッダデータ */
    public AutoPrintBulkPrinterChangeListHead head = new AutoPrintBulkPrinterChangeListHead();
    /** リスト用行データ */
    public List<AutoPrintBulkPrinterChangeListBodyDetail> body = new ArrayList<AutoPrintBulkPrinterChangeListBodyDetail>();

}
