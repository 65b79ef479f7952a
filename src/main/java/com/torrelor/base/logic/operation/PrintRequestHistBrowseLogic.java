/*
 * Looks up print request history rows, with their print result and sheet collate classifications
 * joined through the dictionary for the given culture. findLatest first runs a scalar max over the
 * request number for one print request. It then selects the row with that request ID and number.
 * findByHistId selects directly by history ID.
 */
package com.torrelor.base.logic.operation;

import com.torrelor.base.dbflute.cbean.PPrintRequestHistCB;
import com.torrelor.base.dbflute.exbhv.PPrintRequestHistBhv;
import com.torrelor.base.dbflute.exentity.PPrintRequestHist;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

import org.dbflute.cbean.scoping.ScalarQuery;

public class PrintRequestHistBrowseLogic extends AbstractLogic {

    //=========================================================================
    //                                                               Attribute
    //                                                               =========
    @Inject
    private PPrintRequestHistBhv pPrintRequestHistBhv;

    //=========================================================================
    //                                                             Logic Method
    //                                                             ============

    public PPrintRequestHist findLatest(Long printRequestId, Long cultureId) {

        Long maxPrintRequestNo = pPrintRequestHistBhv.scalarSelect(Long.class).max(new ScalarQuery<PPrintRequestHistCB>() {
            @Override
            public void query(PPrintRequestHistCB cb) {
                cb.specify().columnPrintRequestNo();
                cb.query().setPrintRequestId_Equal(printRequestId);
            }
        }).orElse(null);

        if(maxPrintRequestNo == null) {
            return null;
        }

        PPrintRequestHistCB cb = pPrintRequestHistBhv.newConditionBean();
        cb.setupSelect_BClassDtlByPrintResultClass().withVDict(cultureId);
        cb.setupSelect_BClassDtlBySheetCollate().withVDict(cultureId);

        // With checkInvalidQuery set, a null ID makes the condition throw instead of being
        // dropped, so a null argument cannot widen the select to all rows.
        cb.checkInvalidQuery();
        cb.query().setPrintRequestId_Equal(printRequestId);
        // For example, if numbers 1, 2 and 3 exist for the request, the max is 3 and only that row
        // is fetched.
        cb.query().setPrintRequestNo_Equal(maxPrintRequestNo);

        return pPrintRequestHistBhv.selectEntity(cb);

    }

    public PPrintRequestHist findByHistId(Long printRequestHistId, Long cultureId) {
        PPrintRequestHistCB cb = pPrintRequestHistBhv.newConditionBean();
        cb.setupSelect_BClassDtlByPrintResultClass().withVDict(cultureId);
        cb.setupSelect_BClassDtlBySheetCollate().withVDict(cultureId);

        cb.checkInvalidQuery();
        cb.query().setPrintRequestHistId_Equal(printRequestHistId);

        return pPrintRequestHistBhv.selectEntity(cb);

    }

}
