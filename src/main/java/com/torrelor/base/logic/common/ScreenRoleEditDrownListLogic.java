/*
 * Supplies the role and screen lists for the role choice drop-down of the screen role settings.
 * Each list holds only rows with delete flag 0, is joined to dictionary rows for the current
 * culture and is sorted by code. When a list comes back empty, dataNotFoundError is recorded under
 * the given error status, but the empty list is still returned rather than null.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.dbflute.cbean.BRoleCB;
import com.torrelor.base.dbflute.cbean.BScreenCB;
import com.torrelor.base.dbflute.exbhv.BRoleBhv;
import com.torrelor.base.dbflute.exbhv.BScreenBhv;
import com.torrelor.base.dbflute.exentity.BRole;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;

import java.util.List;

import javax.inject.Inject;

/**
 * 画面ロール権限設定のロール選択ドロップダウンリストのLogicクラスです
 *
 */
public class ScreenRoleEditDrownListLogic extends AbstractLogic {

    /** ロールマスタのBehavior */
    @Inject
    private BRoleBhv bRoleBhv;

    /** スクリーンマスタのBehavior */
    @Inject
    private BScreenBhv bScreenBhv;

    /**
     * ロールマスタから情報を取得します。<br />
     * 辞書マスタも一緒に取得します。<br />
     * @param errSts エラー時に編集先となるエラーステータス
     * @return ロールマスタのEntityリスト
     */
    public List<BRole> getBRoleList(final ErrorManager.ErrorStatus errSts) {
        // メインの結果Entityリストの初期化
        List<BRole> bRoleResultList = null;

        // ロールマスタから有効なものを取得
        BRoleCB cb = bRoleBhv.newMyConditionBean();
        // 有効区分が'0' ＝ 有効データで絞り込み
        cb.query().setDelFlg_Equal_$0();

        // 辞書マスタ（カルチャID指定）のJOIN
        cb.setupSelect_VDict(getCultureId());

        // ロールコードでソート
        cb.query().addOrderBy_RoleCd_Asc();

        // selectList returns a list rather than null when nothing matches, so the size check below
        // is enough.
        bRoleResultList = bRoleBhv.selectList(cb);

        // The error is only recorded and the method returns normally, so callers must check the
        // error manager.
        if (bRoleResultList.size() == 0) {
            getErrorManager().add(errSts, "dataNotFoundError");
        }
        return bRoleResultList;
    }

    /**
     * スクリーンマスタから情報を取得します。<br />
     * 辞書マスタも一緒に取得します。<br />
     * @param errSts エラー時に編集先となるエラーステータス
     * @return スクリーンマスタのEntityリスト
     */
    public List<BScreen> getBScreenList(final ErrorManager.ErrorStatus errSts) {
        // メインの結果Entityリストの初期化
        List<BScreen> screenList = null;

        // スクリーンマスタから有効なものを取得
        BScreenCB cb = bScreenBhv.newMyConditionBean();
        // 有効区分が'0' ＝ 有効データで絞り込み
        cb.query().setDelFlg_Equal_$0();

        // 辞書マスタ（カルチャID指定）のJOIN
        cb.setupSelect_VDict(getCultureId());

        // スクリーンコードでソート
        cb.query().addOrderBy_ScreenCd_Asc();
        screenList = bScreenBhv.selectList(cb);

        // As with roles, an empty screen list records the error and is returned unchanged.
        if (screenList.size() == 0) {
            getErrorManager().add(errSts, "dataNotFoundError");
        }
        return screenList;
    }
}
