/*
 * Queue entry states coded "0" for waiting and "1" for printing; PrintStatus codes beyond these,
 * like "2" or "9", are not accepted here.
 */
package com.torrelor.base.enums.print;

import com.torrelor.base.util.CU;

/**
 * 印刷キューステータス区分
 *
 */
public enum PrintQueueStatus {

    /** 印刷待機 */
    Waiting("0"),
    /** 印刷中 */
    Printing("1");

    private PrintQueueStatus(String id) {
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
     * @return 印刷キューステータス
     */
    public static PrintQueueStatus get(String id) {

        // Null or empty ids return null.
        if (CU.isNullOrEmpty(id)) {
            return null;
        }

        for (PrintQueueStatus value : values()) {

            if (value.toString().equals(id)) {
                return value;
            }
        }
        // Any other code throws with the id in the message.
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
