/*
 * Describes the table P_PRINT_REQUEST to DBFlute through one shared AbstractDBMeta. It has
 * twenty-four ColumnInfo fields and two gateway maps: _epgMap for the column properties and
 * _efpgMap for four relation properties to BClassDtl. Four VARCHAR columns, PRINT_DATA_TYPE,
 * PRINTED_FLG, PRINT_STATUS and SHEET_COLLATE, each join BClassDtl's CLASS_DTL_CD column. A fixed
 * condition narrows each join to the detail rows of one B_CLASS code. Java's top-to-bottom
 * initialization creates each map before its setup block fills it and assigns all column fields
 * before initializeInformationResource runs. The foreignXxx methods, the gateway maps and the
 * relation names inside the ColumnInfo definitions must agree with one another.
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
 * The DB meta of P_PRINT_REQUEST. (Singleton)
 */
public class PPrintRequestDbm extends AbstractDBMeta {

    /**
     * Created eagerly on class initialization. The private constructor keeps it the single
     * instance, so BClassDtl relations and callers all see the same column objects.
     */
    private static final PPrintRequestDbm _instance = new PPrintRequestDbm();
    private PPrintRequestDbm() {}
    public static PPrintRequestDbm getInstance() { return _instance; }

    /**
     * These getters read DBCurrent on every call and hold nothing themselves.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Created just before the initializer block that calls xsetupEpg. Declaring it after that
     * block would leave it null during registration.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // The five Long properties (printRequestId, printedCount, documentPageSize,
        // printerGroupId, printNum) go through ctl. The five Timestamp properties go through cttp,
        // and the String ones are plain casts that throw ClassCastException on a non-String. The
        // twenty-four registrations follow the same order as ccil.
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getPrintRequestId(), (et, vl) -> ((PPrintRequest)et).setPrintRequestId(ctl(vl)), "printRequestId");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getPrintDataType(), (et, vl) -> ((PPrintRequest)et).setPrintDataType((String)vl), "printDataType");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getPrintedCount(), (et, vl) -> ((PPrintRequest)et).setPrintedCount(ctl(vl)), "printedCount");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getPrintedFlg(), (et, vl) -> ((PPrintRequest)et).setPrintedFlg((String)vl), "printedFlg");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getPrintStatus(), (et, vl) -> ((PPrintRequest)et).setPrintStatus((String)vl), "printStatus");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getFirstPrintDt(), (et, vl) -> ((PPrintRequest)et).setFirstPrintDt(cttp(vl)), "firstPrintDt");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getLatestPrintDt(), (et, vl) -> ((PPrintRequest)et).setLatestPrintDt(cttp(vl)), "latestPrintDt");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getDocumentPageSize(), (et, vl) -> ((PPrintRequest)et).setDocumentPageSize(ctl(vl)), "documentPageSize");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getPrinterGroupId(), (et, vl) -> ((PPrintRequest)et).setPrinterGroupId(ctl(vl)), "printerGroupId");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getPrinterNm(), (et, vl) -> ((PPrintRequest)et).setPrinterNm((String)vl), "printerNm");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getTrayNm(), (et, vl) -> ((PPrintRequest)et).setTrayNm((String)vl), "trayNm");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getPrintNum(), (et, vl) -> ((PPrintRequest)et).setPrintNum(ctl(vl)), "printNum");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getSheetCollate(), (et, vl) -> ((PPrintRequest)et).setSheetCollate((String)vl), "sheetCollate");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getQueueAddDt(), (et, vl) -> ((PPrintRequest)et).setQueueAddDt(cttp(vl)), "queueAddDt");
        // In this table updDt is registered before addUser and addDt. The common columns are
        // interleaved with the others rather than grouped at the end, in both this list and ccil.
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getUpdDt(), (et, vl) -> ((PPrintRequest)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getReportCd(), (et, vl) -> ((PPrintRequest)et).setReportCd((String)vl), "reportCd");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getReportLayoutNm(), (et, vl) -> ((PPrintRequest)et).setReportLayoutNm((String)vl), "reportLayoutNm");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getAddUser(), (et, vl) -> ((PPrintRequest)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getReportNm(), (et, vl) -> ((PPrintRequest)et).setReportNm((String)vl), "reportNm");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getPrinterGroupNm(), (et, vl) -> ((PPrintRequest)et).setPrinterGroupNm((String)vl), "printerGroupNm");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getAddDt(), (et, vl) -> ((PPrintRequest)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getAddProcess(), (et, vl) -> ((PPrintRequest)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getUpdUser(), (et, vl) -> ((PPrintRequest)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PPrintRequest)et).getUpdProcess(), (et, vl) -> ((PPrintRequest)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks only in _epgMap, so a relation name such as "BClassDtlByPrintStatus" is not found
     * here. It belongs to findForeignPropertyGateway.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Separate from _epgMap and keyed by the relation names, which start with a capital letter.
     * Its initializer block likewise comes right after the declaration, so the map exists before
     * setup.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // Each relation setter casts to BClassDtl, so any other object throws ClassCastException.
        // The four are registered in the order whose positions, 0 to 3, are passed to cfi in the
        // foreignXxx methods below.
        setupEfpg(_efpgMap, et -> ((PPrintRequest)et).getBClassDtlByPrintStatus(), (et, vl) -> ((PPrintRequest)et).setBClassDtlByPrintStatus((BClassDtl)vl), "BClassDtlByPrintStatus");
        setupEfpg(_efpgMap, et -> ((PPrintRequest)et).getBClassDtlBySheetCollate(), (et, vl) -> ((PPrintRequest)et).setBClassDtlBySheetCollate((BClassDtl)vl), "BClassDtlBySheetCollate");
        setupEfpg(_efpgMap, et -> ((PPrintRequest)et).getBClassDtlByPrintedFlg(), (et, vl) -> ((PPrintRequest)et).setBClassDtlByPrintedFlg((BClassDtl)vl), "BClassDtlByPrintedFlg");
        setupEfpg(_efpgMap, et -> ((PPrintRequest)et).getBClassDtlByPrintDataType(), (et, vl) -> ((PPrintRequest)et).setBClassDtlByPrintDataType((BClassDtl)vl), "BClassDtlByPrintDataType");
    }
    /**
     * Finds relation gateways only. Column properties such as "printStatus" are looked up through
     * findPropertyGateway instead.
     */
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "P_PRINT_REQUEST";
    protected final String _tableDispName = "P_PRINT_REQUEST";
    protected final String _tablePropertyName = "PPrintRequest";
    /**
     * The SQL name repeats the same literal that _tableDbName holds.
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("P_PRINT_REQUEST", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The key column: the only one with all three flags after the property name set to true. It is
     * also the column cpui passes to hpcpui. BIGINT with size 19 and 0 decimals covers every Long,
     * whose maximum 9223372036854775807 has 19 digits.
     */
    protected final ColumnInfo _columnPrintRequestId = cci("PRINT_REQUEST_ID", "PRINT_REQUEST_ID", null, null, Long.class, "printRequestId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The string "BClassDtlByPrintDataType" matches both the key registered in _efpgMap and the
     * relation name passed to cfi in foreignBClassDtlByPrintDataType. The same three-way match
     * holds for PRINTED_FLG, PRINT_STATUS and SHEET_COLLATE, so renaming a relation means changing
     * all three places.
     */
    protected final ColumnInfo _columnPrintDataType = cci("PRINT_DATA_TYPE", "PRINT_DATA_TYPE", null, null, String.class, "printDataType", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByPrintDataType", null, null, false);
    /**
     * A plain BIGINT count with no relation name, unlike the four VARCHAR columns that carry one.
     */
    protected final ColumnInfo _columnPrintedCount = cci("PRINTED_COUNT", "PRINTED_COUNT", null, null, Long.class, "printedCount", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrintedFlg = cci("PRINTED_FLG", "PRINTED_FLG", null, null, String.class, "printedFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByPrintedFlg", null, null, false);
    protected final ColumnInfo _columnPrintStatus = cci("PRINT_STATUS", "PRINT_STATUS", null, null, String.class, "printStatus", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByPrintStatus", null, null, false);
    /**
     * FIRST_PRINT_DT, LATEST_PRINT_DT and QUEUE_ADD_DT are DATETIME columns but pass false as the
     * sixteenth argument. They are therefore not among the common columns, unlike ADD_DT and
     * UPD_DT.
     */
    protected final ColumnInfo _columnFirstPrintDt = cci("FIRST_PRINT_DT", "FIRST_PRINT_DT", null, null, java.sql.Timestamp.class, "firstPrintDt", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLatestPrintDt = cci("LATEST_PRINT_DT", "LATEST_PRINT_DT", null, null, java.sql.Timestamp.class, "latestPrintDt", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDocumentPageSize = cci("DOCUMENT_PAGE_SIZE", "DOCUMENT_PAGE_SIZE", null, null, Long.class, "documentPageSize", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrinterGroupId = cci("PRINTER_GROUP_ID", "PRINTER_GROUP_ID", null, null, Long.class, "printerGroupId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrinterNm = cci("PRINTER_NM", "PRINTER_NM", null, null, String.class, "printerNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnTrayNm = cci("TRAY_NM", "TRAY_NM", null, null, String.class, "trayNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrintNum = cci("PRINT_NUM", "PRINT_NUM", null, null, Long.class, "printNum", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSheetCollate = cci("SHEET_COLLATE", "SHEET_COLLATE", null, null, String.class, "sheetCollate", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlBySheetCollate", null, null, false);
    protected final ColumnInfo _columnQueueAddDt = cci("QUEUE_ADD_DT", "QUEUE_ADD_DT", null, null, java.sql.Timestamp.class, "queueAddDt", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    /**
     * UPD_DT is a common column, marked true in the sixteenth argument, even though it is declared
     * in the middle of the non-common columns.
     */
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnReportCd = cci("REPORT_CD", "REPORT_CD", null, null, String.class, "reportCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnReportLayoutNm = cci("REPORT_LAYOUT_NM", "REPORT_LAYOUT_NM", null, null, String.class, "reportLayoutNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnReportNm = cci("REPORT_NM", "REPORT_NM", null, null, String.class, "reportNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrinterGroupNm = cci("PRINTER_GROUP_NM", "PRINTER_GROUP_NM", null, null, String.class, "printerGroupNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Public accessors cover the key, the four columns that join BClassDtl and the six common
     * columns. The foreignXxx methods and the common-column lists reach columns through these
     * accessors.
     */
    public ColumnInfo columnPrintRequestId() { return _columnPrintRequestId; }
    public ColumnInfo columnPrintDataType() { return _columnPrintDataType; }
    public ColumnInfo columnPrintedFlg() { return _columnPrintedFlg; }
    public ColumnInfo columnPrintStatus() { return _columnPrintStatus; }
    public ColumnInfo columnSheetCollate() { return _columnSheetCollate; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * A fresh list of all twenty-four fields on each call, in the same order as the gateway
     * registrations. It depends on every field having been assigned, which the initializer block
     * below guarantees by coming after them.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnPrintRequestId);
        ls.add(_columnPrintDataType);
        ls.add(_columnPrintedCount);
        ls.add(_columnPrintedFlg);
        ls.add(_columnPrintStatus);
        ls.add(_columnFirstPrintDt);
        ls.add(_columnLatestPrintDt);
        ls.add(_columnDocumentPageSize);
        ls.add(_columnPrinterGroupId);
        ls.add(_columnPrinterNm);
        ls.add(_columnTrayNm);
        ls.add(_columnPrintNum);
        ls.add(_columnSheetCollate);
        ls.add(_columnQueueAddDt);
        ls.add(_columnUpdDt);
        ls.add(_columnReportCd);
        ls.add(_columnReportLayoutNm);
        ls.add(_columnAddUser);
        ls.add(_columnReportNm);
        ls.add(_columnPrinterGroupNm);
        ls.add(_columnAddDt);
        ls.add(_columnAddProcess);
        ls.add(_columnUpdUser);
        ls.add(_columnUpdProcess);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * A single-column key on PRINT_REQUEST_ID, which agrees with hasCompoundPrimaryKey returning
     * false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnPrintRequestId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Maps PRINT_STATUS to BClassDtl's CLASS_DTL_CD column through a one-pair linked map. A new
     * map and a new cfi call are made on every invocation.
     */
    public ForeignInfo foreignBClassDtlByPrintStatus() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrintStatus(), BClassDtlDbm.getInstance().columnClassDtlCd());
        // The join on the detail code alone could match the same code under any class. The fixed
        // condition keeps only detail rows whose CLASS_ID equals that of the B_CLASS row with
        // CLASS_CD 'PRINT_STATUS'. If no such B_CLASS row exists, the subquery yields NULL, the
        // comparison is never true, and nothing joins. The 0 after the map is this relation's
        // position, the first of the four.
        return cfi("FK_P_PRINT_REQUEST_BCLASSDTLBYPRINTSTATUS", "BClassDtlByPrintStatus", this, BClassDtlDbm.getInstance(), mp, 0, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'PRINT_STATUS')", null, false, null, false);
    }

    /**
     * Joins SHEET_COLLATE to CLASS_DTL_CD in the same way, with the column map rebuilt on each
     * call.
     */
    public ForeignInfo foreignBClassDtlBySheetCollate() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnSheetCollate(), BClassDtlDbm.getInstance().columnClassDtlCd());
        // The same shape as the PRINT_STATUS relation with position 1. The fixed condition selects
        // the class whose code is 'SHEET_COLLATE', so a SHEET_COLLATE value only finds detail rows
        // of that class.
        return cfi("FK_P_PRINT_REQUEST_BCLASSDTLBYSHEETCOLLATE", "BClassDtlBySheetCollate", this, BClassDtlDbm.getInstance(), mp, 1, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'SHEET_COLLATE')", null, false, null, false);
    }

    /**
     * Joins PRINTED_FLG to CLASS_DTL_CD, building its one-entry column map each time it is called.
     */
    public ForeignInfo foreignBClassDtlByPrintedFlg() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrintedFlg(), BClassDtlDbm.getInstance().columnClassDtlCd());
        // Position 2. The fixed condition limits matches to the detail rows of class
        // 'PRINTED_FLG'; a flag value equal to a code in another class does not join.
        return cfi("FK_P_PRINT_REQUEST_BCLASSDTLBYPRINTEDFLG", "BClassDtlByPrintedFlg", this, BClassDtlDbm.getInstance(), mp, 2, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'PRINTED_FLG')", null, false, null, false);
    }

    /**
     * Joins PRINT_DATA_TYPE to CLASS_DTL_CD, again with a freshly built map per call.
     */
    public ForeignInfo foreignBClassDtlByPrintDataType() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrintDataType(), BClassDtlDbm.getInstance().columnClassDtlCd());
        // Position 3, the last of the four, matching the fourth foreign gateway registration. The
        // fixed condition restricts the join to class 'PRINT_DATA_TYPE'.
        return cfi("FK_P_PRINT_REQUEST_BCLASSDTLBYPRINTDATATYPE", "BClassDtlByPrintDataType", this, BClassDtlDbm.getInstance(), mp, 3, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'PRINT_DATA_TYPE')", null, false, null, false);
    }

    /**
     * Fixed answers that must stay in line with the key column's flags and with the six columns
     * marked common above.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * All six common columns are listed for inserts, so a new row gets UPD_DT, UPD_USER and
     * UPD_PROCESS along with the ADD_ values.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Only the three UPD_ columns are listed for updates, so an update leaves the ADD_ values it
     * found untouched.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Held as strings, so renaming these classes is not checked by the compiler here.
     * getEntityType refers to the class itself and would fail to compile instead.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PPrintRequest"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PPrintRequestCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PPrintRequestBhv"; }

    public Class<PPrintRequest> getEntityType() { return PPrintRequest.class; }

    /**
     * Returns a new PPrintRequest on every call. The four BClassDtl relations are not filled in by
     * this method.
     */
    public PPrintRequest newEntity() { return new PPrintRequest(); }

    /**
     * Casts to PPrintRequest first, so passing another entity type throws ClassCastException
     * before the map is read.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PPrintRequest)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PPrintRequest)et, mp); }
    /**
     * Neither extract method casts. Each passes the Entity straight on to the base class.
     */
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
