/*
 * Updates property rows, splitting a batch by delete flag into updates and deletes and turning
 * delete failures into error-status messages.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BPropertyBhv;
import com.torrelor.base.dbflute.exentity.BProperty;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.exception.SQLFailureException;

/**
 * プロパティマスター更新用ロジッククラス
 *
 */
public class PropertyMasterUpdateLogic extends AbstractLogic {

    /**
     * インジェクションされたBehavior：プロパティマスター
     */
    @Inject
    private BPropertyBhv bPropertyBhv;

    /**
     * プロパティ更新
     * @param bProperty プロパティEntity
     * @param errSts エラー情報
     */
    public void update(BProperty bProperty, ErrorManager.ErrorStatus errSts) {
    	// Failures from the update are not caught here and reach the caller.
    	bPropertyBhv.update(bProperty);
    }
    
    /**
     * プロパティ更新
     * @param bPropertyList プロパティEntityのリスト
     * @param errSts エラー情報
     */
    public void batchUpdate(List<BProperty> bPropertyList, ErrorManager.ErrorStatus errSts) {
    	List<BProperty> bPropertyDelList = new ArrayList<BProperty>();
    	List<BProperty> bPropertyUpdList = new ArrayList<BProperty>();
    	for (BProperty bProperty : bPropertyList) {
    		// Rows with the delete flag set are removed instead of updated.
    		if (bProperty.isDelFlg()) {
    			bPropertyDelList.add(bProperty);
    		} else {
    			bPropertyUpdList.add(bProperty);
    		}
    	}
    	// Updates run before deletes, and an empty group skips its batch call.
    	if (!bPropertyUpdList.isEmpty()) {
        	bPropertyBhv.batchUpdate(bPropertyUpdList);
    	}
    	if (!bPropertyDelList.isEmpty()) {
    		try {
    			// 削除に失敗した場合はエラー情報に追加
            	bPropertyBhv.batchDelete(bPropertyDelList);
    		} catch (SQLFailureException e) {
    			// Only failures carrying a SQLException are recorded, as "deleteExceptionError"
    			// with the database message; others are rethrown, and update failures are never
    			// caught here.
    			if (e.getSQLException() == null) {
    				throw e;
    			}
    			getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
    		}
    	}
    }
}
