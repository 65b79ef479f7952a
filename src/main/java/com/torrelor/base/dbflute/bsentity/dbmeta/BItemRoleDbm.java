/*
 * Describes the B_ITEM_ROLE table to DBFlute through one shared instance: twelve columns, the
 * identity key ITEM_ROLE_ID, six audit columns and one foreign relation to B_ITEM through ITEM_ID.
 * Construction fills the column gateway map, then the single-entry foreign gateway map, then the
 * ColumnInfo fields, and runs initializeInformationResource last. The relation is the other side
 * of BItemDbm.referrerBItemRoleList, and the two share a constraint name and point at each other's
 * property names. Unlike B_ITEM, the VISIBLE and EDITABLE columns here join nothing.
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
 * The DB meta of B_ITEM_ROLE. (Singleton)
 */
public class BItemRoleDbm extends AbstractDBMeta {

    /**
     * The only instance, created at class initialization behind a private constructor.
     */
    private static final BItemRoleDbm _instance = new BItemRoleDbm();
    private BItemRoleDbm() {}
    public static BItemRoleDbm getInstance() { return _instance; }

    /**
     * Delegated to DBCurrent on each call, so the value is not kept in this meta.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Declared before its initializer block because instance initializers run in source order.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // ITEM_ROLE_ID, ROLE_ID and ITEM_ID pass through ctl before their setters; the audit dates
        // use cttp. VISIBLE, EDITABLE and ROLE_CD are cast to String, which throws
        // ClassCastException on any other type.
        setupEpg(_epgMap, et -> ((BItemRole)et).getItemRoleId(), (et, vl) -> ((BItemRole)et).setItemRoleId(ctl(vl)), "itemRoleId");
        setupEpg(_epgMap, et -> ((BItemRole)et).getRoleId(), (et, vl) -> ((BItemRole)et).setRoleId(ctl(vl)), "roleId");
        setupEpg(_epgMap, et -> ((BItemRole)et).getVisible(), (et, vl) -> ((BItemRole)et).setVisible((String)vl), "visible");
        setupEpg(_epgMap, et -> ((BItemRole)et).getEditable(), (et, vl) -> ((BItemRole)et).setEditable((String)vl), "editable");
        setupEpg(_epgMap, et -> ((BItemRole)et).getItemId(), (et, vl) -> ((BItemRole)et).setItemId(ctl(vl)), "itemId");
        setupEpg(_epgMap, et -> ((BItemRole)et).getRoleCd(), (et, vl) -> ((BItemRole)et).setRoleCd((String)vl), "roleCd");
        setupEpg(_epgMap, et -> ((BItemRole)et).getAddDt(), (et, vl) -> ((BItemRole)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BItemRole)et).getAddUser(), (et, vl) -> ((BItemRole)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BItemRole)et).getAddProcess(), (et, vl) -> ((BItemRole)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BItemRole)et).getUpdDt(), (et, vl) -> ((BItemRole)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BItemRole)et).getUpdUser(), (et, vl) -> ((BItemRole)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BItemRole)et).getUpdProcess(), (et, vl) -> ((BItemRole)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Look up by property name such as "itemId", not the column name ITEM_ID.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds the gateway for the single foreign relation, declared ahead of the block that fills
     * it.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // The key "BItem" matches the property name passed to cfi in foreignBItem. The setter
        // casts to BItem, so any other object type fails here.
        setupEfpg(_efpgMap, et -> ((BItemRole)et).getBItem(), (et, vl) -> ((BItemRole)et).setBItem((BItem)vl), "BItem");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_ITEM_ROLE";
    protected final String _tableDispName = "B_ITEM_ROLE";
    protected final String _tablePropertyName = "BItemRole";
    /**
     * Uses _tableDbName, which must therefore be declared above it.
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("B_ITEM_ROLE", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Only ITEM_ROLE_ID is marked as key and identity; ITEM_ID is an ordinary column in this
     * table.
     */
    protected final ColumnInfo _columnItemRoleId = cci("ITEM_ROLE_ID", "ITEM_ROLE_ID", null, null, Long.class, "itemRoleId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnRoleId = cci("ROLE_ID", "ROLE_ID", null, null, Long.class, "roleId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The nineteenth argument is null for VISIBLE and EDITABLE, so unlike in BItemDbm no
     * class-detail join is attached to them here.
     */
    protected final ColumnInfo _columnVisible = cci("VISIBLE", "VISIBLE", null, null, String.class, "visible", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnEditable = cci("EDITABLE", "EDITABLE", null, null, String.class, "editable", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The nineteenth argument "BItem" ties this column to foreignBItem.
     */
    protected final ColumnInfo _columnItemId = cci("ITEM_ID", "ITEM_ID", null, null, Long.class, "itemId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BItem", null, null, false);
    protected final ColumnInfo _columnRoleCd = cci("ROLE_CD", "ROLE_CD", null, null, String.class, "roleCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Only the columns used by the key, the relation and the audit lists get public accessors; the
     * rest are reached through ccil.
     */
    public ColumnInfo columnItemRoleId() { return _columnItemRoleId; }
    public ColumnInfo columnItemId() { return _columnItemId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a new list of all twelve column fields on each call, in declaration order.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnItemRoleId);
        ls.add(_columnRoleId);
        ls.add(_columnVisible);
        ls.add(_columnEditable);
        ls.add(_columnItemId);
        ls.add(_columnRoleCd);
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
     * The key is ITEM_ROLE_ID alone, consistent with hasCompoundPrimaryKey returning false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnItemRoleId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Maps this table's ITEM_ID to BItemDbm's ITEM_ID with no fixed condition. For example, a role
     * row with ITEM_ID 42 joins the B_ITEM row whose ITEM_ID is 42. Relation number 0 is the only
     * one here, matching the single entry in _efpgMap, and the reverse name "BItemRoleList"
     * matches BItemDbm's referrer.
     */
    public ForeignInfo foreignBItem() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnItemId(), BItemDbm.getInstance().columnItemId());
        return cfi("FK_B_ITEM_ROLE_BITEM", "BItem", this, BItemDbm.getInstance(), mp, 0, BItem.class, false, false, false, false, null, null, false, "BItemRoleList", false);
    }

    /**
     * Insert-time and update-time lists differ: the three ADD_ columns appear only in the
     * before-insert list.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Stored as strings, so a renamed BItemRole, BItemRoleCB or BItemRoleBhv is not caught here at
     * compile time.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BItemRole"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BItemRoleCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BItemRoleBhv"; }

    public Class<BItemRole> getEntityType() { return BItemRole.class; }

    public BItemRole newEntity() { return new BItemRole(); }

    /**
     * Both accept methods cast to BItemRole, so entities of other tables throw ClassCastException.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BItemRole)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BItemRole)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
