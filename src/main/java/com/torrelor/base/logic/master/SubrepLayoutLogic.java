/*
 * Looks up the sub-report layout row that belongs to a report layout id. Two switches choose how
 * much of the row is read and whether a miss throws or yields null.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.PSubrepLayoutCB;
import com.torrelor.base.dbflute.exbhv.PSubrepLayoutBhv;
import com.torrelor.base.dbflute.exentity.PSubrepLayout;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

public class SubrepLayoutLogic extends AbstractLogic {

    @Inject
    private PSubrepLayoutBhv pSubrepLayoutBhv;

    public static enum ExcludeReportLayoutData {
        YES, NO;
    }

    public static enum VisibleOnOnly {
        YES, NO;
    }

    public static enum WithDeletedCheck {
        YES, NO;
    }

    public PSubrepLayout findByReportLayoutId(Long reportLayoutId, WithDeletedCheck withDeletedCheck,
            ExcludeReportLayoutData excludeReportLayoutData) {

        PSubrepLayoutCB cb = pSubrepLayoutBhv.newConditionBean();
        // Makes an invalid condition value, such as a null reportLayoutId, raise an error instead
        // of the condition being silently ignored.
        cb.checkInvalidQuery();
        if (ExcludeReportLayoutData.YES == excludeReportLayoutData) {
            // With YES, only these id, flag and audit columns are selected, so every other column
            // is left unloaded on the returned entity.
            cb.specify().columnSubrepLayoutId();
            cb.specify().columnReportLayoutId();
            cb.specify().columnDelFlg();
            cb.specify().columnVersionNo();
            cb.specify().columnControlNo();
            cb.specify().columnAddDt();
            cb.specify().columnAddUser();
            cb.specify().columnAddProcess();
            cb.specify().columnUpdDt();
            cb.specify().columnUpdUser();
            cb.specify().columnUpdProcess();
        }
        cb.query().setReportLayoutId_Equal(reportLayoutId);

        PSubrepLayout pSubrepLayout = null;
        // YES throws when no row matches; NO returns null instead.
        if (WithDeletedCheck.YES == withDeletedCheck) {
            pSubrepLayout = pSubrepLayoutBhv.selectEntityWithDeletedCheck(cb);
        } else {
            pSubrepLayout = pSubrepLayoutBhv.selectEntity(cb);
        }

        return pSubrepLayout;
    }
}
