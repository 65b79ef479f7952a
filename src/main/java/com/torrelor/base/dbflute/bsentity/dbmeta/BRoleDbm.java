/*
 * Describes the B_ROLE table to DBFlute through one shared instance. It holds column metadata,
 * getter and setter lambdas for BRole properties, a foreign relation to VDict and a referrer
 * relation from B_ROLE_GRP_DTL. Java runs field initializers and initializer blocks top to bottom,
 * so construction fills both gateway maps first, then builds the ColumnInfo fields, and only then
 * runs initializeInformationResource. Relations to other tables are built inside methods when
 * those methods are called, so no other meta singleton is touched while this one is constructed.
 * Project names and the database definition are read from DBCurrent on every call instead of being
 * stored here.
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
 * The DB meta of B_ROLE. (Singleton)
 */
public class BRoleDbm extends AbstractDBMeta {

    /**
     * Created once during class initialization. The private constructor leaves getInstance as the
     * only way in, so every caller shares this object and its maps.
     */
    private static final BRoleDbm _instance = new BRoleDbm();
    private BRoleDbm() {}
    public static BRoleDbm getInstance() { return _instance; }

    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keyed by camelCase property name, for example "roleId". The initializer block right after it
     * must stay below this field so that the map exists when setupEpg writes into it.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Registers one reader and one writer for each of the eleven columns, in the same order ccil
     * lists them. Long properties pass the incoming value through ctl and timestamps go through
     * cttp. String properties are cast directly, so writing a non-String value to roleCd throws
     * ClassCastException.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BRole)et).getRoleId(), (et, vl) -> ((BRole)et).setRoleId(ctl(vl)), "roleId");
        setupEpg(_epgMap, et -> ((BRole)et).getRoleCd(), (et, vl) -> ((BRole)et).setRoleCd((String)vl), "roleCd");
        setupEpg(_epgMap, et -> ((BRole)et).getDictId(), (et, vl) -> ((BRole)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((BRole)et).getDelFlg(), (et, vl) -> ((BRole)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BRole)et).getRoleNm(), (et, vl) -> ((BRole)et).setRoleNm((String)vl), "roleNm");
        setupEpg(_epgMap, et -> ((BRole)et).getAddDt(), (et, vl) -> ((BRole)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BRole)et).getAddUser(), (et, vl) -> ((BRole)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BRole)et).getAddProcess(), (et, vl) -> ((BRole)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BRole)et).getUpdDt(), (et, vl) -> ((BRole)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BRole)et).getUpdUser(), (et, vl) -> ((BRole)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BRole)et).getUpdProcess(), (et, vl) -> ((BRole)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up the property spelling, so "roleId" is a key here while the column name "ROLE_ID" is
     * not.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Relation gateways keyed by relation property name. Here the only key is "VDict", and its
     * writer casts the value to VDict.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((BRole)et).getVDict(), (et, vl) -> ((BRole)et).setVDict((VDict)vl), "VDict");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_ROLE";
    protected final String _tableDispName = "B_ROLE";
    protected final String _tablePropertyName = "BRole";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_ROLE", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * This is the only entry that passes true in all three boolean positions after the property
     * name. It names "BRoleGrpDtlList" as its referrer list, which matches referrerBRoleGrpDtlList
     * below, and cpui builds the key from this column.
     */
    protected final ColumnInfo _columnRoleId = cci("ROLE_ID", "ROLE_ID", null, null, Long.class, "roleId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, "BRoleGrpDtlList", null, false);
    protected final ColumnInfo _columnRoleCd = cci("ROLE_CD", "ROLE_CD", null, null, String.class, "roleCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * Names "VDict" in its foreign-list position, which ties DICT_ID to foreignVDict.
     */
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "VDict", null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnRoleNm = cci("ROLE_NM", "ROLE_NM", null, null, String.class, "roleNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The six ADD_ and UPD_ entries pass true at the position where every other column passes
     * false. They are the same six columns that getCommonColumnInfoList returns.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Public accessors exist only for the key, the foreign-key column and the six common columns.
     * ROLE_CD, DEL_FLG and ROLE_NM appear only as fields and in ccil.
     */
    public ColumnInfo columnRoleId() { return _columnRoleId; }
    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a new list on each call, in the same order as the gateway registration. It reads the
     * column fields, so the initializeInformationResource block that follows must stay below all
     * of them, or it would see nulls.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnRoleId);
        ls.add(_columnRoleCd);
        ls.add(_columnDictId);
        ls.add(_columnDelFlg);
        ls.add(_columnRoleNm);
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
     * Builds the primary-key description from ROLE_ID alone, which is why hasCompoundPrimaryKey
     * answers false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnRoleId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Joins DICT_ID to VDict's DICT_ID and adds a fixed condition on CULTURE_ID, bound to the
     * cultureId parameter named in the list after it. For example, a role with DICT_ID 12 and
     * cultureId C matches only the VDict row that has DICT_ID 12 and CULTURE_ID C. The 0 is this
     * relation's number, and it is the only foreign relation here.
     */
    public ForeignInfo foreignVDict() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), VDictDbm.getInstance().columnDictId());
        return cfi("FK_B_ROLE_VDICT", "VDict", this, VDictDbm.getInstance(), mp, 0, VDict.class, false, false, false, false, "$$foreignAlias$$.CULTURE_ID = /*$$locationBase$$.parameterMapVDict.cultureId*/null", newArrayList("cultureId"), false, null, false);
    }

    /**
     * Describes the one-to-many link from ROLE_ID to B_ROLE_GRP_DTL.ROLE_ID. "BRole" is the
     * reverse property name, and BRoleGrpDtlDbm.foreignBRole names "BRoleGrpDtlList" back, so the
     * two names must be changed together.
     */
    public ReferrerInfo referrerBRoleGrpDtlList() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnRoleId(), BRoleGrpDtlDbm.getInstance().columnRoleId());
        return cri("FK_B_ROLE_GRP_DTL_BROLE", "BRoleGrpDtlList", this, BRoleGrpDtlDbm.getInstance(), mp, false, "BRole");
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * Before insert all six audit columns are listed. Before update only UPD_DT, UPD_USER and
     * UPD_PROCESS are listed, so the ADD_ columns are not part of the update set.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These are fully qualified names held as plain strings, which the compiler does not check.
     * Renaming BRole, BRoleCB or BRoleBhv means editing them by hand.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BRole"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BRoleCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BRoleBhv"; }

    public Class<BRole> getEntityType() { return BRole.class; }

    public BRole newEntity() { return new BRole(); }

    /**
     * Casts to BRole before delegating, so another entity type throws ClassCastException. The
     * extract methods below accept any Entity without a cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BRole)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BRole)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
