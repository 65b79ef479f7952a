/*
 * Response status coded "0" for success, "1" for confirm and "9" for failure, converted back from
 * the code by get.
 */
package com.torrelor.base.enums;

import com.torrelor.base.util.CU;

public enum StringResponseStatusCode {

    // 処理成功
    Success("0"),
    // 警告
    Confirm("1"),
    // 処理失敗
    Failure("9");

    private StringResponseStatusCode(String id) {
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

    public static StringResponseStatusCode get(String id) {

        // When CU.isNullOrEmpty accepts id, null is returned rather than an exception, so callers
        // must handle a missing status.
        if (CU.isNullOrEmpty(id))
            return null;

        for (StringResponseStatusCode value : values()) {

            if (value.toString().equals(id))
                return value;
        }
        // Reached for codes outside the three, for example "2".
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
