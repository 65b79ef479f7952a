/*
 * Two-state setting, Off or On; constants only, no behavior.
 */
package com.torrelor.base.jdbc.enums;

/**
 * 共通データキャッシュ区分
 *
 */
public enum DataCache {
    Off,
    On

}
