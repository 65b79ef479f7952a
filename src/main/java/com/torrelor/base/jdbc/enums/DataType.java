/*
 * Coarse column type categories; getColumnType folds JDBC type codes into them so callers can pick
 * a matching getter.
 */
package com.torrelor.base.jdbc.enums;

/**
 * データ型区分
 *
 */
public enum DataType {
    BigDecimal,
    Date,
    Double,
    Long,
    String,
    Object,
    Int,
    Timestamp;

    /**
     * Takes a code as returned by ResultSetMetaData.getColumnType, defined in java.sql.Types;
     * several codes share one category, and any code not listed falls to Object.
     */
    static public DataType getColumnType(int value) {
        switch (value) {
            case 1:
            case 12:
            case -1:
            case -9:
            case -15:
            case -16:
                return DataType.String;
            case 2:
            case 3:
                return DataType.BigDecimal;
            case 4:
                return DataType.Int;
            case 5:
                return DataType.Int;
            case 6:
            case 7:
            case 8:
                return DataType.Double;
            case 91:
                return DataType.Date;
            case 93:
                return DataType.Timestamp;
            case -5:
                return DataType.Long;
            case -6:
                return DataType.Int;
            default:
                return DataType.Object;
        }
    }
}
