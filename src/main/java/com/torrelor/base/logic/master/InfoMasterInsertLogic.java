/*
 * Inserts one notice row after forcing its deletion flag.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BInfoBhv;
import com.torrelor.base.dbflute.exentity.BInfo;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

/**
 * お知らせ一覧登録ロジック
 *
 *
 */
public class InfoMasterInsertLogic extends AbstractLogic {

    @Inject
    private BInfoBhv bInfoBhv;

    /**
     * お知らせ情報個別登録.
     *
     * @param bInfo
     * @param errSts
     */
    public void insert(BInfo bInfo, ErrorManager.ErrorStatus errSts) {
        // Sets the flag through setDelFlg_$0, so the stored value does not depend on what the
        // caller left in the entity.
        bInfo.setDelFlg_$0();
        bInfoBhv.insert(bInfo);
    }
}
