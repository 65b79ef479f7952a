/*
 * Print lifecycle coded "0" waiting, "1" printing, "2" printed and "9" failed; the first two codes
 * match PrintQueueStatus.
 */
package com.torrelor.base.enums.print;

import com.torrelor.base.util.CU;

/**
 * 印刷ステータス区分
 *
 */
public enum PrintStatus {

    /** 印刷待機 */
    Waiting("0"),
    /** 印刷中 */
    Printing("1"),
    /** 印刷終了 */
    Printed("2"),
    /** 印刷失敗 */
    Failure("9");

    private PrintStatus(String id) {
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
     * @return 印刷ステータス
     */
    public static PrintStatus get(String id) {

        // Null or empty ids return null.
        if (CU.isNullOrEmpty(id)) {
            return null;
        }

        for (PrintStatus value : values()) {

            if (value.toString().equals(id)) {
                return value;
            }
        }
        // Codes between "3" and "8" have no constant and throw.
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
