package com.torrelor.base.util;

import ch.qos.logback.classic.LoggerContext;

import com.torrelor.base.cdi.interceptor.DataCacheLocal;
import com.torrelor.base.cdi.interceptor.DatabaseLoggerLocal;
import com.torrelor.base.cdi.interceptor.ErrorLocal;
import com.torrelor.base.cdi.interceptor.IncrementLocal;
import com.torrelor.base.cdi.interceptor.InfoLocal;
import com.torrelor.base.cdi.interceptor.OutputDtoLocal;
import com.torrelor.base.cdi.interceptor.PerformanceLocal;
import com.torrelor.base.cdi.interceptor.SessionLocal;
import com.torrelor.base.cdi.interceptor.TraceLocal;
import com.torrelor.base.cdi.interceptor.TransactionDataSource;
import com.torrelor.base.cdi.interceptor.TransactionLocal;
import com.torrelor.base.cdi.interceptor.WarnLocal;
import com.torrelor.base.cdi.interceptor.WebResourceLocal;
import com.torrelor.report.jasperreports.ReportLocal;

import java.awt.Toolkit;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Driver;
import java.sql.DriverManager;
import java.util.Enumeration;
import java.util.List;

import javax.sql.DataSource;

import org.apache.batik.util.CleanerThread;
import org.apache.commons.dbcp.BasicDataSource;
import org.dbflute.hook.AccessContext;
import org.dbflute.hook.CallbackContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base framework resource release utility.
 */
public class ResourceUtil
{
    /** The Base framework ThreadLocal release error message */
    private static final String CLEAR_BASE_THREAD_LOCAL_ERROR_MSG = "Error in the ThreadLocal release of the Base.";


    /**
     * To load the core class of the JRE with the SystemClassLoader.
     * <p>
     * The application server often inhibit the core class and resource load for the memory leak prevention.</br>
     * However, in some products, some necessary produce situation gets produced.
     * </p>
     */
    public static void loadJreCoreClassToSystemClassLoader(Logger logger)
    {
        // It is an uncertainty of the class which may be loaded now thought that the application server 
        // compares the ClassLoader of the thread and calls load when the previous different ClassLoader occurs in the thread.
        // Therefore, it calls with the ClassLoader of the temporal change and returns to the original ClassLoader finally.
        Thread thread = Thread.currentThread();
        // The caller's context loader is kept here and put back in the finally block, so the
        // thread leaves this method with the loader it came in with, even if something other than
        // an Exception escapes.
        ClassLoader cl = thread.getContextClassLoader();
        try {
            // change the ClassLoader
            thread.setContextClassLoader(ClassLoader.getSystemClassLoader());

            // This inner try means a failed load only logs a warning. The outer finally still
            // restores the loader.
            try {
                // Load Class
                Toolkit.getDefaultToolkit().createImage(new byte[0]);
                logger.info("It was loaded with AWT Toolkit Class to SystemClassLoader.");
            } catch (Exception e) {
                // An possibility that Tool Kit is not originally needed when AWT is not used.
                logger.warn("It failed to load of AWT Toolkit Class.", e);
            }
        } finally {
            // to the former-state return.
            thread.setContextClassLoader(cl);
        }
    }


    /**
     * Clear all ThreadLocal.
     * <p>
     * To clear ThreadLocal variables
     * of the Base framework and the main other third party contcained to the framework.
     * </p>
     */
    public static void clearAllThreadLocal(Logger logger)
    {
        // Base framework
        clearBaseThreadLocal(logger);

        // Third party
        clearThirdPartyThreadLocal(logger);
    }

    /**
     * Clear the Base framework ThreadLocal.
     * <p>
     * To clear the Base framework ThreadLocal.
     * </p>
     * 
     * <ul>
     *     <li>{@link com.torrelor.base.cdi.interceptor.DatabaseLoggerLocal DatabaseLoggerLocal}</li>
     *     <li>{@link com.torrelor.base.cdi.interceptor.DataCacheLocal DataCacheLocal}</li>
     *     <li>{@link com.torrelor.base.cdi.interceptor.ErrorLocal ErrorLocal}</li>
     *     <li>{@link com.torrelor.base.cdi.interceptor.IncrementLocal IncrementLocal}</li>
     *     <li>{@link com.torrelor.base.cdi.interceptor.InfoLocal InfoLocal}</li>
     *     <li>{@link com.torrelor.base.cdi.interceptor.OutputDtoLocal OutputDtoLocal}</li>
     *     <li>{@link com.torrelor.base.cdi.interceptor.PerformanceLocal PerformanceLocal}</li>
     *     <li>{@link com.torrelor.base.cdi.interceptor.SessionLocal SessionLocal}</li>
     *     <li>{@link com.torrelor.base.cdi.interceptor.TraceLocal TraceLocal}</li>
     *     <li>{@link com.torrelor.base.cdi.interceptor.TransactionLocal TransactionLocal}</li>
     *     <li>{@link com.torrelor.base.cdi.interceptor.WarnLocal WarnLocal}</li>
     *     <li>{@link com.torrelor.base.cdi.interceptor.WebResourceLocal WebResourceLocal}</li>
     *     <li>{@link com.torrelor.report.jasperreports.ReportLocal ReportLocal}</li>
     * </ul>
     */
    public static void clearBaseThreadLocal(Logger logger)
    {
        // DatabaseLoggerLocal ThreadLocal Release
        try {
            // Each release has its own try, so one failing clear does not skip the ones after it.
            // All of them log the same message, so only the logged stack trace shows which one
            // failed.
            DatabaseLoggerLocal.clear();
        } catch (Exception e) {
            logger.warn(CLEAR_BASE_THREAD_LOCAL_ERROR_MSG, e);
        }

        // DataCacheLocal ThreadLocal Release
        try {
            DataCacheLocal.clear();
        } catch (Exception e) {
            logger.warn(CLEAR_BASE_THREAD_LOCAL_ERROR_MSG, e);
        }

        // ErrorLocal ThreadLocal Release
        try {
            ErrorLocal.clear();
        } catch (Exception e) {
            logger.warn(CLEAR_BASE_THREAD_LOCAL_ERROR_MSG, e);
        }

        // IncrementLocal ThreadLocal Release
        try {
            IncrementLocal.clear();
        } catch (Exception e) {
            logger.warn(CLEAR_BASE_THREAD_LOCAL_ERROR_MSG, e);
        }

        // InfoLocal ThreadLocal Release
        try {
            InfoLocal.clear();
        } catch (Exception e) {
            logger.warn(CLEAR_BASE_THREAD_LOCAL_ERROR_MSG, e);
        }

        // OutputDtoLocal ThreadLocal Release
        try {
            OutputDtoLocal.clear();
        } catch (Exception e) {
            logger.warn(CLEAR_BASE_THREAD_LOCAL_ERROR_MSG, e);
        }

        // PerformanceLocal ThreadLocal Release
        try {
            PerformanceLocal.clear();
        } catch (Exception e) {
            logger.warn(CLEAR_BASE_THREAD_LOCAL_ERROR_MSG, e);
        }

        // SessionLocal ThreadLocal Release
        try {
            SessionLocal.clear();
        } catch (Exception e) {
            logger.warn(CLEAR_BASE_THREAD_LOCAL_ERROR_MSG, e);
        }

        // TraceLocal ThreadLocal Release
        try {
            TraceLocal.clear();
        } catch (Exception e) {
            logger.warn(CLEAR_BASE_THREAD_LOCAL_ERROR_MSG, e);
        }

        // TransactionLocal ThreadLocal Release
        try {
            TransactionLocal.clear();
        } catch (Exception e) {
            logger.warn(CLEAR_BASE_THREAD_LOCAL_ERROR_MSG, e);
        }

        // WarnLocal ThreadLocal Release
        try {
            WarnLocal.clear();
        } catch (Exception e) {
            logger.warn(CLEAR_BASE_THREAD_LOCAL_ERROR_MSG, e);
        }

        // WebResourceLocal ThreadLocal Release
        try {
            WebResourceLocal.clear();
        } catch (Exception e) {
            logger.warn(CLEAR_BASE_THREAD_LOCAL_ERROR_MSG, e);
        }

        // ReportLocal ThreadLocal Release
        try {
            ReportLocal.clear();
        } catch (Exception e) {
            logger.warn(CLEAR_BASE_THREAD_LOCAL_ERROR_MSG, e);
        }
    }

    /**
     * Clear the third party ThreadLocal.
     * <p>
     * To clear ThreadLocal variables of the third party contained to the main framework.
     * </p>
     * 
     * <pre>
     * DBFlute    : To set ThreadLocal for event notification. -> To clear it.
     * XMLBeans   : To temporary cache the XmlType. -> To clear it.
     * JasperReport : To temporary cache the Grammar_Pool_Cache. -> To clear it.
     * JasperReport : To temporary cache the ThreadMissingFontsCache. -> To clear it.
     * JasperReport : To temporary cache the classFromBytesRef. -> To clear it.
     * </pre>
     */
    public static void clearThirdPartyThreadLocal(Logger logger)
    {
        // DBFlute ThreadLocal Release
        clearThreadLocalFromDbFlute(logger);

        // XMLBeans ThreadLocal Release
        clearThreadLocalFromXmlBeans(logger);

        // XMLBeans ThreadLocal Release
        clearThreadLocalFromXmlBeansSystemCache(logger);

        // Jasper Reports ThreadLocal Release
        clearThreadLocalFromJasperReportsBaseSaxParserFactory(logger);

        // Jasper Reports ThreadLocal Release
        clearThreadLocalFromJasperReportsFontUtil(logger);

        // Jasper Reports ThreadLocal Release
        clearThreadLocalFromJasperReportsJRAbstractJavaCompiler(logger);
    }

    /**
     * Clear the DBFlute ThreadLocal.
     */
    public static void clearThreadLocalFromDbFlute(Logger logger)
    {
        // AccessContext ThreadLocal Release
        try {
            // Each context is cleared only when the existence check reports it set on this thread.
            // Each one sits in its own try, so a failure in one still lets the later hooks be
            // released.
            if (AccessContext.isExistAccessContextOnThread()) {
                AccessContext.clearAccessContextOnThread();
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the DBFlute AccessContext.", e);
        }

        // CallbackContext ThreadLocal Release
        try {
            if (CallbackContext.isExistCallbackContextOnThread()) {
                CallbackContext.clearCallbackContextOnThread();
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the DBFlute CallbackContext.", e);
        }

        // BehaviorCommandHook ThreadLocal Release
        try {
            if (CallbackContext.isExistBehaviorCommandHookOnThread()) {
                CallbackContext.clearBehaviorCommandHookOnThread();
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the DBFlute BehaviorCommandHook.", e);
        }

        // SqlFireHook ThreadLocal Release
        try {
            if (CallbackContext.isExistSqlFireHookOnThread()) {
                CallbackContext.clearSqlFireHookOnThread();
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the DBFlute SqlFireHook.", e);
        }

        // SqlLogHandler ThreadLocal Release
        try {
            if (CallbackContext.isExistSqlLogHandlerOnThread()) {
                CallbackContext.clearSqlLogHandlerOnThread();
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the DBFlute SqlLogHandler.", e);
        }

        // SqlResultHandler ThreadLocal Release
        try {
            if (CallbackContext.isExistSqlResultHandlerOnThread()) {
                CallbackContext.clearSqlResultHandlerOnThread();
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the DBFlute SqlResultHandler.", e);
        }

        // SqlStringFilter ThreadLocal Release
        try {
            if (CallbackContext.isExistSqlStringFilterOnThread()) {
                CallbackContext.clearSqlStringFilterOnThread();
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the DBFlute SqlStringFilter.", e);
        }
    }

    /**
     * Clear the XMLBeans ThreadLocal.
     * 
     * <pre>
     * XMLBeans : org.apache.xmlbeans.XmlBeans
     * </pre>
     */
    @SuppressWarnings("unchecked")
    public static void clearThreadLocalFromXmlBeans(Logger logger)
    {
        // The class is reached through reflection, so there is no compile-time dependency on
        // XMLBeans. A missing class, missing field or denied access lands in the catch and only
        // logs a warning.
        try {
            // Loading Class
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The context loader is used rather than this class's loader, so the XMLBeans copy
            // visible to the current application is the one cleared.
            Class<?> clazz = cl.loadClass("org.apache.xmlbeans.XmlBeans");

            // Getting Field
            Field field = clazz.getDeclaredField("_threadLocalLoaderQNameCache");
            field.setAccessible(true); // Disassemble of private 

            // Acquisition value
            ThreadLocal<List<?>> tl = (ThreadLocal<List<?>>)field.get(null);
            // The field is static, so it is read with a null instance. ThreadLocal.remove() drops
            // only the calling thread's value, so this must run on the thread that used XMLBeans.
            if (tl != null) {
                tl.remove();

                // Log Output
                if (logger.isDebugEnabled()) {
                    logger.debug("It released the ThreadLocal of XML Beans.");
                }
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the XML Beans.", e);
        }
    }

    /**
     * Clear the XMLBeans SystemCache ThreadLocal.
     * 
     * <pre>
     * XMLBeans : org.apache.xmlbeans.impl.common.SystemCache
     *            org.apache.xmlbeans.impl.schema.SchemaTypeLoaderImpl
     * </pre>
     */
    @SuppressWarnings("unchecked")
    public static void clearThreadLocalFromXmlBeansSystemCache(Logger logger)
    {
        try {
            // Loading Class
            ClassLoader cl = Thread.currentThread().getContextClassLoader();

            // Getting Singleton object (SystemCache)
            Class<?> clazz = cl.loadClass("org.apache.xmlbeans.impl.common.SystemCache");
            // get() is a static method with no arguments that returns the shared cache instance.
            // The field below is then read from that instance, not statically.
            Method method = clazz.getMethod("get", new Class[] {});

            // Invoking Method
            Object obj = method.invoke(null, new Object[] {});

            // Loading Class
            clazz = cl.loadClass("org.apache.xmlbeans.impl.schema.SchemaTypeLoaderImpl$SchemaTypeLoaderCache");

            // Getting Field
            Field field = clazz.getDeclaredField("_cachedTypeSystems");
            field.setAccessible(true); // Disassemble of private 

            // Acquisition value
            ThreadLocal<List<?>> tl = (ThreadLocal<List<?>>)field.get(obj);
            // If the shared instance is not a SchemaTypeLoaderCache, field.get throws
            // IllegalArgumentException, which the catch logs as a warning.
            if (tl != null) {
                List<?> list = tl.get();
                if (list != null) {
                    // The list is emptied before removal, so any other holder of the same list
                    // reference also sees it empty. If no value was set, get() may create an
                    // initial one, but remove() drops it straight away.
                    list.clear();
                }
                tl.remove();

                // Log Output
                if (logger.isDebugEnabled()) {
                    logger.debug("It released the ThreadLocal of XML Beans SystemCache.");
                }
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the XML Beans SystemCache.", e);
        }
    }

    /**
     * Clear the Jasper Reports BaseSaxParserFactory ThreadLocal. (net.sf.jasperreports.engine.xml)
     * 
     * <pre>
     * JasperReports : JRReportSaxParserFactory
     *                 PrintSaxParserFactory
     *                 TemplateSaxParserFactory
     * </pre>
     */
    @SuppressWarnings("unchecked")
    public static void clearThreadLocalFromJasperReportsBaseSaxParserFactory(Logger logger)
    {
        // Process for JRReportSaxParserFactory
        try {
            // Loading Class
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Each of the three parser factories is handled in its own try, so a factory that is
            // missing does not stop the others. All three hold the cache in a field named
            // GRAMMAR_POOL_CACHE.
            Class<?> clazz = cl.loadClass("net.sf.jasperreports.engine.xml.JRReportSaxParserFactory");

            // Getting Field
            Field field = clazz.getDeclaredField("GRAMMAR_POOL_CACHE");
            field.setAccessible(true); // Disassemble of private 

            // Acquisition value
            ThreadLocal<?> tl = (ThreadLocal<?>)field.get(null);
            if (tl != null) {
                tl.remove();

                // Log Output
                if (logger.isDebugEnabled()) {
                    logger.debug("It released the ThreadLocal of Jasper Reports JRReportSaxParserFactory.");
                }
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the Jasper Reports JRReportSaxParserFactory.", e);
        }

        // Process for PrintSaxParserFactory
        try {
            // Loading Class
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class<?> clazz = cl.loadClass("net.sf.jasperreports.engine.xml.PrintSaxParserFactory");

            // Getting Field
            Field field = clazz.getDeclaredField("GRAMMAR_POOL_CACHE");
            field.setAccessible(true); // Disassemble of private 

            // Acquisition value
            ThreadLocal<?> tl = (ThreadLocal<?>)field.get(null);
            if (tl != null) {
                tl.remove();

                // Log Output
                if (logger.isDebugEnabled()) {
                    logger.debug("It released the ThreadLocal of Jasper Reports PrintSaxParserFactory.");
                }
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the Jasper Reports PrintSaxParserFactory.", e);
        }

        // Process for TemplateSaxParserFactory
        try {
            // Loading Class
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class<?> clazz = cl.loadClass("net.sf.jasperreports.engine.xml.TemplateSaxParserFactory");

            // Getting Field
            Field field = clazz.getDeclaredField("GRAMMAR_POOL_CACHE");
            field.setAccessible(true); // Disassemble of private 

            // Acquisition value
            ThreadLocal<?> tl = (ThreadLocal<?>)field.get(null);
            if (tl != null) {
                tl.remove();

                // Log Output
                if (logger.isDebugEnabled()) {
                    logger.debug("It released the ThreadLocal of Jasper Reports TemplateSaxParserFactory.");
                }
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the Jasper Reports TemplateSaxParserFactory.", e);
        }
    }

    /**
     * Clear the Jasper Reports FontUtil ThreadLocal. (net.sf.jasperreports.engine.fonts)
     * 
     * <pre>
     * JasperReports : FontUtil
     * </pre>
     */
    @SuppressWarnings("unchecked")
    public static void clearThreadLocalFromJasperReportsFontUtil(Logger logger)
    {
        try {
            // Loading Class
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // This follows the same pattern: a static ThreadLocal read with a null instance and
            // removed only for the current thread. A failure only warns.
            Class<?> clazz = cl.loadClass("net.sf.jasperreports.engine.fonts.FontUtil");

            // Getting Field
            Field field = clazz.getDeclaredField("threadMissingFontsCache");
            field.setAccessible(true); // Disassemble of private 

            // Acquisition value
            ThreadLocal<?> tl = (ThreadLocal<?>)field.get(null);
            if (tl != null) {
                tl.remove();

                // Log Output
                if (logger.isDebugEnabled()) {
                    logger.debug("It released the ThreadLocal of Jasper Reports FontUtil.");
                }
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the Jasper Reports FontUtil.", e);
        }
    }

    /**
     * Clear the Jasper Reports JRAbstractJavaCompiler ThreadLocal. (net.sf.jasperreports.engine.design)
     * 
     * <pre>
     * JasperReports : JRAbstractJavaCompiler
     * </pre>
     */
    @SuppressWarnings("unchecked")
    public static void clearThreadLocalFromJasperReportsJRAbstractJavaCompiler(Logger logger)
    {
        try {
            // Loading Class
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // This follows the same pattern for the classFromBytesRef field. A missing class or
            // field only logs a warning.
            Class<?> clazz = cl.loadClass("net.sf.jasperreports.engine.design.JRAbstractJavaCompiler");

            // Getting Field
            Field field = clazz.getDeclaredField("classFromBytesRef");
            field.setAccessible(true); // Disassemble of private 

            // Acquisition value
            ThreadLocal<?> tl = (ThreadLocal<?>)field.get(null);
            if (tl != null) {
                tl.remove();

                // Log Output
                if (logger.isDebugEnabled()) {
                    logger.debug("It released the ThreadLocal of Jasper Reports JRAbstractJavaCompiler.");
                }
            }
        } catch (Exception e) {
            logger.warn("Error in the ThreadLocal release of the Jasper Reports JRAbstractJavaCompiler.", e);
        }
    }


    /**
     * To stop the Thread of Apache Batik.
     * <p>
     * To stop the Thread of Apache Batik, it is somewhere that cannot refer explicitly.
     * </p>
     * 
     * <pre>
     * Apache Batik : CleanerThread
     * </pre>
     */
    public static void stopThreadFromApacheBatik(Logger logger)
    {
        try {
            // Stops the single static CleanerThread (field "thread"; stock batik-util has no
            // THREAD/exit()) for every user of Batik that shares this class's loader. Its run
            // loop ignores interrupts and ends only on ThreadDeath, hence stop().
            java.lang.reflect.Field thread = CleanerThread.class.getDeclaredField("thread");
            thread.setAccessible(true);
            if (thread.get(null) != null) ((Thread) thread.get(null)).stop();

            // Log Output
            logger.info("To stop the Thread of Apache Batik.");
        } catch (Exception e) {
            logger.warn("An error occurred during the Thread stop of the Apache Batik.", e);
        }
    }

    /**
     * To stop the Thread of MySQL Connector.
     */
    public static void stopThreadFromMySqlConnector(Logger logger)
    {
        // To shutdown AbandonedConnectionCleanupThread
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // When the MySQL driver is not on the classpath, ClassNotFoundException is swallowed
            // without logging. shutdown() is called only when the class came from this same
            // context loader, so a copy loaded by a parent loader is left running.
            Class<?> clazz = cl.loadClass("com.mysql.jdbc.AbandonedConnectionCleanupThread");

            // AbandonedConnectionCleanupThread is the independent class. 
            // It confirms whether the ClassLoader of the thread is equal to ClassLoader of the class.
            if (cl == clazz.getClassLoader()) {
                // Invoking Method
                Method method = clazz.getMethod("shutdown", new Class[] {});
                method.invoke(null, new Object[] {});

                // Log Output
                logger.info("To stop the Thread of MySQL Connector/J.");
            }
        } catch (ClassNotFoundException e) {
            // AbandonedConnectionCleanupThread is independent as facultative function. so it comes out though no problem.
        } catch (Exception e) {
            // At the time of the AbandonedConnectionCleanupThread class load, It look over it though there is not much chance to call the method because the probability of the failure is thought to be low.
            logger.warn("An error occurred during the Thread stop of the MySQL Connector/J.", e);
        }
    }


    /**
     * To clear the connection pool of the Apache Commons DBCP.
     * <p>
     * To clear the DataSource (Connection Pool) of DBCP possessed by the Base framework.
     * </p>
     * 
     * <pre>
     * Apache Commons DBCP : DataSource
     * The Base framework uses DBCP. ConnectionPool tends to remain at the time of the shutdown. DS clear code is added.
     * </pre>
     */
    public static void clearConnectionPoolFromDbcp(Logger logger)
    {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // A class literal is used, so TransactionDataSource always resolves. The loader
            // comparison alone decides whether the pool belongs to this application.
            Class<?> clazz = TransactionDataSource.class;

            // The ClassLoader of the TransactionDataSource is the same as ClassLoader of the DBCP connection pool.
            if (cl == clazz.getClassLoader()) {
                // Getting Field
                Field field = clazz.getDeclaredField("ds");
                field.setAccessible(true); // Disassemble of private 

                // Acquisition value
                DataSource ds = (DataSource)field.get(null);
                // Only a BasicDataSource is closed. Any other DataSource type stored in the static
                // field is left as it is.
                if (ds != null && ds instanceof BasicDataSource) {
                    BasicDataSource bds = (BasicDataSource)ds;

                    // To clear DataSource (ConnectionPool)
                    if (!bds.isClosed()) {
                        // The isClosed check means a repeated call neither closes the pool twice
                        // nor logs the release twice.
                        bds.close();

                        // Log Output
                        logger.info("It released the Connection Pool of Apache Commons DBCP.");
                    }
                }
            }
        } catch (Exception e) {
            // At the time of the DataSource acquisition or the DataSource close, 
            // It look over it though although it does not seem to occur it at time of Unexpected.
            logger.warn("Error in the Connection Pool release of the Apache Commons DBCP.", e);
        }
    }


    /**
     * To release a JDBC Driver loaded with the context ClassLoader.
     * <p>
     * To release a JDBC Driver call for Class.forName() of this framework, an application.
     * </p>
     */
    public static void clearJdbcDriverFromContextClassLoader(Logger logger)
    {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Every registered driver is visited, but only those whose class came from the context
            // loader are deregistered.
            Enumeration<Driver> drivers = DriverManager.getDrivers();
            while (drivers.hasMoreElements()) {
                Driver driver = drivers.nextElement();

                // Confirming that the ClassLoader of the thread is equal to ClassLoader of Driver.
                if (cl == driver.getClass().getClassLoader()) {
                    // Each deregistration has its own try, so a failure on one driver does not end
                    // the loop. The outer catch only sees failures while enumerating.
                    try {
                        // The specified Driver released.
                        DriverManager.deregisterDriver(driver);

                        // Log Output
                        logger.info("It released the Driver of JDBC.");
                    } catch (Exception e) {
                        logger.warn("Error in the Driver release of the JDBC.", e);
                    }
                } else {
                    // A driver loaded by another loader stays registered and is reported only at
                    // debug level.
                    logger.debug(new StringBuilder("Skipped the release of the JDBC driver. [")
                                          .append(driver.getClass().getName()).append("]").toString());
                }
            }
        } catch (Exception e) {
            // At the time of the driver discharge, It look over it though although it does not seem to occur it at time of Unexpected.
            logger.warn("Error in the Driver release of the JDBC.", e);
        }
    }


    /**
     * To release a LoggingContext bound with the context ClassLoader.
     * <p>
     * To release a LoggingContext bound with the ClassLoader of the SLF4J and Logback which is used by the framework.
     * </p>
     */
    public static void stopLogback(Logger logger)
    {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // If SLF4J is bound to a backend other than Logback, this cast throws
            // ClassCastException, which the catch logs as a warning.
            LoggerContext context = (LoggerContext)LoggerFactory.getILoggerFactory();

            // Confirming that the ClassLoader of the thread is equal to ClassLoader of Logback.
            if (cl == context.getClass().getClassLoader()) {
                // The message is written before stop(), because stopping the context stops its
                // appenders and a later message would be lost.
                logger.info("It released the Logback.");

                // It released a LoggingContext
                context.stop();
            }
        } catch (Exception e) {
            // At the time of the discharge, it look over it though although it does not seem to occur it at time of Unexpected.
            logger.warn("An error occurred during the release of the Logback.", e);
        }
    }
}
