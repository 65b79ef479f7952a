/*
 * Describes table B_CULTURE_ATTRIBUTE and entity BCultureAttribute to DBFlute's AbstractDBMeta
 * through one instance built at class initialization. The nineteen columns hold report and Excel
 * format strings, one numeric Excel font size, a DEL_FLG, and six ADD_/UPD_ common columns. Lambda
 * gateways read and write each property by name. CULTURE_ID serves as both the primary key and the
 * foreign key to BCulture, so each BCulture has at most one row here. Field initializers and
 * initializer blocks run in textual order, so each map precedes the block that fills it, and
 * initializeInformationResource comes after every column field.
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
 * The DB meta of B_CULTURE_ATTRIBUTE. (Singleton)
 */
public class BCultureAttributeDbm extends AbstractDBMeta {

    /**
     * The single instance is created during class initialization; with the constructor private,
     * getInstance always returns it.
     */
    private static final BCultureAttributeDbm _instance = new BCultureAttributeDbm();
    private BCultureAttributeDbm() {}
    public static BCultureAttributeDbm getInstance() { return _instance; }

    /**
     * These delegate to DBCurrent on every call, so changes there show through at once.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * The map must stay declared above the block that calls xsetupEpg, or that method would run
     * with a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // cultureId is both the key and the BCulture link, and its setter goes through ctl.
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getCultureId(), (et, vl) -> ((BCultureAttribute)et).setCultureId(ctl(vl)), "cultureId");
        // The five report format properties and the Excel name and format properties are all
        // Strings set by direct cast, so a non-String value throws ClassCastException, while null
        // is accepted.
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getDateTimeFormatReport(), (et, vl) -> ((BCultureAttribute)et).setDateTimeFormatReport((String)vl), "dateTimeFormatReport");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getDateFormatReport(), (et, vl) -> ((BCultureAttribute)et).setDateFormatReport((String)vl), "dateFormatReport");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getTimeFormatReport(), (et, vl) -> ((BCultureAttribute)et).setTimeFormatReport((String)vl), "timeFormatReport");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getNumberFormatReport(), (et, vl) -> ((BCultureAttribute)et).setNumberFormatReport((String)vl), "numberFormatReport");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getCurrencyFormatReport(), (et, vl) -> ((BCultureAttribute)et).setCurrencyFormatReport((String)vl), "currencyFormatReport");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getDelFlg(), (et, vl) -> ((BCultureAttribute)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getFontNameExcel(), (et, vl) -> ((BCultureAttribute)et).setFontNameExcel((String)vl), "fontNameExcel");
        // fontSizeExcel is the only non-String, non-id, non-timestamp property here. Its setter
        // goes through ctb instead of ctl or a cast, matching its BigDecimal column type.
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getFontSizeExcel(), (et, vl) -> ((BCultureAttribute)et).setFontSizeExcel(ctb(vl)), "fontSizeExcel");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getDateFormatExcel(), (et, vl) -> ((BCultureAttribute)et).setDateFormatExcel((String)vl), "dateFormatExcel");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getTimeFormatExcel(), (et, vl) -> ((BCultureAttribute)et).setTimeFormatExcel((String)vl), "timeFormatExcel");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getDateTimeFormatExcel(), (et, vl) -> ((BCultureAttribute)et).setDateTimeFormatExcel((String)vl), "dateTimeFormatExcel");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getNumberFormatExcel(), (et, vl) -> ((BCultureAttribute)et).setNumberFormatExcel((String)vl), "numberFormatExcel");
        // The common-column setters use cttp for the two timestamps and a String cast for the user
        // and process columns.
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getAddDt(), (et, vl) -> ((BCultureAttribute)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getAddUser(), (et, vl) -> ((BCultureAttribute)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getAddProcess(), (et, vl) -> ((BCultureAttribute)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getUpdDt(), (et, vl) -> ((BCultureAttribute)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getUpdUser(), (et, vl) -> ((BCultureAttribute)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BCultureAttribute)et).getUpdProcess(), (et, vl) -> ((BCultureAttribute)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up a gateway by property name; for example, "fontSizeExcel" yields the getter and the
     * ctb-based setter.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * The only relation key is "BCulture", the same name used by CULTURE_ID's column info and by
     * foreignBCulture. The setter casts the value to BCulture.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((BCultureAttribute)et).getBCulture(), (et, vl) -> ((BCultureAttribute)et).setBCulture((BCulture)vl), "BCulture");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * The DB, display and SQL names all use the literal B_CULTURE_ATTRIBUTE; the property name is
     * BCultureAttribute.
     */
    protected final String _tableDbName = "B_CULTURE_ATTRIBUTE";
    protected final String _tableDispName = "B_CULTURE_ATTRIBUTE";
    protected final String _tablePropertyName = "BCultureAttribute";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_CULTURE_ATTRIBUTE", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The first and third flags are true and the middle one is false, the same pattern as
     * B_COL_VALID's key, and this class does not override hasIdentity. The "BCulture" argument
     * links the column to the foreign property.
     */
    protected final ColumnInfo _columnCultureId = cci("CULTURE_ID", "CULTURE_ID", null, null, Long.class, "cultureId", null, true, false, true, "BIGINT", 19, 0, null, null, false, null, null, "BCulture", null, null, false);
    /**
     * Every format column is a VARCHAR with no size given, mapped to String.
     */
    protected final ColumnInfo _columnDateTimeFormatReport = cci("DATE_TIME_FORMAT_REPORT", "DATE_TIME_FORMAT_REPORT", null, null, String.class, "dateTimeFormatReport", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDateFormatReport = cci("DATE_FORMAT_REPORT", "DATE_FORMAT_REPORT", null, null, String.class, "dateFormatReport", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnTimeFormatReport = cci("TIME_FORMAT_REPORT", "TIME_FORMAT_REPORT", null, null, String.class, "timeFormatReport", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnNumberFormatReport = cci("NUMBER_FORMAT_REPORT", "NUMBER_FORMAT_REPORT", null, null, String.class, "numberFormatReport", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnCurrencyFormatReport = cci("CURRENCY_FORMAT_REPORT", "CURRENCY_FORMAT_REPORT", null, null, String.class, "currencyFormatReport", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnFontNameExcel = cci("FONT_NAME_EXCEL", "FONT_NAME_EXCEL", null, null, String.class, "fontNameExcel", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * This is a DECIMAL with size 10 and 0 decimal digits mapped to java.math.BigDecimal, so it
     * holds whole numbers of up to ten digits.
     */
    protected final ColumnInfo _columnFontSizeExcel = cci("FONT_SIZE_EXCEL", "FONT_SIZE_EXCEL", null, null, java.math.BigDecimal.class, "fontSizeExcel", null, false, false, false, "DECIMAL", 10, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDateFormatExcel = cci("DATE_FORMAT_EXCEL", "DATE_FORMAT_EXCEL", null, null, String.class, "dateFormatExcel", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnTimeFormatExcel = cci("TIME_FORMAT_EXCEL", "TIME_FORMAT_EXCEL", null, null, String.class, "timeFormatExcel", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDateTimeFormatExcel = cci("DATE_TIME_FORMAT_EXCEL", "DATE_TIME_FORMAT_EXCEL", null, null, String.class, "dateTimeFormatExcel", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnNumberFormatExcel = cci("NUMBER_FORMAT_EXCEL", "NUMBER_FORMAT_EXCEL", null, null, String.class, "numberFormatExcel", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The six common columns are the only ones with the true flag after the size arguments.
     * getCommonColumnInfoList returns the same six.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors exist for CULTURE_ID, which cpui and foreignBCulture both use, and for the six
     * common columns that the lists below use.
     */
    public ColumnInfo columnCultureId() { return _columnCultureId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Adds all nineteen column fields in declaration order, from CULTURE_ID through UPD_PROCESS. A
     * new column needs a field, an entry here and a gateway in xsetupEpg.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnCultureId);
        ls.add(_columnDateTimeFormatReport);
        ls.add(_columnDateFormatReport);
        ls.add(_columnTimeFormatReport);
        ls.add(_columnNumberFormatReport);
        ls.add(_columnCurrencyFormatReport);
        ls.add(_columnDelFlg);
        ls.add(_columnFontNameExcel);
        ls.add(_columnFontSizeExcel);
        ls.add(_columnDateFormatExcel);
        ls.add(_columnTimeFormatExcel);
        ls.add(_columnDateTimeFormatExcel);
        ls.add(_columnNumberFormatExcel);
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
     * The key is built from CULTURE_ID alone, matching hasCompoundPrimaryKey returning false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnCultureId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * The map pairs CULTURE_ID with BCulture's CULTURE_ID, so a row with cultureId 3 belongs to
     * BCulture 3. Because CULTURE_ID is also the key here, no second row can belong to BCulture 3.
     * The true flag after BCulture.class and the "BCultureAttributeAsOne" name follow the same
     * one-row pattern as BColValidDbm.
     */
    public ForeignInfo foreignBCulture() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnCultureId(), BCultureDbm.getInstance().columnCultureId());
        return cfi("FK_B_CULTURE_ATTRIBUTE_BCULTURE", "BCulture", this, BCultureDbm.getInstance(), mp, 0, BCulture.class, true, false, false, false, null, null, false, "BCultureAttributeAsOne", false);
    }

    /**
     * The before-insert list names all six common columns, while the before-update list names only
     * the three UPD_ ones, leaving ADD_DT, ADD_USER and ADD_PROCESS out of the update set. Each
     * call returns a new list.
     */
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These are fully qualified names held as strings, so they must be edited by hand if those
     * classes move or are renamed.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BCultureAttribute"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BCultureAttributeCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BCultureAttributeBhv"; }

    /**
     * Returns the concrete class, which matches newEntity and the casts used throughout the
     * gateways.
     */
    public Class<BCultureAttribute> getEntityType() { return BCultureAttribute.class; }

    /**
     * Returns a new, empty BCultureAttribute on every call.
     */
    public BCultureAttribute newEntity() { return new BCultureAttribute(); }

    /**
     * Casts to BCultureAttribute before delegating, so passing any other entity type throws
     * ClassCastException.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BCultureAttribute)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BCultureAttribute)et, mp); }
    /**
     * Unlike the accept methods, the extract methods hand the entity to the base helpers without a
     * cast.
     */
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
