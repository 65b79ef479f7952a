/*
 * Choice between all entries ("0") and errors only ("1").
 */
package com.torrelor.base.enums.print;

import com.torrelor.base.util.CU;

/**
 * 印刷済みエラー区分
 *
 */
public enum PrintedErrorFlg {

    /** すべて */
    All("0"),
    /** エラーのみ */
    ErrorOnly("1");

    private PrintedErrorFlg(String id) {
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
     * @return 印刷済みエラー区分
     */
    public static PrintedErrorFlg get(String id) {

        // Null or empty ids return null.
        if (CU.isNullOrEmpty(id)) {
            return null;
        }

        for (PrintedErrorFlg value : values()) {

            if (value.toString().equals(id)) {
                return value;
            }
        }
        // Any code other than "0" or "1" throws.
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
