/*
 * Reads a class by ID, and the list of its groups. selectClassMaster records a data-not-found
 * error on a new status built from the caller's status code, and returns null when no class
 * matches. selectClassGrpMaster filters groups by the class ID and orders them by group code. It
 * runs with the auto-delete flag switched off and turns the flag back on before returning. An
 * empty group list is returned without any error.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BClassCB;
import com.torrelor.base.dbflute.cbean.BClassGrpCB;
import com.torrelor.base.dbflute.exbhv.BClassBhv;
import com.torrelor.base.dbflute.exbhv.BClassGrpBhv;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.dbflute.exentity.BClassGrp;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

/**
 *  区模板群Logic
 */
public class ClassGrpMasterSelectLogic extends AbstractLogic {

    /**
     * classのBhv
     */
    @Inject
    private BClassBhv bClassBhv;

    /**
     * class grpのBhv
     */
    @Inject
    private BClassGrpBhv bClassGrpBhv;

    /**
     * 区模板群logic
     * 
     * @param bClass class信息
     * @param errStatus エラー信息
     * @return class信息
     */
    public BClass selectClassMaster(BClass bClass, ErrorManager.ErrorStatus errStatus) {

        BClass result = null;

        // class の取得
        BClassCB cb = bClassBhv.newMyConditionBean();
        // Only the class ID of the argument is used as the condition.
        cb.query().setClassId_Equal(bClass.getClassId());
        result = bClassBhv.selectEntity(cb);

        // classがない場合
        if (result == null) {
            this.getErrorManager().add(new ErrorManager.ErrorStatus(errStatus.getStatusCd()),
                    "dataNotFoundError");
            return null;
        }

        return result;

    }

    /**
     * 区模板群logic
     * 
     * @param bClass class信息
     * @param errStatus エラー信息
     * @return class グループ信息
     */
    public List<BClassGrp> selectClassGrpMaster(BClass bClass, ErrorManager.ErrorStatus errStatus) {

        List<BClassGrp> result = null;

        // 物理削除無効
        this.setBehaviorAutoDelFlg(false);

        // class grp の取得
        BClassGrpCB cb = bClassGrpBhv.newMyConditionBean();
        cb.query().setClassId_Equal(bClass.getClassId());
        // Group code ascending fixes the order in which the groups are returned.
        cb.query().addOrderBy_ClassGrpCd_Asc();
        result = bClassGrpBhv.selectList(cb);

        // 物理削除を有効にする。
        this.setBehaviorAutoDelFlg(true);

        return result;

    }

}
