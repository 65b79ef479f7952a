package com.torrelor.base.dto;

/**
 * <p>ReportDto class.</p>
 */
public class ReportDto {
	// 文化ID
	public Long cultureId;
	// 打印预览标志
	public String printFlg;
	/**
	 * <p>getCultureId.</p>
	 *
	 * @return a {@link java.lang.Long} object.
	 */
	public Long getCultureId() {
		// There are no setters, so the public fields are assigned directly. This class has no
		// BaseDto status.
		return cultureId;
	}
	/**
	 * <p>getPrintFlg.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getPrintFlg() {
		return printFlg;
	}
}
