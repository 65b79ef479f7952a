/*
 * A single-method hook that takes one object and returns one object.
 */
package com.torrelor.base;

public interface BaseCustomHandler {


    //カスタム処理の実行
    public Object execute(Object obj);
}
