/*
 * Service status coded "0" for ServiceIn, "1" for ServiceOut and "2" for ShutDown.
 */
package com.torrelor.base.enums.print;

import com.torrelor.base.util.CU;

/**
 * プリントサービスステータス区分
 *
 */
public enum PrintServiceStatus {

    ServiceIn("0"),
    ServiceOut("1"),
    ShutDown("2");

    private PrintServiceStatus(String id) {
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
     * @return プリントサービスステータス
     */
    public static PrintServiceStatus get(String id) {

        // Null or empty ids return null.
        if (CU.isNullOrEmpty(id)) {
            return null;
        }

        for (PrintServiceStatus value : values()) {

            if (value.toString().equals(id)) {
                return value;
            }
        }
        // Codes outside "0" to "2", such as "3", throw IllegalArgumentException.
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
