/*
 * Describes the B_USER_AUTH table to DBFlute: nineteen columns, of which thirteen are
 * table-specific and six are audit columns. It records each column's names and Java type, the
 * identity key, and a getter/setter lambda pair for each property. The single instance is built
 * when the class loads. The gateway map, the column fields and initializeInformationResource are
 * then set up in that source order. Framework code reads and writes BUserAuth entities by property
 * name through findPropertyGateway, or as whole maps through the accept and extract methods, each
 * of which casts the Entity to BUserAuth.
 */
package com.torrelor.base.dbflute.bsentity.dbmeta;

import java.util.List;
import java.util.Map;

import org.dbflute.Entity;
import org.dbflute.dbmeta.AbstractDBMeta;
import org.dbflute.dbmeta.info.*;
import org.dbflute.dbmeta.name.*;
import org.dbflute.dbmeta.property.PropertyGateway;
import org.dbflute.dbway.DBDef;
import com.torrelor.base.dbflute.allcommon.*;
import com.torrelor.base.dbflute.exentity.*;

/**
 * The DB meta of B_USER_AUTH. (Singleton)
 */
public class BUserAuthDbm extends AbstractDBMeta {

    /**
     * Created once during class initialization. The private constructor leaves getInstance as the
     * only way to reach it, so all callers share one object.
     */
    private static final BUserAuthDbm _instance = new BUserAuthDbm();
    private BUserAuthDbm() {}
    public static BUserAuthDbm getInstance() { return _instance; }

    /**
     * Project name, prefixes and database definition all come from the DBCurrent singleton rather
     * than from this table's data.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Must be assigned before the xsetupEpg initializer block that follows it. If the order were
     * swapped, setupEpg would receive null.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // The three Long properties, userAuthId, failedLoginAttempts and userId, all convert their
        // value with ctl before the setter runs.
        setupEpg(_epgMap, et -> ((BUserAuth)et).getUserAuthId(), (et, vl) -> ((BUserAuth)et).setUserAuthId(ctl(vl)), "userAuthId");
        // lockout, salt, password and passwordReset are String properties that use a direct cast.
        // Passing a value of any other type throws ClassCastException.
        setupEpg(_epgMap, et -> ((BUserAuth)et).getLockout(), (et, vl) -> ((BUserAuth)et).setLockout((String)vl), "lockout");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getFailedLoginAttempts(), (et, vl) -> ((BUserAuth)et).setFailedLoginAttempts(ctl(vl)), "failedLoginAttempts");
        // The six date properties, and the two audit dates, convert their value with cttp to the
        // Timestamp type their columns use.
        setupEpg(_epgMap, et -> ((BUserAuth)et).getAvailableStartDate(), (et, vl) -> ((BUserAuth)et).setAvailableStartDate(cttp(vl)), "availableStartDate");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getAvailableEndDate(), (et, vl) -> ((BUserAuth)et).setAvailableEndDate(cttp(vl)), "availableEndDate");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getSalt(), (et, vl) -> ((BUserAuth)et).setSalt((String)vl), "salt");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getLockoutDate(), (et, vl) -> ((BUserAuth)et).setLockoutDate(cttp(vl)), "lockoutDate");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getPassword(), (et, vl) -> ((BUserAuth)et).setPassword((String)vl), "password");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getPasswordModifiedDate(), (et, vl) -> ((BUserAuth)et).setPasswordModifiedDate(cttp(vl)), "passwordModifiedDate");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getLastLoginDate(), (et, vl) -> ((BUserAuth)et).setLastLoginDate(cttp(vl)), "lastLoginDate");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getLastFailedLoginDate(), (et, vl) -> ((BUserAuth)et).setLastFailedLoginDate(cttp(vl)), "lastFailedLoginDate");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getPasswordReset(), (et, vl) -> ((BUserAuth)et).setPasswordReset((String)vl), "passwordReset");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getUserId(), (et, vl) -> ((BUserAuth)et).setUserId(ctl(vl)), "userId");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getAddDt(), (et, vl) -> ((BUserAuth)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getAddUser(), (et, vl) -> ((BUserAuth)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getAddProcess(), (et, vl) -> ((BUserAuth)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getUpdDt(), (et, vl) -> ((BUserAuth)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getUpdUser(), (et, vl) -> ((BUserAuth)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BUserAuth)et).getUpdProcess(), (et, vl) -> ((BUserAuth)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Keys are the nineteen camelCase names registered in xsetupEpg, such as
     * "failedLoginAttempts". Column names such as "FAILED_LOGIN_ATTEMPTS" are not keys here.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    protected final String _tableDbName = "B_USER_AUTH";
    protected final String _tableDispName = "B_USER_AUTH";
    protected final String _tablePropertyName = "BUserAuth";
    /**
     * The SQL name and the DB name are built from the same literal, so all table names here are
     * "B_USER_AUTH" except the property name "BUserAuth".
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("B_USER_AUTH", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The three booleans after the property name are true only here. This is the column cpui makes
     * the single key, and hasIdentity returns true for this table.
     */
    protected final ColumnInfo _columnUserAuthId = cci("USER_AUTH_ID", "USER_AUTH_ID", null, null, Long.class, "userAuthId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * VARCHAR columns pass null as the size, so this meta records no length for them. The
     * common-column flag is false, so this column is outside the audit lists.
     */
    protected final ColumnInfo _columnLockout = cci("LOCKOUT", "LOCKOUT", null, null, String.class, "lockout", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * Stored as BIGINT with 19 digits and 0 decimals and mapped to Long, the same as the key and
     * USER_ID.
     */
    protected final ColumnInfo _columnFailedLoginAttempts = cci("FAILED_LOGIN_ATTEMPTS", "FAILED_LOGIN_ATTEMPTS", null, null, Long.class, "failedLoginAttempts", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The table's own DATETIME columns have the common-column flag false. Only ADD_DT and UPD_DT
     * among the timestamps are in the lists that are set before insert or update.
     */
    protected final ColumnInfo _columnAvailableStartDate = cci("AVAILABLE_START_DATE", "AVAILABLE_START_DATE", null, null, java.sql.Timestamp.class, "availableStartDate", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAvailableEndDate = cci("AVAILABLE_END_DATE", "AVAILABLE_END_DATE", null, null, java.sql.Timestamp.class, "availableEndDate", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSalt = cci("SALT", "SALT", null, null, String.class, "salt", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLockoutDate = cci("LOCKOUT_DATE", "LOCKOUT_DATE", null, null, java.sql.Timestamp.class, "lockoutDate", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPassword = cci("PASSWORD", "PASSWORD", null, null, String.class, "password", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPasswordModifiedDate = cci("PASSWORD_MODIFIED_DATE", "PASSWORD_MODIFIED_DATE", null, null, java.sql.Timestamp.class, "passwordModifiedDate", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLastLoginDate = cci("LAST_LOGIN_DATE", "LAST_LOGIN_DATE", null, null, java.sql.Timestamp.class, "lastLoginDate", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLastFailedLoginDate = cci("LAST_FAILED_LOGIN_DATE", "LAST_FAILED_LOGIN_DATE", null, null, java.sql.Timestamp.class, "lastFailedLoginDate", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPasswordReset = cci("PASSWORD_RESET", "PASSWORD_RESET", null, null, String.class, "passwordReset", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * Not flagged as key, auto-increment or not-null. In this meta it is just another Long column.
     */
    protected final ColumnInfo _columnUserId = cci("USER_ID", "USER_ID", null, null, Long.class, "userId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * From here on the common-column flag is true, for exactly the six columns returned by
     * getCommonColumnInfoList.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    /**
     * This is the last column field. Every column field must stay above the
     * initializeInformationResource block after ccil, or that block would see null fields.
     */
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Public accessors exist only for the key and the six audit columns. The other twelve columns
     * are reached through their fields, the ccil list or the property gateways.
     */
    public ColumnInfo columnUserAuthId() { return _columnUserAuthId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Builds a new list of all nineteen columns in declaration order, with the thirteen
     * table-specific columns first and the six audit columns last. Changing a column means editing
     * the fields, this list and xsetupEpg together.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnUserAuthId);
        ls.add(_columnLockout);
        ls.add(_columnFailedLoginAttempts);
        ls.add(_columnAvailableStartDate);
        ls.add(_columnAvailableEndDate);
        ls.add(_columnSalt);
        ls.add(_columnLockoutDate);
        ls.add(_columnPassword);
        ls.add(_columnPasswordModifiedDate);
        ls.add(_columnLastLoginDate);
        ls.add(_columnLastFailedLoginDate);
        ls.add(_columnPasswordReset);
        ls.add(_columnUserId);
        ls.add(_columnAddDt);
        ls.add(_columnAddUser);
        ls.add(_columnAddProcess);
        ls.add(_columnUpdDt);
        ls.add(_columnUpdUser);
        ls.add(_columnUpdProcess);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * Single-column primary key on USER_AUTH_ID, which is why hasCompoundPrimaryKey returns false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnUserAuthId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Matches the auto-increment flag set only on USER_AUTH_ID in its column definition.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Six audit columns are set before an insert and only the three UPD_* columns before an
     * update. So a row's ADD_DT, ADD_USER and ADD_PROCESS are not in the update list.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Fully qualified names held as strings. They need a manual edit if BUserAuth or its
     * condition-bean or behavior class is moved or renamed.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BUserAuth"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BUserAuthCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BUserAuthBhv"; }

    public Class<BUserAuth> getEntityType() { return BUserAuth.class; }

    public BUserAuth newEntity() { return new BUserAuth(); }

    /**
     * Both accept methods cast the Entity to BUserAuth before delegating, so an entity of another
     * table throws ClassCastException before any value is set.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BUserAuth)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BUserAuth)et, mp); }
    /**
     * The extract methods hand the Entity to the superclass without casting it.
     */
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
