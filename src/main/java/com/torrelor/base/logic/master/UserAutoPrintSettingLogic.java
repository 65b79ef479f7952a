/*
 * Reads and rewrites per-user automatic print settings, each tying a user and a report layout to
 * an optional printer group, printer and printer attribute. The single-user reads also load the
 * layout with its report and layout print setting, plus the three printer tables. The bulk helpers
 * work across all users: selectBulkPrinterChangeTargets groups settings by their printer
 * combination for display, changePrinterBulk rewrites every setting matching one combination, and
 * changeLayoutIdBulk moves settings from one layout to another. Every query is built on a fresh
 * condition bean from the injected behavior, so no query state carries over between calls.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.PUserAutoPrintSettingCB;
import com.torrelor.base.dbflute.exbhv.PUserAutoPrintSettingBhv;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PUserAutoPrintSetting;
import com.torrelor.base.dto.master.AutoPrintBulkPrinterChangeDto;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ユーザー自動印刷機設定ロジッククラス
 */
public class UserAutoPrintSettingLogic extends AbstractLogic {

    // =====================================================================================
    //                                                                           Definition
    //                                                                           ==========
    /** 空白ID値 */
    public static final int BLANK_ID_VALUE = -100;

    // =====================================================================================
    //                                                                           Attribute
    //                                                                           =========
    @Inject private PUserAutoPrintSettingBhv pUserAutoPrintSettingBhv;

    /**
     * Returns every setting of the user, with the layout, report, layout print setting, printer
     * group, printer and attribute loaded so callers can read their names without further queries.
     * An unknown user gives an empty list.
     */
    public List<PUserAutoPrintSetting> selectByUserId(Long userId) {
        PUserAutoPrintSettingCB cb = pUserAutoPrintSettingBhv.newConditionBean();
        // The layout relation is set up twice so that both of its nested relations, the report and
        // the layout print setting, are loaded on the same layout.
        cb.setupSelect_PReportLayoutByReportLayoutId().withPReport();
        cb.setupSelect_PReportLayoutByReportLayoutId().withPLayoutPrintSettingAsOne();
        cb.setupSelect_PPrinterGroupByPrinterGroupId();
        cb.setupSelect_PPrinterByPrinterId();
        cb.setupSelect_PPrinterAttributeByPrinterAttributeId();
        cb.query().setUserId_Equal(userId);
        return pUserAutoPrintSettingBhv.selectList(cb);
    }

    /**
     * Uses the same joins as selectByUserId, narrowed to one layout. Returns null when the user
     * has no setting for that layout, which changeLayoutIdBulk relies on to decide whether to
     * delete.
     */
    public PUserAutoPrintSetting selectByUserIdAndReportLayoutId(Long userId, Long reportLayoutId) {
        PUserAutoPrintSettingCB cb = pUserAutoPrintSettingBhv.newConditionBean();
        cb.setupSelect_PReportLayoutByReportLayoutId().withPReport();
        cb.setupSelect_PReportLayoutByReportLayoutId().withPLayoutPrintSettingAsOne();
        cb.setupSelect_PPrinterGroupByPrinterGroupId();
        cb.setupSelect_PPrinterByPrinterId();
        cb.setupSelect_PPrinterAttributeByPrinterAttributeId();
        cb.query().setUserId_Equal(userId);
        cb.query().setReportLayoutId_Equal(reportLayoutId);
        return pUserAutoPrintSettingBhv.selectEntity(cb);
    }

    /**
     * Looks for a setting that matches the condition exactly. User and layout are compared as
     * given, and each of the three printer IDs that is null on the condition must also be null in
     * the row, rather than being left unfiltered.
     */
    public PUserAutoPrintSetting selectByCondition(PUserAutoPrintSetting condition) {
        PUserAutoPrintSettingCB cb = pUserAutoPrintSettingBhv.newConditionBean();
        cb.setupSelect_PReportLayoutByReportLayoutId().withPReport();
        cb.setupSelect_PReportLayoutByReportLayoutId().withPLayoutPrintSettingAsOne();
        cb.setupSelect_PPrinterGroupByPrinterGroupId();
        cb.setupSelect_PPrinterByPrinterId();
        cb.setupSelect_PPrinterAttributeByPrinterAttributeId();
        cb.query().setUserId_Equal(condition.getUserId());
        cb.query().setReportLayoutId_Equal(condition.getReportLayoutId());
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
        return pUserAutoPrintSettingBhv.selectEntity(cb);
    }

    /**
     * Chooses by primary key alone: a setting without an ID is inserted and one with an ID is
     * updated. The same instance is returned to the caller.
     */
    public PUserAutoPrintSetting insertOrUpdate(PUserAutoPrintSetting entity) {
        if (entity.getUserAutoPrintSettingId() == null) {
            pUserAutoPrintSettingBhv.insert(entity);
        } else {
            pUserAutoPrintSettingBhv.update(entity);
        }
        return entity;
    }

    /**
     * 一括変更用自動印刷対象取得
     * @param printerGroupId プリンターグループID
     * @param printerId プリンターID
     * @return 一括変更用自動印刷対象
     */
    public List<AutoPrintBulkPrinterChangeDto> selectBulkPrinterChangeTargets(Long printerGroupId, Long printerId) {
        // Leaves the printer attribute unfiltered, since a null ID adds no condition in the
        // three-argument form.
        return selectBulkPrinterChangeTargets(printerGroupId, printerId, null);
    }

    /**
     * 一括変更用自動印刷対象取得
     * @param printerGroupId プリンターグループID
     * @param printerId プリンターID
     * @param printerAttributeId プリンター属性ID
     * @return 一括変更用自動印刷対象
     */
    public List<AutoPrintBulkPrinterChangeDto> selectBulkPrinterChangeTargets(Long printerGroupId, Long printerId,
            Long printerAttributeId) {

        // Builds one summary row for each distinct printer group, printer and attribute
        // combination among all users' settings. For each argument, null leaves that column
        // unfiltered, while BLANK_ID_VALUE selects only rows where the column is null.
        PUserAutoPrintSettingCB cb = pUserAutoPrintSettingBhv.newConditionBean();

        // --------------------------------------
        // カラムの取得
        // --------------------------------------
        cb.setupSelect_PPrinterGroupByPrinterGroupId();
        cb.setupSelect_PPrinterByPrinterId();
        cb.setupSelect_PPrinterAttributeByPrinterAttributeId();

        // --------------------------------------
        // 検索条件設定
        // --------------------------------------
        if (printerGroupId != null) {
            // The Long is unboxed and compared by value with the int constant, so -100 selects
            // settings that have no printer group.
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

        // --------------------------------------
        // ソートキー設定
        // --------------------------------------
        cb.query().addOrderBy_PrinterGroupId_Asc();
        // Sorting on the three IDs makes rows with the same combination adjacent, which the loop
        // below needs in order to merge them. Putting the newest update first within a group means
        // the group's first row carries its latest update time and its control number.
        cb.query().addOrderBy_PrinterId_Asc();
        cb.query().addOrderBy_PrinterAttributeId_Asc();
        cb.query().addOrderBy_UpdDt_Desc();

        // --------------------------------------
        // 処理
        // --------------------------------------
        List<PUserAutoPrintSetting> selectResult = pUserAutoPrintSettingBhv.selectList(cb);
        List<AutoPrintBulkPrinterChangeDto> result = new ArrayList<AutoPrintBulkPrinterChangeDto>();

        // Seeds the previous-row key with -1 in all three IDs so that the first fetched row
        // normally starts a new group, and saveRow is set before anything is added to it.
        AutoPrintBulkPrinterChangeDto beforeRow = new AutoPrintBulkPrinterChangeDto();
        beforeRow.setPrinterGroupId(-1L);
        beforeRow.setPrinterId(-1L);
        beforeRow.setPrinterAttributeId(-1L);
        AutoPrintBulkPrinterChangeDto saveRow = null;
        for (PUserAutoPrintSetting pUserAutoPrintSetting : selectResult) {
            // equalsLongValue treats two nulls as equal, so settings with no printer still group
            // together. Example: the sorted rows (1,2,null), (1,2,null), (1,3,5) give two DTOs,
            // the first with updateRowCount 2 and the second with 1.
            if (equalsLongValue(beforeRow.getPrinterGroupId(), pUserAutoPrintSetting.getPrinterGroupId())
                    && equalsLongValue(beforeRow.getPrinterId(), pUserAutoPrintSetting.getPrinterId())
                    && equalsLongValue(beforeRow.getPrinterAttributeId(), pUserAutoPrintSetting.getPrinterAttributeId())) {
                saveRow.setUpdateRowCount(saveRow.getUpdateRowCount() + 1);
            } else {
                saveRow = new AutoPrintBulkPrinterChangeDto();

                if (pUserAutoPrintSetting.getPPrinterGroupByPrinterGroupId() != null) {
                    saveRow.setPrinterGroupNm(pUserAutoPrintSetting.getPPrinterGroupByPrinterGroupId().getPrinterGroupNm());
                }
                saveRow.setPrinterGroupId(pUserAutoPrintSetting.getPrinterGroupId());
                if (pUserAutoPrintSetting.getPPrinterByPrinterId() != null) {
                    saveRow.setPrinterNm(pUserAutoPrintSetting.getPPrinterByPrinterId().getPrinterNm());
                }
                saveRow.setPrinterId(pUserAutoPrintSetting.getPrinterId());
                if (pUserAutoPrintSetting.getPPrinterAttributeByPrinterAttributeId() != null) {
                    saveRow.setTrayNm(pUserAutoPrintSetting.getPPrinterAttributeByPrinterAttributeId().getTrayNm());
                }
                saveRow.setPrinterAttributeId(pUserAutoPrintSetting.getPrinterAttributeId());
                saveRow.setControlNo(pUserAutoPrintSetting.getControlNo());
                // Taken from the group's first row, which the UpdDt descending sort makes its most
                // recently updated setting.
                saveRow.setMaxUpdDtTime(pUserAutoPrintSetting.getUpdDt().getTime());
                // The total update count starts at zero and is not changed here; only the row
                // count grows as matching rows follow.
                saveRow.setTotalUpdateCount(0);
                saveRow.setUpdateRowCount(1);
                result.add(saveRow);
            }
            // Remembers this row's key for the next comparison, whether the row opened a group or
            // was merged into one.
            beforeRow.setPrinterGroupId(pUserAutoPrintSetting.getPrinterGroupId());
            beforeRow.setPrinterId(pUserAutoPrintSetting.getPrinterId());
            beforeRow.setPrinterAttributeId(pUserAutoPrintSetting.getPrinterAttributeId());
        }
        return result;
    }

    /**
     * プリンターの一括変更
     * @param before 変更前のプリンターセット(EntityではなくDTO)
     * @param after 変更後のプリンターセット(EntityではなくDTO)
     */
    public void changePrinterBulk(AutoPrintBulkPrinterChangeDto before, AutoPrintBulkPrinterChangeDto after) {
        // Matches every setting, across all users, whose printer group, printer and attribute
        // equal the before set. A null ID in before matches only rows where that column is null.
        PUserAutoPrintSettingCB cb = pUserAutoPrintSettingBhv.newConditionBean();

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

        // 更新処理
        PUserAutoPrintSetting updateEntity = pUserAutoPrintSettingBhv.newMyEntity();
        // The template entity carries only the new printer and attribute IDs, and the printer
        // group is not set here. queryUpdate writes these values into every matched row in one
        // statement.
        updateEntity.setPrinterId(after.getPrinterId());
        updateEntity.setPrinterAttributeId(after.getPrinterAttributeId());
        pUserAutoPrintSettingBhv.queryUpdate(updateEntity, cb);
    }

    /**
     * Null-safe comparison by value: true when both are null or both hold the same number, and
     * false when only one is null.
     */
    private static boolean equalsLongValue(Long value1, Long value2) {
        if (value1 == null && value2 == null) {
            return true;
        } else if (value1 != null && value2 != null) {
            if (value1.longValue() == value2.longValue()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * ユーザー自動印刷設定のレポートレイアウトを一括変更
     * @param beforeTarget 変更前のレイアウト
     * @param afterTarget 変更後のレイアウト
     */
    public void changeLayoutIdBulk(PReportLayout beforeTarget, PReportLayout afterTarget) {
        // A missing layout on either side makes the call a no-op.
        if (beforeTarget == null || afterTarget == null) {
            return;
        }
        if (beforeTarget.getReportLayoutId().longValue() == afterTarget.getReportLayoutId().longValue()) {
            // 同じ設定の場合は更新を行わない
            return;
        }

        // Loads every setting on the old layout, across all users, so that each one can be moved
        // to the new layout.
        PUserAutoPrintSettingCB cb = pUserAutoPrintSettingBhv.newConditionBean();
        cb.query().setReportLayoutId_Equal(beforeTarget.getReportLayoutId());
        List<PUserAutoPrintSetting> targets = pUserAutoPrintSettingBhv.selectList(cb);

        for (PUserAutoPrintSetting target : targets) {
            // A user may already have a setting on the new layout. It is deleted first, so after
            // the move the user keeps only the setting carried over from the old layout.
            PUserAutoPrintSetting entity =
                    this.selectByUserIdAndReportLayoutId(target.getUserId(), afterTarget.getReportLayoutId());
            if (entity != null) {
                // 変更後レイアウトの既存設定を削除
                pUserAutoPrintSettingBhv.delete(entity);
            }
            target.setReportLayoutId(afterTarget.getReportLayoutId());
            // Each setting is updated one row at a time, with the layout ID replaced and its
            // printer choices kept.
            pUserAutoPrintSettingBhv.update(target);
        }
    }

    /**
     * レポートレイアウトIDから、ユーザー自動印刷設定の件数を取得
     * @param reportLayoutId レポートレイアウトID
     * @return ユーザー自動印刷設定の件数
     */
    public int countByReportLayoutId(long reportLayoutId) {
        // Counts settings from all users that point at the layout, giving zero when none do.
        PUserAutoPrintSettingCB cb = pUserAutoPrintSettingBhv.newConditionBean();
        cb.query().setReportLayoutId_Equal(reportLayoutId);
        return pUserAutoPrintSettingBhv.selectCount(cb);
    }

}
