/*
 * Tells a caller whether a dictionary already has a validation row, which its doc comment says
 * decides between adding and updating one.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BDictValidCB;
import com.torrelor.base.dbflute.exbhv.BDictValidBhv;
import com.torrelor.base.dbflute.exentity.BDictValid;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

/**
 * (Business Logic - Core)B辞書有効設定 Logic.
 */
public class DictValIdLogic extends AbstractLogic {
    /** (Behavior)B辞書有効設定 */
    @Inject
    private BDictValidBhv bDictValidBhv;

    /**
     * B辞書有効設定．辞書IDの存在チェック.<br>
     * @param bDictValidAsOne
     * @return ステータス区分(false:行追加、true:行更新)
     */
    public boolean checkBDictValidIdUpdate(BDictValid bDictValidAsOne) {
        BDictValidCB cb = bDictValidBhv.newMyConditionBean();

        // checkInvalidQuery makes a null dictionary ID throw instead of selecting without a
        // condition.
        cb.checkInvalidQuery();
        cb.query().setDictId_Equal(bDictValidAsOne.getDictId());

        BDictValid bDictValidInfo = bDictValidBhv.selectEntity(cb);

        // true means a row exists, so it is an update; false means none exists, so a row is added.
        if (bDictValidInfo != null) {
            return true;
        }

        return false;
    }
}
