/*
 * Keeps one StringBuilder per thread; it is created empty on the first get and shared by later
 * gets until clear discards it.
 */
package com.torrelor.base.cdi.interceptor;

/**
 * トレースログ用リクエスト内容スレッドローカル保持クラス
 */
public class TraceLocal {
	private static final ThreadLocal<StringBuilder> threadLocal = new ThreadLocal<StringBuilder>() {
		@Override
		protected StringBuilder initialValue() {
			return new StringBuilder();
		}
	};

	public static StringBuilder get() {
		return threadLocal.get();
	}

	public static void clear(){
		threadLocal.remove();
	}
}
