/*
 * Loads a class, and the detail rows of that class, each with its group-detail links for one
 * chosen group. selectClassMaster returns the class by ID, or records a data-not-found error and
 * returns null when none matches. selectClassGrpMaster reads the details with the class and the
 * display-language dictionary joined. It then loads each detail's group-detail list, filtered to
 * the given group, so an empty list on a detail means the detail has no link to that group.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BClassCB;
import com.torrelor.base.dbflute.cbean.BClassDtlCB;
import com.torrelor.base.dbflute.cbean.BClassGrpDtlCB;
import com.torrelor.base.dbflute.exbhv.BClassBhv;
import com.torrelor.base.dbflute.exbhv.BClassDtlBhv;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.dbflute.exentity.BClassDtl;
import com.torrelor.base.dbflute.exentity.BClassGrp;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.bhv.referrer.ConditionBeanSetupper;

/**
 * 区模板群—明细定义Logic
 */
public class ClassGrpDtlMasterSelectLogic extends AbstractLogic {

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
     * 区模板群—明细定義logic
     * 
     * @param bClass class信息
     * @param errStatus エラー信息
     * @return class信息
     */
    public BClass selectClassMaster(BClass bClass, ErrorManager.ErrorStatus errStatus) {

        BClass result = null;

        BClassCB cb = bClassBhv.newMyConditionBean();
        cb.query().setClassId_Equal(bClass.getClassId());
        result = bClassBhv.selectEntity(cb);

        // class がない場合
        if (result == null) {
            // The error goes on a new status built from the passed status code, not on the passed
            // object itself.
            this.getErrorManager().add(new ErrorManager.ErrorStatus(errStatus.getStatusCd()),
                    "dataNotFoundError");
            return null;
        }

        return result;

    }

    /**
     * 区模板群—class明细を検索するlogic
     * 
     * @param bClass class信息
     * @param bClassGrp Class Grp信息
     * @param errStatus エラー信息
     * @return class明细信息
     */
    public List<BClassDtl> selectClassGrpMaster(BClass bClass, final BClassGrp bClassGrp,
            ErrorManager.ErrorStatus errStatus) {

        // This empty list is replaced by the query result below.
        List<BClassDtl> result = new ArrayList<BClassDtl>();

        // 物理削除無効
        this.setBehaviorAutoDelFlg(false);

        // class dtlの検索
        BClassDtlCB cb = bClassDtlBhv.newMyConditionBean();
        cb.setupSelect_BClass();
        cb.setupSelect_VDict(getCultureId());
        cb.query().setClassId_Equal(bClass.getClassId());
        // Ordering is class code, then view order, then detail code. Because every row shares the
        // one class ID filtered on, the first key is constant and view order decides.
        cb.query().queryBClass().addOrderBy_ClassCd_Asc();
        cb.query().addOrderBy_ViewOrder_Asc();
        cb.query().addOrderBy_ClassDtlCd_Asc();
        result = bClassDtlBhv.selectList(cb);

        // 物理削除を有効にする。
        this.setBehaviorAutoDelFlg(true);

        // class grp dtlの検索条件の設定
        bClassDtlBhv.loadBClassGrpDtlList(result, new ConditionBeanSetupper<BClassGrpDtlCB>() {
            // Called by the referrer load to keep only group-detail rows whose parent group has
            // the given group ID. This load runs after the auto-delete flag has been switched back
            // on.
            public void setup(BClassGrpDtlCB bClassGrpDtlCB) {
                bClassGrpDtlCB.query().queryBClassGrp()
                        .setClassGrpId_Equal(bClassGrp.getClassGrpId());

            }
        });

        return result;

    }

}
