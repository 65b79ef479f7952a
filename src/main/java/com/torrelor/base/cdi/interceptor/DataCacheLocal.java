/*
 * Gives each thread its own three-level map of cached lists, created empty on first get(). clear()
 * empties every nested list and map, then removes the thread's entry so the next get() starts
 * fresh.
 */
package com.torrelor.base.cdi.interceptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * データキャッシュスレッドローカル保持クラス
 */
public class DataCacheLocal {

	private static final ThreadLocal<Map<String, Map<String, Map<String, List<?>>>>> threadLocal = new ThreadLocal<Map<String, Map<String, Map<String, List<?>>>>>() {

		@Override
		protected Map<String, Map<String, Map<String, List<?>>>> initialValue() {
			return new HashMap<String, Map<String, Map<String, List<?>>>>();
		}
	};

	public static Map<String, Map<String, Map<String, List<?>>>> get() {
		return threadLocal.get();
	}

	public static void clear() {

		if(threadLocal.get() != null) {

			// 内側のキャッシュも明示的にクリアする
			for(Map<String, Map<String, List<?>>> innerClassCache : threadLocal.get().values()) {
				if(innerClassCache != null) {
					for(Map<String, List<?>> innerMethodCache : innerClassCache.values()) {
						if(innerMethodCache != null) {
							// Lists are cleared in place, so a list obtained earlier from get() is
							// empty afterwards.
							for(List<?> innerListCache : innerMethodCache.values()) {
								if(innerListCache != null) {
									innerListCache.clear();
								}
							}
							innerMethodCache.clear();
						}
					}
					innerClassCache.clear();
				}
			}
		}

		// get() here recreates an empty map if none existed, and remove() then drops it.
		threadLocal.get().clear();
		threadLocal.remove();
	}
}
