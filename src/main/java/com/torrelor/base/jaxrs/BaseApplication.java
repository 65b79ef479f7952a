/*
 * Registers the JAX-RS application under the /resources path. In a static initializer, which runs
 * once when the class is loaded, it creates and closes one HSSF and one XSSF Apache POI workbook,
 * so those workbook classes are loaded at application startup rather than on first use. A warning
 * is logged when this takes more than two whole seconds.
 */
package com.torrelor.base.jaxrs;

import com.torrelor.base.util.ResourceUtil;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ベース具象アプリケーションクラス<br>
 */
@ApplicationPath("/resources")
public class BaseApplication extends Application {

    static {
        final Logger logger = LoggerFactory.getLogger(BaseApplication.class);
        try {
            Long startTime = 0L;
            Long endTime = 0L;
            // The start time is taken only when warn logging is enabled; the elapsed check below
            // has the same guard, so the zero default is never used in the calculation.
            if (logger.isWarnEnabled()) {
                startTime = System.currentTimeMillis();
            }
            logger.info("JAX-RS Application Initialize Start.");
            Workbook book = null;
            book = new HSSFWorkbook();
            try {
                // Close failures are ignored because the workbook exists only to be created.
                book.close();
            } catch (Exception e) {
                //空の実装
            }
            book = new XSSFWorkbook();
            try {
                book.close();
            } catch (Exception e) {
                //空の実装
            }
            logger.info("JAX-RS Application Initialize End.");
            if (logger.isWarnEnabled()) {
                endTime = System.currentTimeMillis();
                // Integer division truncates: 2999 ms gives 2 and no warning, while 3000 ms gives
                // 3 and a warning.
                if ((endTime - startTime) / 1000 > 2) {
                    logger.warn(new StringBuilder("JAX-RS Application Initialize Time : ")
                        .append((endTime - startTime) / 1000).append(" Second").toString());
                }
            }
        } finally {
            // Runs in finally, so the thread locals are cleared even if workbook creation throws.
            ResourceUtil.clearAllThreadLocal(logger);
        }
    }
}
