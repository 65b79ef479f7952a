/*
 * Works out which screens the current role group must hide. It reads the group's roles in apply
 * order and merges each role's screen visibility into one map. Then it applies the group's role
 * control class: under "1" every screen without a visible setting is hidden, otherwise only
 * screens explicitly set not visible are. An optional custom handler obtained through CDI can add
 * more hidden screens. Last, a fixed set of forced-visible screens, looked up once by screen code
 * and kept in a static field, is removed from the result.
 */
package com.torrelor.base.logic.common;

import com.torrelor.base.BaseContext;
import com.torrelor.base.BaseCustomHandler;
import com.torrelor.base.dbflute.cbean.BRoleGrpDtlCB;
import com.torrelor.base.dbflute.cbean.BScreenCB;
import com.torrelor.base.dbflute.cbean.BScreenRoleCB;
import com.torrelor.base.dbflute.exbhv.BRoleGrpDtlBhv;
import com.torrelor.base.dbflute.exbhv.BScreenBhv;
import com.torrelor.base.dbflute.exbhv.BScreenRoleBhv;
import com.torrelor.base.dbflute.exentity.BRoleGrpDtl;
import com.torrelor.base.dbflute.exentity.BScreen;
import com.torrelor.base.dbflute.exentity.BScreenRole;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;

/**
 * ロールマスタのLogicクラスです
 *
 */
public class RoleLogic extends AbstractLogic {

    /** 強制表示画面のスクリーンコード配列 */
    private static final String[] FORCED_VISIBLE_SCREEN_CD = {"MainMenu", "LiteLogin", "PasswordChange" };

    /** ロールグループ配下ロールのBehavior */
    @Inject
    private BRoleGrpDtlBhv bRoleGrpDtlBhv;

    /** ロール毎画面表示のBehavior */
    @Inject
    private BScreenRoleBhv bScreenRoleBhv;

    /** 画面マスタのBehavior */
    @Inject
    private BScreenBhv bScreenBhv;

    /** 強制表示画面のスクリーンIDセット */
    private static Set<Long> forcedVisibleScreenIdSet = null;

    /**
     * 非表示画面のスクリーンIDセットを取得します。<br />
     * ロールグループID設定済みであることを前提とします。<br />
     * ロールの設定は画面の可視権限を基本としたブラックリスト方式と
     *  ロール毎の二種類があります。
     * @return 非表示画面のスクリーンIDセット
     */
    public Set<Long> getInvisibleScreenIdSet() {
        // ロールグループID配下の表示順とロールIDリスト
        List<BRoleGrpDtl> bRoleGrpDtlList = selectRoleGrpDtlApplyOrder(getRoleGrpId());
        // ロールID毎のスクリーンロールテーブルデータ保持マップ
        Map<Long, Boolean> screenRoleMap = new HashMap<Long, Boolean>();

        // ロールIDリスト順次呼び出して
        for (BRoleGrpDtl bRoleGrpDtl : bRoleGrpDtlList) {
            // ロールIDのスクリーンロールデータ格納リストを取得
            List<BScreenRole> screenRoleList = selectScreenRoleList(bRoleGrpDtl.getRoleId());
            // ロールID毎のスクリーンロールテーブルデータをマップに保持
            for (BScreenRole screenRole : screenRoleList) {
                // スクリーンID
                long screenId = screenRole.getScreenId();
                // 可視権限
                boolean visible = screenRole.isVisible$1();
                // Later roles overwrite earlier ones for the same screen, so the role with the
                // highest apply order wins. Example: role order 1 sets screen 5 visible and role
                // order 2 sets it not visible; the map ends with false and screen 5 is hidden.
                screenRoleMap.put(screenId, visible);
            }
        }

        // 結果返却用
        Set<Long> invisibleScreenIdSet = new HashSet<Long>();

        // デフォルト権限設定
        String roleControlCls = "2";

        // The control class comes from the role group joined onto the first detail row; every row
        // is filtered to the same group, so any row gives the same value. With no roles the
        // default "2" is kept.
        if (!bRoleGrpDtlList.isEmpty()) {
            // ロールグループマスタのロール管理種別がデフォルト権限を表す
            roleControlCls = bRoleGrpDtlList.get(0).chaseBRoleGrp().getRoleControlClass();
        }
        // Class "1" hides by default: each screen in the screen master is hidden unless the merged
        // map marks it visible.
        if (roleControlCls.equals("1")) {
            // 可視権限のデフォルトが非表示の場合、全画面のスクリーンIDをもとにロールグループ設定済みのリストから除外されている画面を洗い出す
            // すべてに設定がない画面は非表示画面になる
            BScreenCB screenCb = bScreenBhv.newMyConditionBean();
            // Only the screen ID column is fetched, as nothing else is read from these rows.
            screenCb.specify().columnScreenId();
            List<BScreen> screenList = bScreenBhv.selectList(screenCb);

            for (BScreen screen : screenList) {
                long screenId = screen.getScreenId();
                // A screen absent from the map, or mapped to false, falls through to the add
                // below.
                if (screenRoleMap.containsKey(screenId) ) {
                    boolean visible = screenRoleMap.get(screenId);
                    if (visible) {
                        // ロールグループマスタ配下に含まれており、
                        // 可視権限で表示画面に設定されている場合は追加せずに次へ
                        continue;
                    }
                }
                // ロールグループマスタ配下に含まれていないもの or 画面可視権限で非表示に設定されたものはベースは非表示画面
                invisibleScreenIdSet.add(screenId);
            }
        } else {
            // 画面可視権限のみ使用されている場合、ロールグループ配下のデータのうち表示に設定されていないものをしぼりこめばよい
            for (Map.Entry<Long, Boolean> entry : screenRoleMap.entrySet()) {
                long screenId = entry.getKey();
                boolean visible = entry.getValue();
                // Screens with no role setting never enter the result in this branch, so they stay
                // visible.
                if (!visible) {
                    invisibleScreenIdSet.add(screenId);
                }
            }
        }

        // スクリーンロールカスタムクラスが定義されている場合
        if (BaseContext.getScreenRoleCustomHandler() != null) {
            // スクリーンロールカスタムクラスを定義
            BaseCustomHandler baseCustomHandler = CDI.current().select(BaseContext.getScreenRoleCustomHandler()).get();
            // カスタムクラス呼び出し
            List<BScreenRole> customScreenRoleList = CU.castList(baseCustomHandler.execute(null));
            // カスタムクラスの実行結果が非表示を示しているものは
            for (BScreenRole customScreenRole : customScreenRoleList) {
                // 可視権限
                String visible = customScreenRole.getVisible();
                // Only an entry whose visible value is exactly "0" hides a screen; null, empty or
                // any other value is skipped, so custom entries can add hidden screens but never
                // unhide ones already in the set.
                if (CU.isNullOrEmpty(visible) || !visible.equals("0")) {
                    // 非表示権限が設定されていない or 読み込みで非表示にしないものはスキップ
                    continue;
                }
                // カスタムクラスで非表示にすると設定された画面は返却リストに追加
                invisibleScreenIdSet.add(customScreenRole.getScreenId());
            }
        }

        // 強制表示画面のスクリーンIDセットが未取得の場合
        if (forcedVisibleScreenIdSet == null) {
            // 強制表示画面のスクリーンIDセットを取得
            forcedVisibleScreenIdSet = selectForcedVisibleScreenIdSet();
        }

        // 非表示画面のスクリーンIDセットの中に強制表示画面がある場合は除外
        for (long screenId : forcedVisibleScreenIdSet) {
            // Forced-visible screens are removed after the custom handler runs, so neither role
            // settings nor the handler can hide them.
            if (invisibleScreenIdSet.contains(screenId)) {
                invisibleScreenIdSet.remove(screenId);
            }
        }

        return invisibleScreenIdSet;
    }

    /**
     * ロールグループ配下のロールのリストをロール表示順に取得します
     * @param roleGrpId ロールグループID
     * @return ロールグループ配下のロールのリスト
     */
    private List<BRoleGrpDtl> selectRoleGrpDtlApplyOrder(long roleGrpId) {
        // The role group join supplies the role control class that getInvisibleScreenIdSet reads
        // through chaseBRoleGrp() without another query.
        BRoleGrpDtlCB cb  = bRoleGrpDtlBhv.newMyConditionBean();
        // ロールグループマスタのJOIN
        cb.setupSelect_BRoleGrp();
        // ロールグループマスタのロール管理種別のみ取得指定
        cb.specify().specifyBRoleGrp().columnRoleControlClass();
        // ロールグループテーブルの内、ロールIDと表示順のみを取得指定
        cb.specify().columnRoleId();
        // Ascending apply order matters: the caller overwrites visibility in list order, so the
        // last role listed decides each screen.
        cb.specify().columnApplyOrder();
        // 引数のロールグループIDがテーブル内に存在する絞り込み
        cb.query().setRoleGrpId_Equal(roleGrpId);
        // 表示順でソート
        cb.query().addOrderBy_ApplyOrder_Asc();
        List<BRoleGrpDtl> selectList = bRoleGrpDtlBhv.selectList(cb);
        return selectList;
    }

    /**
     * 対象ロールIDのスクリーンロールのリストを取得します。
     * @param roleId ロールID
     * @return スクリーンロールのリスト
     */
    private List<BScreenRole> selectScreenRoleList(long roleId) {
        // Only screen ID and visibility are fetched, the two values the merge reads.
        BScreenRoleCB cb = bScreenRoleBhv.newMyConditionBean();
        // スクリーンIDと可視権限を取得
        cb.specify().columnScreenId();
        cb.specify().columnVisible();

        // ロールIDで絞り込み
        cb.query().setRoleId_Equal(roleId);
        List<BScreenRole> selectList = bScreenRoleBhv.selectList(cb);
        return selectList;
    }

    /**
     * 強制表示画面のスクリーンIDセットを取得
     * @return 強制表示画面のスクリーンIDセットを取得
     */
    private Set<Long> selectForcedVisibleScreenIdSet() {
        // Screen codes are matched in one IN query; a code with no screen row simply adds no ID.
        BScreenCB cb = bScreenBhv.newMyConditionBean();
        cb.specify().columnScreenId();
        // スクリーンコードが強制表示画面を表すリスト
        cb.query().setScreenCd_InScope(Arrays.asList(FORCED_VISIBLE_SCREEN_CD));
        List<BScreen> screenList = bScreenBhv.selectList(cb);
        // 強制表示画面のスクリーンIDセットを作成
        Set<Long> screenIdSet = new HashSet<Long>();
        for (BScreen screen : screenList) {
            screenIdSet.add(screen.getScreenId());
        }
        return screenIdSet;
    }
}
