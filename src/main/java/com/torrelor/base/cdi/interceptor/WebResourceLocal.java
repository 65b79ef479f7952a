/*
 * Keeps a per-thread map from class to object, created empty on the first get. Callers change the
 * returned map directly, and clear drops it for the thread.
 */
package com.torrelor.base.cdi.interceptor;

import java.util.HashMap;
import java.util.Map;

/**
 * Webリソース（@Context）スレッドローカル保持クラス
 */
public class WebResourceLocal {
	private static final ThreadLocal<Map<Class<?>, Object>> threadLocal = new ThreadLocal<Map<Class<?>, Object>>() {
		@Override
		protected Map<Class<?>, Object> initialValue() {
			return new HashMap<Class<?>, Object>();
		}
	};

	public static Map<Class<?>, Object> get() {
		return threadLocal.get();
	}

	public static void clear(){
		threadLocal.remove();
	}
}
