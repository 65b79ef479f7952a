/*
 * Applies edits to message master rows, choosing delete or update for each entity from its delete
 * flag. batchUpdate splits a list into both groups and runs the batch delete before the batch
 * update.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BMessageBhv;
import com.torrelor.base.dbflute.exentity.BMessage;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.exception.SQLFailureException;

/**
 * メッセージマスターロジック
 *
 */
public class MessageMasterUpdateLogic extends AbstractLogic {

    @Inject
    private BMessageBhv bMessageBhv;

    /**
     * 更新・削除
     * @param bMessage
     * @param errSts
     */
    public void update(BMessage bMessage,final ErrorManager.ErrorStatus errSts) {
        
        // An entity whose delete flag is neither of the two checked values is left untouched.
        if (bMessage.isDelFlg$1()) {
            bMessageBhv.delete(bMessage);
        } else if (bMessage.isDelFlg$0()) {
            bMessageBhv.update(bMessage);
        }

    }
    
    /**
     * バッチ更新
     * @param bMessageList
     * @param errSts
     */
    public void batchUpdate(List<BMessage> bMessageList,final ErrorManager.ErrorStatus errSts) {

        List<BMessage> deleteList = new ArrayList<BMessage>();
        List<BMessage> updateList = new ArrayList<BMessage>();
        
        for(BMessage bMessage : bMessageList){
            if(bMessage.isDelFlg$1()){
                deleteList.add(bMessage);
            }else if(bMessage.isDelFlg$0()){
                updateList.add(bMessage);
            }
        }
        
        if(!deleteList.isEmpty()){
            try {
                bMessageBhv.batchDelete(deleteList);
            }catch(SQLFailureException e) {
                // A failure carrying an underlying SQLException becomes a deleteExceptionError
                // entry with the driver message; any other failure is rethrown.
                if (e.getSQLException() == null) {
                    throw e;
                }
                getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
            }
        }
        
        if(!updateList.isEmpty()){
            // Update failures are not caught here and propagate, even when failures in the deletes
            // above were only recorded as an error.
            bMessageBhv.batchUpdate(updateList);
        }
    }

}
