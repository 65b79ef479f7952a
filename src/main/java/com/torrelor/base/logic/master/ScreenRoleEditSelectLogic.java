/*
 * Reads the data the role permission edit screen shows: one role with its dictionary entry, the
 * full screen list for a new role, or the full screen list with each screen's permission rows for
 * one role. Each query turns the behavior auto-delete flag off before it runs and back on right
 * after. Every screen list is sorted by screen code.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BRoleCB;
import com.torrelor.base.dbflute.cbean.BScreenCB;
import com.torrelor.base.dbflute.cbean.BScreenRoleCB;
import com.torrelor.base.dbflute.exbhv.BRoleBhv;
import com.torrelor.base.dbflute.exbhv.BScreenBhv;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.bhv.referrer.ConditionBeanSetupper;

public class ScreenRoleEditSelectLogic extends AbstractLogic {

    @Inject
    private BScreenBhv bScreenBhv;

    @Inject
    private BRoleBhv bRoleBhv;

    /*
     * 権限情報取得
     * @param bRole
     * @param errSts
     * @return
     */
    public BRole selectRoleEdit(BRole bRole, ErrorManager.ErrorStatus errSts) {
        BRole result = null;

        setBehaviorAutoDelFlg(false); //論理削除を行わない
        BRoleCB cb = bRoleBhv.newMyConditionBean();
        // Joins the dictionary view, passing the current culture id, so the role comes back with
        // its dictionary entry attached.
        cb.setupSelect_VDict(getCultureId());
        cb.query().setRoleId_Equal(bRole.getRoleId());
        result = bRoleBhv.selectEntity(cb);
        setBehaviorAutoDelFlg(true);

        // A missing role is recorded in the error manager, and the null result is still returned,
        // so callers must check errSts or the return value.
        if (result == null) {
            getErrorManager().add(errSts, "dataNotFoundError");
        }

        return result;
    }

    /*
     * 権限情報取得：編集画面で新規追加した場合
     * @param errSts
     * @return
     */
    public List<BScreen> selectScreenRoleNew(ErrorManager.ErrorStatus errSts) {
        List<BScreen> result = null;

        setBehaviorAutoDelFlg(false); //論理削除を行わない
        BScreenCB cb = bScreenBhv.newMyConditionBean();
        cb.setupSelect_VDict(getCultureId());
        // No role filter here: every screen is listed so that a new role starts from the full set.
        cb.query().addOrderBy_ScreenCd_Asc();
        result = bScreenBhv.selectList(cb);
        setBehaviorAutoDelFlg(true);

        return result;
    }

    /*
     * 権限情報取得
     * @param bRole
     * @param errStatus
     * @return
     */
    public List<BScreen> selectBScreenRole(final BRole bRole, ErrorManager.ErrorStatus errStatus) {
        List<BScreen> result = null;

        setBehaviorAutoDelFlg(false); //論理削除を行わない
        BScreenCB cb = bScreenBhv.newMyConditionBean();
        cb.setupSelect_VDict(getCultureId());
        cb.query().addOrderBy_ScreenCd_Asc();
        result = bScreenBhv.selectList(cb);

        // For each screen in the list, loads only its screen-role rows for the given role, so a
        // screen without such a row ends up with an empty list. bRole is final because the
        // anonymous setupper reads it.
        bScreenBhv.loadBScreenRoleList(result, new ConditionBeanSetupper<BScreenRoleCB>() {
            @Override
            public void setup(BScreenRoleCB bcd) {
                bcd.query().setRoleId_Equal(bRole.getRoleId());
            }
        });
        setBehaviorAutoDelFlg(true);

        return result;
    }
}
