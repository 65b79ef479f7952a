/*
 * Status codes for job API responses, "0", "1" and "9", the same values as
 * StringResponseStatusCode but a separate type, so the two cannot be used in place of each other.
 */
package com.torrelor.base.enums.job;

import com.torrelor.base.util.CU;

/**
 * ジョブAPIレスポンスステータスコード列挙子
 *
 */
public enum JobApiResponseStatusCode {

    // 処理成功
    Success("0"),
    // 警告
    Confirm("1"),
    // 処理失敗
    Failure("9");

    private JobApiResponseStatusCode(String id) {
        this.id = id;
    }

    private String id;

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return id;
    }

    /**
     * IDにあうENUMリテラルを取得する
     * 
     * @param id ID
     * @return ジョブAPIレスポンスステータスコード
     */
    public static JobApiResponseStatusCode get(String id) {
        // A null or empty id gives null.
        if (CU.isNullOrEmpty(id))
            return null;

        // Compares each constant's code in declaration order; get("9") returns Failure after
        // checking Success and Confirm, and an unmatched id falls through to the exception.
        for (JobApiResponseStatusCode value : values()) {
            if (value.toString().equals(id))
                return value;
        }

        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }
}
