/*
 * Searches dictionary entries page by page and attaches each entry's name in one chosen language;
 * it also checks whether a dictionary name exists. select builds an optional name filter and pages
 * entries ordered by name. It then resolves the culture code to a culture ID and loads each
 * entry's culture rows for that ID, with the culture and its display-language text joined. An
 * empty result records a data-not-found error, but the empty list is still returned.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BDictCB;
import com.torrelor.base.dbflute.cbean.BDictCultureCB;
import com.torrelor.base.dbflute.exbhv.BDictBhv;
import com.torrelor.base.dbflute.exbhv.BDictCultureBhv;
import com.torrelor.base.dbflute.exentity.BCulture;
import com.torrelor.base.dbflute.exentity.BDict;
import com.torrelor.base.dbflute.exentity.BDictCulture;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.logic.common.CultureLogic;
import com.torrelor.base.util.CU;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.bhv.referrer.ConditionBeanSetupper;
import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.scoping.OrQuery;
import org.dbflute.cbean.scoping.SubQuery;

/**
 * 辞書—辞書定義検索Logic
 */
public class DictCultureMasterSelectLogic extends AbstractLogic {

    /**
     * 辞書定義Bhv
     */
    @Inject
    private BDictBhv bDictBhv;

    /**
     * CultureLogic
     */
    @Inject
    private CultureLogic cultureLogic;

    /**
     * 辞書定義Bhv
     */
    @Inject
    private BDictCultureBhv bDictCultureBhv;

    /**
     * 辞書—辞書定義検索logic
     * 
     * @param bDict 辞書信息
     * @param paging 分頁操作
     * @param errSts エラー信息
     * @return 辞書信息
     */
    public List<BDict> select(BDict bDict, PagingDto.PagingData paging, ErrorManager.ErrorStatus errSts) {

        List<BDict> result = null;

        // 物理削除無効
        this.setBehaviorAutoDelFlg(false);

        // 検索条件の作成
        BDictCB cb = bDictBhv.newMyConditionBean();

        // 辞書名
        if (!CU.isNullOrEmpty(bDict.getDictNm())) {

            // The OR scope matches an entry when its own name contains the text, or when any of
            // its culture rows has a name containing it. For example, the text col matches an
            // entry named Size whose culture row reads Color.
            cb.orScopeQuery(new OrQuery<BDictCB>() {
                @Override
                public void query(BDictCB orCB) {

                    orCB.query().setDictNm_LikeSearch(bDict.getDictNm(),
                            new LikeSearchOption().likeContain());

                    orCB.query().existsBDictCultureList(new SubQuery<BDictCultureCB>() {
                        @Override
                        public void query(BDictCultureCB cb) {
                            cb.query().setDictNm_LikeSearch(bDict.getDictNm(), new LikeSearchOption().likeContain());
                        }
                    });

                }
            });
        }

        // 辞書名順
        cb.query().addOrderBy_DictNm_Asc();
        // The name filter is added only for a non-empty name; without it, every entry is paged.
        result = selectPage(bDictBhv, cb, paging);

        // 言語の取得
        BCulture bCultureNew = new BCulture();
        // 言語CDがある場合
        if (bDict.getCultureCd() != null) {

            BCulture bCulture = new BCulture();
            // 言語CDを設定
            bCulture.setCultureCd(bDict.getCultureCd());
            bCultureNew = cultureLogic.getUkEntity(bCulture);
        }
        // Null when no culture code was given, since bCultureNew then stays blank.
        final Long cultureId = bCultureNew.getCultureId();

        // 多言語辞書の検索条件の設定
        bDictBhv.loadBDictCultureList(result, new ConditionBeanSetupper<BDictCultureCB>() {
            @Override
            public void setup(BDictCultureCB cb) {
                // The culture join is set up first, and the display-language dictionary for the
                // current culture is then added to it.
                cb.setupSelect_BCulture();
                // 表示言語取得
                cb.setupSelect_BCulture().withVDict(getCultureId());
                // 言語ID
                cb.query().setCultureId_Equal(cultureId);
                // 辞書名順
                cb.query().addOrderBy_DictNm_Asc();
            }
        });

        // 物理削除を有効にする。
        this.setBehaviorAutoDelFlg(true);

        // 検索結果が無しの場合
        if (result.size() == 0) {
            // Unlike the class search, an empty result is still returned as the empty list rather
            // than null.
            this.getErrorManager().add(errSts, "dataNotFoundError");
        }

        return result;
    }

    /**
     * 登録する辞書項目の存在チェック
     * 
     * @param dictNm 辞書項目名称
     * @param statsCd エラーステータス
     * @return boolean 結果
     */
    public boolean existCheck(String dictNm, int statsCd) {
        // Saves the current flag so that the same value is restored on both return paths, instead
        // of being forced to true.
        boolean beforeAutoDelFlg = getBehaviorAutoDelFlg();
        setBehaviorAutoDelFlg(false);

        // The condition bean is created directly rather than through the behavior.
        BDictCultureCB cb = new BDictCultureCB();
        cb.query().setDictNm_Equal(dictNm);

        // Matches the exact name across every culture row, for any entry and any language.
        List<BDictCulture> chkBDictCultureList = bDictCultureBhv.selectList(cb);

        // 存在しない場合
        if (chkBDictCultureList.size() < 1) {
            // 辞書が見つかりません
            this.getErrorManager().add(new ErrorManager.ErrorStatus(statsCd), "dictNotFoundError");
            setBehaviorAutoDelFlg(beforeAutoDelFlg);
            // Returns true when no culture row has the name, after recording a
            // dictionary-not-found error on a new status with the given code; false means the name
            // exists.
            return true;
        }

        setBehaviorAutoDelFlg(beforeAutoDelFlg);
        return false;
    }

}
