/*
 * Describes the B_SCREEN table to DBFlute through one shared instance. It holds column metadata,
 * property gateways for BScreen, two foreign relations that both start from DICT_ID (VDict with a
 * culture filter, BDict without one), and two referrer relations from B_ITEM and B_SCREEN_ROLE.
 * Construction follows textual order: gateway maps first, then thirteen ColumnInfo fields, then
 * initializeInformationResource. Other tables' metas are fetched only inside the relation methods,
 * so building this instance does not construct them.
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
 * The DB meta of B_SCREEN. (Singleton)
 */
public class BScreenDbm extends AbstractDBMeta {

    /**
     * Initialized once with the class. Because the constructor is private, getInstance is the only
     * way to obtain it.
     */
    private static final BScreenDbm _instance = new BScreenDbm();
    private BScreenDbm() {}
    public static BScreenDbm getInstance() { return _instance; }

    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keyed by property name. The next initializer writes into it, so this field must stay above
     * that block.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Thirteen gateways, one per column, in the same order as ccil. screenId and dictId pass
     * through ctl and the two timestamps through cttp. All other properties are cast to String, so
     * a non-String value throws ClassCastException.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BScreen)et).getScreenId(), (et, vl) -> ((BScreen)et).setScreenId(ctl(vl)), "screenId");
        setupEpg(_epgMap, et -> ((BScreen)et).getScreenCd(), (et, vl) -> ((BScreen)et).setScreenCd((String)vl), "screenCd");
        setupEpg(_epgMap, et -> ((BScreen)et).getSystemType(), (et, vl) -> ((BScreen)et).setSystemType((String)vl), "systemType");
        setupEpg(_epgMap, et -> ((BScreen)et).getVisible(), (et, vl) -> ((BScreen)et).setVisible((String)vl), "visible");
        setupEpg(_epgMap, et -> ((BScreen)et).getDictId(), (et, vl) -> ((BScreen)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((BScreen)et).getSystemTypeNm(), (et, vl) -> ((BScreen)et).setSystemTypeNm((String)vl), "systemTypeNm");
        setupEpg(_epgMap, et -> ((BScreen)et).getDelFlg(), (et, vl) -> ((BScreen)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BScreen)et).getAddDt(), (et, vl) -> ((BScreen)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BScreen)et).getAddUser(), (et, vl) -> ((BScreen)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BScreen)et).getAddProcess(), (et, vl) -> ((BScreen)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BScreen)et).getUpdDt(), (et, vl) -> ((BScreen)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BScreen)et).getUpdUser(), (et, vl) -> ((BScreen)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BScreen)et).getUpdProcess(), (et, vl) -> ((BScreen)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Keys follow property spelling, for example "systemType" rather than "SYSTEM_TYPE".
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Two relation gateways, "VDict" and "BDict". Both read and write entities that are reached
     * through the same DICT_ID value.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // Each writer casts to its own relation type, VDict here and BDict on the next line, so a
        // mismatched value fails at the cast.
        setupEfpg(_efpgMap, et -> ((BScreen)et).getVDict(), (et, vl) -> ((BScreen)et).setVDict((VDict)vl), "VDict");
        setupEfpg(_efpgMap, et -> ((BScreen)et).getBDict(), (et, vl) -> ((BScreen)et).setBDict((BDict)vl), "BDict");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_SCREEN";
    protected final String _tableDispName = "B_SCREEN";
    protected final String _tablePropertyName = "BScreen";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_SCREEN", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The key entry has true in the three boolean positions after the property name. It lists two
     * referrers, "BItemList,BScreenRoleList", which match the two referrer methods below.
     */
    protected final ColumnInfo _columnScreenId = cci("SCREEN_ID", "SCREEN_ID", null, null, Long.class, "screenId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, "BItemList,BScreenRoleList", null, false);
    protected final ColumnInfo _columnScreenCd = cci("SCREEN_CD", "SCREEN_CD", null, null, String.class, "screenCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSystemType = cci("SYSTEM_TYPE", "SYSTEM_TYPE", null, null, String.class, "systemType", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnVisible = cci("VISIBLE", "VISIBLE", null, null, String.class, "visible", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * Lists both "VDict" and "BDict" as comma-separated foreign relations, because both joins use
     * this one column.
     */
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "VDict,BDict", null, null, false);
    protected final ColumnInfo _columnSystemTypeNm = cci("SYSTEM_TYPE_NM", "SYSTEM_TYPE_NM", null, null, String.class, "systemTypeNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The six ADD_ and UPD_ columns pass true at the position where every other column passes
     * false, the same six that getCommonColumnInfoList returns.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Public accessors cover the key, DICT_ID and the audit columns. SCREEN_CD, SYSTEM_TYPE,
     * VISIBLE, SYSTEM_TYPE_NM and DEL_FLG appear only as fields and in ccil.
     */
    public ColumnInfo columnScreenId() { return _columnScreenId; }
    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a new thirteen-entry list each call, in declaration order. The
     * initializeInformationResource block after it must stay below every ColumnInfo field so that
     * those fields are not null when it runs.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnScreenId);
        ls.add(_columnScreenCd);
        ls.add(_columnSystemType);
        ls.add(_columnVisible);
        ls.add(_columnDictId);
        ls.add(_columnSystemTypeNm);
        ls.add(_columnDelFlg);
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
     * A single-column key on SCREEN_ID, which is why hasCompoundPrimaryKey is false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnScreenId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Joins DICT_ID to VDict's DICT_ID and also requires CULTURE_ID to equal the cultureId
     * parameter. For example, a screen with DICT_ID 3 and cultureId C reaches only the VDict row
     * keyed by 3 and C. This is relation number 0.
     */
    public ForeignInfo foreignVDict() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), VDictDbm.getInstance().columnDictId());
        return cfi("FK_B_SCREEN_VDICT", "VDict", this, VDictDbm.getInstance(), mp, 0, VDict.class, false, false, false, false, "$$foreignAlias$$.CULTURE_ID = /*$$locationBase$$.parameterMapVDict.cultureId*/null", newArrayList("cultureId"), false, null, false);
    }

    /**
     * Uses the same DICT_ID as foreignVDict but has no fixed condition and no parameters, so it
     * matches BDict on DICT_ID alone. This is relation number 1.
     */
    public ForeignInfo foreignBDict() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), BDictDbm.getInstance().columnDictId());
        return cfi("FK_B_SCREEN_BDICT", "BDict", this, BDictDbm.getInstance(), mp, 1, BDict.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * One screen to many B_ITEM rows, through B_ITEM.SCREEN_ID. "BScreen" is the property name the
     * item side uses to point back.
     */
    public ReferrerInfo referrerBItemList() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnScreenId(), BItemDbm.getInstance().columnScreenId());
        return cri("FK_B_ITEM_BSCREEN", "BItemList", this, BItemDbm.getInstance(), mp, false, "BScreen");
    }

    /**
     * One screen to many B_SCREEN_ROLE rows, through their SCREEN_ID, with "BScreen" as the
     * reverse property name.
     */
    public ReferrerInfo referrerBScreenRoleList() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnScreenId(), BScreenRoleDbm.getInstance().columnScreenId());
        return cri("FK_B_SCREEN_ROLE_BSCREEN", "BScreenRoleList", this, BScreenRoleDbm.getInstance(), mp, false, "BScreen");
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * The insert list holds all six audit columns. The update list holds only the three UPD_ ones,
     * so ADD_ values stay out of the update set.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Unchecked class-name strings that must be kept in step by hand if BScreen, BScreenCB or
     * BScreenBhv is renamed or moved.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BScreen"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BScreenCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BScreenBhv"; }

    public Class<BScreen> getEntityType() { return BScreen.class; }

    public BScreen newEntity() { return new BScreen(); }

    /**
     * Casts to BScreen before delegating, so any other entity type throws ClassCastException. Both
     * extract methods take a plain Entity with no cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BScreen)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BScreen)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
