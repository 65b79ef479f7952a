/*
 * Looks up dictionary rows by name or by ID, and checks that a dictionary name is not already used
 * by another dictionary. getUkEntity wraps getUkEntityWithDeletedCheck, turning a missing row into
 * a recorded dictNotFoundError and a null result. checkBDictCdUpdate records bDictNmDuplicateError
 * under the caller's status instead of throwing.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BDictCB;
import com.torrelor.base.dbflute.exbhv.BDictBhv;
import com.torrelor.base.dbflute.exentity.BDict;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import javax.inject.Inject;

import org.dbflute.exception.EntityAlreadyDeletedException;

/**
 * (Business Logic - Core)辞書情報 Logic.
 */
public class DictLogic extends AbstractLogic {
    /** (Behavior)B辞書 */
    @Inject
    private BDictBhv bDictBhv;

    /**
     * B辞書.辞書名重複チェック.<br>
     * @param bDict
     * @param errSts ErrorStatus
     * @return 重複エラー true:エラーあり, false:エラーなし
     */
    public boolean checkBDictCdUpdate(BDict bDict, ErrorManager.ErrorStatus errSts) {
        BDictCB cb = bDictBhv.newMyConditionBean();

        // A null name makes the condition throw instead of being ignored.
        cb.checkInvalidQuery();
        cb.query().setDictNm_Equal(bDict.getDictNm());

        BDict bDictInfo = bDictBhv.selectEntity(cb);

        if (bDictInfo != null) {
            // A matching dictionary ID means the name belongs to the row being updated. For
            // example, saving ID 8 with a name already stored under ID 7 records the error, while
            // saving ID 7 passes.
            if (CU.isNotNullAndEquals(bDict.getDictId(), bDictInfo.getDictId())) {
                return false; // 同じDictId⇒更新対象⇒存在OK
            } else {
                // 違う辞書IDで重複⇒エラー
                getErrorManager().add(errSts, "bDictNmDuplicateError");

                return true;
            }
        }

        return false;
    }

    /**
     * B辞書.（辞書IDで）エンティティを取得<br>
     * @param entity 辞書IDが入っている事
     * @return BDict
     */
    public BDict getUkEntityWithDictId(BDict entity) {
        Long dictId = entity.getDictId();
        // A null ID returns null without a query.
        if (dictId == null) {
            return null;
        }
        BDictCB cb = bDictBhv.newMyConditionBean();
        cb.query().setDictId_Equal(dictId);

        BDict bDict = new BDict();
        bDict = bDictBhv.selectEntity(cb);

        return bDict;
    }

    /**
     * （ＵＫで）エンティティを取得.<br>
     * エンティティが存在しない（削除済み）場合は、nullを返す
     * @param entity (ユニーク制約を識別するために必要な項目が入っている事)
     *               BDictに辞書名が入っている事）
     * @return ユニーク制約に紐づくエンティティ (NullAllowed:存在しない場合 null)
     */
    public BDict getUkEntity(BDict entity) {
        return getUkEntity(entity, null);
    }

    public BDict getUkEntity(BDict entity, ErrorManager.ErrorStatus errSts) {
        BDict resultEntity = null;
        try {
            resultEntity = getUkEntityWithDeletedCheck(entity);
        } catch (EntityAlreadyDeletedException ex) {
            // A missing row is recorded as dictNotFoundError and null is returned.
            getErrorManager().add(errSts, "dictNotFoundError");
        }

        return resultEntity;
    }

    /**
     * （ＵＫで）エンティティを取得.
     * @param entity (ユニーク制約を識別するために必要な項目が入っている事)
     * @return ユニーク制約に紐づくエンティティ (NullAllowed:存在しない場合 null)
     */
    public BDict getUkEntityWithDeletedCheck(BDict entity) {
        // The name is the unique key. An empty name returns null, and a missing row makes the
        // select throw EntityAlreadyDeletedException.
        if (CU.isNullOrEmpty(entity.getDictNm())) {
            return null;
        }

        BDictCB cb = bDictBhv.newMyConditionBean();
        cb.query().setDictNm_Equal(entity.getDictNm());

        return bDictBhv.selectEntityWithDeletedCheck(cb);
    }
}
