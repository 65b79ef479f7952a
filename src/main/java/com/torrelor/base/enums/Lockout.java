/*
 * Two-state lockout flag where NO is "0" and YES is "1".
 */
package com.torrelor.base.enums;

public enum Lockout {

    NO("0"),
    YES("1");

    private Lockout(String id) {
        this.id = id;
    }

    private String id;

    @Override
    public String toString() {
        return id;
    }

    /**
     * Scans values() in order and returns the constant whose code equals id; null, "" or an
     * unknown code such as "2" throws IllegalArgumentException, since there is no null guard.
     */
    public static Lockout get(String id) {

        for (Lockout lo : values()) {

            if (lo.toString().equals(id))
                return lo;
        }
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
