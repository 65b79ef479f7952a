/*
 * Shared constants: an SQL limit, priorities, resource path segments each paired with a
 * leading-slash path, download settings and MIME types, format patterns, precompiled regular
 * expressions, database names and lock-timeout error codes, and integer status codes. All are
 * static final, so the patterns compile once when the class loads and every caller shares them.
 */
package com.torrelor.base;

import java.util.regex.Pattern;

public class BaseConst {

    //SQL関連の定数群
    public static final int SQL_MAX_IN_COUNT = 100;      //SQLでの「IN句」最大指定件数


    public static final int BASE_PRIORITY = 4800;
    public static final int SYSTEM_PRIORITY = 4900;


    public static final String APP_RESOURCE_NAME = "resources";
    /**
     * Each path is built from its name when the class loads, so this one is "/resources", and
     * renaming a segment also changes its path.
     */
    public static final String APP_RESOURCE_PATH = "/" + APP_RESOURCE_NAME;


    public static final String BATCH_RESOURCE_NAME = "batch";
    public static final String BATCH_RESOURCE_PATH = "/" + BATCH_RESOURCE_NAME;


    public static final String MENU_RESOURCE_NAME = "menu";
    public static final String MENU_RESOURCE_PATH = "/" + MENU_RESOURCE_NAME;


    /**
     * WEB-INF is never served directly by a servlet container.
     */
    public static final String DOWNLOAD_ROOT_PUBLIC_FOLDER = "/WEB-INF/public";
    public static final String DOWNLOAD_RESOURCE_NAME = "download";
    public static final String DOWNLOAD_RESOURCE_PATH = "/" + DOWNLOAD_RESOURCE_NAME;
    public static final String DOWNLOAD_FILE_NAME = "downloadFile";
    public static final String DOWNLOAD_MIME_TYPE = "mimeType";
    public static final String DOWNLOAD_MIME_TYPE_CSV = "text/csv";
    public static final String DOWNLOAD_MIME_TYPE_XLS = "application/vnd.ms-excel";
    public static final String DOWNLOAD_MIME_TYPE_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public static final String DOWNLOAD_MIME_TYPE_PDF = "application/pdf";
    public static final String DOWNLOAD_MIME_TYPE_OTHER = "application/octet-stream";


    public static final String LOGBACK_WEB_NAME_REPLACE_PREFIX = "logback";
    public static final String LOGBACK_WEB_NAME_REPLACE_STARTUP_PREFIX = "startup";


    /**
     * Eight digits in a row: four for the year, then two for the month and two for the day.
     */
    public static final String BASE_DATE_FORMAT_STRING = "yyyyMMdd";
    /**
     * As DecimalFormat patterns, "0" prints no fraction and rounds, so 12.7 gives "13", and
     * "0.#####" keeps up to five fraction digits and drops trailing zeros, so 1.50 gives "1.5".
     */
    public static final String INTEGER_FORMAT_STRING = "0";
    public static final String DECIMAL_FORMAT_STRING = "0.#####";


    //二重登録防止用のリクエストトークンフィールド名
    public static final String DUPLICATE_CHECK_TOKEN = "duplicateCheckToken";


    //browserType定数群
    public static final String EDGE = "edge";


    //DB定数群
    public static final String MYSQL = "mysql";
    public static final String ORACLE = "oracle";


    //正規表現
    public static final Pattern REGEX_NUMBER = Pattern.compile("^[0-9]+$");
    /**
     * The integer pattern above is anchored and needs at least one digit, so "" fails. This one is
     * unanchored, so find() accepts "a12.5b". Both sides of the dot need a digit, so "12." and
     * ".5" fail.
     */
    public static final Pattern REGEX_DECIMAL = Pattern.compile("\\d+\\.\\d+");
    /**
     * The dot is escaped because a bare "." matches any character, so splitting "12.34" gives "12"
     * and "34".
     */
    public static final Pattern REGEX_DECIMAL_POINT = Pattern.compile("\\.");


    //DBFluteのタイムアウト情報
    public static class TimeoutErrorCode {

        public static final int MYSQL = 1205;
        public static final int ORACLE_WAIT = 30006;     //待ち時間ありロック指定時のタイムアウトエラーコード
        public static final int ORACLE_NO_WAIT = 54;     //待ち時間なしロック指定時のタイムアウトエラーコード
    }


    //戻り値(エラー値)定数群
    public static class StatusCode {

        /**
         * Zero is success and every error code is negative, grouped in bands: -1 to -6, -101 and
         * -102, then -201.
         */
        public static final int SUCCESS = 0;
        public static final int FATAL_ERROR = -1;
        public static final int DBFLUTE_ENTITY_ALREADY_UPDATED_ERROR = -2;
        public static final int DBFLUTE_ENTITY_ALREADY_DELETED_ERROR = -3;
        public static final int DBFLUTE_ENTITY_ALREADY_EXISTS_ERROR = -4;
        public static final int DBFLUTE_OVER_SAFETY_SIZE_ERROR = -5;
        public static final int DBFLUTE_TIMEOUT_ERROR = -6;

        public static final int UPLOAD_ERROR = -101;
        public static final int AUTHENTICATION_TOKEN_INVALID_ERROR = -102;
        /**
         * The positive selectList marker that follows fits an int and cannot equal success or any
         * error code here.
         */
        public static final int NUMBERING_NOT_FOUND_ERROR = -201;


        //selectList系APIのマーカとして定義
        public static final int SELECT_LIST_OVER_LIMIT_COUNT_WARN = 2000000000;
    }
}
