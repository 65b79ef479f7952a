/*
 * Reports whether an item-validity row exists for the given entity's item id, returning true only
 * when the primary-key lookup finds a row.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.exbhv.BItemValidBhv;
import com.torrelor.base.dbflute.exentity.BItemValid;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

/**
 * 項目データ(画面別)用ロジッククラス。
 */
public class ItemValidLogic extends AbstractLogic {
    
    @Inject
    private BItemValidBhv bItemValidBhv;
    
    /**
     * 同じ項目があるかどうかを項目IDでチェックする。
     * @param bItemValid 項目データ(画面別)エンティティ
     * @return 存在した場合のみTrue
     */
    public boolean checkItemId(BItemValid bItemValid) {
        
        BItemValid result
            = bItemValidBhv.selectByPKValue(bItemValid.getItemId());
        
        // A null result from the primary-key lookup means no row has this item id.
        if (result == null) {
            return false;
        }
        
        return true;
    }
}
