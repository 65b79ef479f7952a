/*
 * Describes the P_TERMINAL_AUTO_PRINT_SET table to DBFlute through one shared AbstractDBMeta
 * instance. It covers fifteen columns, a single-column identity key, a version-number lock column,
 * six audit columns and four relations, to PReportLayout, PPrinterGroup, PPrinter and
 * PPrinterAttribute. Each relation's property name ends in By plus its local column, and relation
 * numbers 0 to 3 follow the order in which the foreign gateways are registered. Column and foreign
 * property gateways live in two name-keyed maps. All state is built in textual order while the
 * singleton is constructed.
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
 * The DB meta of P_TERMINAL_AUTO_PRINT_SET. (Singleton)
 */
public class PTerminalAutoPrintSetDbm extends AbstractDBMeta {

    /**
     * Created when the class is initialized. Constructing it runs every field initializer and
     * initializer block below before getInstance can return it.
     */
    private static final PTerminalAutoPrintSetDbm _instance = new PTerminalAutoPrintSetDbm();
    /**
     * The constructor is private, so other code reaches this meta only through getInstance.
     */
    private PTerminalAutoPrintSetDbm() {}
    public static PTerminalAutoPrintSetDbm getInstance() { return _instance; }

    /**
     * These four values come from DBCurrent, the same source the other table metas here call, so
     * they match across tables.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keys are camelCase property names such as terminalAssignCd. The initializer block right
     * after fills the map once it exists.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Each lambda casts to PTerminalAutoPrintSet, so a gateway applied to another entity
        // throws ClassCastException. Long and Timestamp setters convert through ctl and cttp,
        // while String setters are plain casts.
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getTerminalAutoPrintSetId(), (et, vl) -> ((PTerminalAutoPrintSet)et).setTerminalAutoPrintSetId(ctl(vl)), "terminalAutoPrintSetId");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getTerminalAssignCd(), (et, vl) -> ((PTerminalAutoPrintSet)et).setTerminalAssignCd((String)vl), "terminalAssignCd");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getReportLayoutId(), (et, vl) -> ((PTerminalAutoPrintSet)et).setReportLayoutId(ctl(vl)), "reportLayoutId");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getPrinterGroupId(), (et, vl) -> ((PTerminalAutoPrintSet)et).setPrinterGroupId(ctl(vl)), "printerGroupId");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getPrinterId(), (et, vl) -> ((PTerminalAutoPrintSet)et).setPrinterId(ctl(vl)), "printerId");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getPrinterAttributeId(), (et, vl) -> ((PTerminalAutoPrintSet)et).setPrinterAttributeId(ctl(vl)), "printerAttributeId");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getControlNo(), (et, vl) -> ((PTerminalAutoPrintSet)et).setControlNo(ctl(vl)), "controlNo");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getUpdDt(), (et, vl) -> ((PTerminalAutoPrintSet)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getDelFlg(), (et, vl) -> ((PTerminalAutoPrintSet)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getVersionNo(), (et, vl) -> ((PTerminalAutoPrintSet)et).setVersionNo(ctl(vl)), "versionNo");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getAddDt(), (et, vl) -> ((PTerminalAutoPrintSet)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getAddUser(), (et, vl) -> ((PTerminalAutoPrintSet)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getAddProcess(), (et, vl) -> ((PTerminalAutoPrintSet)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getUpdUser(), (et, vl) -> ((PTerminalAutoPrintSet)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PTerminalAutoPrintSet)et).getUpdProcess(), (et, vl) -> ((PTerminalAutoPrintSet)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up a property name in the map that xsetupEpg filled. Column names such as PRINTER_ID
     * are not keys there.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds four gateways, one per related entity. They are keyed by the same names the foreign
     * key columns list and the foreign methods pass to cfi.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((PTerminalAutoPrintSet)et).getPReportLayoutByReportLayoutId(), (et, vl) -> ((PTerminalAutoPrintSet)et).setPReportLayoutByReportLayoutId((PReportLayout)vl), "PReportLayoutByReportLayoutId");
        setupEfpg(_efpgMap, et -> ((PTerminalAutoPrintSet)et).getPPrinterGroupByPrinterGroupId(), (et, vl) -> ((PTerminalAutoPrintSet)et).setPPrinterGroupByPrinterGroupId((PPrinterGroup)vl), "PPrinterGroupByPrinterGroupId");
        setupEfpg(_efpgMap, et -> ((PTerminalAutoPrintSet)et).getPPrinterByPrinterId(), (et, vl) -> ((PTerminalAutoPrintSet)et).setPPrinterByPrinterId((PPrinter)vl), "PPrinterByPrinterId");
        setupEfpg(_efpgMap, et -> ((PTerminalAutoPrintSet)et).getPPrinterAttributeByPrinterAttributeId(), (et, vl) -> ((PTerminalAutoPrintSet)et).setPPrinterAttributeByPrinterAttributeId((PPrinterAttribute)vl), "PPrinterAttributeByPrinterAttributeId");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * The display and SQL names reuse the database name unchanged.
     */
    protected final String _tableDbName = "P_TERMINAL_AUTO_PRINT_SET";
    protected final String _tableDispName = "P_TERMINAL_AUTO_PRINT_SET";
    protected final String _tablePropertyName = "PTerminalAutoPrintSet";
    protected final TableSqlName _tableSqlName = new TableSqlName("P_TERMINAL_AUTO_PRINT_SET", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Arguments follow the base cci order: names, native type, property name, primary key, auto
     * increment and not-null flags, database type, size, decimal digits, common column flag, lock
     * type, then the foreign property list. Only the id is primary and auto incremented, which
     * agrees with cpui and hasIdentity. A size of 19 fits the 19 digits of Long.MAX_VALUE.
     */
    protected final ColumnInfo _columnTerminalAutoPrintSetId = cci("TERMINAL_AUTO_PRINT_SET_ID", "TERMINAL_AUTO_PRINT_SET_ID", null, null, Long.class, "terminalAutoPrintSetId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnTerminalAssignCd = cci("TERMINAL_ASSIGN_CD", "TERMINAL_ASSIGN_CD", null, null, String.class, "terminalAssignCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * Each of the four foreign key columns names its foreign property. REPORT_LAYOUT_ID names
     * PReportLayoutByReportLayoutId, which is also the _efpgMap key and the property name given to
     * cfi.
     */
    protected final ColumnInfo _columnReportLayoutId = cci("REPORT_LAYOUT_ID", "REPORT_LAYOUT_ID", null, null, Long.class, "reportLayoutId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "PReportLayoutByReportLayoutId", null, null, false);
    protected final ColumnInfo _columnPrinterGroupId = cci("PRINTER_GROUP_ID", "PRINTER_GROUP_ID", null, null, Long.class, "printerGroupId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "PPrinterGroupByPrinterGroupId", null, null, false);
    protected final ColumnInfo _columnPrinterId = cci("PRINTER_ID", "PRINTER_ID", null, null, Long.class, "printerId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "PPrinterByPrinterId", null, null, false);
    protected final ColumnInfo _columnPrinterAttributeId = cci("PRINTER_ATTRIBUTE_ID", "PRINTER_ATTRIBUTE_ID", null, null, Long.class, "printerAttributeId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "PPrinterAttributeByPrinterAttributeId", null, null, false);
    protected final ColumnInfo _columnControlNo = cci("CONTROL_NO", "CONTROL_NO", null, null, Long.class, "controlNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * UPD_DT sits among the middle columns here but still sets the common column flag.
     * getCommonColumnInfoList places it after the ADD_ columns, so the order in those lists does
     * not follow field order.
     */
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * Carries the VERSION_NO lock type and is the column that getVersionNoColumnInfo returns.
     */
    protected final ColumnInfo _columnVersionNo = cci("VERSION_NO", "VERSION_NO", null, null, Long.class, "versionNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, OptimisticLockType.VERSION_NO, null, null, null, null, false);
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors exist for the key, foreign key, version and audit columns used by the methods
     * below. Within this class, TERMINAL_ASSIGN_CD, CONTROL_NO and DEL_FLG are reached only
     * through their fields.
     */
    public ColumnInfo columnTerminalAutoPrintSetId() { return _columnTerminalAutoPrintSetId; }
    public ColumnInfo columnReportLayoutId() { return _columnReportLayoutId; }
    public ColumnInfo columnPrinterGroupId() { return _columnPrinterGroupId; }
    public ColumnInfo columnPrinterId() { return _columnPrinterId; }
    public ColumnInfo columnPrinterAttributeId() { return _columnPrinterAttributeId; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnVersionNo() { return _columnVersionNo; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns all fifteen column infos in declaration order, in a new list on each call. The
     * initializeInformationResource block below follows every column field, so they are all
     * assigned when it runs.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnTerminalAutoPrintSetId);
        ls.add(_columnTerminalAssignCd);
        ls.add(_columnReportLayoutId);
        ls.add(_columnPrinterGroupId);
        ls.add(_columnPrinterId);
        ls.add(_columnPrinterAttributeId);
        ls.add(_columnControlNo);
        ls.add(_columnUpdDt);
        ls.add(_columnDelFlg);
        ls.add(_columnVersionNo);
        ls.add(_columnAddDt);
        ls.add(_columnAddUser);
        ls.add(_columnAddProcess);
        ls.add(_columnUpdUser);
        ls.add(_columnUpdProcess);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * Builds the key from the id column alone, matching hasCompoundPrimaryKey returning false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnTerminalAutoPrintSetId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Relation 0 joins the local REPORT_LAYOUT_ID to PReportLayoutDbm's REPORT_LAYOUT_ID. None of
     * the four relations here is flagged one-to-one, has a fixed condition or names a reverse
     * property.
     */
    public ForeignInfo foreignPReportLayoutByReportLayoutId() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnReportLayoutId(), PReportLayoutDbm.getInstance().columnReportLayoutId());
        return cfi("FK_P_TERMINAL_AUTO_PRINT_SET_PREPORTLAYOUTBYREPORTLAYOUTID", "PReportLayoutByReportLayoutId", this, PReportLayoutDbm.getInstance(), mp, 0, PReportLayout.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * Relation 1 joins PRINTER_GROUP_ID to PPrinterGroupDbm's PRINTER_GROUP_ID. The four relation
     * numbers, 0 to 3, are distinct within this table.
     */
    public ForeignInfo foreignPPrinterGroupByPrinterGroupId() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrinterGroupId(), PPrinterGroupDbm.getInstance().columnPrinterGroupId());
        return cfi("FK_P_TERMINAL_AUTO_PRINT_SET_PPRINTERGROUPBYPRINTERGROUPID", "PPrinterGroupByPrinterGroupId", this, PPrinterGroupDbm.getInstance(), mp, 1, PPrinterGroup.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * Relation 2 joins PRINTER_ID to PPrinterDbm's PRINTER_ID.
     */
    public ForeignInfo foreignPPrinterByPrinterId() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrinterId(), PPrinterDbm.getInstance().columnPrinterId());
        return cfi("FK_P_TERMINAL_AUTO_PRINT_SET_PPRINTERBYPRINTERID", "PPrinterByPrinterId", this, PPrinterDbm.getInstance(), mp, 2, PPrinter.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * Relation 3 joins PRINTER_ATTRIBUTE_ID to PPrinterAttributeDbm's PRINTER_ATTRIBUTE_ID.
     */
    public ForeignInfo foreignPPrinterAttributeByPrinterAttributeId() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrinterAttributeId(), PPrinterAttributeDbm.getInstance().columnPrinterAttributeId());
        return cfi("FK_P_TERMINAL_AUTO_PRINT_SET_PPRINTERATTRIBUTEBYPRINTERATTRIBUTEID", "PPrinterAttributeByPrinterAttributeId", this, PPrinterAttributeDbm.getInstance(), mp, 3, PPrinterAttribute.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * Agrees with the auto increment flag on TERMINAL_AUTO_PRINT_SET_ID.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasVersionNo() { return true; }
    public ColumnInfo getVersionNoColumnInfo() { return _columnVersionNo; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * The insert list holds all six audit columns, while the update list below holds only the
     * three UPD_ columns, so the ADD_ columns appear only for insert.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These are plain strings the compiler does not check, so renaming or moving the entity,
     * condition bean or behavior class leaves them stale.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PTerminalAutoPrintSet"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PTerminalAutoPrintSetCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PTerminalAutoPrintSetBhv"; }

    public Class<PTerminalAutoPrintSet> getEntityType() { return PTerminalAutoPrintSet.class; }

    public PTerminalAutoPrintSet newEntity() { return new PTerminalAutoPrintSet(); }

    /**
     * Casts to PTerminalAutoPrintSet before delegating, so another entity type throws
     * ClassCastException. The extract methods pass the entity on without a cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PTerminalAutoPrintSet)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PTerminalAutoPrintSet)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
