/*
 * Kind of print data: "1" for JasperReport output and "2" for a protected PDF, the same code
 * OutputFileType uses for ProtectPdf.
 */
package com.torrelor.base.enums.print;

import com.torrelor.base.util.CU;

/**
 * 印刷データ種類区分
 *
 */
public enum PrintDataType {

    /** 1:JasperReport */
    JasperReport("1"),
    /** 2:保護PDFファイル */
    ProtectPdf("2");

    private String id;

    private PrintDataType(String id) {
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
     * @param id ID
     * @return 列挙値
     */
    public static PrintDataType get(String id) {

        // Null or empty ids return null.
        if (CU.isNullOrEmpty(id))
            return null;

        for (PrintDataType value : values()) {

            if (value.toString().equals(id))
                return value;
        }

        // Codes other than "1" and "2", such as "0", throw.
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
