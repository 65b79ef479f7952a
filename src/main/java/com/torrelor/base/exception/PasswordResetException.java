package com.torrelor.base.exception;

/** パスワード再発行に失敗とき外部に見せるべき例外 */
public class PasswordResetException extends CommonException {
}
