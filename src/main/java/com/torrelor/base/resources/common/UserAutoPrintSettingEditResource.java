/*
 * Edits one report layout's automatic-print settings for either the logged-in user or the current
 * terminal. initUpdate loads the layout and the stored setting for the requested mode. Terminal
 * settings are converted into the user-setting entity, so the rest of the code handles both modes
 * alike. It then builds printer defaults in layers: first cleared, then taken from the layout's
 * print setting, then overridden by the stored setting. inputCheck only queues a confirmation
 * status. update and updateTerminal fill owner and layout keys from the session and the posted
 * layout, then insert or update the user or terminal table.
 */
package com.torrelor.base.resources.common;

import com.torrelor.base.dbflute.dtomapper.PReportLayoutDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PUserAutoPrintSettingDtoMapper;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PTerminalAutoPrintSet;
import com.torrelor.base.dbflute.exentity.PUserAutoPrintSetting;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.common.UserAutoPrintSettingEditDto;
import com.torrelor.base.logic.master.ReportLayoutLogic;
import com.torrelor.base.logic.master.TerminalAutoPrintSettingLogic;
import com.torrelor.base.logic.master.UserAutoPrintSettingLogic;
import com.torrelor.base.resources.AbstractResource;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

@Path("/common/userAutoPrintSettingEdit")
public class UserAutoPrintSettingEditResource extends AbstractResource {

	// ++++++++++++++++++++++++++++++++++++++++++
	//           Status Code定義
	// ------------------------------------------

	/** ステータスコード */
	protected static class StatusCode {
		/** 成功 */
		protected static final int SUCCESS = 0;
		/** 確認 */
		protected static final int CONFIRMATION = 1;
	}

	// ++++++++++++++++++++++++++++++++++++++++++
	//               システムロジック
	// ------------------------------------------

	@Inject
	private ReportLayoutLogic reportLayoutLogic;
	/**
	 * Reads and writes per-user settings keyed by user ID and report layout ID.
	 */
	@Inject
	private UserAutoPrintSettingLogic userAutoPrintSettingLogic;
	/**
	 * Reads and writes per-terminal settings keyed by terminal assign code and report layout ID.
	 * It also converts between terminal and user setting entities.
	 */
	@Inject
	private TerminalAutoPrintSettingLogic terminalAutoPrintSettingLogic;

	// ++++++++++++++++++++++++++++++++++++++++++
	//               Search
	// ------------------------------------------
	/**
	 * 初期表示-更新
	 * @param mode
	 * @param reportLayoutId
	 * @return UserAutoPrintSettingEditDto
	 */
	@GET
	@Path("/initUpdate")
	public UserAutoPrintSettingEditDto initUpdate(@QueryParam("mode")int mode, @QueryParam("reportLayoutId")Long reportLayoutId){

		// 自動印刷-設定情報Entity
		PUserAutoPrintSetting pUserAutoPrintSetting;

		// 受け渡しDTO
		UserAutoPrintSettingEditDto dto = new UserAutoPrintSettingEditDto();

		// レイアウトデータEntity取得
		PReportLayout pReportLayout = reportLayoutLogic.findByReportLayoutId(reportLayoutId, ReportLayoutLogic.WithDeletedCheck.YES, ReportLayoutLogic.ExcludeReportLayoutData.YES);
		// The layout is looked up with deleted-check and layout-data exclusion options. Its print
		// setting is read again below for printer defaults.
		dto.reportLayout = new PReportLayoutDtoMapper().mappingToDto(pReportLayout);

		// リクエストされたモード毎の情報Entity取得
		switch (mode){
			// Mode 0 and any unlisted mode value both read the user table, so only 1 selects
			// terminal mode.
			case 0:  	// ユーザモード
				// 自動印刷設定テーブルから自動印刷設定を取得
				pUserAutoPrintSetting = userAutoPrintSettingLogic.selectByUserIdAndReportLayoutId(super.getUserId(), reportLayoutId);
				break;
			// The terminal row is converted to a PUserAutoPrintSetting, so the merge below need
			// not know which mode supplied it.
			case 1: 	// 端末モード
				// 端末自動印刷設定テーブルから自動印刷設定を取得
				PTerminalAutoPrintSet terminalSetting = terminalAutoPrintSettingLogic.selectByTerminalAssignCdAndReportLayoutId(super.getTerminalCd(),reportLayoutId);
				// 取得した情報をユーザ自動印刷設定Entityに変換
				pUserAutoPrintSetting = terminalAutoPrintSettingLogic.convertToPUserAutoPrintSetting(terminalSetting);
				break;
			// Same lookup as case 0, so an unexpected mode value behaves as user mode.
			default: 	// ユーザモード
				// 自動印刷設定テーブルから自動印刷設定を取得
				pUserAutoPrintSetting = userAutoPrintSettingLogic.selectByUserIdAndReportLayoutId(super.getUserId(), reportLayoutId);
				break;
		}

		// DBから取得してきた情報を格納(無い場合はnull)
		if (pUserAutoPrintSetting != null){
			// Mapping happens only when a stored setting was found. The printer fields are then
			// overwritten below anyway.
			dto.userAutoPrintSetting = new PUserAutoPrintSettingDtoMapper().mappingToDto(pUserAutoPrintSetting);
		}


		//--- ここから初期値セット ---//

		// プリンタグループID
		dto.userAutoPrintSetting.setPrinterGroupId(null);
		//プリンタID
		dto.userAutoPrintSetting.setPrinterId(null);
		//種類ID
		dto.userAutoPrintSetting.setPrinterAttributeId(null);

		// 印刷レイアウト設定のプリンタ情報が有った場合はセットしておく
		if ((pReportLayout.getPLayoutPrintSettingAsOne()) != null && (pReportLayout.getPLayoutPrintSettingAsOne().getPrinterId() != null)){
			// The layout's printer is used only when a printer ID exists. Its group and attribute
			// defaults are applied only inside this branch.
			dto.userAutoPrintSetting.setPrinterId(pReportLayout.getPLayoutPrintSettingAsOne().getPrinterId());
			// グループID
			if (pReportLayout.getPLayoutPrintSettingAsOne().getPPrinter() != null && pReportLayout.getPLayoutPrintSettingAsOne().getPPrinter().getPrinterGroupId() != null){
				// The group ID comes from the printer entity joined to the layout's print setting,
				// not from the print setting itself.
				dto.userAutoPrintSetting.setPrinterGroupId(pReportLayout.getPLayoutPrintSettingAsOne().getPPrinter().getPrinterGroupId());
			}
			// 種類ID
			if (pReportLayout.getPLayoutPrintSettingAsOne().getPrinterAttributeId() != null){
				// The attribute ID is copied straight from the layout's print setting when
				// present.
				dto.userAutoPrintSetting.setPrinterAttributeId(pReportLayout.getPLayoutPrintSettingAsOne().getPrinterAttributeId());
			}
		}

		// ユーザ自動印刷設定情報が有った場合はセットしておく
		if (pUserAutoPrintSetting != null){
			// グループID
			if ((pUserAutoPrintSetting.getPrinterGroupId() != null)){
				// A stored group ID overrides the layout default even when the stored printer ID
				// is null. For example, layout printer 10, group 2, attribute 3 with a stored
				// setting of group 4 and no printer gives group 4, printer 10, attribute 3.
				dto.userAutoPrintSetting.setPrinterGroupId(pUserAutoPrintSetting.getPrinterGroupId());
			}
			//プリンタID
			if ((pUserAutoPrintSetting.getPrinterId() != null)){
				// The stored attribute ID is considered only when a stored printer ID exists, so a
				// stored attribute without a printer never replaces the layout's attribute.
				dto.userAutoPrintSetting.setPrinterId(pUserAutoPrintSetting.getPrinterId());
				//種類ID
				if ((pUserAutoPrintSetting.getPrinterAttributeId() != null)){
					// After this point each printer field holds the stored value, the layout
					// default, or null, in that order of preference.
					dto.userAutoPrintSetting.setPrinterAttributeId(pUserAutoPrintSetting.getPrinterAttributeId());
				}
			}
		}

		// The returned DTO carries the mapped layout and the merged printer selection.
		return dto;
	}

	// ++++++++++++++++++++++++++++++++++++++++++
	//            リクエストハンドラ
	// ------------------------------------------

	/**
	 * 入力チェック
	 * @param userAutoPrintSettingEditDto
	 * @return
	 */
	@POST
	@Path("/inputCheck")
	public StatusDto inputCheck(UserAutoPrintSettingEditDto userAutoPrintSettingEditDto){

		// 更新確認メッセージ
		getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");

		// The posted DTO is not read here. This endpoint only queues the register-confirmation
		// status, and the client is expected to call update or updateTerminal afterwards.
		return null;
	}

	/**
	 * 更新
	 * @param userAutoPrintSettingEditDto
	 * @return
	 */
	@POST
	@Path("/update")
	public StatusDto update(UserAutoPrintSettingEditDto userAutoPrintSettingEditDto){

		// ログイン情報をセット
	    userAutoPrintSettingEditDto.userAutoPrintSetting.setUserId(super.getUserId());
		// レポートレイアウトIDをセット
		userAutoPrintSettingEditDto.userAutoPrintSetting.setReportLayoutId(userAutoPrintSettingEditDto.reportLayout.getReportLayoutId());

		// ユーザ自動印刷設定Entityに変換
		PUserAutoPrintSetting userAutoPrintSettingEntity = new PUserAutoPrintSettingDtoMapper().mappingToEntity(userAutoPrintSettingEditDto.userAutoPrintSetting);

		// ユーザ自動印刷設定テーブルにInsert or Update
		userAutoPrintSettingLogic.insertOrUpdate(userAutoPrintSettingEntity);

		// ステータスセット(処理正常終了)
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");

		// The user ID is always taken from the session, never from the request. So a user can only
		// write their own row, and insertOrUpdate decides between insert and update.
		return null;
	}

	/**
	 * 更新(端末モード)
	 * @param userAutoPrintSettingEditDto
	 * @return
	 */
	@POST
	@Path("/updateTerminal")
	public StatusDto updateTerminal(UserAutoPrintSettingEditDto userAutoPrintSettingEditDto){

		// 端末識別コードをセット
		userAutoPrintSettingEditDto.userAutoPrintSetting.setTerminalAssignCd(super.getTerminalCd());
		// レポートレイアウトIDをセット
		userAutoPrintSettingEditDto.userAutoPrintSetting.setReportLayoutId(userAutoPrintSettingEditDto.reportLayout.getReportLayoutId());

		// ユーザ自動印刷設定Entityに変換
		PUserAutoPrintSetting userAutoPrintSettingEntity = new PUserAutoPrintSettingDtoMapper().mappingToEntity(userAutoPrintSettingEditDto.userAutoPrintSetting);

		// ユーザ自動印刷設定から端末自動印刷設定に変換
		PTerminalAutoPrintSet terminalAutoPrintSettingEntity = terminalAutoPrintSettingLogic.convertToPTerminalAutoPrintSet(userAutoPrintSettingEntity);

		// 端末自動印刷設定テーブルにInsert or Update
		terminalAutoPrintSettingLogic.insertOrUpdate(terminalAutoPrintSettingEntity);

		// ステータスセット(処理正常終了)
		getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");

		// The terminal assign code is taken from the session. The user-setting entity built from
		// the DTO is converted before saving, mirroring the read-side conversion in initUpdate.
		return null;
	}
}
