/*
 * Saves edits to a class and its detail rows in one call. The class row is updated first. Each
 * detail is then handled by its state: rows flagged as deleted are physically deleted one by one,
 * inside the loop. Rows without a detail ID become inserts tied to the class, and the rest become
 * updates. Inserts and updates run as two batches only after the loop, so every delete reaches the
 * database before them.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BClassBhv;
import com.torrelor.base.dbflute.exbhv.BClassDtlBhv;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.dbflute.exentity.BClassDtl;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.exception.SQLFailureException;

/**
 *  区模板明细定义变更Logic
 */
public class ClassDtlMasterUpdateLogic extends AbstractLogic {

    /**
     * classのBhv
     */
    @Inject
    private BClassBhv bClassBhv;

    /**
     * class dtlのBhv
     */
    @Inject
    private BClassDtlBhv bClassDtlBhv;

    /**
     * 区模板明细定义变更logic
     * 
     * @param bClass class信息
     * @param bClassDtlList class明细信息
     * @param errSts エラー信息
     */
    public void update(BClass bClass, List<BClassDtl> bClassDtlList, ErrorManager.ErrorStatus errSts) {

        // classのupdate
        bClassBhv.update(bClass);

        List<BClassDtl> insertList = new ArrayList<BClassDtl>();
        List<BClassDtl> updateList = new ArrayList<BClassDtl>();
        // class明细
        for (BClassDtl bClassDtlEnt : bClassDtlList) {

            // 削除フラグが1の場合
            if (bClassDtlEnt.isDelFlg$1()) {
                // A delete failure that carries an SQLException is recorded as a delete error with
                // the driver message, and the loop goes on with the next detail; any other
                // SQLFailureException is rethrown.
                try {
                    // 物理削除
                    bClassDtlBhv.delete(bClassDtlEnt);
                } catch (SQLFailureException ex) {
                    if (ex.getSQLException() != null) {
                        getErrorManager().add(errSts, "deleteExceptionError",
                                ex.getSQLException().getMessage());
                    } else {
                        throw ex;
                    }
                }
            } else {
                // A null detail ID marks a new row; only these get the class ID set, while
                // existing rows keep theirs.
                if (bClassDtlEnt.getClassDtlId() == null) {
                    bClassDtlEnt.setClassId(bClass.getClassId());
                    insertList.add(bClassDtlEnt);
                } else {
                    updateList.add(bClassDtlEnt);
                }
            }
        }

        if (!insertList.isEmpty()) {
            bClassDtlBhv.batchInsert(insertList);
        }
        // class dtlのupdate
        if (!updateList.isEmpty()) {
            bClassDtlBhv.batchUpdate(updateList);
        }

    }

}
