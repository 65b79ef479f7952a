/*
 * Describes the P_PRINT_SERVICE table to DBFlute through one shared instance: 16 columns, a single
 * identity key, one classification relation and six common columns, plus getter and setter lambdas
 * for each PPrintService property. Instance initializers run in source order. The gateway maps are
 * filled first, then the column infos are built, and then the information resource is initialized
 * from them. Lookups by property name go through the two gateway maps. Project settings come from
 * DBCurrent on each call.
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
 * The DB meta of P_PRINT_SERVICE. (Singleton)
 */
public class PPrintServiceDbm extends AbstractDBMeta {

    /**
     * A single instance made at class initialization. The private constructor leaves getInstance
     * as the only access point.
     */
    private static final PPrintServiceDbm _instance = new PPrintServiceDbm();
    private PPrintServiceDbm() {}
    public static PPrintServiceDbm getInstance() { return _instance; }

    /**
     * Each call reads DBCurrent afresh, so nothing project-wide is stored in this object.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keyed by property name. It must be declared before the initializer that fills it, or
     * xsetupEpg would find it null.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Long properties convert through ctl, Timestamp properties through cttp, and String
     * properties are cast. Registration follows table column order, so UPD_DT comes right after
     * CONTROL_NO instead of sitting with the other audit columns. Each key must match the property
     * name given to the column's cci call.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((PPrintService)et).getPrintServiceId(), (et, vl) -> ((PPrintService)et).setPrintServiceId(ctl(vl)), "printServiceId");
        setupEpg(_epgMap, et -> ((PPrintService)et).getMacAddress(), (et, vl) -> ((PPrintService)et).setMacAddress((String)vl), "macAddress");
        setupEpg(_epgMap, et -> ((PPrintService)et).getTerminalNm(), (et, vl) -> ((PPrintService)et).setTerminalNm((String)vl), "terminalNm");
        setupEpg(_epgMap, et -> ((PPrintService)et).getPrintServiceStatus(), (et, vl) -> ((PPrintService)et).setPrintServiceStatus((String)vl), "printServiceStatus");
        setupEpg(_epgMap, et -> ((PPrintService)et).getStartDt(), (et, vl) -> ((PPrintService)et).setStartDt(cttp(vl)), "startDt");
        setupEpg(_epgMap, et -> ((PPrintService)et).getEndDt(), (et, vl) -> ((PPrintService)et).setEndDt(cttp(vl)), "endDt");
        setupEpg(_epgMap, et -> ((PPrintService)et).getControlNo(), (et, vl) -> ((PPrintService)et).setControlNo(ctl(vl)), "controlNo");
        setupEpg(_epgMap, et -> ((PPrintService)et).getUpdDt(), (et, vl) -> ((PPrintService)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PPrintService)et).getPrintServiceNm(), (et, vl) -> ((PPrintService)et).setPrintServiceNm((String)vl), "printServiceNm");
        setupEpg(_epgMap, et -> ((PPrintService)et).getPrinterGroupId(), (et, vl) -> ((PPrintService)et).setPrinterGroupId(ctl(vl)), "printerGroupId");
        setupEpg(_epgMap, et -> ((PPrintService)et).getPrinterGroupNm(), (et, vl) -> ((PPrintService)et).setPrinterGroupNm((String)vl), "printerGroupNm");
        setupEpg(_epgMap, et -> ((PPrintService)et).getAddDt(), (et, vl) -> ((PPrintService)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PPrintService)et).getAddUser(), (et, vl) -> ((PPrintService)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PPrintService)et).getAddProcess(), (et, vl) -> ((PPrintService)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PPrintService)et).getUpdUser(), (et, vl) -> ((PPrintService)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PPrintService)et).getUpdProcess(), (et, vl) -> ((PPrintService)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Returns the gateway registered under the exact name, such as "macAddress".
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds one entry, for the status relation; its setter casts the value to BClassDtl.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((PPrintService)et).getBClassDtlByPrintServiceStatus(), (et, vl) -> ((PPrintService)et).setBClassDtlByPrintServiceStatus((BClassDtl)vl), "BClassDtlByPrintServiceStatus");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * The table SQL name reuses _tableDbName, so that field has to stay above it.
     */
    protected final String _tableDbName = "P_PRINT_SERVICE";
    protected final String _tableDispName = "P_PRINT_SERVICE";
    protected final String _tablePropertyName = "PPrintService";
    protected final TableSqlName _tableSqlName = new TableSqlName("P_PRINT_SERVICE", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Only the key column has the primary, auto-increment and not-null flags set, consistent with
     * cpui and hasIdentity.
     */
    protected final ColumnInfo _columnPrintServiceId = cci("PRINT_SERVICE_ID", "PRINT_SERVICE_ID", null, null, Long.class, "printServiceId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMacAddress = cci("MAC_ADDRESS", "MAC_ADDRESS", null, null, String.class, "macAddress", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnTerminalNm = cci("TERMINAL_NM", "TERMINAL_NM", null, null, String.class, "terminalNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * Names BClassDtlByPrintServiceStatus in its foreign-list slot, tying this status column to
     * the relation defined below.
     */
    protected final ColumnInfo _columnPrintServiceStatus = cci("PRINT_SERVICE_STATUS", "PRINT_SERVICE_STATUS", null, null, String.class, "printServiceStatus", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByPrintServiceStatus", null, null, false);
    protected final ColumnInfo _columnStartDt = cci("START_DT", "START_DT", null, null, java.sql.Timestamp.class, "startDt", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnEndDt = cci("END_DT", "END_DT", null, null, java.sql.Timestamp.class, "endDt", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnControlNo = cci("CONTROL_NO", "CONTROL_NO", null, null, Long.class, "controlNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * UPD_DT sits here in table order, yet like the other ADD_ and UPD_ columns it carries the
     * common-column flag.
     */
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrintServiceNm = cci("PRINT_SERVICE_NM", "PRINT_SERVICE_NM", null, null, String.class, "printServiceNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrinterGroupId = cci("PRINTER_GROUP_ID", "PRINTER_GROUP_ID", null, null, Long.class, "printerGroupId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrinterGroupNm = cci("PRINTER_GROUP_NM", "PRINTER_GROUP_NM", null, null, String.class, "printerGroupNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors exist only for the key, status and six common columns, the ones used by cpui, the
     * relation and the common-column lists.
     */
    public ColumnInfo columnPrintServiceId() { return _columnPrintServiceId; }
    public ColumnInfo columnPrintServiceStatus() { return _columnPrintServiceStatus; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Builds a new list of all 16 column fields on each call. The order here defines the column
     * order, with UPD_DT eighth instead of next to the other update columns.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnPrintServiceId);
        ls.add(_columnMacAddress);
        ls.add(_columnTerminalNm);
        ls.add(_columnPrintServiceStatus);
        ls.add(_columnStartDt);
        ls.add(_columnEndDt);
        ls.add(_columnControlNo);
        ls.add(_columnUpdDt);
        ls.add(_columnPrintServiceNm);
        ls.add(_columnPrinterGroupId);
        ls.add(_columnPrinterGroupNm);
        ls.add(_columnAddDt);
        ls.add(_columnAddUser);
        ls.add(_columnAddProcess);
        ls.add(_columnUpdUser);
        ls.add(_columnUpdProcess);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * The key is the single PRINT_SERVICE_ID column, so it is not compound.
     */
    protected UniqueInfo cpui() { return hpcpui(columnPrintServiceId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Joins PRINT_SERVICE_STATUS to BClassDtl's CLASS_DTL_CD as relation 0, matching the single
     * entry in the foreign gateway map. The fixed condition limits the join to detail rows whose
     * CLASS_ID is that of the B_CLASS row coded PRINT_SERVICE_STATUS. A status code that also
     * exists in another class therefore does not match rows of that class.
     */
    public ForeignInfo foreignBClassDtlByPrintServiceStatus() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrintServiceStatus(), BClassDtlDbm.getInstance().columnClassDtlCd());
        return cfi("FK_P_PRINT_SERVICE_BCLASSDTLBYPRINTSERVICESTATUS", "BClassDtlByPrintServiceStatus", this, BClassDtlDbm.getInstance(), mp, 0, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'PRINT_SERVICE_STATUS')", null, false, null, false);
    }

    /**
     * Reported true because PRINT_SERVICE_ID is declared auto-increment.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * Lists UPD_DT in add-then-update order here, unlike its place in ccil.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Inserts cover all six audit columns.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Updates cover only the UPD_ trio, so ADD_DT, ADD_USER and ADD_PROCESS stay outside
     * update-time common column handling.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Fully qualified names held as strings; renaming these classes is not checked by the
     * compiler.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PPrintService"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PPrintServiceCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PPrintServiceBhv"; }

    public Class<PPrintService> getEntityType() { return PPrintService.class; }

    public PPrintService newEntity() { return new PPrintService(); }

    /**
     * The cast means an entity of another class fails with ClassCastException. The extract methods
     * accept any Entity.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PPrintService)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PPrintService)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
