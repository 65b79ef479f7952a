/*
 * Describes the B_LOG table to DBFlute as one shared AbstractDBMeta: its twenty columns, gateways
 * that read and write BLog fields by property name, an auto-increment LOG_ID key, and the six
 * audit columns listed for insert and update. No foreign relation is defined here, so the class
 * has no foreign-gateway map and no ForeignInfo method. The instance is built once at class load.
 * Its gateway map is filled by an initializer placed right after the field, the ColumnInfo fields
 * are built next, and initializeInformationResource runs after all of them. Other metas reach
 * LOG_ID through getInstance and columnLogId; BLogDtlDbm does this when it builds its foreign key.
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
 * The DB meta of B_LOG. (Singleton)
 */
public class BLogDbm extends AbstractDBMeta {

    /**
     * This eager singleton's ColumnInfo objects are shared, and BLogDtlDbm takes columnLogId from
     * this same instance when it maps its LOG_ID foreign key.
     */
    private static final BLogDbm _instance = new BLogDbm();
    private BLogDbm() {}
    public static BLogDbm getInstance() { return _instance; }

    /**
     * These delegate to DBCurrent on each call, so the values follow DBCurrent and are never
     * stored here.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keyed by property name, such as logId, processStartDt or attribute1. It is declared above
     * its initializer block because instance initializers run in textual order.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Each writer converts according to the column type. LOG_ID and LOG_GROUP_PROCESS_ID pass
        // through ctl into their Long setters, the four datetime columns pass through cttp, and
        // the rest take a plain String cast, which throws ClassCastException on any non-String
        // value.
        setupEpg(_epgMap, et -> ((BLog)et).getLogId(), (et, vl) -> ((BLog)et).setLogId(ctl(vl)), "logId");
        setupEpg(_epgMap, et -> ((BLog)et).getLogStatus(), (et, vl) -> ((BLog)et).setLogStatus((String)vl), "logStatus");
        setupEpg(_epgMap, et -> ((BLog)et).getLogGroupCd(), (et, vl) -> ((BLog)et).setLogGroupCd((String)vl), "logGroupCd");
        setupEpg(_epgMap, et -> ((BLog)et).getLogGroupNm(), (et, vl) -> ((BLog)et).setLogGroupNm((String)vl), "logGroupNm");
        setupEpg(_epgMap, et -> ((BLog)et).getLogGroupProcessId(), (et, vl) -> ((BLog)et).setLogGroupProcessId(ctl(vl)), "logGroupProcessId");
        setupEpg(_epgMap, et -> ((BLog)et).getPgmCd(), (et, vl) -> ((BLog)et).setPgmCd((String)vl), "pgmCd");
        setupEpg(_epgMap, et -> ((BLog)et).getPgmNm(), (et, vl) -> ((BLog)et).setPgmNm((String)vl), "pgmNm");
        setupEpg(_epgMap, et -> ((BLog)et).getProcessStartDt(), (et, vl) -> ((BLog)et).setProcessStartDt(cttp(vl)), "processStartDt");
        setupEpg(_epgMap, et -> ((BLog)et).getAttribute1(), (et, vl) -> ((BLog)et).setAttribute1((String)vl), "attribute1");
        setupEpg(_epgMap, et -> ((BLog)et).getAttribute2(), (et, vl) -> ((BLog)et).setAttribute2((String)vl), "attribute2");
        setupEpg(_epgMap, et -> ((BLog)et).getAttribute3(), (et, vl) -> ((BLog)et).setAttribute3((String)vl), "attribute3");
        setupEpg(_epgMap, et -> ((BLog)et).getAttribute4(), (et, vl) -> ((BLog)et).setAttribute4((String)vl), "attribute4");
        setupEpg(_epgMap, et -> ((BLog)et).getAttribute5(), (et, vl) -> ((BLog)et).setAttribute5((String)vl), "attribute5");
        setupEpg(_epgMap, et -> ((BLog)et).getProcessEndDt(), (et, vl) -> ((BLog)et).setProcessEndDt(cttp(vl)), "processEndDt");
        setupEpg(_epgMap, et -> ((BLog)et).getUpdDt(), (et, vl) -> ((BLog)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BLog)et).getAddDt(), (et, vl) -> ((BLog)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BLog)et).getAddUser(), (et, vl) -> ((BLog)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BLog)et).getAddProcess(), (et, vl) -> ((BLog)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BLog)et).getUpdUser(), (et, vl) -> ((BLog)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BLog)et).getUpdProcess(), (et, vl) -> ((BLog)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up a gateway registered above by its camelCase property name; a column name such as
     * LOG_ID is not a key in this map.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * All three names are B_LOG. The property name BLog is the same string that BLogDtlDbm uses as
     * the key for its foreign gateway to this table.
     */
    protected final String _tableDbName = "B_LOG";
    protected final String _tableDispName = "B_LOG";
    protected final String _tablePropertyName = "BLog";
    /**
     * Must stay below _tableDbName because it reads that field's value.
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("B_LOG", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * LOG_ID is the only column here flagged as primary key, auto-increment and not null all at
     * once, and hasIdentity below agrees with that.
     */
    protected final ColumnInfo _columnLogId = cci("LOG_ID", "LOG_ID", null, null, Long.class, "logId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLogStatus = cci("LOG_STATUS", "LOG_STATUS", null, null, String.class, "logStatus", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLogGroupCd = cci("LOG_GROUP_CD", "LOG_GROUP_CD", null, null, String.class, "logGroupCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLogGroupNm = cci("LOG_GROUP_NM", "LOG_GROUP_NM", null, null, String.class, "logGroupNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLogGroupProcessId = cci("LOG_GROUP_PROCESS_ID", "LOG_GROUP_PROCESS_ID", null, null, Long.class, "logGroupProcessId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPgmCd = cci("PGM_CD", "PGM_CD", null, null, String.class, "pgmCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPgmNm = cci("PGM_NM", "PGM_NM", null, null, String.class, "pgmNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * PROCESS_START_DT and PROCESS_END_DT are DATETIME columns like the audit timestamps, but
     * their common-column flag is false, so they stay out of the common-column lists below.
     */
    protected final ColumnInfo _columnProcessStartDt = cci("PROCESS_START_DT", "PROCESS_START_DT", null, null, java.sql.Timestamp.class, "processStartDt", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute1 = cci("ATTRIBUTE1", "ATTRIBUTE1", null, null, String.class, "attribute1", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute2 = cci("ATTRIBUTE2", "ATTRIBUTE2", null, null, String.class, "attribute2", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute3 = cci("ATTRIBUTE3", "ATTRIBUTE3", null, null, String.class, "attribute3", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute4 = cci("ATTRIBUTE4", "ATTRIBUTE4", null, null, String.class, "attribute4", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute5 = cci("ATTRIBUTE5", "ATTRIBUTE5", null, null, String.class, "attribute5", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnProcessEndDt = cci("PROCESS_END_DT", "PROCESS_END_DT", null, null, java.sql.Timestamp.class, "processEndDt", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    /**
     * In this table's column order UPD_DT sits before ADD_DT, unlike the other metas, while the
     * common-column lists below still put ADD_DT first.
     */
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Public accessors exist only for LOG_ID and the six audit columns, the columns that cpui and
     * the common-column lists reference; the other thirteen columns have none.
     */
    public ColumnInfo columnLogId() { return _columnLogId; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns all twenty columns in table order, read from the fields. Keep the
     * initializeInformationResource block after these fields so that anything it derives from them
     * sees assigned values.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnLogId);
        ls.add(_columnLogStatus);
        ls.add(_columnLogGroupCd);
        ls.add(_columnLogGroupNm);
        ls.add(_columnLogGroupProcessId);
        ls.add(_columnPgmCd);
        ls.add(_columnPgmNm);
        ls.add(_columnProcessStartDt);
        ls.add(_columnAttribute1);
        ls.add(_columnAttribute2);
        ls.add(_columnAttribute3);
        ls.add(_columnAttribute4);
        ls.add(_columnAttribute5);
        ls.add(_columnProcessEndDt);
        ls.add(_columnUpdDt);
        ls.add(_columnAddDt);
        ls.add(_columnAddUser);
        ls.add(_columnAddProcess);
        ls.add(_columnUpdUser);
        ls.add(_columnUpdProcess);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * The key is the single column LOG_ID, which matches hasCompoundPrimaryKey returning false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnLogId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Returns true because LOG_ID is flagged auto-increment; BItemValidDbm, whose key is not
     * auto-increment, does not override this method.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Before insert all six audit columns are listed, and before update only the three UPD_ ones,
     * so ADD_DT, ADD_USER and ADD_PROCESS are absent from the update list.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Fully qualified class names are held as strings, which the compiler does not check against
     * the real classes, so a rename or package move must update them by hand.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BLog"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BLogCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BLogBhv"; }

    public Class<BLog> getEntityType() { return BLog.class; }

    /**
     * Returns a new, empty BLog on every call, with no key set.
     */
    public BLog newEntity() { return new BLog(); }

    /**
     * Because of the cast, an entity that is not a BLog fails with ClassCastException before any
     * value is written.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BLog)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BLog)et, mp); }
    /**
     * Unlike the two accept methods, these pass the entity on without a cast.
     */
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
