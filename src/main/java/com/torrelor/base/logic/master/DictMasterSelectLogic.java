/*
 * Reads dictionary master rows together with their BDictValidAsOne relation, either as a paged
 * list or as one row. The list is filtered by system type and a partial name; the single row is
 * matched by system type and exact name. Both queries switch the behavior auto-delete flag off
 * while they run and back on afterwards.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BDictCB;
import com.torrelor.base.dbflute.exbhv.BDictBhv;
import com.torrelor.base.dbflute.exentity.BDict;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.cbean.coption.LikeSearchOption;

/**
 * 共通マスター（テーブル名・テーブルキー・辞書分類・関連情報）一覧表示ロジック
 *
 *
 */
public class DictMasterSelectLogic extends AbstractLogic {

    @Inject
    private BDictBhv bDictBhv;

    /**
     * 検索結果情報一覧表示.
     *
     * @param bDict
     * @param paging
     * @param errSts
     * @return
     */
    public List<BDict> select(BDict bDict, PagingDto.PagingData paging, ErrorManager.ErrorStatus errSts) {
        List<BDict> result = null;

        setBehaviorAutoDelFlg(false);
        // 共通マスター設定
        BDictCB cb = bDictBhv.newMyConditionBean();
        cb.setupSelect_BDictValidAsOne();
        cb.query().setSystemType_Equal(bDict.getSystemType());
        // This is a contain match: a name of "ab" finds "ab", "xaby" and so on, and results come
        // back sorted by name.
        cb.query().setDictNm_LikeSearch(bDict.getDictNm(), new LikeSearchOption().likeContain());
        cb.query().addOrderBy_DictNm_Asc();
        result = selectPage(bDictBhv, cb, paging);
        setBehaviorAutoDelFlg(true);
        // An empty page raises no exception; it adds dataNotFoundError and still returns the empty
        // list.
        if (result.size() == 0) {
            getErrorManager().add(errSts, "dataNotFoundError");
        }
        return result;
    }

    /**
     * 選択した共通マスター（テーブル名・テーブルキー・辞書分類・関連情報）情報の表示.
     *
     * @param bDict
     * @param errSts
     * @return 共通マスター（テーブル名・テーブルキー・辞書分類・関連情報）情報
     */
    public BDict selectId(BDict bDict, ErrorManager.ErrorStatus errSts) {
        BDict result = null;

        setBehaviorAutoDelFlg(false);
        // 共通マスター設定
        BDictCB cb = bDictBhv.newMyConditionBean();
        cb.setupSelect_BDictValidAsOne();
        cb.query().setSystemType_Equal(bDict.getSystemType());
        cb.query().setDictNm_Equal(bDict.getDictNm());
        cb.query().addOrderBy_AddDt_Asc();
        // Unlike select, a missing row just yields null here, and no error is added.
        result = bDictBhv.selectEntity(cb);
        setBehaviorAutoDelFlg(true);
        return result;
    }
}
