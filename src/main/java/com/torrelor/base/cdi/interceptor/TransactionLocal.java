/*
 * Holds each thread's stack of transaction frames, created empty on first get.
 */
package com.torrelor.base.cdi.interceptor;

import java.util.Stack;

public class TransactionLocal {

	private static final ThreadLocal<Stack<TransactionControlData>> threadLocal
			= new ThreadLocal<Stack<TransactionControlData>>() {
		@Override
		protected Stack<TransactionControlData> initialValue() {
			return new Stack<TransactionControlData>();
		}
	};

	public static Stack<TransactionControlData> get() {
		return threadLocal.get();
	}

	/**
	 * Removing after clearing means the next get on this thread returns a fresh stack.
	 */
	public static void clear() {
		threadLocal.get().clear();
		threadLocal.remove();
	}
}
