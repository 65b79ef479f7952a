/*
 * Loads one log detail row for the detail screen, matched on both its log ID and detail ID, with
 * its parent log and status classification joined in. The row is then passed to
 * LogDtlListSelectLogic.editAttributes, so its section name and process info are shown in the same
 * translated form as on the list screen.
 */
package com.torrelor.base.logic.operation;

import com.torrelor.base.dbflute.cbean.BLogDtlCB;
import com.torrelor.base.dbflute.exbhv.BLogDtlBhv;
import com.torrelor.base.dbflute.exentity.BLogDtl;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

public class LogDtlBrowseLogic extends AbstractLogic {

    //=========================================================================
    //                                                               Attribute
    //                                                               =========
    @Inject
    private BLogDtlBhv bLogDtlBhv;

    @Inject
    private LogDtlListSelectLogic logDtlListSelectLogic;

    //=========================================================================
    //                                                             Logic Method
    //                                                             ============
    /**
     * ログ明細詳細画面表示で使用されているメソッドです。
     *
     * @param logId ログID
     * @param logDtlId ログ明細ID
     * @return ログ明細Bean
     */
     public BLogDtl selectLogDtlByLogDtlId(long logId, long logDtlId) {
         BLogDtlCB cb = bLogDtlBhv.newMyConditionBean();
         cb.setupSelect_BLog();
         cb.setupSelect_BClassDtlByLogDtlStatus();
         cb.setupSelect_BClassDtlByLogDtlStatus().withVDict(getCultureId());
         cb.query().setLogId_Equal(logId);
         cb.query().setLogDtlId_Equal(logDtlId);
         // Throws DBFlute's entity-already-deleted exception instead of returning null when no row
         // matches both IDs, so the edit step below never receives null.
         BLogDtl bLogDtl = bLogDtlBhv.selectEntityWithDeletedCheck(cb);
         logDtlListSelectLogic.editAttributes(bLogDtl);
         return bLogDtl;
     }
}
