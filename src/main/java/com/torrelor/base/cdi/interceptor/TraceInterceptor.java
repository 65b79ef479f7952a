/*
 * Logs the elapsed time of each outermost intercepted call together with request details chosen by
 * logger level. At info the line holds the class and method; at debug it is prefixed with remote
 * address, user code and request URI. At trace, the request headers and the body held in
 * TraceLocal are also logged before the call, and fields are tab-separated throughout.
 */
package com.torrelor.base.cdi.interceptor;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.cdi.annotation.Trace;
import com.torrelor.base.logger.CommonLogger;
import com.torrelor.base.util.CU;

import java.util.List;
import java.util.Map;

import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;
import javax.ws.rs.core.MultivaluedMap;

/**
 * トレースインターセプタ
 *
 *
 */
@Trace
@Interceptor
public class TraceInterceptor extends AbstractInterceptor {

	/**
	 * 結合文字列
	 */
	private static final String SEP_CHAR = "\t";


	/**
	 * コンストラクタ
	 */
	public TraceInterceptor() {
		super();
	}


	/**
	 * メソッド処理
	 * <p>
	 * 以下のログレベルに応じた内容をロガ－へ出力する。
	 * <br>■INFO▶：クラス・メソッド⇒処理時間<br>
	 * <br>■DEBUG▶： IPアドレス⇒ユーザーコード⇒リクエストURI⇒クラス・メソッド⇒処理時間<br>
	 * <br>■TRACE▶： 上記の内容＋リクエストヘッダの全出力＋ボディ<br>
	 * <br>
	 * ・処理時間（ミリ秒）<br>
	 * 処理前後にそれぞれ現在時刻（ミリ秒）を取得し、差分を計算。
	 * </p>
	 * @throws Exception 例外
	 */
	@AroundInvoke
	public Object execute(InvocationContext ic) throws Exception {



		checkExtendBase(ic);

		//内部呼び出しの場合はそのまま実行
		if (isEnclosingMethodInvoke(ic)) {
			return ic.proceed();
		}

		// With info off, no line is built and the call is not timed.
		if (!logger.isInfoEnabled()) {
			return ic.proceed();
		}



		AbstractBase base = (AbstractBase)ic.getTarget();
		StringBuilder logAddMsg = new StringBuilder();
		if (logger.isDebugEnabled()) {

			logAddMsg.append(base.getHttpServletRequest().getRemoteAddr());

			logAddMsg.append(SEP_CHAR);

			logAddMsg.append(CU.nullToStr(base.getUserCd()));
			logAddMsg.append(SEP_CHAR);

			logAddMsg.append(base.getHttpServletRequest().getRequestURI());
			logAddMsg.append(SEP_CHAR);

			//classPackage + method
			logAddMsg.append(CommonLogger.getClassAndMethodName(CommonLogger.getNoProxyClass(ic.getTarget().getClass()), ic.getMethod().getName()));
		} else {

			logAddMsg.append(CommonLogger.getClassAndMethodName(CommonLogger.getNoProxyClass(ic.getTarget().getClass()), ic.getMethod().getName()));
		}
		logAddMsg.append(SEP_CHAR);

		if (logger.isTraceEnabled()) {

			StringBuilder logTraceMsg = new StringBuilder();

			logTraceMsg.append("Request Trace Data.");
			logTraceMsg.append(System.lineSeparator());

			logTraceMsg.append("Header:");
			logTraceMsg.append(System.lineSeparator());
			MultivaluedMap<String, String> headers = base.getHttpHeaders().getRequestHeaders();
			// A header with several values gives one name=value line per value.
			for (Map.Entry<String, List<String>> entry : headers.entrySet()) {

				for (String value : entry.getValue()) {
					logTraceMsg.append(entry.getKey());
					logTraceMsg.append("=");
					logTraceMsg.append(value);
					logTraceMsg.append(System.lineSeparator());
				}
			}

			logTraceMsg.append("Body:");
			logTraceMsg.append(System.lineSeparator());
			logTraceMsg.append(TraceLocal.get().toString());

			logger.trace(logAddMsg.toString() + logTraceMsg.toString());

		}

		long lngStart = System.currentTimeMillis();
		// The finally logs the time even when the method throws; e.g. start 1000 and end 1250 log
		// 250 then a tab and msec, at debug level when enabled and at info otherwise.
		try {
			return ic.proceed();
		} finally {
			long lngEnd = System.currentTimeMillis();

			if (logger.isDebugEnabled()) {
				logger.debug(logAddMsg.toString() + String.valueOf(lngEnd-lngStart) + SEP_CHAR + "msec");
			} else {
				logger.info(logAddMsg.toString() + String.valueOf(lngEnd-lngStart) + SEP_CHAR + "msec");
			}
		}
	}
}
