/*
 * Plain bean that holds a main layout and a sub-layout, each with an ID and its data as text, plus
 * one version number. It is marked deprecated and binds to an XML root named root.
 */
package com.torrelor.base.dto.common;

import javax.xml.bind.annotation.XmlRootElement;

// 帳票レイアウト情報のDTO
@XmlRootElement(name="root")
@Deprecated
public class ReportLayoutInfoDto {

	/**
	 * These are boxed Long values, so each stays null until its setter runs rather than defaulting
	 * to zero.
	 */
	private Long reportLayoutId;
	private Long subrepLayoutId;
	private Long reportLayoutVersion;
	/**
	 * The layout content is stored as text exactly as given, and the bean neither parses nor
	 * checks it.
	 */
	private String reportLayoutData;
	private String subrepLayoutData;

	public Long getReportLayoutId() {
		return reportLayoutId;
	}
	public void setReportLayoutId(Long reportLayoutId) {
		this.reportLayoutId = reportLayoutId;
	}
	public Long getSubrepLayoutId() {
		return subrepLayoutId;
	}
	public void setSubrepLayoutId(Long subrepLayoutId) {
		this.subrepLayoutId = subrepLayoutId;
	}
	public Long getReportLayoutVersion() {
		return reportLayoutVersion;
	}
	public void setReportLayoutVersion(Long reportLayoutVersion) {
		this.reportLayoutVersion = reportLayoutVersion;
	}
	public String getReportLayoutData() {
		return reportLayoutData;
	}
	public void setReportLayoutData(String reportLayoutData) {
		this.reportLayoutData = reportLayoutData;
	}
	public String getSubrepLayoutData() {
		return subrepLayoutData;
	}
	public void setSubrepLayoutData(String subrepLayoutData) {
		this.subrepLayoutData = subrepLayoutData;
	}

}
