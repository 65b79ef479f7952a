/*
 * Runs the paged log list query through the outside SQL selectSqlLogList, building its parameter
 * bean from the screen's query bean. setCondition copies the status, the processing date range,
 * the program search text, five attribute values and the culture. It then lets each plugin found
 * through ServiceLoader adjust the bean in turn. Plugins are discovered once, when the class is
 * loaded. At call time each one is resolved again as the CDI bean of the same class, so the
 * instance used is the CDI-managed one, not the one ServiceLoader created.
 */
package com.torrelor.base.logic.operation;

import com.torrelor.base.dbflute.exbhv.BLogBhv;
import com.torrelor.base.dbflute.exbhv.pmbean.SqlLogListPmb;
import com.torrelor.base.dbflute.exentity.BLog;
import com.torrelor.base.dbflute.exentity.customize.SqlLogList;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.logic.AbstractLogic;
import com.torrelor.base.util.CU;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;

import org.dbflute.cbean.result.PagingResultBean;

public class LogListSelectLogic extends AbstractLogic {

    //=========================================================================
    //                                                               Attribute
    //                                                               =========
    @Inject
    private BLogBhv bLogBhv;

    /**
     * Filled once in the static initializer and not changed afterward; an empty list means no
     * extra conditions are added.
     */
    private static final List<LogListSelectLogicPlugin> logListSelectLogicPlugin;
    static {
        List<LogListSelectLogicPlugin> list = new ArrayList<>();
        ServiceLoader<LogListSelectLogicPlugin> loader = ServiceLoader.load(LogListSelectLogicPlugin.class);
        for (LogListSelectLogicPlugin plugin : loader) {
            list.add(plugin);
        }
        logListSelectLogicPlugin = list;
    }

    //=========================================================================
    //                                                             Logic Method
    //                                                             ============
    /**
     *
     * ログ一覧画面で使用されているメソッドです。
     *
     * @param bLog ログクエリーBean
     * @param paging ページングDTO
     * @param errSts ログが取得できない場合のエラーステータス
     * @return ログBean
     */
    public PagingResultBean<SqlLogList> select(BLog bLog, PagingDto.PagingData paging, ErrorManager.ErrorStatus errSts) {
        // ログ情報
        PagingResultBean<SqlLogList> result = null;

        // ログ情報取得
        String path = "selectSqlLogList";
        SqlLogListPmb pmb = setCondition(bLog);
        Class<SqlLogList> entityType = SqlLogList.class;

        // 共通の条件設定
        result = selectPage(bLogBhv, path, pmb, entityType, paging);

        // Unlike the detail list, an empty result adds errSts itself as the error and still
        // returns the empty page rather than null.
        if (result.size() == 0) {
            // データが見つかりません。
            getErrorManager().add(errSts, "dataNotFoundError");
            return result;
        }

        return result;
    }

    protected SqlLogListPmb setCondition(BLog bLog) {
        SqlLogListPmb pmb = new SqlLogListPmb();

        //■実行ステータス
        pmb.setLogStatus(bLog.getLogStatus());

        //■処理日時From
        if (!CU.isNullOrEmpty(bLog.getProcessDtFrom())) {
            // Appending 000000 to From and 235959 to To widens the given days into full-day
            // bounds, so rows from any time on the To day are included.
            pmb.setProcessDtFrom(bLog.getProcessDtFrom() + "000000");
        }

        //■処理日時To
        if (!CU.isNullOrEmpty(bLog.getProcessDtTo())) {
            pmb.setProcessDtTo(bLog.getProcessDtTo() + "235959");
        }

        //■プログラムID
        pmb.setPgm_ContainSearch(bLog.getPgm());

        //■属性情報（画面任意選択）
        pmb.setAttribute1(bLog.getAttribute1());
        pmb.setAttribute2(bLog.getAttribute2());
        pmb.setAttribute3(bLog.getAttribute3());
        pmb.setAttribute4(bLog.getAttribute4());
        pmb.setAttribute5(bLog.getAttribute5());

        // 言語ID
        pmb.setCultureId(getCultureId());

        for (LogListSelectLogicPlugin plugin : logListSelectLogicPlugin) {
            // Each plugin receives the bean returned by the previous one and may return a
            // different object, which then replaces pmb for all later plugins and for the query.
            pmb = CDI.current().select(plugin.getClass()).get().setCondition(bLog, pmb);
        }

        return pmb;
    }
}
