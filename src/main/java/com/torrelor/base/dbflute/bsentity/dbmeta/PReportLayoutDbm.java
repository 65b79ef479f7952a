/*
 * Describes P_REPORT_LAYOUT to the DBFlute runtime as a singleton. It holds the column
 * definitions, a single-column key on REPORT_LAYOUT_ID, a version-number column for optimistic
 * locking, six audit columns and three relations. REPORT_ID points up to P_REPORT through
 * PReportDbm. PLayoutPrintSetting and PSubrepLayout instead point back at this table's key, and
 * appear here as one-to-one "AsOne" relations. Column properties and relation properties live in
 * two separate gateway maps, each filled by an instance block right after its declaration.
 * initializeInformationResource() runs only after all column fields exist.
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
 * The DB meta of P_REPORT_LAYOUT. (Singleton)
 */
public class PReportLayoutDbm extends AbstractDBMeta {

    /**
     * Built once at class initialization. The private constructor leaves getInstance() as the only
     * access point.
     */
    private static final PReportLayoutDbm _instance = new PReportLayoutDbm();
    private PReportLayoutDbm() {}
    public static PReportLayoutDbm getInstance() { return _instance; }

    /**
     * All four values are delegated to DBCurrent on every call, so this meta holds no project
     * settings of its own.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Filled by the unnumbered block that follows. Java runs initializers in textual order, so the
     * block has to come after this field or it would write into a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // The 21 entries match the 21 columns of ccil() one for one. REPORT_LAYOUT_ID, REPORT_ID,
        // VERSION_NO and CONTROL_NO are Long and go through ctl. ADD_DT and UPD_DT go through
        // cttp. The other fifteen writers only cast to String, so a non-String value throws
        // ClassCastException.
        setupEpg(_epgMap, et -> ((PReportLayout)et).getReportLayoutId(), (et, vl) -> ((PReportLayout)et).setReportLayoutId(ctl(vl)), "reportLayoutId");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getReportLayoutData(), (et, vl) -> ((PReportLayout)et).setReportLayoutData((String)vl), "reportLayoutData");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getDisplayFlg(), (et, vl) -> ((PReportLayout)et).setDisplayFlg((String)vl), "displayFlg");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getReportId(), (et, vl) -> ((PReportLayout)et).setReportId(ctl(vl)), "reportId");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getReportLayoutNm(), (et, vl) -> ((PReportLayout)et).setReportLayoutNm((String)vl), "reportLayoutNm");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getAutoPrintTargetFlg(), (et, vl) -> ((PReportLayout)et).setAutoPrintTargetFlg((String)vl), "autoPrintTargetFlg");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getUpdatable(), (et, vl) -> ((PReportLayout)et).setUpdatable((String)vl), "updatable");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getAttribute1(), (et, vl) -> ((PReportLayout)et).setAttribute1((String)vl), "attribute1");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getAttribute2(), (et, vl) -> ((PReportLayout)et).setAttribute2((String)vl), "attribute2");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getAttribute3(), (et, vl) -> ((PReportLayout)et).setAttribute3((String)vl), "attribute3");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getAttribute4(), (et, vl) -> ((PReportLayout)et).setAttribute4((String)vl), "attribute4");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getAttribute5(), (et, vl) -> ((PReportLayout)et).setAttribute5((String)vl), "attribute5");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getAddDt(), (et, vl) -> ((PReportLayout)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getAddProcess(), (et, vl) -> ((PReportLayout)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getDelFlg(), (et, vl) -> ((PReportLayout)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getVersionNo(), (et, vl) -> ((PReportLayout)et).setVersionNo(ctl(vl)), "versionNo");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getControlNo(), (et, vl) -> ((PReportLayout)et).setControlNo(ctl(vl)), "controlNo");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getAddUser(), (et, vl) -> ((PReportLayout)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getUpdDt(), (et, vl) -> ((PReportLayout)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getUpdProcess(), (et, vl) -> ((PReportLayout)et).setUpdProcess((String)vl), "updProcess");
        setupEpg(_epgMap, et -> ((PReportLayout)et).getUpdUser(), (et, vl) -> ((PReportLayout)et).setUpdUser((String)vl), "updUser");
    }
    /**
     * Resolves only column properties such as "reportId". Relation names like "PReport" are held
     * in the separate map below and are looked up through findForeignPropertyGateway.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Relation gateways are kept apart from the column gateways and filled by their own instance
     * block, which has the same ordering constraint as the column map. Their keys must equal the
     * relation property names passed to cfi below.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // The three registrations run in the order PReport, PLayoutPrintSettingAsOne,
        // PSubrepLayoutAsOne, matching relation numbers 0, 1 and 2 in the foreign methods. Each
        // setter casts to the related entity type, so a related entity of the wrong class fails
        // with ClassCastException.
        setupEfpg(_efpgMap, et -> ((PReportLayout)et).getPReport(), (et, vl) -> ((PReportLayout)et).setPReport((PReport)vl), "PReport");
        setupEfpg(_efpgMap, et -> ((PReportLayout)et).getPLayoutPrintSettingAsOne(), (et, vl) -> ((PReportLayout)et).setPLayoutPrintSettingAsOne((PLayoutPrintSetting)vl), "PLayoutPrintSettingAsOne");
        setupEfpg(_efpgMap, et -> ((PReportLayout)et).getPSubrepLayoutAsOne(), (et, vl) -> ((PReportLayout)et).setPSubrepLayoutAsOne((PSubrepLayout)vl), "PSubrepLayoutAsOne");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * The database name, display name and SQL name are all P_REPORT_LAYOUT. The property name
     * "PReportLayout" is the same string the two AsOne relations use as their reverse property.
     */
    protected final String _tableDbName = "P_REPORT_LAYOUT";
    protected final String _tableDispName = "P_REPORT_LAYOUT";
    protected final String _tablePropertyName = "PReportLayout";
    protected final TableSqlName _tableSqlName = new TableSqlName("P_REPORT_LAYOUT", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * REPORT_LAYOUT_ID is the primary key and identity column. Its referrer entry names the two
     * AsOne relations, whose column maps both start from this column.
     */
    protected final ColumnInfo _columnReportLayoutId = cci("REPORT_LAYOUT_ID", "REPORT_LAYOUT_ID", null, null, Long.class, "reportLayoutId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, "PLayoutPrintSettingAsOne,PSubrepLayoutAsOne", null, false);
    protected final ColumnInfo _columnReportLayoutData = cci("REPORT_LAYOUT_DATA", "REPORT_LAYOUT_DATA", null, null, String.class, "reportLayoutData", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDisplayFlg = cci("DISPLAY_FLG", "DISPLAY_FLG", null, null, String.class, "displayFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * REPORT_ID names "PReport" as its foreign relation, which foreignPReport() builds. It has the
     * same BIGINT size 19 and scale 0 as P_REPORT.REPORT_ID, so the join compares columns of the
     * same type.
     */
    protected final ColumnInfo _columnReportId = cci("REPORT_ID", "REPORT_ID", null, null, Long.class, "reportId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "PReport", null, null, false);
    protected final ColumnInfo _columnReportLayoutNm = cci("REPORT_LAYOUT_NM", "REPORT_LAYOUT_NM", null, null, String.class, "reportLayoutNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAutoPrintTargetFlg = cci("AUTO_PRINT_TARGET_FLG", "AUTO_PRINT_TARGET_FLG", null, null, String.class, "autoPrintTargetFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdatable = cci("UPDATABLE", "UPDATABLE", null, null, String.class, "updatable", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute1 = cci("ATTRIBUTE1", "ATTRIBUTE1", null, null, String.class, "attribute1", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute2 = cci("ATTRIBUTE2", "ATTRIBUTE2", null, null, String.class, "attribute2", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute3 = cci("ATTRIBUTE3", "ATTRIBUTE3", null, null, String.class, "attribute3", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute4 = cci("ATTRIBUTE4", "ATTRIBUTE4", null, null, String.class, "attribute4", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute5 = cci("ATTRIBUTE5", "ATTRIBUTE5", null, null, String.class, "attribute5", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The audit columns carry the common-column flag, just as in P_REPORT. Their order in ccil()
     * differs from the order in getCommonColumnInfoList(), and the two orders are independent.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * VERSION_NO alone carries OptimisticLockType.VERSION_NO, and getVersionNoColumnInfo() returns
     * this same field. CONTROL_NO below has the same type but no lock marker, so it is treated as
     * an ordinary column.
     */
    protected final ColumnInfo _columnVersionNo = cci("VERSION_NO", "VERSION_NO", null, null, Long.class, "versionNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, OptimisticLockType.VERSION_NO, null, null, null, null, false);
    protected final ColumnInfo _columnControlNo = cci("CONTROL_NO", "CONTROL_NO", null, null, Long.class, "controlNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors cover the key, the foreign-key column, the version column and the audit columns
     * that the lists and relations below rely on.
     */
    public ColumnInfo columnReportLayoutId() { return _columnReportLayoutId; }
    public ColumnInfo columnReportId() { return _columnReportId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnVersionNo() { return _columnVersionNo; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }

    /**
     * Returns a fresh list of all 21 columns in declaration order. A new column needs its field,
     * an entry here and a gateway in xsetupEpg. The unnumbered initializer after this method has
     * to stay below the column fields so that none of them is still null when it runs.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnReportLayoutId);
        ls.add(_columnReportLayoutData);
        ls.add(_columnDisplayFlg);
        ls.add(_columnReportId);
        ls.add(_columnReportLayoutNm);
        ls.add(_columnAutoPrintTargetFlg);
        ls.add(_columnUpdatable);
        ls.add(_columnAttribute1);
        ls.add(_columnAttribute2);
        ls.add(_columnAttribute3);
        ls.add(_columnAttribute4);
        ls.add(_columnAttribute5);
        ls.add(_columnAddDt);
        ls.add(_columnAddProcess);
        ls.add(_columnDelFlg);
        ls.add(_columnVersionNo);
        ls.add(_columnControlNo);
        ls.add(_columnAddUser);
        ls.add(_columnUpdDt);
        ls.add(_columnUpdProcess);
        ls.add(_columnUpdUser);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * The key is REPORT_LAYOUT_ID alone, so hasCompoundPrimaryKey() is false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnReportLayoutId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Maps the local REPORT_ID to PReportDbm's REPORT_ID in a linked map, which keeps column
     * order. Relation number 0 and the four false flags after the entity class describe a plain
     * many-to-one with no fixed condition and no reverse property. A new map and ForeignInfo are
     * built on every call.
     */
    public ForeignInfo foreignPReport() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnReportId(), PReportDbm.getInstance().columnReportId());
        return cfi("FK_P_REPORT_LAYOUT_PREPORT", "PReport", this, PReportDbm.getInstance(), mp, 0, PReport.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * Here the map runs from this table's key to PLayoutPrintSetting's REPORT_LAYOUT_ID, the
     * reverse direction of foreignPReport, so the reference is held by the other table. Relation
     * number 1, the two true flags and the reverse property "PReportLayout" declare it a
     * one-to-one reached from the referring side.
     */
    public ForeignInfo foreignPLayoutPrintSettingAsOne() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnReportLayoutId(), PLayoutPrintSettingDbm.getInstance().columnReportLayoutId());
        return cfi("FK_P_LAYOUT_PRINT_SETTING_PREPORTLAYOUT", "PLayoutPrintSettingAsOne", this, PLayoutPrintSettingDbm.getInstance(), mp, 1, PLayoutPrintSetting.class, true, false, true, false, null, null, false, "PReportLayout", false);
    }

    /**
     * Same shape as the print-setting relation, with relation number 2. The target is
     * PSubrepLayout's REPORT_LAYOUT_ID, and "PReportLayout" is again the reverse property.
     */
    public ForeignInfo foreignPSubrepLayoutAsOne() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnReportLayoutId(), PSubrepLayoutDbm.getInstance().columnReportLayoutId());
        return cfi("FK_P_SUBREP_LAYOUT_PREPORTLAYOUT", "PSubrepLayoutAsOne", this, PSubrepLayoutDbm.getInstance(), mp, 2, PSubrepLayout.class, true, false, true, false, null, null, false, "PReportLayout", false);
    }

    /**
     * Identity and version-number support both answer true. The version column returned is the
     * same field flagged for optimistic locking above.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasVersionNo() { return true; }
    public ColumnInfo getVersionNoColumnInfo() { return _columnVersionNo; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Insert fills all six audit columns, while update (next method) touches only UPD_DT, UPD_USER
     * and UPD_PROCESS, leaving the ADD_ values as first written.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These class names are unchecked strings and must be kept in step by hand when the entity,
     * condition-bean or behavior class moves.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PReportLayout"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PReportLayoutCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PReportLayoutBhv"; }

    public Class<PReportLayout> getEntityType() { return PReportLayout.class; }

    public PReportLayout newEntity() { return new PReportLayout(); }

    /**
     * The accept methods cast to PReportLayout and throw ClassCastException for other entity
     * types. The extract methods work on any Entity.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PReportLayout)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PReportLayout)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
