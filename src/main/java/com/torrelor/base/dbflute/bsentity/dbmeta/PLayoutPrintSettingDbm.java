/*
 * Describes the P_LAYOUT_PRINT_SETTING table to the DBFlute runtime as one shared instance:
 * thirteen columns, a LAYOUT_PRINT_SETTING_ID primary key, relations to printer, printer attribute
 * and report layout metadata, and six audit columns. Instance initializers run top to bottom. The
 * property gateway map and the relation gateway map are each created and filled, then the column
 * infos are built, and only then is the information resource initialized from the column list. The
 * relation definitions pair local id columns with key columns from the other tables' singleton
 * metadata.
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
 * The DB meta of P_LAYOUT_PRINT_SETTING. (Singleton)
 */
public class PLayoutPrintSettingDbm extends AbstractDBMeta {

    /**
     * Created during class initialization, so the instance initializers below run once per class
     * load.
     */
    private static final PLayoutPrintSettingDbm _instance = new PLayoutPrintSettingDbm();
    /**
     * Private so that getInstance is the only entry point.
     */
    private PLayoutPrintSettingDbm() {}
    public static PLayoutPrintSettingDbm getInstance() { return _instance; }

    /**
     * Delegates to DBCurrent each time instead of storing values, keeping every table's metadata
     * in step.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Property-name-to-accessor map. It must be assigned before the initializer on the next line
     * fills it; otherwise xsetupEpg would find a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Every id and count setter, including printNum, takes a Long converted by ctl, and the
     * timestamps go through cttp. SHEET_COLLATE and the audit strings are cast directly, so any
     * other type fails with ClassCastException.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((PLayoutPrintSetting)et).getLayoutPrintSettingId(), (et, vl) -> ((PLayoutPrintSetting)et).setLayoutPrintSettingId(ctl(vl)), "layoutPrintSettingId");
        setupEpg(_epgMap, et -> ((PLayoutPrintSetting)et).getReportLayoutId(), (et, vl) -> ((PLayoutPrintSetting)et).setReportLayoutId(ctl(vl)), "reportLayoutId");
        setupEpg(_epgMap, et -> ((PLayoutPrintSetting)et).getPrinterId(), (et, vl) -> ((PLayoutPrintSetting)et).setPrinterId(ctl(vl)), "printerId");
        setupEpg(_epgMap, et -> ((PLayoutPrintSetting)et).getPrinterAttributeId(), (et, vl) -> ((PLayoutPrintSetting)et).setPrinterAttributeId(ctl(vl)), "printerAttributeId");
        setupEpg(_epgMap, et -> ((PLayoutPrintSetting)et).getPrintNum(), (et, vl) -> ((PLayoutPrintSetting)et).setPrintNum(ctl(vl)), "printNum");
        setupEpg(_epgMap, et -> ((PLayoutPrintSetting)et).getSheetCollate(), (et, vl) -> ((PLayoutPrintSetting)et).setSheetCollate((String)vl), "sheetCollate");
        setupEpg(_epgMap, et -> ((PLayoutPrintSetting)et).getPrinterGroupId(), (et, vl) -> ((PLayoutPrintSetting)et).setPrinterGroupId(ctl(vl)), "printerGroupId");
        setupEpg(_epgMap, et -> ((PLayoutPrintSetting)et).getAddDt(), (et, vl) -> ((PLayoutPrintSetting)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PLayoutPrintSetting)et).getAddUser(), (et, vl) -> ((PLayoutPrintSetting)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PLayoutPrintSetting)et).getAddProcess(), (et, vl) -> ((PLayoutPrintSetting)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PLayoutPrintSetting)et).getUpdDt(), (et, vl) -> ((PLayoutPrintSetting)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PLayoutPrintSetting)et).getUpdUser(), (et, vl) -> ((PLayoutPrintSetting)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PLayoutPrintSetting)et).getUpdProcess(), (et, vl) -> ((PLayoutPrintSetting)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks the name up in the map above; for example, "printNum" resolves to getPrintNum and
     * setPrintNum.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Relation gateways, keyed by the same names used as foreign property names in the ForeignInfo
     * methods below.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    /**
     * Each setter casts to the related entity type, so a PPrinter, PPrinterAttribute or
     * PReportLayout is required for the matching name.
     */
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((PLayoutPrintSetting)et).getPPrinter(), (et, vl) -> ((PLayoutPrintSetting)et).setPPrinter((PPrinter)vl), "PPrinter");
        setupEfpg(_efpgMap, et -> ((PLayoutPrintSetting)et).getPPrinterAttribute(), (et, vl) -> ((PLayoutPrintSetting)et).setPPrinterAttribute((PPrinterAttribute)vl), "PPrinterAttribute");
        setupEfpg(_efpgMap, et -> ((PLayoutPrintSetting)et).getPReportLayout(), (et, vl) -> ((PLayoutPrintSetting)et).setPReportLayout((PReportLayout)vl), "PReportLayout");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * Physical, display and SQL table names all share one string.
     */
    protected final String _tableDbName = "P_LAYOUT_PRINT_SETTING";
    protected final String _tableDispName = "P_LAYOUT_PRINT_SETTING";
    protected final String _tablePropertyName = "PLayoutPrintSetting";
    protected final TableSqlName _tableSqlName = new TableSqlName("P_LAYOUT_PRINT_SETTING", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The only column whose first three flags are true, matching its role as the single primary
     * key in cpui and the identity reported by hasIdentity.
     */
    protected final ColumnInfo _columnLayoutPrintSettingId = cci("LAYOUT_PRINT_SETTING_ID", "LAYOUT_PRINT_SETTING_ID", null, null, Long.class, "layoutPrintSettingId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * A relation name here ties the column to the relation gateway of the same name.
     * REPORT_LAYOUT_ID, PRINTER_ID and PRINTER_ATTRIBUTE_ID carry one each, while PRINT_NUM and
     * PRINTER_GROUP_ID carry none, so PRINTER_GROUP_ID is a plain BIGINT with no join defined
     * here.
     */
    protected final ColumnInfo _columnReportLayoutId = cci("REPORT_LAYOUT_ID", "REPORT_LAYOUT_ID", null, null, Long.class, "reportLayoutId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "PReportLayout", null, null, false);
    protected final ColumnInfo _columnPrinterId = cci("PRINTER_ID", "PRINTER_ID", null, null, Long.class, "printerId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "PPrinter", null, null, false);
    protected final ColumnInfo _columnPrinterAttributeId = cci("PRINTER_ATTRIBUTE_ID", "PRINTER_ATTRIBUTE_ID", null, null, Long.class, "printerAttributeId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "PPrinterAttribute", null, null, false);
    protected final ColumnInfo _columnPrintNum = cci("PRINT_NUM", "PRINT_NUM", null, null, Long.class, "printNum", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSheetCollate = cci("SHEET_COLLATE", "SHEET_COLLATE", null, null, String.class, "sheetCollate", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrinterGroupId = cci("PRINTER_GROUP_ID", "PRINTER_GROUP_ID", null, null, Long.class, "printerGroupId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The six audit columns set a late flag to true that no other column sets; they are the same
     * six that getCommonColumnInfoList returns.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Used by the key, relation and audit definitions. ccil reads the fields directly, so
     * PRINT_NUM, SHEET_COLLATE and PRINTER_GROUP_ID are still listed.
     */
    public ColumnInfo columnLayoutPrintSettingId() { return _columnLayoutPrintSettingId; }
    public ColumnInfo columnReportLayoutId() { return _columnReportLayoutId; }
    public ColumnInfo columnPrinterId() { return _columnPrinterId; }
    public ColumnInfo columnPrinterAttributeId() { return _columnPrinterAttributeId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Builds all thirteen columns in table order from the fields. The
     * initializeInformationResource block that follows this method must stay below the column
     * fields, because earlier in initialization they would still be null.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnLayoutPrintSettingId);
        ls.add(_columnReportLayoutId);
        ls.add(_columnPrinterId);
        ls.add(_columnPrinterAttributeId);
        ls.add(_columnPrintNum);
        ls.add(_columnSheetCollate);
        ls.add(_columnPrinterGroupId);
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
     * The primary key is LAYOUT_PRINT_SETTING_ID alone, hence no compound key.
     */
    protected UniqueInfo cpui() { return hpcpui(columnLayoutPrintSettingId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Pairs PRINTER_ID with PRINTER_ID in the printer metadata. Relation number 0 follows the
     * gateway registration order: PPrinter 0, PPrinterAttribute 1, PReportLayout 2.
     */
    public ForeignInfo foreignPPrinter() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrinterId(), PPrinterDbm.getInstance().columnPrinterId());
        return cfi("FK_P_LAYOUT_PRINT_SETTING_PPRINTER", "PPrinter", this, PPrinterDbm.getInstance(), mp, 0, PPrinter.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * Relation number 1, joining PRINTER_ATTRIBUTE_ID to the attribute table's key column.
     */
    public ForeignInfo foreignPPrinterAttribute() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrinterAttributeId(), PPrinterAttributeDbm.getInstance().columnPrinterAttributeId());
        return cfi("FK_P_LAYOUT_PRINT_SETTING_PPRINTERATTRIBUTE", "PPrinterAttribute", this, PPrinterAttributeDbm.getInstance(), mp, 1, PPrinterAttribute.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * Unlike the other two relations, this one passes true for the first flag after the entity
     * class and names a reverse-side property, "PLayoutPrintSettingAsOne", so the report layout
     * metadata can navigate back to this table under that name.
     */
    public ForeignInfo foreignPReportLayout() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnReportLayoutId(), PReportLayoutDbm.getInstance().columnReportLayoutId());
        return cfi("FK_P_LAYOUT_PRINT_SETTING_PREPORTLAYOUT", "PReportLayout", this, PReportLayoutDbm.getInstance(), mp, 2, PReportLayout.class, true, false, false, false, null, null, false, "PLayoutPrintSettingAsOne", false);
    }

    /**
     * Pairs with the flags on LAYOUT_PRINT_SETTING_ID, the only column marked as generated.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * The six audit columns, listed as the add trio, then the update trio.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Both trios are set before insert, but only the UPD trio before update, so ADD values stay as
     * first written.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Unchecked string names of the generated classes; renaming any of them requires updating
     * these literals.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PLayoutPrintSetting"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PLayoutPrintSettingCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PLayoutPrintSettingBhv"; }

    public Class<PLayoutPrintSetting> getEntityType() { return PLayoutPrintSetting.class; }

    /**
     * Returns a fresh, empty entity each call.
     */
    public PLayoutPrintSetting newEntity() { return new PLayoutPrintSetting(); }

    /**
     * Casts first, so an entity of another type throws ClassCastException before any key value is
     * applied.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PLayoutPrintSetting)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PLayoutPrintSetting)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
