/*
 * Carries figures for a bulk print-service update: a control number, a maximum update time, an
 * update row count, a total update count and the PPrintServiceDto concerned. All numbers are
 * primitives, so unset values read as 0.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.PPrintServiceDto;
import com.torrelor.base.dto.BaseDto;

/**
 * 帳票出力サービス一括更新用DTO
 */
public class PrintServiceBulkUpdateMetaDto extends BaseDto {

	/** 制御番号 */
	private long controlNo;

	/** 最大更新日時 */
	private long maxUpdDtTime;

	/** 更新件数 */
	private int updateRowCount;

	/** 総更新件数 */
	private int totalUpdateCount;

	/** 帳票出力サービス */
	private PPrintServiceDto printService;

	/**
	 * This is a primitive long, so an unset value reads as 0, never null.
	 */
	public long getControlNo() {
		return controlNo;
	}

	public void setControlNo(long controlNo) {
		this.controlNo = controlNo;
	}

	public long getMaxUpdDtTime() {
		return maxUpdDtTime;
	}

	public void setMaxUpdDtTime(long maxUpdDtTime) {
		this.maxUpdDtTime = maxUpdDtTime;
	}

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

	/**
	 * The field has no initializer, so this returns null until setPrintService is called.
	 */
	public PPrintServiceDto getPrintService() {
		return printService;
	}

	public void setPrintService(PPrintServiceDto printService) {
		this.printService = printService;
	}
}
