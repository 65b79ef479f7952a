/*
 * Carries report layout item edit data: a PReportLayoutDto head pre-filled with a PReportDto and a
 * PSubrepLayoutDto, a list of PReportLayoutItemDto rows and a blankRow. It also holds a
 * PLayoutPrintSettingDto, two print-setting takeover flags with a message code, and a layout
 * upload flag, with paging state from PagingDto.
 */
package com.torrelor.base.dto.master;

import com.torrelor.base.dbflute.dto.PLayoutPrintSettingDto;
import com.torrelor.base.dbflute.dto.PReportDto;
import com.torrelor.base.dbflute.dto.PReportLayoutDto;
import com.torrelor.base.dbflute.dto.PReportLayoutItemDto;
import com.torrelor.base.dbflute.dto.PSubrepLayoutDto;
import com.torrelor.base.dto.PagingDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportItemMasterDto extends PagingDto {

	public static PReportLayoutDto chasePReportLayoutDto() {
		return chasePReportLayoutDto(new PReportLayoutDto());
	}

	/**
	 * Creates only the missing nested objects and returns the same instance, so a head that is
	 * already filled passes through unchanged.
	 */
	public static PReportLayoutDto chasePReportLayoutDto(PReportLayoutDto data) {

		if (data.getPReport() == null) {
			data.setPReport(new PReportDto());
		}

		if (data.getPSubrepLayoutAsOne() == null) {
			data.setPSubrepLayoutAsOne(new PSubrepLayoutDto());
		}

		return data;
	}

	public static class ReportItemMasterData implements Serializable {

		// 画面表示切り替え
		public String dispalyFlg;

		/**
		 * Built through the static helper, so a fresh head has both its report and its sub-report
		 * layout set.
		 */
		public PReportLayoutDto head = ReportItemMasterDto.chasePReportLayoutDto();

		/**
		 * Both takeover flags start false, and printSettingTakeoverConfirmMsgCd starts null.
		 */
		public boolean necessityPrintSettingTakeoverConfirm = false;

		public boolean selectPrintSettingTakeoverConfirm = false;

		public String printSettingTakeoverConfirmMsgCd;

		public PLayoutPrintSettingDto pLayoutPrintSetting = new PLayoutPrintSettingDto();

		// レポートレイアウトのアップロードが可能かの判断フラグ
		public Boolean  layoutUploadable = false;

		public List<PReportLayoutItemDto> body = new ArrayList<PReportLayoutItemDto>();

		public PReportLayoutItemDto blankRow = new PReportLayoutItemDto();

		public String reportLayoutNm;

	}

	public ReportItemMasterData data = new ReportItemMasterData();
}
