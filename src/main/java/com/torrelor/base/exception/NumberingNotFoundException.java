package com.torrelor.base.exception;

/** 番号採番マスタが見つからないときの例外 */
public class NumberingNotFoundException extends CommonException {
}
