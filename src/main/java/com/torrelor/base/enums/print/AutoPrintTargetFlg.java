/*
 * Flag for inclusion in automatic printing: EXCLUDED is "0" and TARGET is "1".
 */
package com.torrelor.base.enums.print;

import com.torrelor.base.util.CU;

/**
 * 自動印刷 非対象フラグ区分列挙子
 *
 */
public enum AutoPrintTargetFlg {

    /** 除外 */
    EXCLUDED("0"),
    /** 対象 */
    TARGET("1");

    private AutoPrintTargetFlg(String id) {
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
     * @return 自動印刷 非対象フラグ区分
     */
    public static AutoPrintTargetFlg get(String id) {

        // Null or empty ids return null, so callers must treat null separately from EXCLUDED.
        if (CU.isNullOrEmpty(id)) {
            return null;
        }

        for (AutoPrintTargetFlg value : values()) {

            if (value.toString().equals(id)) {
                return value;
            }
        }
        // Reached only when no constant's code equals id, for example get("2").
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
