/*
 * Describes the P_PRINT_QUEUE table to the DBFlute runtime as one shared instance: fourteen
 * columns, a PRINT_QUEUE_ID primary key, and six audit columns. Instance initializers run in
 * declaration order. The property gateway map is created and filled, then the column infos are
 * built, and last the information resource is initialized from the column list. Unlike the other
 * tables here, no relation gateways or ForeignInfo methods are defined, so PRINT_REQUEST_ID and
 * PRINTER_GROUP_ID are plain Long columns.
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
 * The DB meta of P_PRINT_QUEUE. (Singleton)
 */
public class PPrintQueueDbm extends AbstractDBMeta {

    /**
     * Created during class initialization, so the instance initializers below run only once.
     */
    private static final PPrintQueueDbm _instance = new PPrintQueueDbm();
    /**
     * Private so that getInstance is the only way to obtain this metadata.
     */
    private PPrintQueueDbm() {}
    public static PPrintQueueDbm getInstance() { return _instance; }

    /**
     * Read from DBCurrent on each call, so every table's metadata agrees on project settings.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Property-name-to-accessor map, filled by the initializer on the next line. The map field
     * must come first, or xsetupEpg would write into null.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Registration follows table order, with addDt placed between sheetCollate and
     * printQueueStatus rather than beside the other audit properties. Long and Timestamp setters
     * convert through ctl and cttp; string setters cast directly and fail on other types.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getPrintQueueId(), (et, vl) -> ((PPrintQueue)et).setPrintQueueId(ctl(vl)), "printQueueId");
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getPrinterNm(), (et, vl) -> ((PPrintQueue)et).setPrinterNm((String)vl), "printerNm");
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getTrayNm(), (et, vl) -> ((PPrintQueue)et).setTrayNm((String)vl), "trayNm");
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getPrintNum(), (et, vl) -> ((PPrintQueue)et).setPrintNum(ctl(vl)), "printNum");
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getSheetCollate(), (et, vl) -> ((PPrintQueue)et).setSheetCollate((String)vl), "sheetCollate");
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getAddDt(), (et, vl) -> ((PPrintQueue)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getPrintQueueStatus(), (et, vl) -> ((PPrintQueue)et).setPrintQueueStatus((String)vl), "printQueueStatus");
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getPrintRequestId(), (et, vl) -> ((PPrintQueue)et).setPrintRequestId(ctl(vl)), "printRequestId");
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getPrinterGroupId(), (et, vl) -> ((PPrintQueue)et).setPrinterGroupId(ctl(vl)), "printerGroupId");
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getAddUser(), (et, vl) -> ((PPrintQueue)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getAddProcess(), (et, vl) -> ((PPrintQueue)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getUpdDt(), (et, vl) -> ((PPrintQueue)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getUpdUser(), (et, vl) -> ((PPrintQueue)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PPrintQueue)et).getUpdProcess(), (et, vl) -> ((PPrintQueue)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Resolves a property name through the map above; for example, "printQueueStatus" yields the
     * gateway for getPrintQueueStatus and setPrintQueueStatus.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Physical, display and SQL table names share one string.
     */
    protected final String _tableDbName = "P_PRINT_QUEUE";
    protected final String _tableDispName = "P_PRINT_QUEUE";
    protected final String _tablePropertyName = "PPrintQueue";
    protected final TableSqlName _tableSqlName = new TableSqlName("P_PRINT_QUEUE", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The only column whose first three flags are true, consistent with it being the single
     * primary key in cpui and the identity in hasIdentity. 19 and 0 are its BIGINT size and
     * decimal digits.
     */
    protected final ColumnInfo _columnPrintQueueId = cci("PRINT_QUEUE_ID", "PRINT_QUEUE_ID", null, null, Long.class, "printQueueId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrinterNm = cci("PRINTER_NM", "PRINTER_NM", null, null, String.class, "printerNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnTrayNm = cci("TRAY_NM", "TRAY_NM", null, null, String.class, "trayNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrintNum = cci("PRINT_NUM", "PRINT_NUM", null, null, Long.class, "printNum", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSheetCollate = cci("SHEET_COLLATE", "SHEET_COLLATE", null, null, String.class, "sheetCollate", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * ADD_DT sits mid-table yet still sets the audit flag, like the five audit columns declared
     * after PRINTER_GROUP_ID.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrintQueueStatus = cci("PRINT_QUEUE_STATUS", "PRINT_QUEUE_STATUS", null, null, String.class, "printQueueStatus", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * No relation name is given, so this id is stored as a plain number with no join defined.
     */
    protected final ColumnInfo _columnPrintRequestId = cci("PRINT_REQUEST_ID", "PRINT_REQUEST_ID", null, null, Long.class, "printRequestId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrinterGroupId = cci("PRINTER_GROUP_ID", "PRINTER_GROUP_ID", null, null, Long.class, "printerGroupId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Only the key and audit columns have public accessors. ccil reads the fields directly, so it
     * lists all fourteen columns.
     */
    public ColumnInfo columnPrintQueueId() { return _columnPrintQueueId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Builds the column list in table order. The initializeInformationResource block after this
     * method depends on running after the column fields are assigned; moved above them, it would
     * read nulls.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnPrintQueueId);
        ls.add(_columnPrinterNm);
        ls.add(_columnTrayNm);
        ls.add(_columnPrintNum);
        ls.add(_columnSheetCollate);
        ls.add(_columnAddDt);
        ls.add(_columnPrintQueueStatus);
        ls.add(_columnPrintRequestId);
        ls.add(_columnPrinterGroupId);
        ls.add(_columnAddUser);
        ls.add(_columnAddProcess);
        ls.add(_columnUpdDt);
        ls.add(_columnUpdUser);
        ls.add(_columnUpdProcess);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * Primary key is PRINT_QUEUE_ID alone, so hasCompoundPrimaryKey returns false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnPrintQueueId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Pairs with the generated flag on PRINT_QUEUE_ID.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * The audit list gathers ADD_DT with the other audit columns, although ADD_DT sits elsewhere
     * in the table order.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Inserts fill both the add and update audit columns; updates touch only the UPD trio, leaving
     * ADD values unchanged.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Fully qualified class names held as strings the compiler does not check; renaming these
     * classes requires editing them.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PPrintQueue"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PPrintQueueCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PPrintQueueBhv"; }

    public Class<PPrintQueue> getEntityType() { return PPrintQueue.class; }

    /**
     * Returns a new, empty PPrintQueue on each call.
     */
    public PPrintQueue newEntity() { return new PPrintQueue(); }

    /**
     * Casts to PPrintQueue first, so another entity type throws ClassCastException before any
     * value is set.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PPrintQueue)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PPrintQueue)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
