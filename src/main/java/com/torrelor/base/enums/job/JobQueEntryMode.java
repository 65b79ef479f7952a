/*
 * Job queue entry mode with codes "0" for test, "1" for local and "2" for remote, each exposed by
 * toString and resolved back by get.
 */
package com.torrelor.base.enums.job;

import com.torrelor.base.util.CU;

public enum JobQueEntryMode {

    /** テスト */
    Test("0"),
    /** ローカルユーザ-ストレージ */
    Local("1"),
    /** リモートユーザ-ストレージ */
    Remote("2");

    private JobQueEntryMode(String id) {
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

    /**
     * IDにあうENUMリテラルを取得する
     * 
     * @param id ID
     * @return ジョブキュー登録モード
     */
    public static JobQueEntryMode get(String id) {
        // A null or empty id returns null instead of a mode, so a missing mode is not an error
        // here.
        if (CU.isNullOrEmpty(id))
            return null;

        for (JobQueEntryMode value : values()) {
            if (value.toString().equals(id))
                return value;
        }

        // Any other code, such as "3", throws with the id in the message.
        throw new IllegalArgumentException("no such enum object for the id: " + id);
    }
}
