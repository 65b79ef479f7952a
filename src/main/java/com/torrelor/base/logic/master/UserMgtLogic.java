/*
 * Looks up, inserts and updates users, and resolves culture and role group codes to entities for
 * user maintenance. The two user lookups turn off the logical-delete filter so that deleted users
 * are also found, then turn it back on. Insert and update pass straight to the behavior.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.dbflute.cbean.BUserCB;
import com.torrelor.base.dbflute.exbhv.BUserBhv;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dbflute.exentity.BRoleGrp;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.logic.common.CultureLogic;
import com.torrelor.base.logic.common.RoleGrpLogic;

import javax.inject.Inject;

public class UserMgtLogic extends AbstractBase {

    // ===================================================================================
    //                                                                          Attribute
    //                                                                   =================
    @Inject private BUserBhv bUserBhv;
    @Inject private CultureLogic cultureLogic;
    @Inject private RoleGrpLogic roleGrpLogic;

    // ===================================================================================
    //                                                                       UserMgtLogic
    //                                                                   =================
    public BUser getUserByUserCd(String userCd) {
        // [データアクセスルール制御] (論理削除データ処理を排除）
        super.setBehaviorAutoDelFlg(false);

        // Condition
        BUserCB bUserCB = bUserBhv.newMyConditionBean();
        bUserCB.setupSelect_BCulture();
        bUserCB.setupSelect_BRoleGrp();
        // Returns null when no user has the code.
        bUserCB.query().setUserCd_Equal(userCd);

        // Select
        BUser bUser = bUserBhv.selectEntity(bUserCB);

        // Return
        super.setBehaviorAutoDelFlg(true);
        return bUser;
    }

    /**
     * Unlike the code lookup, this uses selectEntityWithDeletedCheck, which throws instead of
     * returning null when no user has the ID.
     */
    public BUser getUserByUserId(long userId) {
        // [データアクセスルール制御] (論理削除データ処理を排除）
        super.setBehaviorAutoDelFlg(false);

        // Condition
        BUserCB bUserCB = bUserBhv.newMyConditionBean();
        bUserCB.setupSelect_BCulture();
        bUserCB.setupSelect_BRoleGrp();
        bUserCB.query().setUserId_Equal(userId);

        // Select
        BUser bUser = bUserBhv.selectEntityWithDeletedCheck(bUserCB);

        // Return
        super.setBehaviorAutoDelFlg(true);
        return bUser;
    }

    public void insertUser(BUser bUser) {
        bUserBhv.insert(bUser);
    }

    public void updateUser(BUser bUser) {
        bUserBhv.update(bUser);
    }

    /**
     * Builds a condition holding only the culture code and has CultureLogic look it up by unique
     * key, with the deleted check.
     */
    public BCulture getCultureByCultureCd(String cultureCd) {
        BCulture cultureCondition = new BCulture();
        cultureCondition.setCultureCd(cultureCd);
        return cultureLogic.getUkEntityWithDeletedCheck(cultureCondition);
    }

    /**
     * Works like the culture lookup, resolved by RoleGrpLogic on the role group code.
     */
    public BRoleGrp getRoleGrpByRoleGrpCd(String roleGrpCd) {
        BRoleGrp roleGrpCondition = new BRoleGrp();
        roleGrpCondition.setRoleGrpCd(roleGrpCd);
        return roleGrpLogic.getUkEntityWithDeletedCheck(roleGrpCondition);
    }
}
