/*
 * Looks up screen master rows by primary key or by screen code. Each get*Entity method wraps its
 * *WithDeletedCheck counterpart and catches DBFlute's EntityAlreadyDeletedException for a missing
 * row. It records a screenMasterError entry in the error manager and returns null instead of
 * rethrowing.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BScreenCB;
import com.torrelor.base.dbflute.exbhv.BScreenBhv;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import javax.inject.Inject;

import org.dbflute.exception.EntityAlreadyDeletedException;

/**
 * 画面マスタのLogicクラスです
 *
 */
public class ScreenLogic extends AbstractLogic {

    /** 画面マスタのBehavior */
    @Inject
    private BScreenBhv bScreenBhv;

    /**
     * 主キーによる削除済みチェックを行った後にエンティティを取得します
     * @param entity 画面マスタのEntityクラス
     * @return 画面マスタのEntityクラス
     */
    public BScreen getPkEntityWithDeletedCheck(final BScreen entity) {
        // A null screen ID returns null without querying, so the caller records no error for it.
        if (entity.getScreenId() == null) {
            return null;
        }
        return bScreenBhv.selectByPKValueWithDeletedCheck(entity.getScreenId());
    }

    /**
     * 画面マスタのエンティティをエラーコードを指定した上で主キーによりデータが見つかったチェックを行います。<br />
     * 指定したエラーコードは#screenMasterErrorです。
     * @param entity 画面マスタのEntityクラス
     * @return 画面マスタのEntityクラス
     */
    public BScreen getPkEntity(final BScreen entity) {
        return getPkEntity(entity, null);
    }

    /**
     * 画面マスタのエンティティをエラーコードを指定した上で主キーによりデータが見つかったチェックを行います。
     * @param entity 画面マスタのEntityクラス
     * @param errSts エラー時に編集先となるエラーステータス
     * @return 画面マスタのEntityクラス
     */
    public BScreen getPkEntity(final BScreen entity, final ErrorManager.ErrorStatus errSts) {
        BScreen resultEntity = null;
        try {
            resultEntity = getPkEntityWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            // resultEntity stays null here; errSts is null when called through the one-argument
            // overload.
            getErrorManager().add(errSts, "screenMasterError");
        }
        return resultEntity;
    }

    /**
     * 画面マスタにユニークキーに合致するデータが存在するかどうかチェックします。
     * @param entity 画面マスタのEntityクラス
     * @return 画面マスタのEntityクラス
     */
    public BScreen getUkEntityWithDeletedCheck(final BScreen entity) {
        // 画面コードが未入力
        if (CU.isNullOrEmpty(entity.getScreenCd())) {
            // An empty code is treated like null: no query runs and no exception is thrown, so no
            // error is recorded.
            return null;
        }

        BScreenCB cb = bScreenBhv.newMyConditionBean();
        cb.query().setScreenCd_Equal(entity.getScreenCd());
        // No match throws EntityAlreadyDeletedException, which getUkEntity catches and turns into
        // screenMasterError.
        return bScreenBhv.selectEntityWithDeletedCheck(cb);
    }

    /**
     * 画面マスタにユニークキーに合致するデータが存在するかどうかチェックします。
     * @param entity 画面マスタのEntityクラス
     * @return 画面マスタのEntityクラス
     */
    public BScreen getUkEntity(final BScreen entity) {
        return getUkEntity(entity, null);
    }

    /**
     * 画面マスタにユニークキーに合致するデータが存在するかどうかチェックします。
     * @param entity 画面マスタのEntityクラス
     * @param errSts エラー時に編集先となるエラーステータス
     * @return 画面マスタのEntityクラス
     */
    public BScreen getUkEntity(final BScreen entity, final ErrorManager.ErrorStatus errSts) {
        BScreen resultEntity = null;
        try {
            resultEntity = getUkEntityWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            getErrorManager().add(errSts, "screenMasterError");
        }
        return resultEntity;
    }
}
