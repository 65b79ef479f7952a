/*
 * Registers common dictionary master rows. Each BDict is inserted only when no row with the same
 * dictionary name exists, and its optional BDictValid row is then linked to it by dict id and
 * inserted. The single and list entry points share this check. A duplicate name is reported
 * through the error manager under the given status instead of raising an exception.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BDictCB;
import com.torrelor.base.dbflute.exbhv.BDictBhv;
import com.torrelor.base.dbflute.exbhv.BDictValidBhv;
import com.torrelor.base.dbflute.exentity.BDict;
import com.torrelor.base.dbflute.exentity.BDictValid;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 共通マスター（テーブル名・テーブルキー・辞書分類・関連情報）一覧登録ロジック
 *
 *
 */
public class DictMasterInsertLogic extends AbstractLogic {

    @Inject
    private BDictBhv bDictBhv;
    @Inject
    private BDictValidBhv bDictValidBhv;

    /**
     * 共通マスター（テーブル名・テーブルキー・辞書分類・関連情報）個別登録.
     *
     * @param bDict
     * @param bDictValid
     * @param errSts
     */
    public void insert(BDict bDict, BDictValid bDictValid, ErrorManager.ErrorStatus errSts) {
        /* 対象データの存在確認 */
        BDict result = null;
        // Looks up by dictionary name alone, not by system type, so a name already used under any
        // system type blocks the insert.
        BDictCB cb = bDictBhv.newMyConditionBean();
        cb.query().setDictNm_Equal(bDict.getDictNm());
        result = bDictBhv.selectEntity(cb);
        if (result == null) {
            bDictBhv.insert(bDict);
            if (bDictValid != null) {
                // Reads the dict id after the parent insert, so the validation row points at the
                // row just created.
                bDictValid.setDictId(bDict.getDictId());
                bDictValidBhv.insert(bDictValid);
            }
        } else {
            getErrorManager().add(errSts, "alreadyRegisteredCannotRegisterError");
        }
    }

    /**
     * 共通マスター（テーブル名・テーブルキー・辞書分類・関連情報）リスト登録.
     *
     * @param bDictList
     * @param errSts
     */
    public void batchInsert(List<BDict> bDictList, ErrorManager.ErrorStatus errSts) {
        List<BDictValid> insertList = new ArrayList<>();
        for (BDict bDict : bDictList) {
            BDictValid bDictValid = bDict.getBDictValidAsOne();
            /* 対象データの存在確認 */
            BDict result = null;
            BDictCB cb = bDictBhv.newMyConditionBean();
            cb.query().setDictNm_Equal(bDict.getDictNm());
            result = bDictBhv.selectEntity(cb);
            // Stops at the first duplicate. Dictionaries inserted in earlier iterations stay
            // inserted, and the validation rows gathered so far are never written because the
            // batch insert below is skipped.
            if (result != null) {
                getErrorManager().add(errSts, "alreadyRegisteredCannotRegisterError");
                return;
            }

            bDictBhv.insert(bDict);
            if (bDictValid != null) {
                bDictValid.setDictId(bDict.getDictId());
                insertList.add(bDictValid);
            }
        }
        if (!insertList.isEmpty()) {
            bDictValidBhv.batchInsert(insertList);
        }
    }
}
