/*
 * Holds a per-thread map of string keys to values; the map is created empty on the first get in a
 * thread and discarded by clear.
 */
package com.torrelor.base.cdi.interceptor;

import java.util.HashMap;
import java.util.Map;

/**
 * パフォーマンスログ用スレッドローカル保持クラス
 */
public class PerformanceLocal {
	private static final ThreadLocal<Map<String, Object>> threadLocal = new ThreadLocal<Map<String, Object>>() {
		@Override
		protected Map<String, Object> initialValue() {
			return new HashMap<String, Object>();
		}
	};

	public static Map<String, Object> get() {
		return threadLocal.get();
	}

	public static void clear(){
		threadLocal.remove();
	}
}
