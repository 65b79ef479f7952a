/*
 * Keeps one SessionDataImpl per thread: get returns the value set for this thread, or a new
 * SessionDataImpl on first use when none was set; clear removes it so the next get creates a new
 * one.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.cookie.SessionDataImpl;

/** スレッドローカル */
public class SessionLocal {
	/** スレッドローカル変数 */
	private static final ThreadLocal<SessionDataImpl> threadLocal = new ThreadLocal<SessionDataImpl>() {
		@Override
		protected SessionDataImpl initialValue() {
			return new SessionDataImpl();
		}
	};

	/**
	 * SessionLocal#set<br/>
	 *
	 * @param session セッションデータ
	 */
	public static void set(SessionDataImpl session) {
		threadLocal.set(session);
	}

	/**
	 * SessionLocal#get<br/>
	 *
	 * @return session data
	 */
	public static SessionDataImpl get() {
		return threadLocal.get();
	}

	/**
	 * SessionLocal#clear<br/>
	 */
	public static void clear() {
		threadLocal.remove();
	}
}
