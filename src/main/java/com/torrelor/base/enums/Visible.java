/*
 * Visibility flag where OFF is "0" and ON is "1".
 */
package com.torrelor.base.enums;

import com.torrelor.base.util.CU;

public enum Visible {

    OFF("0"),
    ON("1");

    private Visible(String id) {
        this.id = id;
    }

    private String id;

    @Override
    public String toString() {
        return id;
    }

    public static Visible get(String id) {

        // Null and empty ids return null, but any other unmatched value, such as "2", throws
        // because matching uses exact string equality.
        if (CU.isNullOrEmpty(id))
            return null;

        for (Visible value : values()) {

            if (value.toString().equals(id))
                return value;
        }

        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
