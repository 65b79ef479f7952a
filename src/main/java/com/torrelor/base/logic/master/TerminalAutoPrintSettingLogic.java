/*
 * Reads and writes per-terminal auto-print settings through the injected behavior, and converts
 * them to and from the per-user auto-print setting entity. The lookups join the report layout
 * (with its report and layout print setting), printer group, printer and printer attribute, so
 * callers get names along with ids. The bulk printer change is a two-step flow:
 * selectBulkPrinterChangeTargets groups matching rows by their printer triple for display, then
 * changePrinterBulk rewrites every row carrying one chosen triple. changeLayoutIdBulk moves
 * settings from one layout to another and uses selectByTerminalAssignCdAndReportLayoutId to remove
 * a clashing row first.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.PTerminalAutoPrintSetCB;
import com.torrelor.base.dbflute.exbhv.PTerminalAutoPrintSetBhv;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PTerminalAutoPrintSet;
import com.torrelor.base.dbflute.exentity.PUserAutoPrintSetting;
import com.torrelor.base.dto.master.AutoPrintBulkPrinterChangeDto;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * 端末ごとの自動印刷設定のLogic
 */
public class TerminalAutoPrintSettingLogic extends AbstractLogic {

    /**
     * 空白であることを示すIDの値
     */
    public static final int BLANK_ID_VALUE = -100;

    /**
     * 端末ごとの自動印刷設定のbhv
     */
    @Inject
    private PTerminalAutoPrintSetBhv pTerminalAutoPrintSettingBhv;

    /**
     * 端末ごとの自動印刷設定を取得する。
     *
     * @param terminalAssignCd 端末割当コード
     * @return 端末ごとの自動印刷設定
     */
    public List<PTerminalAutoPrintSet> selectByTerminalAssignCd(String terminalAssignCd) {
        // A rejected terminal assign code yields a new empty list rather than null, so callers can
        // iterate the result without a null check.
        if (CU.isNullOrEmpty(terminalAssignCd)) {
            return new ArrayList<>();
        }

        // The setupSelect calls load the related rows in the same query, so the returned entities
        // already carry the report, print setting, printer group, printer and tray data.
        PTerminalAutoPrintSetCB cb = pTerminalAutoPrintSettingBhv.newConditionBean();
        cb.setupSelect_PReportLayoutByReportLayoutId().withPReport();
        cb.setupSelect_PReportLayoutByReportLayoutId().withPLayoutPrintSettingAsOne();
        cb.setupSelect_PPrinterGroupByPrinterGroupId();
        cb.setupSelect_PPrinterByPrinterId();
        cb.setupSelect_PPrinterAttributeByPrinterAttributeId();
        cb.query().setTerminalAssignCd_Equal(terminalAssignCd);
        return pTerminalAutoPrintSettingBhv.selectList(cb);
    }

    /**
     * 端末割当コードとレポートレイアウトIDで自動印刷設定を取得する。
     *
     * @param terminalAssignCd 端末割当コード
     * @param reportLayoutId   レポートレイアウトID
     * @return 端末ごとの自動印刷設定
     */
    public PTerminalAutoPrintSet selectByTerminalAssignCdAndReportLayoutId(String terminalAssignCd, Long reportLayoutId) {
        // Both keys are required; a missing one returns null, the same result as "no row found".
        if (CU.isNullOrEmpty(terminalAssignCd) || reportLayoutId == null) {
            return null;
        }

        PTerminalAutoPrintSetCB cb = pTerminalAutoPrintSettingBhv.newConditionBean();
        cb.setupSelect_PReportLayoutByReportLayoutId().withPReport();
        cb.setupSelect_PReportLayoutByReportLayoutId().withPLayoutPrintSettingAsOne();
        cb.setupSelect_PPrinterGroupByPrinterGroupId();
        cb.setupSelect_PPrinterByPrinterId();
        cb.setupSelect_PPrinterAttributeByPrinterAttributeId();
        cb.query().setTerminalAssignCd_Equal(terminalAssignCd);
        cb.query().setReportLayoutId_Equal(reportLayoutId);
        // selectEntity expects at most one row for this terminal and layout pair;
        // changeLayoutIdBulk deletes clashing rows to keep that pair unique.
        return pTerminalAutoPrintSettingBhv.selectEntity(cb);
    }

    /**
     * 端末ごとの自動印刷設定を取得する。
     *
     * @param condition 取得条件としたい自動印刷設定
     * @return 端末ごとの自動印刷設定
     */
    public PTerminalAutoPrintSet selectByCondition(PTerminalAutoPrintSet condition) {
        // Only the terminal code and layout id are mandatory; the printer fields below are matched
        // exactly, null included.
        if (CU.isNullOrEmpty(condition.getTerminalAssignCd()) || condition.getReportLayoutId() == null) {
            return null;
        }

        PTerminalAutoPrintSetCB cb = pTerminalAutoPrintSettingBhv.newConditionBean();
        cb.setupSelect_PReportLayoutByReportLayoutId().withPReport();
        cb.setupSelect_PReportLayoutByReportLayoutId().withPLayoutPrintSettingAsOne();
        cb.setupSelect_PPrinterGroupByPrinterGroupId();
        cb.setupSelect_PPrinterByPrinterId();
        cb.setupSelect_PPrinterAttributeByPrinterAttributeId();
        cb.query().setTerminalAssignCd_Equal(condition.getTerminalAssignCd());
        cb.query().setReportLayoutId_Equal(condition.getReportLayoutId());
        // A null printer field becomes an IS NULL condition instead of being skipped, so a
        // condition with no printer group matches only rows without one, not rows with any group.
        if (condition.getPrinterGroupId() == null) {
            cb.query().setPrinterGroupId_IsNull();
        } else {
            cb.query().setPrinterGroupId_Equal(condition.getPrinterGroupId());
        }
        if (condition.getPrinterId() == null) {
            cb.query().setPrinterId_IsNull();
        } else {
            cb.query().setPrinterId_Equal(condition.getPrinterId());
        }
        if (condition.getPrinterAttributeId() == null) {
            cb.query().setPrinterAttributeId_IsNull();
        } else {
            cb.query().setPrinterAttributeId_Equal(condition.getPrinterAttributeId());
        }
        return pTerminalAutoPrintSettingBhv.selectEntity(cb);
    }

    /**
     * 端末ごとの自動印刷設定を登録or更新する。
     *
     * @param entity 自動印刷設定
     * @return 端末ごとの自動印刷設定
     */
    public PTerminalAutoPrintSet insertOrUpdate(PTerminalAutoPrintSet entity) {
        // A null primary key means the row is new; any other value is treated as an existing row
        // to update. The same instance is returned in both cases.
        if (entity.getTerminalAutoPrintSetId() == null) {
            pTerminalAutoPrintSettingBhv.insert(entity);
        } else {
            pTerminalAutoPrintSettingBhv.update(entity);
        }
        return entity;
    }

    /**
     * プリンター一括変更の対象データを取得する。
     *
     * @param printerGroupId プリンターグループID
     * @param printerId      プリンターID
     * @return プリンター一括変更の対象データ
     */
    public List<AutoPrintBulkPrinterChangeDto> selectBulkPrinterChangeTargets(Long printerGroupId, Long printerId) {
        // Passing null for the attribute leaves the tray unfiltered.
        return selectBulkPrinterChangeTargets(printerGroupId, printerId, null);
    }

    /**
     * プリンター一括変更の対象データを取得する。
     *
     * @param printerGroupId     プリンターグループID
     * @param printerId          プリンターID
     * @param printerAttributeId プリンターアトリビュートID
     * @return プリンター一括変更の対象データ
     */
    public List<AutoPrintBulkPrinterChangeDto> selectBulkPrinterChangeTargets(Long printerGroupId, Long printerId, Long printerAttributeId) {
        PTerminalAutoPrintSetCB cb = pTerminalAutoPrintSettingBhv.newConditionBean();
        cb.setupSelect_PPrinterGroupByPrinterGroupId();
        cb.setupSelect_PPrinterByPrinterId();
        cb.setupSelect_PPrinterAttributeByPrinterAttributeId();
        // Each argument has three modes. null adds no condition, BLANK_ID_VALUE (-100) adds IS
        // NULL, and any other value adds equality. For example, (-100, 5, null) selects rows with
        // no printer group, printer 5 and any tray.
        if (printerGroupId != null) {
            // The Long is unboxed and compared numerically with the int constant, so any Long
            // holding -100 matches.
            if (printerGroupId == BLANK_ID_VALUE) {
                cb.query().setPrinterGroupId_IsNull();
            } else {
                cb.query().setPrinterGroupId_Equal(printerGroupId);
            }
        }
        if (printerId != null) {
            if (printerId == BLANK_ID_VALUE) {
                cb.query().setPrinterId_IsNull();
            } else {
                cb.query().setPrinterId_Equal(printerId);
            }
        }
        if (printerAttributeId != null) {
            if (printerAttributeId == BLANK_ID_VALUE) {
                cb.query().setPrinterAttributeId_IsNull();
            } else {
                cb.query().setPrinterAttributeId_Equal(printerAttributeId);
            }
        }
        // Sorting by the three ids places rows with the same triple next to each other, which the
        // grouping loop below relies on. UpdDt descending puts the most recently updated row first
        // in each group.
        cb.query().addOrderBy_PrinterGroupId_Asc();
        cb.query().addOrderBy_PrinterId_Asc();
        cb.query().addOrderBy_PrinterAttributeId_Asc();
        cb.query().addOrderBy_UpdDt_Desc();
        List<PTerminalAutoPrintSet> selectResult = pTerminalAutoPrintSettingBhv.selectList(cb);

        List<AutoPrintBulkPrinterChangeDto> result = new ArrayList<>();
        // The previous-row marker starts at -1 for all three ids so that the first real row starts
        // a new group.
        AutoPrintBulkPrinterChangeDto beforeRow = new AutoPrintBulkPrinterChangeDto();
        beforeRow.setPrinterGroupId(-1L);
        beforeRow.setPrinterId(-1L);
        beforeRow.setPrinterAttributeId(-1L);
        AutoPrintBulkPrinterChangeDto saveRow = null;
        for (PTerminalAutoPrintSet pTerminalAutoPrintSetting : selectResult) {
            // equalsLongValue treats two nulls as equal, so rows with no group, printer or tray
            // fall into one group instead of each starting a new one.
            if (equalsLongValue(beforeRow.getPrinterGroupId(), pTerminalAutoPrintSetting.getPrinterGroupId())
                    &&
                    equalsLongValue(beforeRow.getPrinterId(), pTerminalAutoPrintSetting.getPrinterId())
                    &&
                    equalsLongValue(beforeRow.getPrinterAttributeId(), pTerminalAutoPrintSetting.getPrinterAttributeId())) {
                // Same triple as the previous row: only the row count of the current group grows.
                // For example, rows (1,2,3), (1,2,3), (1,2,null) give two entries with counts 2
                // and 1.
                saveRow.setUpdateRowCount(saveRow.getUpdateRowCount() + 1);
            } else {
                // A new triple starts a new entry. Names are filled only when the joined row was
                // loaded, so a null id leaves the corresponding name unset.
                saveRow = new AutoPrintBulkPrinterChangeDto();
                if (pTerminalAutoPrintSetting.getPPrinterGroupByPrinterGroupId() != null) {
                    saveRow.setPrinterGroupNm(pTerminalAutoPrintSetting.getPPrinterGroupByPrinterGroupId().getPrinterGroupNm());
                }
                saveRow.setPrinterGroupId(pTerminalAutoPrintSetting.getPrinterGroupId());
                if (pTerminalAutoPrintSetting.getPPrinterByPrinterId() != null) {
                    saveRow.setPrinterNm(pTerminalAutoPrintSetting.getPPrinterByPrinterId().getPrinterNm());
                }
                saveRow.setPrinterId(pTerminalAutoPrintSetting.getPrinterId());
                if (pTerminalAutoPrintSetting.getPPrinterAttributeByPrinterAttributeId() != null) {
                    saveRow.setTrayNm(pTerminalAutoPrintSetting.getPPrinterAttributeByPrinterAttributeId().getTrayNm());
                }
                saveRow.setPrinterAttributeId(pTerminalAutoPrintSetting.getPrinterAttributeId());
                // Because of the UpdDt-descending order, this first row of the group is the
                // newest, so the control number and the max update time both come from the latest
                // update in the group.
                saveRow.setControlNo(pTerminalAutoPrintSetting.getControlNo());
                saveRow.setMaxUpdDtTime(pTerminalAutoPrintSetting.getUpdDt().getTime());
                // The total update count starts at 0 here and is not filled by this loop.
                saveRow.setTotalUpdateCount(0);
                saveRow.setUpdateRowCount(1);
                result.add(saveRow);
            }
            // The marker is updated after every row, whichever branch ran, so each row is compared
            // with the row just before it.
            beforeRow.setPrinterGroupId(pTerminalAutoPrintSetting.getPrinterGroupId());
            beforeRow.setPrinterId(pTerminalAutoPrintSetting.getPrinterId());
            beforeRow.setPrinterAttributeId(pTerminalAutoPrintSetting.getPrinterAttributeId());
        }
        return result;
    }

    /**
     * プリンター一括変更を実行する。
     *
     * @param before 一括変更前のプリンター情報
     * @param after  一括変更後のプリンター情報
     */
    public void changePrinterBulk(AutoPrintBulkPrinterChangeDto before, AutoPrintBulkPrinterChangeDto after) {
        // Unlike the select, a null here means IS NULL rather than "no filter", so the update
        // targets exactly the rows with the given triple, such as one entry returned by
        // selectBulkPrinterChangeTargets.
        PTerminalAutoPrintSetCB cb = pTerminalAutoPrintSettingBhv.newConditionBean();
        if (before.getPrinterGroupId() != null) {
            cb.query().setPrinterGroupId_Equal(before.getPrinterGroupId());
        } else {
            cb.query().setPrinterGroupId_IsNull();
        }
        if (before.getPrinterId() != null) {
            cb.query().setPrinterId_Equal(before.getPrinterId());
        } else {
            cb.query().setPrinterId_IsNull();
        }
        if (before.getPrinterAttributeId() != null) {
            cb.query().setPrinterAttributeId_Equal(before.getPrinterAttributeId());
        } else {
            cb.query().setPrinterAttributeId_IsNull();
        }
        // Only the printer and tray are set on the update entity, so only those columns change.
        // The printer group of the matched rows keeps its value.
        PTerminalAutoPrintSet updateEntity = pTerminalAutoPrintSettingBhv.newMyEntity();
        updateEntity.setPrinterId(after.getPrinterId());
        updateEntity.setPrinterAttributeId(after.getPrinterAttributeId());
        // A single query update changes all matching rows at once and does not load them first.
        pTerminalAutoPrintSettingBhv.queryUpdate(updateEntity, cb);
    }


    /**
     * Long型の値を比較し、等しいかどうかを返す。
     *
     * @param value1 1つ目の値
     * @param value2 2つ目の値
     * @return 値が等しければtrue、そうでなければfalse
     */
    private static boolean equalsLongValue(Long value1, Long value2) {
        // Two nulls count as equal and a null never equals a value. Non-null values are compared
        // as primitives, because == on two Long objects would compare references.
        if (value1 == null && value2 == null) {
            return true;
        } else if (value1 != null && value2 != null) {
            if (value1.longValue() == value2.longValue()) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }


    /**
     * レポートレイアウト一括変更を実行する。
     *
     * @param beforeTarget 一括変更前のレポートレイアウト
     * @param afterTarget  一括変更後のレポートレイアウト
     */
    public void changeLayoutIdBulk(PReportLayout beforeTarget, PReportLayout afterTarget) {
        if (beforeTarget == null || afterTarget == null) {
            return;
        }
        // Moving a layout onto itself would delete each target's own row in the loop below, so
        // equal ids return before anything is touched.
        if (beforeTarget.getReportLayoutId().longValue() == afterTarget.getReportLayoutId().longValue()) {
            return;
        }

        // 一括変更前のレポートに含まれる端末自動印刷設定をすべて呼び出し
        PTerminalAutoPrintSetCB cb = pTerminalAutoPrintSettingBhv.newConditionBean();
        // No joins are set up here: the rows are only read so their layout id can be changed and
        // then updated.
        cb.query().setReportLayoutId_Equal(beforeTarget.getReportLayoutId());
        List<PTerminalAutoPrintSet> targets = pTerminalAutoPrintSettingBhv.selectList(cb);

        for (PTerminalAutoPrintSet target : targets) {
            // 一括変更後のレポートレイアウトIDの自動印刷設定を検索
            PTerminalAutoPrintSet entity = selectByTerminalAssignCdAndReportLayoutId(target.getTerminalAssignCd(), afterTarget.getReportLayoutId());
            if (entity != null) {
                // 一括変更後のレポートに含まれる自動印刷設定は、同じ端末ユーザーで重複しなくするため削除
                pTerminalAutoPrintSettingBhv.delete(entity);
            }
            // 一括変更前に取得した自動印刷設定のレポートレイアウトIDを、一括変更後のレポートレイアウトIDで更新する
            target.setReportLayoutId(afterTarget.getReportLayoutId());
            // The delete must happen before this update. Reversing the order would leave two rows
            // with the same terminal and layout, and the selectEntity lookup expects at most one.
            pTerminalAutoPrintSettingBhv.update(target);
        }
    }

    /**
     * レポートレイアウトIDをキーに、自動印刷設定数を取得する。
     *
     * @param reportLayoutId レポートレイアウトID
     * @return 自動印刷設定数
     */
    public int countByReportLayoutId(long reportLayoutId) {
        PTerminalAutoPrintSetCB cb = pTerminalAutoPrintSettingBhv.newConditionBean();
        cb.query().setReportLayoutId_Equal(reportLayoutId);
        // The count includes every row referencing the layout, whatever its terminal.
        return pTerminalAutoPrintSettingBhv.selectCount(cb);
    }

    /**
     * PTerminalAutoPrintSetを、PUserAutoPrintSettingに入れなおす。
     *
     * @param entity 端末ごとの自動印刷設定
     * @return ユーザーごとの自動印刷設定
     */
    public PUserAutoPrintSetting convertToPUserAutoPrintSetting(PTerminalAutoPrintSet entity) {
        // A null input yields null, and the list overload passes that null into its result.
        if (entity == null) {
            return null;
        }

        PUserAutoPrintSetting after = new PUserAutoPrintSetting();

        // The terminal setting's primary key is reused as the user setting's id, so the two
        // entities share one id value.
        after.setUserAutoPrintSettingId(entity.getTerminalAutoPrintSetId());
        after.setReportLayoutId(entity.getReportLayoutId());
        after.setPrinterGroupId(entity.getPrinterGroupId());
        after.setPrinterId(entity.getPrinterId());
        after.setPrinterAttributeId(entity.getPrinterAttributeId());
        after.setDelFlg(entity.getDelFlg());
        after.setVersionNo(entity.getVersionNo());
        after.setControlNo(entity.getControlNo());
        after.setAddDt(entity.getAddDt());
        after.setAddUser(entity.getAddUser());
        after.setAddProcess(entity.getAddProcess());
        after.setUpdDt(entity.getUpdDt());
        after.setUpdUser(entity.getUpdUser());
        after.setUpdProcess(entity.getUpdProcess());
        // The setters above mark every column as modified, so this set rebuilds the
        // modified-property list from the source instead. The id property name is renamed to the
        // target's name, and the terminal code property is dropped.
        Set<String> modifyProperties = new HashSet<>(entity.mymodifiedProperties());
        if (modifyProperties.contains("terminalAutoPrintSettingId")) {
            modifyProperties.remove("terminalAutoPrintSettingId");
            modifyProperties.add("userAutoPrintSettingId");
        }
        if (modifyProperties.contains("terminalAssignCd")) {
            modifyProperties.remove("terminalAssignCd");
        }
        // Replacing the modified set here discards the marks left by the setters above.
        after.resetMymodifiedProperties(modifyProperties);

        // The terminal code is copied after the reset, outside the rebuilt property set.
        after.setTerminalAssignCd(entity.getTerminalAssignCd());
        // Each relation is copied only when it was loaded on the source, so an unloaded relation
        // leaves the target's relation unset.
        if (entity.getPReportLayoutByReportLayoutId() != null) {
            after.setPReportLayoutByReportLayoutId(entity.getPReportLayoutByReportLayoutId());
        }
        if (entity.getPPrinterGroupByPrinterGroupId() != null) {
            after.setPPrinterGroupByPrinterGroupId(entity.getPPrinterGroupByPrinterGroupId());
        }
        if (entity.getPPrinterByPrinterId() != null) {
            after.setPPrinterByPrinterId(entity.getPPrinterByPrinterId());
        }
        if (entity.getPPrinterAttributeByPrinterAttributeId() != null) {
            after.setPPrinterAttributeByPrinterAttributeId(entity.getPPrinterAttributeByPrinterAttributeId());
        }
        return after;
    }

    /**
     * PTerminalAutoPrintSetをPUserAutoPrintSettingに入れなおす。
     *
     * @param entityList PTerminalAutoPrintSetのリスト
     * @return PUserAutoPrintSettingのリスト
     */
    public List<PUserAutoPrintSetting> convertToPUserAutoPrintSetting(Collection<PTerminalAutoPrintSet> entityList) {
        // Each element goes through the single-entity conversion, so order is kept and null
        // elements become null entries.
        List<PUserAutoPrintSetting> list = new ArrayList<>();
        for (PTerminalAutoPrintSet entity : entityList) {
            list.add(convertToPUserAutoPrintSetting(entity));
        }
        return list;
    }

    /**
     * PUserAutoPrintSettingを、PTerminalAutoPrintSetに入れなおす。
     *
     * @param entity ユーザーごとの自動印刷設定
     * @return 端末ごとの自動印刷設定
     */
    public PTerminalAutoPrintSet convertToPTerminalAutoPrintSet(PUserAutoPrintSetting entity) {
        if (entity == null) {
            return null;
        }

        PTerminalAutoPrintSet after = new PTerminalAutoPrintSet();

        // This mirrors convertToPUserAutoPrintSetting in the opposite direction: the user setting
        // id becomes the terminal setting's primary key.
        after.setTerminalAutoPrintSetId(entity.getUserAutoPrintSettingId());
        after.setReportLayoutId(entity.getReportLayoutId());
        after.setPrinterGroupId(entity.getPrinterGroupId());
        after.setPrinterId(entity.getPrinterId());
        after.setPrinterAttributeId(entity.getPrinterAttributeId());
        after.setDelFlg(entity.getDelFlg());
        after.setVersionNo(entity.getVersionNo());
        after.setControlNo(entity.getControlNo());
        after.setAddDt(entity.getAddDt());
        after.setAddUser(entity.getAddUser());
        after.setAddProcess(entity.getAddProcess());
        after.setUpdDt(entity.getUpdDt());
        after.setUpdUser(entity.getUpdUser());
        after.setUpdProcess(entity.getUpdProcess());

        // The id property name is renamed to the terminal entity's name, and userId is removed
        // because it is not carried over to the terminal setting.
        Set<String> modifyProperties = new HashSet<>(entity.mymodifiedProperties());
        if (modifyProperties.contains("userAutoPrintSettingId")) {
            modifyProperties.remove("userAutoPrintSettingId");
            modifyProperties.add("terminalAutoPrintSettingId");
        }
        if (modifyProperties.contains("userId")) {
            modifyProperties.remove("userId");
        }


        // The marks left by the setters above are cleared first, then only the translated source
        // properties are marked again one by one.
        after.clearModifiedInfo();
        for (String propName : modifyProperties) {
            after.mymodifyProperty(propName);
        }

        // Unlike the other direction, the terminal code is copied only when non-null, so a missing
        // code leaves the new entity's field unset.
        if (entity.getTerminalAssignCd() != null) {
            after.setTerminalAssignCd(entity.getTerminalAssignCd());
        }
        if (entity.getPReportLayoutByReportLayoutId() != null) {
            after.setPReportLayoutByReportLayoutId(entity.getPReportLayoutByReportLayoutId());
        }
        if (entity.getPPrinterGroupByPrinterGroupId() != null) {
            after.setPPrinterGroupByPrinterGroupId(entity.getPPrinterGroupByPrinterGroupId());
        }
        if (entity.getPPrinterByPrinterId() != null) {
            after.setPPrinterByPrinterId(entity.getPPrinterByPrinterId());
        }
        if (entity.getPPrinterAttributeByPrinterAttributeId() != null) {
            after.setPPrinterAttributeByPrinterAttributeId(entity.getPPrinterAttributeByPrinterAttributeId());
        }
        return after;
    }

    /**
     * PUserAutoPrintSettingをPTerminalAutoPrintSetに入れなおす。
     *
     * @param entityList PUserAutoPrintSettingのリスト
     * @return PTerminalAutoPrintSetのリスト
     */
    public List<PTerminalAutoPrintSet> convertToPTerminalAutoPrintSet(Collection<PUserAutoPrintSetting> entityList) {
        // Each element goes through the single-entity conversion, with the same order and null
        // handling as the user-setting list overload.
        List<PTerminalAutoPrintSet> list = new ArrayList<>();
        for (PUserAutoPrintSetting entity : entityList) {
            list.add(convertToPTerminalAutoPrintSet(entity));
        }
        return list;
    }

}
