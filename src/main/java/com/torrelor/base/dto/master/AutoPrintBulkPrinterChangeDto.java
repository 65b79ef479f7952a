/*
 * Carries one printer-change row for the bulk auto-print screen, bound to the XML root element
 * "root": printer group, printer, tray and auto-print attribute fields, plus a control number, a
 * maximum update time and two update counts. The Long and String fields start as null, while the
 * two int counters start at zero, so an unset counter cannot be told apart from a real count of
 * zero.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dto.BaseDto;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The XML root name "root" is shared with other screen DTOs in this package, so the element name
 * alone does not tell which type was sent.
 */
@XmlRootElement(name = "root")
public class AutoPrintBulkPrinterChangeDto extends BaseDto {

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
	/** 制御番号 */
	private Long controlNo;
	/** 最大更新日時 */
	private Long maxUpdDtTime;
	/** 更新件数 */
	private int updateRowCount;
	/** 総更新件数 */
	private int totalUpdateCount;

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
	public Long getControlNo() {
		return controlNo;
	}
	public void setControlNo(Long controlNo) {
		this.controlNo = controlNo;
	}
	/**
	 * The value is a Long, so an unset value stays null rather than 0, and unboxing it without a
	 * check would throw a NullPointerException.
	 */
	public Long getMaxUpdDtTime() {
		return maxUpdDtTime;
	}
	public void setMaxUpdDtTime(Long maxUpdDtTime) {
		this.maxUpdDtTime = maxUpdDtTime;
	}
	/**
	 * These are plain int accessors with no range check, so negative values are stored as given.
	 */
	public int getUpdateRowCount() {
		return updateRowCount;
	}
	public void setUpdateRowCount(int updateRowCount) {
		this.updateRowCount = updateRowCount;
	}
	public int getTotalUpdateCount() {
		return totalUpdateCount;
	}
	public void setTotalUpdateCount(int totalUpdateCount) {
		this.totalUpdateCount = totalUpdateCount;
	}

}
