/*
 * Intercepts methods bound to the READ_ONLY_TRANSACTION mode. Calls that isEnclosingMethodInvoke
 * reports as internal run directly; all others are delegated to TransactionControl.execute with
 * that mode and this interceptor's logger, and its result is returned unchanged.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.cdi.annotation.Transaction;

import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * 読み取り専用モードのトランザクション制御インターセプタ
 *
 */
@Transaction(value = Transaction.Mode.READ_ONLY_TRANSACTION)
@Interceptor
public class ReadOnlyTransactionInterceptor extends AbstractInterceptor {

	/**
	 * コンストラクタ
	 */
	public ReadOnlyTransactionInterceptor() {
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
			Object retObj = TransactionControl.execute(ic, Transaction.Mode.READ_ONLY_TRANSACTION, logger);
			return retObj;
		}
	}
}
