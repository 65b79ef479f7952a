/*
 * Saves edited report-layout items and sub-report layout items. Each list is walked once: an
 * entity without an id counts as new, gets its parent key and is inserted, and one with an id is
 * updated as it stands. Rows missing from the list are left untouched. Only the report-layout path
 * also updates the layout row itself.
 */
package com.torrelor.base.logic.master;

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

public class ReportLayoutItemMasterUpdateLogic extends AbstractLogic {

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
    public void updateReportLayoutItem(PReportLayout pReportLayout, List<PReportLayoutItem> pReportLayoutItemList,
            ErrorManager.ErrorStatus errSts) {
        // The layout row is updated before any item, so this runs even when the item list is
        // empty.
        pReportLayoutBhv.update(pReportLayout);
        for (PReportLayoutItem pReportLayoutItemEnt : pReportLayoutItemList) {
            // A null id marks a new item, and its parent key is copied from the layout so the
            // inserted row links to it. For example, one item without an id and one with id 7 give
            // one insert and one update.
            if (pReportLayoutItemEnt.getReportLayoutItemId() == null) {
                // update relation fields
                pReportLayoutItemEnt.setReportLayoutId(pReportLayout.getReportLayoutId());
                // insert
                pReportLayoutItemBhv.insert(pReportLayoutItemEnt);
            } else {
                // Existing items are written with whatever field values they carry.
                pReportLayoutItemBhv.update(pReportLayoutItemEnt);
            }
        }
    }

    public void updateSubRepLayoutItem(PReportLayout pReportLayout,
            List<PSubrepLayoutItem> pSubrepLayoutItemList, ErrorManager.ErrorStatus errSts) {
        // The layout row itself is not updated here.
        for (PSubrepLayoutItem pSubrepLayoutItemEnt : pSubrepLayoutItemList) {
            // New items take their parent key from the layout's sub-report layout, so whenever any
            // item lacks an id the layout passed in must carry that relation, as
            // selectSubRepLayoutMaster loads it.
            if (pSubrepLayoutItemEnt.getSubrepLayoutItemId() == null) {
                // update relation fields
                pSubrepLayoutItemEnt.setSubrepLayoutId(pReportLayout.getPSubrepLayoutAsOne().getSubrepLayoutId());
                // insert
                pSubrepLayoutItemBhv.insert(pSubrepLayoutItemEnt);
            } else {
                pSubrepLayoutItemBhv.update(pSubrepLayoutItemEnt);
            }
        }
    }

}
