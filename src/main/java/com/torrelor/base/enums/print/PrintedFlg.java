/*
 * Printed flag where YES (printed) is "0" and NO (not printed) is "1".
 */
package com.torrelor.base.enums.print;

import com.torrelor.base.util.CU;

/**
 * 印刷済み区分
 *
 */
public enum PrintedFlg {

    /** 印刷済み */
    YES("0"),
    /** 未印刷 */
    NO("1");

    private PrintedFlg(String id) {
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
     * @return 印刷済み区分
     */
    public static PrintedFlg get(String id) {

        // Null or empty ids return null.
        if (CU.isNullOrEmpty(id)) {
            return null;
        }

        for (PrintedFlg value : values()) {
            if (value.toString().equals(id)) {
                return value;
            }
        }
        // Any code other than "0" or "1" throws.
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
