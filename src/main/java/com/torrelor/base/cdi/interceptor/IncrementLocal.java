package com.torrelor.base.cdi.interceptor;

/**
 * メッセージ順序用連番スレッドローカル保持クラス
 */
public class IncrementLocal {
	private static final ThreadLocal<Integer> threadLocal = new ThreadLocal<Integer>() {
		@Override
		protected Integer initialValue() {
			return 0;
		}
	};

	/**
	 * Returns the current number and increments it, so keys are unique and ascending per thread.
	 */
	public static Integer get() {
		Integer value = threadLocal.get();
		threadLocal.set(value + 1);
		return value;
	}

	public static void clear(){
		threadLocal.remove();
	}
}
