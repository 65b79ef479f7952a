/*
 * Keeps one WarnManager per thread, created on first get; clear removes it so the next get creates
 * a fresh one.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.exception.WarnManager;

public class WarnLocal {

	private static final ThreadLocal<WarnManager> threadLocal =
			new ThreadLocal<WarnManager>() {
		@Override
		protected WarnManager initialValue() {
			return new WarnManager();
		}
	};

	public static WarnManager get() {
		return threadLocal.get();
	}
	public static void clear() {
		threadLocal.remove();
	}
}
