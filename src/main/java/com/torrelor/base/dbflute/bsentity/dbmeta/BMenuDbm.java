/*
 * Describes the B_MENU table to DBFlute as one shared metadata object: its columns, single-column
 * primary key, two foreign relations and audit columns. Field initializers and instance blocks run
 * top to bottom, so the property-gateway maps are filled first, then the column fields are built,
 * and only then are the framework's information resources initialized from them. Callers read and
 * write entity values by property name through findPropertyGateway and findForeignPropertyGateway.
 * The relations reach the VDictDbm and BScreenDbm singletons, and the VDict join carries a culture
 * condition.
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
 * The DB meta of B_MENU. (Singleton)
 */
public class BMenuDbm extends AbstractDBMeta {

    /**
     * Built once during class initialization; with the private constructor below, every metadata
     * lookup shares this one set of maps and column objects.
     */
    private static final BMenuDbm _instance = new BMenuDbm();
    private BMenuDbm() {}
    public static BMenuDbm getInstance() { return _instance; }

    /**
     * These four read DBCurrent on every call instead of caching, so they always mirror the shared
     * project settings.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Must stay above the initializer block that follows: instance initializers run in textual
     * order, so calling xsetupEpg before this field is assigned would hand it a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Registers one getter and one setter lambda per column, keyed by the camel-case property name
     * ("menuId", not "MENU_ID"). Long properties pass the incoming value through ctl and
     * timestamps through cttp, while String properties are plain casts, so writing an Integer into
     * urlPath through its gateway throws ClassCastException.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BMenu)et).getMenuId(), (et, vl) -> ((BMenu)et).setMenuId(ctl(vl)), "menuId");
        setupEpg(_epgMap, et -> ((BMenu)et).getDictId(), (et, vl) -> ((BMenu)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((BMenu)et).getScreenId(), (et, vl) -> ((BMenu)et).setScreenId(ctl(vl)), "screenId");
        setupEpg(_epgMap, et -> ((BMenu)et).getDelFlg(), (et, vl) -> ((BMenu)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BMenu)et).getMenuGrpId(), (et, vl) -> ((BMenu)et).setMenuGrpId(ctl(vl)), "menuGrpId");
        setupEpg(_epgMap, et -> ((BMenu)et).getUrlPath(), (et, vl) -> ((BMenu)et).setUrlPath((String)vl), "urlPath");
        // viewOrder is a String here, matching the VARCHAR column defined below, so it is cast
        // rather than passed through ctl.
        setupEpg(_epgMap, et -> ((BMenu)et).getViewOrder(), (et, vl) -> ((BMenu)et).setViewOrder((String)vl), "viewOrder");
        setupEpg(_epgMap, et -> ((BMenu)et).getAddDt(), (et, vl) -> ((BMenu)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BMenu)et).getAddUser(), (et, vl) -> ((BMenu)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BMenu)et).getAddProcess(), (et, vl) -> ((BMenu)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BMenu)et).getUpdDt(), (et, vl) -> ((BMenu)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BMenu)et).getUpdUser(), (et, vl) -> ((BMenu)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BMenu)et).getUpdProcess(), (et, vl) -> ((BMenu)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up the scalar gateways registered above, so the argument must be a property name such
     * as "dictId".
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Kept apart from _epgMap because these gateways get and set related entity objects (VDict,
     * BScreen) rather than column values.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // The key "VDict" must match the foreign property name given to cfi in foreignVDict and
        // the name written into the DICT_ID column definition.
        setupEfpg(_efpgMap, et -> ((BMenu)et).getVDict(), (et, vl) -> ((BMenu)et).setVDict((VDict)vl), "VDict");
        setupEfpg(_efpgMap, et -> ((BMenu)et).getBScreen(), (et, vl) -> ((BMenu)et).setBScreen((BScreen)vl), "BScreen");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * The database, display and SQL names are all B_MENU, while the property name matches the
     * entity class BMenu.
     */
    protected final String _tableDbName = "B_MENU";
    protected final String _tableDispName = "B_MENU";
    protected final String _tablePropertyName = "BMenu";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_MENU", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The three true flags mark MENU_ID as primary key, auto-increment and not null, which
     * hasIdentity and cpui below agree with. Precision 19 is enough digits for Long.MAX_VALUE
     * (9,223,372,036,854,775,807).
     */
    protected final ColumnInfo _columnMenuId = cci("MENU_ID", "MENU_ID", null, null, Long.class, "menuId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The "VDict" argument ties this column to the foreignVDict relation; the not-null flag is
     * false, so DICT_ID may be null.
     */
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "VDict", null, null, false);
    protected final ColumnInfo _columnScreenId = cci("SCREEN_ID", "SCREEN_ID", null, null, Long.class, "screenId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BScreen", null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMenuGrpId = cci("MENU_GRP_ID", "MENU_GRP_ID", null, null, Long.class, "menuGrpId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnUrlPath = cci("URL_PATH", "URL_PATH", null, null, String.class, "urlPath", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnViewOrder = cci("VIEW_ORDER", "VIEW_ORDER", null, null, String.class, "viewOrder", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The audit columns are the only ones with the common-column flag after the size arguments set
     * to true, matching getCommonColumnInfoList. Size 19 fits the text form yyyy-MM-dd HH:mm:ss,
     * which is 19 characters.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Dedicated accessors exist for the key, foreign-key and audit columns; DEL_FLG, MENU_GRP_ID,
     * URL_PATH and VIEW_ORDER appear within this class only as fields and in the ccil list.
     */
    public ColumnInfo columnMenuId() { return _columnMenuId; }
    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnScreenId() { return _columnScreenId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Builds a new list on every call, in table column order. Keep it in step with the column
     * fields and with xsetupEpg whenever a column is added or removed.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnMenuId);
        ls.add(_columnDictId);
        ls.add(_columnScreenId);
        ls.add(_columnDelFlg);
        ls.add(_columnMenuGrpId);
        ls.add(_columnUrlPath);
        ls.add(_columnViewOrder);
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
     * The primary key is the single column MENU_ID, which is why hasCompoundPrimaryKey answers
     * false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnMenuId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    public ForeignInfo foreignVDict() {
        // Pairs the local DICT_ID with VDict's DICT_ID; the linked map keeps pairs in insertion
        // order, which matters only for multi-column relations.
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), VDictDbm.getInstance().columnDictId());
        // The fixed condition filters the joined VDict on CULTURE_ID, using the cultureId
        // parameter named in the next argument. With cultureId 2, a menu whose DICT_ID is 15 joins
        // only the VDict row with DICT_ID 15 and CULTURE_ID 2. The null after the bind comment is
        // the literal that the bound value replaces.
        return cfi("FK_B_MENU_VDICT", "VDict", this, VDictDbm.getInstance(), mp, 0, VDict.class, false, false, false, false, "$$foreignAlias$$.CULTURE_ID = /*$$locationBase$$.parameterMapVDict.cultureId*/null", newArrayList("cultureId"), false, null, false);
    }

    public ForeignInfo foreignBScreen() {
        // This is a plain key-to-key relation with no fixed condition, and relation number 1 keeps
        // it apart from the VDict relation numbered 0.
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnScreenId(), BScreenDbm.getInstance().columnScreenId());
        return cfi("FK_B_MENU_BSCREEN", "BScreen", this, BScreenDbm.getInstance(), mp, 1, BScreen.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * True because MENU_ID is the auto-increment key, so the database generates its value.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * The insert list covers all six audit columns, including the UPD_ ones. The update list below
     * drops ADD_DT, ADD_USER and ADD_PROCESS, so those stay out of the common columns on update.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These fully qualified names are plain text, so they must be edited by hand if BMenu, BMenuCB
     * or BMenuBhv move.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BMenu"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BMenuCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BMenuBhv"; }

    public Class<BMenu> getEntityType() { return BMenu.class; }

    public BMenu newEntity() { return new BMenu(); }

    /**
     * Casts to BMenu before delegating, so passing another entity type fails with
     * ClassCastException; the two extract methods below take any Entity without a cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BMenu)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BMenu)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
