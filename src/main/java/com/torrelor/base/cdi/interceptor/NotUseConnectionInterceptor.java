/*
 * Intercepts methods bound to the NOT_USE_CONNECTION transaction mode. Calls that
 * isEnclosingMethodInvoke reports as internal run directly; all others are delegated to
 * TransactionControl.execute with that mode and this interceptor's logger, and its result is
 * returned unchanged.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.cdi.annotation.Transaction;

import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * コネクションを使用しないモードのトランザクション制御インターセプタ
 *
 */
@Transaction(value = Transaction.Mode.NOT_USE_CONNECTION)
@Interceptor
public class NotUseConnectionInterceptor extends AbstractInterceptor {

	/**
	 * コンストラクタ
	 */
	public NotUseConnectionInterceptor() {
		super();
	}

	/**
	 * メソッド処理
	 *
	 * @param ic InvocationContext
	 * @return 返却値
	 * @throws Exception 例外
	 */
	@AroundInvoke
	public Object execute(InvocationContext ic) throws Exception {

		if (isEnclosingMethodInvoke(ic)) {
			return ic.proceed();
		} else {
			Object retObj = TransactionControl.execute(ic, Transaction.Mode.NOT_USE_CONNECTION, logger);
			return retObj;
		}
	}
}
