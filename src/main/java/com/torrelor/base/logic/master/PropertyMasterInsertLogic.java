/*
 * Inserts property rows, one at a time or as a batch, through the injected property behavior.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.exbhv.BPropertyBhv;
import com.torrelor.base.dbflute.exentity.BProperty;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

/**
 * プロパティマスター登録用ロジッククラス
 *
 */
public class PropertyMasterInsertLogic extends AbstractLogic {

    /**
     * インジェクションされたBehavior：プロパティマスター
     */
    @Inject
    private BPropertyBhv bPropertyBhv;

    /**
     * プロパティ登録
     * @param bProperty プロパティEntity
     * @param errSts エラー情報
     */
    public void insert(BProperty bProperty, ErrorManager.ErrorStatus errSts) {
    	// Failures from the insert are not caught here and reach the caller.
    	bPropertyBhv.insert(bProperty);
    }
    
    /**
     * プロパティ登録
     * @param bPropertyList プロパティEntityのリスト
     * @param errSts エラー情報
     */
    public void batchInsert(List<BProperty> bPropertyList, ErrorManager.ErrorStatus errSts) {
    	// The whole list goes to a single batchInsert call, and an exception from it reaches the
    	// caller.
    	bPropertyBhv.batchInsert(bPropertyList);
    }
}
