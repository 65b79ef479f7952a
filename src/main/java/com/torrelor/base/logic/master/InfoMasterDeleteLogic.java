/*
 * Deletes one notice row through its behavior. Unlike the menu group delete, a database failure is
 * not caught here and reaches the caller.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BInfoBhv;
import com.torrelor.base.dbflute.exentity.BInfo;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

/**
 * お知らせ一覧削除ロジック
 *
 *
 */
public class InfoMasterDeleteLogic extends AbstractLogic {

    @Inject
    private BInfoBhv bInfoBhv;

    /**
     * お知らせ情報個別削除.
     *
     * @param bInfo
     * @param errSts
     */
    public void delete(BInfo bInfo, ErrorManager.ErrorStatus errSts) {
        bInfoBhv.delete(bInfo);
    }
}
