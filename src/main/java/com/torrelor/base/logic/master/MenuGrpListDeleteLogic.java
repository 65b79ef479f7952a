/*
 * Deletes one menu group and turns a database failure into an error entry rather than an
 * exception, so callers must check the error status to learn whether the delete happened.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BMenuGrpBhv;
import com.torrelor.base.dbflute.exentity.BMenuGrp;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

import org.dbflute.exception.SQLFailureException;

/**
 * メニューグループ一覧削除ロジック
 *
 *
 */
public class MenuGrpListDeleteLogic extends AbstractLogic {

    @Inject
    private BMenuGrpBhv bMenuGrpBhv;

    /**
     * メニューグループ一覧画面個別削除.
     *
     * @param bMenuGrp
     * @param errSts
     */
    public void delete(BMenuGrp bMenuGrp, ErrorManager.ErrorStatus errSts) {
        try {
            bMenuGrpBhv.delete(bMenuGrp);
        } catch (SQLFailureException e) {
            // Only failures that wrap an SQLException are reported, with the database message as
            // the argument; others are rethrown unchanged.
            if (e.getSQLException() != null) {
                getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
            } else {
                throw e;
            }
        }
    }

}
