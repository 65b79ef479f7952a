/*
 * Display mode of the print request form, "1" for printing and "2" for reprinting.
 */
package com.torrelor.base.enums.print;

import com.torrelor.base.util.CU;

/**
 * 印刷リクエスト図フォーム表示区分
 *
 */
public enum PrintRequestParamViewMode {

    VIEW_MODE_PRINT("1"),

    VIEW_MODE_REPRINT("2");

    private PrintRequestParamViewMode(String id) {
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
     * IDから列挙値を取得
     * 
     * @param id ID
     * @return 印刷リクエスト図フォーム表示区分
     */
    public static PrintRequestParamViewMode get(String id) {

        // Null or empty ids return null.
        if (CU.isNullOrEmpty(id)) {
            return null;
        }

        // Scans the two constants in order; get("2") returns VIEW_MODE_REPRINT, and any other
        // non-empty code falls through to the exception.
        for (PrintRequestParamViewMode value : values()) {

            if (value.toString().equals(id)) {
                return value;
            }
        }

        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
