/*
 * Looks up a role group by its code, skipping the query and returning null when the code is null
 * or empty. Otherwise selectEntityWithDeletedCheck throws EntityAlreadyDeletedException if no row
 * matches, and that exception reaches the caller.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BRoleGrpCB;
import com.torrelor.base.dbflute.exbhv.BRoleGrpBhv;
import com.torrelor.base.dbflute.exentity.BRoleGrp;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import javax.inject.Inject;

/**
 * ロールグループテーブルのLogicクラスです
 *
 */
public class RoleGrpLogic extends AbstractLogic {

    /** ロールグループのBehavior */
    @Inject
    private BRoleGrpBhv bRoleGrpBhv;

    /**
     * 削除済みデータを含めてユニークキーによりデータが見つかったチェックを行います。
     * @param entity ロールグループテーブルのEntityクラス
     * @return ロールグループのEntityクラス
     */
    public BRoleGrp getUkEntityWithDeletedCheck(final BRoleGrp entity) {
        // ロールグループコードが未入力
        if (CU.isNullOrEmpty(entity.getRoleGrpCd())) {
            return null;
        }

        BRoleGrpCB cb = bRoleGrpBhv.newMyConditionBean();
        cb.query().setRoleGrpCd_Equal(entity.getRoleGrpCd());
        return bRoleGrpBhv.selectEntityWithDeletedCheck(cb);
    }
}
