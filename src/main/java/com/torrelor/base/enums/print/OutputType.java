/*
 * Output kind coded "1" for print and "2" for preview; toString gives the code and get reverses
 * it.
 */
package com.torrelor.base.enums.print;

import com.torrelor.base.util.CU;

/**
 * 出力区分
 *
 */
public enum OutputType {

    /** 1:プリント */
    Print("1"),
    /** 2:プレビュー */
    Preview("2");

    private String id;

    /**
     * @param id 1:プリント 2:プレビュー
     */
    private OutputType(String id) {
        this.id = id;
    }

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
     * @param id 1:プリント 2:プレビュー
     * @return 列挙値
     */
    public static OutputType get(String id) {

        // Null or empty ids return null.
        if (CU.isNullOrEmpty(id))
            return null;

        for (OutputType value : values()) {

            if (value.toString().equals(id))
                return value;
        }

        // Unmatched codes such as "0" throw; matching is exact string equality, so "01" also
        // throws.
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }
}
