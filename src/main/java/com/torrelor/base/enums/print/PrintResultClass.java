/*
 * Result of a print, "0" for success and "9" for failure, with no confirm code in between.
 */
package com.torrelor.base.enums.print;

import com.torrelor.base.util.CU;

/**
 * 印刷結果区分
 *
 */
public enum PrintResultClass {

    // 処理成功
    Success("0"),
    // 処理失敗
    Failure("9");

    private PrintResultClass(String id) {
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
     * @return 印刷結果区分
     */
    public static PrintResultClass get(String id) {

        // Null or empty ids return null.
        if (CU.isNullOrEmpty(id)) {
            return null;
        }

        for (PrintResultClass prc : values()) {

            if (prc.toString().equals(id)) {
                return prc;
            }
        }

        // Unlike the response status enums, "1" has no constant here and throws.
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
