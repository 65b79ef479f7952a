package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BItemCB;
import com.torrelor.base.dbflute.exbhv.BItemBhv;
import com.torrelor.base.dbflute.exentity.BItem;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

import org.dbflute.exception.EntityAlreadyDeletedException;

/**
 * 画面項目マスタのLogicクラスです
 *
 */
public class ScreenItemLogic extends AbstractLogic {

    /** 画面項目マスタのBehavior */
    @Inject
    private BItemBhv bItemBhv;

    /**
     * 削除済みデータを含めてユニークキーによりデータが見つかったチェックを行います。
     * @param entity 画面項目マスタのEntityクラス
     * @return 画面項目マスタのEntityクラス
     */
    public BItem getUkEntityWithDeletedCheck(final BItem entity) {
        // 画面IDまたは項目コードが未入力
        if (entity.getScreenId() == null || entity.getItemCd() == null) {
            // Both parts of the unique key must be present before querying.
            return null;
        }

        BItemCB cb = bItemBhv.newMyConditionBean();
        cb.query().setScreenId_Equal(entity.getScreenId());
        cb.query().setItemCd_Equal(entity.getItemCd());
        // Screen ID plus item code form the unique key. No delete-flag condition is set, and no
        // match throws EntityAlreadyDeletedException.
        return bItemBhv.selectEntityWithDeletedCheck(cb);
    }

    /**
     * 画面項目マスタにユニークキーに合致するデータが存在するかどうかチェックします。
     * @param entity 画面項目マスタのEntityクラス
     * @return 画面項目マスタのEntityクラス
     */
    public BItem getUkEntity(final BItem entity) {
        // No error status is passed.
        return getUkEntity(entity, null);
    }

    /**
     * 画面項目マスタのエンティティをユニークキーによりデータが見つかったチェックを行います。
     * @param entity 画面項目マスタのEntityクラス
     * @param errSts エラー時に編集先となるエラーステータス
     * @return 画面項目マスタのEntityクラス
     */
    public BItem getUkEntity(final BItem entity, final ErrorManager.ErrorStatus errSts) {
        BItem resultEntity = null;
        try {
            resultEntity = getUkEntityWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            // A missing row records "screenMasterError" and returns null. A null screen ID or item
            // code returns null with no error.
            getErrorManager().add(errSts, "screenMasterError");
        }
        return resultEntity;
    }
}
