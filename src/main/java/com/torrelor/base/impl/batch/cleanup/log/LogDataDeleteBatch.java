/*
 * Deletes log records older than a cutoff, optionally narrowed by up to five attribute arguments.
 * It reads periodDays and baseDate through the parent's helpers, derives the target date with
 * getTargetDay, and passes the target date and attributes to LogDataDeleteLogic.deletePhysically,
 * logging the returned count. Argument errors propagate to the parent's execute, which turns them
 * into a status code.
 */
package com.torrelor.base.impl.batch.cleanup.log;

import com.torrelor.base.impl.batch.cleanup.AbstractCleanupDataBatch;
import com.torrelor.base.logger.CommonLogger;
import com.torrelor.base.logic.log.LogDataDeleteLogic;

import java.sql.Timestamp;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;

/**
 * Log削除用バッチ画面クラス
 */
public class LogDataDeleteBatch extends AbstractCleanupDataBatch {

    /** ロガー */
    private Logger logger = CommonLogger.getLogger(this.getClass());

    /** LogDataDeleteLogicクラス */
    @Inject
    private LogDataDeleteLogic logDataDeleteLogic;

    /**
     * 主処理
     */
    @Override
    protected void mainProcess() {
        // 引数：periodDays取得
        int periodDays = this.takeoutArgPeriodDays();
        // 基準日付取得
        Timestamp baseDate = this.takeoutArgBaseDate();
        logger.info("periodDays={}", periodDays);
        // baseDate is never null here, because takeoutArgBaseDate either returns a Timestamp or
        // throws.
        logger.info("baseDate={}", baseDate.toString());
        // ターゲット日付取得
        Timestamp targetDate = super.getTargetDay(baseDate, periodDays);

        // 指定項目に関して取得
        Map<String, String> args = this.getKeyValueArgs();
        // Each attribute argument is optional; an absent key yields null, which is passed
        // unchanged to the delete logic.
        String attribute1 = args.get("attribute1");
        String attribute2 = args.get("attribute2");
        String attribute3 = args.get("attribute3");
        String attribute4 = args.get("attribute4");
        String attribute5 = args.get("attribute5");
        logger.info("targetDate={}", targetDate.toString());
        logger.info("attribute1={}", attribute1);
        logger.info("attribute2={}", attribute2);
        logger.info("attribute3={}", attribute3);
        logger.info("attribute4={}", attribute4);
        logger.info("attribute5={}", attribute5);
        // LOGデータ削除
        int deleteNm = logDataDeleteLogic.deletePhysically(targetDate, attribute1, attribute2, attribute3, attribute4, attribute5);
        // deleteNm is the count returned by deletePhysically.
        logger.info("total {} {} records deleted.", deleteNm, "printRequest");
    };

}
