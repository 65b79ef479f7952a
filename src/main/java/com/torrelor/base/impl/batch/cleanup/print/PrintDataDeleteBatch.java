/*
 * Deletes print request records older than a cutoff. It reads periodDays and baseDate through the
 * parent's argument helpers, turns them into a target timestamp with getTargetDay, and passes that
 * timestamp alone to PrintRequestDeleteLogic.deletePhysically, logging the returned count. No
 * extra filter arguments are read.
 */
package com.torrelor.base.impl.batch.cleanup.print;

import com.torrelor.base.impl.batch.cleanup.AbstractCleanupDataBatch;
import com.torrelor.base.logger.CommonLogger;
import com.torrelor.base.logic.print.PrintRequestDeleteLogic;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.slf4j.Logger;

/**
 * 帳票ログ削除用バッチ画面クラス
 */
public class PrintDataDeleteBatch extends AbstractCleanupDataBatch {

    /** ロガー */
    private Logger logger = CommonLogger.getLogger(this.getClass());

    /** PrintRequestDeleteLogicクラス */
    @Inject
    private PrintRequestDeleteLogic printRequestDeleteLogic;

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
        logger.info("baseDate={}", baseDate.toString());
        // ターゲット日付取得
        Timestamp targetDate = super.getTargetDay(baseDate, periodDays);
        // With periodDays 0 the target date equals the base date, so the base date itself is the
        // cutoff.
        logger.info("targetDate={}", targetDate.toString());
        // 帳票ログデータ削除
        int deleteNm = printRequestDeleteLogic.deletePhysically(targetDate);
        logger.info("total {} {} records deleted.", deleteNm, "printRequest");
    };

}
