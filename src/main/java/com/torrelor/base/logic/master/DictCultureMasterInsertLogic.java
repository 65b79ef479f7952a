/*
 * Saves the per-language names of dictionary entries. For each entry, the culture code is resolved
 * to a culture, and the existing rows for the entry's dictionary ID and that culture ID are read.
 * With no row, a non-empty name becomes a new row. With rows, each matching row takes the new name
 * plus the ID and version number of the entry's first culture row. It then goes to update when the
 * name is non-empty, or to delete when it is empty. All inserts, then all updates, then all
 * deletes run as three batches after the loop.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BDictCultureCB;
import com.torrelor.base.dbflute.exbhv.BDictCultureBhv;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dbflute.exentity.BDict;
import com.torrelor.base.dbflute.exentity.BDictCulture;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.logic.common.CultureLogic;
import com.torrelor.base.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 辞書—辞書定義新增Logic
 */
public class DictCultureMasterInsertLogic extends AbstractLogic {

    /**
     * 辞書定義Bhv
     */
    @Inject
    private BDictCultureBhv bDictCultureBhv;

    /**
     * CultureLogic
     */
    @Inject
    private CultureLogic cultureLogic;

    /**
     * 辞書—辞書定義新增logic
     * 
     * @param list 辞書信息、辞書多言語信息
     * @param errSts エラー信息
     */
    public void update(List<BDict> list, ErrorManager.ErrorStatus errSts) {

        List<BDictCulture> insertList = new ArrayList<BDictCulture>();
        List<BDictCulture> updatList = new ArrayList<BDictCulture>();
        List<BDictCulture> deleteList = new ArrayList<BDictCulture>();

        // 多言語辞書の更新
        for (BDict dictEnt : list) {
            // Stays a blank culture with a null culture ID when the entry has no culture code.
            BCulture bCultureNew = new BCulture();
            // 言語CDがある場合
            if (dictEnt.getCultureCd() != null) {

                BCulture bCulture = new BCulture();
                // 言語CDを設定
                bCulture.setCultureCd(dictEnt.getCultureCd());
                // Replaces the blank culture with the culture found by its code.
                bCultureNew = cultureLogic.getUkEntity(bCulture);
            }

            BDictCultureCB cb = bDictCultureBhv.newMyConditionBean();
            // 辞書ID
            cb.query().setDictId_Equal(dictEnt.getDictId());

            // 言語ID
            cb.query().setCultureId_Equal(bCultureNew.getCultureId());

            // One select runs per entry, so N entries cost N queries before any write.
            List<BDictCulture> bDictCultureList = bDictCultureBhv.selectList(cb);

            // Filled and used only in the insert branch.
            BDictCulture bDictCultureEnt = new BDictCulture();

            // 多言語辞書のリストが存在しない場合
            if (bDictCultureList.size() == 0) {
                // 多言語辞書の言語項目名が入力されている場合
                if (!CommonUtil.isNullOrEmpty(dictEnt.getDictCultureNm())) {
                    // 辞書ID
                    bDictCultureEnt.setDictId(dictEnt.getDictId());
                    // 言語ID
                    bDictCultureEnt.setCultureId(bCultureNew.getCultureId());
                    // 言語項目名
                    bDictCultureEnt.setDictNm(dictEnt.getDictCultureNm());
                    insertList.add(bDictCultureEnt);
                }
                // 多言語辞書のリストが存在する場合
            } else {
                for (BDictCulture ent : bDictCultureList) {
                    // Repeats the query conditions on each returned row; only rows matching both
                    // IDs are changed.
                    if (ent.getCultureId().equals(bCultureNew.getCultureId())
                            && ent.getDictId().equals(dictEnt.getDictId())) {
                        ent.setDictNm(dictEnt.getDictCultureNm());
                        // The ID and version come from the first culture row attached to the
                        // entry, so the update or delete targets that row with the version number
                        // carried on the entry.
                        ent.setDictCultureId(dictEnt.getBDictCultureList().get(0).getDictCultureId());
                        ent.setVersionNo(dictEnt.getBDictCultureList().get(0).getVersionNo());
                        if (!CommonUtil.isNullOrEmpty(dictEnt.getDictCultureNm())) {
                            updatList.add(ent);
                        } else {
                            // An empty or null name deletes the row rather than updating it. For
                            // example, a row named Red whose new name is empty goes to the delete
                            // batch.
                            deleteList.add(ent);
                        }
                    }
                }
            }
        }

        // 多言語辞書insertする場合
        if (!insertList.isEmpty()) {
            // Batches run in the order insert, update, delete.
            bDictCultureBhv.batchInsert(insertList);
        }

        // 多言語辞書updateする場合
        if (!updatList.isEmpty()) {
            bDictCultureBhv.batchUpdate(updatList);
        }

        // 多言語辞書deleteする場合
        if (!deleteList.isEmpty()) {
            bDictCultureBhv.batchDelete(deleteList);
        }

    }

}
