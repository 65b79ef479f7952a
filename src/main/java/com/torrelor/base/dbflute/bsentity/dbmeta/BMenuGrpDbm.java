/*
 * Describes the B_MENU_GRP table to DBFlute as one shared metadata object, including a
 * self-relation that lets a menu group name its parent group. Instance initializers run in textual
 * order: the property-gateway maps are filled, the column fields are built, then the framework's
 * information resources are initialized from them. Scalar values are reached by property name
 * through findPropertyGateway, and related VDict or parent-group entities through
 * findForeignPropertyGateway. The VDict relation carries the same culture condition as the one on
 * B_MENU.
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
 * The DB meta of B_MENU_GRP. (Singleton)
 */
public class BMenuGrpDbm extends AbstractDBMeta {

    /**
     * Only this instance exists; it is also the target of the self-relation in
     * foreignBMenuGrpSelf.
     */
    private static final BMenuGrpDbm _instance = new BMenuGrpDbm();
    private BMenuGrpDbm() {}
    public static BMenuGrpDbm getInstance() { return _instance; }

    /**
     * Delegates to the shared DBCurrent settings on each call, so every table meta reports the
     * same project and database definition.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Declared before its filling block because instance initializers run top to bottom; reversing
     * them would pass xsetupEpg a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Each entry pairs a getter lambda and a setter lambda under the camel-case property name.
     * Every numeric column here, viewOrder included, goes through ctl, and the two DATETIME
     * columns go through cttp. The remaining String columns are direct casts that throw
     * ClassCastException on any other type.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BMenuGrp)et).getMenuGrpId(), (et, vl) -> ((BMenuGrp)et).setMenuGrpId(ctl(vl)), "menuGrpId");
        setupEpg(_epgMap, et -> ((BMenuGrp)et).getParentMenuGrpId(), (et, vl) -> ((BMenuGrp)et).setParentMenuGrpId(ctl(vl)), "parentMenuGrpId");
        // Unlike B_MENU, VIEW_ORDER is BIGINT in this table, so the setter takes the ctl path
        // rather than a String cast.
        setupEpg(_epgMap, et -> ((BMenuGrp)et).getViewOrder(), (et, vl) -> ((BMenuGrp)et).setViewOrder(ctl(vl)), "viewOrder");
        setupEpg(_epgMap, et -> ((BMenuGrp)et).getVisibleType(), (et, vl) -> ((BMenuGrp)et).setVisibleType((String)vl), "visibleType");
        setupEpg(_epgMap, et -> ((BMenuGrp)et).getMenuGrpCd(), (et, vl) -> ((BMenuGrp)et).setMenuGrpCd((String)vl), "menuGrpCd");
        setupEpg(_epgMap, et -> ((BMenuGrp)et).getDictId(), (et, vl) -> ((BMenuGrp)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((BMenuGrp)et).getAddDt(), (et, vl) -> ((BMenuGrp)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BMenuGrp)et).getAddUser(), (et, vl) -> ((BMenuGrp)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BMenuGrp)et).getAddProcess(), (et, vl) -> ((BMenuGrp)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BMenuGrp)et).getUpdDt(), (et, vl) -> ((BMenuGrp)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BMenuGrp)et).getUpdUser(), (et, vl) -> ((BMenuGrp)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BMenuGrp)et).getUpdProcess(), (et, vl) -> ((BMenuGrp)et).setUpdProcess((String)vl), "updProcess");
    }
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds gateways for the related objects, keyed by foreign property name, separate from the
     * column gateways above.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((BMenuGrp)et).getVDict(), (et, vl) -> ((BMenuGrp)et).setVDict((VDict)vl), "VDict");
        // "BMenuGrpSelf" holds the parent group as a BMenuGrp; the name must match the one passed
        // to cfi in foreignBMenuGrpSelf and the one on the PARENT_MENU_GRP_ID column.
        setupEfpg(_efpgMap, et -> ((BMenuGrp)et).getBMenuGrpSelf(), (et, vl) -> ((BMenuGrp)et).setBMenuGrpSelf((BMenuGrp)vl), "BMenuGrpSelf");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * The database, display and SQL names are all B_MENU_GRP, and the property name BMenuGrp
     * matches the entity class.
     */
    protected final String _tableDbName = "B_MENU_GRP";
    protected final String _tableDispName = "B_MENU_GRP";
    protected final String _tablePropertyName = "BMenuGrp";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_MENU_GRP", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The three true flags mark MENU_GRP_ID as primary key, auto-increment and not null,
     * consistent with hasIdentity and cpui.
     */
    protected final ColumnInfo _columnMenuGrpId = cci("MENU_GRP_ID", "MENU_GRP_ID", null, null, Long.class, "menuGrpId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * Nullable, with "BMenuGrpSelf" as its foreign marker, so a group with PARENT_MENU_GRP_ID null
     * has no parent row to join.
     */
    protected final ColumnInfo _columnParentMenuGrpId = cci("PARENT_MENU_GRP_ID", "PARENT_MENU_GRP_ID", null, null, Long.class, "parentMenuGrpId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BMenuGrpSelf", null, null, false);
    protected final ColumnInfo _columnViewOrder = cci("VIEW_ORDER", "VIEW_ORDER", null, null, Long.class, "viewOrder", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnVisibleType = cci("VISIBLE_TYPE", "VISIBLE_TYPE", null, null, String.class, "visibleType", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMenuGrpCd = cci("MENU_GRP_CD", "MENU_GRP_CD", null, null, String.class, "menuGrpCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "VDict", null, null, false);
    /**
     * The audit columns are the only ones here with the common-column flag set, the same six
     * listed in getCommonColumnInfoList.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Only the key, foreign-key and audit columns get public accessors; VIEW_ORDER, VISIBLE_TYPE
     * and MENU_GRP_CD appear within this class only as fields and in ccil.
     */
    public ColumnInfo columnMenuGrpId() { return _columnMenuGrpId; }
    public ColumnInfo columnParentMenuGrpId() { return _columnParentMenuGrpId; }
    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a fresh list in table column order. Keep it aligned with the column fields and with
     * xsetupEpg when the table changes.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnMenuGrpId);
        ls.add(_columnParentMenuGrpId);
        ls.add(_columnViewOrder);
        ls.add(_columnVisibleType);
        ls.add(_columnMenuGrpCd);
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
     * MENU_GRP_ID alone forms the primary key, hence the false from hasCompoundPrimaryKey.
     */
    protected UniqueInfo cpui() { return hpcpui(columnMenuGrpId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    public ForeignInfo foreignVDict() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), VDictDbm.getInstance().columnDictId());
        // Adds a CULTURE_ID filter on the joined VDict row, bound from the cultureId parameter
        // listed next. A group with DICT_ID 15, joined with cultureId 2, matches only the VDict
        // row with DICT_ID 15 and CULTURE_ID 2.
        return cfi("FK_B_MENU_GRP_VDICT", "VDict", this, VDictDbm.getInstance(), mp, 0, VDict.class, false, false, false, false, "$$foreignAlias$$.CULTURE_ID = /*$$locationBase$$.parameterMapVDict.cultureId*/null", newArrayList("cultureId"), false, null, false);
    }

    public ForeignInfo foreignBMenuGrpSelf() {
        // The relation points back at this same table: getInstance returns this singleton, and
        // PARENT_MENU_GRP_ID is paired with MENU_GRP_ID.
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnParentMenuGrpId(), BMenuGrpDbm.getInstance().columnMenuGrpId());
        // Relation number 1 keeps the parent relation apart from the VDict relation numbered 0.
        // For example, group 7 with PARENT_MENU_GRP_ID 3 joins the row whose MENU_GRP_ID is 3.
        return cfi("FK_B_MENU_GRP_BMENUGRPSELF", "BMenuGrpSelf", this, BMenuGrpDbm.getInstance(), mp, 1, BMenuGrp.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * True because the primary key column is auto-increment, so its value comes from the database.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * The insert list names all six audit columns, while the update list leaves out the three ADD_
     * columns.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These type names are plain strings, so they must follow by hand if BMenuGrp, its condition
     * bean or its behavior class move.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BMenuGrp"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BMenuGrpCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BMenuGrpBhv"; }

    public Class<BMenuGrp> getEntityType() { return BMenuGrp.class; }

    public BMenuGrp newEntity() { return new BMenuGrp(); }

    /**
     * Casts to BMenuGrp first, so an entity of another table fails with ClassCastException; the
     * extract methods below skip the cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BMenuGrp)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BMenuGrp)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
