/*
 * Physically deletes log records older than a cutoff, together with their detail rows. Each round
 * selects the matching log rows, removes the detail rows of each log by its id, and then batch
 * deletes the log rows themselves. Rounds repeat until the select returns nothing, and the counts
 * for both tables are reported through the logger.
 */
package com.torrelor.base.logic.log;

import com.torrelor.base.dbflute.cbean.BLogCB;
import com.torrelor.base.dbflute.cbean.BLogDtlCB;
import com.torrelor.base.dbflute.exbhv.BLogBhv;
import com.torrelor.base.dbflute.exbhv.BLogDtlBhv;
import com.torrelor.base.dbflute.exentity.BLog;
import com.torrelor.base.logger.CommonLogger;
import com.torrelor.base.logic.AbstractLogic;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;

/**
 * ログデータ削除ロジック
 */
public class LogDataDeleteLogic extends AbstractLogic {

    /** ロガー */
    private Logger logger = CommonLogger.getLogger(getClass());

    @Inject
    private BLogBhv bLogBhv;
    @Inject
    private BLogDtlBhv bLogDtlBhv;

    /**
     * This parameterless variant deletes nothing and always returns 0.
     */
    public int deletePhysically() {
        return 0;
    }

    /**
     * ログを物理削除する
     *
     * @param targetDate 削除対象日付
     * @param attribute1
     * @param attribute2
     * @param attribute3
     * @param attribute4
     * @param attribute5
     * @return 削除件数
     */
    public int deletePhysically(Timestamp targetDate, String attribute1,
            String attribute2, String attribute3, String attribute4, String attribute5) {

        // DB自動削除しない
        setBehaviorAutoDelFlg(false);

        // Totals accumulate across rounds; only the log-table total is returned, and detail rows
        // are counted for logging only.
        int deleteLogTotalNum = 0;
        int deleteLogDtlTotalNum = 0;
        int deleteNum = 0;
        int loopCt = 1;

        // Rounds continue until a select finds no matching rows, so each round's deletes must
        // remove what it selected for the loop to end.
        while (true) {

            List<BLog> bLogs = selectLogs(
                    targetDate, attribute1, attribute2, attribute3, attribute4, attribute5);
            if (bLogs.size() == 0) {
                break;
            }

            for (BLog bLog : bLogs) {
                // Details are removed first, so no detail row is left referring to a log row that
                // has already been deleted.
                deleteLogDtlTotalNum += deleteLogDtl(bLog);
            }
            deleteNum = deleteLog(bLogs);
            deleteLogTotalNum += deleteNum;

            // The count printed is the running total across rounds, not this round's count.
            logger.info("{} {} records deleted in {} loop.",
                    bLogBhv.asTableDbName(), deleteLogTotalNum, loopCt);
            loopCt++;
        }

        logger.info("total {} {} records deleted.",
                deleteLogDtlTotalNum, bLogDtlBhv.asTableDbName());
        logger.info("total {} {} records deleted.",
                deleteLogTotalNum, bLogBhv.asTableDbName());

        return deleteLogTotalNum;
    }

    /**
     * 対象をSELECTする。
     *
     * @return 削除対象ログ
     */
    private List<BLog> selectLogs(Timestamp targetDate, String attribute1, String attribute2,
            String attribute3, String attribute4, String attribute5) {
        BLogCB cb = bLogBhv.newConditionBean();
        // The cutoff is inclusive on the update timestamp. Each non-null attribute adds an
        // equality filter, and a null attribute leaves that column unfiltered.
        cb.query().setUpdDt_LessEqual(targetDate);
        if (attribute1 != null) {
            cb.query().setAttribute1_Equal(attribute1);
        }
        if (attribute2 != null) {
            cb.query().setAttribute2_Equal(attribute2);
        }
        if (attribute3 != null) {
            cb.query().setAttribute3_Equal(attribute3);
        }
        if (attribute4 != null) {
            cb.query().setAttribute4_Equal(attribute4);
        }
        if (attribute5 != null) {
            cb.query().setAttribute5_Equal(attribute5);
        }

        List<BLog> bLogs = bLogBhv.selectList(cb);
        return bLogs;
    }

    /**
     * DELETEを行う。
     *
     * @return 削除件数
     */
    private int deleteLog(List<BLog> bLogs) {
        int totalDeletNum = 0;
        // batchDelete returns one count per entity, and their sum is the number of rows removed.
        for (int num : bLogBhv.batchDelete(bLogs)) {
            totalDeletNum += num;
        }

        logger.debug("{} {} records deleted.", bLogBhv.asTableDbName(), totalDeletNum);
        return totalDeletNum;
    }

    /**
     * ログIDをキーとする明細部分を削除する。
     *
     * @param bLog
     * @return 明細部分の削除件数
     */
    private int deleteLogDtl(BLog bLog) {
        BLogDtlCB cb = bLogDtlBhv.newConditionBean();
        cb.query().setLogId_Equal(bLog.getLogId());

        int totalDeletNum = 0;
        // All detail rows with this log id are selected and batch deleted; an empty list gives 0.
        for (int num : bLogDtlBhv.batchDelete(bLogDtlBhv.selectList(cb))) {
            totalDeletNum += num;
        }

        logger.debug("{} {} records deleted.", bLogDtlBhv.asTableDbName(), totalDeletNum);
        return totalDeletNum;
    }
}
