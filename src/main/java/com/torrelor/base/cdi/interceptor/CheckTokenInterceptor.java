/*
 * Guards against double submission. For an AbstractBase target, a call that is not nested proceeds
 * only if TokenLogic reports the token as valid. Otherwise it throws CommonException with code -1
 * and the message key duplicateClickError.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.cdi.annotation.CheckToken;
import com.torrelor.base.exception.CommonException;
import com.torrelor.base.logic.TokenLogic;

import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * 二重投稿処理インターセプタ トークンの有効性をチェックする
 */
@CheckToken
@Interceptor
public class CheckTokenInterceptor extends AbstractInterceptor {

	@Inject
	private TokenLogic token;

	@AroundInvoke
	public Object execute(InvocationContext ic) throws Exception {
		// AbstractBaseを継承しているかチェックする
		this.checkExtendBase(ic);
		// 外側のメソッドが同じクラスのメソッドを呼び出したことをチェックする
		if (this.isEnclosingMethodInvoke(ic)) {
			return ic.proceed();
		}
		// トークンのチェック
		if (this.token.isTokenValid()) {
			return ic.proceed();
		}
		throw new CommonException(-1, "duplicateClickError");
	}

}
