package com.torrelor.base.exception;

/** 権限不足（Authorization Failed）で発行すべき例外 */
public class AuthorizationException extends CommonException {}
