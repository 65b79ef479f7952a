/*
 * Output file type with a single constant, ProtectPdf, coded "2".
 */
package com.torrelor.base.enums.print;

import com.torrelor.base.util.CU;

/**
 * 出力ファイル種類区分
 *
 */
public enum OutputFileType {

    /** 保護PDFファイル */
    ProtectPdf("2");

    private String id;

    private OutputFileType(String id) {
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
    public static OutputFileType get(String id) {

        // Null or empty ids return null.
        if (CU.isNullOrEmpty(id))
            return null;

        for (OutputFileType value : values()) {

            if (value.toString().equals(id))
                return value;
        }

        // Since "2" is the only code, every other non-empty id, including "1", ends here with
        // IllegalArgumentException.
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }
}
