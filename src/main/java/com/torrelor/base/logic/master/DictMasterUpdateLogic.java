/*
 * Updates or deletes dictionary master rows and keeps each one's BDictValid rows in step. For each
 * dictionary, the existing validation rows are fetched by dict id. A set deletion flag removes
 * them and the dictionary. Otherwise the dictionary is updated, and the validation row is
 * inserted, updated or deleted depending on whether rows existed and whether any validation field
 * was filled in. Delete failures that carry an SQLException become deleteExceptionError entries
 * with the database message; any other SQLFailureException propagates.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BDictValidCB;
import com.torrelor.base.dbflute.exbhv.BDictBhv;
import com.torrelor.base.dbflute.exbhv.BDictValidBhv;
import com.torrelor.base.dbflute.exentity.BDict;
import com.torrelor.base.dbflute.exentity.BDictValid;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.dbflute.exception.SQLFailureException;

/**
 * 共通マスター（テーブル名・テーブルキー・辞書分類・関連情報）更新削除ロジック
 *
 *
 */
public class DictMasterUpdateLogic extends AbstractLogic {

    @Inject
    private BDictBhv bDictBhv;
    @Inject
    private BDictValidBhv bDictValidBhv;

    /**
     * 共通マスター（テーブル名・テーブルキー・辞書分類・関連情報）個別更新.
     *
     * @param bDict
     * @param bDictValid
     * @param errSts
     */
    public void update(BDict bDict, BDictValid bDictValid, ErrorManager.ErrorStatus errSts) {
        // 共通マスター設定
        BDictValidCB cb = bDictValidBhv.newMyConditionBean();
        // The existing validation rows for this dictionary decide between insert, update and
        // delete below, and the list can hold more than one row.
        cb.query().setDictId_Equal(bDict.getDictId());
        List<BDictValid> bDictValidList = bDictValidBhv.selectList(cb);
        // 関連TBLがあれば共に行う
        if (bDict.isDelFlg$1()) {
            if (bDictValidList.size() != 0) {
                // Validation rows are deleted first, before the dictionary row they reference by
                // dict id.
                bDictValidBhv.batchDelete(bDictValidList);
            }
            try {
                // Only this delete is guarded; a failure in the batch delete above propagates
                // unchanged.
                bDictBhv.delete(bDict);
            } catch (SQLFailureException e) {
                if (e.getSQLException() != null) {
                    getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
                } else {
                    throw e;
                }
            }
        } else {
            bDictBhv.update(bDict);
            // 関連情報検証
            boolean inputValid = false;
            // inputValid is true only when a BDictValid was passed and at least one of its eight
            // fields is set. The two text fields count only when they are neither null nor empty.
            // For example, a row with just maxChars set counts as input, while one with every
            // field null does not.
            if (bDictValid == null) {
                inputValid = false;
            } else if (!CU.isNullOrEmpty(bDictValid.getInputLimit())
                    || !CU.isNullOrEmpty(bDictValid.getLimitMessageCd())
                    || bDictValid.getDecimalLength() != null
                    || bDictValid.getIntegerLength() != null
                    || bDictValid.getMaxChars() != null
                    || bDictValid.getMaxNumber() != null
                    || bDictValid.getMinChars() != null
                    || bDictValid.getMinNumber() != null) {
                inputValid = true;
            }
            // There are four cases. No rows plus input means insert; rows plus input means update;
            // rows without input means delete every fetched row; no rows and no input leaves the
            // validation table untouched.
            if (bDictValidList.size() == 0) {
                // 無し→有り＝INSERT
                if (inputValid) {
                    bDictValid.setDictId(bDict.getDictId());
                    bDictValidBhv.insert(bDictValid);
                }
            } else {
                // 有り→有り＝UPDATE
                if (inputValid) {
                    // Updates the passed row by its own key, not the rows fetched above.
                    bDictValidBhv.update(bDictValid);
                    // 有り→無し＝DELETE
                } else {
                    bDictValidBhv.batchDelete(bDictValidList);
                }
            }
        }
    }

    /**
     * 共通マスター（テーブル名・テーブルキー・辞書分類・関連情報）リスト更新.
     *
     * @param bDictList
     * @param errSts
     */
    public void batchUpdate(List<BDict> bDictList, ErrorManager.ErrorStatus errSts) {
        // Changes are gathered per kind over the whole list and written at the end in a fixed
        // order: dictionary updates, validation inserts, validation updates, then validation
        // deletes and dictionary deletes. Example: A is flagged and has two validation rows, B has
        // input and no rows, and C has blank input and one row. This gives update [B, C], insert
        // [B's row], delete [A's two, C's one], then delete [A].
        List<BDictValid> bDictValidDelList = new ArrayList<>();
        List<BDict> bDictDelList = new ArrayList<>();
        List<BDict> bDictUpdList = new ArrayList<>();
        List<BDictValid> bDictValidUpdList = new ArrayList<>();
        List<BDictValid> bDictValidInsList = new ArrayList<>();
        for (BDict bDict : bDictList) {
            BDictValid bDictValid = bDict.getBDictValidAsOne();
            // 共通マスター設定
            BDictValidCB cb = bDictValidBhv.newMyConditionBean();
            cb.query().setDictId_Equal(bDict.getDictId());
            List<BDictValid> bDictValidList = bDictValidBhv.selectList(cb);
            // 関連TBLがあれば共に行う
            if (bDict.isDelFlg$1()) {
                if (bDictValidList.size() != 0) {
                    for (BDictValid list : bDictValidList) {
                        bDictValidDelList.add(list);
                    }
                }
                bDictDelList.add(bDict);
            } else {
                bDictUpdList.add(bDict);
                // 関連情報検証
                boolean inputValid = false;
                if (bDictValid == null) {
                    inputValid = false;
                } else if (!CU.isNullOrEmpty(bDictValid.getInputLimit())
                        || !CU.isNullOrEmpty(bDictValid.getLimitMessageCd())
                        || bDictValid.getDecimalLength() != null
                        || bDictValid.getIntegerLength() != null
                        || bDictValid.getMaxChars() != null
                        || bDictValid.getMaxNumber() != null
                        || bDictValid.getMinChars() != null
                        || bDictValid.getMinNumber() != null) {
                    inputValid = true;
                }
                if (bDictValidList.size() == 0) {
                    // 無し→有り＝INSERT
                    if (inputValid) {
                        bDictValid.setDictId(bDict.getDictId());
                        bDictValidInsList.add(bDictValid);
                    }
                } else {
                    // 有り→有り＝UPDATE
                    if (inputValid) {
                        bDictValidUpdList.add(bDictValid);
                        // 有り→無し＝DELETE
                    } else {
                        for (BDictValid list : bDictValidList) {
                            bDictValidDelList.add(list);
                        }
                    }
                }
            }
        }
        if (!bDictUpdList.isEmpty()) {
            bDictBhv.batchUpdate(bDictUpdList);
        }
        if (!bDictValidInsList.isEmpty()) {
            bDictValidBhv.batchInsert(bDictValidInsList);
        }
        if (!bDictValidUpdList.isEmpty()) {
            bDictValidBhv.batchUpdate(bDictValidUpdList);
        }
        try {
            // Validation rows are deleted before dictionaries. If this delete fails, the
            // dictionary deletes are skipped, while the updates and inserts above have already
            // run.
            if (!bDictValidDelList.isEmpty()) {
                bDictValidBhv.batchDelete(bDictValidDelList);
            }
            if (!bDictDelList.isEmpty()) {
                bDictBhv.batchDelete(bDictDelList);
            }
        } catch (SQLFailureException e) {
            if (e.getSQLException() != null) {
                getErrorManager().add(errSts, "deleteExceptionError", e.getSQLException().getMessage());
            } else {
                throw e;
            }
        }
    }
}
