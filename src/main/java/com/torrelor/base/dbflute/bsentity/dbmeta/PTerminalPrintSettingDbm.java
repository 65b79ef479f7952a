/*
 * Describes the P_TERMINAL_PRINT_SETTING table to the DBFlute runtime as one shared metadata
 * object. It covers the fifteen columns with their Java property types, a single-column identity
 * primary key, the VERSION_NO optimistic-lock column and six ADD_/UPD_ common columns. At
 * construction, a getter and a setter lambda per property are registered in a map, so generic code
 * can read and write PTerminalPrintSetting fields by property name. Java runs field initializers
 * and instance blocks top to bottom, so each map or column field must stay above the instance
 * block that uses it. No foreign relations are declared here.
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
 * The DB meta of P_TERMINAL_PRINT_SETTING. (Singleton)
 */
public class PTerminalPrintSettingDbm extends AbstractDBMeta {

    /**
     * Built once during class initialization. Because the constructor below is private,
     * getInstance is the only way to reach this metadata, and all callers share this object.
     */
    private static final PTerminalPrintSettingDbm _instance = new PTerminalPrintSettingDbm();
    private PTerminalPrintSettingDbm() {}
    public static PTerminalPrintSettingDbm getInstance() { return _instance; }

    /**
     * Project-level settings are not stored here; each getter asks the DBCurrent singleton on
     * every call, so this meta always reports whatever DBCurrent holds.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Maps each property name to its gateway. The unnumbered instance block right after this field
     * fills it, which works only because this initializer runs first in textual order.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Registers one reader and one writer per column property, keyed by the camel-case property
     * name. Writers for Long properties pass the raw value through ctl, and timestamp writers pass
     * it through cttp. String properties are cast directly, so a non-String value throws
     * ClassCastException, while null passes through.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getTerminalPrintSettingId(), (et, vl) -> ((PTerminalPrintSetting)et).setTerminalPrintSettingId(ctl(vl)), "terminalPrintSettingId");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getTerminalAssignCd(), (et, vl) -> ((PTerminalPrintSetting)et).setTerminalAssignCd((String)vl), "terminalAssignCd");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getReportLayoutId(), (et, vl) -> ((PTerminalPrintSetting)et).setReportLayoutId(ctl(vl)), "reportLayoutId");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getPrinterGroupId(), (et, vl) -> ((PTerminalPrintSetting)et).setPrinterGroupId(ctl(vl)), "printerGroupId");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getPrinterId(), (et, vl) -> ((PTerminalPrintSetting)et).setPrinterId(ctl(vl)), "printerId");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getPrinterAttributeId(), (et, vl) -> ((PTerminalPrintSetting)et).setPrinterAttributeId(ctl(vl)), "printerAttributeId");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getDelFlg(), (et, vl) -> ((PTerminalPrintSetting)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getVersionNo(), (et, vl) -> ((PTerminalPrintSetting)et).setVersionNo(ctl(vl)), "versionNo");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getControlNo(), (et, vl) -> ((PTerminalPrintSetting)et).setControlNo(ctl(vl)), "controlNo");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getAddDt(), (et, vl) -> ((PTerminalPrintSetting)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getAddUser(), (et, vl) -> ((PTerminalPrintSetting)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getAddProcess(), (et, vl) -> ((PTerminalPrintSetting)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getUpdDt(), (et, vl) -> ((PTerminalPrintSetting)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getUpdUser(), (et, vl) -> ((PTerminalPrintSetting)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PTerminalPrintSetting)et).getUpdProcess(), (et, vl) -> ((PTerminalPrintSetting)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up a gateway registered in xsetupEpg; the map is keyed by property names such as
     * terminalPrintSettingId.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * The DB name, the display name and the SQL name all use the same table name string, while the
     * property name matches the entity class's simple name.
     */
    protected final String _tableDbName = "P_TERMINAL_PRINT_SETTING";
    protected final String _tableDispName = "P_TERMINAL_PRINT_SETTING";
    protected final String _tablePropertyName = "PTerminalPrintSetting";
    protected final TableSqlName _tableSqlName = new TableSqlName("P_TERMINAL_PRINT_SETTING", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The identity key is the only column passed true in the three flags after its property name.
     * VERSION_NO alone carries OptimisticLockType.VERSION_NO. The six ADD_ and UPD_ columns are
     * the only ones with true in the flag just before the lock-type slot, matching the common
     * column lists below.
     */
    protected final ColumnInfo _columnTerminalPrintSettingId = cci("TERMINAL_PRINT_SETTING_ID", "TERMINAL_PRINT_SETTING_ID", null, null, Long.class, "terminalPrintSettingId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnTerminalAssignCd = cci("TERMINAL_ASSIGN_CD", "TERMINAL_ASSIGN_CD", null, null, String.class, "terminalAssignCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnReportLayoutId = cci("REPORT_LAYOUT_ID", "REPORT_LAYOUT_ID", null, null, Long.class, "reportLayoutId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrinterGroupId = cci("PRINTER_GROUP_ID", "PRINTER_GROUP_ID", null, null, Long.class, "printerGroupId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrinterId = cci("PRINTER_ID", "PRINTER_ID", null, null, Long.class, "printerId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrinterAttributeId = cci("PRINTER_ATTRIBUTE_ID", "PRINTER_ATTRIBUTE_ID", null, null, Long.class, "printerAttributeId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnVersionNo = cci("VERSION_NO", "VERSION_NO", null, null, Long.class, "versionNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, OptimisticLockType.VERSION_NO, null, null, null, null, false);
    protected final ColumnInfo _columnControlNo = cci("CONTROL_NO", "CONTROL_NO", null, null, Long.class, "controlNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Only the key, version and common columns get public accessors, because cpui and the common
     * column lists call them. In this class the remaining column fields are read only by ccil.
     */
    public ColumnInfo columnTerminalPrintSettingId() { return _columnTerminalPrintSettingId; }
    public ColumnInfo columnVersionNo() { return _columnVersionNo; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a fresh list of all fifteen columns, in the same order as the fields above, so a new
     * column field must be added here as well. The unnumbered instance block that follows calls
     * initializeInformationResource after every column field is set, so new column fields must
     * stay above it.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnTerminalPrintSettingId);
        ls.add(_columnTerminalAssignCd);
        ls.add(_columnReportLayoutId);
        ls.add(_columnPrinterGroupId);
        ls.add(_columnPrinterId);
        ls.add(_columnPrinterAttributeId);
        ls.add(_columnDelFlg);
        ls.add(_columnVersionNo);
        ls.add(_columnControlNo);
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
     * The primary key is built from the identity column alone, which is why hasCompoundPrimaryKey
     * answers false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnTerminalPrintSettingId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * These constants must agree with the column definitions: the id column is flagged as
     * identity, and VERSION_NO holds the version-number lock type.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasVersionNo() { return true; }
    public ColumnInfo getVersionNoColumnInfo() { return _columnVersionNo; }
    public boolean hasCommonColumn() { return true; }
    /**
     * The common columns are the three ADD_ columns and the three UPD_ columns, in that order.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * The insert-time list names all six common columns. The update-time list below names only the
     * three UPD_ columns, so ADD_DT, ADD_USER and ADD_PROCESS are left out of update-time
     * handling.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Fully qualified names of the entity, condition bean and behavior classes, held as plain
     * strings.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PTerminalPrintSetting"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PTerminalPrintSettingCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PTerminalPrintSettingBhv"; }

    public Class<PTerminalPrintSetting> getEntityType() { return PTerminalPrintSetting.class; }

    /**
     * Returns a new, empty entity on each call.
     */
    public PTerminalPrintSetting newEntity() { return new PTerminalPrintSetting(); }

    /**
     * Both accept methods cast the entity to PTerminalPrintSetting before delegating, so another
     * entity type throws ClassCastException. The extract methods pass the entity through without a
     * cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PTerminalPrintSetting)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PTerminalPrintSetting)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
