/*
 * Checks screen-level visible, editable and necessary settings of an item against its master row,
 * and fetches items by primary key or by screen id plus item code. Each check method loads the
 * master row by bItem's item id, records a specific error and returns true only when the master
 * forbids the requested screen setting. The lookups throw EntityAlreadyDeletedException when no
 * row is found, and their errStatus overloads turn that into an itemMasterError entry and a null
 * result.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BItemCB;
import com.torrelor.base.dbflute.exbhv.BItemBhv;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import javax.inject.Inject;

import org.dbflute.exception.EntityAlreadyDeletedException;

/**
 * 項目データ用ロジッククラス。
 */
public class ItemLogic extends AbstractLogic {

    @Inject
    private BItemBhv bItemBhv;

    /**
     * 非表示エラーチェック処理。
     * 非表示なのに表示にしようとした場合、エラー。
     * @param bItem 項目DTO
     * @param errSts ステータスDTO
     * @return エラーの時True
     */
    public boolean checkVisible(BItem bItem, ErrorManager.ErrorStatus errSts) {
        // A null item counts as no error, and no query is issued.
        if (bItem == null) {
            return false;            
        }

        BItemCB cb = bItemBhv.newMyConditionBean();
        // checkInvalidQuery makes a null item id throw rather than the condition being silently
        // dropped.
        cb.checkInvalidQuery();
        cb.query().setItemId_Equal(bItem.getItemId());
        
        BItem item = bItemBhv.selectEntity(cb);
        
        // マスタ側が非表示# 画面側が表示の場合はエラー
        if(item != null){
            // Example: master visible "0" with screen visible "1" is an error, while a null screen
            // value or "0" passes. If no master row exists, the check passes.
            if(item.getVisible().equals("0")
                && bItem.getScreenItemVisible() != null 
                && bItem.getScreenItemVisible().equals("1")){
            
            this.getErrorManager().add(errSts, "itemVisibleCannotSelectExceptionError");
            return true;
            }
        }

        return false;
    }
    
    /**
     * 非編集エラーチェック処理。
     * 非編集なのに編集にしようとした場合、エラー。
     * @param bItem 項目DTO
     * @param errSts ステータスDTO
     * @return エラーの時True
     */
    public boolean checkEditable(BItem bItem, ErrorManager.ErrorStatus errSts) {
        if (bItem == null) {
            return false;            
        }

        BItemCB cb = bItemBhv.newMyConditionBean();
        cb.checkInvalidQuery();
        cb.query().setItemId_Equal(bItem.getItemId());
        
        BItem item = bItemBhv.selectEntity(cb);
        
        // マスタ側が非編集 # 画面側が編集の場合はエラー
        if(item != null){
            // Only master editable "0" combined with screen editable "1" is an error; a null or
            // "0" screen value passes.
            if(item.getEditable().equals("0")
                && bItem.getScreenItemEditable() != null
                && bItem.getScreenItemEditable().equals("1")){
                this.getErrorManager().add(errSts, "itemEditableCannotSelectExceptionError");
                return true;
            }
        }

        return false;
    }
    
    /**
     * 非必須エラーチェック処理。
     * 必須なのに非必須にしようとした場合、エラー。
     * @param bItem 項目エンティティ
     * @param errSts ステータスDTO
     * @return エラーの時True
     */
    public boolean checkNecessary(BItem bItem, ErrorManager.ErrorStatus errSts) {
        if (bItem == null) {
            return false;
        }

        BItemCB cb = bItemBhv.newMyConditionBean();
        cb.checkInvalidQuery();
        cb.query().setItemId_Equal(bItem.getItemId());

        BItem item = bItemBhv.selectEntity(cb);
        
        // マスタ側が必須 # 画面側が非必須の場合はエラー
        if(item != null){
            // The direction is reversed here: master necessary "1" combined with screen necessary
            // "0" is an error, and a null screen value passes.
            if(item.getNecessary().equals("1")
                && bItem.getScreenItemNecessary() != null 
                && bItem.getScreenItemNecessary().equals("0")){
            
                this.getErrorManager().add(errSts, "itemNecessaryableCannotSelectExceptionError");
                return true;
            }
        }
        
        return false;
    }
    
    // ===================================================================================
    //                                                                         Simple Facade
    //                                                                         =============
    
    /**
     * 主キーよりエンティティを取得する。（削除済みチェックあり）
     * @param  entity エンティティ
     * @return BItem 取得したエンティティ
     */
    public BItem getPkEntityWithDeletedCheck(BItem entity) {
        // A null id returns null without querying and without recording an error.
        if (entity.getItemId() == null) {
            return null;
        }
        
       // Throws EntityAlreadyDeletedException when no row has this id, rather than returning null.
       return bItemBhv.selectByPKValueWithDeletedCheck(entity.getItemId());
    }
      
    /**
     * 主キーよりエンティティを取得する。（削除済みチェックあり）
     * @param  entity エンティティ
     * @return BItem 取得したエンティティ
     */
    public BItem getPkEntity(BItem entity) {
        // Delegates with a null status, so a missing row is recorded without a status.
        return getPkEntity(entity, null);
    }

    /**
     * 主キーよりエンティティを取得する。（削除済みチェックあり）
     * @param  entity エンティティ
     * @param errStatus エラーステータス
     * @return BItem 取得したエンティティ
     */
    public BItem getPkEntity(BItem entity, ErrorManager.ErrorStatus errStatus) {
        BItem resultEntity = null;
     
        // Only EntityAlreadyDeletedException is caught; it becomes an itemMasterError entry and a
        // null return. Other exceptions propagate.
        try {
            resultEntity = getPkEntityWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            this.getErrorManager().add(errStatus, "itemMasterError");
        }
        
        return resultEntity;
    }

    /**
     * UK（画面ID + 項目CD）よりエンティティを取得する。（削除済みチェックあり）
     * @param  entity 条件となるエンティティ
     * @return 取得できたエンティティ Null はデータなし。
     */
    public BItem getUkEntityWithDeletedCheck(BItem entity) {
        // A null or empty item code returns null without querying, as reported by
        // CU.isNullOrEmpty.
        if (CU.isNullOrEmpty(entity.getItemCd())) {
            return null;
        }
        
        BItemCB cb = bItemBhv.newMyConditionBean();
        // Screen id and item code together form the unique key, so at most one row is expected.
        cb.query().setScreenId_Equal(entity.getScreenId());
        cb.query().setItemCd_Equal(entity.getItemCd());
        
        return bItemBhv.selectEntityWithDeletedCheck(cb);
    }
      
    /**
     * UK（画面ID + 項目CD）よりエンティティを取得する。（削除済みチェックあり）
     * @param  entity 条件となるエンティティ
     * @return 取得できたエンティティ Null はデータなし。
     */
    public BItem getUkEntity(BItem entity) {
        // Delegates with a null status.
        return getUkEntity(entity, null);
    }

    /**
     * UK（画面ID + 項目CD）よりエンティティを取得する。（削除済みチェックあり）
     * @param entity 条件となるエンティティ
     * @param errStatus エラーステータス
     * @return 取得できたエンティティ Null はデータなし。
     */
    public BItem getUkEntity(BItem entity, ErrorManager.ErrorStatus errStatus) {
        BItem resultEntity = null;
        
        // A missing row becomes an itemMasterError entry and a null return, so null here means
        // either no key given or no row found.
        try {
            resultEntity = getUkEntityWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            this.getErrorManager().add(errStatus, "itemMasterError");
        }
        
        return resultEntity;
    }
}
