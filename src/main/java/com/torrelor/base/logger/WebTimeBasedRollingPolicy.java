/*
 * Logback time-based rolling policy that puts a web application name, held in a static field
 * shared by all instances, into the file name pattern, and skips a rollover when no elapsed-period
 * file name is known.
 */
package com.torrelor.base.logger;

import ch.qos.logback.core.rolling.RolloverFailure;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;

import com.torrelor.base.util.CU;

/**
 * ロガー設定のカスタマイズクラス
 *
 * @param <ILoggingEvent> ログイベント型
 */
public class WebTimeBasedRollingPolicy<ILoggingEvent> extends TimeBasedRollingPolicy<ILoggingEvent> {
	private static String webName;

	/**
	 * Webアプリ名を設定する
	 * @param value Webアプリ名
	 */
	public static void setWebName(final String value) {
		webName = value;
	}

	/**
	 * ログファイルのフォーマット設定。WebAppNameが未設定の場合「startup」が使用される。
	 *
	 * @param value ファイルフォーマット
	 * @see TimeBasedRollingPolicy#setFileNamePattern(java.lang.String)
	 */
	@Override
	public void setFileNamePattern(final String value) {
		// An empty pattern is dropped without calling the parent setter.
		if (CU.isNullOrEmpty(value)) {
			return;
		}

		// Without a web name, logback becomes startup; with one, logback or else startup becomes
		// that name, so logs/logback.%d.log with name shop gives logs/shop.%d.log. Every
		// occurrence is replaced, and setWebName must run before the pattern is set.
		if(CU.isNullOrEmpty(webName)) {
			if (value.indexOf("logback") > -1) {
				final String w = value.replace("logback", "startup");
				super.setFileNamePattern(w);
			} else {
				super.setFileNamePattern(value);
			}
		} else {
			if (value.indexOf("logback") > -1) {
				final String w = value.replace("logback", webName);
				super.setFileNamePattern(w);
			} else if (value.indexOf("startup") > -1) {
				final String w = value.replace("startup", webName);
				super.setFileNamePattern(w);
			} else {
				super.setFileNamePattern(value);
			}
		}
	}

	@Override
	public void rollover() throws RolloverFailure {
		if (CU.isNullOrEmpty(getTimeBasedFileNamingAndTriggeringPolicy().getElapsedPeriodsFileName())) {
			return;
		}

		super.rollover();
	}
}
