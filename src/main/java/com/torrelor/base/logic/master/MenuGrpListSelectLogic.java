/*
 * Reads menu groups for the list and detail screens in three ways: a paged search by code,
 * dictionary name and visibility; a single group by id; and the menus of one group. Each query
 * joins the dictionary view under the current culture id. Each also switches the behavior
 * auto-delete flag off while it runs and on again afterwards.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BMenuCB;
import com.torrelor.base.dbflute.cbean.BMenuGrpCB;
import com.torrelor.base.dbflute.exbhv.BMenuBhv;
import com.torrelor.base.dbflute.exbhv.BMenuGrpBhv;
import com.torrelor.base.dbflute.exentity.BMenu;
import com.torrelor.base.dbflute.exentity.BMenuGrp;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.result.PagingResultBean;

/**
 * メニューグループ一覧表示ロジック
 *
 *
 */
public class MenuGrpListSelectLogic extends AbstractLogic {

    @Inject
    private BMenuBhv bMenuBhv;
    @Inject
    private BMenuGrpBhv bMenuGrpBhv;

    /**
     * メニューグループ一覧画面個別検索.
     *
     * @param bMenuGrp
     * @param paging
     * @param errSts
     * @return メニューグループ情報
     */
    public PagingResultBean<BMenuGrp> selectByConditions(BMenuGrp bMenuGrp, PagingDto.PagingData paging,
            ErrorManager.ErrorStatus errSts) {
        PagingResultBean<BMenuGrp> result = null;

        setBehaviorAutoDelFlg(false);
        // メニューグループ設定
        BMenuGrpCB cb = bMenuGrpBhv.newMyConditionBean();
        // Joins VDict for the group and, through BMenuGrpSelf, VDict for that related group too,
        // both under the same culture id.
        cb.setupSelect_VDict(getCultureId());
        cb.setupSelect_BMenuGrpSelf();
        cb.setupSelect_BMenuGrpSelf().withVDict(getCultureId());
        cb.query().setMenuGrpCd_LikeSearch(bMenuGrp.getMenuGrpCd(), new LikeSearchOption().likeContain());
        // The name filter is added only when the search entity carries a VDict; the dictionary
        // name must then contain the given text.
        if (bMenuGrp.getVDict() != null) {
            cb.query().queryVDict(getCultureId()).setDictNm_LikeSearch(bMenuGrp.getVDict().getDictNm(), new LikeSearchOption().likeContain());
        }
        cb.query().setVisibleType_LikeSearch(bMenuGrp.getVisibleType(), new LikeSearchOption().likeContain());
        // Results are sorted by visibility type, then view order, then code as the last
        // tie-breaker.
        cb.query().addOrderBy_VisibleType_Asc();
        cb.query().addOrderBy_ViewOrder_Asc();
        cb.query().addOrderBy_MenuGrpCd_Asc();
        result = selectPage(bMenuGrpBhv, cb, paging);
        setBehaviorAutoDelFlg(true);
        // An empty page adds dataNotFoundError, but the empty result is still returned.
        if (result.size() == 0) {
            getErrorManager().add(errSts, "dataNotFoundError");
        }
        return result;
    }

    /**
     * メニューグループ一覧画面選択表示.
     *
     * @param bMenuGrp
     * @param errSts
     * @return メニューグループ情報
     */
    public BMenuGrp selectById(BMenuGrp bMenuGrp, ErrorManager.ErrorStatus errSts) {
        BMenuGrp result = null;

        setBehaviorAutoDelFlg(false);
        // メニューグループ設定
        BMenuGrpCB cb = bMenuGrpBhv.newMyConditionBean();
        cb.setupSelect_VDict(getCultureId());
        cb.setupSelect_BMenuGrpSelf();
        cb.setupSelect_BMenuGrpSelf().withVDict(getCultureId());
        cb.query().setMenuGrpId_Equal(bMenuGrp.getMenuGrpId());
        cb.query().addOrderBy_ViewOrder_Asc();
        cb.query().addOrderBy_MenuGrpId_Asc();
        result = bMenuGrpBhv.selectEntity(cb);
        setBehaviorAutoDelFlg(true);
        // A missing id returns null and adds dataNotFoundError.
        if (result == null) {
            getErrorManager().add(errSts, "dataNotFoundError");
        }
        return result;
    }

    /**
     * メニューグループ一覧画面個別表示.
     *
     * @param bMenuGrp
     * @param errSts
     * @return メニュー情報
     */
    public List<BMenu> selectByIdDtl(BMenuGrp bMenuGrp, ErrorManager.ErrorStatus errSts) {
        List<BMenu> result = null;

        setBehaviorAutoDelFlg(false);
        // メニューグループ設定
        BMenuCB cb = bMenuBhv.newMyConditionBean();
        cb.setupSelect_BScreen();
        cb.setupSelect_VDict(getCultureId());
        // Returns every menu of the group, ordered by view order then menu id, with its BScreen
        // and VDict joined. An empty list adds no error, unlike the two searches above.
        cb.query().setMenuGrpId_Equal(bMenuGrp.getMenuGrpId());
        cb.query().addOrderBy_ViewOrder_Asc();
        cb.query().addOrderBy_MenuId_Asc();
        result = bMenuBhv.selectList(cb);
        setBehaviorAutoDelFlg(true);
        return result;
    }
}
