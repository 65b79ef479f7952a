/*
 * Describes the B_SCREEN_ROLE table to the DBFlute runtime as one shared, eagerly built instance:
 * its eleven columns, single identity primary key, version column, six common columns and one
 * foreign relation to B_SCREEN. Instance initializers first fill two maps of property gateways,
 * which let generic code read and write a BScreenRole by property name. They then build the column
 * metadata that the rest of the class returns. Field declarations and initializer blocks run in
 * source order, so each map and column field must stay above the block that uses it.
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
 * The DB meta of B_SCREEN_ROLE. (Singleton)
 */
public class BScreenRoleDbm extends AbstractDBMeta {

    /**
     * Created during class initialization and reached only through getInstance, so every caller
     * shares one metadata object; the private constructor stops other code from making a second
     * one.
     */
    private static final BScreenRoleDbm _instance = new BScreenRoleDbm();
    private BScreenRoleDbm() {}
    public static BScreenRoleDbm getInstance() { return _instance; }

    /**
     * These values are not stored here but read from the DBCurrent singleton on each call, so all
     * three meta classes in this package report the same project settings.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Maps property names such as "screenRoleId" to read/write gateways. It is declared above the
     * initializer that calls xsetupEpg; moving that block higher would run the setup against a
     * null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Long columns pass the raw value through ctl, and timestamps through cttp, before the
        // setter. String columns use a plain cast, so writing a non-String object to "visible"
        // through its gateway throws ClassCastException.
        setupEpg(_epgMap, et -> ((BScreenRole)et).getScreenRoleId(), (et, vl) -> ((BScreenRole)et).setScreenRoleId(ctl(vl)), "screenRoleId");
        setupEpg(_epgMap, et -> ((BScreenRole)et).getVisible(), (et, vl) -> ((BScreenRole)et).setVisible((String)vl), "visible");
        setupEpg(_epgMap, et -> ((BScreenRole)et).getScreenId(), (et, vl) -> ((BScreenRole)et).setScreenId(ctl(vl)), "screenId");
        setupEpg(_epgMap, et -> ((BScreenRole)et).getRoleId(), (et, vl) -> ((BScreenRole)et).setRoleId(ctl(vl)), "roleId");
        setupEpg(_epgMap, et -> ((BScreenRole)et).getVersionNo(), (et, vl) -> ((BScreenRole)et).setVersionNo(ctl(vl)), "versionNo");
        setupEpg(_epgMap, et -> ((BScreenRole)et).getAddDt(), (et, vl) -> ((BScreenRole)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BScreenRole)et).getAddUser(), (et, vl) -> ((BScreenRole)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BScreenRole)et).getAddProcess(), (et, vl) -> ((BScreenRole)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BScreenRole)et).getUpdDt(), (et, vl) -> ((BScreenRole)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BScreenRole)et).getUpdUser(), (et, vl) -> ((BScreenRole)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BScreenRole)et).getUpdProcess(), (et, vl) -> ((BScreenRole)et).setUpdProcess((String)vl), "updProcess");
    }
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds gateways for related entities rather than for columns; only "BScreen" is registered,
     * and its setter casts the incoming value to BScreen.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((BScreenRole)et).getBScreen(), (et, vl) -> ((BScreenRole)et).setBScreen((BScreen)vl), "BScreen");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_SCREEN_ROLE";
    protected final String _tableDispName = "B_SCREEN_ROLE";
    protected final String _tablePropertyName = "BScreenRole";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_SCREEN_ROLE", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The only column with its three flags set to true; cpui and hasIdentity below treat it as the
     * single generated primary key.
     */
    protected final ColumnInfo _columnScreenRoleId = cci("SCREEN_ROLE_ID", "SCREEN_ROLE_ID", null, null, Long.class, "screenRoleId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnVisible = cci("VISIBLE", "VISIBLE", null, null, String.class, "visible", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * Carries "BScreen" as its foreign property name, the same name used by foreignBScreen and by
     * the key in _efpgMap.
     */
    protected final ColumnInfo _columnScreenId = cci("SCREEN_ID", "SCREEN_ID", null, null, Long.class, "screenId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BScreen", null, null, false);
    protected final ColumnInfo _columnRoleId = cci("ROLE_ID", "ROLE_ID", null, null, Long.class, "roleId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnVersionNo = cci("VERSION_NO", "VERSION_NO", null, null, Long.class, "versionNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, OptimisticLockType.VERSION_NO, null, null, null, null, false);
    /**
     * The six ADD_ and UPD_ columns are the only ones whose common-column flag is true, which
     * matches the lists that the getCommonColumnInfo methods return.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Public accessors cover only the key, foreign key, version and common columns; VISIBLE and
     * ROLE_ID are reached through the list that ccil builds.
     */
    public ColumnInfo columnScreenRoleId() { return _columnScreenRoleId; }
    public ColumnInfo columnScreenId() { return _columnScreenId; }
    public ColumnInfo columnVersionNo() { return _columnVersionNo; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Lists all eleven columns in table order, so index 0 is SCREEN_ROLE_ID and index 10 is
     * UPD_PROCESS. The initializeInformationResource block below runs only after every column
     * field above has been assigned.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnScreenRoleId);
        ls.add(_columnVisible);
        ls.add(_columnScreenId);
        ls.add(_columnRoleId);
        ls.add(_columnVersionNo);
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
     * Builds the primary-key info from SCREEN_ROLE_ID alone, which is why hasCompoundPrimaryKey
     * returns false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnScreenRoleId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Pairs local SCREEN_ID with SCREEN_ID from BScreenDbm in a one-entry ordered map, which gives
     * a single-column key. Relation number 0 and reverse property name "BScreenRoleList" go to
     * cfi, and each call builds a new ForeignInfo.
     */
    public ForeignInfo foreignBScreen() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnScreenId(), BScreenDbm.getInstance().columnScreenId());
        return cfi("FK_B_SCREEN_ROLE_BSCREEN", "BScreen", this, BScreenDbm.getInstance(), mp, 0, BScreen.class, false, false, false, false, null, null, false, "BScreenRoleList", false);
    }

    public boolean hasIdentity() { return true; }
    public boolean hasVersionNo() { return true; }
    public ColumnInfo getVersionNoColumnInfo() { return _columnVersionNo; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Only the three UPD_ columns are listed here, while the before-insert list holds all six, so
     * the ADD_ columns are not among those prepared before an update.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These type names are plain strings, so the compiler will not catch a rename or move of these
     * classes; such a change must be mirrored here.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BScreenRole"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BScreenRoleCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BScreenRoleBhv"; }

    public Class<BScreenRole> getEntityType() { return BScreenRole.class; }

    public BScreenRole newEntity() { return new BScreenRole(); }

    /**
     * Both accept methods cast the entity to BScreenRole first, so any other entity type fails
     * with ClassCastException before the map is read.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BScreenRole)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BScreenRole)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
