/*
 * Validates and inserts a role together with its per-screen permission rows. Callers run check
 * first, which flags a duplicate role code only for a role that has no id yet. They then run
 * insert, which resolves the role's dictionary id from its dictionary name, writes the role row,
 * and writes one screen-role row for each entry that carries a visible value, linked by the role's
 * id.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BRoleCB;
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
 * 画面権限情報Insert用ロジック
 */
public class ScreenRoleEditInsertLogic extends AbstractLogic {

    @Inject
    private BRoleBhv bRoleBhv;

    @Inject
    private BScreenRoleBhv bScreenRoleBhv;

    @Inject
    private VDictLogic dictLogic;

    /**
     * 入力チェック
     * @param bRole
     * @param errSts
     */
    public void check(BRole bRole, ErrorManager.ErrorStatus errSts) {
        // Only a new role, one without an id yet, is checked for a duplicate code; an edited role
        // skips the lookup and adds no error.
        if (bRole.getRoleId() == null) {
            //二重登録チェック
            BRoleCB cb = bRoleBhv.newMyConditionBean();
            cb.query().setRoleCd_Equal(bRole.getRoleCd());
            BRole bRoleInfo = bRoleBhv.selectEntity(cb);
            if (bRoleInfo != null) {
                getErrorManager().add(errSts, "alreadyRegisteredCannotRegisterError");
                return;
            }
        }
    }

    /**
     * Insert
     * @param bRole
     * @param bScreenRoleList
     * @param errSts
     */
    public void insert(BRole bRole, List<BScreenRole> bScreenRoleList, ErrorManager.ErrorStatus errSts) {

        VDict vdictCondition = new VDict();
        vdictCondition.setDictNm(bRole.getVDict().getDictNm());
        VDict vdict = dictLogic.getUkEntity(vdictCondition, errSts);

        bRole.setDictId(vdict.getDictId());
        //role情報insert
        bRoleBhv.insert(bRole);

        //screen_role情報insert
        for (BScreenRole bScreenRole : bScreenRoleList) {
            // Entries whose visible value is null or empty get no row at all, so an unchecked
            // screen simply has no screen-role record.
            if (!CU.isNullOrEmpty(bScreenRole.getVisible())) {
                // Reads the role id from bRole after the role insert above, so the role row must
                // be written before any screen-role row.
                bScreenRole.setRoleId(bRole.getRoleId());
                bScreenRoleBhv.insert(bScreenRole);
            }
        }
    }
}
