/*
 * Updates a role and brings its per-screen permission rows in line with the submitted list. The
 * role's dictionary id is resolved from its dictionary name first, and if the error manager then
 * holds any error, nothing is written. Otherwise the role row is updated, and each submitted entry
 * is matched to a stored row by screen id and role id.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BScreenRoleCB;
import com.torrelor.base.dbflute.exbhv.BRoleBhv;
import com.torrelor.base.dbflute.exbhv.BScreenRoleBhv;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dbflute.exentity.BScreenRole;
import com.torrelor.base.dbflute.exentity.VDict;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.logic.common.VDictLogic;
import com.torrelor.base.util.CU;

import java.util.List;

import javax.inject.Inject;

/**
 * 画面権限情報Update用ロジック
 */
public class ScreenRoleEditUpdateLogic extends AbstractLogic {

    @Inject
    private BRoleBhv bRoleBhv;

    @Inject
    private BScreenRoleBhv bScreenRoleBhv;

    @Inject
    private VDictLogic vDictLogic;

    /**
     * Update
     * @param bRole
     * @param BScreenRoleList
     * @param errSts
     */
    public void update(BRole bRole, List<BScreenRole> BScreenRoleList, ErrorManager.ErrorStatus errSts) {
        //DictNmからDictIdを取得
        VDict vdictC = new VDict();
        vdictC.setDictNm(bRole.getVDict().getDictNm());
        VDict vdict = vDictLogic.getUkEntity(vdictC, errSts);

        //errorチェック あり
        if (getErrorManager().size() > 0) {
            // The check counts every error held by the error manager, not only one raised by the
            // lookup above, so any earlier error also stops the update before the role is written.
            return;
        }
        bRole.setDictId(vdict.getDictId());

        //update
        bRoleBhv.update(bRole);

        //update or insert or delete BScreenRole情報
        for (BScreenRole bScreenRole : BScreenRoleList) {
            BScreenRoleCB cb = bScreenRoleBhv.newMyConditionBean();
            cb.query().setScreenId_Equal(bScreenRole.getScreenId());
            cb.query().setRoleId_Equal(bRole.getRoleId());
            BScreenRole screenRole = bScreenRoleBhv.selectEntity(cb);
            // There are four cases by stored row and visible value. A stored row with an empty
            // value is deleted, and a stored row with a value gets that value copied onto it and
            // is updated. A missing row with a value has the submitted entry inserted, and a
            // missing row with an empty value causes nothing.
            if (screenRole != null) {
                if (CU.isNullOrEmpty(bScreenRole.getVisible())) {
                    //delete
                    bScreenRoleBhv.delete(screenRole);
                } else {
                    //update
                    screenRole.setVisible(bScreenRole.getVisible());
                    bScreenRoleBhv.update(screenRole);
                }
            } else {
                if (!CU.isNullOrEmpty(bScreenRole.getVisible())) {
                    //insert
                    bScreenRoleBhv.insert(bScreenRole);
                }
            }
        }
    }
}
