/*
 * Print range flag where YES is "0" (print all) and NO is "1" (custom range), so the code "1" does
 * not mean YES here.
 */
package com.torrelor.base.enums.print;

import com.torrelor.base.util.CU;

/**
 * 印刷対象範囲区分
 *
 */
public enum PrintCustomRangeFlg {

    /** 全て印刷 */
    YES("0"),
    /** カスタム範囲 */
    NO("1");

    private PrintCustomRangeFlg(String id) {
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
     * @return 印刷対象範囲
     */
    public static PrintCustomRangeFlg get(String id) {

        // Null or empty ids return null.
        if (CU.isNullOrEmpty(id)) {
            return null;
        }

        for (PrintCustomRangeFlg value : values()) {

            if (value.toString().equals(id)) {
                return value;
            }
        }
        // Any code other than "0" and "1" throws.
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
