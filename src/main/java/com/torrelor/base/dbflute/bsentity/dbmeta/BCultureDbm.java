/*
 * Describes table B_CULTURE to the DBFlute runtime as one shared metadata object. It holds column
 * definitions, the primary key on CULTURE_ID, and name-keyed getter/setter pairs for nine column
 * properties and two relation properties. The relations are a join from DICT_ID to VDict, a
 * one-to-one BCultureAttribute, and a referrer list from B_DICT_CULTURE. Callers obtain the object
 * through getInstance, then look up gateways by property name or ask for column and relation info.
 * Its instance initializers run top to bottom, filling the gateway maps, then building the
 * columns, then calling initializeInformationResource.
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
 * The DB meta of B_CULTURE. (Singleton)
 */
public class BCultureDbm extends AbstractDBMeta {

    /**
     * The single instance is built during class initialization, so the instance initializers below
     * run once; the private constructor stops other code from creating another.
     */
    private static final BCultureDbm _instance = new BCultureDbm();
    private BCultureDbm() {}
    public static BCultureDbm getInstance() { return _instance; }

    /**
     * The four project-level values are read from DBCurrent on every call rather than stored, so
     * they always reflect whatever that shared object returns.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * This map must be declared before the block that fills it, because Java runs field
     * initializers and instance blocks in textual order; moving the block above it would pass a
     * null map to setupEpg.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Each entry registers a reader and a writer under a property name. Long IDs go through
        // ctl and timestamps through cttp before reaching their setters, while string properties
        // are only cast, so a non-String value for one of those fails with ClassCastException.
        setupEpg(_epgMap, et -> ((BCulture)et).getCultureId(), (et, vl) -> ((BCulture)et).setCultureId(ctl(vl)), "cultureId");
        setupEpg(_epgMap, et -> ((BCulture)et).getCultureCd(), (et, vl) -> ((BCulture)et).setCultureCd((String)vl), "cultureCd");
        setupEpg(_epgMap, et -> ((BCulture)et).getAddDt(), (et, vl) -> ((BCulture)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BCulture)et).getDictId(), (et, vl) -> ((BCulture)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((BCulture)et).getAddUser(), (et, vl) -> ((BCulture)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BCulture)et).getAddProcess(), (et, vl) -> ((BCulture)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BCulture)et).getUpdDt(), (et, vl) -> ((BCulture)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BCulture)et).getUpdUser(), (et, vl) -> ((BCulture)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BCulture)et).getUpdProcess(), (et, vl) -> ((BCulture)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Keys are the property names registered in xsetupEpg, such as "cultureId" or "updProcess",
     * not the column names.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * This follows the same ordering rule as the column map. The two relation names registered
     * here are the same names used by foreignVDict and foreignBCultureAttributeAsOne below.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((BCulture)et).getVDict(), (et, vl) -> ((BCulture)et).setVDict((VDict)vl), "VDict");
        setupEfpg(_efpgMap, et -> ((BCulture)et).getBCultureAttributeAsOne(), (et, vl) -> ((BCulture)et).setBCultureAttributeAsOne((BCultureAttribute)vl), "BCultureAttributeAsOne");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * The DB name, display name and SQL name all share one literal. The TableSqlName reads
     * _tableDbName, so that field must stay declared above it.
     */
    protected final String _tableDbName = "B_CULTURE";
    protected final String _tableDispName = "B_CULTURE";
    protected final String _tablePropertyName = "BCulture";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_CULTURE", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Only this column has the three true flags after its property name, and it is the column
     * passed to hpcpui. The comma-separated names near the end match the relations built by
     * foreignBCultureAttributeAsOne and referrerBDictCultureList, both of which join on this
     * column.
     */
    protected final ColumnInfo _columnCultureId = cci("CULTURE_ID", "CULTURE_ID", null, null, Long.class, "cultureId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, "BCultureAttributeAsOne,BDictCultureList", null, false);
    protected final ColumnInfo _columnCultureCd = cci("CULTURE_CD", "CULTURE_CD", null, null, String.class, "cultureCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The true in the sixteenth argument appears only on the six ADD_ and UPD_ columns, exactly
     * the six returned by getCommonColumnInfoList.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    /**
     * "VDict" near the end names the relation built in foreignVDict, which maps this column to
     * VDict's DICT_ID.
     */
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "VDict", null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    public ColumnInfo columnCultureId() { return _columnCultureId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * This returns a new list in field declaration order. The unnumbered
     * initializeInformationResource block after it runs only once every column field above is
     * assigned, because instance initializers run in textual order.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnCultureId);
        ls.add(_columnCultureCd);
        ls.add(_columnAddDt);
        ls.add(_columnDictId);
        ls.add(_columnAddUser);
        ls.add(_columnAddProcess);
        ls.add(_columnUpdDt);
        ls.add(_columnUpdUser);
        ls.add(_columnUpdProcess);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * The key has one column, which matches hasCompoundPrimaryKey returning false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnCultureId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * The related metadata is fetched inside the method, not stored in a field, so building this
     * singleton does not touch VDictDbm. Besides the DICT_ID join, the relation carries a fixed
     * condition on the related CULTURE_ID, written as a bind-variable comment. Its value comes
     * from a parameter named cultureId, which is listed in the next argument.
     */
    public ForeignInfo foreignVDict() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), VDictDbm.getInstance().columnDictId());
        return cfi("FK_B_CULTURE_VDICT", "VDict", this, VDictDbm.getInstance(), mp, 0, VDict.class, false, false, false, false, "$$foreignAlias$$.CULTURE_ID = /*$$locationBase$$.parameterMapVDict.cultureId*/null", newArrayList("cultureId"), false, null, false);
    }

    /**
     * The join goes from this table's CULTURE_ID to the same column on the other table. "BCulture"
     * near the end names the reverse property on that side. The first and third flags are true
     * here, as in every AsOne relation in these files.
     */
    public ForeignInfo foreignBCultureAttributeAsOne() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnCultureId(), BCultureAttributeDbm.getInstance().columnCultureId());
        return cfi("FK_B_CULTURE_ATTRIBUTE_BCULTURE", "BCultureAttributeAsOne", this, BCultureAttributeDbm.getInstance(), mp, 1, BCultureAttribute.class, true, false, true, false, null, null, false, "BCulture", false);
    }

    /**
     * The constraint name matches the one used by BDictCultureDbm.foreignBCulture, so this is the
     * reverse side of that relation, reached through CULTURE_ID.
     */
    public ReferrerInfo referrerBDictCultureList() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnCultureId(), BDictCultureDbm.getInstance().columnCultureId());
        return cri("FK_B_DICT_CULTURE_BCULTURE", "BDictCultureList", this, BDictCultureDbm.getInstance(), mp, false, "BCulture");
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * The insert list repeats all six audit columns, including the UPD_ ones. The update list
     * below leaves out the three ADD_ columns.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BCulture"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BCultureCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BCultureBhv"; }

    public Class<BCulture> getEntityType() { return BCulture.class; }

    public BCulture newEntity() { return new BCulture(); }

    /**
     * The cast means an entity of any other type throws ClassCastException here. The extract
     * methods below take any Entity without a cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BCulture)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BCulture)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
