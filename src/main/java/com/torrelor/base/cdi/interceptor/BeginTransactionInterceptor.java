/*
 * Sends methods bound with BEGIN_TRANSACTION through TransactionControl, passing that mode and
 * this logger. Nested calls proceed directly, so only the outer call enters TransactionControl.
 * Unlike the other interceptors, it does not require an AbstractBase target.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.cdi.annotation.Transaction;

import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * トランザクション処理インターセプター 本処理では、OK処理(コミット)を行う。
 */
@Transaction(Transaction.Mode.BEGIN_TRANSACTION)
@Interceptor
public class BeginTransactionInterceptor extends AbstractInterceptor {

	@AroundInvoke
	public Object execute(InvocationContext ic) throws Exception {
		// 外側のメソッドが同じクラスのメソッドを呼び出したことをチェックする
		if (this.isEnclosingMethodInvoke(ic)) {
			return ic.proceed();
		}
		// トランザクション処理の実行
		return TransactionControl.execute(ic, Transaction.Mode.BEGIN_TRANSACTION, this.logger);
	}

}
