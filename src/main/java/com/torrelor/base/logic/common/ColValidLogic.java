/*
 * Reports whether a column-validation row exists for a given column, using a primary-key lookup.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.exbhv.BColValidBhv;
import com.torrelor.base.dbflute.exentity.BColValid;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

/**
 * (Business Logic - Core)B列有効設定 Logic.
 */
public class ColValidLogic extends AbstractLogic {
    /** (Behavior)B列有効設定 */
    @Inject
    private BColValidBhv bColValidBhv;

    /**
     * B列有効設定.列IDの存在チェック
     * @param bColValid
     * @return true:実在する, false:実在しない
     */
    public boolean checkColId(BColValid bColValid) {
        // The column ID is the primary key, so a column has at most one validation row, and a null
        // result means none exists.
        BColValid result = bColValidBhv.selectByPKValue(bColValid.getColId());

        if (result == null) {
            return false;
        }

        return true;
    }
}
