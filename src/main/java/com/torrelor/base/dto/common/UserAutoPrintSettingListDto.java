package com.torrelor.base.dto.common;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * ユーザ自動印刷設定一覧DTO.
 */
@XmlRootElement(name = "root")
public class UserAutoPrintSettingListDto extends BaseDto {

	/** 一覧データ */
	public List<UserAutoPrintSettingListDetail> data = new ArrayList<>();

	/** 一覧明細データクラス */
	public static class UserAutoPrintSettingListDetail implements Serializable {

		/** レイアウトデータID */
		private Long reportLayoutId;
		/** 帳票名 */
		private String reportNm;
		/** レイアウト名 */
		private String reportLayoutNm;
		/** 属性1 */
		private String attribute1;
		/** 属性2 */
		private String attribute2;
		/** 属性3 */
		private String attribute3;
		/** 属性4 */
		private String attribute4;
		/** 属性5 */
		private String attribute5;
		/** プリンターグループ名 */
		private String printerGroupNm;
		/** プリンター名 */
		private String printerNm;
		/** 給紙段名 */
		private String trayNm;

		public Long getReportLayoutId() {
			return reportLayoutId;
		}

		public void setReportLayoutId(Long reportLayoutId) {
			this.reportLayoutId = reportLayoutId;
		}

		public String getReportNm() {
			return reportNm;
		}

		public void setReportNm(String reportNm) {
			this.reportNm = reportNm;
		}

		public String getReportLayoutNm() {
			return reportLayoutNm;
		}

		public void setReportLayoutNm(String reportLayoutNm) {
			this.reportLayoutNm = reportLayoutNm;
		}

		public String getAttribute1() {
			return attribute1;
		}

		public void setAttribute1(String attribute1) {
			this.attribute1 = attribute1;
		}

		public String getAttribute2() {
			return attribute2;
		}

		public void setAttribute2(String attribute2) {
			this.attribute2 = attribute2;
		}

		public String getAttribute3() {
			return attribute3;
		}

		public void setAttribute3(String attribute3) {
			this.attribute3 = attribute3;
		}

		public String getAttribute4() {
			return attribute4;
		}

		public void setAttribute4(String attribute4) {
			this.attribute4 = attribute4;
		}

		public String getAttribute5() {
			return attribute5;
		}

		public void setAttribute5(String attribute5) {
			this.attribute5 = attribute5;
		}

		public String getPrinterGroupNm() {
			return printerGroupNm;
		}

		public void setPrinterGroupNm(String printerGroupNm) {
			this.printerGroupNm = printerGroupNm;
		}

		public String getPrinterNm() {
			return printerNm;
		}

		public void setPrinterNm(String printerNm) {
			this.printerNm = printerNm;
		}

		public String getTrayNm() {
			return trayNm;
		}

		public void setTrayNm(String trayNm) {
			this.trayNm = trayNm;
		}
	}
}
