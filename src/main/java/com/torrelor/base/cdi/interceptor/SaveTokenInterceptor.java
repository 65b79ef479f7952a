/*
 * Before an outermost intercepted call proceeds, saves a token into the target's
 * HttpServletResponse through the injected TokenLogic. The target must be an AbstractBase for the
 * cast to succeed, and internal calls proceed without saving a token.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.cdi.annotation.SaveToken;
import com.torrelor.base.logic.TokenLogic;

import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;
import javax.servlet.http.HttpServletResponse;

/**
 * トークン発行インターセプタ
 *
 *
 */
@SaveToken
@Interceptor
public class SaveTokenInterceptor extends AbstractInterceptor {

	/**
	 * トークンロジッククラス
	 */
	@Inject
	TokenLogic token;

	/**
	 * コンストラクタ
	 */
	public SaveTokenInterceptor() {
		super();
	}

	/**
	 * メソッド処理
	 * <p>
	 * レスポンスにトークンを保存してから処理を実行する.
	 * </p>
	 *
	 * @param ic InvocationContext
	 * @return 返却値
	 * @throws Exception 例外
	 */
	@AroundInvoke
	public Object execute(InvocationContext ic) throws Exception {

		//extendsのチェック
		checkExtendBase(ic);

		//内部呼び出しの場合はそのまま実行
		if (isEnclosingMethodInvoke(ic)) {
			return ic.proceed();
		}

		AbstractBase base = (AbstractBase)ic.getTarget();
		HttpServletResponse res = base.getHttpServletResponse();
		// Saved before proceed, so the token is already in the response even if the method then
		// throws.
		token.saveToken(res);
		return ic.proceed();
	}
}
