package com.torrelor.base.logger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 汎用ログ出力クラス
 */
public class CommonLogger {

	/** 出力先ロガー。setLoggerで対象クラスに切り替える */
	private Logger logger = LoggerFactory.getLogger(CommonLogger.class);

	public CommonLogger() {
	}

	/**
	 * クラスのロガーを取得する（ロガー名はクラスの完全修飾名）
	 *
	 * @param clazz クラス
	 * @return ロガー
	 */
	public static Logger getLogger(Class<?> clazz) {
		return LoggerFactory.getLogger(clazz);
	}

	/**
	 * 「クラス名.メソッド名」を取得する。ファイル名にも使用される。
	 *
	 * @param clazz クラス
	 * @param methodName メソッド名
	 * @return クラス名とメソッド名
	 */
	public static String getClassAndMethodName(Class<?> clazz, String methodName) {
		return getClassAndMethodName(clazz.getName(), methodName);
	}

	/**
	 * 「クラス名.メソッド名」を取得する。ファイル名にも使用される。
	 *
	 * @param className クラス名
	 * @param methodName メソッド名
	 * @return クラス名とメソッド名
	 */
	public static String getClassAndMethodName(String className, String methodName) {
		return className + "." + methodName;
	}

	/**
	 * CDIのプロキシ・サブクラスを除いた元のクラスを取得する
	 *
	 * @param clazz クラス
	 * @return プロキシでないクラス
	 */
	public static Class<?> getNoProxyClass(Class<?> clazz) {
		// Weld's generated names (…$Proxy$_$$_WeldSubclass, …WeldClientProxy) contain "$$".
		Class<?> c = clazz;
		while (c.getName().indexOf("$$") > -1 && c.getSuperclass() != null) {
			c = c.getSuperclass();
		}
		return c;
	}

	/**
	 * 出力対象クラスを設定する
	 *
	 * @param clazz クラス
	 */
	public void setLogger(Class<?> clazz) {
		this.logger = getLogger(getNoProxyClass(clazz));
	}

	public boolean isInfoEnabled() {
		return this.logger.isInfoEnabled();
	}

	public void info(String msg) {
		this.logger.info(msg);
	}

	public void warn(String msg) {
		this.logger.warn(msg);
	}

	public void warn(String msg, Throwable t) {
		this.logger.warn(msg, t);
	}

	public void error(String msg) {
		this.logger.error(msg);
	}

	public void error(String msg, Throwable t) {
		this.logger.error(msg, t);
	}
}
