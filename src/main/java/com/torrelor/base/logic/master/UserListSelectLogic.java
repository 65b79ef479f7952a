/*
 * Runs the user list and user detail searches. Both lift the logical-delete filter on the behavior
 * while querying so that deleted users appear, then turn it back on. Both report an empty result
 * by adding dataNotFoundError, with the caller's status code, to the error manager and returning
 * null. The list search also joins dictionary entries in the current culture to fill in display
 * names, and it hides system administrators from users outside that role group.
 */
package com.torrelor.base.logic.master;

import com.torrelor.base.dbflute.cbean.BUserCB;
import com.torrelor.base.dbflute.exbhv.BUserBhv;
import com.torrelor.base.dbflute.exentity.BUser;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.resources.AuthenticationBaseResource;

import javax.inject.Inject;

import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.cbean.result.PagingResultBean;

public class UserListSelectLogic extends AbstractLogic {
    // =====================================================================================
    //                                                                           ATTRIBUTE
    //                                                                           =========
    @Inject private BUserBhv bUserBhv;

    /**
     * [ユーザ一覧] ユーザ一覧の表示
     * @param bUser ユーザ情報
     * @param paging ページングデータ
     * @param errSts エラーステータス
     * @return 処理結果のページングデータ
     */
    public PagingResultBean<BUser> selectByConditions(BUser bUser, PagingDto.PagingData paging,
            ErrorManager.ErrorStatus errSts) {
        PagingResultBean<BUser> result = null;

        // [データアクセスルール制御] (論理削除データ処理を排除）
        setBehaviorAutoDelFlg(false);

        BUserCB cb = bUserBhv.newMyConditionBean();

        // カラムの取得
        cb.setupSelect_BCulture().withVDict(getCultureId());
        cb.setupSelect_BRoleGrp().withVDict(getCultureId());
        cb.setupSelect_BClassDtlByDelFlg().withVDict(getCultureId());

        // 検索条件(BUser)
        cb.query().setUserCd_PrefixSearch(bUser.getUserCd());
        // DBFlute skips a condition whose value is null or empty, so a search field left blank
        // does not narrow the list. The user code matches by prefix, and the name matches anywhere
        // in the value.
        cb.query().setUserNm_LikeSearch(bUser.getUserNm(), new LikeSearchOption().likeContain());
        cb.query().setCultureId_Equal(bUser.getCultureId());
        cb.query().setRoleGrpId_Equal(bUser.getRoleGrpId());
        cb.query().setDelFlg_Equal(bUser.getDelFlg());

        // (システム管理者のみシステム管理者ロールグループを表示)
        if (getRoleGrpId().longValue() != AuthenticationBaseResource.systemAdminRoleGrpId) {
            // Callers whose own role group is not the system administrator group never see users
            // of that group.
            cb.query().setRoleGrpId_NotEqual(AuthenticationBaseResource.systemAdminRoleGrpId);
        }

        // ソート設定
        cb.query().addOrderBy_UserCd_Asc();

        // ページング処理
        result = selectPage(bUserBhv, cb, paging);

        // [0件データエラー]
        if (result.size() == 0) {
            // Turns the delete filter back on before this early return, since the end of the
            // method is not reached on this path.
            setBehaviorAutoDelFlg(true);
            getErrorManager().add(new ErrorManager.ErrorStatus(errSts.getStatusCd()), "dataNotFoundError");
            return null;
        }
        // 検索結果に対する編集
        for (BUser user : result) {
            // 言語(辞書を取得)
            user.setCultureNm(user.chaseBCulture().chaseVDict().getDictNm());
            // ロールグループ(辞書を取得)
            user.setRoleGrpNm(user.chaseBRoleGrp().chaseVDict().getDictNm());
            // 削除フラグ(辞書を取得)
            user.setDelFlgNm(user.chaseBClassDtlByDelFlg().chaseVDict().getDictNm());
        }

        // [論理削除処理を有効化]
        setBehaviorAutoDelFlg(true);

        return result;
    }

    /**
     * [ユーザー詳細] ユーザー情報を取得する。
     * @param bUser ユーザー情報
     * @param errSts エラーステータス
     * @return ユーザー情報
     */
    public BUser selectById(BUser bUser, ErrorManager.ErrorStatus errSts) {
        BUser result = null;

        // [データアクセスルール制御] (論理削除データ処理を排除）
        setBehaviorAutoDelFlg(false);

        BUserCB cb = bUserBhv.newMyConditionBean();

        // カラムの取得
        cb.setupSelect_BCulture();
        cb.setupSelect_BRoleGrp();

        // 検索条件(BUser)
        cb.query().setUserId_Equal(bUser.getUserId());

        // ソート設定
        cb.query().addOrderBy_UserCd_Asc();

        // Returns null when no user has the ID. The delete filter is restored before the null
        // check, so both paths leave it on.
        result = bUserBhv.selectEntity(cb);

        // [論理削除処理を有効化]
        setBehaviorAutoDelFlg(true);

        // [0件データエラー]
        if (result == null) {
            getErrorManager().add(new ErrorManager.ErrorStatus(errSts.getStatusCd()), "dataNotFoundError");
            return null;
        }
        return result;
    }
}
