/*
 * Describes table B_COL_VALID and entity BColValid to DBFlute's AbstractDBMeta through one eagerly
 * built instance. Gateway maps read and write properties by name, and ColumnInfo fields describe
 * sixteen columns. COL_ID serves both as the primary key and as the foreign key to BCol, so at
 * most one row here belongs to any BCol. Field initializers and initializer blocks run top to
 * bottom, so each map is declared before the block that fills it, and
 * initializeInformationResource follows the last column field.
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
 * The DB meta of B_COL_VALID. (Singleton)
 */
public class BColValidDbm extends AbstractDBMeta {

    /**
     * The instance is created once when the class initializes, and the private constructor leaves
     * getInstance as the only way in.
     */
    private static final BColValidDbm _instance = new BColValidDbm();
    private BColValidDbm() {}
    public static BColValidDbm getInstance() { return _instance; }

    /**
     * Each call goes back to the DBCurrent singleton; nothing is cached in this class.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * The map must come before the initializer block that calls xsetupEpg; otherwise that method
     * would receive a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // colId is the property for both the key and the BCol link, so writing it through this
        // gateway changes both at once.
        setupEpg(_epgMap, et -> ((BColValid)et).getColId(), (et, vl) -> ((BColValid)et).setColId(ctl(vl)), "colId");
        // delFlg, limitMessageCd and inputLimit are cast straight to String, so only a String or
        // null can be set on them.
        setupEpg(_epgMap, et -> ((BColValid)et).getDelFlg(), (et, vl) -> ((BColValid)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BColValid)et).getLimitMessageCd(), (et, vl) -> ((BColValid)et).setLimitMessageCd((String)vl), "limitMessageCd");
        setupEpg(_epgMap, et -> ((BColValid)et).getInputLimit(), (et, vl) -> ((BColValid)et).setInputLimit((String)vl), "inputLimit");
        // The six properties from integerLength through minNumber are Long columns, and their
        // setters pass the value through ctl, as the colId setter does.
        setupEpg(_epgMap, et -> ((BColValid)et).getIntegerLength(), (et, vl) -> ((BColValid)et).setIntegerLength(ctl(vl)), "integerLength");
        setupEpg(_epgMap, et -> ((BColValid)et).getDecimalLength(), (et, vl) -> ((BColValid)et).setDecimalLength(ctl(vl)), "decimalLength");
        setupEpg(_epgMap, et -> ((BColValid)et).getMaxChars(), (et, vl) -> ((BColValid)et).setMaxChars(ctl(vl)), "maxChars");
        setupEpg(_epgMap, et -> ((BColValid)et).getMaxNumber(), (et, vl) -> ((BColValid)et).setMaxNumber(ctl(vl)), "maxNumber");
        setupEpg(_epgMap, et -> ((BColValid)et).getMinChars(), (et, vl) -> ((BColValid)et).setMinChars(ctl(vl)), "minChars");
        setupEpg(_epgMap, et -> ((BColValid)et).getMinNumber(), (et, vl) -> ((BColValid)et).setMinNumber(ctl(vl)), "minNumber");
        // Timestamp setters go through cttp, and the remaining common columns are String casts.
        setupEpg(_epgMap, et -> ((BColValid)et).getAddDt(), (et, vl) -> ((BColValid)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BColValid)et).getAddUser(), (et, vl) -> ((BColValid)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BColValid)et).getAddProcess(), (et, vl) -> ((BColValid)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BColValid)et).getUpdDt(), (et, vl) -> ((BColValid)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BColValid)et).getUpdUser(), (et, vl) -> ((BColValid)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BColValid)et).getUpdProcess(), (et, vl) -> ((BColValid)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up a gateway by property name; for example, "maxChars" yields the
     * getMaxChars/setMaxChars pair.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * The only relation key is "BCol", which matches the name in COL_ID's column info and in
     * foreignBCol. The setter casts the value to BCol.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((BColValid)et).getBCol(), (et, vl) -> ((BColValid)et).setBCol((BCol)vl), "BCol");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * All three names are the literal B_COL_VALID, and the TableSqlName is built from the same
     * text.
     */
    protected final String _tableDbName = "B_COL_VALID";
    protected final String _tableDispName = "B_COL_VALID";
    protected final String _tablePropertyName = "BColValid";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_COL_VALID", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The first and third flags are true, as on B_COL_ROLE's key, but the middle one is false.
     * This class does not override hasIdentity. The "BCol" argument links the column to the
     * foreign property.
     */
    protected final ColumnInfo _columnColId = cci("COL_ID", "COL_ID", null, null, Long.class, "colId", null, true, false, true, "BIGINT", 19, 0, null, null, false, null, null, "BCol", null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLimitMessageCd = cci("LIMIT_MESSAGE_CD", "LIMIT_MESSAGE_CD", null, null, String.class, "limitMessageCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnInputLimit = cci("INPUT_LIMIT", "INPUT_LIMIT", null, null, String.class, "inputLimit", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * Each numeric limit column is a BIGINT with size 19 and 0 decimal digits, mapped to Long.
     */
    protected final ColumnInfo _columnIntegerLength = cci("INTEGER_LENGTH", "INTEGER_LENGTH", null, null, Long.class, "integerLength", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDecimalLength = cci("DECIMAL_LENGTH", "DECIMAL_LENGTH", null, null, Long.class, "decimalLength", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMaxChars = cci("MAX_CHARS", "MAX_CHARS", null, null, Long.class, "maxChars", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMaxNumber = cci("MAX_NUMBER", "MAX_NUMBER", null, null, Long.class, "maxNumber", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMinChars = cci("MIN_CHARS", "MIN_CHARS", null, null, Long.class, "minChars", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMinNumber = cci("MIN_NUMBER", "MIN_NUMBER", null, null, Long.class, "minNumber", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The common columns are marked by the true flag after the size arguments, and these six are
     * also the ones that getCommonColumnInfoList returns.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * columnColId serves both cpui and foreignBCol, and the remaining accessors feed the
     * common-column lists.
     */
    public ColumnInfo columnColId() { return _columnColId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Lists all sixteen column fields in declaration order. A new column needs a field, an entry
     * here and a gateway in xsetupEpg.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnColId);
        ls.add(_columnDelFlg);
        ls.add(_columnLimitMessageCd);
        ls.add(_columnInputLimit);
        ls.add(_columnIntegerLength);
        ls.add(_columnDecimalLength);
        ls.add(_columnMaxChars);
        ls.add(_columnMaxNumber);
        ls.add(_columnMinChars);
        ls.add(_columnMinNumber);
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
     * The key is built from COL_ID alone, so hasCompoundPrimaryKey returns false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnColId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * The single map entry pairs COL_ID with BCol's COL_ID, so a BColValid with colId 12 points at
     * BCol 12, and because COL_ID is also the key, no second row can hold 12. This explains the
     * true flag after BCol.class and the "BColValidAsOne" name, where BColRoleDbm's foreignBCol
     * uses false and "BColRoleList".
     */
    public ForeignInfo foreignBCol() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnColId(), BColDbm.getInstance().columnColId());
        return cfi("FK_B_COL_VALID_BCOL", "BCol", this, BColDbm.getInstance(), mp, 0, BCol.class, true, false, false, false, null, null, false, "BColValidAsOne", false);
    }

    /**
     * The before-insert list sets all six common columns, while the before-update list keeps only
     * UPD_DT, UPD_USER and UPD_PROCESS. Each call returns a new list.
     */
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These are class names held as strings, so a rename or package move must be mirrored here by
     * hand.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BColValid"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BColValidCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BColValidBhv"; }

    public Class<BColValid> getEntityType() { return BColValid.class; }

    /**
     * Returns a new, empty BColValid on each call.
     */
    public BColValid newEntity() { return new BColValid(); }

    /**
     * The cast to BColValid throws ClassCastException for any other entity type; the extract
     * methods skip the cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BColValid)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BColValid)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
