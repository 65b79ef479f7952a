/*
 * Collation setting with UNCOLLATED as "0" and COLLATED as "1".
 */
package com.torrelor.base.enums.print;

import com.torrelor.base.util.CU;

/**
 * 間部照合印刷の設定値
 *
 */
public enum SheetCollate {

    /** 非間部照合印刷 */
    UNCOLLATED("0"),
    /** 間部照合印刷 */
    COLLATED("1");

    private SheetCollate(String id) {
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
     * @return 間部照合印刷の設定値
     */
    public static SheetCollate get(String id) {

        // Null or empty ids return null.
        if (CU.isNullOrEmpty(id)) {
            return null;
        }

        for (SheetCollate value : values()) {

            if (value.toString().equals(id)) {
                return value;
            }
        }
        // Any code other than "0" or "1" throws.
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
