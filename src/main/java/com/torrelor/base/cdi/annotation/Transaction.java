/*
 * Declares an interceptor binding whose required mode selects the interceptor that runs.
 * BeginTransactionInterceptor binds BEGIN_TRANSACTION and passes that mode on to
 * TransactionControl.
 */
package com.torrelor.base.cdi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.interceptor.InterceptorBinding;

/**
 * トランザクション処理アノテーション
 */
@InterceptorBinding
@Inherited
@Target(value = {ElementType.TYPE, ElementType.METHOD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Transaction {

	/** トランザクション処理モード */
	public enum Mode {
		NOT_USE_CONNECTION, // インターセプタを通過するが、DB処理を行わない
		READ_ONLY_TRANSACTION, // DB処理を行うが、コミットを行わない
		BEGIN_TRANSACTION, // DB処理を行いコミットを行う
	};

	// This is a binding member with no default, so the mode written on a target must match the
	// interceptor's own annotation exactly.
	Mode value();
}
