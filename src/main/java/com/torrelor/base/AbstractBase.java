package com.torrelor.base;

import com.torrelor.base.cdi.interceptor.DBFluteAccessContextInterceptor;
import com.torrelor.base.cdi.interceptor.DataCacheLocal;
import com.torrelor.base.cdi.interceptor.DatabaseLoggerLocal;
import com.torrelor.base.cdi.interceptor.ErrorLocal;
import com.torrelor.base.cdi.interceptor.InfoLocal;
import com.torrelor.base.cdi.interceptor.SessionLocal;
import com.torrelor.base.cdi.interceptor.TransactionControlData;
import com.torrelor.base.cdi.interceptor.TransactionLocal;
import com.torrelor.base.cdi.interceptor.WarnLocal;
import com.torrelor.base.cdi.interceptor.WebResourceLocal;
import com.torrelor.base.cookie.SessionData;
import com.torrelor.base.cookie.UserData;
import com.torrelor.base.dbflute.allcommon.DBMetaInstanceHandler;
import com.torrelor.base.dto.InputDto;
import com.torrelor.base.dto.PagingDto;
import com.torrelor.base.exception.ErrorManager;
import com.torrelor.base.exception.InfoManager;
import com.torrelor.base.exception.ReportOverSafetySizeException;
import com.torrelor.base.exception.Status;
import com.torrelor.base.exception.WarnManager;
import com.torrelor.base.logger.CommonLogger;
import com.torrelor.base.logger.DatabaseLogger;
import com.torrelor.base.logic.common.PropertyLogic;
import com.torrelor.base.util.CU;
import com.torrelor.base.util.LRUMap;
import com.torrelor.base.util.SqlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.SecurityContext;
import javax.ws.rs.core.UriInfo;

import net.arnx.jsonic.JSON;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.collections4.keyvalue.MultiKey;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.dbflute.Entity;
import org.dbflute.bhv.AbstractBehaviorReadable;
import org.dbflute.bhv.BehaviorReadable;
import org.dbflute.bhv.BehaviorSelector;
import org.dbflute.cbean.AbstractConditionBean;
import org.dbflute.cbean.AbstractConditionQuery;
import org.dbflute.cbean.ConditionBean;
import org.dbflute.cbean.ConditionQuery;
import org.dbflute.cbean.chelper.HpDerivingSubQueryInfo;
import org.dbflute.cbean.coption.StatementConfigCall;
import org.dbflute.cbean.dream.SpecifiedColumn;
import org.dbflute.cbean.paging.PagingBean;
import org.dbflute.cbean.result.ListResultBean;
import org.dbflute.cbean.result.PagingResultBean;
import org.dbflute.cbean.sqlclause.AbstractSqlClause;
import org.dbflute.cbean.sqlclause.SqlClause;
import org.dbflute.cbean.sqlclause.join.LeftOuterJoinInfo;
import org.dbflute.cbean.sqlclause.query.StringQueryClause;
import org.dbflute.dbmeta.DBMeta;
import org.dbflute.dbmeta.info.ColumnInfo;
import org.dbflute.dbmeta.info.ForeignInfo;
import org.dbflute.exception.DangerousResultSizeException;
import org.dbflute.exception.FetchingOverSafetySizeException;
import org.dbflute.exception.SQLFailureException;
import org.dbflute.helper.StringKeyMap;
import org.dbflute.hook.CallbackContext;
import org.dbflute.jdbc.StatementConfig;
import org.dbflute.outsidesql.executor.OutsideSqlAllFacadeExecutor;
import org.dbflute.outsidesql.paging.SimplePagingBean;
import org.jboss.resteasy.plugins.providers.multipart.InputPart;
import org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataInput;

/**
 * A base class for categories.
 */
public abstract class AbstractBase {
    /**
     * Data cache map key in [DataCacheLocal]
     */
    private static final String KEY = "4C5FC87D-666A-4DEF-AD51-A2FDC0379106";

    /**
     * setCursorScrollType in [OutsideSql]
     */
    private static int cursorScrollTypeOutsideSql = 0;

    /**
     * Setting to enable [selectPageEx].
     */
    private static boolean enableSelectPageEx = false;

    /**
     * The number of key upper limits of the [IN] phrase in the [selectPageEx].
     */
    private static int maxPkInScopeSize = 500;

    @Inject
    private PropertyLogic property;

    private BehaviorSelector selector;

    @Inject
    private CommonLogger logger;

    /**
     * The data type of the data request source.
     */
    protected enum QueryDataType {
        /**
         * Normal type.
         */
        NORMAL,
        /**
         * Excel type.
         */
        EXCEL
    }

    /**
     * The execution type of the query results.
     */
    protected enum QueryExecType {
        /**
         * Normal type.
         */
        NORMAL,
        /**
         * The type to optimize.
         */
        OPTIMIZATION
    }

    /**
     * How to handle when the number of acquired data exceeds the upper limit.
     */
    protected enum QueryOverSize {
        /**
         * Throw an error.
         */
        ERROR,
        /**
         * Warning.
         */
        WARN
    }

    /**
     * Retrieve an object that has information and display method configured for error.
     *
     * @param statusCd the status code.
     *
     * @return return an object that has information and display method configured for error.
     */
    protected ErrorManager.ErrorStatus errRetSts(int statusCd) {
        return new ErrorManager.ErrorStatus(statusCd);
    }

    /**
     * Retrieve an object that has information and display method configured for error.
     *
     * @param status the display status.
     * @param statusCd the status code.
     *
     * @return return an object that has information and display method configured for error.
     */
    protected ErrorManager.ErrorStatus errRetSts(Status status, int statusCd) {
        return new ErrorManager.ErrorStatus(status, statusCd);
    }

    /**
     * Retrieve an object that has information and display method configured for error.
     *
     * @param statusCd the status code.
     * @param rowIndex the index of the row. (starting from 0)
     *
     * @return return an object that has information and display method configured for error.
     */
    protected ErrorManager.ErrorStatus errRetSts(int statusCd, int rowIndex) {
        return new ErrorManager.ErrorStatus(statusCd, rowIndex);
    }

    /**
     * Retrieve an object that has information and display method configured for error.
     *
     * @param status the display status.
     * @param statusCd the status code.
     * @param rowIndex the index of the row. (starting from 0)
     *
     * @return return an object that has information and display method configured for error.
     */
    protected ErrorManager.ErrorStatus errRetSts(Status status, int statusCd, int rowIndex) {
        return new ErrorManager.ErrorStatus(status, statusCd, rowIndex);
    }

    /**
     * Retrieve an object that has information and display method configured for warning.
     *
     * @param statusCd the status code.
     *
     * @return return an object that has information and display method configured for warning.
     */
    protected WarnManager.WarnStatus warnRetSts(int statusCd) {
        return new WarnManager.WarnStatus(statusCd);
    }

    /**
     * Retrieve an object that has information and display method configured for warning.
     *
     * @param status the display status.
     * @param statusCd the status code.
     *
     * @return return an object that has information and display method configured for warning.
     */
    protected WarnManager.WarnStatus warnRetSts(Status status, int statusCd) {
        return new WarnManager.WarnStatus(status, statusCd);
    }

    /**
     * Retrieve an object that has information and display method configured for warning.
     *
     * @param statusCd the status code.
     * @param rowIndex the index of the row. (starting from 0)
     *
     * @return return an object that has information and display method configured for warning.
     */
    protected WarnManager.WarnStatus warnRetSts(int statusCd, int rowIndex) {
        return new WarnManager.WarnStatus(statusCd, rowIndex);
    }

    /**
     * Retrieve an object that has information and display method configured for warning.
     *
     * @param status the display status.
     * @param statusCd the status code.
     * @param rowIndex the index of the row. (starting from 0)
     *
     * @return return an object that has information and display method configured for warning.
     */
    protected WarnManager.WarnStatus warnRetSts(Status status, int statusCd, int rowIndex) {
        return new WarnManager.WarnStatus(status, statusCd, rowIndex);
    }

    /**
     * Retrieve an object that has information and display method configured for information.
     *
     * @param statusCd the status code.
     *
     * @return return an object that has information and display method configured for information.
     */
    protected InfoManager.InfoStatus infoRetSts(int statusCd) {
        return new InfoManager.InfoStatus(statusCd);
    }

    /**
     * Retrieve an object that has information and display method configured for information.
     *
     * @param status the display status.
     * @param statusCd the status code.
     *
     * @return return an object that has information and display method configured for information.
     */
    protected InfoManager.InfoStatus infoRetSts(Status status, int statusCd) {
        return new InfoManager.InfoStatus(status, statusCd);
    }

    /**
     * Retrieve an object that has information and display method configured for information.
     *
     * @param statusCd the status code.
     * @param rowIndex the index of the row. (starting from 0)
     *
     * @return return an object that has information and display method configured for information.
     */
    protected InfoManager.InfoStatus infoRetSts(int statusCd, int rowIndex) {
        return new InfoManager.InfoStatus(statusCd, rowIndex);
    }

    /**
     * Retrieve an object that has information and display method configured for information.
     *
     * @param status the display status.
     * @param statusCd the status code.
     * @param rowIndex the index of the row. (starting from 0)
     *
     * @return return an object that has information and display method configured for information.
     */
    protected InfoManager.InfoStatus infoRetSts(Status status, int statusCd, int rowIndex) {
        return new InfoManager.InfoStatus(status, statusCd, rowIndex);
    }

    /**
     * Get the information of an external communication header.
     *
     * @return return the information of an external communication header.
     */
    public HttpHeaders getHttpHeaders() {
        return (HttpHeaders)WebResourceLocal.get().get(HttpHeaders.class);
    }

    /**
     * Get the URI information of a resource.
     *
     * @return return the URI information of a resource.
     */
    public UriInfo getUriInfo() {
        return (UriInfo)WebResourceLocal.get().get(UriInfo.class);
    }

    /**
     * Get an object that presents the resource state.
     *
     * @return return an object that presents the resource state.
     */
    public Request getRequest() {
        return (Request)WebResourceLocal.get().get(Request.class);
    }

    /**
     * Get the authentication information of an access request.
     *
     * @return return the authentication information of an access request.
     */
    public SecurityContext getSecurityContext() {
        return (SecurityContext)WebResourceLocal.get().get(SecurityContext.class);
    }

    /**
     * Get HttpServletRequest.
     *
     * @return return HttpServletRequest.
     */
    public HttpServletRequest getHttpServletRequest() {
        return (HttpServletRequest)WebResourceLocal.get().get(HttpServletRequest.class);
    }

    /**
     * Get HttpServletResponse.
     *
     * @return return HttpServletResponse.
     */
    public HttpServletResponse getHttpServletResponse() {
        return (HttpServletResponse)WebResourceLocal.get().get(HttpServletResponse.class);
    }

    /**
     * Get ServletConfig.
     *
     * @return return ServletConfig.
     */
    public ServletConfig getServletConfig() {
        return (ServletConfig)WebResourceLocal.get().get(ServletConfig.class);
    }

    /**
     * Get ServletContext.
     *
     * @return return ServletContext.
     */
    public ServletContext getServletContext() {
        return (ServletContext)WebResourceLocal.get().get(ServletContext.class);
    }

    /**
     * Get the instance of DBFlute Behavior.
     *
     * @return return the instance of DBFlute Behavior.
     */
    protected BehaviorSelector getBehaviorSelector() {
        if (selector != null) {
            return selector;
        }

        // Resolved from CDI on first use and kept for the lifetime of this instance.
        selector = CDI.current().select(BehaviorSelector.class).get();
        return selector;
    }

    /**
     * Get the instance of general-purpose log.
     *
     * @return return the instance of general-purpose log.
     */
    protected CommonLogger getCommonLogger() {
        // Re-targets the shared logger to the runtime subclass on every call before returning it.
        logger.setLogger(this.getClass());
        return logger;
    }

    /**
     * Get the instance of audit log.
     *
     * @return return the instance of audit log.
     */
    protected DatabaseLogger getDatabaseLogger() {
        return DatabaseLoggerLocal.get();
    }

    /**
     * Get the automatic flag settings when deleting a logical data.
     *
     * @return return the flag data.
     */
    protected boolean getBehaviorAutoDelFlg() {
        // Needs the thread's callback context to hold the interceptor's BehaviorCommandHookEx;
        // otherwise the cast or dereference fails.
        return ((DBFluteAccessContextInterceptor.BehaviorCommandHookEx)CallbackContext.getCallbackContextOnThread().getBehaviorCommandHook()).addDelFlg;
    }

    /**
     * Set the automatic flag settings when deleting a logical data.
     *
     * @param delFlg the flag data.
     */
    protected void setBehaviorAutoDelFlg(boolean delFlg) {
        ((DBFluteAccessContextInterceptor.BehaviorCommandHookEx)CallbackContext.getCallbackContextOnThread().getBehaviorCommandHook()).addDelFlg = delFlg;
    }

    /**
     * Get the data cache flag.
     *
     * @return return the flag data.
     */
    protected boolean getDataCache() {
        if (DataCacheLocal.get() != null) {
            // Caching is on for the current call when the cache map holds KEY. Only the key's
            // presence counts; its value is null. No map means caching is off.
            return DataCacheLocal.get().containsKey(KEY);
        }
        return false;
    }

    /**
     * Data cache flag setting.
     *
     * @param mode the data cache mode.
     */
    protected void setDataCache(boolean mode) {
        // Turning caching on needs DataCacheLocal to be initialised already. Turning it off
        // without a map does nothing.
        if (mode) {
            if (DataCacheLocal.get() == null) {
                throw new RuntimeException("[DataCacheLocal] has not been initialized.");
            }
            DataCacheLocal.get().put(KEY, null);
        } else {
            if (DataCacheLocal.get() != null && DataCacheLocal.get().containsKey(KEY)) {
                DataCacheLocal.get().remove(KEY);
            }
        }
    }

    /**
     * A wrapper for setting savepoints.
     */
    protected void setSavepoint() {
        Stack<TransactionControlData> tran = TransactionLocal.get();
        if (tran == null) {
            throw new RuntimeException("TransactionLocal can not be found.");
        }

        // Works on the innermost transaction, the top of the stack. An empty stack makes peek
        // throw EmptyStackException.
        TransactionControlData ctrl = tran.peek();
        Connection conn = ctrl.conn;
        if (conn == null) {
            throw new RuntimeException("Connection can not be found.");
        }

        try {
            // Each call replaces the stored savepoint, so rollbackToSavepoint always returns to
            // the latest one. The savepoint name is fixed.
            ctrl.save = conn.setSavepoint("torrelor");
        } catch (SQLException e) {
            throw new RuntimeException("An error occurred while creating the savepoint.", e);
        }
    }

    /**
     * A wrapper for rolling back to a savepoint.
     */
    protected void rollbackToSavepoint() {
        Stack<TransactionControlData> tran = TransactionLocal.get();
        if (tran == null) {
            throw new RuntimeException("TransactionLocal can not be found.");
        }

        TransactionControlData ctrl = tran.peek();
        Connection conn = ctrl.conn;
        if (conn == null) {
            throw new RuntimeException("Connection can not be found.");
        }

        Savepoint save = ctrl.save;
        if (save == null) {
            throw new RuntimeException("Savepoint can not be found.");
        }

        try {
            // ctrl.save is not cleared afterwards, so a later call can roll back to the same point
            // again.
            conn.rollback(save);
        } catch (SQLException e) {
            throw new RuntimeException("There was an error rolling back to the savepoint.", e);
        }
    }

    /**
     * Get the error-related information manager.
     *
     * @return return the error-related information manager.
     */
    public ErrorManager getErrorManager() {
        return ErrorLocal.get();
    }

    /**
     * Get the warning-related information manager.
     *
     * @return return the warning-related information manager.
     */
    public WarnManager getWarnManager() {
        return WarnLocal.get();
    }

    /**
     * Get the information manager.
     *
     * @return return the information manager.
     */
    public InfoManager getInfoManager() {
        return InfoLocal.get();
    }

    /**
     * Get the information of the user culture ID.
     *
     * @return the culture ID
     */
    public Long getCultureId() {
        // These session getters dereference SessionLocal.get() without a check, so session data
        // must be bound for the current call.
        return SessionLocal.get().getCultureId();
    }

    /**
     * Get the information of the user standard time code.
     *
     * @return the use standard time code
     */
    public String getTimeZoneCd() {
        return SessionLocal.get().getTimeZoneCd();
    }

    /**
     * Get the information of user ID.
     *
     * @return the user ID
     */
    public Long getUserId() {
        return SessionLocal.get().getUserId();
    }

    /**
     * Get the information of user code.
     *
     * @return the user code
     */
    public String getUserCd() {
        return SessionLocal.get().getUserCd();
    }

    /**
     * Get the information of user name.
     *
     * @return the user name
     */
    public String getUserNm() {
        return SessionLocal.get().getUserNm();
    }

    /**
     * Get the information of role group ID.
     *
     * @return the role group ID
     */
    public Long getRoleGrpId() {
        return SessionLocal.get().getRoleGrpId();
    }

    /**
     * Get the information of the user.
     *
     * @return the user information
     */
    public UserData getUserData() {
        return SessionLocal.get().getUserData();
    }

    /**
     * Get the information of session.
     *
     * @return the session information
     */
    public SessionData getSessionData() {
        return SessionLocal.get();
    }

    /**
     * Get the attribute 1 information of printer group.
     *
     * @return the attribute 1 information of printer group
     */
    public String getPrinterGroupAttribute1() {
        return SessionLocal.get().getPrinterGroupAttribute1();
    }

    /**
     * Get the attribute 2 information of printer group.
     *
     * @return the attribute 2 information of printer group
     */
    public String getPrinterGroupAttribute2() {
        return SessionLocal.get().getPrinterGroupAttribute2();
    }

    /**
     * Get the attribute 3 information of printer group.
     *
     * @return the attribute 3 information of printer group
     */
    public String getPrinterGroupAttribute3() {
        return SessionLocal.get().getPrinterGroupAttribute3();
    }

    /**
     * Get the attribute 4 information of printer group.
     *
     * @return the attribute 4 information of printer group
     */
    public String getPrinterGroupAttribute4() {
        return SessionLocal.get().getPrinterGroupAttribute4();
    }

    /**
     * Get the attribute 5 information of printer group.
     *
     * @return the attribute 5 information of printer group
     */
    public String getPrinterGroupAttribute5() {
        return SessionLocal.get().getPrinterGroupAttribute5();
    }

    /**
     * Get the attribute 1 information of report layout series.
     *
     * @return the attribute 1 information of report layout series
     */
    public String getReportLayoutAttribute1() {
        return SessionLocal.get().getReportLayoutAttribute1();
    }

    /**
     * Get the attribute 2 information of report layout series.
     *
     * @return the attribute 2 information of report layout series
     */
    public String getReportLayoutAttribute2() {
        return SessionLocal.get().getReportLayoutAttribute2();
    }

    /**
     * Get the attribute 3 information of report layout series.
     *
     * @return the attribute 3 information of report layout series
     */
    public String getReportLayoutAttribute3() {
        return SessionLocal.get().getReportLayoutAttribute3();
    }

    /**
     * Get the attribute 4 information of report layout series.
     *
     * @return the attribute 4 information of report layout series
     */
    public String getReportLayoutAttribute4() {
        return SessionLocal.get().getReportLayoutAttribute4();
    }

    /**
     * Get the attribute 5 information of report layout series.
     *
     * @return the attribute 5 information of report layout series
     */
    public String getReportLayoutAttribute5() {
        return SessionLocal.get().getReportLayoutAttribute5();
    }

    /**
     * Whether the attribute 1 of printer group has been changed.
     *
     * @return Yes: true, no: false
     */
    public boolean isPrinterGroupAttribute1Changed() {
        return SessionLocal.get().isPrinterGroupAttribute1Changed();
    }

    /**
     * Whether the attribute 2 of printer group has been changed.
     *
     * @return Yes: true, no: false
     */
    public boolean isPrinterGroupAttribute2Changed() {
        return SessionLocal.get().isPrinterGroupAttribute2Changed();
    }

    /**
     * Whether the attribute 3 of printer group has been changed.
     *
     * @return Yes: true, no: false
     */
    public boolean isPrinterGroupAttribute3Changed() {
        return SessionLocal.get().isPrinterGroupAttribute3Changed();
    }

    /**
     * Whether the attribute 4 of printer group has been changed.
     *
     * @return Yes: true, no: false
     */
    public boolean isPrinterGroupAttribute4Changed() {
        return SessionLocal.get().isPrinterGroupAttribute4Changed();
    }

    /**
     * Whether the attribute 5 of printer group has been changed.
     *
     * @return Yes: true, no: false
     */
    public boolean isPrinterGroupAttribute5Changed() {
        return SessionLocal.get().isPrinterGroupAttribute5Changed();
    }

    /**
     * Whether the attribute 1 of report layout series has been changed.
     *
     * @return Yes: true, no: false
     */
    public boolean isReportLayoutAttribute1Changed() {
        return SessionLocal.get().isReportLayoutAttribute1Changed();
    }

    /**
     * Whether the attribute 2 of report layout series has been changed.
     *
     * @return Yes: true, no: false
     */
    public boolean isReportLayoutAttribute2Changed() {
        return SessionLocal.get().isReportLayoutAttribute2Changed();
    }

    /**
     * Whether the attribute 3 of report layout series has been changed.
     *
     * @return Yes: true, no: false
     */
    public boolean isReportLayoutAttribute3Changed() {
        return SessionLocal.get().isReportLayoutAttribute3Changed();
    }

    /**
     * Whether the attribute 4 of report layout series has been changed.
     *
     * @return Yes: true, no: false
     */
    public boolean isReportLayoutAttribute4Changed() {
        return SessionLocal.get().isReportLayoutAttribute4Changed();
    }

    /**
     * Whether the attribute 5 of report layout series has been changed.
     *
     * @return Yes: true, no: false
     */
    public boolean isReportLayoutAttribute5Changed() {
        return SessionLocal.get().isReportLayoutAttribute5Changed();
    }

    /**
     * Get the information of terminal ID.
     *
     * @return the terminal ID
     */
    public Long getTerminalId() {
        return SessionLocal.get().getTerminalId();
    }

    /**
     * Get the information of terminal code.
     *
     * @return the terminal code
     */
    public String getTerminalCd() {
        return SessionLocal.get().getTerminalCd();
    }

    /**
     * Get the information of terminal name.
     *
     * @return the terminal name
     */
    public String getTerminalNm() {
        return SessionLocal.get().getTerminalNm();
    }

    /**
     * Get the data structure of class` table which is to be displayed in the drop-down list.
     *
     * @param list the [Class] class resulting from the SELECT query
     * @param keyColumn the key column configured in the drop-down
     * @param valueColumn the value column that is to be displayed in the drop-down
     *
     * @return the class` table`s data structure
     */
    protected static List<HashMap<String, String>> getDropDownList(List<?> list, ColumnInfo keyColumn, ColumnInfo valueColumn) {
        return getDropDownList(list, keyColumn, valueColumn, false);
    }

    /**
     * Get the data structure of class` table which is to be displayed in the drop-down list.
     *
     * @param list the [Class] class resulting from the SELECT query
     * @param keyColumn the key column configured in the drop-down
     * @param valueColumn the value column that is to be displayed in the drop-down
     * @param extendName A flag to determine whether or not to get [keyColumn] and [valueColumn].
     *
     * @return the class` table`s data structure
     */
    protected static List<HashMap<String, String>> getDropDownList(List<?> list, ColumnInfo keyColumn, ColumnInfo valueColumn, boolean extendName) {
        String key, value;
        String keyName = "key", valueName = "value";
        Method keyMethod = null, valueMethod = null;
        try {
            key = keyColumn.getPropertyName();
            // The getter name comes from the property name, for example classCd becomes
            // getClassCd.
            key = "get" + key.substring(0, 1).toUpperCase() + key.substring(1);
            value = valueColumn.getPropertyName();
            value = "get" + value.substring(0, 1).toUpperCase() + value.substring(1);

            // With extendName, the map keys are the two property names instead of "key" and
            // "value".
            if (extendName) {
                keyName = keyColumn.getPropertyName();
                valueName = valueColumn.getPropertyName();
            }

            List<HashMap<String, String>> ret = new ArrayList<>();
            for (Object e : list) {
                HashMap<String, String> data = new HashMap<>();
                // Getters are resolved once from the first element's class, so every element must
                // share that class. Their results are cast to String. An empty list gives an empty
                // result.
                if (keyMethod == null) {
                    keyMethod = e.getClass().getMethod(key);
                }
                if (valueMethod == null) {
                    valueMethod = e.getClass().getMethod(value);
                }

                data.put(keyName, (String)keyMethod.invoke(e));
                data.put(valueName, (String)valueMethod.invoke(e));

                ret.add(data);
            }

            return ret;
        } catch (Exception e) {
            // Reflection and cast failures are wrapped unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Set the paging size to a condition bean.
     *
     * @param pb the condition bean
     * @param pageSize page size
     * @param currentPage current page
     */
    protected static void setPagingSize(PagingBean pb, int pageSize, int currentPage) {
        // A page size below 1 means one page of Integer.MAX_VALUE rows; currentPage is ignored in
        // that case.
        if (pageSize < 1) {
            pb.paging(Integer.MAX_VALUE, 1);
        } else {
            pb.paging(pageSize, currentPage);
        }
    }

    /**
     * select by PK value.
     *
     * @param bhv Behavior reading to select the entity.
     * @param id primary key (ID)
     *
     * @return the entity
     */
    protected <E> E selectByPKValueCacheable(AbstractBehaviorReadable<?, ?> bhv, Long id) {
        if (!getDataCache()) {
            ConditionBean cb = bhv.newConditionBean();
            ColumnInfo ci = getPrimaryColumnInfo(cb);
            setPKValue(cb, ci, id);
            Entity entity = bhv.readEntity(cb);
            return (E)entity;
        }

        // Only the cached path rejects null, because the key is built from id.toString(). The
        // uncached path passes id on as given.
        if (id == null) {
            throw new RuntimeException("Primary key is invalid.");
        }

        // Cache layout: table name, then command name, then a key "<autoDelFlg>\t<id>" such as
        // "true\t42", mapped to a one-element list. The flag is part of the key so that reads with
        // and without automatic deletion filtering are cached separately.
        Map<String, Map<String, Map<String, List<?>>>> map = DataCacheLocal.get();
        List<?> list = getCache(map, bhv.asTableDbName(), "selectByPKValue", id, getBehaviorAutoDelFlg());
        // A hit returns the stored entity instance itself. A stored null is returned as null, so a
        // missing row is not queried again.
        if (list != null && list.size() > 0) {
            Entity cache = (Entity)list.get(0);
            return (E)cache;
        }

        ConditionBean cb = bhv.newConditionBean();
        ColumnInfo ci = getPrimaryColumnInfo(cb);
        setPKValue(cb, ci, id);
        String key = Boolean.toString(getBehaviorAutoDelFlg()) + "\t" + id.toString();
        Entity entity = bhv.readEntity(cb);
        List<Entity> data = new ArrayList<>(1);
        data.add(entity);
        // putCache relies on the getCache call above having created the table and command maps,
        // and on bhv.asTableDbName() naming the same table.
        putCache(map, bhv.asTableDbName(), "selectByPKValue", key, data);

        return (E)entity;
    }

    /**
     * select by PK value with deleted check.
     *
     * @param bhv Behavior reading to select the entity.
     * @param id primary key (ID)
     *
     * @return the entity
     */
    protected <E> E selectByPKValueWithDeletedCheckCacheable(AbstractBehaviorReadable<?, ?> bhv, Long id) {
        if (!getDataCache()) {
            ConditionBean cb = bhv.newConditionBean();
            ColumnInfo ci = getPrimaryColumnInfo(cb);
            setPKValue(cb, ci, id);
            Entity entity = bhv.readEntityWithDeletedCheck(cb);
            return (E)entity;
        }

        if (id == null) {
            throw new RuntimeException("Primary key is invalid.");
        }

        Map<String, Map<String, Map<String, List<?>>>> map = DataCacheLocal.get();
        // Shares the "selectByPKValue" entries with selectByPKValueCacheable, so a hit is returned
        // without readEntityWithDeletedCheck running.
        List<?> list = getCache(map, bhv.asTableDbName(), "selectByPKValue", id, getBehaviorAutoDelFlg());
        if (list != null && list.size() > 0) {
            Entity cache = (Entity)list.get(0);
            return (E)cache;
        }

        ConditionBean cb = bhv.newConditionBean();
        ColumnInfo ci = getPrimaryColumnInfo(cb);
        setPKValue(cb, ci, id);
        String key = Boolean.toString(getBehaviorAutoDelFlg()) + "\t" + id.toString();
        Entity entity = bhv.readEntityWithDeletedCheck(cb);
        List<Entity> data = new ArrayList<>(1);
        data.add(entity);
        putCache(map, bhv.asTableDbName(), "selectByPKValue", key, data);

        return (E)entity;
    }

    /**
     * select entity.
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     *
     * @return the entity
     */
    protected <E> E selectEntityCacheable(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb) {
        if (!getDataCache()) {
            Entity entity = bhv.readEntity(cb);
            return (E)entity;
        }

        Map<String, Map<String, Map<String, List<?>>>> map = DataCacheLocal.get();
        // The key is the flag plus cb.toDisplaySql(), so conditions with the same display SQL
        // share one entry. getCache files it under cb's DBMeta table name and putCache under
        // bhv.asTableDbName(); both must name the same table.
        List<?> list = getCache(map, cb, "selectEntity", getBehaviorAutoDelFlg());
        if (list != null && list.size() > 0) {
            Entity cache = (Entity)list.get(0);
            return (E)cache;
        }

        String key = Boolean.toString(getBehaviorAutoDelFlg()) + "\t" + cb.toDisplaySql();
        Entity entity = bhv.readEntity(cb);
        List<Entity> data = new ArrayList<>(1);
        data.add(entity);
        putCache(map, bhv.asTableDbName(), "selectEntity", key, data);

        return (E)entity;
    }

    /**
     * select entity with deleted check.
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     *
     * @return the entity
     */
    protected <E> E selectEntityWithDeletedCheckCacheable(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb) {
        if (!getDataCache()) {
            Entity entity = bhv.readEntityWithDeletedCheck(cb);
            return (E)entity;
        }

        Map<String, Map<String, Map<String, List<?>>>> map = DataCacheLocal.get();
        // Shares the "selectEntity" entries with selectEntityCacheable, so a hit skips the deleted
        // check.
        List<?> list = getCache(map, cb, "selectEntity", getBehaviorAutoDelFlg());
        if (list != null && list.size() > 0) {
            Entity cache = (Entity)list.get(0);
            return (E)cache;
        }

        String key = Boolean.toString(getBehaviorAutoDelFlg()) + "\t" + cb.toDisplaySql();
        Entity entity = bhv.readEntityWithDeletedCheck(cb);
        List<Entity> data = new ArrayList<>(1);
        data.add(entity);
        putCache(map, bhv.asTableDbName(), "selectEntity", key, data);

        return (E)entity;
    }

    /**
     * select count.
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     *
     * @return the count of results
     */
    protected int selectCountCacheable(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb) {
        if (!getDataCache()) {
            return bhv.readCount(cb);
        }

        Map<String, Map<String, Map<String, List<?>>>> map = DataCacheLocal.get();
        List<?> list = getCache(map, cb, "selectCount", getBehaviorAutoDelFlg());
        if (list != null && list.size() > 0) {
            Integer cache = (Integer)list.get(0);
            if (cache != null) {
                return cache;
            }
        }

        String key = Boolean.toString(getBehaviorAutoDelFlg()) + "\t" + cb.toDisplaySql();
        int count = bhv.readCount(cb);
        List<Integer> data = new ArrayList<>(1);
        data.add(count);
        putCache(map, bhv.asTableDbName(), "selectCount", key, data);

        return count;
    }

    /**
     * select list.
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectListCacheable(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb) {
        if (!getDataCache()) {
            List<Entity> list = bhv.readList(cb);
            return (ListResultBean<E>)list;
        }

        Map<String, Map<String, Map<String, List<?>>>> map = DataCacheLocal.get();
        List<?> cache = getCache(map, cb, "selectList", getBehaviorAutoDelFlg());
        if (cache != null && cache.size() > 0) {
            return (ListResultBean<E>)cache;
        }

        String key = Boolean.toString(getBehaviorAutoDelFlg()) + "\t" + cb.toDisplaySql();
        List<Entity> data = bhv.readList(cb);
        // Only results of 1 to 10 rows are cached; empty or larger results are queried every time.
        // A hit returns the same list instance that was stored.
        if (data != null && data.size() > 0 && data.size() <= 10) {
            putCache(map, bhv.asTableDbName(), "selectList", key, data);
        }

        return (ListResultBean<E>)data;
    }

    /**
     * select list.
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectList(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb) {
        return selectList(bhv, cb, QueryOverSize.ERROR, QueryExecType.NORMAL);
    }

    /**
     * select list.
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param queryOverSize information on how to handle when the number of data exceeds the safe size
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectList(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, QueryOverSize queryOverSize) {
        // Defaults to the general query limit.
        return selectList(bhv, cb, Integer.valueOf(property.getPropertyIntValue(PropertyConst.ALLOW_QUERY_COUNT)) , queryOverSize, QueryExecType.NORMAL, null);
    }

    /**
     * select list.
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param queryExecType the execution type of the query results
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectList(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, QueryExecType queryExecType) {
        return selectList(bhv, cb, QueryOverSize.ERROR, queryExecType);
    }

    /**
     * select list.
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param queryOverSize information on how to handle when the number of data exceeds the safe size
     * @param queryExecType the execution type of the query results
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectList(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, QueryOverSize queryOverSize, QueryExecType queryExecType) {
        return selectList(bhv, cb, Integer.valueOf(property.getPropertyIntValue(PropertyConst.ALLOW_QUERY_COUNT)) , queryOverSize, queryExecType, null);
    }

    /**
     * select list.
     *
     * @param bhv Behavior reading to select the entity.
     * @param path SQL path. *without extension
     * @param pmb paging condition bean
     * @param entityType Type of an entity to bind. *null means mapping to map.
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectList(AbstractBehaviorReadable<?, ?> bhv, String path, SimplePagingBean pmb, Class<?> entityType) {
        return selectList(bhv, path, pmb, entityType, QueryOverSize.ERROR);
    }

    /**
     * select list.
     *
     * @param bhv Behavior reading to select the entity.
     * @param path SQL path. *without extension
     * @param pmb paging condition bean
     * @param entityType Type of an entity to bind. *null means mapping to map.
     * @param queryOverSize information on how to handle when the number of data exceeds the safe size
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectList(AbstractBehaviorReadable<?, ?> bhv, String path, SimplePagingBean pmb, Class<?> entityType, QueryOverSize queryOverSize) {
        return selectList(bhv, path, pmb, entityType, Integer.valueOf(property.getPropertyIntValue(PropertyConst.ALLOW_QUERY_COUNT)), queryOverSize, null);
    }

    /**
     * select list (Entry Grid).
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectListToEntryGrid(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb) {
        // Entry grids default to WARN, so normal requests get a truncated list with a warning
        // instead of an error.
        return selectListToEntryGrid(bhv, cb, QueryOverSize.WARN, QueryExecType.NORMAL);
    }

    /**
     * select list (Entry Grid).
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param queryOverSize information on how to handle when the number of data exceeds the safe size
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectListToEntryGrid(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, QueryOverSize queryOverSize) {
        return selectList(bhv, cb, Integer.valueOf(property.getPropertyIntValue(PropertyConst.ALLOW_QUERY_COUNT_TO_ENTRY_GRID)) , queryOverSize, QueryExecType.NORMAL, null);
    }

    /**
     * select list (Entry Grid).
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param queryExecType the execution type of the query results
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectListToEntryGrid(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, QueryExecType queryExecType) {
        return selectListToEntryGrid(bhv, cb, QueryOverSize.WARN, queryExecType);
    }

    /**
     * select list (Entry Grid).
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param queryOverSize information on how to handle when the number of data exceeds the safe size
     * @param queryExecType the execution type of the query results
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectListToEntryGrid(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, QueryOverSize queryOverSize, QueryExecType queryExecType) {
        return selectList(bhv, cb, Integer.valueOf(property.getPropertyIntValue(PropertyConst.ALLOW_QUERY_COUNT_TO_ENTRY_GRID)) , queryOverSize, queryExecType, null);
    }

    /**
     * select list (Entry Grid).
     *
     * @param bhv Behavior reading to select the entity.
     * @param path SQL path. *without extension
     * @param pmb paging condition bean
     * @param entityType Type of an entity to bind. *null means mapping to map.
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectListToEntryGrid(AbstractBehaviorReadable<?, ?> bhv, String path, SimplePagingBean pmb, Class<?> entityType) {
        return selectListToEntryGrid(bhv, path, pmb, entityType, QueryOverSize.WARN);
    }

    /**
     * select list (Entry Grid).
     *
     * @param bhv Behavior reading to select the entity.
     * @param path SQL path. *without extension
     * @param pmb paging condition bean
     * @param entityType Type of an entity to bind. *null means mapping to map.
     * @param queryOverSize information on how to handle when the number of data exceeds the safe size
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectListToEntryGrid(AbstractBehaviorReadable<?, ?> bhv, String path, SimplePagingBean pmb, Class<?> entityType, QueryOverSize queryOverSize) {
        return selectList(bhv, path, pmb, entityType, Integer.valueOf(property.getPropertyIntValue(PropertyConst.ALLOW_QUERY_COUNT_TO_ENTRY_GRID)), queryOverSize, null);
    }

    /**
     * select list (report).
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectListToReport(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb) {
        return selectListToReport(bhv, cb, null, QueryExecType.NORMAL);
    }

    /**
     * select list (report).
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param allowCount the number of safe data
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectListToReport(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, Integer allowCount) {
        // A null allowCount falls back to the report limit, and oversize errors are raised as
        // ReportOverSafetySizeException.
        if (allowCount == null) {
            allowCount = property.getPropertyIntValue(PropertyConst.ALLOW_QUERY_COUNT_TO_REPORT);
        }

        return selectList(bhv, cb, allowCount, QueryOverSize.ERROR, QueryExecType.NORMAL, ReportOverSafetySizeException.class);
    }

    /**
     * select list (report).
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param queryExecType the execution type of the query results
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectListToReport(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, QueryExecType queryExecType) {
        return selectListToReport(bhv, cb, null, queryExecType);
    }

    /**
     * select list (report).
     *
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param allowCount the number of safe data
     * @param queryExecType the execution type of the query results
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectListToReport(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, Integer allowCount, QueryExecType queryExecType) {
        if (allowCount == null) {
            allowCount = property.getPropertyIntValue(PropertyConst.ALLOW_QUERY_COUNT_TO_REPORT);
        }

        return selectList(bhv, cb, allowCount, QueryOverSize.ERROR, queryExecType, ReportOverSafetySizeException.class);
    }

    /**
     * select list (report).
     *
     * @param bhv Behavior reading to select the entity.
     * @param path SQL path. *without extension
     * @param pmb paging condition bean
     * @param entityType Type of an entity to bind. *null means mapping to map.
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectListToReport(AbstractBehaviorReadable<?, ?> bhv, String path, SimplePagingBean pmb, Class<?> entityType) {
        return selectListToReport(bhv, path, pmb, entityType, null);
    }

    /**
     * select list (report).
     *
     * @param bhv Behavior reading to select the entity.
     * @param path SQL path. *without extension
     * @param pmb paging condition bean
     * @param entityType Type of an entity to bind. *null means mapping to map.
     * @param allowCount the number of safe data
     *
     * @return the list of results
     */
    protected <E> ListResultBean<E> selectListToReport(AbstractBehaviorReadable<?, ?> bhv, String path, SimplePagingBean pmb, Class<?> entityType, Integer allowCount) {
        if (allowCount == null) {
            allowCount = property.getPropertyIntValue(PropertyConst.ALLOW_QUERY_COUNT_TO_REPORT);
        }

        // This outside-SQL report variant passes no exception class, so an oversize result raises
        // DBFlute's own exception.
        return selectList(bhv, path, pmb, entityType, allowCount, QueryOverSize.ERROR, null);
    }

    /**
     * Check if the request source is Excel.
     *
     * @return if data request source is Excel, return true. Otherwise, return false.
     */
    protected boolean isDataTypeExcel() {
        // With no current request, the data type is normal.
        if (getHttpServletRequest() == null) {
            return false;
        }
        String dataType = getHttpServletRequest().getHeader("x-torrelor-data-type");
        // Header values excel or excel2007, in any case, switch to the Excel limits.
        if (!(CU.equalsIgnoreCase(dataType, "excel") || CU.equalsIgnoreCase(dataType, "excel2007"))) {
            return false;
        }
        return true;
    }

    /**
     * select list.
     *
     * @param <E> generic type.
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param allowCount the number of safe data
     * @param queryOverSize information on how to handle when the number of data exceeds the safe size
     * @param queryExecType the execution type of the query results
     * @param overSizeExceptionClass exception to throw when the number of data exceeds the safe size
     *
     * @return the list of results
     */
    private <E> ListResultBean<E> selectList(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, Integer allowCount, QueryOverSize queryOverSize, QueryExecType queryExecType, Class<? extends DangerousResultSizeException> overSizeExceptionClass) {
        // allowSize 0 means no size check. For normal requests in WARN mode, the list is cut to
        // allowSize rows and a warning is added instead of an error. Excel requests and ERROR mode
        // throw once the limit is passed.
        QueryDataType dataType = getDataType();
        int allowSize = getAllowCount(dataType, allowCount);
        if (allowSize > 0) {
            if (dataType == QueryDataType.NORMAL && queryOverSize == QueryOverSize.WARN) {
                return selectListLimit(bhv, cb, allowSize, queryExecType);
            } else {
                cb.checkSafetyResult(allowSize);
            }
        }

        try {
            ListResultBean<E> ret = (ListResultBean<E>) (ListResultBean<?>) bhv.readList(cb);
            return ret;
        } catch (DangerousResultSizeException | FetchingOverSafetySizeException ex) {
            // Size exceptions pass through unless an exception class was given. The shown callers
            // pass a class only together with a non-null allowCount, which newOverSizeException
            // unboxes.
            if (overSizeExceptionClass == null) {
                throw ex;
            }

            DangerousResultSizeException overSizeException = newOverSizeException(overSizeExceptionClass, ex, allowCount);
            throw overSizeException;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * select list.
     *
     * @param <E> generic type.
     * @param bhv Behavior reading to select the entity.
     * @param path SQL path. *without extension
     * @param pmb paging condition bean
     * @param entityType Type of an entity to bind. *null means mapping to map.
     * @param allowCount the number of safe data
     * @param queryOverSize information on how to handle when the number of data exceeds the safe size
     * @param overSizeExceptionClass exception to throw when the number of data exceeds the safe size
     *
     * @return the list of results
     */
    private <E> ListResultBean<E> selectList(AbstractBehaviorReadable<?, ?> bhv, String path, SimplePagingBean pmb, Class<?> entityType, Integer allowCount, QueryOverSize queryOverSize, Class<? extends DangerousResultSizeException> overSizeExceptionClass) {
        // Same rules as the condition-bean form, applied through the outside-SQL paging bean.
        QueryDataType dataType = getDataType();
        int allowSize = getAllowCount(dataType, allowCount);
        if (allowSize > 0) {
            if (dataType == QueryDataType.NORMAL && queryOverSize == QueryOverSize.WARN) {
                return selectListLimit(bhv, path, pmb, entityType, allowSize);
            } else {
                pmb.checkSafetyResult(allowSize);
            }
        }

        try {
            OutsideSqlAllFacadeExecutor<E> executor = (OutsideSqlAllFacadeExecutor<E>) (OutsideSqlAllFacadeExecutor<?>) bhv.readyOutsideSql();
            ListResultBean<E> ret = (ListResultBean<E>) (ListResultBean<?>) executor.traditionalStyle().selectList(path, pmb, entityType);
            return ret;
        } catch (DangerousResultSizeException | FetchingOverSafetySizeException ex) {
            if (overSizeExceptionClass == null) {
                throw ex;
            }

            DangerousResultSizeException overSizeException = newOverSizeException(overSizeExceptionClass, ex, allowCount);
            throw overSizeException;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * select list limit.
     *
     * @param <E> generic type.
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param limitSize the number of safe data
     * @param queryExecType the execution type of the query results
     *
     * @return the list of results
     */
    private <E> ListResultBean<E> selectListLimit(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, int limitSize, QueryExecType queryExecType) {
        // execute a query to limit the data.
        PagingDto.PagingData paging = new PagingDto.PagingData();
        paging.currentPage = 1;
        paging.pageSize = limitSize;
        // Reads page 1 with allowCount 0, so no safety check runs; the page size alone bounds the
        // rows. For example, a limit of 1000 with 1500 matches returns 1000 rows and passes "1000"
        // and "1001" to the warning. The paging result is returned as the list.
        PagingResultBean bean = selectPage(bhv, cb, paging, 0, queryExecType);
        if (limitSize < paging.allRecordCount) {
            // display the number of safe data.
            getWarnManager().add(warnRetSts(2000000000), "overLimitSizeWarn", String.valueOf(limitSize), String.valueOf(limitSize + 1));
        }

        return (ListResultBean<E>)bean;
    }

    /**
     * select list limit.
     *
     * @param <E> generic type.
     * @param bhv Behavior reading to select the entity.
     * @param path SQL path. *without extension
     * @param pmb paging condition bean
     * @param entityType Type of an entity to bind. *null means mapping to map.
     * @param limitSize the number of safe data
     *
     * @return the list of results
     */
    private <E> ListResultBean<E> selectListLimit(AbstractBehaviorReadable<?, ?> bhv, String path, SimplePagingBean pmb, Class<?> entityType, int limitSize) {
        // execute a query to limit the data.
        PagingDto.PagingData paging = new PagingDto.PagingData();
        paging.currentPage = 1;
        paging.pageSize = limitSize;
        PagingResultBean bean = selectPage(bhv, path, pmb, entityType, paging, 0);
        if (limitSize < paging.allRecordCount) {
            // display the number of safe data.
            getWarnManager().add(warnRetSts(2000000000), "overLimitSizeWarn", String.valueOf(limitSize), String.valueOf(limitSize + 1));
        }

        return (ListResultBean<E>)bean;
    }

    /**
     * Get the data type of the request source.
     *
     * @return The data type of the request source.
     */
    private QueryDataType getDataType() {
        if (isDataTypeExcel()) {
            return QueryDataType.EXCEL;
        }
        return QueryDataType.NORMAL;
    }

    /**
     * Get the number of safe data.
     *
     * @param dataType the data type of the request source.
     * @param allowCount the default value of the number of safe data.
     *
     * @return the number of safe data.
     */
    private int getAllowCount(QueryDataType dataType, Integer allowCount) {
        // Excel requests always use the Excel limit and ignore allowCount. Otherwise null becomes
        // 0, which disables the check.
        if (dataType == QueryDataType.EXCEL) {
            return property.getPropertyIntValue(PropertyConst.ALLOW_QUERY_COUNT_TO_EXCEL);
        }
        return allowCount == null ? 0 : allowCount;
    }

    /**
     * Create new exceptions when the number of data exceeds the safe size.
     *
     * @param overSizeExceptionClass exception to throw when the number of data exceeds the safe size.
     * @param ex Runtime exception.
     * @param allowCount the number of safe data.
     *
     * @return Exceptions when the number of data exceeds the safe size.
     */
    private DangerousResultSizeException newOverSizeException(Class<? extends DangerousResultSizeException> overSizeExceptionClass, RuntimeException ex, Integer allowCount) {
        DangerousResultSizeException overSizeException = null;

        try {
            // The target class must declare a constructor taking (String, Throwable, int) that is
            // reachable from here. The new exception carries the original's message and cause, not
            // the original itself. Any reflection failure becomes a RuntimeException.
            Class<?>[] argClass = new Class[]{String.class, Throwable.class, int.class };
            Object[] args = new Object[]{ex.getMessage(), ex.getCause(), allowCount.intValue() };
            overSizeException = overSizeExceptionClass.getDeclaredConstructor(argClass).newInstance(args);

            return overSizeException;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * select paging list.
     *
     * @param <E> generic type.
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param paging paging data
     *
     * @return the list of results
     */
    protected <E> PagingResultBean<E> selectPage(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, PagingDto.PagingData paging) {
        return selectPage(bhv, cb, paging, Integer.valueOf(property.getPropertyIntValue(PropertyConst.ALLOW_QUERY_COUNT)), QueryExecType.NORMAL);
    }

    /**
     * select paging list.
     *
     * @param <E> generic type.
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param paging paging data
     * @param queryExecType the execution type of the query results
     *
     * @return the list of results
     */
    protected <E> PagingResultBean<E> selectPage(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, PagingDto.PagingData paging, QueryExecType queryExecType) {
        return selectPage(bhv, cb, paging, Integer.valueOf(property.getPropertyIntValue(PropertyConst.ALLOW_QUERY_COUNT)), queryExecType);
    }

    /**
     * select paging list.
     *
     * @param <E> generic type.
     * @param bhv Behavior reading to select the entity.
     * @param path SQL path. *without extension
     * @param pmb paging condition bean
     * @param entityType Type of an entity to bind. *null means mapping to map.
     * @param paging paging data
     *
     * @return the list of results
     */
    protected <E> PagingResultBean<E> selectPage(AbstractBehaviorReadable<?, ?> bhv, String path, SimplePagingBean pmb, Class<?> entityType, PagingDto.PagingData paging) {
        return selectPage(bhv, path, pmb, entityType, paging, Integer.valueOf(property.getPropertyIntValue(PropertyConst.ALLOW_QUERY_COUNT)));
    }

    /**
     * select paging list.
     *
     * @param <E> generic type.
     * @param bhv Behavior reading to select the entity.
     * @param cb condition bean
     * @param paging paging data
     * @param allowCount the number of safe data
     * @param queryExecType the execution type of the query results
     *
     * @return the list of results
     */
    private <E> PagingResultBean<E> selectPage(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, PagingDto.PagingData paging, Integer allowCount, QueryExecType queryExecType) {
        // The size check comes before the Excel override. Excel requests get pageSize 0, which
        // setPagingSize turns into one page of Integer.MAX_VALUE rows, so the safety count is
        // their only bound.
        QueryDataType dataType = getDataType();
        int allowSize = getAllowCount(dataType, allowCount);
        if (allowSize > 0) {
            cb.checkSafetyResult(allowSize);
        }

        if (dataType == QueryDataType.EXCEL) {
            paging.pageSize = 0;
            paging.currentPage = 1;
        }

        try {
            setPagingSize(cb, paging.pageSize, paging.currentPage);
            if (enableSelectPageEx || queryExecType == QueryExecType.OPTIMIZATION) {
                // The IN-list route needs exactly one PK column and a page size from 1 to
                // maxPkInScopeSize (default 500), so the second query never holds more keys than
                // that. Excel requests, with pageSize 0, never use it.
                boolean pkQuery = cb.asDBMeta().getPrimaryInfo().getPrimaryColumnList().size() == 1 &&
                                  paging.pageSize > 0 && paging.pageSize <= maxPkInScopeSize;
                try {
                    // Any failure other than a timeout or a size exception is logged, and the
                    // plain readPage runs next. selectPageEx restores cb in its finally blocks, so
                    // the retry sees the original conditions.
                    return selectPageEx(bhv, cb, paging, allowCount, pkQuery);
                } catch (SQLFailureException e) {
                    if (SqlUtil.isTimeoutError(e)) {
                        // if a timeout error occurred, a normal process will not be executed.
                        throw e;
                    } else {
                        getCommonLogger().warn("Execution failed in selectPageEx, so normal processing is executed.", e);
                    }
                } catch (ReportOverSafetySizeException e) {
                    // ReportOverSafetySizeException is a DangerousResultSizeException subtype.
                    // Both are rethrown unchanged, without the fallback.
                    throw e;
                } catch (DangerousResultSizeException e) {
                    throw e;
                } catch (Exception e) {
                    getCommonLogger().warn("Execution failed in selectPageEx, so normal processing is executed.", e);
                }
            }

            // Plain route. setRecordCount copies the counts into the caller's paging object.
            PagingResultBean<E> ret = (PagingResultBean<E>) (PagingResultBean<?>) bhv.readPage(cb);
            setRecordCount(ret, paging);
            return ret;
        } catch (DangerousResultSizeException | FetchingOverSafetySizeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Data structure for [class] table.
     */
    private static class ClassConditionData {
        /**
         * Behavior object.
         */
        private BehaviorReadable bhv;

        /**
         * Condition bean.
         */
        private ConditionBean cb;

        /**
         * Class Code Set.
         */
        private Set<String> classSet = new HashSet<>();

        /**
         * Class Data List.
         */
        private List<Entity> classEntityList;

        /**
         * Class Data Map collected by Class Code and Class Detailed Code as Multi-Key.
         */
        private Map<MultiKey<String>, Entity> classCdDtlCdMap = new HashMap<>();

        /**
         * Constructor.
         *
         * @param bhv Behavior object
         */
        private ClassConditionData(BehaviorReadable bhv) {
            this.bhv = bhv;
            // One condition bean per class table, created here, so all conditions added in
            // selectPageEx build on the same bean.
            this.cb = bhv.newConditionBean();
        }
    }

    /**
     * Supports selectPage.
     * Class tables are excluded from the main query and joined afterwards.
     *
     * @param bhv Behavior object
     * @param cb condition bean
     * @param paging paging data
     * @param allowCount the number of safe data
     * @param pkQuery whether or not to query using [IN] phrase (single primary key and limited page size)
     *
     * @return the list of results
     */
    private <E> PagingResultBean<E> selectPageEx(AbstractBehaviorReadable<?, ?> bhv, AbstractConditionBean cb, PagingDto.PagingData paging, Integer allowCount, boolean pkQuery) throws Exception {
        // Alternative to readPage that leaves class-detail joins (foreign tables ending in
        // "_class_dtl") out of the main SQL and fills those relations afterwards with one query
        // per class table. It changes private DBFlute state of cb through reflection, and every
        // swapped field is put back in a finally block. Because of that, when this method throws,
        // selectPage can still run the plain readPage on the condition bean it received.
        ConditionQuery cq = cb.localCQ();
        SqlClause sqlClause = cq.xgetSqlClause();

        // The private fields are looked up by their DBFlute names. If a field of that name is
        // absent, getDeclaredField throws, and selectPage logs a warning and runs the plain query.
        Field fieldQueryRel = AbstractConditionQuery.class.getDeclaredField("_queryRelationKeepingMap");
        fieldQueryRel.setAccessible(true);
        Map<String, ConditionQuery> orgQueryRelMap = (Map<String, ConditionQuery>)fieldQueryRel.get(cq);

        Field fieldRel = AbstractSqlClause.class.getDeclaredField("_selectedRelationBasicMap");
        fieldRel.setAccessible(true);
        Map<String, String> orgRelMap = (Map<String, String>)fieldRel.get(sqlClause);

        Field fieldColumn = AbstractSqlClause.class.getDeclaredField("_specifiedSelectColumnMap");
        fieldColumn.setAccessible(true);
        Map<String, SpecifiedColumn> orgColumnMap = (Map<String, SpecifiedColumn>)fieldColumn.get(sqlClause);

        Field fieldSubQuery = AbstractSqlClause.class.getDeclaredField("_specifiedDerivingSubQueryMap");
        fieldSubQuery.setAccessible(true);
        Map<String, HpDerivingSubQueryInfo> orgSubQueryMap = (Map<String, HpDerivingSubQueryInfo>)fieldSubQuery.get(sqlClause);

        Field fieldJoin = AbstractSqlClause.class.getDeclaredField("_outerJoinMap");
        fieldJoin.setAccessible(true);
        Map<String, LeftOuterJoinInfo> orgJoinMap = (Map<String, LeftOuterJoinInfo>)fieldJoin.get(sqlClause);

        Field fieldWhere = AbstractSqlClause.class.getDeclaredField("_whereList");
        fieldWhere.setAccessible(true);
        List<StringQueryClause> orgWhereList = (List<StringQueryClause>)fieldWhere.get(sqlClause);

        // doClearFetchPageClause is invoked only before the pkQuery second pass, to drop paging
        // before the IN query. The finally block re-applies paging with setPagingSize.
        Method methodPaging = AbstractSqlClause.class.getDeclaredMethod("doClearFetchPageClause");
        methodPaging.setAccessible(true);

        // save the ConditionQuery object fetched from the relationship.
        Map<String, Map<String, ConditionQuery>> orgCqMap = new HashMap<>();
        // orgCqMap maps each alias to its live relation map. The base alias is added first and
        // nested aliases come from expandToParentChild, so excludeCqClassDtl can edit any level.
        if (orgQueryRelMap != null) {
            // retrieve a hierarchy of ConditionQuery.
            orgCqMap.put(cq.xgetAliasName(), orgQueryRelMap);
            for (Map.Entry<String, ConditionQuery> entry : orgQueryRelMap.entrySet()) {
                expandToParentChild(fieldQueryRel, orgCqMap, entry);
            }
        }

        // save the ConditionQuery object fetched from relationship.
        Map<String, Map<String, ConditionQuery>> saveCqMap = new HashMap<>();
        for (Map.Entry<String, Map<String, ConditionQuery>> entry : orgCqMap.entrySet()) {
            // These are shallow copies taken before anything is removed, and includeCqClassDtl
            // restores removed entries from them. The cast needs each relation map to be a
            // LinkedHashMap; otherwise the ClassCastException reaches the fallback in selectPage.
            Map<String, ConditionQuery> svQueryRelMap = (Map<String, ConditionQuery>)((LinkedHashMap<String, ConditionQuery>)entry.getValue()).clone();
            saveCqMap.put(entry.getKey(), svQueryRelMap);
        }

        // for pkQuery.
        String pkNm = null;
        // Keys are collected as Long only. pkQuery already guarantees a single primary key column.
        List<Long> pkList = new ArrayList<>();
        // -1 means uninitialized.
        int firstCount = -1;
        // In pkQuery mode the first pass specifies only the PK column of the base alias. Every
        // joined alias gets a map holding one null entry instead of real columns, while the joins
        // themselves stay in the query.
        Map<String, Map<String, SpecifiedColumn>> firstColumnMap = null;
        Map<String, SpecifiedColumn> tmpMap = null;
        if (pkQuery) {
            pkNm = cb.asDBMeta().getPrimaryInfo().getPrimaryColumnList().get(0).getColumnDbName();
            firstColumnMap = StringKeyMap.createAsFlexible();
            tmpMap = StringKeyMap.createAsFlexibleOrdered();
            tmpMap.put(pkNm, new SpecifiedColumn(cb.localCQ().xgetAliasName(), cb.asDBMeta().findColumnInfo(pkNm), cb));
            firstColumnMap.put(cb.localCQ().xgetAliasName(), tmpMap);

            if (orgJoinMap != null) {
                // all join are targeted for execution.
                for (String key : orgJoinMap.keySet()) {
                    tmpMap = StringKeyMap.createAsFlexibleOrdered();
                    tmpMap.put(null, null);
                    firstColumnMap.put(key, tmpMap);
                }
            }
        }

        // In the second pass only excluded aliases receive the null placeholder. Other aliases
        // have no entry in this map.
        Map<String, Map<String, SpecifiedColumn>> secondColumnMap = StringKeyMap.createAsFlexible();

        // join data excluding class table.
        Map<String, LeftOuterJoinInfo> changeJoinMap = new LinkedHashMap<>();

        List<Map<String, LeftOuterJoinInfo>> excList = new ArrayList<>();
        // alias with no target column.
        Set<String> excSet = new HashSet<>();

        // Groups are built in join map order. A join to a table ending in "_class_dtl" opens a new
        // group, and a later join whose local alias equals a key already in the current group is
        // added to it. The same chaining marks joins hanging off an excluded alias as excluded.
        // The first excMap is an empty placeholder, so joins before the first class join never
        // enter a group. A child join met before its parent is neither grouped nor excluded.
        if (orgJoinMap != null) {
            Map<String, LeftOuterJoinInfo> excMap = new LinkedHashMap<>();
            for (Map.Entry<String, LeftOuterJoinInfo> entry : orgJoinMap.entrySet()) {
                if (entry.getValue().getForeignTableDbName().toLowerCase().endsWith("_class_dtl")) {
                    // excludes class tables.
                    excSet.add(entry.getValue().getForeignAliasName());
                    excMap = new LinkedHashMap<>();
                    excMap.put(entry.getKey(), entry.getValue());
                    excList.add(excMap);
                } else {
                    if (excSet.contains(entry.getValue().getLocalAliasName())) {
                        excSet.add(entry.getValue().getForeignAliasName());
                    }
                    if (excMap.containsKey(entry.getValue().getLocalAliasName())) {
                        excMap.put(entry.getKey(), entry.getValue());
                    }
                }
            }

            // a alias with no target column.
            for (String key : excSet) {
                tmpMap = StringKeyMap.createAsFlexibleOrdered();
                tmpMap.put(null, null);
                secondColumnMap.put(key, tmpMap);
            }

            // join data excluding class table.
            for (Map.Entry<String, LeftOuterJoinInfo> entry : orgJoinMap.entrySet()) {
                // changeJoinMap keeps every join whose foreign alias is not excluded, in original
                // order. It replaces the join map during both passes.
                if (!excSet.contains(entry.getValue().getForeignAliasName())) {
                    changeJoinMap.put(entry.getKey(), entry.getValue());
                }
            }
        }

        PagingResultBean<E> pageResult = null;
        if (pkQuery) {
            try {
                // exclude class table.
                excludeCqClassDtl(orgJoinMap, orgCqMap, excSet);

                // First pass: PK-only columns, no derived subqueries and no class joins. readPage
                // returns the page's keys together with the record and page counts, which are
                // copied into paging.
                fieldColumn.set(sqlClause, firstColumnMap);
                fieldSubQuery.set(sqlClause, null);
                fieldJoin.set(sqlClause, changeJoinMap);

                pageResult = (PagingResultBean<E>) (PagingResultBean<?>) bhv.readPage(cb);
                setRecordCount(pageResult, paging);
            } finally {
                // Derived subqueries are restored here because the second pass swaps only columns,
                // joins and where clauses. The subqueries must be back in place before it runs.
                fieldColumn.set(sqlClause, orgColumnMap);
                fieldSubQuery.set(sqlClause, orgSubQueryMap);
                fieldJoin.set(sqlClause, orgJoinMap);

                // re-include the relationship.
                includeCqClassDtl(orgCqMap, saveCqMap);
            }

            // if the data was empty, exit the method.
            if (pageResult.size() == 0) {
               // An empty first page ends the work. The result has no rows, so its reduced column
               // set does not matter.
               return pageResult;
            }

            // save a primary key to reacquire the data.
            firstCount = pageResult.size();
            // extractPrimaryKeyMap has one entry per row here, so pkList ends with exactly
            // firstCount keys, never more than maxPkInScopeSize.
            for (Object obj : pageResult) {
                Entity entity = (Entity)obj;
                for (Map.Entry<String, Object> entry : cb.asDBMeta().extractPrimaryKeyMap(entity).entrySet()) {
                    pkList.add(((Long)entry.getValue()));
                }
            }
        }

        // copy of the where list, used for the [IN] phrase.
        List<StringQueryClause> secondWhereList = null;
        if (orgWhereList != null) {
            // The IN condition goes into this copy of the where list, not into the caller's list.
            // The original is put back in the finally block. The cast needs an ArrayList.
            List<StringQueryClause> whereList = (List<StringQueryClause>)((ArrayList<StringQueryClause>)orgWhereList).clone();
            secondWhereList = whereList;
        }

        try {
            // exclude class table.
            excludeCqClassDtl(orgJoinMap, orgCqMap, excSet);

            fieldColumn.set(sqlClause, secondColumnMap);
            fieldJoin.set(sqlClause, changeJoinMap);

            if (pkQuery) {
                // add [IN] phrase.
                fieldWhere.set(sqlClause, secondWhereList);

                // cancel [fetchFirst / fetchScope / paging].
                methodPaging.invoke(sqlClause);
                // Second pass in pkQuery mode: paging is cleared and the same conditions run
                // again, restricted to the collected keys, so all columns and non-class joins are
                // fetched for exactly that page. For example, page 3 with size 50 yields 50 keys
                // and one query with an IN list of 50.
                cb.localCQ().invokeQuery(pkNm, "InScope", pkList);

                List<E> listResult = (List<E>) (List<?>) bhv.readList(cb);
                // The new rows replace the first-pass rows inside the same result, which keeps the
                // counts already copied to paging.
                pageResult.clear();
                pageResult.setSelectedList(listResult);

                // check if the number of records matches in the first place.
                if (pageResult.size() != firstCount) {
                    // A different row count, for example a row removed between the two queries,
                    // throws here. selectPage catches it as a generic exception and reruns the
                    // plain readPage.
                    throw new RuntimeException("The number of records does not match.");
                }
            } else {
                // Without pkQuery, a single paged query runs with the class joins removed.
                pageResult = (PagingResultBean<E>) (PagingResultBean<?>) bhv.readPage(cb);
                setRecordCount(pageResult, paging);

                // if the data was empty, exit the method.
                if (pageResult.size() == 0) {
                   return pageResult;
                }
            }
        } finally {
            // modify paging size.
            setPagingSize(cb, paging.pageSize, paging.currentPage);

            // Restores the caller's state even on failure. Paging is re-applied first because
            // doClearFetchPageClause removed it.
            fieldColumn.set(sqlClause, orgColumnMap);
            fieldJoin.set(sqlClause, orgJoinMap);
            fieldWhere.set(sqlClause, orgWhereList);

            // re-include the relationship.
            includeCqClassDtl(orgCqMap, saveCqMap);
        }

        // collect the class codes of the class tables.
        Pattern p = Pattern.compile("class_cd *= *'([^']+?)'", Pattern.CASE_INSENSITIVE);
        // The pattern captures the first quoted value after class_cd in a fixed condition,
        // ignoring case and allowing spaces around "=". For example, "X.CLASS_CD = 'SHIP'" yields
        // SHIP.
        Map<String, ClassConditionData> classMap = new HashMap<>();
        // The first join of each group is the class-detail table itself. Each table gets one
        // ClassConditionData, and the class code from the join's fixed condition is added to that
        // table's code set; a fixed condition without a match adds nothing. Every further join in
        // a group must be v_dict. Anything else throws, and selectPage falls back to the plain
        // query.
        for (Map<String, LeftOuterJoinInfo> mapClass: excList) {
            boolean first = true;
            for (Map.Entry<String, LeftOuterJoinInfo> entry: mapClass.entrySet()) {
                // first time in loop.
                if (first) {
                    first = false;

                    if (!classMap.containsKey(entry.getValue().getForeignTableDbName())) {
                        DBMeta dbMeta = DBMetaInstanceHandler.findDBMeta(entry.getValue().getForeignTableDbName());
                        classMap.put(entry.getValue().getForeignTableDbName(), new ClassConditionData(this.getBehaviorSelector().byName(dbMeta.getTableDbName())));
                    }

                    Matcher m = p.matcher(entry.getValue().getFixedCondition());
                    if (m.find()) {
                        classMap.get(entry.getValue().getForeignTableDbName()).classSet.add(m.group(1));
                    }
                } else {
                    // the remaining joins must be v_dict.
                    if (!entry.getValue().getForeignTableDbName().equalsIgnoreCase("v_dict")) {
                        throw new RuntimeException("There was something other than [v_dict].");
                    }
                }
            }
        }

        // retrieve class table.
        for (ClassConditionData cd : classMap.values()) {
            // classNm becomes the first foreign property whose name contains "bclass", or one of
            // the getExtClassTableNames entries, compared ignoring case. It then names both the
            // setupSelect_ method and the getter used below.
            boolean hasClass = false;
            String classNm = null;

            for (ForeignInfo fi: cd.cb.asDBMeta().getForeignInfoList()) {
                if (fi.getForeignPropertyName() == null) {
                    continue;
                }

                classNm = fi.getForeignPropertyName();
                if (classNm.toLowerCase().indexOf("bclass") != -1) {
                    hasClass = true;
                    break;
                } else {
                    // check if there is a table for extension.
                    List<String> listExtClass = getExtClassTableNames();
                    if (listExtClass != null) {
                        for (String name : listExtClass) {
                            if (classNm.toLowerCase().indexOf(name.toLowerCase()) != -1) {
                                hasClass = true;
                                break;
                            }
                        }
                        if (hasClass) {
                            break;
                        }
                    }
                }
            }

            // just to make sure.
            if (!hasClass) {
                throw new RuntimeException("[class] Table not found.");
            }

            // set Class Table.
            Method methodSetup = cd.cb.getClass().getMethod("setupSelect_VDict", Long.class);
            // Builds the class query in this order: the VDict relation for the current culture,
            // the class relation, class_cd restricted to the collected codes, then the subclass
            // hook. One readList runs per class table.
            methodSetup.invoke(cd.cb, this.getCultureId());
            methodSetup = cd.cb.getClass().getMethod("setupSelect_" + classNm);
            methodSetup.invoke(cd.cb);

            // scope the Class Code.
            cd.cb.localCQ().invokeQuery(classNm + ".class_cd", "InScope", cd.classSet);

            // enable class table` to be overridden.
            this.setExtClassCondition(cd.cb.localCQ(), classNm);

            // retrieve the Class Table.
            cd.classEntityList = cd.bhv.readList(cd.cb);

            // create the Class Data Map to retrieve the Class Table that is connected to the Class Code and Class Detailed Code.
            Method methodEntity = cd.bhv.newEntity().getClass().getMethod("get" + classNm);
            // Indexes detail rows by (class code, class detail code). The class code is read from
            // the related class entity, and its getClassCd method is cached by entity class name.
            Method methodClassDtlCd = cd.bhv.newEntity().getClass().getMethod("getClassDtlCd");
            Map<String, Method> cacheClassMethod = new HashMap<>();
            Method methodClassCd = null;

            for (Entity baseEntity : cd.classEntityList) {
                String classDtlCd = (String)methodClassDtlCd.invoke(baseEntity);

                Entity entity = (Entity)methodEntity.invoke(baseEntity);
                methodClassCd = cacheClassMethod.get(entity.getClass().getName());
                if (methodClassCd == null) {
                    methodClassCd = entity.getClass().getMethod("getClassCd");
                    cacheClassMethod.put(entity.getClass().getName(), methodClassCd);
                }
                String classCd = (String)methodClassCd.invoke(entity);

                cd.classCdDtlCdMap.put(new MultiKey<String>(classCd, classDtlCd), baseEntity);
            }

            // obtain data to be joined.
            StringBuilder sb = new StringBuilder();
            // Reflective methods are cached by entity class and method name. Setter keys also
            // include the argument class; getter keys use an empty third part.
            Map<MultiKey<String>, Method> cacheMethod = new HashMap<>();
            Map<String, String> cacheClassCd = new HashMap<>();
            // Fills class relations on every page row, once per group, and only through the
            // group's first join.
            for (E obj: pageResult) {
                Entity baseEntity = (Entity)obj;

                for (Map<String, LeftOuterJoinInfo> mapClass: excList) {
                    Entity entity = baseEntity;

                    for (Map.Entry<String, LeftOuterJoinInfo> entry : mapClass.entrySet()) {
                        LeftOuterJoinInfo join = orgJoinMap.get(entry.getKey());
                        // The part of the foreign alias after its first "_" is a relation path,
                        // and each prefix is looked up in the selected relation map. For example,
                        // alias x_0_3 gives lookups "_0" and then "_0_3". Every step except the
                        // last is navigated with a getter; the last is the class relation that
                        // gets set.
                        String[] relPath = join.getForeignAliasName().split("_");
                        for (int i = 1; i < relPath.length; i++) {
                            sb.setLength(0);
                            for (int j = 1; j <= i; j++) {
                                sb.append("_").append(relPath[j]);
                            }
                            // The relation name with its first letter upper-cased builds the get
                            // and set method names.
                            String tableNm = orgRelMap.get(sb.toString());
                            tableNm = tableNm.substring(0, 1).toUpperCase() + tableNm.substring(1);

                            if (i == relPath.length - 1) {
                                fiSearch: for (ForeignInfo fi : entity.asDBMeta().getForeignInfoList()) {
                                    if (fi.getForeignPropertyName().equals(tableNm)) {
                                        for (ColumnInfo ci : fi.getForeignLocalColumnInfoMap().values()) {
                                            String columnNm = ci.getPropertyName();
                                            columnNm = "get" + columnNm.substring(0, 1).toUpperCase() + columnNm.substring(1);

                                            methodEntity = cacheMethod.get(new MultiKey<String>(entity.getClass().getName(), columnNm, ""));
                                            if (methodEntity == null) {
                                                methodEntity = entity.getClass().getMethod(columnNm);
                                                cacheMethod.put(new MultiKey<String>(entity.getClass().getName(), columnNm, ""), methodEntity);
                                            }
                                            // Each local FK column value is used as a class detail
                                            // code. A null code, an empty fixed condition or no
                                            // matching detail row leaves the relation unset. A
                                            // non-empty fixed condition without class_cd throws.
                                            String classDtlCd = (String)methodEntity.invoke(entity);
                                            if (classDtlCd == null) {
                                                continue;
                                            }

                                            if (CU.isNullOrEmpty(fi.getFixedCondition())) {
                                                continue;
                                            }
                                            String classCd = cacheClassCd.get(fi.getFixedCondition());
                                            if (classCd == null) {
                                                Matcher m = p.matcher(fi.getFixedCondition());
                                                if (m.find()) {
                                                    classCd = m.group(1);
                                                    cacheClassCd.put(fi.getFixedCondition(), classCd);
                                                } else {
                                                    throw new RuntimeException("[classCd] cannot be found.");
                                                }
                                            }

                                            Entity classDtlEntity = cd.classCdDtlCdMap.get(new MultiKey<String>(classCd, classDtlCd));
                                            if (classDtlEntity == null) {
                                                continue;
                                            }

                                            String setTableNm = "set" + tableNm;
                                            methodEntity = cacheMethod.get(new MultiKey<String>(entity.getClass().getName(), setTableNm, classDtlEntity.getClass().getName()));
                                            if (methodEntity == null) {
                                                methodEntity = entity.getClass().getMethod(setTableNm, classDtlEntity.getClass());
                                                cacheMethod.put(new MultiKey<String>(entity.getClass().getName(), setTableNm, classDtlEntity.getClass().getName()), methodEntity);
                                            }
                                            methodEntity.invoke(entity, classDtlEntity);
                                        }

                                        // terminate the loop.
                                        break fiSearch;
                                    }
                                }
                            } else {
                                // intermediate table.
                                String getTableNm = "get" + tableNm;
                                methodEntity = cacheMethod.get(new MultiKey<String>(entity.getClass().getName(), getTableNm, ""));
                                if (methodEntity == null) {
                                    methodEntity = entity.getClass().getMethod(getTableNm);
                                    cacheMethod.put(new MultiKey<String>(entity.getClass().getName(), getTableNm, ""), methodEntity);
                                }
                                entity =  (Entity)methodEntity.invoke(entity);
                            }

                            // if the intermediate table is empty.
                            if (entity == null) {
                                break;
                            }
                        }

                        // only the first join of each group is processed.
                        break;
                    }
                }
            }
        }

        return pageResult;
    }

    /**
     * get the relationship.
     *
     * @param fieldQueryRel the relationship field of ConditionQuery.
     * @param cqMap ConditionQuery map.
     * @param mapEntry Relationship entry.
     *
     * @exception Exception if an exception occurs.
     */
    private void expandToParentChild(Field fieldQueryRel, Map<String, Map<String, ConditionQuery>> cqMap, Map.Entry<String, ConditionQuery> mapEntry) throws Exception{
        // Recurses through nested relation maps, storing each under its child's alias. A null map
        // ends that branch.
        Map<String, ConditionQuery> queryRelMap = (Map<String, ConditionQuery>)fieldQueryRel.get(mapEntry.getValue());
        if (queryRelMap != null) {
            cqMap.put(mapEntry.getValue().xgetAliasName(), queryRelMap);

            for (Map.Entry<String, ConditionQuery> entry: queryRelMap.entrySet()) {
                expandToParentChild(fieldQueryRel, cqMap, entry);
            }
        }
    }

    /**
     * exclude data that corresponds to the class table from the relationship.
     *
     * @param orgJoinMap join information.
     * @param orgCqMap ConditionQuery map.
     * @param excSet alias with no target column.
     */
    private void excludeCqClassDtl(Map<String, LeftOuterJoinInfo> orgJoinMap, Map<String, Map<String, ConditionQuery>> orgCqMap, Set<String> excSet) {
        if (orgJoinMap != null) {
            for (Map.Entry<String, LeftOuterJoinInfo> entry : orgJoinMap.entrySet()) {
                // For each excluded join, removes from the local alias's relation map the
                // condition query whose alias is the join's foreign alias, detaching it while the
                // join is gone. The break right after remove keeps the loop from continuing over a
                // modified map.
                if (excSet.contains(entry.getValue().getForeignAliasName())) {
                    Map<String, ConditionQuery> cqMap = orgCqMap.get(entry.getValue().getLocalAliasName());

                    for (Map.Entry<String, ConditionQuery> entryCq : cqMap.entrySet()) {
                        if (entryCq.getValue().xgetAliasName().equals(entry.getValue().getForeignAliasName())) {
                            cqMap.remove(entryCq.getKey());
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-include data that corresponds to the class table into the relationship.
     *
     * @param orgCqMap ConditionQuery map.
     * @param saveCqMap ConditionQuery map for reclamation.
     */
    private void includeCqClassDtl(Map<String, Map<String, ConditionQuery>> orgCqMap, Map<String, Map<String, ConditionQuery>> saveCqMap) {
        // Puts back only keys that are missing, taken from the saved copies; entries still present
        // are left alone. Calling it when nothing was removed changes nothing.
        for (Map.Entry<String, Map<String, ConditionQuery>> entry : saveCqMap.entrySet()) {
            Map<String, ConditionQuery> recCqMap = orgCqMap.get(entry.getKey());

            for (Map.Entry<String, ConditionQuery> entryCq : entry.getValue().entrySet()) {
                if (!recCqMap.containsKey(entryCq.getKey())) {
                    recCqMap.put(entryCq.getKey(), entryCq.getValue());
                }
            }
        }
    }

    /**
     * Table data to be retrieved.
     */
    private List<String> extClassTableNames = new ArrayList<>();

    static {
        // Runs once at class initialisation for all subclasses. cursorScrollTypeOutsideSql uses 1
        // for forward-only, 2 for scroll-insensitive and 3 for scroll-sensitive; any other value
        // leaves the statement default. An IOException is printed and the defaults are kept.
        Properties prop = new Properties();
        InputStream is = AbstractBase.class.getClassLoader().getResourceAsStream("dbcp.properties");
        try {
            prop.load(is);
            cursorScrollTypeOutsideSql = Integer.valueOf(prop.getProperty("cursorScrollTypeOutsideSql", "0"));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Properties properties = new Properties();
        InputStream is2 = AbstractBase.class.getClassLoader().getResourceAsStream("config.properties");
        try {
            properties.load(is2);
            // Enabled only when the value parses as true under Boolean.parseBoolean.
            if (Boolean.parseBoolean(properties.getProperty("enableSelectPageEx"))) {
                enableSelectPageEx = true;
            }

            // A non-numeric value throws NumberFormatException, which is not caught here and fails
            // class initialisation.
            maxPkInScopeSize = Integer.parseInt(properties.getProperty("maxPkInScopeSize", String.valueOf(maxPkInScopeSize)));
            is2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get table data to be retrieved.
     *
     * @return table data name.
     */
    protected List<String> getExtClassTableNames() {
        // Empty by default. Overrides add name fragments that selectPageEx matches, ignoring case,
        // against class relation property names.
        return extClassTableNames;
    }

    /**
     * Conditions to be redefined for the class table.
     *
     * @param cq ConditionQuery object.
     * @param name Class Table Name.
     */
    protected void setExtClassCondition(ConditionQuery cq, String name) {
        // Override when additional searches are required.
    }

    /**
     * select paging list.
     *
     * @param <E> generic type.
     * @param bhv Behavior reading to select the entity.
     * @param path SQL path. *without extension
     * @param pmb paging condition bean
     * @param entityType Type of an entity to bind. *null means mapping to map.
     * @param paging paging data
     * @param allowCount the number of safe data
     *
     * @return the list of results
     */
    private <E> PagingResultBean<E> selectPage(AbstractBehaviorReadable<?, ?> bhv, String path, SimplePagingBean pmb, Class<?> entityType, PagingDto.PagingData paging, Integer allowCount) {
        QueryDataType dataType = getDataType();
        int allowSize = getAllowCount(dataType, allowCount);
        if (allowSize > 0) {
            pmb.checkSafetyResult(allowSize);
        }

        if (dataType == QueryDataType.EXCEL) {
            paging.pageSize = 0;
            paging.currentPage = 1;
        }

        try {
            setPagingSize(pmb, paging.pageSize, paging.currentPage);

            StatementConfigCall<StatementConfig> scc;
            // The cursor type applies only to outside-SQL paging. A null configuration runs the
            // query without configure.
            switch(cursorScrollTypeOutsideSql) {
                case 1:
                    scc = sc -> { sc.typeForwardOnly(); };
                    break;
                case 2:
                    scc = sc -> { sc.typeScrollInsensitive(); };
                    break;
                case 3:
                    scc = sc -> { sc.typeScrollSensitive(); };
                    break;
                default:
                    scc = null;
                    break;
            }

            OutsideSqlAllFacadeExecutor<E> executor = (OutsideSqlAllFacadeExecutor<E>) (OutsideSqlAllFacadeExecutor<?>) bhv.readyOutsideSql();
            PagingResultBean<E> ret;
            if (scc == null) {
                ret = (PagingResultBean<E>) (PagingResultBean<?>) executor.traditionalStyle().selectPage(path, pmb, entityType);
            } else {
                ret = (PagingResultBean<E>) (PagingResultBean<?>) executor.configure(scc).traditionalStyle().selectPage(path, pmb, entityType);
            }
            setRecordCount(ret, paging);
            return ret;
        } catch (DangerousResultSizeException | FetchingOverSafetySizeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Set the number of records, number of pages, presence, or absence of the previous and next page.
     *
     * @param bean Result of the search.
     * @param paging Paging information.
     */
    protected static void setRecordCount(PagingResultBean<?> bean, PagingDto.PagingData paging) {
        // The caller reads these four values from paging after the query.
        paging.allRecordCount = bean.getAllRecordCount();
        paging.allPageCount = bean.getAllPageCount();
        paging.isExistPrePage = bean.isExistPrePage();
        paging.isExistNextPage = bean.isExistNextPage();
    }

    /**
     * Dynamically set the deletion flag establishers.
     *
     * @param cb Condition bean
     */
    protected void setDelFlg(ConditionBean cb) {
        // Adds the deletion flag condition only while automatic deletion filtering is on.
        if (getBehaviorAutoDelFlg()) {
            SqlUtil.setDelFlg(cb);
        }
    }

    /**
     * Get upload parameters.
     *
     * @param input Upload data
     *
     * @return Input data
     * @throws IOException An exception occurs during the entry / exit process
     */
    protected static InputDto getUploadParams(MultipartFormDataInput input) throws IOException {
        // Expects a "data" part whose body is Base64 text of UTF-8 JSON for InputDto. Only the
        // first part is decoded. Returns null only when the part list is empty.
        Map<String, List<InputPart>> uploadForm = input.getFormDataMap();
        List<InputPart> inputParts = uploadForm.get("data");

        for (InputPart inputPart : inputParts) {
            InputStream inputStream = inputPart.getBody(InputStream.class,null);

            byte [] bytes = IOUtils.toByteArray(inputStream);
            String json = new String(Base64.decodeBase64(bytes), StandardCharsets.UTF_8);
            InputDto inputDto = JSON.decode(json, InputDto.class);

            return inputDto;
        }

        return null;
    }

    /**
     * Get the uploaded file.
     *
     * @param input Upload data
     *
     * @return Uploaded file (Name + Data)
     * @throws IOException An exception occurs during the entry / exit process
     */
    protected static LinkedHashMap<String, byte[]> getUploadFiles(MultipartFormDataInput input) throws IOException {
        Map<String, List<InputPart>> uploadForm = input.getFormDataMap();
        List<InputPart> inputParts = uploadForm.get("files[]");

        LinkedHashMap<String, byte[]> ret = new LinkedHashMap<>();
        for (InputPart inputPart : inputParts) {
            MultivaluedMap<String, String> header = inputPart.getHeaders();
            String fileName = getFileName(header);

            // the file name may be sent Base64-encoded.
            if (Base64.isBase64(fileName)) {
                // isBase64 is true for any name made only of Base64 characters, so a plain name
                // such as "abcd" is decoded as well. A name with "." stays as sent.
                fileName = new String(Base64.decodeBase64(fileName), StandardCharsets.UTF_8);
            }

            // if the file name also contains a path, retrieve only the file name.
            fileName = FilenameUtils.getName(fileName);

            InputStream inputStream = inputPart.getBody(InputStream.class, null);
            byte [] bytes = IOUtils.toByteArray(inputStream);

            // A duplicate file name overwrites the earlier data but keeps its earlier position in
            // the map.
            ret.put(fileName, bytes);
        }

        return ret;
    }

    /**
     * Get file name.
     *
     * @param header Header data.
     * @return File name.
     */
    private static String getFileName(MultivaluedMap<String, String> header) {
        // Splits on ";" and takes the first segment starting with "filename" after trimming. The
        // value after the first "=" is used with all double quotes removed. For example,
        // form-data; name="files[]"; filename="a.txt" yields a.txt. With no such segment, the
        // result is "unknown".
        String[] contentDisposition = header.getFirst("Content-Disposition").split(";");

        for (String filename : contentDisposition) {
            if ((filename.trim().startsWith("filename"))) {
                String[] name = filename.split("=",2);
                String finalFileName = name[1].trim().replaceAll("\"", "");
                return finalFileName;
            }
        }
        return "unknown";
    }

    /**
     * Get the setting of the specified item name.
     *
     * @param propertiesSetting Properties setting include path.
     * @return propertiesValue.
     */
    protected String getPropertyValue(PropertyConst.PropertySetting propertiesSetting) {
        return property.getPropertyValue(propertiesSetting);
    }

    /**
     * Get the integer setting of the specified item name.
     *
     * @param propertiesSetting Properties setting include path.
     * @return propertiesValue.
     */
    protected int getPropertyIntValue(PropertyConst.PropertySetting propertiesSetting) {
        return property.getPropertyIntValue(propertiesSetting);
    }

    /**
     * Get the long setting of the specified item name.
     *
     * @param propertiesSetting Properties setting include path.
     * @return propertiesValue.
     */
    protected long getPropertyLongValue(PropertyConst.PropertySetting propertiesSetting) {
        return property.getPropertyLongValue(propertiesSetting);
    }

    /**
     * Get the information of primary key.
     *
     * @param cb Condition bean
     * @return the information of primary key
     */
    private static ColumnInfo getPrimaryColumnInfo(ConditionBean cb) {
        ColumnInfo ci = null;

        boolean exist = false;
        // Only single-column primary keys are accepted. A second primary column, or none at all,
        // throws.
        for (ColumnInfo w : cb.asDBMeta().getPrimaryUniqueInfo().getUniqueColumnList()) {
            if (w.isPrimary()) {
                if (exist) {
                    throw new RuntimeException("a plurality of rows of [Primary key] can not be processed.");
                }
                exist = true;
                ci = w;
            }
        }

        if (ci == null || CU.isNullOrEmpty(ci.getPropertyName())) {
            throw new RuntimeException("Primary key does not exist.");
        }

        return ci;
    }

    /**
     * Set the primary key value into the condition bean.
     *
     * @param cb Condition bean
     * @param ci Setting column
     * @param id primary key (ID)
     */
    private static void setPKValue(ConditionBean cb, ColumnInfo ci, Long id) {
        Map<String,Object> pkMap = new HashMap<>();
        // The map is keyed by the DB column name.
        pkMap.put(ci.getColumnDbName(), id);
        cb.acceptPrimaryKeyMap(pkMap);
    }

    /**
     * Get the cache data respectively from the data cache.
     *
     * @param map Cache data.
     * @param tableName Table name.
     * @param commandName Command name.
     * @param key Cache key(primary key).
     * @param autoDelFlg Logical deletion judgment flg.
     *
     * @return list returned from search.
     */
    private static List<?> getCache(Map<String, Map<String, Map<String, List<?>>>> map, String tableName, String commandName, Long key, boolean autoDelFlg) {
        return getCache(map, tableName, commandName, Boolean.toString(autoDelFlg) + "\t" + key.toString());
    }

    /**
     * Get the cache data respectively from the data cache.
     *
     * @param map Cache data.
     * @param cb Condition bean.
     * @param commandName Command name.
     * @param autoDelFlg Logical deletion judgment flg.
     *
     * @return list returned from search.
     */
    private static List<?> getCache(Map<String, Map<String, Map<String, List<?>>>> map, AbstractConditionBean cb, String commandName, boolean autoDelFlg) {
        return getCache(map, cb.asDBMeta().getTableDbName(), commandName, Boolean.toString(autoDelFlg) + "\t" + cb.toDisplaySql());
    }

    /**
     * Get the cache data respectively from the data cache.
     *
     * @param map Cache data.
     * @param tableName Table name.
     * @param commandName Command name.
     * @param key Cache key.
     *
     * @return list returned from search.
     */
    @SuppressWarnings("unchecked")
    private static List<?> getCache(Map<String, Map<String, Map<String, List<?>>>> map, String tableName, String commandName, String key) {
        // Besides the lookup, this creates any missing table and command level, with an empty
        // LRUMap per command. putCache after a miss depends on that. The per-table map is a plain
        // HashMap.
        if (map.containsKey(tableName)) {
            Map<String, Map<String, List<?>>> cMap = map.get(tableName);
            if (cMap.containsKey(commandName)) {
                if (cMap.get(commandName).containsKey(key)) {
                    return cMap.get(commandName).get(key);
                }
            } else {
                cMap.put(commandName, new LRUMap<>());
            }
        } else {
            Map<String, Map<String, List<?>>> cMap = new HashMap<>();
            cMap.put(commandName, new LRUMap<>());
            map.put(tableName, cMap);
        }

        return null;
    }

    /**
     * Put query results caching in the data cache.
     *
     * @param map Cache data.
     * @param tableName Table name.
     * @param commandName Command name.
     * @param key Cache key.
     * @param entity Cache data.
     */
    private static void putCache(Map<String, Map<String, Map<String, List<?>>>> map, String tableName, String commandName, String key, List<?> entity) {
        // Must follow getCache for the same table and command; otherwise a level is missing and
        // this throws NullPointerException.
        map.get(tableName).get(commandName).put(key, entity);
    }
}
