/*
 * Lists report layouts that are automatic-print targets, each with the printer group, printer and
 * tray names that apply to it. Layouts are selected by the five report-layout attribute values and
 * changed flags held by the base resource. Stored settings come from the user or terminal table,
 * depending on mode; terminal rows are converted into user-setting entities. Each layout produces
 * exactly one detail. Names come from the layout's own print setting and are then overwritten by
 * any stored setting with the same layout ID.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PTerminalAutoPrintSet;
import com.torrelor.base.dbflute.exentity.PUserAutoPrintSetting;
import com.torrelor.base.dto.common.UserAutoPrintSettingListDto;
import com.torrelor.base.logic.master.ReportLayoutLogic;
import com.torrelor.base.logic.master.TerminalAutoPrintSettingLogic;
import com.torrelor.base.logic.master.UserAutoPrintSettingLogic;
import com.torrelor.base.resources.AbstractResource;

import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/common/userAutoPrintSettingList")
public class UserAutoPrintSettingListResource extends AbstractResource{

	// ++++++++++++++++++++++++++++++++++++++++++
	//           フィールド定義
	// ------------------------------------------

	// システムロジック
	@Inject
	private ReportLayoutLogic reportLayoutLogic;
	/**
	 * Supplies the user's stored settings in user mode.
	 */
	@Inject
	private UserAutoPrintSettingLogic userAutoPrintSettingLogic;
	/**
	 * Supplies the terminal's settings in terminal mode and converts them into user-setting
	 * entities.
	 */
	@Inject
	private TerminalAutoPrintSettingLogic terminalAutoPrintSettingLogic;

	// ++++++++++++++++++++++++++++++++++++++++++
	//               Search
	// ------------------------------------------
	/**
	 * 初期表示
	 * @param mode
	 * @return UserAutoPrintSettingListDto
	 */
	@GET
	@Path("/initSearch")
	public UserAutoPrintSettingListDto initSearch(@QueryParam("mode")int mode){

		//自動印刷可能なレイアウトEntity
		List<PReportLayout> pReportLayouts;
		//自動印刷設定Entity
		List<PUserAutoPrintSetting> pUserAutoPrintSettings;
		// 受け渡しDTO
		UserAutoPrintSettingListDto dto = new UserAutoPrintSettingListDto();

		// 変数属性情報で自動印刷対象であるレイアウトデータEntity取得
		pReportLayouts = reportLayoutLogic.selectByVariableAttributes(
				super.getReportLayoutAttribute1(), super.isReportLayoutAttribute1Changed(),
				super.getReportLayoutAttribute2(), super.isReportLayoutAttribute2Changed(),
				super.getReportLayoutAttribute3(), super.isReportLayoutAttribute3Changed(),
				super.getReportLayoutAttribute4(), super.isReportLayoutAttribute4Changed(),
				super.getReportLayoutAttribute5(), super.isReportLayoutAttribute5Changed(),
				ReportLayoutLogic.AutoPrintTargetOnly.YES, ReportLayoutLogic.ExcludeReportLayoutData.YES);

		// リクエストされたモード毎の情報Entity取得
		switch (mode){
		// Mode 0 and unlisted values read the user table, so only 1 selects terminal mode.
		case 0: 	// ユーザモード
			// 自動印刷設定テーブルから自動印刷レイアウト一覧を取得
			pUserAutoPrintSettings = userAutoPrintSettingLogic.selectByUserId(super.getUserId());
			break;
		// Only the terminal code from the session is used here, not the user ID.
		case 1: 	// 端末モード
			// 端末自動印刷設定テーブルから自動印刷レイアウト一覧を取得
			List<PTerminalAutoPrintSet> terminalSettingList = terminalAutoPrintSettingLogic.selectByTerminalAssignCd(super.getTerminalCd());
			// 取得した情報をユーザ自動印刷設定Entityに変換
			pUserAutoPrintSettings = terminalAutoPrintSettingLogic.convertToPUserAutoPrintSetting(terminalSettingList);
			break;
		// Falls back to the same user lookup as case 0.
		default: 	// ユーザモード
			// 自動印刷設定テーブルから自動印刷レイアウト一覧を取得
			pUserAutoPrintSettings = userAutoPrintSettingLogic.selectByUserId(super.getUserId());
			break;
		}

		// 自動印刷情報とレイアウトデータを合わせて表示Dtoに情報を格納
		// 基準はレイアウトデータ
		for (PReportLayout pReportLayout : pReportLayouts){

			// 戻り値用内部クラス作成
			UserAutoPrintSettingListDto.UserAutoPrintSettingListDetail detail = new UserAutoPrintSettingListDto.UserAutoPrintSettingListDetail();

			// レイアウトデータ
			detail.setReportLayoutId(pReportLayout.getReportLayoutId());
			// Dereferences the layout's report to show its name, so each selected layout is
			// expected to carry a loaded PReport.
			detail.setReportNm(pReportLayout.getPReport().getReportNm());
			detail.setReportLayoutNm(pReportLayout.getReportLayoutNm());

			//属性1～5
			detail.setAttribute1(pReportLayout.getAttribute1());
			// The five attribute values are copied as stored, for display beside the layout.
			detail.setAttribute2(pReportLayout.getAttribute2());
			detail.setAttribute3(pReportLayout.getAttribute3());
			detail.setAttribute4(pReportLayout.getAttribute4());
			detail.setAttribute5(pReportLayout.getAttribute5());

			// 印刷設定nullを入れとく
			detail.setPrinterGroupNm(null);
			// Clearing the names first means a layout with neither a layout print setting nor a
			// stored setting shows three empty names.
			detail.setPrinterNm(null);
			detail.setTrayNm(null);

			// 印刷レイアウトのプリンタ情報が有った場合はセットしておく
			if (pReportLayout.getPLayoutPrintSettingAsOne() != null && pReportLayout.getPLayoutPrintSettingAsOne().getPPrinter() != null){
				// プリンタ名
				detail.setPrinterNm(pReportLayout.getPLayoutPrintSettingAsOne().getPPrinter().getPrinterNm());
				// プリンタグループ名
				if (pReportLayout.getPLayoutPrintSettingAsOne().getPPrinter().getPPrinterGroup() != null){
					// The group name follows the layout printer's own group. It is set only when a
					// printer is present.
					detail.setPrinterGroupNm(pReportLayout.getPLayoutPrintSettingAsOne().getPPrinter().getPPrinterGroup().getPrinterGroupNm());
				}
				// 給紙段名
				if (pReportLayout.getPLayoutPrintSettingAsOne().getPPrinterAttribute() != null){
					// The tray name comes from the layout print setting's printer attribute. Like
					// the group, it is only considered when a layout printer exists.
					detail.setTrayNm(pReportLayout.getPLayoutPrintSettingAsOne().getPPrinterAttribute().getTrayNm());
				}
			}

			// 自動印刷設定の情報で上書き
			for (PUserAutoPrintSetting pUserAutoPrintSetting : pUserAutoPrintSettings){
				// レイアウトデータIDが一致した場合に情報を格納
				if (pUserAutoPrintSetting.getReportLayoutId().longValue() == pReportLayout.getReportLayoutId().longValue()){
					// プリンタグループ名
					if ((pUserAutoPrintSetting.getPrinterGroupId() != null) &&(pUserAutoPrintSetting.getPPrinterGroupByPrinterGroupId() != null)){
						// A stored group name overrides the layout's even when the stored setting
						// has no printer. Both the ID and the joined group entity must be
						// non-null.
						detail.setPrinterGroupNm(pUserAutoPrintSetting.getPPrinterGroupByPrinterGroupId().getPrinterGroupNm());
					}
					// Tray and printer names from a stored setting apply only when it has a
					// printer ID. Otherwise the layout's printer and tray names stay.
					if ((pUserAutoPrintSetting.getPrinterId() != null)){
						// プリンタ名
						if (pUserAutoPrintSetting.getPPrinterByPrinterId() != null){
							// The printer name is replaced only when the joined printer entity is
							// loaded. A printer ID without that entity keeps the layout's name.
							detail.setPrinterNm(pUserAutoPrintSetting.getPPrinterByPrinterId().getPrinterNm());
						}
						// 給紙段名
						if ((pUserAutoPrintSetting.getPrinterAttributeId() != null) &&(pUserAutoPrintSetting.getPPrinterAttributeByPrinterAttributeId() != null)){
							// Stored settings are scanned in full for every layout. If several
							// share a layout ID, the last match in the list decides each name.
							detail.setTrayNm(pUserAutoPrintSetting.getPPrinterAttributeByPrinterAttributeId().getTrayNm());
						}
					}
				}
			}
			// 内部クラスをDtoに登録
			dto.data.add(detail);
		}

		// Each returned detail keeps the order of the selected layouts. Layouts without any stored
		// setting still appear, with layout-derived names.
		return dto;
	}
}
