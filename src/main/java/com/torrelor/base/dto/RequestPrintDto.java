/*
 * Print request message whose data holds the report, layout, user, printer and output settings for
 * one print job.
 */
package com.torrelor.base.dto;

import java.io.Serializable;

/**
 * @description: 出力要求型
 */
public class RequestPrintDto extends BaseDto {

    /**
     * Created up front, so a new instance always has a non-null data body.
     */
    public RequestforPrint data = new RequestforPrint();

    /**
     * Every field is a boxed Long or a String, so any of them may be null when a request omits it.
     */
    public static class RequestforPrint implements Serializable {

        /** レポートID */
        public Long reportID;

        /** レイアウトID */
        public Long reportLayoutID;

        /** 帳票レイアウトVERSION */
        public Long reportLayoutVersion;

        /** ユーザーID */
        public Long userID;

        /** カルチャーID */
        public Long caltureID;

        /** クエリ */
        public String query;

        /** データソース */
        public String dataURL;

        /** 印刷モード */
        public String printType;

        /** 出力ファイル種別 */
        public String outputType;

        /**
         * Kept as a String like printType and outputType; the code here does no checks on its
         * content.
         */
        public String preview;

        /** プリンタ属性ID */
        public Long printerAttributeID;

        /** 印刷部数 */
        public Long printNum;

        /** 複数マスター分割印刷許可 */
        public String dividePermit;

        /** 印刷確認要求 */
        public String confirmPrintRequire;
    }
}
