/*
 * Loads a report layout with its item rows, or its sub-report layout with that layout's item rows,
 * each keyed by the report layout id of the passed entity. Every query is built from a condition
 * bean of the injected behavior, with the behavior auto-delete flag turned off before it and back
 * on after it. The single-layout lookups add a dataNotFoundError under the caller's status when
 * nothing matches, while the item-list lookups add no error.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.PReportLayoutCB;
import com.torrelor.base.dbflute.cbean.PReportLayoutItemCB;
import com.torrelor.base.dbflute.cbean.PSubrepLayoutItemCB;
import com.torrelor.base.dbflute.exbhv.PReportLayoutBhv;
import com.torrelor.base.dbflute.exbhv.PReportLayoutItemBhv;
import com.torrelor.base.dbflute.exbhv.PSubrepLayoutItemBhv;
import com.torrelor.base.dbflute.exentity.PReportLayout;
import com.torrelor.base.dbflute.exentity.PReportLayoutItem;
import com.torrelor.base.dbflute.exentity.PSubrepLayoutItem;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

public class ReportLayoutItemMasterSelectLogic extends AbstractLogic {

    // ===================================================================================
    //                                                                           Attributes
    //                                                                          ============
    @Inject
    private PReportLayoutBhv pReportLayoutBhv;
    @Inject
    private PReportLayoutItemBhv pReportLayoutItemBhv;
    @Inject
    private PSubrepLayoutItemBhv pSubrepLayoutItemBhv;

    // ===================================================================================
    //                                                                            Behavior
    //                                                                          ================
    public PReportLayout selectReportLayoutMaster(PReportLayout reportLayout, ErrorManager.ErrorStatus errSts) {
        PReportLayout result = null;

        // The flag is off only while this query is built and run, and is set back to true right
        // after the select.
        setBehaviorAutoDelFlg(false);
        PReportLayoutCB cb = pReportLayoutBhv.newMyConditionBean();
        cb.setupSelect_PReport();
        cb.setupSelect_PLayoutPrintSettingAsOne();
        // The second setup call chains the printer join beneath the print setting, so the loaded
        // layout carries its report, print setting and printer.
        cb.setupSelect_PLayoutPrintSettingAsOne().withPPrinter();
        cb.query().setReportLayoutId_Equal(reportLayout.getReportLayoutId());
        // Matching on the id gives at most one row, and result stays null when there is none.
        result = pReportLayoutBhv.selectEntity(cb);
        setBehaviorAutoDelFlg(true);

        // Null is still returned, and the error is recorded against the caller's status.
        if (result == null) {
            getErrorManager().add(errSts, "dataNotFoundError");
        }
        return result;
    }

    public List<PReportLayoutItem> selectReportLayoutItemMaster(PReportLayout reportLayout,
            ErrorManager.ErrorStatus errStatus) {
        List<PReportLayoutItem> result = null;

        setBehaviorAutoDelFlg(false);
        PReportLayoutItemCB cb = pReportLayoutItemBhv.newMyConditionBean();
        // VDict is joined using the current culture id.
        cb.setupSelect_VDict(getCultureId());
        cb.query().setReportLayoutId_Equal(reportLayout.getReportLayoutId());
        // Items come back sorted by item code ascending, and a layout with no items gives an empty
        // list with no error added.
        cb.query().addOrderBy_ItemCd_Asc();
        result = pReportLayoutItemBhv.selectList(cb);
        setBehaviorAutoDelFlg(true);

        return result;
    }

    public PReportLayout selectSubRepLayoutMaster(PReportLayout reportLayout, ErrorManager.ErrorStatus errSts) {
        PReportLayout result = null;

        setBehaviorAutoDelFlg(false);
        PReportLayoutCB cb = pReportLayoutBhv.newMyConditionBean();
        cb.setupSelect_PReport();
        // The one-to-one sub-report layout is joined because the check below and the sub-report
        // insert path in the update logic read it.
        cb.setupSelect_PSubrepLayoutAsOne();
        cb.query().setReportLayoutId_Equal(reportLayout.getReportLayoutId());
        result = pReportLayoutBhv.selectEntity(cb);
        setBehaviorAutoDelFlg(true);

        if (result == null) {
            getErrorManager().add(errSts, "dataNotFoundError");
        } else if (result.getPSubrepLayoutAsOne() == null) {
            getErrorManager().add(errSts, "dataNotFoundError");
        }

        return result;
    }

    public List<PSubrepLayoutItem> selectSubRepLayoutItemMaster(PReportLayout reportLayout,
            ErrorManager.ErrorStatus errStatus) {
        List<PSubrepLayoutItem> result = null;

        setBehaviorAutoDelFlg(false);
        PSubrepLayoutItemCB cb = pSubrepLayoutItemBhv.newMyConditionBean();
        cb.setupSelect_PSubrepLayout();
        cb.setupSelect_VDict(getCultureId());
        // Items are filtered on their sub-report layout's report layout id, since an item reaches
        // the report layout only through that sub-report layout.
        cb.query().queryPSubrepLayout().setReportLayoutId_Equal(reportLayout.getReportLayoutId());
        cb.query().addOrderBy_ItemCd_Asc();
        result = pSubrepLayoutItemBhv.selectList(cb);
        setBehaviorAutoDelFlg(true);

        return result;
    }

}
