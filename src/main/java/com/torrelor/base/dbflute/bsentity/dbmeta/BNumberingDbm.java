/*
 * Describes the B_NUMBERING table to the DBFlute runtime through one shared instance. It covers
 * the table's name forms, eighteen column definitions, a primary key on NUMBERING_ID and the six
 * ADD_/UPD_ audit columns. Construction runs in declaration order: first the property-gateway map
 * that reads and writes BNumbering fields by property name is filled, then the ColumnInfo fields
 * are built, then the inherited initializeInformationResource is called. Callers reach entity
 * values through findPropertyGateway or the map-based accept and extract methods. Project-wide
 * settings are not held here; they are read from DBCurrent on each call.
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
 * The DB meta of B_NUMBERING. (Singleton)
 */
public class BNumberingDbm extends AbstractDBMeta {

    /**
     * Created eagerly when the class is initialized, and the constructor is private, so this is
     * the only instance and the gateway map and column infos are built once.
     */
    private static final BNumberingDbm _instance = new BNumberingDbm();
    private BNumberingDbm() {}
    public static BNumberingDbm getInstance() { return _instance; }

    /**
     * These four delegate to DBCurrent on every call instead of caching, so they return whatever
     * DBCurrent reports at that moment.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keyed by camelCase property name, for example "presentNumber" rather than PRESENT_NUMBER.
     * Java runs field initializers and initializer blocks in textual order, so this field must
     * stay above the block that calls xsetupEpg; otherwise the map would still be null when it is
     * filled.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Registers one getter/setter pair for each of the eighteen columns listed in ccil. Long
     * columns pass the incoming value through ctl and Timestamp columns through cttp before the
     * setter. String columns are cast directly, so a non-String value for checkDigit fails with
     * ClassCastException. Adding a column needs an entry here, a ColumnInfo field and a ccil
     * entry.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BNumbering)et).getNumberingId(), (et, vl) -> ((BNumbering)et).setNumberingId(ctl(vl)), "numberingId");
        setupEpg(_epgMap, et -> ((BNumbering)et).getPresentNumber(), (et, vl) -> ((BNumbering)et).setPresentNumber(ctl(vl)), "presentNumber");
        setupEpg(_epgMap, et -> ((BNumbering)et).getCheckDigit(), (et, vl) -> ((BNumbering)et).setCheckDigit((String)vl), "checkDigit");
        setupEpg(_epgMap, et -> ((BNumbering)et).getLength(), (et, vl) -> ((BNumbering)et).setLength(ctl(vl)), "length");
        setupEpg(_epgMap, et -> ((BNumbering)et).getFixedDtFormat(), (et, vl) -> ((BNumbering)et).setFixedDtFormat((String)vl), "fixedDtFormat");
        setupEpg(_epgMap, et -> ((BNumbering)et).getFixedValue(), (et, vl) -> ((BNumbering)et).setFixedValue((String)vl), "fixedValue");
        setupEpg(_epgMap, et -> ((BNumbering)et).getCashCount(), (et, vl) -> ((BNumbering)et).setCashCount(ctl(vl)), "cashCount");
        setupEpg(_epgMap, et -> ((BNumbering)et).getCashUseCount(), (et, vl) -> ((BNumbering)et).setCashUseCount(ctl(vl)), "cashUseCount");
        setupEpg(_epgMap, et -> ((BNumbering)et).getIncNumber(), (et, vl) -> ((BNumbering)et).setIncNumber(ctl(vl)), "incNumber");
        setupEpg(_epgMap, et -> ((BNumbering)et).getMinNumber(), (et, vl) -> ((BNumbering)et).setMinNumber(ctl(vl)), "minNumber");
        setupEpg(_epgMap, et -> ((BNumbering)et).getMaxNumber(), (et, vl) -> ((BNumbering)et).setMaxNumber(ctl(vl)), "maxNumber");
        setupEpg(_epgMap, et -> ((BNumbering)et).getBizCd(), (et, vl) -> ((BNumbering)et).setBizCd((String)vl), "bizCd");
        setupEpg(_epgMap, et -> ((BNumbering)et).getAddDt(), (et, vl) -> ((BNumbering)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BNumbering)et).getAddUser(), (et, vl) -> ((BNumbering)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BNumbering)et).getAddProcess(), (et, vl) -> ((BNumbering)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BNumbering)et).getUpdDt(), (et, vl) -> ((BNumbering)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BNumbering)et).getUpdUser(), (et, vl) -> ((BNumbering)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BNumbering)et).getUpdProcess(), (et, vl) -> ((BNumbering)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Resolves a property name through the map filled by xsetupEpg; for example "maxNumber" yields
     * the gateway wrapping getMaxNumber and setMaxNumber.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * The database name, display name and SQL name all use the same text, B_NUMBERING; only the
     * property name has a different form.
     */
    protected final String _tableDbName = "B_NUMBERING";
    protected final String _tableDispName = "B_NUMBERING";
    protected final String _tablePropertyName = "BNumbering";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_NUMBERING", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Only this column sets the three booleans after "numberingId" to true, which agrees with
     * cpui, hasPrimaryKey and hasIdentity below. The other Long columns are BIGINT of the same
     * size and scale, with those flags false.
     */
    protected final ColumnInfo _columnNumberingId = cci("NUMBERING_ID", "NUMBERING_ID", null, null, Long.class, "numberingId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPresentNumber = cci("PRESENT_NUMBER", "PRESENT_NUMBER", null, null, Long.class, "presentNumber", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnCheckDigit = cci("CHECK_DIGIT", "CHECK_DIGIT", null, null, String.class, "checkDigit", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLength = cci("LENGTH", "LENGTH", null, null, Long.class, "length", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnFixedDtFormat = cci("FIXED_DT_FORMAT", "FIXED_DT_FORMAT", null, null, String.class, "fixedDtFormat", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnFixedValue = cci("FIXED_VALUE", "FIXED_VALUE", null, null, String.class, "fixedValue", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnCashCount = cci("CASH_COUNT", "CASH_COUNT", null, null, Long.class, "cashCount", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnCashUseCount = cci("CASH_USE_COUNT", "CASH_USE_COUNT", null, null, Long.class, "cashUseCount", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnIncNumber = cci("INC_NUMBER", "INC_NUMBER", null, null, Long.class, "incNumber", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMinNumber = cci("MIN_NUMBER", "MIN_NUMBER", null, null, Long.class, "minNumber", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMaxNumber = cci("MAX_NUMBER", "MAX_NUMBER", null, null, Long.class, "maxNumber", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnBizCd = cci("BIZ_CD", "BIZ_CD", null, null, String.class, "bizCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The sixteenth argument is true only for these six ADD_/UPD_ columns, the same six that
     * getCommonColumnInfoList returns.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Public accessors exist only for the key and the six audit columns, which cpui and the
     * common-column lists call. The other columns are reached only through ccil and the gateway
     * map.
     */
    public ColumnInfo columnNumberingId() { return _columnNumberingId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a new list on each call, in declaration order, with NUMBERING_ID first and the audit
     * columns last. The unnumbered initializeInformationResource block after this method comes
     * after every ColumnInfo field, so they are all assigned when it runs.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnNumberingId);
        ls.add(_columnPresentNumber);
        ls.add(_columnCheckDigit);
        ls.add(_columnLength);
        ls.add(_columnFixedDtFormat);
        ls.add(_columnFixedValue);
        ls.add(_columnCashCount);
        ls.add(_columnCashUseCount);
        ls.add(_columnIncNumber);
        ls.add(_columnMinNumber);
        ls.add(_columnMaxNumber);
        ls.add(_columnBizCd);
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
     * The key is the single NUMBERING_ID column, which is why hasCompoundPrimaryKey reports false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnNumberingId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * hasIdentity agrees with the flags on NUMBERING_ID, and hasCommonColumn with the six audit
     * columns declared above.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * Each of these three builds a new list per call. The before-insert list holds all six audit
     * columns, while the before-update list holds only the three UPD_ ones, so the ADD_ columns
     * are not named for updates.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These are plain strings that the compiler does not check, so renaming or moving BNumbering,
     * BNumberingCB or BNumberingBhv requires updating them by hand.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BNumbering"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BNumberingCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BNumberingBhv"; }

    public Class<BNumbering> getEntityType() { return BNumbering.class; }

    /**
     * Returns a new, empty entity on every call.
     */
    public BNumbering newEntity() { return new BNumbering(); }

    /**
     * Both accept methods cast to BNumbering first, so another Entity type throws
     * ClassCastException before the map is read. The extract methods take any Entity without a
     * cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BNumbering)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BNumbering)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
