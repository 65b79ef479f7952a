/*
 * Updates one notice row as given, with no existence check and no error handling. A failing update
 * reaches the caller, and no entry is ever added to the error status.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BInfoBhv;
import com.torrelor.base.dbflute.exentity.BInfo;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

/**
 * お知らせ一覧更新ロジック
 *
 *
 */
public class InfoMasterUpdateLogic extends AbstractLogic {

    @Inject
    private BInfoBhv bInfoBhv;

    /**
     * お知らせ一覧個別更新.
     *
     * @param bInfo
     * @param errSts
     */
    public void update(BInfo bInfo, ErrorManager.ErrorStatus errSts) {
        bInfoBhv.update(bInfo);
    }

}
