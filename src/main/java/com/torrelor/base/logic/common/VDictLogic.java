/*
 * Looks up dictionary rows for the current culture either by dictionary ID or by dictionary name.
 * getUkEntity uses only the name lookup: it catches EntityAlreadyDeletedException for a missing
 * row and records dictNotFoundError instead. The ID lookup lets that exception reach its caller.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.VDictCB;
import com.torrelor.base.dbflute.exbhv.VDictBhv;
import com.torrelor.base.dbflute.exentity.VDict;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import javax.inject.Inject;

import org.dbflute.exception.EntityAlreadyDeletedException;

/**
 * 辞書マスタのLogicクラスです
 *
 */
public class VDictLogic extends AbstractLogic {

    /** 辞書マスタのBehavior */
    @Inject
    private VDictBhv vDictBhv;

    /**
     * 辞書マスタの辞書IDによりデータが見つかったチェックを行います。
     * @param entity 辞書マスタのEntityクラス
     * @return 辞書マスタのEntityクラス
     */
    public VDict getUkEntityByDictIdWithDeletedCheck(final VDict entity) {
        // 辞書IDが未入力
        Long dictId = entity.getDictId();
        if (dictId == null) {
            return null;
        }

        VDictCB cb = vDictBhv.newMyConditionBean();
        cb.query().setDictId_Equal(dictId);
        // Culture ID is part of the condition, so the same dictionary ID resolves only to the row
        // for the current culture.
        cb.query().setCultureId_Equal(getCultureId());

        return vDictBhv.selectEntityWithDeletedCheck(cb);
    }

    /**
     * 辞書マスタの辞書名称によりデータが見つかったチェックを行います。
     * @param entity 辞書マスタのEntityクラス
     * @return 辞書マスタのEntityクラス
     */
    public VDict getUkEntityByNmWithDeletedCheck(final VDict entity) {
        // 辞書名称が未入力
        if (CU.isNullOrEmpty(entity.getDictNm())) {
            // An empty name counts as missing: null is returned with no query and, through
            // getUkEntity, no error.
            return null;
        }

        VDictCB cb = vDictBhv.newMyConditionBean();
        cb.query().setDictNm_Equal(entity.getDictNm());
        cb.query().setCultureId_Equal(getCultureId());

        return vDictBhv.selectEntityWithDeletedCheck(cb);
    }

    /**
     * 辞書マスタのエンティティをエラーコードを指定した上で辞書名称によりデータが見つかったチェックを行います。
     * 指定したエラーコードは#dictNotFoundErrorです。
     * @param entity 辞書マスタのEntityクラス
     * @return 辞書マスタのEntityクラス
     */
    public VDict getUkEntity(final VDict entity) {
        return getUkEntity(entity, null);
    }

    /**
     * 辞書マスタのエンティティをエラーコードを指定した上で辞書名称によりデータが見つかったチェックを行います。
     * @param entity 辞書マスタのEntityクラス
     * @param errSts エラー時に編集先となるエラーステータス
     * @return 辞書マスタのEntityクラス
     */
    public VDict getUkEntity(final VDict entity, final ErrorManager.ErrorStatus errSts) {
        VDict resultEntity = null;
        try {
            // A null or empty name and a missing row both yield null; only the missing row records
            // dictNotFoundError under errSts.
            resultEntity = getUkEntityByNmWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            getErrorManager().add(errSts, "dictNotFoundError");
        }
        return resultEntity;
    }
}
