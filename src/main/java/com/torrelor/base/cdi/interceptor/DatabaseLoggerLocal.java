/*
 * Holds one DatabaseLogger per thread, taken from the CDI container on that thread's first get().
 * clear() drops it, so the next get() looks it up again.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.logger.DatabaseLogger;

import javax.enterprise.inject.spi.CDI;

/**
 * DatabaseLoggerスレッドローカル保持クラス
 *
 */
public class DatabaseLoggerLocal {

	private static final ThreadLocal<DatabaseLogger> threadLocal = new ThreadLocal<DatabaseLogger>() {

		@Override
		protected DatabaseLogger initialValue() {
			return CDI.current().select(DatabaseLogger.class).get();
		}
	};

	public static DatabaseLogger get() {
		return threadLocal.get();
	}

	public static void clear() {
		threadLocal.remove();
	}
}
