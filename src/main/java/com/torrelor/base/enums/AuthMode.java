/*
 * Maps each login authentication method to a one-character code that toString returns; unlike the
 * other code enums, it offers no lookup from a code back to a constant.
 */
package com.torrelor.base.enums;

/**
 * ログイン認証方法
 */
public enum AuthMode {

    /** Dev */
    Dev("0"),
    /** シングルサインオン */
    SSO("1"),
    /** Lite認証 */
    Lite("2"),
    /** Twx連携認証 */
    Twx21("3"),
    /** Proxy認証 */
    Proxy("4");

    private AuthMode(String id) {
        this.authMode = id;
    }

    /**
     * 認証方法
     */
    private String authMode;

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return authMode;
    }

}
