/*
 * Inserts message rows, either one at a time or as a list in a single batch insert. It does not
 * check for existing rows and adds no entries to the error status.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BMessageBhv;
import com.torrelor.base.dbflute.exentity.BMessage;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

/**
 * メッセージ一覧登録ロジック
 *
 *
 */
public class MessageMasterInsertLogic extends AbstractLogic {

    @Inject
    private BMessageBhv bMessageBhv;

    /**
     * メッセージ一覧画面個別登録.
     *
     * @param bMessage
     * @param errSts
     */
    public void insert(BMessage bMessage, ErrorManager.ErrorStatus errSts) {
        bMessageBhv.insert(bMessage);
    }

    /**
     * メッセージリスト一括登録.
     *
     * @param bMessageList
     * @param errSts
     */
    public void batchInsert(List<BMessage> bMessageList, ErrorManager.ErrorStatus errSts) {
        // The list is handed over as is, and a failure in the batch reaches the caller.
        bMessageBhv.batchInsert(bMessageList);
    }
}
