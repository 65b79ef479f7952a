/*
 * Requires the target to be an AbstractBase. Unless the call is nested or BaseContext has no check
 * handler class registered, it looks that class up as a CDI bean and calls its execute with null
 * before proceeding.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.BaseContext;
import com.torrelor.base.BaseCustomHandler;
import com.torrelor.base.cdi.annotation.CheckBase;

import java.lang.annotation.Annotation;

import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.CDI;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * チェックベースインターセプター 同パッケージのAbstractBaseクラスを継承しているかチェックする
 */
@CheckBase(CheckBase.CheckMode.TYPE_CHECK)
@Interceptor
public class CheckBaseInterceptor extends AbstractInterceptor {

	@AroundInvoke
	public Object execute(InvocationContext ic) throws Exception {
		this.checkExtendBase(ic);
		// 外側のメソッドが同じクラスのメソッドを呼び出したことをチェックする
		if (this.isEnclosingMethodInvoke(ic)) {
			return ic.proceed();
		}
		// チェックなしの場合
		if (BaseContext.getBaseCheckHandler() == null) {
			return ic.proceed();
		}
		// カスタムチェックハンドラを呼び出す。
		Annotation[] annotations = {};
		// The empty qualifier array selects the registered class with no extra qualifiers. get()
		// then resolves the bean anew on each call and fails if none or several match.
		Instance<?> customHandlers = CDI.current().select(BaseContext.getBaseCheckHandler(),
				annotations);
		((BaseCustomHandler) customHandlers.get()).execute(null);
		// Any exception thrown by the handler stops the call before this proceed runs.
		return ic.proceed();
	}
}
