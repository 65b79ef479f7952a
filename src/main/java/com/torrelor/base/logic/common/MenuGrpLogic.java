/*
 * Fetches menu groups by primary key or by menu group code. The deleted-check variants throw
 * EntityAlreadyDeletedException when no row matches, while the getPkEntity and getUkEntity
 * overloads catch that exception, record ClassNotFoundError with the given status and return null.
 * A null id or an empty code returns null without querying or recording anything.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BMenuGrpCB;
import com.torrelor.base.dbflute.exbhv.BMenuGrpBhv;
import com.torrelor.base.dbflute.exentity.BMenuGrp;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import javax.inject.Inject;

import org.dbflute.exception.EntityAlreadyDeletedException;

/**
 * メニューグループデータ用ロジッククラス。
 */
public class MenuGrpLogic extends AbstractLogic {

    @Inject
    private BMenuGrpBhv bMenuGrpBhv;

    // ===================================================================================
    //                                                                         Simple Facade
    //                                                                         =============

    /**
     * 主キーよりエンティティを取得する。（削除済みチェックあり）
     * @param  entity エンティティ
     * @return BMenuGrp 取得したエンティティ
     */
    public BMenuGrp getPkEntityWithDeletedCheck(BMenuGrp entity) {
        // Without an id there is nothing to look up, so null is returned and no error is recorded.
        if (entity.getMenuGrpId() == null) {
            return null;
        }

       // Throws EntityAlreadyDeletedException when no row has this id, rather than returning null.
       return bMenuGrpBhv.selectByPKValueWithDeletedCheck(entity.getMenuGrpId());
    }

    /**
     * 主キーよりエンティティを取得する。（削除済みチェックあり）
     * @param  entity エンティティ
     * @return BMenuGrp 取得したエンティティ
     */
    public BMenuGrp getPkEntity(BMenuGrp entity) {
        // Delegates with a null status, so a missing row is recorded without a status.
        return getPkEntity(entity, null);
    }

    /**
     * 主キーよりエンティティを取得する。（削除済みチェックあり）
     * @param  entity エンティティ
     * @param errStatus エラーステータス
     * @return BMenuGrp 取得したエンティティ
     */
    public BMenuGrp getPkEntity(BMenuGrp entity, ErrorManager.ErrorStatus errStatus) {
        BMenuGrp resultEntity = null;

        // Only EntityAlreadyDeletedException is caught; it becomes a ClassNotFoundError entry and
        // a null return, and other exceptions propagate.
        try {
            resultEntity = getPkEntityWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            this.getErrorManager().add(errStatus, "ClassNotFoundError");
        }

        return resultEntity;
    }

    /**
     * UK（メニューグループコード）よりエンティティを取得する。（削除済みチェックあり）
     * @param  entity 条件となるエンティティ
     * @return 取得できたエンティティ Null はデータなし。
     */
    public BMenuGrp getUkEntityWithDeletedCheck(BMenuGrp entity) {
        // A null or empty menu group code returns null before any query, as reported by
        // CU.isNullOrEmpty.
        if (CU.isNullOrEmpty(entity.getMenuGrpCd())) {
            return null;
        }

        BMenuGrpCB cb = bMenuGrpBhv.newMyConditionBean();
        cb.query().setMenuGrpCd_Equal(entity.getMenuGrpCd());

        // The menu group code alone is the unique key; when no row matches, this throws instead of
        // returning null.
        return bMenuGrpBhv.selectEntityWithDeletedCheck(cb);
    }

    /**
     * UK（メニューグループコード）よりエンティティを取得する。（削除済みチェックあり）
     * @param  entity 条件となるエンティティ
     * @return 取得できたエンティティ Null はデータなし。
     */
    public BMenuGrp getUkEntity(BMenuGrp entity) {
        // Delegates with a null status.
        return getUkEntity(entity, null);
    }

    /**
     * UK（メニューグループコード）よりエンティティを取得する。（削除済みチェックあり）
     * @param entity 条件となるエンティティ
     * @param errStatus エラーステータス
     * @return 取得できたエンティティ Null はデータなし。
     */
    public BMenuGrp getUkEntity(BMenuGrp entity, ErrorManager.ErrorStatus errStatus) {
        BMenuGrp resultEntity = null;

        // A missing row becomes a ClassNotFoundError entry and a null return, so null here means
        // either no code given or no row found.
        try {
            resultEntity = getUkEntityWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            this.getErrorManager().add(errStatus, "ClassNotFoundError");
        }

        return resultEntity;
    }
}
