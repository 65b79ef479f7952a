/*
 * A marker CommonException subtype relying only on the implicit no-argument constructor.
 */
package com.torrelor.base.exception;

public class InvalidSessionException extends CommonException {
}
