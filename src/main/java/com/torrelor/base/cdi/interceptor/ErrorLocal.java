/*
 * Holds one ErrorManager per thread, created on the first get; clear removes it, so the next get
 * on that thread creates a new one.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.exception.ErrorManager;

public class ErrorLocal {
	private static final ThreadLocal<ErrorManager> threadLocal = new ThreadLocal<ErrorManager>() {
		@Override
		protected ErrorManager initialValue() {
			return new ErrorManager();
		}
	};

	public static ErrorManager get() {
		return threadLocal.get();
	}

	public static void clear(){
		threadLocal.remove();
	}
}
