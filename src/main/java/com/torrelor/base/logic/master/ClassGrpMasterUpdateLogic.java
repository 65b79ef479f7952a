/*
 * Applies a list of class groups to the database one row at a time, choosing for each row among
 * physical delete, update or insert. Rows are handled in list order, each with its own statement.
 * A delete error that is recorded rather than thrown does not stop the rows after it.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BClassGrpBhv;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.dbflute.exentity.BClassGrp;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.exception.SQLFailureException;

/**
 *  区模板群定義変更Logic
 */
public class ClassGrpMasterUpdateLogic extends AbstractLogic {

    /**
     * Class Grp Bhv
     */
    @Inject
    private BClassGrpBhv bClassGrpBhv;

    /**
     * 区模板群定義変更logic
     * 
     * @param bClass class信息
     * @param bClassGrpList class グループ信息
     * @param errSts エラー信息
     */
    public void update(BClass bClass, List<BClassGrp> bClassGrpList, ErrorManager.ErrorStatus errSts) {

        // class grp
        for (BClassGrp bClassGrp : bClassGrpList) {

            // class grpのupdate
            // 画面で倫理削除する場合、すべて物理削除
            if (bClassGrp.isDelFlg$1() && bClassGrp.getClassId() != null) {

                // A row flagged as deleted that also has a class ID is physically deleted. A
                // failure with an SQLException is kept as a delete error with the driver message;
                // other failures are rethrown.
                try {
                    // 物理削除
                    bClassGrpBhv.delete(bClassGrp);

                } catch (SQLFailureException ex) {
                    if (ex.getSQLException() != null) {
                        getErrorManager().add(errSts, "deleteExceptionError",
                                ex.getSQLException().getMessage());
                    } else {
                        throw ex;
                    }
                }

                // 既存データの場合、更新
            } else if (bClassGrp.getClassGrpId() != null) {
                // An existing row with no delete flag gets flag 0 before the update, so the update
                // writes 0 rather than leaving the flag empty.
                if (bClassGrp.getDelFlg() == null) {
                    bClassGrp.setDelFlg_$0();
                }
                bClassGrpBhv.update(bClassGrp);
                // class grpのinsert
            } else {
                // New groups take the class ID from the passed class.
                bClassGrp.setClassId(bClass.getClassId());
                bClassGrpBhv.insert(bClassGrp);
            }
        }

    }
}
