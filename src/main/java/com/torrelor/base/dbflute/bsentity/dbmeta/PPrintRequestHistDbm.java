/*
 * Describes the P_PRINT_REQUEST_HIST table to DBFlute through one shared instance: its 19 columns,
 * single identity key, three relations and six common columns, plus the lambdas that read and
 * write each property on a PPrintRequestHist entity. Instance initializers run in source order.
 * The property gateway maps are filled first, then the column infos are built, and only then is
 * the information resource initialized from them. Both gateway maps are keyed by property name and
 * back findPropertyGateway and findForeignPropertyGateway. Project-wide settings are not held
 * here; they are read from DBCurrent on every call.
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
 * The DB meta of P_PRINT_REQUEST_HIST. (Singleton)
 */
public class PPrintRequestHistDbm extends AbstractDBMeta {

    /**
     * Created once when the class is initialized. With the private constructor below, getInstance
     * is the only way to reach it, so every caller shares one set of column and relation objects.
     */
    private static final PPrintRequestHistDbm _instance = new PPrintRequestHistDbm();
    private PPrintRequestHistDbm() {}
    public static PPrintRequestHistDbm getInstance() { return _instance; }

    /**
     * These four delegate to the DBCurrent singleton on every call instead of caching, so this
     * class always reports whatever DBCurrent currently holds.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Maps each entity property name to a getter and setter pair. It must be declared before the
     * initializer block below; otherwise xsetupEpg would find the field still null while the
     * instance is being built.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Registers one gateway per column, keyed by the camel-case property name that the column's
     * cci call also uses. Setters for Long properties pass the value through ctl and those for
     * Timestamp properties through cttp, while String properties are only cast. A non-null,
     * non-String value for printerNm therefore fails with ClassCastException. A new column needs a
     * line here, a field and an entry in ccil, all with the same property name.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getPrintRequestHistId(), (et, vl) -> ((PPrintRequestHist)et).setPrintRequestHistId(ctl(vl)), "printRequestHistId");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getPrintRequestNo(), (et, vl) -> ((PPrintRequestHist)et).setPrintRequestNo(ctl(vl)), "printRequestNo");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getPrintResultClass(), (et, vl) -> ((PPrintRequestHist)et).setPrintResultClass((String)vl), "printResultClass");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getProcessInfo(), (et, vl) -> ((PPrintRequestHist)et).setProcessInfo((String)vl), "processInfo");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getPrintDt(), (et, vl) -> ((PPrintRequestHist)et).setPrintDt(cttp(vl)), "printDt");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getDocumentPageSize(), (et, vl) -> ((PPrintRequestHist)et).setDocumentPageSize(ctl(vl)), "documentPageSize");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getPrintRequestId(), (et, vl) -> ((PPrintRequestHist)et).setPrintRequestId(ctl(vl)), "printRequestId");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getPrinterNm(), (et, vl) -> ((PPrintRequestHist)et).setPrinterNm((String)vl), "printerNm");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getTrayNm(), (et, vl) -> ((PPrintRequestHist)et).setTrayNm((String)vl), "trayNm");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getPrintNum(), (et, vl) -> ((PPrintRequestHist)et).setPrintNum(ctl(vl)), "printNum");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getSheetCollate(), (et, vl) -> ((PPrintRequestHist)et).setSheetCollate((String)vl), "sheetCollate");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getQueueAddDt(), (et, vl) -> ((PPrintRequestHist)et).setQueueAddDt(cttp(vl)), "queueAddDt");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getPrintDataType(), (et, vl) -> ((PPrintRequestHist)et).setPrintDataType((String)vl), "printDataType");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getAddDt(), (et, vl) -> ((PPrintRequestHist)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getAddUser(), (et, vl) -> ((PPrintRequestHist)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getAddProcess(), (et, vl) -> ((PPrintRequestHist)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getUpdDt(), (et, vl) -> ((PPrintRequestHist)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getUpdUser(), (et, vl) -> ((PPrintRequestHist)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PPrintRequestHist)et).getUpdProcess(), (et, vl) -> ((PPrintRequestHist)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up the gateway by exact property name. The name must match the last argument given to
     * setupEpg, for example "printRequestHistId".
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Same scheme for related entities. Keys are relation property names, and each setter casts
     * the value to the related class, BClassDtl or PPrintRequest.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    /**
     * Two relations target BClassDtl and differ only in their local column, hence the By...
     * suffixes. Each name here must equal the foreign property name passed to cfi below and the
     * relation name in the owning column's cci call.
     */
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((PPrintRequestHist)et).getBClassDtlByPrintResultClass(), (et, vl) -> ((PPrintRequestHist)et).setBClassDtlByPrintResultClass((BClassDtl)vl), "BClassDtlByPrintResultClass");
        setupEfpg(_efpgMap, et -> ((PPrintRequestHist)et).getBClassDtlBySheetCollate(), (et, vl) -> ((PPrintRequestHist)et).setBClassDtlBySheetCollate((BClassDtl)vl), "BClassDtlBySheetCollate");
        setupEfpg(_efpgMap, et -> ((PPrintRequestHist)et).getPPrintRequest(), (et, vl) -> ((PPrintRequestHist)et).setPPrintRequest((PPrintRequest)vl), "PPrintRequest");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * The table SQL name is built from the literal and _tableDbName. That field has to stay above
     * it, because field initializers run top to bottom.
     */
    protected final String _tableDbName = "P_PRINT_REQUEST_HIST";
    protected final String _tableDispName = "P_PRINT_REQUEST_HIST";
    protected final String _tablePropertyName = "PPrintRequestHist";
    protected final TableSqlName _tableSqlName = new TableSqlName("P_PRINT_REQUEST_HIST", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The arguments follow DBFlute's cci order: DB name, SQL name, synonym, alias, Java type,
     * property name, access type, then the primary, auto-increment and not-null flags, DB type,
     * size, decimal digits, datetime precision, default, common-column flag, optimistic lock type,
     * comment, foreign relation names, referrer names, classification and null-object flag. Only
     * this column has those three flags true, which matches cpui and hasIdentity.
     */
    protected final ColumnInfo _columnPrintRequestHistId = cci("PRINT_REQUEST_HIST_ID", "PRINT_REQUEST_HIST_ID", null, null, Long.class, "printRequestHistId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrintRequestNo = cci("PRINT_REQUEST_NO", "PRINT_REQUEST_NO", null, null, Long.class, "printRequestNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The relation name in the foreign-list slot ties this column to BClassDtlByPrintResultClass.
     * PRINT_REQUEST_ID and SHEET_COLLATE carry their relation names the same way.
     */
    protected final ColumnInfo _columnPrintResultClass = cci("PRINT_RESULT_CLASS", "PRINT_RESULT_CLASS", null, null, String.class, "printResultClass", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByPrintResultClass", null, null, false);
    protected final ColumnInfo _columnProcessInfo = cci("PROCESS_INFO", "PROCESS_INFO", null, null, String.class, "processInfo", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * DATETIME columns declare size 19 and no decimal digits. The VARCHAR columns here declare no
     * size.
     */
    protected final ColumnInfo _columnPrintDt = cci("PRINT_DT", "PRINT_DT", null, null, java.sql.Timestamp.class, "printDt", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDocumentPageSize = cci("DOCUMENT_PAGE_SIZE", "DOCUMENT_PAGE_SIZE", null, null, Long.class, "documentPageSize", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrintRequestId = cci("PRINT_REQUEST_ID", "PRINT_REQUEST_ID", null, null, Long.class, "printRequestId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "PPrintRequest", null, null, false);
    protected final ColumnInfo _columnPrinterNm = cci("PRINTER_NM", "PRINTER_NM", null, null, String.class, "printerNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnTrayNm = cci("TRAY_NM", "TRAY_NM", null, null, String.class, "trayNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrintNum = cci("PRINT_NUM", "PRINT_NUM", null, null, Long.class, "printNum", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSheetCollate = cci("SHEET_COLLATE", "SHEET_COLLATE", null, null, String.class, "sheetCollate", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlBySheetCollate", null, null, false);
    protected final ColumnInfo _columnQueueAddDt = cci("QUEUE_ADD_DT", "QUEUE_ADD_DT", null, null, java.sql.Timestamp.class, "queueAddDt", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrintDataType = cci("PRINT_DATA_TYPE", "PRINT_DATA_TYPE", null, null, String.class, "printDataType", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The six ADD_ and UPD_ columns are the only ones with the common-column flag set, matching
     * getCommonColumnInfoList.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Public accessors exist only for the key, relation and common columns, the ones that cpui,
     * the foreign methods and the common-column lists use. The other columns are reached through
     * their fields or through ccil.
     */
    public ColumnInfo columnPrintRequestHistId() { return _columnPrintRequestHistId; }
    public ColumnInfo columnPrintResultClass() { return _columnPrintResultClass; }
    public ColumnInfo columnPrintRequestId() { return _columnPrintRequestId; }
    public ColumnInfo columnSheetCollate() { return _columnSheetCollate; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Builds a new list on each call in table column order, which is also the order of the gateway
     * registrations. Each of the 19 column fields must appear here exactly once.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnPrintRequestHistId);
        ls.add(_columnPrintRequestNo);
        ls.add(_columnPrintResultClass);
        ls.add(_columnProcessInfo);
        ls.add(_columnPrintDt);
        ls.add(_columnDocumentPageSize);
        ls.add(_columnPrintRequestId);
        ls.add(_columnPrinterNm);
        ls.add(_columnTrayNm);
        ls.add(_columnPrintNum);
        ls.add(_columnSheetCollate);
        ls.add(_columnQueueAddDt);
        ls.add(_columnPrintDataType);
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
     * The key wraps the single auto-increment PRINT_REQUEST_HIST_ID column, which is why the
     * compound-key flag below is false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnPrintRequestHistId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Joins PRINT_RESULT_CLASS to BClassDtl's CLASS_DTL_CD as relation number 0, its position in
     * the foreign gateway setup. The fixed condition restricts the join to detail rows whose
     * CLASS_ID is that of the B_CLASS row coded PRINT_RESULT_CLASS. A detail code shared by
     * several classes therefore resolves within this class only.
     */
    public ForeignInfo foreignBClassDtlByPrintResultClass() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrintResultClass(), BClassDtlDbm.getInstance().columnClassDtlCd());
        return cfi("FK_P_PRINT_REQUEST_HIST_BCLASSDTLBYPRINTRESULTCLASS", "BClassDtlByPrintResultClass", this, BClassDtlDbm.getInstance(), mp, 0, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'PRINT_RESULT_CLASS')", null, false, null, false);
    }

    /**
     * Same pattern for SHEET_COLLATE, with relation number 1 and class code SHEET_COLLATE, so the
     * two BClassDtl relations read different classes.
     */
    public ForeignInfo foreignBClassDtlBySheetCollate() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnSheetCollate(), BClassDtlDbm.getInstance().columnClassDtlCd());
        return cfi("FK_P_PRINT_REQUEST_HIST_BCLASSDTLBYSHEETCOLLATE", "BClassDtlBySheetCollate", this, BClassDtlDbm.getInstance(), mp, 1, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'SHEET_COLLATE')", null, false, null, false);
    }

    /**
     * A plain key join from PRINT_REQUEST_ID to PPrintRequest's PRINT_REQUEST_ID, as relation
     * number 2, with no fixed condition.
     */
    public ForeignInfo foreignPPrintRequest() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnPrintRequestId(), PPrintRequestDbm.getInstance().columnPrintRequestId());
        return cfi("FK_P_PRINT_REQUEST_HIST_PPRINTREQUEST", "PPrintRequest", this, PPrintRequestDbm.getInstance(), mp, 2, PPrintRequest.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * Reported true because the key column is declared auto-increment.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Insert covers all six audit columns, both the ADD_ and the UPD_ ones.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Only the three UPD_ columns, so ADD_DT, ADD_USER and ADD_PROCESS are not part of update-time
     * common column handling.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These type names are plain strings. Renaming the entity, condition bean or behavior class
     * needs matching edits here, because the compiler will not catch a mismatch.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PPrintRequestHist"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PPrintRequestHistCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PPrintRequestHistBhv"; }

    public Class<PPrintRequestHist> getEntityType() { return PPrintRequestHist.class; }

    public PPrintRequestHist newEntity() { return new PPrintRequestHist(); }

    /**
     * Casts before delegating, so an entity of another type throws ClassCastException. The extract
     * methods below accept any Entity without a cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PPrintRequestHist)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PPrintRequestHist)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
