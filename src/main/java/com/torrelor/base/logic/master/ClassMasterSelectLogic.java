/*
 * Searches classes page by page by code prefix, partial comment text and system type, ordered by
 * class code. Each class is joined with its system-type detail and that detail's dictionary text
 * for the current culture. An empty page records a data-not-found error and returns null instead
 * of the empty page.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BClassCB;
import com.torrelor.base.dbflute.exbhv.BClassBhv;
import com.torrelor.base.dbflute.exentity.BClass;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import javax.inject.Inject;

import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.result.PagingResultBean;

/**
 * 区模板定義検索Logic
 */
public class ClassMasterSelectLogic extends AbstractLogic {

    /**
     * classのBhv
     */
    @Inject
    private BClassBhv bClassBhv;

    /**
     * 区模板定義検索logic
     * 
     * @param bClass class信息
     * @param paging 分頁操作
     * @param errSts エラー信息
     * @return class信息
     */
    public PagingResultBean<BClass> select(BClass bClass, PagingDto.PagingData paging, ErrorManager.ErrorStatus errSts) {

        PagingResultBean<BClass> result = null;

        // 物理削除無効
        this.setBehaviorAutoDelFlg(false);

        // 検索条件の作成
        BClassCB cb = bClassBhv.newMyConditionBean();
        // The second call adds the dictionary join on the same relation set up by the first.
        cb.setupSelect_BClassDtlBySystemType();
        cb.setupSelect_BClassDtlBySystemType().withVDict(getCultureId());

        // 区模板CD
        cb.query().setClassCd_PrefixSearch(bClass.getClassCd());

        // 区模板名
        cb.query().setClassComment_LikeSearch(bClass.getClassComment(),
                new LikeSearchOption().likeContain());

        // システム区分
        cb.query().setSystemType_Equal(bClass.getSystemType());

        // オーダーの定義
        cb.query().addOrderBy_ClassCd_Asc();

        result = selectPage(bClassBhv, cb, paging);

        // 物理削除を有効にする。
        this.setBehaviorAutoDelFlg(true);

        // 検索結果が無しの場合
        if (result.size() == 0) {
            // The auto-delete flag is already back on before this check, so returning null here
            // still leaves it restored.
            this.getErrorManager().add(errSts, "dataNotFoundError");
            return null;
        }

        return result;

    }

}
