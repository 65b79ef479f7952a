package com.torrelor.base.logic.operation;

import com.torrelor.base.dbflute.exbhv.pmbean.SqlLogListPmb;
import com.torrelor.base.dbflute.exentity.BLog;

/**
 * <p>ログ一覧の絞込み
 * <p>属性情報以外の絞込みを追加したい場合に、この interface を実装してください。
 */
public interface LogListSelectLogicPlugin {

    /**
     * ログ絞込み条件設定
     *
     * @param bLog ログクエリーBean
     * @param pmb ログ一覧取得SQLパラメータBean
     * @return ログ一覧取得SQLパラメータBean
     */
    public SqlLogListPmb setCondition(BLog bLog, SqlLogListPmb pmb);

}
