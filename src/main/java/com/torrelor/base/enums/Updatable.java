/*
 * Updatable flag coded "0" for NO and "1" for YES.
 */
package com.torrelor.base.enums;

import com.torrelor.base.util.CU;

public enum Updatable {

    NO("0"),
    YES("1");

    private Updatable(String id) {
        this.id = id;
    }

    private String id;

    @Override
    public String toString() {
        return id;
    }

    /**
     * Overloads rather than overrides equals, so only a String-typed argument compares codes:
     * YES.equals("1") is true, while an Object-typed argument uses the enum's identity equality.
     */
    public boolean equals(String id) {
        return this.id.equals(id);
    }

    public static Updatable get(String id) {

        // Null or empty ids give null; unknown codes throw.
        if (CU.isNullOrEmpty(id))
            return null;

        for (Updatable lo : values()) {

            if (lo.toString().equals(id))
                return lo;
        }

        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
