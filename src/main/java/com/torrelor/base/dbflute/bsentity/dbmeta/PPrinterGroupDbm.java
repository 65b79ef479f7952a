/*
 * Describes the P_PRINTER_GROUP table to DBFlute as one shared metadata object: thirteen columns
 * including five free-form ATTRIBUTE columns, PRINTER_GROUP_ID as the key, and the audit columns
 * set on insert and update. It declares no outgoing foreign relation, so it has no
 * relation-gateway map and inherits findForeignPropertyGateway unchanged. Its one relation is the
 * incoming list of P_PRINTER rows. Initialization follows textual order: gateways first, then
 * column objects, then initializeInformationResource.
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
 * The DB meta of P_PRINTER_GROUP. (Singleton)
 */
public class PPrinterGroupDbm extends AbstractDBMeta {

    /**
     * The static instance is created at class initialization, and all access goes through
     * getInstance.
     */
    private static final PPrinterGroupDbm _instance = new PPrinterGroupDbm();
    private PPrinterGroupDbm() {}
    public static PPrinterGroupDbm getInstance() { return _instance; }

    /**
     * Each getter asks DBCurrent at call time rather than storing the values.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Kept above the block that fills it so the map exists when xsetupEpg runs.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Registers thirteen read/write lambda pairs keyed by property name. Only the key and the
        // two timestamps are converted, through ctl and cttp; every other value is cast to String
        // and fails with ClassCastException if it is a different type.
        setupEpg(_epgMap, et -> ((PPrinterGroup)et).getPrinterGroupId(), (et, vl) -> ((PPrinterGroup)et).setPrinterGroupId(ctl(vl)), "printerGroupId");
        setupEpg(_epgMap, et -> ((PPrinterGroup)et).getPrinterGroupNm(), (et, vl) -> ((PPrinterGroup)et).setPrinterGroupNm((String)vl), "printerGroupNm");
        setupEpg(_epgMap, et -> ((PPrinterGroup)et).getAttribute1(), (et, vl) -> ((PPrinterGroup)et).setAttribute1((String)vl), "attribute1");
        setupEpg(_epgMap, et -> ((PPrinterGroup)et).getAttribute2(), (et, vl) -> ((PPrinterGroup)et).setAttribute2((String)vl), "attribute2");
        setupEpg(_epgMap, et -> ((PPrinterGroup)et).getAttribute3(), (et, vl) -> ((PPrinterGroup)et).setAttribute3((String)vl), "attribute3");
        setupEpg(_epgMap, et -> ((PPrinterGroup)et).getAttribute4(), (et, vl) -> ((PPrinterGroup)et).setAttribute4((String)vl), "attribute4");
        setupEpg(_epgMap, et -> ((PPrinterGroup)et).getAttribute5(), (et, vl) -> ((PPrinterGroup)et).setAttribute5((String)vl), "attribute5");
        setupEpg(_epgMap, et -> ((PPrinterGroup)et).getAddDt(), (et, vl) -> ((PPrinterGroup)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PPrinterGroup)et).getAddUser(), (et, vl) -> ((PPrinterGroup)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PPrinterGroup)et).getAddProcess(), (et, vl) -> ((PPrinterGroup)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PPrinterGroup)et).getUpdDt(), (et, vl) -> ((PPrinterGroup)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PPrinterGroup)et).getUpdUser(), (et, vl) -> ((PPrinterGroup)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PPrinterGroup)et).getUpdProcess(), (et, vl) -> ((PPrinterGroup)et).setUpdProcess((String)vl), "updProcess");
    }
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    protected final String _tableDbName = "P_PRINTER_GROUP";
    protected final String _tableDispName = "P_PRINTER_GROUP";
    protected final String _tablePropertyName = "PPrinterGroup";
    /**
     * Uses _tableDbName, which is initialized earlier in textual order.
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("P_PRINTER_GROUP", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The key column carries "PPrinterList" as its referrer property, the name used by
     * referrerPPrinterList below and by PPrinterDbm.foreignPPrinterGroup, so all three must agree.
     */
    protected final ColumnInfo _columnPrinterGroupId = cci("PRINTER_GROUP_ID", "PRINTER_GROUP_ID", null, null, Long.class, "printerGroupId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, "PPrinterList", null, false);
    protected final ColumnInfo _columnPrinterGroupNm = cci("PRINTER_GROUP_NM", "PRINTER_GROUP_NM", null, null, String.class, "printerGroupNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The five ATTRIBUTE columns are plain optional VARCHAR columns with no relation or audit
     * flag.
     */
    protected final ColumnInfo _columnAttribute1 = cci("ATTRIBUTE1", "ATTRIBUTE1", null, null, String.class, "attribute1", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute2 = cci("ATTRIBUTE2", "ATTRIBUTE2", null, null, String.class, "attribute2", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute3 = cci("ATTRIBUTE3", "ATTRIBUTE3", null, null, String.class, "attribute3", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute4 = cci("ATTRIBUTE4", "ATTRIBUTE4", null, null, String.class, "attribute4", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute5 = cci("ATTRIBUTE5", "ATTRIBUTE5", null, null, String.class, "attribute5", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The true flag in this position marks exactly the six audit columns, which are the ones
     * getCommonColumnInfoList returns.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    public ColumnInfo columnPrinterGroupId() { return _columnPrinterGroupId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a new list holding all thirteen columns in declaration order. The unnumbered block
     * after it calls initializeInformationResource only once every column field has a value.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnPrinterGroupId);
        ls.add(_columnPrinterGroupNm);
        ls.add(_columnAttribute1);
        ls.add(_columnAttribute2);
        ls.add(_columnAttribute3);
        ls.add(_columnAttribute4);
        ls.add(_columnAttribute5);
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
     * The primary key is PRINTER_GROUP_ID alone, so hasCompoundPrimaryKey returns false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnPrinterGroupId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Rebuilt on each call, mapping this key to P_PRINTER's PRINTER_GROUP_ID under the constraint
     * name PPrinterDbm.foreignPPrinterGroup uses; "PPrinterGroup" is the foreign property name on
     * that side.
     */
    public ReferrerInfo referrerPPrinterList() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrinterGroupId(), PPrinterDbm.getInstance().columnPrinterGroupId());
        return cri("FK_P_PRINTER_PPRINTERGROUP", "PPrinterList", this, PPrinterDbm.getInstance(), mp, false, "PPrinterGroup");
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Insert fills both the ADD_* and UPD_* audit columns, while update fills only UPD_*, leaving
     * the creation values untouched.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These are strings rather than class references, so a rename of those classes must be
     * mirrored here by hand.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PPrinterGroup"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PPrinterGroupCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PPrinterGroupBhv"; }

    public Class<PPrinterGroup> getEntityType() { return PPrinterGroup.class; }

    public PPrinterGroup newEntity() { return new PPrinterGroup(); }

    /**
     * Casting to PPrinterGroup makes an entity of any other table fail with ClassCastException;
     * extraction below does not cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PPrinterGroup)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PPrinterGroup)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
