/*
 * Reads one class by ID, and the detail rows of a class, for the class maintenance screens. Both
 * reads switch the behavior auto-delete flag off before the query and back on after it, so the
 * flag is true once either method returns normally. A missing class records a data-not-found error
 * and returns null. An empty detail list is returned as is, with no error.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BClassCB;
import com.torrelor.base.dbflute.cbean.BClassDtlCB;
import com.torrelor.base.dbflute.exbhv.BClassBhv;
import com.torrelor.base.dbflute.exbhv.BClassDtlBhv;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.dbflute.exentity.BClassDtl;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

/**
 *  区模板明细Logic
 */
public class ClassDtlMasterSelectLogic extends AbstractLogic {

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
     * 区模板明细logic
     * 
     * @param bClass class信息
     * @param errSts エラー信息
     * @return class信息
     */
    public BClass selectClassMaster(BClass bClass, ErrorManager.ErrorStatus errSts) {

        BClass result = null;

        // 物理削除無効
        this.setBehaviorAutoDelFlg(false);

        // class の取得
        BClassCB cb = bClassBhv.newMyConditionBean();
        // Only the ID of the passed entity is used as the condition; its other fields are ignored.
        cb.query().setClassId_Equal(bClass.getClassId());
        result = bClassBhv.selectEntity(cb);

        // 物理削除を有効にする。
        this.setBehaviorAutoDelFlg(true);

        // classがない場合
        if (result == null) {
            this.getErrorManager().add(errSts, "dataNotFoundError");
        }

        return result;

    }

    /**
     * 区模板明细logic
     * 
     * @param bClass class信息
     * @param errStatus エラー信息
     * @return class明细信息
     */
    public List<BClassDtl> selectById(BClass bClass, ErrorManager.ErrorStatus errStatus) {

        List<BClassDtl> bClassDtlList = null;

        // 物理削除無効
        this.setBehaviorAutoDelFlg(false);

        // class dtlの取得
        BClassDtlCB cb = bClassDtlBhv.newMyConditionBean();
        // Joins the dictionary view for the current culture ID so each detail carries its text in
        // the display language.
        cb.setupSelect_VDict(getCultureId());
        cb.query().setClassId_Equal(bClass.getClassId());
        // Details come back sorted by view order, with detail code breaking ties.
        cb.query().addOrderBy_ViewOrder_Asc();
        cb.query().addOrderBy_ClassDtlCd_Asc();
        bClassDtlList = bClassDtlBhv.selectList(cb);

        // 物理削除を有効にする。
        this.setBehaviorAutoDelFlg(true);

        return bClassDtlList;

    }

}
