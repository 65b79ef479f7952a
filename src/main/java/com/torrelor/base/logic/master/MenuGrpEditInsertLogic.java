/*
 * Registers a new menu group together with its menus. The group is inserted only when its code is
 * not yet in use, and each menu is then linked to the new group's id and inserted in one batch. A
 * code already in use adds alreadyRegisteredCannotRegisterError and inserts nothing.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BMenuGrpCB;
import com.torrelor.base.dbflute.exbhv.BMenuBhv;
import com.torrelor.base.dbflute.exbhv.BMenuGrpBhv;
import com.torrelor.base.dbflute.exentity.BMenu;
import com.torrelor.base.dbflute.exentity.BMenuGrp;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * メニューグループ詳細登録ロジック
 *
 *
 */
public class MenuGrpEditInsertLogic extends AbstractLogic {

    @Inject
    private BMenuGrpBhv bMenuGrpBhv;
    @Inject
    private BMenuBhv bMenuBhv;

    /**
     * メニューグループ詳細画面個別登録.
     *
     * @param bMenuGrp
     * @param bMenuList
     * @param errSts
     */
    public void insert(BMenuGrp bMenuGrp, List<BMenu> bMenuList, ErrorManager.ErrorStatus errSts) {
        /* 対象データの存在確認 */
        BMenuGrp result = null;
        BMenuGrpCB cb = bMenuGrpBhv.newMyConditionBean();
        cb.query().setMenuGrpCd_Equal(bMenuGrp.getMenuGrpCd());
        result = bMenuGrpBhv.selectEntity(cb);
        if (result == null) {
            bMenuGrpBhv.insert(bMenuGrp);
            List<BMenu> insertList = new ArrayList<>();
            // bMenuList must not be null; an empty list inserts only the group.
            for (BMenu bMenuEnt : bMenuList) {
                // The group id is read after the group insert, so each menu points at the new row.
                bMenuEnt.setMenuGrpId(bMenuGrp.getMenuGrpId());
                insertList.add(bMenuEnt);
            }
            if (!insertList.isEmpty()) {
                bMenuBhv.batchInsert(insertList);
            }
        } else {
            getErrorManager().add(errSts, "alreadyRegisteredCannotRegisterError");
        }
    }
}
