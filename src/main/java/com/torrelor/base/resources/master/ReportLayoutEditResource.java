/*
 * Serves the report layout edit screen over REST. It loads a report or subreport layout with its
 * item rows, stores uploaded layout definition files, validates edited rows and saves them. A
 * display flag of "1" selects the report tables. Any other value selects the subreport tables on
 * load, and subreport items are converted to the report item shape on the way out and back again
 * on the way in, so one DTO and one item mapper serve both kinds. setupInputCheck leaves its
 * cleaned head and rows in two instance fields, and update reads them right after calling it, so
 * update depends on that call order. Layouts marked as not updatable can be uploaded only by the
 * system administrator role group, and each endpoint returns null once the error manager holds any
 * entry.
 */
package com.torrelor.base.resources.master;

import com.torrelor.base.dbflute.cbean.PReportLayoutCB;
import com.torrelor.base.dbflute.cbean.PReportLayoutItemCB;
import com.torrelor.base.dbflute.cbean.PSubrepLayoutItemCB;
import com.torrelor.base.dbflute.dtomapper.PLayoutPrintSettingDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PReportLayoutDtoMapper;
import com.torrelor.base.dbflute.dtomapper.PReportLayoutItemDtoMapper;
import com.torrelor.base.dbflute.exbhv.PReportLayoutBhv;
import com.torrelor.base.dbflute.exbhv.PReportLayoutItemBhv;
import com.torrelor.base.dbflute.exbhv.PSubrepLayoutBhv;
import com.torrelor.base.dbflute.exbhv.PSubrepLayoutItemBhv;
import com.torrelor.base.dbflute.exentity.PLayoutPrintSetting;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PReportLayoutItem;
import com.torrelor.base.dbflute.exentity.PSubrepLayout;
import com.torrelor.base.dbflute.exentity.PSubrepLayoutItem;
import com.torrelor.base.dbflute.exentity.VDict;
import com.torrelor.base.dto.StatusDto;
import com.torrelor.base.dto.master.ReportItemMasterDto;
import com.torrelor.base.enums.Updatable;
import com.torrelor.base.enums.print.AutoPrintTargetFlg;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.common.VDictLogic;
import com.torrelor.base.logic.master.ReportLayoutItemMasterSelectLogic;
import com.torrelor.base.logic.master.ReportLayoutItemMasterUpdateLogic;
import com.torrelor.base.logic.master.ReportLayoutLogic;
import com.torrelor.base.logic.master.TerminalAutoPrintSettingLogic;
import com.torrelor.base.logic.master.UserAutoPrintSettingLogic;
import com.torrelor.base.logic.print.LayoutPrintSettingLogic;
import com.torrelor.base.resources.AbstractResource;
import com.torrelor.base.resources.AuthenticationBaseResource;
import com.torrelor.base.util.CU;

import java.io.BufferedReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;
import javax.ws.rs.ForbiddenException;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.apache.commons.lang3.StringUtils;
import org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataInput;

@Path("/master/reportLayoutEdit")
public class ReportLayoutEditResource extends AbstractResource {

    /**
     * Head as left by the last setupInputCheck run, mapped from the posted screen data. update
     * replaces its own mapped head with this value, so it is only meaningful right after that
     * call.
     */
    protected PReportLayout                    _pReportLayout         = new PReportLayout();
    /**
     * Item rows as left by setupInputCheck, with dictionary ids resolved and missing delete flags
     * set to 0. update reads them in place of its freshly mapped rows.
     */
    protected List<PReportLayoutItem>          _pReportLayoutItemList = new ArrayList<PReportLayoutItem>();
    @Inject
    private ReportLayoutItemMasterSelectLogic         reportLayoutItemMasterSelectLogic;
    @Inject
    private ReportLayoutItemMasterUpdateLogic         reportLayoutItemMasterUpdateLogic;
    @Inject
    private VDictLogic                                vDictLogic;
    @Inject
    private PReportLayoutBhv                        pReportLayoutBhv;
    @Inject
    private PSubrepLayoutBhv                        pSubrepLayoutBhv;
    @Inject
    private PReportLayoutItemBhv                    pReportLayoutItemBhv;
    @Inject
    private PSubrepLayoutItemBhv                    pSubrepLayoutItemBhv;
    @Inject
    private LayoutPrintSettingLogic                     layoutPrintSettingLogic;
    @Inject
    private ReportLayoutLogic                           reportLayoutLogic;
    @Inject
    private UserAutoPrintSettingLogic                   userAutoPrintSettingLogic;
    @Inject
    private TerminalAutoPrintSettingLogic               terminalAutoPrintSettingLogic;

    /** 編集画面の表示フラグ(レポート編集). */
    public static final String DISPLAY_FLG_EDIT_REPORT = "1";

    /** 編集画面の表示フラグ(サブレポート編集). */
    public static final String DISPLAY_FLG_EDIT_SUBREPORT = "2";

    /**
     * ステータスコード.<br />
     */
    protected static class StatusCode {

        /** 正常終了. */
        protected static final int SUCCESS                = 0;

        /** 登録更新時の確認. */
        protected static final int CONFIRMATION           = 1;

        /** 単語マスタの存在しない単語が入力された. */
        protected static final int DICT_DATA_FOUND_ERROR  = 2;

        /** レポートレイアウト編集 無効なデータを検出. */
        protected static final int REPORT_LAYOUT_EDIT_SELECT_FAILED = 3;

        /** レポートレイアウト更新時の無効なデータを検出. */
        protected static final int REPORT_LAYOUT_EDIT_UPDATE_FAILED = 4;

        /** 論理的な入力値エラー. */
        protected static final int INPUT_CHECK = 5;

        /** 項目重複登録不可. */
        protected static final int ITEM_CD_DUPLICATE_ERROR = 6;

        /** レポートレイアウト名重複不可. */
        protected static final int REPORT_LAYOUT_NAME_DUPLICATE_ERROR = 7;
    }

    /**
     * Loads one layout for editing by reportLayoutId: with displayFlg "1" the report header and
     * items, otherwise the subreport header and items. Both selects in a branch run before the
     * error check, so a failure in either is recorded before null is returned. The response also
     * says whether the layout file may be uploaded and echoes the display flag.
     */
    @GET
    @Path("/initUpdate")
    public ReportItemMasterDto initUpdate(
            @QueryParam("displayFlg") String displayFlg, @QueryParam("reportLayoutId") Long reportLayoutId) {

        ReportItemMasterDto reportItemMasterDto = new ReportItemMasterDto();
        PReportLayoutDtoMapper mapperHead = new PReportLayoutDtoMapper();
        PReportLayoutItemDtoMapper mapperBody = new PReportLayoutItemDtoMapper();

        PReportLayout resultHead = null;
        List<PReportLayoutItem> resultBody = null;
        List<PReportLayoutItem> result = null;

        // Only the id is set, and this probe entity is used for both the header lookup and the
        // item lookup.
        PReportLayout pReportLayoutEnt = new PReportLayout();
        pReportLayoutEnt.setReportLayoutId(reportLayoutId); // 管理ID

        // 編集画面の表示フラグ
        if (displayFlg.equals(DISPLAY_FLG_EDIT_REPORT)) {
            // レポートレイアウト編集ヘッダ取得処理
            resultHead = reportLayoutItemMasterSelectLogic.selectReportLayoutMaster(
                    pReportLayoutEnt, errRetSts(StatusCode.REPORT_LAYOUT_EDIT_SELECT_FAILED));

            // レポートレイアウト項目情報編集テーブル情報取得処理
            resultBody = reportLayoutItemMasterSelectLogic.selectReportLayoutItemMaster(
                    pReportLayoutEnt, errRetSts(StatusCode.REPORT_LAYOUT_EDIT_SELECT_FAILED));

            if (getErrorManager().size() > 0) {
                return null;
            }

            // The mapped head is needed below both for the print setting and for the Updatable
            // check.
            reportItemMasterDto.data.head = mapperHead.mappingToDto(resultHead);
            reportItemMasterDto.data.body = mapperBody.mappingToDtoList(resultBody);

            // LAYOUTPRINTSETTINGヘッダを取得
            if (reportItemMasterDto.data.head.getPLayoutPrintSettingAsOne() != null) {
                // The print setting attached to the head replaces the DTO's own setting only when
                // one exists.
                reportItemMasterDto.data.pLayoutPrintSetting = reportItemMasterDto.data.head.getPLayoutPrintSettingAsOne();
            }
            // A setting with no layout id yet gets this layout's id, so when the screen posts it
            // back, registerOrUpdate in update can tie it to this layout. The subreport branch
            // skips this block entirely.
            if (reportItemMasterDto.data.pLayoutPrintSetting.getReportLayoutId() == null) {
                reportItemMasterDto.data.pLayoutPrintSetting.setReportLayoutId(resultHead.getReportLayoutId());
            }

        } else {
            // サブレポートレイアウト編集ヘッダ取得処理
            resultHead = reportLayoutItemMasterSelectLogic.selectSubRepLayoutMaster(
                    pReportLayoutEnt, errRetSts(StatusCode.REPORT_LAYOUT_EDIT_SELECT_FAILED));

            // サブレポート編集テーブル情報取得処理
            List<PSubrepLayoutItem> resultBody2 = reportLayoutItemMasterSelectLogic.selectSubRepLayoutItemMaster(
                    pReportLayoutEnt, errRetSts(StatusCode.REPORT_LAYOUT_EDIT_SELECT_FAILED));

            if (getErrorManager().size() > 0) {
                return null;
            }

            // Subreport rows are reshaped into report items with subToRep, so the same item mapper
            // and the same body list serve both kinds.
            reportItemMasterDto.data.head = mapperHead.mappingToDto(resultHead);
            result = subToRep(resultBody2);
            reportItemMasterDto.data.body = mapperBody.mappingToDtoList(result);
        }

        // 更新可能フラグ付与
        // 更新不可のレポートは、システム管理者より以外から更新ができない
        if (Updatable.NO.equals(reportItemMasterDto.data.head.getUpdatable())) {
            // Example: a layout whose Updatable is NO yields layoutUploadable true for a user in
            // the system administrator role group and false for anyone else. Any other Updatable
            // value, null included, yields true. isLayoutUploadable applies the same rule on
            // upload.
            if (getRoleGrpId().longValue() == AuthenticationBaseResource.systemAdminRoleGrpId) {
                // システム管理者

                // 更新可能とする
                reportItemMasterDto.data.layoutUploadable = true;
            } else {
                // システム管理者以外

                // 更新不可とする
                reportItemMasterDto.data.layoutUploadable = false;
            }
        } else {
            reportItemMasterDto.data.layoutUploadable = true;
        }
        reportItemMasterDto.data.dispalyFlg = displayFlg;

        return reportItemMasterDto;
    }

    /**
     * Stores the text of each uploaded file as the layout data of the report (displayFlg "1") or
     * the subreport (displayFlg "2") identified by reportLayoutId. Every file is written to the
     * same layout in turn, so with several files the last one written is what remains. A
     * non-numeric reportLayoutId makes Long.valueOf throw NumberFormatException. A flag other than
     * "1" or "2" stores nothing but still reports success.
     */
    @POST
    @Path("/reportLayoutUpload")
    public ReportItemMasterDto reportLayoutUpload(MultipartFormDataInput input,
            @QueryParam("displayFlg") String displayFlg,  @QueryParam("reportLayoutId") String reportLayoutId) throws Exception {

        ReportItemMasterDto reportItemMasterDto = new ReportItemMasterDto();
        // The files come back in a LinkedHashMap, so they are processed in its insertion order.
        LinkedHashMap<String, byte[]> uploads = getUploadFiles(input);
        Iterator<String> upIte = uploads.keySet().iterator();
        while (upIte.hasNext()) {
            String tmpKey = upIte.next();
            byte[] tmpByte = uploads.get(tmpKey);
            // Bytes are decoded as UTF-8 and reread line by line, and readLine accepts \n, \r and
            // \r\n endings alike.
            BufferedReader mReader = new BufferedReader(new StringReader(new String(tmpByte, StandardCharsets.UTF_8)));
            StringBuilder sb = new StringBuilder();
            String readStr = null;
            while ((readStr = mReader.readLine()) != null) {
                // Each line loses its leading and trailing whitespace and is ended with \n, so "
                // <band>\r\n" is stored as "<band>\n". The final line also gets a trailing \n, and
                // a blank or whitespace-only line stays as an empty line.
                sb.append(StringUtils.stripToEmpty(readStr)).append("\n");
            }
            mReader.close();
            String layoutData = sb.toString();

            PReportLayout pReportLayout = new PReportLayout();
            PReportLayout entity;
            pReportLayout.setReportLayoutId(Long.valueOf(reportLayoutId));
            // The header is reloaded from the database rather than taken from the request, so the
            // update works on the stored row and the uploadability rule sees the stored Updatable
            // value.
            if (displayFlg.equals(DISPLAY_FLG_EDIT_REPORT)) {
                entity = reportLayoutItemMasterSelectLogic.selectReportLayoutMaster(
                        pReportLayout, errRetSts(StatusCode.REPORT_LAYOUT_EDIT_SELECT_FAILED));
                if (getErrorManager().size() > 0) {
                    return null;
                }
                // A refusal throws ForbiddenException before anything is written, whatever
                // layoutUploadable flag the screen was given.
                if (!isLayoutUploadable(entity)) {
                    throw new ForbiddenException();
                }
                entity.setReportLayoutData(layoutData);
                pReportLayoutBhv.update(entity);
                PReportLayoutDtoMapper mapperHead = new PReportLayoutDtoMapper();
                // Only the report branch fills the response head. For subreports the response data
                // stays as newly constructed.
                reportItemMasterDto.data.head = mapperHead.mappingToDto(entity);
            }
            if (displayFlg.equals(DISPLAY_FLG_EDIT_SUBREPORT)) {
                pReportLayout = reportLayoutItemMasterSelectLogic.selectSubRepLayoutMaster(
                        pReportLayout, errRetSts(StatusCode.REPORT_LAYOUT_EDIT_SELECT_FAILED));
                if (getErrorManager().size() > 0) {
                    return null;
                }
                if (!isLayoutUploadable(pReportLayout)) {
                    throw new ForbiddenException();
                }
                // pReportLayout now holds the selected header, and the subreport layout row is
                // reached through it. Only that row's layout data is changed before the update.
                PSubrepLayout sub = pReportLayout.getPSubrepLayoutAsOne();
                sub.setSubrepLayoutData(layoutData);
                pSubrepLayoutBhv.update(sub);
            }
        }

        // Reached after every file is processed, or straight away when the upload holds no files.
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "processCompleteInformation");
        return reportItemMasterDto;
    }

    /*
     * 更新不可のレイアウトはシステム管理者のみアップロード可能
     */
    private boolean isLayoutUploadable(PReportLayout head) {
        // A stored Updatable of NO limits uploads to the system administrator role group. Any
        // other value, null included, allows every caller.
        if (Updatable.NO.equals(head.getUpdatable())) {
            return getRoleGrpId().longValue() == AuthenticationBaseResource.systemAdminRoleGrpId;
        }
        return true;
    }

    /**
     * Validates the edited screen without saving. With no errors it adds a registration
     * confirmation message and returns the same DTO, which may by then carry the print setting
     * takeover confirmation flag and message code set during validation. Otherwise it returns
     * null.
     */
    @POST
    @Path("/inputCheck")
    public ReportItemMasterDto inputCheck(ReportItemMasterDto reportItemMasterDto) {

        // 入力チェック処理
        setupInputCheck(reportItemMasterDto);

        if (getErrorManager().size() > 0) {
            return null;
        }

        // 登録確認
        getInfoManager().add(infoRetSts(StatusCode.CONFIRMATION), "dataRegisterConfirmation");

        return reportItemMasterDto;
    }

    /**
     * 入力チェック処理.
     * @param reportItemMasterDto
     * @return null
     */
    protected StatusDto setupInputCheck(ReportItemMasterDto reportItemMasterDto) {

        // マッパークラス宣言
        PReportLayoutDtoMapper mapperHead = new PReportLayoutDtoMapper();
        // Errors are accumulated rather than returned early, so one call reports every duplicate
        // name, duplicate item and dictionary problem at once, and callers inspect the error
        // manager afterwards. The branch follows the display flag inside the posted head, not a
        // query parameter.
        PReportLayoutItemDtoMapper mapperBody = new PReportLayoutItemDtoMapper();

        // 画面情報をエンティティ形式に変換
        PReportLayout resultHead = mapperHead.mappingToEntity(reportItemMasterDto.data.head);
        List<PReportLayoutItem> resultBoby = mapperBody.mappingToEntityList(reportItemMasterDto.data.body);

        String strDiaplayFlg = resultHead.getDisplayFlg();

        // Starts at -1 and is incremented at the top of each loop pass, so the first row reports
        // index 0. The error statuses carry this index to point at the offending row.
        int rowIndex = -1;
        if (strDiaplayFlg.equals(DISPLAY_FLG_EDIT_REPORT)) {
                // レポート
                // Check Report Layout Duplication

                // 他のレポートに同じレイアウト名称が登録されている場合は登録不可(自身のレイアウトは除く)
                if (existReportLayoutByName(resultHead.getReportId(), resultHead.getReportLayoutId(), resultHead.getReportLayoutNm())) {
                    // Example: saving layout 12 of report 3 under the name "A" fails if a layout
                    // named "A" exists under any report other than 3. A second layout "A" inside
                    // report 3 does not trigger this error.
                    getErrorManager().add(errRetSts(StatusCode.REPORT_LAYOUT_NAME_DUPLICATE_ERROR), "reportLayoutNameDuplicateError");
                }

                // プリント設定引継ぎのチェック, 引継ぎの実行フラグ
                PReportLayout autoPrintTargetLayout = reportLayoutLogic.findAutoPrintTargetLayout(
                        mapperHead.mappingToDto(resultHead), ReportLayoutLogic.ExcludeReportLayoutData.YES);
                // A takeover prompt is considered only when another layout is returned as the auto
                // print target and the posted head's flag string equals TARGET. User auto print
                // settings pointing at that other layout are counted first, and terminal settings
                // are counted only when there are none. Example: 0 user rows and 2 terminal rows
                // still set the confirmation flag and message code.
                if (autoPrintTargetLayout != null
                        && autoPrintTargetLayout.getReportLayoutId().longValue() != resultHead.getReportLayoutId().longValue()) {
                    // 自動印刷対象レポートレイアウトが、選択しているレポートレイアウトとは異なる場合
                    if (reportItemMasterDto.data.head.getAutoPrintTargetFlg().equals(AutoPrintTargetFlg.TARGET.toString())) {
                        // 自動印刷対象に設定する場合, ユーザ設定, 端末設定のレポートレイアウトIDを引き継ぐか確認

                        int existingDataNum = userAutoPrintSettingLogic.countByReportLayoutId(autoPrintTargetLayout.getReportLayoutId());
                        if (existingDataNum > 0) {
                            reportItemMasterDto.data.necessityPrintSettingTakeoverConfirm = true;
                            reportItemMasterDto.data.printSettingTakeoverConfirmMsgCd = "printSettingTakeoverConfirm";

                        } else {
                            existingDataNum = terminalAutoPrintSettingLogic.countByReportLayoutId(autoPrintTargetLayout.getReportLayoutId());
                            if (existingDataNum > 0) {
                                reportItemMasterDto.data.necessityPrintSettingTakeoverConfirm = true;
                                reportItemMasterDto.data.printSettingTakeoverConfirmMsgCd = "printSettingTakeoverConfirm";
                            }
                        }
                    }
                }

                // A new row, recognised by a null item id, is rejected when its item code already
                // exists on this layout. Existing rows are not rechecked.
                for (PReportLayoutItem repEnt : resultBoby) {
                    rowIndex += 1;

                    // レポートレイアウト項目存在チェック
                    if(repEnt.getReportLayoutItemId() == null){
                        PReportLayoutItemCB cb = pReportLayoutItemBhv.newMyConditionBean();
                        cb.query().setReportLayoutId_Equal(resultHead.getReportLayoutId());
                        cb.query().setItemCd_Equal(repEnt.getItemCd());
                        List<PReportLayoutItem> result = pReportLayoutItemBhv.selectList(cb);
                        if (result.size() != 0) {
                            // レポートレイアウトの項目は既に存在しているので
                            // 再度追加は不可能
                            getErrorManager().add(new ErrorManager.ErrorStatus(errRetSts(StatusCode.ITEM_CD_DUPLICATE_ERROR), StatusCode.ITEM_CD_DUPLICATE_ERROR, rowIndex), "alreadyRegisteredCannotRegisterError");
                        }
                    }

                    // 単語カラム存在チェック
                    if (repEnt.getVDict() !=null) {
                        // A non-empty dictionary name is looked up by its unique key, and its id
                        // is copied onto the row when a match is found. The error status passed in
                        // carries the input-check status, the dictionary-not-found code and the
                        // row index. An empty name clears the dictionary id, and rows with no
                        // dictionary object keep theirs.
                        if (!CU.isNullOrEmpty(repEnt.getVDict().getDictNm())) {
                            VDict vDict = new VDict();
                            vDict.setDictNm(repEnt.getVDict().getDictNm());
                            VDict vdictNm = vDictLogic.getUkEntity(vDict, new ErrorManager.ErrorStatus(errRetSts(StatusCode.INPUT_CHECK), StatusCode.DICT_DATA_FOUND_ERROR, rowIndex));
                            if (vdictNm != null) {
                                repEnt.setDictId(vdictNm.getDictId());
                            }
                        } else {
                            repEnt.setDictId(null);
                        }
                    }

                    // del_flg
                    if (repEnt.getDelFlg() == null) {
                        // A missing delete flag defaults to the 0 value, so every row reaching
                        // update has one.
                        repEnt.setDelFlg_$0();
                    }
                }

            } else {
                // サブレポート
                // レポートレイアウト項目存在チェック

                List<PSubrepLayoutItem> subList = repToSub(resultBoby);
                // Duplicates are checked on the subreport shape of the rows. The report layout id
                // condition is placed on the joined parent subreport layout, and the item code
                // condition on the item itself.
                for (PSubrepLayoutItem subEnt : subList) {
                    rowIndex += 1;
                    if (subEnt.getSubrepLayoutItemId() == null) {
                        // 追加行の場合
                        PSubrepLayoutItemCB cb = pSubrepLayoutItemBhv.newMyConditionBean();
                        cb.query().queryPSubrepLayout().setReportLayoutId_Equal(resultHead.getReportLayoutId());
                        cb.query().setItemCd_Equal(subEnt.getItemCd());
                        List<PSubrepLayoutItem> result = pSubrepLayoutItemBhv.selectList(cb);
                        if(result.size() != 0) {
                            // レポートレイアウトの項目は既に存在しているので
                            // 再度追加は不可能
                            getErrorManager().add(new ErrorManager.ErrorStatus(errRetSts(StatusCode.ITEM_CD_DUPLICATE_ERROR), StatusCode.ITEM_CD_DUPLICATE_ERROR, rowIndex), "alreadyRegisteredCannotRegisterError");
                        }
                    }
                }

                // Reset so the dictionary loop numbers rows from 0 again, matching the duplicate
                // loop. This loop edits the report-shaped list kept in the instance field, because
                // repToSub built new objects, and changes made to them would not reach that list.
                rowIndex = -1;
                for (PReportLayoutItem repEnt : resultBoby) {
                    rowIndex += 1;
                    // 単語カラムがサーバーに存在するかのチェック
                    if(repEnt.getVDict() != null) {
                        if (!CU.isNullOrEmpty(repEnt.getVDict().getDictNm())) {
                            VDict vDict = new VDict();
                            vDict.setDictNm(repEnt.getVDict().getDictNm());
                            VDict vdictNm = vDictLogic.getUkEntity(vDict, new ErrorManager.ErrorStatus(errRetSts(StatusCode.INPUT_CHECK), StatusCode.DICT_DATA_FOUND_ERROR, rowIndex));
                            if(vdictNm != null) {
                                repEnt.setDictId(vdictNm.getDictId());
                            }
                        } else {
                            repEnt.setDictId(null);
                        }
                    }
                    // del_flg
                    if (repEnt.getDelFlg() == null) {
                        repEnt.setDelFlg_$0();
                    }
                }

            }

        // 入力チェック後の値を保持
        _pReportLayout = resultHead;
        // update reads these two fields immediately after calling this method. The return value is
        // always null and carries nothing.
        _pReportLayoutItemList = resultBoby;
        return null;
    }

    /*
     * 他のレポートに同じレポートレイアウト名称が登録されているか確認する
     */
    private boolean existReportLayoutByName(Long reportId, Long reportLayoutId, String reportLayoutNm) {

        // レポートレイアウト名称により存在チェック
        PReportLayoutCB cb = pReportLayoutBhv.newMyConditionBean();
        // Matches layouts with the given name whose report id and layout id both differ from the
        // arguments, with the parent report joined. Any match means the name is taken.
        cb.setupSelect_PReport();
        cb.query().setReportId_NotEqual(reportId);
        cb.query().setReportLayoutId_NotEqual(reportLayoutId);
        cb.query().setReportLayoutNm_Equal(reportLayoutNm);
        List<PReportLayout> result = null;
        result = pReportLayoutBhv.selectList(cb);
        if (result.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Saves the edited layout. It revalidates through setupInputCheck and then writes the head and
     * items; for reports it also writes the print setting, switches the auto print target and runs
     * the optional takeover. It returns null in every outcome, and success or failure is reported
     * through the info and error managers.
     */
    @POST
    @Path("/update")
    public StatusDto update(ReportItemMasterDto reportItemMasterDto) {

        // マッパークラス宣言
        PReportLayoutDtoMapper mapperHead = new PReportLayoutDtoMapper();
        PReportLayout resultHead = mapperHead.mappingToEntity(reportItemMasterDto.data.head);
        PReportLayoutItemDtoMapper mapperBody = new PReportLayoutItemDtoMapper();
        List<PReportLayoutItem> resultBody = mapperBody.mappingToEntityList(reportItemMasterDto.data.body);

        // 画面情報をPLAYOUTPRINTSETTINGエンティティ形式に変換
        PLayoutPrintSettingDtoMapper pLayoutPrintSettingDtoMapper = new PLayoutPrintSettingDtoMapper();
        // The print setting is mapped straight from the DTO, and validation never touches it.
        PLayoutPrintSetting pLayoutPrintSetting = pLayoutPrintSettingDtoMapper.mappingToEntity(reportItemMasterDto.data.pLayoutPrintSetting);

        // Read before validation. setupInputCheck branches on the same flag taken from the same
        // posted head.
        String strDiaplayFlg = resultHead.getDisplayFlg();

        // 入力チェック処理
        setupInputCheck(reportItemMasterDto);
        // Validation runs again here, so a request that skipped inputCheck is still checked.
        if (getErrorManager().size() > 0) {
            return null;
        }

        // 入力チェックで保持された値で上書き
        resultHead = _pReportLayout;
        // The validated copies carry the resolved dictionary ids and defaulted delete flags that
        // the freshly mapped ones lack.
        resultBody = _pReportLayoutItemList;

        // The current auto print target is looked up before the layout is written, so it reflects
        // the stored state before this save. It is then handed to changeAutoPrintTarget and the
        // takeover calls as the previous target.
        if (strDiaplayFlg.equals(DISPLAY_FLG_EDIT_REPORT)) {
            // レポート
            // プリント設定引継ぎのチェック, 引継ぎの実行フラグ
            PReportLayout autoPrintTargetLayout = reportLayoutLogic.findAutoPrintTargetLayout(
                    mapperHead.mappingToDto(resultHead), ReportLayoutLogic.ExcludeReportLayoutData.YES);
            // レポートレイアウト のヘッダ情報と項目情報を同時に更新
            reportLayoutItemMasterUpdateLogic.updateReportLayoutItem(resultHead, resultBody,
                    errRetSts(StatusCode.REPORT_LAYOUT_EDIT_UPDATE_FAILED));

            // レイアウト印刷設定を登録または更新
            layoutPrintSettingLogic.registerOrUpdate(pLayoutPrintSetting);

            // 自動印刷対象の切替
            reportLayoutLogic.changeAutoPrintTarget(autoPrintTargetLayout, resultHead);

            // Runs only when the user accepted the takeover that inputCheck prompted for.
            // changeLayoutIdBulk is called for user settings and then terminal settings, each time
            // with the previous target and this layout.
            if (reportItemMasterDto.data.selectPrintSettingTakeoverConfirm) {
                // プリント設定引継ぎ
                // 引継ぎの選択を行った場合のみ
                userAutoPrintSettingLogic.changeLayoutIdBulk(autoPrintTargetLayout, resultHead);
                terminalAutoPrintSettingLogic.changeLayoutIdBulk(autoPrintTargetLayout, resultHead);
            }

        } else {
            // サブレポート
            List<PSubrepLayoutItem> result = repToSub(resultBody);

            // サブレポート のヘッダ情報と項目情報を同時に更新
            reportLayoutItemMasterUpdateLogic.updateSubRepLayoutItem(resultHead, result,
                    errRetSts(StatusCode.REPORT_LAYOUT_EDIT_UPDATE_FAILED));

        }

        // Checked after the writes, so failures recorded by the update logic produce a null
        // response without the success message.
        if (getErrorManager().size() > 0) {
            return null;
        }

        // 正常終了
        getInfoManager().add(infoRetSts(StatusCode.SUCCESS), "updateProcessNormalEndInformation");

        return null;
    }

    /**
     * Sub ReportからReport形式に変換.
     * @param pSubrepLayoutItemList Sub ReportLayout情報
     * @return PReportLayoutItem形式で返す
     */
    protected List<PReportLayoutItem> subToRep(List<PSubrepLayoutItem> pSubrepLayoutItemList) {

        // Copies each subreport item field by field into a new report item, so the subreport item
        // id and subreport layout id land in the report item id and report layout id. The
        // dictionary object is copied only when present. An empty input gives an empty list, and
        // fields not listed here are not carried over.
        List<PReportLayoutItem> result = new ArrayList<>();
        PReportLayoutItem tmpRep = null;
        PSubrepLayoutItem tmpSub = null;
        for (PSubrepLayoutItem subItem : pSubrepLayoutItemList) {
            tmpRep = new PReportLayoutItem();
            tmpSub = subItem;
            tmpRep.setReportLayoutItemId(tmpSub.getSubrepLayoutItemId());
            tmpRep.setReportLayoutId(tmpSub.getSubrepLayoutId());
            tmpRep.setItemCd(tmpSub.getItemCd());
            tmpRep.setDictId(tmpSub.getDictId());
            if (tmpSub.getVDict() != null) {
                tmpRep.setVDict(tmpSub.getVDict());
            }
            tmpRep.setItemType(tmpSub.getItemType());
            tmpRep.setVisible(tmpSub.getVisible());
            tmpRep.setItemFormat(tmpSub.getItemFormat());
            tmpRep.setDelFlg(tmpSub.getDelFlg());
            tmpRep.setVersionNo(tmpSub.getVersionNo());
            tmpRep.setControlNo(tmpSub.getControlNo());
            tmpRep.setAddDt(tmpSub.getAddDt());
            tmpRep.setAddUser(tmpSub.getAddUser());
            tmpRep.setAddProcess(tmpSub.getAddProcess());
            tmpRep.setUpdDt(tmpSub.getUpdDt());
            tmpRep.setUpdUser(tmpSub.getUpdUser());
            tmpRep.setUpdProcess(tmpSub.getUpdProcess());
            result.add(tmpRep);
        }
        return result;
    }

    /**
     * ReportからSub Report形式に変換.
     * @param pReportLayoutItemList ReportLayout情報
     * @return PSubrepLayoutItem形式で返す
     */
    protected List<PSubrepLayoutItem> repToSub(List<PReportLayoutItem> pReportLayoutItemList) {

        // Mirror of subToRep: the report item id and report layout id become the subreport item id
        // and subreport layout id. A list taken through subToRep and back therefore keeps the same
        // values in every copied field. setupInputCheck and update use it to check and save
        // subreport rows.
        List<PSubrepLayoutItem> result = new ArrayList<>();
        PReportLayoutItem tmpRep = null;
        PSubrepLayoutItem tmpSub = null;
        for (PReportLayoutItem repItem : pReportLayoutItemList) {
            tmpSub = new PSubrepLayoutItem();
            tmpRep = repItem;
            tmpSub.setSubrepLayoutItemId(tmpRep.getReportLayoutItemId());
            tmpSub.setSubrepLayoutId(tmpRep.getReportLayoutId());
            tmpSub.setItemCd(tmpRep.getItemCd());
            tmpSub.setDictId(tmpRep.getDictId());
            if (tmpRep.getVDict() != null) {
                tmpSub.setVDict(tmpRep.getVDict());
            }
            tmpSub.setItemType(tmpRep.getItemType());
            tmpSub.setVisible(tmpRep.getVisible());
            tmpSub.setItemFormat(tmpRep.getItemFormat());
            tmpSub.setDelFlg(tmpRep.getDelFlg());
            tmpSub.setVersionNo(tmpRep.getVersionNo());
            tmpSub.setControlNo(tmpRep.getControlNo());
            tmpSub.setAddDt(tmpRep.getAddDt());
            tmpSub.setAddUser(tmpRep.getAddUser());
            tmpSub.setAddProcess(tmpRep.getAddProcess());
            tmpSub.setUpdDt(tmpRep.getUpdDt());
            tmpSub.setUpdUser(tmpRep.getUpdUser());
            tmpSub.setUpdProcess(tmpRep.getUpdProcess());
            result.add(tmpSub);
        }
        return result;
    }

}
