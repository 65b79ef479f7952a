/*
 * Describes the B_FUNC table to the DBFlute runtime through one shared instance. It fills a
 * gateway map for the nine entity properties, builds their ColumnInfo objects and marks FUNC_ID as
 * an identity primary key. It also lists the audit columns used on insert and update. The
 * initializers run top to bottom, so initializeInformationResource sees every column field already
 * built.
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
 * The DB meta of B_FUNC. (Singleton)
 */
public class BFuncDbm extends AbstractDBMeta {

    /**
     * Only one instance exists, created at class load and returned by getInstance.
     */
    private static final BFuncDbm _instance = new BFuncDbm();
    private BFuncDbm() {}
    public static BFuncDbm getInstance() { return _instance; }

    /**
     * These read the shared DBCurrent object each time they are called.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Declared before the initializer block so that xsetupEpg has a map to fill.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * String properties such as "classCd" and "methodCd" are set with a plain cast, while funcId
     * goes through ctl and the timestamps through cttp.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BFunc)et).getFuncId(), (et, vl) -> ((BFunc)et).setFuncId(ctl(vl)), "funcId");
        setupEpg(_epgMap, et -> ((BFunc)et).getClassCd(), (et, vl) -> ((BFunc)et).setClassCd((String)vl), "classCd");
        setupEpg(_epgMap, et -> ((BFunc)et).getMethodCd(), (et, vl) -> ((BFunc)et).setMethodCd((String)vl), "methodCd");
        setupEpg(_epgMap, et -> ((BFunc)et).getAddDt(), (et, vl) -> ((BFunc)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BFunc)et).getAddUser(), (et, vl) -> ((BFunc)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BFunc)et).getAddProcess(), (et, vl) -> ((BFunc)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BFunc)et).getUpdDt(), (et, vl) -> ((BFunc)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BFunc)et).getUpdUser(), (et, vl) -> ((BFunc)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BFunc)et).getUpdProcess(), (et, vl) -> ((BFunc)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * The key is the property name, for example "funcId", not the column name.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    protected final String _tableDbName = "B_FUNC";
    protected final String _tableDispName = "B_FUNC";
    protected final String _tablePropertyName = "BFunc";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_FUNC", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Primary key, auto-increment and not-null are all true for FUNC_ID, matching hasIdentity;
     * precision 19 with scale 0 fits any long value.
     */
    protected final ColumnInfo _columnFuncId = cci("FUNC_ID", "FUNC_ID", null, null, Long.class, "funcId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnClassCd = cci("CLASS_CD", "CLASS_CD", null, null, String.class, "classCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMethodCd = cci("METHOD_CD", "METHOD_CD", null, null, String.class, "methodCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The common-column flag is true for the six audit columns and false for the other three.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    public ColumnInfo columnFuncId() { return _columnFuncId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Gives the column order for this table; it must stay above the initializeInformationResource
     * block, which reads these fields.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnFuncId);
        ls.add(_columnClassCd);
        ls.add(_columnMethodCd);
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
     * A single-column key, so hasCompoundPrimaryKey returns false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnFuncId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * Insert handling covers all six audit columns and update handling only the three UPD_*
     * columns, so the ADD_* ones are left out of updates.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Names are held as strings and must match the actual class names.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BFunc"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BFuncCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BFuncBhv"; }

    public Class<BFunc> getEntityType() { return BFunc.class; }

    public BFunc newEntity() { return new BFunc(); }

    /**
     * Casting to BFunc comes first, so an entity of another table throws ClassCastException before
     * any value is copied.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BFunc)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BFunc)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
