/*
 * Describes table B_CLASS to DBFlute as a singleton: ten columns with an auto-increment key
 * CLASS_ID, one gateway per column for BClass, and one relation from SYSTEM_TYPE to a BClassDtl
 * row. That relation is narrowed by a fixed SQL condition, so SYSTEM_TYPE is matched only against
 * detail rows that belong to the class whose code is 'SYSTEM_TYPE'. Instance members initialize in
 * declaration order: gateway maps first, then the column fields, then
 * initializeInformationResource. The six ADD_* and UPD_* columns are common columns, split into
 * before-insert and before-update lists.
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
 * The DB meta of B_CLASS. (Singleton)
 */
public class BClassDbm extends AbstractDBMeta {

    /**
     * Created once at class initialization. BClassDtlDbm is fetched only inside
     * foreignBClassDtlBySystemType, so building this meta needs no other meta.
     */
    private static final BClassDbm _instance = new BClassDbm();
    private BClassDbm() {}
    public static BClassDbm getInstance() { return _instance; }

    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Maps property names such as "classCd" to gateways; each name must agree with the one passed
     * to cci.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * classId goes through ctl and the two audit times through cttp. The rest are cast to String,
     * which throws ClassCastException on a non-String value.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BClass)et).getClassId(), (et, vl) -> ((BClass)et).setClassId(ctl(vl)), "classId");
        setupEpg(_epgMap, et -> ((BClass)et).getClassCd(), (et, vl) -> ((BClass)et).setClassCd((String)vl), "classCd");
        setupEpg(_epgMap, et -> ((BClass)et).getClassComment(), (et, vl) -> ((BClass)et).setClassComment((String)vl), "classComment");
        setupEpg(_epgMap, et -> ((BClass)et).getSystemType(), (et, vl) -> ((BClass)et).setSystemType((String)vl), "systemType");
        setupEpg(_epgMap, et -> ((BClass)et).getAddDt(), (et, vl) -> ((BClass)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BClass)et).getAddUser(), (et, vl) -> ((BClass)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BClass)et).getAddProcess(), (et, vl) -> ((BClass)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BClass)et).getUpdDt(), (et, vl) -> ((BClass)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BClass)et).getUpdUser(), (et, vl) -> ((BClass)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BClass)et).getUpdProcess(), (et, vl) -> ((BClass)et).setUpdProcess((String)vl), "updProcess");
    }
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds the single relation gateway, which gets and sets the joined BClassDtl entity.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((BClass)et).getBClassDtlBySystemType(), (et, vl) -> ((BClass)et).setBClassDtlBySystemType((BClassDtl)vl), "BClassDtlBySystemType");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_CLASS";
    protected final String _tableDispName = "B_CLASS";
    protected final String _tablePropertyName = "BClass";
    /**
     * Uses _tableDbName, declared just above, so the value is already set when this field is
     * initialized.
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("B_CLASS", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The three true flags make CLASS_ID primary key, auto-increment and not-null, which matches
     * hasIdentity and cpui below.
     */
    protected final ColumnInfo _columnClassId = cci("CLASS_ID", "CLASS_ID", null, null, Long.class, "classId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnClassCd = cci("CLASS_CD", "CLASS_CD", null, null, String.class, "classCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnClassComment = cci("CLASS_COMMENT", "CLASS_COMMENT", null, null, String.class, "classComment", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * SYSTEM_TYPE is a VARCHAR code, not an id, and "BClassDtlBySystemType" links it to the
     * relation below.
     */
    protected final ColumnInfo _columnSystemType = cci("SYSTEM_TYPE", "SYSTEM_TYPE", null, null, String.class, "systemType", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlBySystemType", null, null, false);
    /**
     * This column and the next five carry the common-column flag used by the lists below.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors cover the key, the relation column and the common columns; CLASS_CD and
     * CLASS_COMMENT are reached only through ccil's list.
     */
    public ColumnInfo columnClassId() { return _columnClassId; }
    public ColumnInfo columnSystemType() { return _columnSystemType; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Gives the column order to initializeInformationResource. A new column needs a field, an
     * entry here and a gateway in xsetupEpg.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnClassId);
        ls.add(_columnClassCd);
        ls.add(_columnClassComment);
        ls.add(_columnSystemType);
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
     * The key is CLASS_ID alone.
     */
    protected UniqueInfo cpui() { return hpcpui(columnClassId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Joins SYSTEM_TYPE to BClassDtl's CLASS_DTL_CD and adds a fixed condition: the detail's
     * CLASS_ID must be the id of the B_CLASS row coded 'SYSTEM_TYPE', where $$foreignAlias$$
     * stands for the joined detail table's alias. For SYSTEM_TYPE 'A', the join picks the detail
     * row with code 'A' under that class. If several B_CLASS rows have that code, the scalar
     * subquery returns more than one row and the database rejects the statement; if there is none,
     * no detail row matches.
     */
    public ForeignInfo foreignBClassDtlBySystemType() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnSystemType(), BClassDtlDbm.getInstance().columnClassDtlCd());
        return cfi("FK_B_CLASS_BCLASSDTLBYSYSTEMTYPE", "BClassDtlBySystemType", this, BClassDtlDbm.getInstance(), mp, 0, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'SYSTEM_TYPE')", null, false, null, false);
    }

    /**
     * Returning true here matches the auto-increment flag on CLASS_ID.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * All six audit columns are handled before insert but only the UPD_* columns before update, so
     * the ADD_* columns stay out of the update set.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These string names are not checked by the compiler, so moving BClass, BClassCB or BClassBhv
     * means editing them.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BClass"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BClassCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BClassBhv"; }

    public Class<BClass> getEntityType() { return BClass.class; }

    public BClass newEntity() { return new BClass(); }

    /**
     * Casts to BClass, so an entity of a different type fails with ClassCastException.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BClass)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BClass)et, mp); }
    /**
     * Accepts any Entity without a cast and defers to the AbstractDBMeta helpers.
     */
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
