/*
 * Response DTO carrying one FileDetail with a report id and three layout names; the constructor
 * creates the FileDetail, but all of its fields start null.
 */
package com.torrelor.base.dto;

import java.io.Serializable;

/**
 * <p>
 * LayoutFileUploadDto class.
 * </p>
 */
public class LayoutFileUploadDto extends BaseDto {

	public static class FileDetail implements Serializable {
		public Long reportId;

		public String layoutNm;

		public String reportLayoutNm;

		public String subrepLayoutNm;

		public FileDetail() {
		}
	}

	public FileDetail fileDetail;

	/**
	 * <p>
	 * Constructor for LayoutFileUploadDto.
	 * </p>
	 */
	public LayoutFileUploadDto() {
		fileDetail = new FileDetail();
	}
}
