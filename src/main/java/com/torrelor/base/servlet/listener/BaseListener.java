package com.torrelor.base.servlet.listener;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;

import com.torrelor.base.cdi.interceptor.AccessInterceptor;
import com.torrelor.base.cdi.interceptor.DBFluteAccessContextInterceptor;
import com.torrelor.base.cdi.interceptor.TraceInterceptor;
import com.torrelor.base.logger.CommonLogger;
import com.torrelor.base.logger.WebTimeBasedRollingPolicy;
import com.torrelor.base.util.ResourceUtil;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listener 처리를 수행하는 클래스.<br />
 * <br />
 * [기본 Listener]<br />
 * <pre>
 * &lt;listener&gt;
 *     &lt;listener-class&gt;com.torrelor.base.servlet.listener.BaseListener&lt;/listener-class&gt;
 * &lt;/listener&gt;
 * </pre>
 * <br />
 * context-path가 "/" 이외인 경우 context-path를 웹 명칭으로 설정하고 로그 파일명을 다시 설정한다.<br />
 * 기동 시 JRE 코어 클래스를 시스템 클래스로더에 로드하고, 종료 시 리소스를 정리한다.<br />
 */
public class BaseListener implements ServletContextListener
{
	private final Logger logger = CommonLogger.getLogger(getClass());

	@Override
	public void contextInitialized(ServletContextEvent event)
	{
		logger.info("The start process by the listener has started.");

		ResourceUtil.loadJreCoreClassToSystemClassLoader(logger);

		// WAR 실행 경로 추출
		String contextName = event.getServletContext().getContextPath();
		// The root context path is empty, so only a named context renames the log files. For
		// example, "/shop/admin" becomes "shop#admin", which keeps the name a single path segment.
		if(contextName.length() > 1) {
			String fileName = contextName.substring(1).replaceAll("/", "#");
			// This is set before the appenders below are restarted, because they re-apply their
			// file name pattern to pick up this name.
			WebTimeBasedRollingPolicy.setWebName(fileName);

			LoggerContext context = (LoggerContext)LoggerFactory.getILoggerFactory();
			// Logback 환경 재설정
			changeFileName(context, null, "FILE");																		// app
			changeFileName(context, null, "ERROR");																		// error
			changeFileName(context, AccessInterceptor.class, "ACCESS");													// access
			changeFileName(context, TraceInterceptor.class, "TRACE");													// trace
			changeFileName(context, DBFluteAccessContextInterceptor.class, "PERFORMANCE");								// performance
		}

		logger.info("The start processing by the listener has finished.");
	}

	@Override
	public void contextDestroyed(ServletContextEvent event)
	{
		logger.info("The termination process by the listener has started.");

		ResourceUtil.clearAllThreadLocal(logger);

		ResourceUtil.stopThreadFromApacheBatik(logger);
		ResourceUtil.stopThreadFromMySqlConnector(logger);

		// Pooled connections are cleared while their JDBC drivers are still loaded; the drivers
		// are released only afterwards.
		ResourceUtil.clearConnectionPoolFromDbcp(logger);
		ResourceUtil.clearJdbcDriverFromContextClassLoader(logger);

		logger.info("The termination process by the listener has been completed.");
	}

	/**
	 * 로그 파일명을 변경한다.
	 * @param context context
	 * @param clazz Class(null인 경우 ROOT Logger)
	 * @param appender 대상 Appender명
	 */
	private void changeFileName(LoggerContext context, Class<?> clazz, String appender) {
		// A null class selects the root logger.
		ch.qos.logback.classic.Logger logger = null;
		if(clazz == null) {
			logger = context.getLogger("ROOT");
		} else {
			logger = context.getLogger(clazz);
		}

		RollingFileAppender<ILoggingEvent> rfa = (RollingFileAppender<ILoggingEvent>)logger.getAppender(appender);
		WebTimeBasedRollingPolicy<ILoggingEvent> tbrp = (WebTimeBasedRollingPolicy<ILoggingEvent>)rfa.getTriggeringPolicy();

		// The appender is stopped first so nothing is written while the policies are reset. The
		// restart below runs in the reverse order.
		rfa.stop();
		tbrp.getTimeBasedFileNamingAndTriggeringPolicy().stop();
		tbrp.stop();

		// This is read before the reset, because the old name is needed afterwards to remove an
		// empty file.
		String oldAccess = tbrp.getActiveFileName();
		// logfileNamePatten 재설정. log파일명 설정을 위해서.
		tbrp.setFileNamePattern(tbrp.getFileNamePattern());

		tbrp.start();
		tbrp.getTimeBasedFileNamingAndTriggeringPolicy().start();
		rfa.start();

		// 새 파일명으로 롤오버
		rfa.rollover();
		// 롤오버 후 이전 파일이 비어 있으면 삭제
		try {
			// Only a zero-byte file is removed, so lines already written under the old name are
			// kept. Any error while checking or deleting is ignored.
			Path path = Paths.get(oldAccess);
			if(Files.exists(path) && Files.size(path) == 0L) {
				Files.delete(path);
			}
		} catch (Exception e) {
		}
	}

}
