/*
 * Serves as the base for the interceptors, giving each one a logger named after its concrete
 * class. It also provides two guards that subclasses call before their own work: one rejects
 * targets that are not AbstractBase, and the other detects a call made from inside the bean so
 * that the interceptor can proceed without repeating its work.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.logger.CommonLogger;

import javax.interceptor.InvocationContext;

import org.slf4j.Logger;

/**
 * インターセプター基底クラス
 */
public abstract class AbstractInterceptor {

	/** コモンロガー */
	protected final Logger logger = CommonLogger.getLogger(getClass());

	/**
	 * インターセプト処理を実行する
	 *
	 * @param ic
	 *            インヴォーケーションコンテキスト
	 */
	public abstract Object execute(InvocationContext ic) throws Exception;

	/**
	 * AbstractBaseを継承していることをチェックする
	 *
	 * @param ic
	 *            インヴォーケーションコンテキスト
	 */
	protected void checkExtendBase(InvocationContext ic) {
		if (!(ic.getTarget() instanceof AbstractBase)) {
			throw new RuntimeException("AbstractBase is not inherited.");
		}
	}

	/**
	 * 外側のメソッドが同じクラスのメソッドを呼び出したことをチェックする
	 *
	 * @param ic
	 *            インヴォーケーションコンテキスト
	 */
	protected boolean isEnclosingMethodInvoke(InvocationContext ic) {
		String callProxyName = ic.getTarget().getClass().getName();
		// The target's runtime class is treated as a proxy subclass, so its superclass name stands
		// for the bean class.
		String callClassName = ic.getTarget().getClass().getSuperclass().getName();
		boolean existTargetClass = false;
		StackTraceElement[] ary = Thread.currentThread().getStackTrace();
		// Frames are walked from the top of the stack. After the first frame whose class name
		// contains the proxy name, only the next frame decides the result: true if that frame's
		// class is nested in the bean class, otherwise false.
		for (StackTraceElement ste : ary) {
			if (existTargetClass) {
				Class<?> clazz = null;
				try {
					clazz = Class.forName(ste.getClassName()).getEnclosingClass();
				} catch (ClassNotFoundException e) {
					// A frame class that cannot be loaded counts as not nested.
					return false;
				}
				if (clazz != null && callClassName.equals(clazz.getName())) {
					return true;
				}
				return false;
			}
			if (ste.getClassName().indexOf(callProxyName) == -1) {
				continue;
			}
			existTargetClass = true;
		}
		return false;
	}
}
