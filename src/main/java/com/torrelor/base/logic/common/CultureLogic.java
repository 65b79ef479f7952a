package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BCultureCB;
import com.torrelor.base.dbflute.exbhv.BCultureBhv;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import javax.inject.Inject;

import org.dbflute.exception.EntityAlreadyDeletedException;

/**
 * (Business Logic - Core)文化情報 Logic.
 */
public class CultureLogic extends AbstractLogic {
    /** (Behavior)文化情報 */
    @Inject
    private BCultureBhv bCultureBhv;

    /**
     * （ＰＫで）エンティティを取得.<br>
     * ★マスタメンテの場合、削除済みエンティティ はエラーとする.<br>
     * @param entity (主キーを識別するために必要な項目が入っている事)
     * @return 主キーに紐づくエンティティ (NullAllowed:存在しない場合 null)
     */
    public BCulture getPkEntityWithDeletedCheck(BCulture entity) {
        // A null primary key returns null without any query.
        if (entity.getCultureId() == null) {
            return null;
        }
        // If no row matches, the behavior throws EntityAlreadyDeletedException instead of
        // returning null.
        return bCultureBhv.selectByPKValueWithDeletedCheck(entity.getCultureId());
    }

    /**
     * 文化情報．（ＰＫで）エンティティを取得.<br>
     * ★マスタメンテの場合、現行資源（データベースに存在するもの）のみ取得.<br>
     * @param entity (主キーを識別するために必要な項目が入っている事)
     * @return 主キーに紐づくエンティティ (NullAllowed:存在しない場合 null)
     */
    public BCulture getPkEntity(BCulture entity) {
        return getPkEntity(entity, null);
    }

    /**
     * 文化情報．（ＰＫで）エンティティを取得.<br>
     * ★マスタメンテの場合、現行資源（データベースに存在するもの）のみ取得.<br>
     * @param entity (主キーを識別するために必要な項目が入っている事)
     * @param errSts ErrorStatus
     * @return 主キーに紐づくエンティティ (NullAllowed:存在しない場合 null)
     */
    public BCulture getPkEntity(BCulture entity, ErrorManager.ErrorStatus errSts) {
        BCulture resultEntity = null;
        try {
            // The exception becomes "CenterNotFoundError" on errSts and the result stays null. The
            // one-argument overload passes a null errSts.
            resultEntity = getPkEntityWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            getErrorManager().add(errSts, "CenterNotFoundError");
        }

        return resultEntity;
    }

    /**
     * （ＵＫで）エンティティを取得.<br>
     * エンティティが存在しない（削除済み）場合は、DB暗黙DeletedError
     * @param entity (ユニーク制約を識別するために必要な項目が入っている事)
     * @return ユニーク制約に紐づくエンティティ (NullAllowed:存在しない場合 null)
     */
    public BCulture getUkEntityWithDeletedCheck(BCulture entity) {
        // The unique key is the culture code alone. A null or empty code returns null without a
        // query.
        if (CU.isNullOrEmpty(entity.getCultureCd())) {
            return null;
        }

        BCultureCB cb = bCultureBhv.newMyConditionBean();
        cb.query().setCultureCd_Equal(entity.getCultureCd());

        return bCultureBhv.selectEntityWithDeletedCheck(cb);
    }

    /**
     * 文化情報．（ＵＫで）エンティティを取得.<br>
     * ★マスタメンテの場合、現行資源（データベースに存在するもの） のみ取得.<br>
     * @param entity (ユニーク制約を識別するために必要な項目が入っている事)
     * @return ユニーク制約に紐づくエンティティ (NullAllowed:存在しない場合 null)
     */
    public BCulture getUkEntity(BCulture entity) {
        return getUkEntity(entity, null);
    }

    /**
     * 文化情報．（ＵＫで）エンティティを取得.<br>
     * ★マスタメンテの場合、現行資源（データベースに存在するもの） のみ取得.<br>
     * @param entity (ユニーク制約を識別するために必要な項目が入っている事)
     * @param errSts ErrorStatus
     * @return ユニーク制約に紐づくエンティティ (NullAllowed:存在しない場合 null)
     */
    public BCulture getUkEntity(BCulture entity, ErrorManager.ErrorStatus errSts) {
        BCulture resultEntity = null;
        try {
            // This uses the same conversion as getPkEntity: a missing row becomes
            // "CenterNotFoundError", not an exception.
            resultEntity = getUkEntityWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            getErrorManager().add(errSts, "CenterNotFoundError");
        }

        return resultEntity;
    }
}
