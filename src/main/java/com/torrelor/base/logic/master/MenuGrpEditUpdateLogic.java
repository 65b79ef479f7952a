/*
 * Saves an edited menu group. The group row is updated first, then each menu in the list is
 * deleted, inserted or updated according to its own state.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BMenuBhv;
import com.torrelor.base.dbflute.exbhv.BMenuGrpBhv;
import com.torrelor.base.dbflute.exentity.BMenu;
import com.torrelor.base.dbflute.exentity.BMenuGrp;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.exception.SQLFailureException;

/**
 * メニューグループ詳細更新ロジック
 *
 *
 */
public class MenuGrpEditUpdateLogic extends AbstractLogic {

    @Inject
    private BMenuGrpBhv bMenuGrpBhv;
    @Inject
    private BMenuBhv bMenuBhv;

    /**
     * メニューグループ一覧画面個別更新.
     *
     * @param bMenuGrp
     * @param bMenuList
     * @param errSts
     */
    public void update(BMenuGrp bMenuGrp, List<BMenu> bMenuList, ErrorManager.ErrorStatus errSts) {
        bMenuGrpBhv.update(bMenuGrp);
        for (BMenu bMenuEnt : bMenuList) {
            // The deletion flag is tested before the id, so it takes precedence over the new-row
            // check.
            if (bMenuEnt.isDelFlg$1()) {
                try {
                    bMenuBhv.delete(bMenuEnt);
                } catch (SQLFailureException e) {
                    if (e.getSQLException() != null) {
                        // A failed delete is recorded and the loop goes on with the remaining
                        // menus; a failure without an SQLException is rethrown and ends the loop.
                        getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
                    } else {
                        throw e;
                    }
                }
            } else if (bMenuEnt.getMenuId() == null) {
                // A null menu id marks a new menu, which is tied to this group before its insert.
                bMenuEnt.setMenuGrpId(bMenuGrp.getMenuGrpId());
                bMenuBhv.insert(bMenuEnt);
            } else {
                bMenuBhv.update(bMenuEnt);
            }
        }
    }

}
