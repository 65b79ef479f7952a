/*
 * Describes table B_COL_ROLE and its entity BColRole to DBFlute's AbstractDBMeta through one
 * instance built eagerly at class load. Lambda gateways read and write each entity property by
 * name, and one ColumnInfo field describes each of the twelve columns. The class also declares a
 * single-column primary key, a foreign key from COL_ID to BCol, and six ADD_/UPD_ common columns.
 * Field initializers and instance initializer blocks run top to bottom, so each gateway map is
 * declared before the block that fills it, and initializeInformationResource runs only after every
 * column field is assigned.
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
 * The DB meta of B_COL_ROLE. (Singleton)
 */
public class BColRoleDbm extends AbstractDBMeta {

    /**
     * The instance is built once during class initialization, and the constructor is private, so
     * getInstance hands every caller this same object.
     */
    private static final BColRoleDbm _instance = new BColRoleDbm();
    private BColRoleDbm() {}
    public static BColRoleDbm getInstance() { return _instance; }

    /**
     * These four read the DBCurrent singleton on every call instead of storing the values, so each
     * call returns whatever DBCurrent reports at that moment.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * The map is keyed by property name, such as "roleCd". It must be declared above the
     * initializer block that calls xsetupEpg; otherwise that method would be handed a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Each entry pairs a getter lambda with a setter lambda for one property. Long and
        // timestamp values pass through ctl or cttp, while String properties are cast directly, so
        // a non-String value there throws ClassCastException and a null passes through unchanged.
        setupEpg(_epgMap, et -> ((BColRole)et).getColRoleId(), (et, vl) -> ((BColRole)et).setColRoleId(ctl(vl)), "colRoleId");
        setupEpg(_epgMap, et -> ((BColRole)et).getRoleId(), (et, vl) -> ((BColRole)et).setRoleId(ctl(vl)), "roleId");
        setupEpg(_epgMap, et -> ((BColRole)et).getColId(), (et, vl) -> ((BColRole)et).setColId(ctl(vl)), "colId");
        setupEpg(_epgMap, et -> ((BColRole)et).getVisible(), (et, vl) -> ((BColRole)et).setVisible((String)vl), "visible");
        setupEpg(_epgMap, et -> ((BColRole)et).getEditable(), (et, vl) -> ((BColRole)et).setEditable((String)vl), "editable");
        setupEpg(_epgMap, et -> ((BColRole)et).getRoleCd(), (et, vl) -> ((BColRole)et).setRoleCd((String)vl), "roleCd");
        setupEpg(_epgMap, et -> ((BColRole)et).getAddDt(), (et, vl) -> ((BColRole)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BColRole)et).getAddUser(), (et, vl) -> ((BColRole)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BColRole)et).getAddProcess(), (et, vl) -> ((BColRole)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BColRole)et).getUpdDt(), (et, vl) -> ((BColRole)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BColRole)et).getUpdUser(), (et, vl) -> ((BColRole)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BColRole)et).getUpdProcess(), (et, vl) -> ((BColRole)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up a gateway in the map filled above; for example, "colId" yields the pair that calls
     * getColId and setColId.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * This map holds relation properties. Its only key is "BCol", the same name that foreignBCol
     * and COL_ID's column info use, and its setter casts the incoming value to BCol.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((BColRole)et).getBCol(), (et, vl) -> ((BColRole)et).setBCol((BCol)vl), "BCol");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * The DB, display and SQL names all use the literal B_COL_ROLE; only the property name takes
     * the entity form BColRole.
     */
    protected final String _tableDbName = "B_COL_ROLE";
    protected final String _tableDispName = "B_COL_ROLE";
    protected final String _tablePropertyName = "BColRole";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_COL_ROLE", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * This is the key column: the three booleans after the property name are all true only here.
     * The middle one is false on B_COL_VALID's key, which lines up with this class returning true
     * from hasIdentity.
     */
    protected final ColumnInfo _columnColRoleId = cci("COL_ROLE_ID", "COL_ROLE_ID", null, null, Long.class, "colRoleId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnRoleId = cci("ROLE_ID", "ROLE_ID", null, null, Long.class, "roleId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The "BCol" argument ties this column to the foreign property that foreignBCol builds.
     */
    protected final ColumnInfo _columnColId = cci("COL_ID", "COL_ID", null, null, Long.class, "colId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BCol", null, null, false);
    protected final ColumnInfo _columnVisible = cci("VISIBLE", "VISIBLE", null, null, String.class, "visible", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnEditable = cci("EDITABLE", "EDITABLE", null, null, String.class, "editable", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnRoleCd = cci("ROLE_CD", "ROLE_CD", null, null, String.class, "roleCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The six ADD_ and UPD_ columns are the only ones with a true among the flags after the size
     * arguments, and they are the same six that getCommonColumnInfoList returns.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors exist for the key, the foreign-key column and the common columns, which are the
     * ones that cpui, foreignBCol and the common-column lists call.
     */
    public ColumnInfo columnColRoleId() { return _columnColRoleId; }
    public ColumnInfo columnColId() { return _columnColId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Adds all twelve column fields in declaration order. Adding a column means adding a field, an
     * entry here and a gateway in xsetupEpg.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnColRoleId);
        ls.add(_columnRoleId);
        ls.add(_columnColId);
        ls.add(_columnVisible);
        ls.add(_columnEditable);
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
     * The key is built from COL_ROLE_ID alone, consistent with hasCompoundPrimaryKey returning
     * false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnColRoleId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * The map pairs this table's COL_ID with BCol's COL_ID, so a row with colId 7 links to the
     * BCol row whose colId is 7. COL_ID is not this table's key, so several rows can carry the
     * same colId. That fits the false flag after BCol.class and the "BColRoleList" name, where
     * BColValidDbm passes true and "BColValidAsOne".
     */
    public ForeignInfo foreignBCol() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnColId(), BColDbm.getInstance().columnColId());
        return cfi("FK_B_COL_ROLE_BCOL", "BCol", this, BColDbm.getInstance(), mp, 0, BCol.class, false, false, false, false, null, null, false, "BColRoleList", false);
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * Each of these builds a new list on every call. The before-insert list holds all six common
     * columns, while the before-update list keeps only the three UPD_ ones, leaving the ADD_
     * columns out.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These are fully qualified class names held as plain strings, so renaming or moving those
     * classes will not update them.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BColRole"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BColRoleCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BColRoleBhv"; }

    public Class<BColRole> getEntityType() { return BColRole.class; }

    public BColRole newEntity() { return new BColRole(); }

    /**
     * Casts to BColRole before delegating, so any other entity type throws ClassCastException; the
     * extract methods pass the entity on uncast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BColRole)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BColRole)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
