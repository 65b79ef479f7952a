/*
 * Holds one InfoManager per thread, created on the first get; clear removes it, so the next get on
 * that thread creates a new one.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.exception.InfoManager;

public class InfoLocal {
	private static final ThreadLocal<InfoManager> threadLocal = new ThreadLocal<InfoManager>() {
		@Override
		protected InfoManager initialValue() {
			return new InfoManager();
		}
	};

	public static InfoManager get() {
		return threadLocal.get();
	}

	public static void clear(){
		threadLocal.remove();
	}
}
