/*
 * Deletes one class row and turns a database-level delete failure into a recorded error instead of
 * an exception.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BClassBhv;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

import org.dbflute.exception.SQLFailureException;

/**
 * 区模板定義削除Logic
 */
public class ClassMasterDeleteLogic extends AbstractLogic {

    /**
     * classのBhv
     */
    @Inject
    private BClassBhv bClassBhv;

    /**
     * 区模板定義削除logic
     * 
     * @param bClass class信息
     * @param errSts エラー信息
     */
    public void delete(BClass bClass, ErrorManager.ErrorStatus errSts) {
        try {
            bClassBhv.delete(bClass);
        } catch (SQLFailureException ex) {
            // Only failures that carry an SQLException become a delete error with the driver
            // message; other SQLFailureExceptions are rethrown unchanged.
            if (ex.getSQLException() != null) {
                this.getErrorManager().add(errSts, "deleteExceptionError",
                        ex.getSQLException().getMessage());
            } else {
                throw ex;
            }
        }

    }

}
