/*
 * Describes table B_ARG to DBFlute as a singleton: ten columns with ARG_ID as an auto-increment
 * single-column key, gateways that read and write BArg properties, and three relations. The
 * relations go to BFunc through FUNC_ID, to BDict through DICT_ID, and to BArgValid as a
 * one-to-one through ARG_ID. Instance members initialize in declaration order, so both gateway
 * maps are filled before the column fields are built, and initializeInformationResource runs only
 * after all columns exist. The six ADD_* and UPD_* audit columns are flagged as common columns and
 * split into before-insert and before-update lists.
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
 * The DB meta of B_ARG. (Singleton)
 */
public class BArgDbm extends AbstractDBMeta {

    /**
     * Created once at class initialization. The other metas are fetched through getInstance only
     * inside the foreign methods, so building this meta does not need any other meta.
     */
    private static final BArgDbm _instance = new BArgDbm();
    private BArgDbm() {}
    public static BArgDbm getInstance() { return _instance; }

    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Property-name keyed gateways; the names here must match the property names in the cci calls
     * below, for example "argId" for ARG_ID.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * The ARG_ID, FUNC_ID and DICT_ID setters pass values through ctl, and the two audit-time
     * setters pass them through cttp. The rest cast to String, which throws ClassCastException for
     * a non-String value.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BArg)et).getArgId(), (et, vl) -> ((BArg)et).setArgId(ctl(vl)), "argId");
        setupEpg(_epgMap, et -> ((BArg)et).getFuncId(), (et, vl) -> ((BArg)et).setFuncId(ctl(vl)), "funcId");
        setupEpg(_epgMap, et -> ((BArg)et).getArgCd(), (et, vl) -> ((BArg)et).setArgCd((String)vl), "argCd");
        setupEpg(_epgMap, et -> ((BArg)et).getDictId(), (et, vl) -> ((BArg)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((BArg)et).getAddDt(), (et, vl) -> ((BArg)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BArg)et).getAddUser(), (et, vl) -> ((BArg)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BArg)et).getAddProcess(), (et, vl) -> ((BArg)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BArg)et).getUpdDt(), (et, vl) -> ((BArg)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BArg)et).getUpdUser(), (et, vl) -> ((BArg)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BArg)et).getUpdProcess(), (et, vl) -> ((BArg)et).setUpdProcess((String)vl), "updProcess");
    }
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * A separate map for relation properties, keyed by the names used in the cfi calls such as
     * "BFunc"; its gateways get and set related entity objects, not column values.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // The registration order here follows the relation numbers 0, 1 and 2 passed to cfi in
        // foreignBFunc, foreignBDict and foreignBArgValidAsOne.
        setupEfpg(_efpgMap, et -> ((BArg)et).getBFunc(), (et, vl) -> ((BArg)et).setBFunc((BFunc)vl), "BFunc");
        setupEfpg(_efpgMap, et -> ((BArg)et).getBDict(), (et, vl) -> ((BArg)et).setBDict((BDict)vl), "BDict");
        setupEfpg(_efpgMap, et -> ((BArg)et).getBArgValidAsOne(), (et, vl) -> ((BArg)et).setBArgValidAsOne((BArgValid)vl), "BArgValidAsOne");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_ARG";
    protected final String _tableDispName = "B_ARG";
    protected final String _tablePropertyName = "BArg";
    /**
     * Built from _tableDbName, so that field must stay declared above this one or it would still
     * be null when read.
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("B_ARG", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The three true flags mark ARG_ID as primary key, auto-increment and not-null, which matches
     * hasIdentity and cpui below. The trailing "BArgValidAsOne" ties the column to the one-to-one
     * relation that reaches BArgValid through the same key.
     */
    protected final ColumnInfo _columnArgId = cci("ARG_ID", "ARG_ID", null, null, Long.class, "argId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, "BArgValidAsOne", null, false);
    /**
     * FUNC_ID and DICT_ID put their relation property, "BFunc" and "BDict", in the same slot,
     * which links each column to its foreign info.
     */
    protected final ColumnInfo _columnFuncId = cci("FUNC_ID", "FUNC_ID", null, null, Long.class, "funcId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BFunc", null, null, false);
    protected final ColumnInfo _columnArgCd = cci("ARG_CD", "ARG_CD", null, null, String.class, "argCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BDict", null, null, false);
    /**
     * The true flag in the later position marks the six ADD_* and UPD_* columns as common columns;
     * every other column carries false there.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors exist only for the key, the two foreign-key columns and the common columns, which
     * are the ones the key, relation and common-column methods need; ARG_CD is reached only
     * through the column list.
     */
    public ColumnInfo columnArgId() { return _columnArgId; }
    public ColumnInfo columnFuncId() { return _columnFuncId; }
    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Gives the column order to initializeInformationResource. Adding a column needs its field, an
     * entry here and a gateway in xsetupEpg.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnArgId);
        ls.add(_columnFuncId);
        ls.add(_columnArgCd);
        ls.add(_columnDictId);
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
     * The primary key is the single column ARG_ID, which is why hasCompoundPrimaryKey returns
     * false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnArgId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Joins FUNC_ID to BFunc's FUNC_ID as relation 0 under constraint FK_B_ARG_BFUNC.
     */
    public ForeignInfo foreignBFunc() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnFuncId(), BFuncDbm.getInstance().columnFuncId());
        return cfi("FK_B_ARG_BFUNC", "BFunc", this, BFuncDbm.getInstance(), mp, 0, BFunc.class, false, false, false, false, null, null, false, null, false);
    }

    public ForeignInfo foreignBDict() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), BDictDbm.getInstance().columnDictId());
        return cfi("FK_B_ARG_BDICT", "BDict", this, BDictDbm.getInstance(), mp, 1, BDict.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * Joins ARG_ID to BArgValid's ARG_ID under FK_B_ARG_VALID_BARG, flagged as one-to-one and
     * referrer-as-one. "BArg" names the reverse relation that BArgValidDbm defines back to this
     * table under the same constraint name.
     */
    public ForeignInfo foreignBArgValidAsOne() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnArgId(), BArgValidDbm.getInstance().columnArgId());
        return cfi("FK_B_ARG_VALID_BARG", "BArgValidAsOne", this, BArgValidDbm.getInstance(), mp, 2, BArgValid.class, true, false, true, false, null, null, false, "BArg", false);
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * The before-insert list holds all six audit columns, while the before-update list below holds
     * only UPD_*, so the ADD_* columns are not in the set handled before update.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These type names are plain strings the compiler does not check, so moving BArg, BArgCB or
     * BArgBhv means editing these literals.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BArg"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BArgCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BArgBhv"; }

    public Class<BArg> getEntityType() { return BArg.class; }

    public BArg newEntity() { return new BArg(); }

    /**
     * Casts to BArg first, so an entity of another type fails with ClassCastException before any
     * map value is read.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BArg)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BArg)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
