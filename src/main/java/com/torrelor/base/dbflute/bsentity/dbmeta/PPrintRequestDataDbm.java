/*
 * Describes the table P_PRINT_REQUEST_DATA to DBFlute with one shared AbstractDBMeta. The table
 * has twenty columns: a BIGINT identity key, a BIGINT PRINT_REQUEST_ID, two LONGBLOB layout
 * columns, ten VARCHAR columns for report data, layout text, time zone, culture and formats, and
 * six ADD_/UPD_ common columns. Field initializers and instance initializer blocks run in source
 * order. _epgMap is therefore created before xsetupEpg registers a getter and setter gateway per
 * column, and every ColumnInfo field is set before initializeInformationResource runs. After that,
 * callers use the key, common-column and type answers and the accept and extract methods to move
 * values between PPrintRequestData entities and column-keyed maps.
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
 * The DB meta of P_PRINT_REQUEST_DATA. (Singleton)
 */
public class PPrintRequestDataDbm extends AbstractDBMeta {

    /**
     * Created once when the class is initialized. The private constructor prevents any second
     * instance, so every caller shares these ColumnInfo and gateway objects.
     */
    private static final PPrintRequestDataDbm _instance = new PPrintRequestDataDbm();
    private PPrintRequestDataDbm() {}
    public static PPrintRequestDataDbm getInstance() { return _instance; }

    /**
     * Each of these getters delegates to DBCurrent on every call, so none of these values is
     * stored in this meta.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Filled by the initializer block right after it. Moving this declaration below that block
     * would leave the map null while xsetupEpg runs.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Only the two Long properties, printRequestDataId and printRequestId, go through ctl. The
        // Timestamp ones go through cttp, and every other setter is a direct cast. The twenty
        // registrations follow the same order as ccil, so any column added to one needs a matching
        // entry in the other.
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getPrintRequestDataId(), (et, vl) -> ((PPrintRequestData)et).setPrintRequestDataId(ctl(vl)), "printRequestDataId");
        // Both layout binaries are cast straight to byte[]. A String or any other object written
        // here throws ClassCastException, while null casts fine and clears the property.
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getReportLayoutBinary(), (et, vl) -> ((PPrintRequestData)et).setReportLayoutBinary((byte[])vl), "reportLayoutBinary");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getSubrepLayoutBinary(), (et, vl) -> ((PPrintRequestData)et).setSubrepLayoutBinary((byte[])vl), "subrepLayoutBinary");
        // Each VARCHAR property, including the format and culture settings below, is written with
        // a plain (String) cast. Passing null is allowed by the cast; a number or other type is
        // not.
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getDataForReport(), (et, vl) -> ((PPrintRequestData)et).setDataForReport((String)vl), "dataForReport");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getPrintRequestId(), (et, vl) -> ((PPrintRequestData)et).setPrintRequestId(ctl(vl)), "printRequestId");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getTimeZoneCd(), (et, vl) -> ((PPrintRequestData)et).setTimeZoneCd((String)vl), "timeZoneCd");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getReportLayoutData(), (et, vl) -> ((PPrintRequestData)et).setReportLayoutData((String)vl), "reportLayoutData");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getSubrepLayoutData(), (et, vl) -> ((PPrintRequestData)et).setSubrepLayoutData((String)vl), "subrepLayoutData");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getCultureCd(), (et, vl) -> ((PPrintRequestData)et).setCultureCd((String)vl), "cultureCd");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getDateTimeFormat(), (et, vl) -> ((PPrintRequestData)et).setDateTimeFormat((String)vl), "dateTimeFormat");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getDateFormat(), (et, vl) -> ((PPrintRequestData)et).setDateFormat((String)vl), "dateFormat");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getTimeFormat(), (et, vl) -> ((PPrintRequestData)et).setTimeFormat((String)vl), "timeFormat");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getNumberFormat(), (et, vl) -> ((PPrintRequestData)et).setNumberFormat((String)vl), "numberFormat");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getCurrencyFormat(), (et, vl) -> ((PPrintRequestData)et).setCurrencyFormat((String)vl), "currencyFormat");
        // The ADD_DT and UPD_DT setters pass the value through cttp before storing it, like the
        // Long columns do with ctl.
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getAddDt(), (et, vl) -> ((PPrintRequestData)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getAddUser(), (et, vl) -> ((PPrintRequestData)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getAddProcess(), (et, vl) -> ((PPrintRequestData)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getUpdDt(), (et, vl) -> ((PPrintRequestData)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getUpdUser(), (et, vl) -> ((PPrintRequestData)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PPrintRequestData)et).getUpdProcess(), (et, vl) -> ((PPrintRequestData)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Expects the camelCase property name, for example "dataForReport" rather than
     * DATA_FOR_REPORT. The map holds only the twenty names registered above.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    protected final String _tableDbName = "P_PRINT_REQUEST_DATA";
    protected final String _tableDispName = "P_PRINT_REQUEST_DATA";
    protected final String _tablePropertyName = "PPrintRequestData";
    /**
     * Both arguments are the same literal, since _tableDbName is "P_PRINT_REQUEST_DATA".
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("P_PRINT_REQUEST_DATA", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The only column whose three flags after the property name are all true. It is the single key
     * that cpui builds from, and the one column that hasIdentity and hasPrimaryKey refer to. Its
     * BIGINT size of 19 with 0 decimals covers all 19 digits of Long.MAX_VALUE.
     */
    protected final ColumnInfo _columnPrintRequestDataId = cci("PRINT_REQUEST_DATA_ID", "PRINT_REQUEST_DATA_ID", null, null, Long.class, "printRequestDataId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The two LONGBLOB columns carry null size and null decimal digits and map to byte[] rather
     * than a wrapper type.
     */
    protected final ColumnInfo _columnReportLayoutBinary = cci("REPORT_LAYOUT_BINARY", "REPORT_LAYOUT_BINARY", null, null, byte[].class, "reportLayoutBinary", null, false, false, false, "LONGBLOB", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSubrepLayoutBinary = cci("SUBREP_LAYOUT_BINARY", "SUBREP_LAYOUT_BINARY", null, null, byte[].class, "subrepLayoutBinary", null, false, false, false, "LONGBLOB", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * VARCHAR columns here pass null for size, so this meta records no length limit for them.
     */
    protected final ColumnInfo _columnDataForReport = cci("DATA_FOR_REPORT", "DATA_FOR_REPORT", null, null, String.class, "dataForReport", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * PRINT_REQUEST_ID is an ordinary BIGINT column in this meta, with the same 19 and 0 figures
     * as the key but all three flags false.
     */
    protected final ColumnInfo _columnPrintRequestId = cci("PRINT_REQUEST_ID", "PRINT_REQUEST_ID", null, null, Long.class, "printRequestId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnTimeZoneCd = cci("TIME_ZONE_CD", "TIME_ZONE_CD", null, null, String.class, "timeZoneCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnReportLayoutData = cci("REPORT_LAYOUT_DATA", "REPORT_LAYOUT_DATA", null, null, String.class, "reportLayoutData", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSubrepLayoutData = cci("SUBREP_LAYOUT_DATA", "SUBREP_LAYOUT_DATA", null, null, String.class, "subrepLayoutData", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnCultureCd = cci("CULTURE_CD", "CULTURE_CD", null, null, String.class, "cultureCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDateTimeFormat = cci("DATE_TIME_FORMAT", "DATE_TIME_FORMAT", null, null, String.class, "dateTimeFormat", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDateFormat = cci("DATE_FORMAT", "DATE_FORMAT", null, null, String.class, "dateFormat", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnTimeFormat = cci("TIME_FORMAT", "TIME_FORMAT", null, null, String.class, "timeFormat", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnNumberFormat = cci("NUMBER_FORMAT", "NUMBER_FORMAT", null, null, String.class, "numberFormat", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnCurrencyFormat = cci("CURRENCY_FORMAT", "CURRENCY_FORMAT", null, null, String.class, "currencyFormat", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The sixteenth argument is true for exactly the six ADD_ and UPD_ columns, the same six the
     * common-column lists return. All fourteen other columns pass false.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors are public only for the key and the six common columns. The thirteen other column
     * fields are reachable only through ccil's list.
     */
    public ColumnInfo columnPrintRequestDataId() { return _columnPrintRequestDataId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a fresh list of all twenty fields in registration order. It reads the fields as they
     * stand, which is why the initializer block below sits after the last of them.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnPrintRequestDataId);
        ls.add(_columnReportLayoutBinary);
        ls.add(_columnSubrepLayoutBinary);
        ls.add(_columnDataForReport);
        ls.add(_columnPrintRequestId);
        ls.add(_columnTimeZoneCd);
        ls.add(_columnReportLayoutData);
        ls.add(_columnSubrepLayoutData);
        ls.add(_columnCultureCd);
        ls.add(_columnDateTimeFormat);
        ls.add(_columnDateFormat);
        ls.add(_columnTimeFormat);
        ls.add(_columnNumberFormat);
        ls.add(_columnCurrencyFormat);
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
     * The key is the single identity column, so hasCompoundPrimaryKey below answers false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnPrintRequestDataId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * These fixed answers have to be kept in line with the ColumnInfo definitions above whenever
     * the key or the common columns change.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * All six common columns are listed for inserts, so a new row gets its UPD_ values set along
     * with its ADD_ values.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Only the three UPD_ columns are listed for updates, which keeps an update from overwriting
     * ADD_DT, ADD_USER and ADD_PROCESS.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Fully qualified names held as strings. A renamed class is not caught at compile time here,
     * unlike getEntityType, which names the class directly.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PPrintRequestData"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PPrintRequestDataCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PPrintRequestDataBhv"; }

    public Class<PPrintRequestData> getEntityType() { return PPrintRequestData.class; }

    /**
     * Returns a new PPrintRequestData on every call, with no property set by this method.
     */
    public PPrintRequestData newEntity() { return new PPrintRequestData(); }

    /**
     * Casts before delegating, so a different entity type throws ClassCastException before any map
     * entry is applied.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PPrintRequestData)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PPrintRequestData)et, mp); }
    /**
     * Both extract methods accept any Entity and pass it on without a cast.
     */
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
