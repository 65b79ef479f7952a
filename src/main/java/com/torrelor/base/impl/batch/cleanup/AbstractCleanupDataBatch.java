/*
 * Provides the shared base for cleanup batches that delete records older than a cutoff. A subclass
 * implements mainProcess, usually reading periodDays and baseDate from the key-value arguments and
 * passing both to getTargetDay to get the cutoff timestamp. startup sets the executing user from
 * the optional userCd argument before delegating to the parent. execute runs mainProcess and turns
 * its outcome into a status code: success gives 0, an IllegalArgumentException (which the argument
 * readers throw on missing or malformed input) gives 1, and any other exception gives 2.
 */
package com.torrelor.base.impl.batch.cleanup;

import com.torrelor.base.batch.AbstractBatch;
import com.torrelor.base.logger.CommonLogger;
import com.torrelor.base.util.CU;

import java.sql.Timestamp;
import java.util.Calendar;

import org.slf4j.Logger;

/**
 * データ削除用バッチ共通Abstract画面クラス
 */
public abstract class AbstractCleanupDataBatch extends AbstractBatch {

    /** データまとめ件数 */
    public static final long DEFAULT_DATA_BATCH_DELETE_COUNT = 1000L;

    /**
     * Required argument key; takeoutArgPeriodDays throws IllegalArgumentException when it is
     * absent or empty.
     */
    public static final String ARG_KEY_PERIOD_DAYS = "periodDays";

    /**
     * Optional argument key; when it is absent or empty, takeoutArgBaseDate uses the current time
     * instead.
     */
    public static final String ARG_KEY_BASE_DATE = "baseDate";

    /**
     * ステータスコード定数
     */
    protected static class StatusCode {
        /** 正常 */
        protected static final int SUCCESS = 0;
        /** 入力値エラー */
        protected static final int ILLEG_ALARGUMENT_ERROR = 1;
        /** システムエラー */
        protected static final int FATAL_ERROR = 2;
    }

    /** ロガー */
    private Logger logger = CommonLogger.getLogger(this.getClass());

    /**
     * 前処理
     * @return ステータス
     */
    @Override
    protected Integer startup() {
        // ユーザーコード取得
        String userCd = this.initializeExecuteUserCd();
        logger.debug("userCd={}", userCd);
        // A null or empty userCd skips setUserCd, so the argument may be omitted.
        if (!CU.isNullOrEmpty(userCd)) {
            // ユーザーコード設定
            this.setUserCd(userCd);
        }
        // The user code is set before delegating, so the parent's startup already sees it.
        return super.startup();
    }

    /**
     * 処理実行ユーザー取得
     * 引数 userCd からユーザーコードを取得
     *
     * @return ユーザーコード
     */
    protected String initializeExecuteUserCd() {
        // Returns null when the userCd key is absent, which startup treats like an empty value.
        return super.getKeyValueArgs().get("userCd");
    }

    /**
     * 引数：periodDays取得
     *
     * @return 引数：periodDays
     */
    protected int takeoutArgPeriodDays() {
        // A missing key and an empty value such as "periodDays=" are rejected the same way.
        if (!super.getKeyValueArgs().containsKey(ARG_KEY_PERIOD_DAYS)
                || CU.isNullOrEmpty(super.getKeyValueArgs().get(ARG_KEY_PERIOD_DAYS))) {
            throw new IllegalArgumentException("args not contain key." + ARG_KEY_PERIOD_DAYS);
        }
        String periodDaysStr = super.getKeyValueArgs().get(ARG_KEY_PERIOD_DAYS);
        try {
            // For example "30" gives 30; "abc" or "3.5" fail to parse and become
            // IllegalArgumentException, which execute maps to status 1.
            return Integer.parseInt(periodDaysStr);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("args not contain long value." + periodDaysStr);
        }
    }
    /**
     * 引数：baseDate取得
     *
     * @return 引数：baseDate
     */
    protected Timestamp takeoutArgBaseDate() {
        if (!super.getKeyValueArgs().containsKey(ARG_KEY_BASE_DATE)
                || CU.isNullOrEmpty(super.getKeyValueArgs().get(ARG_KEY_BASE_DATE))) {
            // 基準日未指定時は現在日時で処理する
            Calendar calendar = Calendar.getInstance();
            return new Timestamp(calendar.getTimeInMillis());
        } else {
            String baseDateStr = super.getKeyValueArgs().get(ARG_KEY_BASE_DATE);
            Calendar calendar = Calendar.getInstance();
            try {
                // A failure of any type from the date conversion is rethrown as
                // IllegalArgumentException, so execute reports it as an argument error rather than
                // a fatal one.
                calendar.setTime(CU.stringToDate(baseDateStr));
            } catch (Exception e) {
                throw new IllegalArgumentException("args not contain date value." + baseDateStr);
            }
            return new Timestamp(calendar.getTimeInMillis());
        }
    }

    /**
     * ターゲット日付取得
     *
     * @param baseDate 基準日付
     * @param minusDays 削除日付間隔
     * @return ターゲット日付
     */
    protected Timestamp getTargetDay(Timestamp baseDate, int minusDays) {
        // Zero days returns a new Timestamp equal to baseDate rather than baseDate itself, so
        // callers can modify the result without touching the argument.
        if (minusDays == 0) {
            return new Timestamp(baseDate.getTime());
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(baseDate.getTime());
        // ターゲット日付は、基準日付のminusDays日前に設定
        cal.add(Calendar.DATE, 0 - minusDays);
        return new Timestamp(cal.getTimeInMillis());
    }

    /**
     * 非同期処理実処理
     *
     * @return ステータス
     */
    @Override
    protected int execute() {
        try {
            // 主処理
            mainProcess();
            // 成功
            return StatusCode.SUCCESS;
        } catch (IllegalArgumentException e) {
            // Caught before the general Exception handler, which would otherwise absorb it and
            // report a fatal error instead of an argument error.
            logger.error("takeout argument error.", e);
            return StatusCode.ILLEG_ALARGUMENT_ERROR;
        } catch (Exception e) {
            logger.error("fatal error.", e);
            // Exceptions are logged and turned into a status here rather than propagated to the
            // caller of execute.
            return StatusCode.FATAL_ERROR;
        }
    }

    /**
     * 主処理
     */
    protected abstract void mainProcess();


}
