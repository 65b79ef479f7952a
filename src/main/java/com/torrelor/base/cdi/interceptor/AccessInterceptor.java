/*
 * Writes one INFO line for each intercepted call on an AbstractBase target, then proceeds. The
 * line joins the remote address, user code and request URI with tabs. Nested calls skip the log
 * line, and so do calls made while INFO logging is disabled.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.cdi.annotation.Access;
import com.torrelor.base.util.CU;

import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * アクセス記録インターセプター
 */
@Access
@Interceptor
public class AccessInterceptor extends AbstractInterceptor {

	/** 区切り文字 */
	private static final String SEP_CHAR = "\t";

	@AroundInvoke
	public Object execute(InvocationContext ic) throws Exception {
		// AbstractBaseを継承しているかチェックする
		this.checkExtendBase(ic);
		// 外側のメソッドが同じクラスのメソッドを呼び出したことをチェックする
		if (isEnclosingMethodInvoke(ic)) {
			return ic.proceed();
		}
		// INFOログ出力無効時は通過
		if (!logger.isInfoEnabled()) {
			return ic.proceed();
		}
		// アクセス記録
		AbstractBase base = (AbstractBase) ic.getTarget();
		String path = base.getHttpServletRequest().getRequestURI();
		// When the request URI is null, nothing is logged, but the call still proceeds.
		if (path != null) {
			String ipAddress = base.getHttpServletRequest().getRemoteAddr();
			// A null user code goes through CU.nullToStr, so the line keeps three tab-separated
			// fields.
			String userCd = CU.nullToStr(base.getUserCd());
			logger.info(ipAddress + SEP_CHAR + userCd + SEP_CHAR + path);
		}
		// 実行
		return ic.proceed();
	}
}
