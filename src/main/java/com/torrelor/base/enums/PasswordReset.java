/*
 * Password-reset flag with NO as "0" and YES as "1".
 */
package com.torrelor.base.enums;

public enum PasswordReset {

    NO("0"),
    YES("1");

    private PasswordReset(String id) {
        this.id = id;
    }

    private String id;

    @Override
    public String toString() {
        return id;
    }

    /**
     * Matches on the exact code string, so get("1") yields YES, while null or any unknown code
     * ends the loop and throws IllegalArgumentException instead of returning null.
     */
    public static PasswordReset get(String id) {

        for (PasswordReset pr : values()) {

            if (pr.toString().equals(id))
                return pr;
        }
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }

}
