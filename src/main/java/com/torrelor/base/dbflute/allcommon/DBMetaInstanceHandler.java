/*
 * Maps table names to DBMeta singletons and loads each meta class by reflection the first time it
 * is asked for. A static table of DB table names to meta class simple names feeds a flexible map
 * that ignores case and underscores, so "B_USER", "b_user" and "BUser" all reach B_USER. A lookup
 * goes from flexible name to table DB name to cached DBMeta, and the cache is filled under a lock.
 * The checked variants throw when no table matches, while the others return null.
 */
package com.torrelor.base.dbflute.allcommon;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.dbflute.dbmeta.DBMeta;
import org.dbflute.dbmeta.DBMetaProvider;
import org.dbflute.exception.DBMetaNotFoundException;
import org.dbflute.helper.StringKeyMap;
import org.dbflute.util.DfReflectionUtil;

/**
 * The handler of the instance of DB meta, found by table name (flexible: case and underscores ignored).
 */
public class DBMetaInstanceHandler implements DBMetaProvider {

    /**
     * Prefix joined to a simple class name from the map to form the class name loaded by
     * reflection, so it ends with a dot.
     */
    protected static final String DBMETA_PACKAGE = "com.torrelor.base.dbflute.bsentity.dbmeta.";

    /** The map of table DB name to the simple class name of its DB meta. */
    protected static final Map<String, String> _tableDbNameClassNameMap;
    static {
        final Map<String, String> tmpMap = new HashMap<String, String>();
        // @tables-begin
        tmpMap.put("B_ARG", "BArgDbm");
        tmpMap.put("B_ARG_VALID", "BArgValidDbm");
        tmpMap.put("B_CLASS", "BClassDbm");
        tmpMap.put("B_CLASS_DTL", "BClassDtlDbm");
        tmpMap.put("B_CLASS_GRP", "BClassGrpDbm");
        tmpMap.put("B_CLASS_GRP_DTL", "BClassGrpDtlDbm");
        tmpMap.put("B_COL", "BColDbm");
        tmpMap.put("B_COL_EXT_BASE", "BColExtBaseDbm");
        tmpMap.put("B_COL_EXT_USER", "BColExtUserDbm");
        tmpMap.put("B_COL_ROLE", "BColRoleDbm");
        tmpMap.put("B_COL_VALID", "BColValidDbm");
        tmpMap.put("B_CULTURE", "BCultureDbm");
        tmpMap.put("B_CULTURE_ATTRIBUTE", "BCultureAttributeDbm");
        tmpMap.put("B_DICT", "BDictDbm");
        tmpMap.put("B_DICT_CULTURE", "BDictCultureDbm");
        tmpMap.put("B_DICT_VALID", "BDictValidDbm");
        tmpMap.put("B_DML_LOG", "BDmlLogDbm");
        tmpMap.put("B_FUNC", "BFuncDbm");
        tmpMap.put("B_INFO", "BInfoDbm");
        tmpMap.put("B_ITEM", "BItemDbm");
        tmpMap.put("B_ITEM_ROLE", "BItemRoleDbm");
        tmpMap.put("B_ITEM_VALID", "BItemValidDbm");
        tmpMap.put("B_LOG", "BLogDbm");
        tmpMap.put("B_LOG_DTL", "BLogDtlDbm");
        tmpMap.put("B_MENU", "BMenuDbm");
        tmpMap.put("B_MENU_GRP", "BMenuGrpDbm");
        tmpMap.put("B_MESSAGE", "BMessageDbm");
        tmpMap.put("B_NUMBERING", "BNumberingDbm");
        tmpMap.put("B_PASSWORD_POLICY", "BPasswordPolicyDbm");
        tmpMap.put("B_PROPERTY", "BPropertyDbm");
        tmpMap.put("B_ROLE", "BRoleDbm");
        tmpMap.put("B_ROLE_GRP", "BRoleGrpDbm");
        tmpMap.put("B_ROLE_GRP_DTL", "BRoleGrpDtlDbm");
        tmpMap.put("B_SCREEN", "BScreenDbm");
        tmpMap.put("B_SCREEN_ROLE", "BScreenRoleDbm");
        tmpMap.put("B_SYSTEM", "BSystemDbm");
        tmpMap.put("B_TERMINAL", "BTerminalDbm");
        tmpMap.put("B_TIME_ZONE", "BTimeZoneDbm");
        tmpMap.put("B_TOKEN", "BTokenDbm");
        tmpMap.put("B_USER", "BUserDbm");
        tmpMap.put("B_USER_AUTH", "BUserAuthDbm");
        tmpMap.put("P_LAYOUT_PRINT_SETTING", "PLayoutPrintSettingDbm");
        tmpMap.put("P_PRINTER", "PPrinterDbm");
        tmpMap.put("P_PRINTER_ATTRIBUTE", "PPrinterAttributeDbm");
        tmpMap.put("P_PRINTER_GROUP", "PPrinterGroupDbm");
        tmpMap.put("P_PRINT_QUEUE", "PPrintQueueDbm");
        tmpMap.put("P_PRINT_REQUEST", "PPrintRequestDbm");
        tmpMap.put("P_PRINT_REQUEST_BINARY", "PPrintRequestBinaryDbm");
        tmpMap.put("P_PRINT_REQUEST_DATA", "PPrintRequestDataDbm");
        tmpMap.put("P_PRINT_REQUEST_HIST", "PPrintRequestHistDbm");
        tmpMap.put("P_PRINT_SERVICE", "PPrintServiceDbm");
        tmpMap.put("P_REPORT", "PReportDbm");
        tmpMap.put("P_REPORT_LAYOUT", "PReportLayoutDbm");
        tmpMap.put("P_REPORT_LAYOUT_ITEM", "PReportLayoutItemDbm");
        tmpMap.put("P_SUBREP_LAYOUT", "PSubrepLayoutDbm");
        tmpMap.put("P_SUBREP_LAYOUT_ITEM", "PSubrepLayoutItemDbm");
        tmpMap.put("P_TERMINAL_AUTO_PRINT_SET", "PTerminalAutoPrintSetDbm");
        tmpMap.put("P_TERMINAL_PRINT_SETTING", "PTerminalPrintSettingDbm");
        tmpMap.put("P_USER_AUTO_PRINT_SETTING", "PUserAutoPrintSettingDbm");
        tmpMap.put("P_USER_PRINT_SETTING", "PUserPrintSettingDbm");
        tmpMap.put("V_DICT", "VDictDbm");        // @tables-end
        // Made unmodifiable once filled, so later reads need no locking.
        _tableDbNameClassNameMap = Collections.unmodifiableMap(tmpMap);
    }

    /**
     * Maps a flexible key to the exact table DB name. This static block fills it from the keys of
     * the class name map, so it must come after that block: static initializers run in textual
     * order.
     */
    protected static final Map<String, String> _tableDbNameFlexibleMap = StringKeyMap.createAsFlexible();
    static {
        for (String tableDbName : _tableDbNameClassNameMap.keySet()) {
            _tableDbNameFlexibleMap.put(tableDbName, tableDbName);
        }
    }

    /**
     * Cache of metas already created. It is guarded by synchronizing on the map itself in
     * byTableDbName.
     */
    protected static final Map<String, DBMeta> _tableDbNameInstanceMap = new HashMap<String, DBMeta>();

    /**
     * Shared provider returned by getProvider, which the invoker assistant hands to the runtime.
     */
    protected static final DBMetaProvider _provider = new DBMetaInstanceHandler();

    public static DBMetaProvider getProvider() {
        return _provider;
    }

    public DBMeta provideDBMeta(String tableFlexibleName) {
        return byTableFlexibleName(tableFlexibleName);
    }

    /**
     * Uses the class's simple name, so an entity class named BUser finds B_USER. Returns null when
     * nothing matches.
     */
    public DBMeta provideDBMeta(Class<?> entityType) {
        return byTableFlexibleName(entityType.getSimpleName());
    }

    /**
     * The same lookup, but it throws DBMetaNotFoundException instead of returning null.
     */
    public DBMeta provideDBMetaChecked(String tableFlexibleName) {
        return findDBMeta(tableFlexibleName);
    }

    public DBMeta provideDBMetaChecked(Class<?> entityType) {
        return findDBMeta(entityType.getSimpleName());
    }

    public static DBMeta findDBMeta(String tableFlexibleName) {
        DBMeta dbmeta = byTableFlexibleName(tableFlexibleName);
        if (dbmeta == null) {
            String msg = "The DB meta was not found by the table flexible name: key=" + tableFlexibleName;
            throw new DBMetaNotFoundException(msg);
        }
        return dbmeta;
    }

    /**
     * Drops everything up to the last dot, so "schema.B_USER" becomes "B_USER" before matching. A
     * name without a dot is used as is.
     */
    protected static DBMeta byTableFlexibleName(String tableFlexibleName) {
        String name = tableFlexibleName;
        int dotLastIndex = name.lastIndexOf(".");
        if (dotLastIndex >= 0) {
            name = name.substring(dotLastIndex + 1);
        }
        String tableDbName = _tableDbNameFlexibleMap.get(name);
        return tableDbName != null ? byTableDbName(tableDbName) : null;
    }

    protected static DBMeta byTableDbName(String tableDbName) {
        // Locks the whole cache so the check, the load and the put happen as one step. Two threads
        // asking for the same table then get a single instance.
        synchronized (_tableDbNameInstanceMap) {
            DBMeta dbmeta = _tableDbNameInstanceMap.get(tableDbName);
            if (dbmeta == null) {
                // For B_USER this loads com.torrelor.base.dbflute.bsentity.dbmeta.BUserDbm and
                // calls its public static getInstance with no arguments.
                Class<?> dbmetaType = DfReflectionUtil.forName(DBMETA_PACKAGE + _tableDbNameClassNameMap.get(tableDbName));
                dbmeta = (DBMeta) DfReflectionUtil.invokeStatic(DfReflectionUtil.getPublicMethod(dbmetaType, "getInstance", null), null);
                _tableDbNameInstanceMap.put(tableDbName, dbmeta);
            }
            return dbmeta;
        }
    }
}
