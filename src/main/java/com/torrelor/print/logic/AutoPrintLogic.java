/*
 * Builds, checks and queues auto-print jobs, and offers the lookups and saves that auto-print
 * settings screens need. A report code is resolved to the layout flagged as the auto-print target
 * among layouts filtered by five layout attributes. The printer and other print values are then
 * filled in layers: layout print setting, user setting, terminal setting, and finally defaults.
 * The request-bound values from the base class (layout and printer-group attributes, user id,
 * terminal code) feed the no-argument overloads. `print` always runs the required-field check
 * before handing the DTO to `makePrintQueueData`, so callers normally build the DTO with
 * `getDefaultAutoPrintParamDto` first.
 */
package com.torrelor.print.logic;

import com.torrelor.base.dbflute.dtomapper.PReportLayoutDtoMapper;
import com.torrelor.base.dbflute.exentity.BClassDtl;
import com.torrelor.base.dbflute.exentity.PLayoutPrintSetting;
import com.torrelor.base.dbflute.exentity.PPrinter;
import com.torrelor.base.dbflute.exentity.PPrinterAttribute;
import com.torrelor.base.dbflute.exentity.PPrinterGroup;
import com.torrelor.base.dbflute.exentity.PReport;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PTerminalAutoPrintSet;
import com.torrelor.base.dbflute.exentity.PUserAutoPrintSetting;
import com.torrelor.base.dto.AutoPrintParamDto;
import com.torrelor.base.dto.PrinterGroupAttributesDto;
import com.torrelor.base.dto.ReportLayoutAttributesDto;
import com.torrelor.base.enums.Visible;
import com.torrelor.base.enums.print.AutoPrintTargetFlg;
import com.torrelor.base.enums.print.OutputFileType;
import com.torrelor.base.logic.common.ClassDtlLogic;
import com.torrelor.base.logic.master.PrinterAttributeLogic;
import com.torrelor.base.logic.master.PrinterLogic;
import com.torrelor.base.logic.master.ReportLayoutLogic;
import com.torrelor.base.logic.master.ReportMasterLogic;
import com.torrelor.base.logic.master.TerminalAutoPrintSettingLogic;
import com.torrelor.base.logic.master.UserAutoPrintSettingLogic;
import com.torrelor.base.logic.print.LayoutPrintSettingLogic;
import com.torrelor.base.util.CU;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * 自動印刷ロジック
 * <pre>
 * 【対象】共通設定
 * 自動印刷目的の帳票を印刷するためのロジック
 * </pre>
 */
public class AutoPrintLogic extends PrintLogicBase {

	/* ロジック・部品定義 *******************************************************/
	/** 帳票マスタロジック */
	@Inject
	private ReportMasterLogic reportMasterLogic;

	/** 帳票レイアウト印刷設定ロジック */
	@Inject
	private LayoutPrintSettingLogic layoutPrintSettingLogic;

	/** ユーザー自動印刷設定ロジック */
	@Inject
	private UserAutoPrintSettingLogic userAutoPrintSettingLogic;

	/** 端末自動印刷設定ロジック */
	@Inject
	private TerminalAutoPrintSettingLogic terminalAutoPrintSettingLogic;

	/** 分類明細ロジック */
	@Inject
	private ClassDtlLogic classDtlLogic;

	/** プリンタマスタロジック */
	@Inject
	private PrinterLogic printerLogic;

	/** プリンタ属性マスタロジック */
	@Inject
	private PrinterAttributeLogic printerAttributeLogic;

	/* ロジック・部品定義 *******************************************************/

	/* クラス定数定義 ***********************************************************/
	/** 印刷キュー追加結果種別 */
	public enum AutoPrintAddQueueResultType {
		/**
		 * Every result starts as UNTREATED. The check methods move it to SUCCESS only when no
		 * check set ERROR, so a caller can still see UNTREATED if it inspects a result before that
		 * step.
		 */
		UNTREATED, // 未処理
		SUCCESS,   // 成功
		ERROR	   // エラー
	}
	/* クラス定数定義 ***********************************************************/

	/* オーバーライドメソッド ***************************************************/
	public ReportLayoutAttributesDto newMyReportLayoutAttributesDto() {
		// Copies the five layout attributes from the base class into a DTO. Every overload without
		// an attribute argument uses it as its filter.
		ReportLayoutAttributesDto dto = new ReportLayoutAttributesDto();
		dto.setAttribute1(super.getReportLayoutAttribute1());
		dto.setAttribute2(super.getReportLayoutAttribute2());
		dto.setAttribute3(super.getReportLayoutAttribute3());
		dto.setAttribute4(super.getReportLayoutAttribute4());
		dto.setAttribute5(super.getReportLayoutAttribute5());
		return dto;
	}

	public PrinterGroupAttributesDto newMyPrinterGroupAttributesDto() {
		// Same as the layout version, but for the five printer-group attributes.
		// `getDefaultAutoPrintParamDto` and `getPrinterGroupList` use these to narrow printer
		// groups.
		PrinterGroupAttributesDto dto = new PrinterGroupAttributesDto();
		dto.setAttribute1(super.getPrinterGroupAttribute1());
		dto.setAttribute2(super.getPrinterGroupAttribute2());
		dto.setAttribute3(super.getPrinterGroupAttribute3());
		dto.setAttribute4(super.getPrinterGroupAttribute4());
		dto.setAttribute5(super.getPrinterGroupAttribute5());
		return dto;
	}
	/* オーバーライドメソッド ***************************************************/

	/* publicメソッド ************************************************************/
	/**
	 * 自動印刷の対象となる帳票レイアウトを取得する（条件指定版）
	 * @param reportCd 帳票コード
	 * @param layoutAttributesDto 帳票レイアウト属性情報Dto
	 * @return 自動印刷の対象となる帳票レイアウト（対象レイアウトが存在しない場合はNull）
	 */
	public PReportLayout getAutoPrintTargetLayout(String reportCd, ReportLayoutAttributesDto layoutAttributesDto) {

		// Looks up the report with the deleted check enabled. Only its report id is used below, to
		// limit the layout search to this report.
		PReport pReport = reportMasterLogic.findByReportCd(reportCd, ReportMasterLogic.WithDeletedCheck.YES);

		// Candidate layouts are the report's layouts that match the five attributes. The
		// auto-print flag is not part of this query, so the loop below filters on it.
		List<PReportLayout> allLayoutList = reportLayoutLogic.selectByAttributes(
				pReport.getReportId(),
				layoutAttributesDto.getAttribute1(),
				layoutAttributesDto.getAttribute2(),
				layoutAttributesDto.getAttribute3(),
				layoutAttributesDto.getAttribute4(),
				layoutAttributesDto.getAttribute5(),
				ReportLayoutLogic.ExcludeReportLayoutData.YES);

		PReportLayout autoPrintTargetLayout = null;

		// Picks the first layout in list order whose auto-print flag equals TARGET and stops
		// there. With no such layout the method returns null, which callers treat as "not an
		// auto-print report".
		for (PReportLayout pReportLayout: allLayoutList) {
			// 自動印刷の対象となったレイアウトかどうか？
			if (pReportLayout.getAutoPrintTargetFlg().equals(AutoPrintTargetFlg.TARGET.toString())) {
				autoPrintTargetLayout = pReportLayout;
				break;
			}
		}

		return autoPrintTargetLayout;

	}

	/**
	 * 自動印刷の対象となる帳票レイアウトを取得する（条件指定がない場合）
	 * <pre>
	 * 下記の条件のレイアウトが自動印刷の対象となる
	 *   ・利用停止の申請が出ていない
	 *   ・「自動印刷の対象となる」のフラグが設定されている
	 *   ・利用申請属性の属性値がすべて不要もしくは一致
	 *   （設定可能な自動印刷目的のレイアウトは一つのみ）
	 * </pre>
	 * @param reportCd 帳票コード
	 * @return 自動印刷の対象となる帳票レイアウト（対象レイアウトが存在しない場合はNull）
	 */
	public PReportLayout getAutoPrintTargetLayout(String reportCd) {
		// Uses the request's own layout attributes, so the result depends on the current request
		// context.
		return this.getAutoPrintTargetLayout(reportCd, this.newMyReportLayoutAttributesDto());
	}

	/**
	 * 自動印刷パラメータDtoを取得する
	 * @param reportCd 帳票コード
	 * @return 自動印刷パラメータDto
	 */
	public AutoPrintParamDto getDefaultAutoPrintParamDto(String reportCd) {
		// Fills both attribute DTOs from the request, then delegates to the full version.
		return this.getDefaultAutoPrintParamDto(
				reportCd,
				this.newMyReportLayoutAttributesDto(),
				this.newMyPrinterGroupAttributesDto());
	}

	/**
	 * 自動印刷パラメータDtoを取得する（条件指定版）
	 * @param reportCd 帳票コード
	 * @param layoutAttributesDto 帳票レイアウト属性情報Dto
	 * @param printerGroupAttributesDto プリンタグループ属性情報Dto
	 * @return 自動印刷パラメータDto
	 */
	public AutoPrintParamDto getDefaultAutoPrintParamDto(String reportCd, ReportLayoutAttributesDto layoutAttributesDto, PrinterGroupAttributesDto printerGroupAttributesDto) {

		// The null checks further down rely on the fields this method leaves unset. A field is
		// only overwritten when a source actually supplies a value.
		AutoPrintParamDto dto = new AutoPrintParamDto();

		// co1 基本設定（帳票特定）
		dto.getPrintBasicData().reportCd = reportCd;
		PReport pReport = reportMasterLogic.findByReportCd(reportCd, ReportMasterLogic.WithDeletedCheck.YES);
		// Sets reportId here, so the later check does not need to look the report up again for
		// this DTO.
		dto.getPrintBasicData().reportId = pReport.getReportId();

		// co2 基本設定（レイアウト特定）
		PReportLayout pReportLayout = this.getAutoPrintTargetLayout(reportCd, layoutAttributesDto);
		
		if (pReportLayout != null) {
			// The layout id is read through the DTO mapper rather than from the entity directly.
			// It stays unset when no layout carries the TARGET flag.
			dto.getPrintBasicData().reportLayoutId = new PReportLayoutDtoMapper().mappingToDto(pReportLayout).getReportLayoutId();
		}

		// co3 基本設定（プリンタ特定）
		// 対象のプリンターグループを取得
		List<PPrinterGroup> pPrinterGroups = this.getPrinterGroupList(printerGroupAttributesDto);
		// A printer group is preset only when exactly one group matches the printer-group
		// attributes. With zero or several matches it stays unset unless a later setting supplies
		// one; otherwise the check reports a required error for PRINTER_GROUP_ID.
		if (pPrinterGroups.size() == 1) {
			dto.getPrintBasicData().printerGroupId = pPrinterGroups.get(0).getPrinterGroupId();
		}

		// co4 基本設定（その他）
		// 以下の場合、その他はデフォルトのまま
		//   ・対象レイアウトがNull（自動印刷対象ではない）
		if (dto.getPrintBasicData().reportLayoutId == null) {
			// Without a target layout there is no layout id to key the layout, user and terminal
			// settings. Defaults are skipped too, so printNum and sheetCollate stay unset, and
			// `print` reports an error for the layout.
			return dto;
		}

		// 帳票レイアウト印刷設定（基本設定）の値をセットする
		PLayoutPrintSetting layoutPrintSetting = this.layoutPrintSettingLogic.findByReportLayoutId(dto.getPrintBasicData().reportLayoutId);
		// 印刷設定が存在する場合
		if (layoutPrintSetting != null) {
			// First layer: each non-null value in the layout's print setting overwrites the DTO.
			// The user and terminal settings below can still override the printer fields.
			if (layoutPrintSetting.getPrintNum() != null) {
				dto.getPrintBasicData().printNum = layoutPrintSetting.getPrintNum();
			}
			if (layoutPrintSetting.getSheetCollate() != null) {
				dto.getPrintBasicData().sheetCollate = layoutPrintSetting.getSheetCollate();
			}
			// The printer is taken only when a group is given, and the printer attribute only when
			// a printer is given. This keeps the group/printer/attribute triple from mixing
			// sources at this layer.
			if (layoutPrintSetting.getPrinterGroupId() != null) {
				dto.getPrintBasicData().printerGroupId = layoutPrintSetting.getPrinterGroupId();
				if (layoutPrintSetting.getPrinterId() != null) {
					dto.getPrintBasicData().printerId = layoutPrintSetting.getPrinterId();
					if (layoutPrintSetting.getPrinterAttributeId() != null) {
						dto.getPrintBasicData().printerAttributeId = layoutPrintSetting.getPrinterAttributeId();
					}
				}
			}
		}

		// ユーザー自動印刷設定の値をセットする
		// ユーザー自動印刷設定が存在する場合
		PUserAutoPrintSetting userAutoPrintSetting
				= this.userAutoPrintSettingLogic.selectByUserIdAndReportLayoutId(super.getUserId(), dto.printBasicData.reportLayoutId);

		// Second layer, for the current user and this layout. Only the printer fields are
		// overridden; printNum and sheetCollate are not touched by user or terminal settings.
		if (userAutoPrintSetting != null) {
			// プリンタグループがNullでない場合
			if (userAutoPrintSetting.getPrinterGroupId() != null) {
				// A different group makes the printer and attribute from the earlier layer
				// meaningless, so they are cleared first. Example: layout gives group 10, printer
				// 3, attribute 7, and the user gives group 20 with no printer; the result is group
				// 20, printer null, attribute null. If the user also gave group 10, printer 3 and
				// attribute 7 would survive.
				if (!userAutoPrintSetting.getPrinterGroupId().equals(dto.getPrintBasicData().printerGroupId)) {
					dto.getPrintBasicData().printerId = null;
					dto.getPrintBasicData().printerAttributeId = null;
				}
				dto.getPrintBasicData().printerGroupId = userAutoPrintSetting.getPrinterGroupId();
				if (userAutoPrintSetting.getPrinterId() != null) {
					// A different printer invalidates only the attribute. Example: current group
					// 10, printer 3, attribute 7; the user gives group 10, printer 5, no
					// attribute; the result is group 10, printer 5, attribute null.
					if (!userAutoPrintSetting.getPrinterId().equals(dto.getPrintBasicData().printerId)) {
						dto.getPrintBasicData().printerAttributeId = null;
					}
					dto.getPrintBasicData().printerId = userAutoPrintSetting.getPrinterId();
					if (userAutoPrintSetting.getPrinterAttributeId() != null) {
						dto.getPrintBasicData().printerAttributeId = userAutoPrintSetting.getPrinterAttributeId();
					}
				}
			}
		}

		// 端末自動印刷設定の値をセットする
		// 端末自動印刷設定が存在する場合
		PTerminalAutoPrintSet terminalAutoPrintSetting
				= this.terminalAutoPrintSettingLogic.selectByTerminalAssignCdAndReportLayoutId(super.getTerminalCd(), dto.printBasicData.reportLayoutId);

		
		// Third and last layer, applied after the user setting, so a terminal setting wins over a
		// user setting for the same layout. The clearing rules are the same as for the user layer.
		if (terminalAutoPrintSetting != null) {
			// プリンタグループがNullでない場合
			if (terminalAutoPrintSetting.getPrinterGroupId() != null) {
				if (!terminalAutoPrintSetting.getPrinterGroupId().equals(dto.getPrintBasicData().printerGroupId)) {
					dto.getPrintBasicData().printerId = null;
					dto.getPrintBasicData().printerAttributeId = null;
				}
				dto.getPrintBasicData().printerGroupId = terminalAutoPrintSetting.getPrinterGroupId();
				if (terminalAutoPrintSetting.getPrinterId() != null) {
					if (!terminalAutoPrintSetting.getPrinterId().equals(dto.getPrintBasicData().printerId)) {
						dto.getPrintBasicData().printerAttributeId = null;
					}
					dto.getPrintBasicData().printerId = terminalAutoPrintSetting.getPrinterId();
					if (terminalAutoPrintSetting.getPrinterAttributeId() != null) {
						dto.getPrintBasicData().printerAttributeId = terminalAutoPrintSetting.getPrinterAttributeId();
					}
				}
			}
		}

		// 共通定数からデフォルト値を取得し、値がない場合はそれを使用する
		if (dto.getPrintBasicData().printNum == null) {
			// The print count falls back to the base class constant only when neither the layout
			// setting supplied one.
			dto.getPrintBasicData().printNum = PRINT_NUM_DEFAULT;
		}

		// Sheet collation falls back to the class detail rows under "SHEET_COLLATE" whose default
		// flag is "1". The loop has no break, so if several rows are flagged the last one wins; if
		// none is flagged the value stays null.
		if (dto.getPrintBasicData().sheetCollate == null) {
			// 分類明細からデフォルト値を取得する
			List<BClassDtl> classDtls = classDtlLogic.selectListByClassCd("SHEET_COLLATE");
			for (BClassDtl bClassDtl : classDtls) {
				if (bClassDtl.getDefaultFlg().equals("1")) {
					dto.printBasicData.sheetCollate = bClassDtl.getClassDtlCd();
				}
			}
			// Both branches return the same DTO, so reaching either return gives the caller the
			// fully layered result.
			return dto;
		}

		return dto;

	}

	/**
	 * 自動印刷パラメータDtoが設定を満たすかチェックする
	 * <pre>
	 * 印刷リクエストと同じチェックを行う
	 * </pre>
	 * @param autoPrintParamDto 自動印刷パラメータDto
	 * @return 印刷キュー追加結果
	 * @throws Exception
	 */
	public AutoPrintAddQueueResult checkAutoPrintParamDto(AutoPrintParamDto autoPrintParamDto) throws Exception {
		// Runs the same checks as `print` without queueing. It mutates the given DTO in one way:
		// reportId may be filled in.
		AutoPrintAddQueueResult result = this.doCheckAutoPrintParamDto(autoPrintParamDto);

		// No error means every check passed, so UNTREATED is promoted to SUCCESS. An ERROR result
		// is passed back unchanged with its details.
		if (result.isError() == false) {
			result.setResultType(AutoPrintAddQueueResultType.SUCCESS);
			return result;
		} else {
			return result;
		}
	}

	/**
	 * 自動印刷パラメータDtoが設定を満たすかチェックする（内部共通版のメソッド）
	 * <pre>
	 * チェックパターン
	 *   1. 必須項目
	 *     1.1. reportCd
	 *     1.2. printerGroupId
	 *     1.3. reportLayoutId
	 * </pre>
	 * @param autoPrintParamDto 自動印刷パラメータDto
	 * @return 印刷キュー追加結果
	 * @throws Exception
	 */
	private AutoPrintAddQueueResult doCheckAutoPrintParamDto(AutoPrintParamDto autoPrintParamDto) throws Exception {
		// Every check below runs even after an earlier one fails, so details accumulate. Example:
		// an empty reportCd plus a null printerGroupId yields ERROR with two "requiredError"
		// details, for REPORT_CD and PRINTER_GROUP_ID.
		AutoPrintAddQueueResult result = new AutoPrintAddQueueResult();

		// 1. 必須項目
		// 1.1. reportCd
		if (CU.isNullOrEmpty(autoPrintParamDto.printBasicData.reportCd)) {
			// エラー設定
			result.setResultType(AutoPrintAddQueueResultType.ERROR);
			result.getResultDetails().add(
					new AutoPrintAddQueueResultDetail(
							"requiredError",
							"REPORT_CD"));
		}

		// Writes reportId into the caller's DTO, and only when a report code exists and no
		// reportId was supplied.
		if (CU.isNullOrEmpty(autoPrintParamDto.printBasicData.reportCd) == false) {
			// reportIdをセットする（reportIdがNull時のみ取得する）
			if (autoPrintParamDto.printBasicData.reportId == null) {
				PReport pReport = reportMasterLogic.findByReportCd(autoPrintParamDto.printBasicData.reportCd, ReportMasterLogic.WithDeletedCheck.YES);
				autoPrintParamDto.getPrintBasicData().reportId = pReport.getReportId();
			}
		}

		// 1.2. printerGroupId
		if (autoPrintParamDto.printBasicData.printerGroupId == null) {
			// エラー設定
			result.setResultType(AutoPrintAddQueueResultType.ERROR);
			result.getResultDetails().add(
					new AutoPrintAddQueueResultDetail(
							"requiredError",
							"PRINTER_GROUP_ID"));
		}

		// 1.3. reportLayoutId
		if (autoPrintParamDto.printBasicData.reportLayoutId == null) {
			// A missing layout id is split into two errors by a fresh lookup using the request's
			// layout attributes, not any attributes the caller used to build the DTO. If no target
			// layout exists the detail is "noAutoPrintTargetLayoutError" with no field name;
			// otherwise it is a required error on REPORT_LAYOUT_ID.
			PReportLayout pReportLayout = this.getAutoPrintTargetLayout(autoPrintParamDto.printBasicData.reportCd);
			if (pReportLayout == null) {
				// 対象レイアウトなし
				result.setResultType(AutoPrintAddQueueResultType.ERROR);
				result.getResultDetails().add(
						new AutoPrintAddQueueResultDetail(
								"noAutoPrintTargetLayoutError",
								null));
			} else {
				// エラー設定
				result.setResultType(AutoPrintAddQueueResultType.ERROR);
				result.getResultDetails().add(
						new AutoPrintAddQueueResultDetail(
								"requiredError",
								"REPORT_LAYOUT_ID"));
			}
		}

		// The type stays UNTREATED when nothing failed; the public callers decide whether to mark
		// SUCCESS.
		return result;
	}

	/**
	 * 自動印刷を行う
	 * <pre>
	 * 印刷リクエストと同様のチェックを行う
	 * チェックパターン
	 *   1. 印刷キュー追加（印刷設定がない場合、共通定数からデフォルト値設定）
	 *     1.1. 必須項目
	 *     1.2. 入力チェック
	 *   2. 印刷キュー追加成功
	 *   3. 印刷キュー追加エラー
	 * </pre>
	 * @param autoPrintParamDto アプリケーションから渡された印刷基本設定、印刷設定、操作者設定が格納されたDto
	 * @return 印刷キュー追加結果
	 * @throws Exception
	 */
	public AutoPrintAddQueueResult print(AutoPrintParamDto autoPrintParamDto) throws Exception {
		// Queueing happens only after the check finds no error. An exception thrown while building
		// queue data propagates to the caller instead of being turned into an ERROR result.
		AutoPrintAddQueueResult result = this.doCheckAutoPrintParamDto(autoPrintParamDto);

		if (result.isError() == false) {
			// 2. 印刷キュー追加成功
			result.setResultType(AutoPrintAddQueueResultType.SUCCESS);

			// 2.1. 印刷キュー追加実施
			this.makePrintQueueData(autoPrintParamDto);

			// On return after queueing, the type is SUCCESS with an empty detail list.
			result.setResultType(AutoPrintAddQueueResultType.SUCCESS);

			return result;
		} else {
			return result;
		}
	}

	/**
	 * 自動印刷を行う
	 * <pre>
	 * 【注意】下記に該当する場合のみ利用可能
	 *     1. 出力データの作成方法がOV1互換の方法であること
	 *     2. 引数reportCdで選択するレイアウト内に自動印刷しない条件がないこと
	 * </pre>
	 * @param reportCd 帳票コード
	 * @param outputData 出力データ（実データ）
	 * @return 印刷キュー追加結果
	 * @throws Exception
	 */
	public AutoPrintAddQueueResult print(String reportCd, String outputData) throws Exception {
		// Takes all printer and print values from the request-based defaults and attaches the raw
		// output data before the checked print.
		AutoPrintParamDto dto = this.getDefaultAutoPrintParamDto(reportCd);
		dto.printBasicData.outputData = outputData;
		return this.print(dto);
	}

	/**
	 * 自動印刷を行う
	 * <pre>
	 * 【注意】下記に該当する場合のみ利用可能
	 *     1. 出力データの作成方法がOV2互換の方法であること
	 *     2. 引数reportCdで選択するレイアウト内に自動印刷しない条件がないこと
	 *     3. パスワード保護・電子署名などが必要な場合はOutputFileType.ProtectPdfを使用する
	 * </pre>
	 * @param reportCd 帳票コード
	 * @param outputFileType 出力ファイル種別（OutputFileType）
	 * @param outputFile 出力データ（1枚のファイル）
	 * @return 印刷キュー追加結果
	 * @throws Exception
	 */
	public AutoPrintAddQueueResult print(String reportCd, OutputFileType outputFileType, File outputFile) throws Exception {
		// Same default-building path as the string version, but it attaches one file tagged with
		// the given output file type.
		AutoPrintParamDto dto = this.getDefaultAutoPrintParamDto(reportCd);
		dto.printBasicData.addOutputFile(outputFileType, outputFile);
		return this.print(dto);
	}

	/**
	 * 自動印刷を行う
	 * <pre>
	 * 【注意】下記に該当する場合のみ利用可能
	 *     1. 出力データの作成方法がOV2互換の方法であること
	 *     2. 引数reportCdで選択するレイアウト内に自動印刷しない条件がないこと
	 *     3. パスワード保護・電子署名などが必要な場合はOutputFileType.ProtectPdfを使用する
	 * </pre>
	 * @param reportCd 帳票コード
	 * @param outputFileType 出力ファイル種別（OutputFileType）
	 * @param origOutputFiles 出力ファイルリスト
	 * @return 印刷キュー追加結果
	 * @throws Exception
	 */
	public AutoPrintAddQueueResult print(String reportCd, OutputFileType outputFileType, List<File> origOutputFiles) throws Exception {
		// Attaches the whole list under one output file type. Whether an empty or null list is
		// accepted depends on the DTO's `addOutputFileList`.
		AutoPrintParamDto dto = this.getDefaultAutoPrintParamDto(reportCd);
		dto.printBasicData.addOutputFileList(outputFileType, origOutputFiles);
		return this.print(dto);
	}

	/**
	 * 自動印刷を行う（パスワード保護・電子署名用）
	 * <pre>
	 * 【注意】下記に該当する場合のみ利用可能
	 *     1. 出力データの作成方法がOV2互換の方法であること
	 *     2. 引数reportCdで選択するレイアウト内に自動印刷しない条件がないこと
	 * </pre>
	 * @param reportCd 帳票コード
	 * @param outputFile 出力ファイル
	 * @return 印刷キュー追加結果
	 * @throws Exception
	 */
	public AutoPrintAddQueueResult printProtectPdf(String reportCd, File outputFile) throws Exception {
		// Shortcut that fixes the file type to ProtectPdf.
		return this.print(reportCd, OutputFileType.ProtectPdf, outputFile);
	}

	/**
	 * 自動印刷を行う（パスワード保護・電子署名用）
	 * <pre>
	 * 【注意】下記に該当する場合のみ利用可能
	 *     1. 出力データの作成方法がOV2互換の方法であること
	 *     2. 引数reportCdで選択するレイアウト内に自動印刷しない条件がないこと
	 * </pre>
	 * @param reportCd 帳票コード
	 * @param origOutputFiles 出力ファイルリスト
	 * @return 印刷キュー追加結果
	 * @throws Exception
	 */
	public AutoPrintAddQueueResult printProtectPdf(String reportCd, List<File> origOutputFiles) throws Exception {
		// List form of the ProtectPdf shortcut.
		return this.print(reportCd, OutputFileType.ProtectPdf, origOutputFiles);
	}

	/* 自動印刷処理結果格納クラス ***************************************************/
	/**
	 * 自動印刷処理結果詳細格納クラス
	 */
	public class AutoPrintAddQueueResultDetail {
		/**
		 * A message key such as "requiredError" or "noAutoPrintTargetLayoutError". `fieldNm` names
		 * the field in error (for example REPORT_CD) and is null for the no-target-layout error.
		 */
		private String messageCd;
		private String fieldNm;
		/**
		 * The constructor is private and the class is an inner class, so details are only created
		 * inside this logic class and belong to one of its instances.
		 */
		private AutoPrintAddQueueResultDetail(String messageCd, String fieldNm) {
			this.messageCd = messageCd;
			this.fieldNm = fieldNm;
		}
		public String getMessageCd() {
			return messageCd;
		}
		public String getFieldNm() {
			return fieldNm;
		}
	}

	/**
	 * 自動印刷処理結果格納クラス
	 */
	public class AutoPrintAddQueueResult {
		/** 印刷キュー追加結果種別 */
		private AutoPrintAddQueueResultType resultType = AutoPrintAddQueueResultType.UNTREATED;
		/** 印刷キュー追加結果詳細リスト */
		private List<AutoPrintAddQueueResultDetail> resultDetails = new ArrayList<AutoPrintAddQueueResultDetail>();
		/**
		 * Also private, together with `setResultType`, so code outside this logic class can read a
		 * result's type but not create a result or change its type.
		 */
		private AutoPrintAddQueueResult() {
		}
		/**
		 * ERROR and SUCCESS are not opposites: both `isError` and `isSuccess` return false while
		 * the type is still UNTREATED.
		 */
		public boolean isError() {
			if (this.resultType == AutoPrintAddQueueResultType.ERROR) {
				return true;
			} else {
				return false;
			}
		}
		public boolean isSuccess() {
			if (this.resultType == AutoPrintAddQueueResultType.SUCCESS) {
				return true;
			} else {
				return false;
			}
		}
		/** 印刷キュー追加結果種別 */
		public AutoPrintAddQueueResultType getResultType() {
			return resultType;
		}
		private void setResultType(AutoPrintAddQueueResultType resultType) {
			this.resultType = resultType;
		}
		/** 印刷キュー追加結果詳細リスト */
		public List<AutoPrintAddQueueResultDetail> getResultDetails() {
			// Returns the live list field, which the check code appends to directly. Additions by
			// a caller are visible through the same result.
			return resultDetails;
		}
	}

	/**
	 * 自動印刷の対象となる帳票レイアウトを属性情報から取得する（条件指定版）
	 * @param layoutAttributesDto 帳票レイアウト属性情報Dto
	 * @return 自動印刷の対象となる帳票レイアウトリスト
	 */
	public List<PReportLayout> getAutoPrintTargetLayoutList(ReportLayoutAttributesDto layoutAttributesDto) {
		// Unlike the single-layout lookup, this one is not tied to a report. It returns every
		// auto-print target layout across reports that matches the attributes.
		List<PReportLayout> autoPrintTargetLayoutList = this.reportLayoutLogic.selectAutoPrintTargetsByAttributes(
				layoutAttributesDto.getAttribute1(),
				layoutAttributesDto.getAttribute2(),
				layoutAttributesDto.getAttribute3(),
				layoutAttributesDto.getAttribute4(),
				layoutAttributesDto.getAttribute5(),
				ReportLayoutLogic.ExcludeReportLayoutData.YES);
		return autoPrintTargetLayoutList;
	}

	/**
	 * 自動印刷の対象となる帳票レイアウトを属性情報から取得する
	 * @return 自動印刷の対象となる帳票レイアウトリスト
	 */
	public List<PReportLayout> getAutoPrintTargetLayoutList() {
		// Uses the request's layout attributes as the filter.
		ReportLayoutAttributesDto attributes = this.newMyReportLayoutAttributesDto();
		return this.getAutoPrintTargetLayoutList(attributes);
	}

	/**
	 * プリンターグループリストを属性情報から取得する
	 * @param attributes プリンターグループ属性情報Dto
	 * @return プリンターグループリスト
	 */
	public List<PPrinterGroup> getPrinterGroupList(PrinterGroupAttributesDto attributes) {
		// All five attributes are passed through unchanged, so a null attribute is handed to the
		// query as null.
		String attribute1 = attributes.getAttribute1();
		String attribute2 = attributes.getAttribute2();
		String attribute3 = attributes.getAttribute3();
		String attribute4 = attributes.getAttribute4();
		String attribute5 = attributes.getAttribute5();
		List<PPrinterGroup> pPrinterGroups
			= this.printerGroupLogic.selectByAttributes(attribute1, attribute2, attribute3, attribute4, attribute5);
		return pPrinterGroups;
	}

	/**
	 * プリンターグループリストを属性情報から取得する
	 * <pre>
	 * プリンターグループリストを属性情報から取得する
	 * リクエストからレイアウト属性情報を取得するため以下の条件を満たす必要がある
	 *   1. リクエスト依存で属性情報を取得する
	 *   2. リクエストの属性取得用メソッドがオーバーライドされている
	 * 【注意】プリンターグループ属性はリクエスト依存型のみ定義可能であるため、非リクエストではこのメソッドは使用不可
	 * </pre>
	 * @return プリンターグループリスト
	 */
	public List<PPrinterGroup> getPrinterGroupList() {
		// Only meaningful inside a request, since the printer-group attributes come from the
		// request-bound base class getters.
		PrinterGroupAttributesDto attributes = this.newMyPrinterGroupAttributesDto();
		return this.getPrinterGroupList(attributes);
	}

	/**
	 * プリンターリストを取得する
	 * @param printerGroupId プリンターグループID
	 * @return プリンターリスト
	 */
	public List<PPrinter> getPrinterList(long printerGroupId) {
		// Only printers marked visible are returned for the group.
		return this.printerLogic.selectByPrinterGroupId(printerGroupId, PrinterLogic.VisibleOnOnly.YES);
	}

	/**
	 * プリンター属性リストを取得する
	 * @param printerId プリンターID
	 * @return プリンター属性リスト
	 */
	public List<PPrinterAttribute> getPrinterAttributeList(long printerId) {
		// Only printer attributes marked visible are returned for the printer.
		return this.printerAttributeLogic.selectByPrinterId(printerId, PrinterAttributeLogic.VisibleOnOnly.YES);
	}

	/**
	 * プリンタが使用可能か判定する
	 * @param printerId プリンタID
	 * @return 判定結果（使用可能：true）
	 */
	public boolean checkPrinterIsActive(long printerId) {
		// The lookup runs without the deleted check. A missing printer gives false, and otherwise
		// only a visible value equal to `Visible.ON` gives true.
		PPrinter entity = this.printerLogic.findByPrinterId(printerId, PrinterLogic.WithDeletedCheck.NO);
		// 対象が存在しない場合
		if (entity == null) {
			return false;
		}
		// 対象の表示/非表示が表示の場合
		if (entity.getVisible().equals(Visible.ON.toString())) {
			return true;
		}
		return false;
	}

	/**
	 * プリンター属性が使用可能か判定する
	 * @param printerAttributeId プリンター属性ID
	 * @return 判定結果（使用可能：true）
	 */
	public boolean checkPrinterAttributeIsActive(long printerAttributeId) {
		// Same rule as the printer check: a missing printer attribute gives false, and only a
		// visible value equal to `Visible.ON` gives true.
		PPrinterAttribute entity = this.printerAttributeLogic.findByPrinterAttributeId(printerAttributeId, PrinterAttributeLogic.WithDeletedCheck.NO);
		// 対象が存在しない場合
		if (entity == null) {
			return false;
		}
		// 対象の表示/非表示が表示の場合
		if (entity.getVisible().equals(Visible.ON.toString())) {
			return true;
		}
		return false;
	}

	/**
	 * ユーザー自動印刷設定リストを取得する
	 * @return ユーザー自動印刷設定リスト
	 */
	public List<PUserAutoPrintSetting> getUserAutoPrintSettings() {
		// Returns every setting of the current request user.
		List<PUserAutoPrintSetting> list = this.userAutoPrintSettingLogic.selectByUserId(super.getUserId());
		return list;
	}

	/**
	 * ユーザー自動印刷設定を取得する（自動印刷の対象となる印刷帳票レイアウトがある場合）
	 * @param reportCd 帳票コード
	 * @return ユーザー自動印刷設定
	 */
	public PUserAutoPrintSetting getUserAutoPrintSetting(String reportCd) {
		// Resolves the layout from the request's layout attributes.
		return this.getUserAutoPrintSetting(
				reportCd,
				this.newMyReportLayoutAttributesDto());
	}

	/**
	 * ユーザー自動印刷設定を取得する（自動印刷の対象となる印刷帳票レイアウトがある場合）（条件指定版）
	 * @param reportCd 帳票コード
	 * @param layoutAttributesDto 帳票レイアウト属性情報Dto
	 * @return ユーザー自動印刷設定
	 */
	public PUserAutoPrintSetting getUserAutoPrintSetting(String reportCd, ReportLayoutAttributesDto layoutAttributesDto) {

		// The layout search repeats `getAutoPrintTargetLayout`. This loop has no break, though, so
		// with several TARGET layouts the last one in list order is used.
		PReport pReport = reportMasterLogic.findByReportCd(reportCd, ReportMasterLogic.WithDeletedCheck.YES);

		List<PReportLayout> allLayoutList = reportLayoutLogic.selectByAttributes(
				pReport.getReportId(),
				layoutAttributesDto.getAttribute1(),
				layoutAttributesDto.getAttribute2(),
				layoutAttributesDto.getAttribute3(),
				layoutAttributesDto.getAttribute4(),
				layoutAttributesDto.getAttribute5(),
				ReportLayoutLogic.ExcludeReportLayoutData.YES);

		// 自動印刷の対象となるレイアウトを取得する
		PReportLayout autoPrintTargetLayout= null;
		for (PReportLayout pReportLayout: allLayoutList) {
			// 自動印刷の対象となったレイアウトかどうか？
			if (pReportLayout.getAutoPrintTargetFlg().equals(AutoPrintTargetFlg.TARGET.toString())) {
				autoPrintTargetLayout = pReportLayout;
			}
		}
		// Null means either no auto-print target layout or no setting for this user; callers
		// cannot tell these apart from the return value.
		if (autoPrintTargetLayout == null) {
			return null;
		}

		// ユーザー自動印刷設定を取得する
		PUserAutoPrintSetting entity = this.userAutoPrintSettingLogic.selectByUserIdAndReportLayoutId(super.getUserId(), autoPrintTargetLayout.getReportLayoutId());

		return entity;

	}

	/**
	 * ユーザー自動印刷設定を取得する（条件指定版）
	 * @param userId ユーザーID
	 * @param reportLayoutId 帳票レイアウトID
	 * @return ユーザー自動印刷設定
	 */
	public PUserAutoPrintSetting getUserAutoPrintSetting(long userId, long reportLayoutId) {
		// Direct lookup by the key pair, with no layout resolution.
		PUserAutoPrintSetting entity = this.userAutoPrintSettingLogic.selectByUserIdAndReportLayoutId(userId, reportLayoutId);
		return entity;
	}

	/**
	 * ユーザー自動印刷設定を取得する（完全指定版）
	 * @param userId ユーザーID
	 * @param reportLayoutId 帳票レイアウトID
	 * @param printerGroupId プリンターグループID
	 * @param printerId プリンターID
	 * @param printerAttributeId プリンター属性ID
	 * @return ユーザー自動印刷設定
	 */
	public PUserAutoPrintSetting getUserAutoPrintSetting(long userId, long reportLayoutId, Long printerGroupId, Long printerId, Long printerAttributeId) {
		// The condition entity carries all five values; the nullable printer ids are passed as
		// given to `selectByCondition`.
		PUserAutoPrintSetting condition = new PUserAutoPrintSetting();
		condition.setUserId(userId);
		condition.setReportLayoutId(reportLayoutId);
		condition.setPrinterGroupId(printerGroupId);
		condition.setPrinterId(printerId);
		condition.setPrinterAttributeId(printerAttributeId);
		PUserAutoPrintSetting entity = this.userAutoPrintSettingLogic.selectByCondition(condition);
		return entity;
	}

	/**
	 * ユーザー自動印刷設定を登録/更新する
	 * @param autoPrintSetting ユーザー自動印刷設定
	 */
	public void saveUserAutoPrintSetting(PUserAutoPrintSetting autoPrintSetting) {
		// Whether a row is inserted or updated is decided by `insertOrUpdate`, not here.
		this.userAutoPrintSettingLogic.insertOrUpdate(autoPrintSetting);
	}

	/**
	 * 端末自動印刷設定リストを取得する
	 * @return 端末自動印刷設定リスト
	 */
	public List<PTerminalAutoPrintSet> getTerminalAutoPrintSettings() {
		// Keyed by the request's terminal code.
		List<PTerminalAutoPrintSet> list = this.terminalAutoPrintSettingLogic.selectByTerminalAssignCd(super.getTerminalCd());
		return list;
	}

	/**
	 * 端末自動印刷設定を取得する（自動印刷の対象となる印刷帳票レイアウトがある場合）
	 * @param reportCd 帳票コード
	 * @return 端末自動印刷設定
	 */
	public PTerminalAutoPrintSet getTerminalAutoPrintSetting(String reportCd) {
		// Resolves the layout from the request's layout attributes.
		return this.getTerminalAutoPrintSetting(
				reportCd,
				this.newMyReportLayoutAttributesDto());
	}

	/**
	 * 端末自動印刷設定を取得する（自動印刷の対象となる印刷帳票レイアウトがある場合）（条件指定版）
	 * @param reportCd 帳票コード
	 * @param layoutAttributesDto 帳票レイアウト属性情報Dto
	 * @return 端末自動印刷設定
	 */
	public PTerminalAutoPrintSet getTerminalAutoPrintSetting(String reportCd, ReportLayoutAttributesDto layoutAttributesDto) {

		// Same layout resolution as the user variant, including the last-match rule when several
		// layouts carry the TARGET flag.
		PReport pReport = reportMasterLogic.findByReportCd(reportCd, ReportMasterLogic.WithDeletedCheck.YES);

		List<PReportLayout> allLayoutList = reportLayoutLogic.selectByAttributes(
				pReport.getReportId(),
				layoutAttributesDto.getAttribute1(),
				layoutAttributesDto.getAttribute2(),
				layoutAttributesDto.getAttribute3(),
				layoutAttributesDto.getAttribute4(),
				layoutAttributesDto.getAttribute5(),
				ReportLayoutLogic.ExcludeReportLayoutData.YES);

		// 自動印刷の対象となるレイアウトを取得する
		PReportLayout autoPrintTargetLayout= null;
		for (PReportLayout pReportLayout: allLayoutList) {
			// 自動印刷の対象となったレイアウトかどうか？
			if (pReportLayout.getAutoPrintTargetFlg().equals(AutoPrintTargetFlg.TARGET.toString())) {
				autoPrintTargetLayout = pReportLayout;
			}
		}
		// Null here means no target layout; a null from the query below means the terminal has no
		// setting for it.
		if (autoPrintTargetLayout == null) {
			return null;
		}

		// 端末自動印刷設定を取得する
		PTerminalAutoPrintSet entity = this.terminalAutoPrintSettingLogic.selectByTerminalAssignCdAndReportLayoutId(super.getTerminalCd(), autoPrintTargetLayout.getReportLayoutId());

		return entity;

	}

	/**
	 * 端末自動印刷設定を取得する（条件指定版）
	 * @param terminalAssignCd 端末割当コード
	 * @param reportLayoutId 帳票レイアウトID
	 * @return 端末自動印刷設定
	 */
	public PTerminalAutoPrintSet getTerminalAutoPrintSetting(String terminalAssignCd, long reportLayoutId) {
		// Direct lookup by terminal code and layout id.
		PTerminalAutoPrintSet entity = this.terminalAutoPrintSettingLogic.selectByTerminalAssignCdAndReportLayoutId(terminalAssignCd, reportLayoutId);
		return entity;
	}

	/**
	 * 端末自動印刷設定を取得する（完全指定版）
	 * @param terminalAssignCd 端末割当コード
	 * @param reportLayoutId 帳票レイアウトID
	 * @param printerGroupId プリンターグループID
	 * @param printerId プリンターID
	 * @param printerAttributeId プリンター属性ID
	 * @return 端末自動印刷設定
	 */
	public PTerminalAutoPrintSet getTerminalAutoPrintSetting(String terminalAssignCd, long reportLayoutId, Long printerGroupId, Long printerId, Long printerAttributeId) {
		// Builds the full key, including nullable printer ids, as the query condition.
		PTerminalAutoPrintSet condition = new PTerminalAutoPrintSet();
		condition.setTerminalAssignCd(terminalAssignCd);
		condition.setReportLayoutId(reportLayoutId);
		condition.setPrinterGroupId(printerGroupId);
		condition.setPrinterId(printerId);
		condition.setPrinterAttributeId(printerAttributeId);
		PTerminalAutoPrintSet entity = this.terminalAutoPrintSettingLogic.selectByCondition(condition);
		return entity;
	}

	/**
	 * 端末自動印刷設定を登録/更新する
	 * @param autoPrintSetting 端末自動印刷設定
	 */
	public void saveTerminalAutoPrintSetting(PTerminalAutoPrintSet autoPrintSetting) {
		// Insert versus update is decided by `insertOrUpdate`.
		this.terminalAutoPrintSettingLogic.insertOrUpdate(autoPrintSetting);
	}

	/**
	 * 端末自動印刷設定をユーザー自動印刷設定に変換する
	 * @param entity 端末自動印刷設定
	 * @return ユーザー自動印刷設定
	 */
	public PUserAutoPrintSetting convertToPUserAutoPrintSetting(PTerminalAutoPrintSet entity) {
		// The mapping between the two setting types is done by the terminal setting logic.
		return this.terminalAutoPrintSettingLogic.convertToPUserAutoPrintSetting(entity);
	}

	/**
	 * 端末自動印刷設定リストをユーザー自動印刷設定リストに変換する
	 * @param entityList 端末自動印刷設定リスト
	 * @return ユーザー自動印刷設定リスト
	 */
	public List<PUserAutoPrintSetting> convertToPUserAutoPrintSetting(Collection<PTerminalAutoPrintSet> entityList) {
		// The collection form of the terminal-to-user conversion, done by the same terminal
		// setting logic.
		return this.terminalAutoPrintSettingLogic.convertToPUserAutoPrintSetting(entityList);
	}

	/**
	 * ユーザー自動印刷設定を端末自動印刷設定に変換する
	 * @param entity ユーザー自動印刷設定
	 * @return 端末自動印刷設定
	 */
	public PTerminalAutoPrintSet convertToPTerminalAutoPrintSet(PUserAutoPrintSetting entity) {
		// The reverse direction of the conversion, also done by the terminal setting logic.
		return this.terminalAutoPrintSettingLogic.convertToPTerminalAutoPrintSet(entity);
	}

	/**
	 * ユーザー自動印刷設定リストを端末自動印刷設定リストに変換する
	 * @param entityList ユーザー自動印刷設定リスト
	 * @return 端末自動印刷設定リスト
	 */
	public List<PTerminalAutoPrintSet> convertToPTerminalAutoPrintSet(Collection<PUserAutoPrintSetting> entityList) {
		// The collection form of the user-to-terminal conversion.
		return this.terminalAutoPrintSettingLogic.convertToPTerminalAutoPrintSet(entityList);
	}

	/* publicメソッド ************************************************************/

}
