/*
 * Describes the B_DML_LOG table to the DBFlute runtime as a single shared instance. It sets up a
 * name-to-gateway map for the thirteen entity properties and a ColumnInfo per column. It declares
 * DML_LOG_ID as a single, identity-backed primary key and lists six audit columns for insert and
 * update. It declares no relation to another table, so all metadata comes from its own columns.
 * Instance initializers run in textual order: the map is filled first, and
 * initializeInformationResource runs only once every column field is set.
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
 * The DB meta of B_DML_LOG. (Singleton)
 */
public class BDmlLogDbm extends AbstractDBMeta {

    /**
     * Eagerly created and reachable only through getInstance, so every caller shares one set of
     * maps and column infos.
     */
    private static final BDmlLogDbm _instance = new BDmlLogDbm();
    private BDmlLogDbm() {}
    public static BDmlLogDbm getInstance() { return _instance; }

    /**
     * Every call delegates to the shared DBCurrent instance, so these values are never cached
     * here.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Must be declared above the initializer that calls xsetupEpg, otherwise that method would put
     * into a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * The Long properties pass the value through ctl and the timestamp properties through cttp,
     * while String properties such as "dmlKbn" use a direct cast, which throws ClassCastException
     * for another type.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BDmlLog)et).getDmlLogId(), (et, vl) -> ((BDmlLog)et).setDmlLogId(ctl(vl)), "dmlLogId");
        setupEpg(_epgMap, et -> ((BDmlLog)et).getDmlBeforeValue(), (et, vl) -> ((BDmlLog)et).setDmlBeforeValue((String)vl), "dmlBeforeValue");
        setupEpg(_epgMap, et -> ((BDmlLog)et).getDmlAfterValue(), (et, vl) -> ((BDmlLog)et).setDmlAfterValue((String)vl), "dmlAfterValue");
        setupEpg(_epgMap, et -> ((BDmlLog)et).getDmlKbn(), (et, vl) -> ((BDmlLog)et).setDmlKbn((String)vl), "dmlKbn");
        setupEpg(_epgMap, et -> ((BDmlLog)et).getDmlTableNm(), (et, vl) -> ((BDmlLog)et).setDmlTableNm((String)vl), "dmlTableNm");
        setupEpg(_epgMap, et -> ((BDmlLog)et).getDmlColumnNm(), (et, vl) -> ((BDmlLog)et).setDmlColumnNm((String)vl), "dmlColumnNm");
        setupEpg(_epgMap, et -> ((BDmlLog)et).getDmlRowId(), (et, vl) -> ((BDmlLog)et).setDmlRowId(ctl(vl)), "dmlRowId");
        setupEpg(_epgMap, et -> ((BDmlLog)et).getAddDt(), (et, vl) -> ((BDmlLog)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BDmlLog)et).getAddUser(), (et, vl) -> ((BDmlLog)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BDmlLog)et).getAddProcess(), (et, vl) -> ((BDmlLog)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BDmlLog)et).getUpdDt(), (et, vl) -> ((BDmlLog)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BDmlLog)et).getUpdUser(), (et, vl) -> ((BDmlLog)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BDmlLog)et).getUpdProcess(), (et, vl) -> ((BDmlLog)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up by property name such as "dmlLogId", not by column name such as "DML_LOG_ID".
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    protected final String _tableDbName = "B_DML_LOG";
    protected final String _tableDispName = "B_DML_LOG";
    protected final String _tablePropertyName = "BDmlLog";
    /**
     * Uses _tableDbName, which is already assigned because it is declared earlier in the class.
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("B_DML_LOG", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The three flags after the property name are true here, marking DML_LOG_ID as primary key,
     * auto-increment and not-null, which agrees with hasIdentity returning true.
     */
    protected final ColumnInfo _columnDmlLogId = cci("DML_LOG_ID", "DML_LOG_ID", null, null, Long.class, "dmlLogId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDmlBeforeValue = cci("DML_BEFORE_VALUE", "DML_BEFORE_VALUE", null, null, String.class, "dmlBeforeValue", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDmlAfterValue = cci("DML_AFTER_VALUE", "DML_AFTER_VALUE", null, null, String.class, "dmlAfterValue", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDmlKbn = cci("DML_KBN", "DML_KBN", null, null, String.class, "dmlKbn", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDmlTableNm = cci("DML_TABLE_NM", "DML_TABLE_NM", null, null, String.class, "dmlTableNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDmlColumnNm = cci("DML_COLUMN_NM", "DML_COLUMN_NM", null, null, String.class, "dmlColumnNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDmlRowId = cci("DML_ROW_ID", "DML_ROW_ID", null, null, Long.class, "dmlRowId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The six ADD_* and UPD_* columns set the common-column flag, which matches the lists returned
     * by the common-column methods.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Only the key and audit columns have accessors, since those are the ones cpui and the
     * common-column lists need.
     */
    public ColumnInfo columnDmlLogId() { return _columnDmlLogId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Builds a fresh list on each call, in table column order. The initializeInformationResource
     * block after it depends on every column field above already being set.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnDmlLogId);
        ls.add(_columnDmlBeforeValue);
        ls.add(_columnDmlAfterValue);
        ls.add(_columnDmlKbn);
        ls.add(_columnDmlTableNm);
        ls.add(_columnDmlColumnNm);
        ls.add(_columnDmlRowId);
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
     * The primary key is made from the single DML_LOG_ID column, so hasCompoundPrimaryKey is
     * false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnDmlLogId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * On insert all six audit columns are listed; on update only UPD_DT, UPD_USER and UPD_PROCESS,
     * so the ADD_* values are left out of update handling.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These are string literals, not class references, so they must be kept in step with the real
     * class names by hand.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BDmlLog"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BDmlLogCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BDmlLogBhv"; }

    public Class<BDmlLog> getEntityType() { return BDmlLog.class; }

    /**
     * Returns a new, empty BDmlLog on each call.
     */
    public BDmlLog newEntity() { return new BDmlLog(); }

    /**
     * The cast to BDmlLog happens before the map is read, so an entity of another table fails with
     * ClassCastException.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BDmlLog)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BDmlLog)et, mp); }
    /**
     * Extraction accepts any Entity without a cast and leaves map building to the inherited
     * helpers, which use this table's column info.
     */
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
