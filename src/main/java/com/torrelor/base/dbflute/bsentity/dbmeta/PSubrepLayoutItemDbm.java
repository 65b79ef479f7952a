/*
 * Describes the P_SUBREP_LAYOUT_ITEM table to DBFlute through one shared AbstractDBMeta instance.
 * It covers sixteen columns, a single-column identity key, a version-number lock column, six audit
 * columns and two relations, one to PSubrepLayout and one to VDict. The VDict relation carries a
 * fixed join condition that binds a cultureId parameter. Property gateways in two name-keyed maps
 * read and write column values and related entities. All state is built in textual order while the
 * singleton is constructed.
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
 * The DB meta of P_SUBREP_LAYOUT_ITEM. (Singleton)
 */
public class PSubrepLayoutItemDbm extends AbstractDBMeta {

    /**
     * Created when the class is initialized. Constructing it runs every initializer below, so
     * getInstance only ever returns a fully built meta.
     */
    private static final PSubrepLayoutItemDbm _instance = new PSubrepLayoutItemDbm();
    private PSubrepLayoutItemDbm() {}
    public static PSubrepLayoutItemDbm getInstance() { return _instance; }

    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keys are property names such as itemCd. The block after the map fills it straight away,
     * before any later field initializer runs.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Each lambda casts to PSubrepLayoutItem, so a gateway used on any other entity throws
        // ClassCastException. Long and Timestamp values go through ctl and cttp, and String values
        // are cast directly.
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getSubrepLayoutItemId(), (et, vl) -> ((PSubrepLayoutItem)et).setSubrepLayoutItemId(ctl(vl)), "subrepLayoutItemId");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getItemCd(), (et, vl) -> ((PSubrepLayoutItem)et).setItemCd((String)vl), "itemCd");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getSubrepLayoutId(), (et, vl) -> ((PSubrepLayoutItem)et).setSubrepLayoutId(ctl(vl)), "subrepLayoutId");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getDictId(), (et, vl) -> ((PSubrepLayoutItem)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getItemType(), (et, vl) -> ((PSubrepLayoutItem)et).setItemType((String)vl), "itemType");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getVisible(), (et, vl) -> ((PSubrepLayoutItem)et).setVisible((String)vl), "visible");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getItemFormat(), (et, vl) -> ((PSubrepLayoutItem)et).setItemFormat((String)vl), "itemFormat");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getDelFlg(), (et, vl) -> ((PSubrepLayoutItem)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getVersionNo(), (et, vl) -> ((PSubrepLayoutItem)et).setVersionNo(ctl(vl)), "versionNo");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getControlNo(), (et, vl) -> ((PSubrepLayoutItem)et).setControlNo(ctl(vl)), "controlNo");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getAddDt(), (et, vl) -> ((PSubrepLayoutItem)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getAddUser(), (et, vl) -> ((PSubrepLayoutItem)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getAddProcess(), (et, vl) -> ((PSubrepLayoutItem)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getUpdDt(), (et, vl) -> ((PSubrepLayoutItem)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getUpdUser(), (et, vl) -> ((PSubrepLayoutItem)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PSubrepLayoutItem)et).getUpdProcess(), (et, vl) -> ((PSubrepLayoutItem)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up a property name in the map that xsetupEpg filled. Column names such as ITEM_CD are
     * not keys there.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Its two keys, PSubrepLayout and VDict, match the foreign property names on SUBREP_LAYOUT_ID
     * and DICT_ID. They also match the names passed to cfi in the two foreign methods.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((PSubrepLayoutItem)et).getPSubrepLayout(), (et, vl) -> ((PSubrepLayoutItem)et).setPSubrepLayout((PSubrepLayout)vl), "PSubrepLayout");
        setupEfpg(_efpgMap, et -> ((PSubrepLayoutItem)et).getVDict(), (et, vl) -> ((PSubrepLayoutItem)et).setVDict((VDict)vl), "VDict");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "P_SUBREP_LAYOUT_ITEM";
    protected final String _tableDispName = "P_SUBREP_LAYOUT_ITEM";
    protected final String _tablePropertyName = "PSubrepLayoutItem";
    protected final TableSqlName _tableSqlName = new TableSqlName("P_SUBREP_LAYOUT_ITEM", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Arguments follow the base cci order: names, native type, property name, the primary key,
     * auto increment and not-null flags, database type, size, decimal digits, common column flag,
     * lock type, then the foreign property list. Only this column is flagged primary and auto
     * incremented, which agrees with cpui and hasIdentity.
     */
    protected final ColumnInfo _columnSubrepLayoutItemId = cci("SUBREP_LAYOUT_ITEM_ID", "SUBREP_LAYOUT_ITEM_ID", null, null, Long.class, "subrepLayoutItemId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnItemCd = cci("ITEM_CD", "ITEM_CD", null, null, String.class, "itemCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * This column names PSubrepLayout as the foreign property it feeds, just as DICT_ID below
     * names VDict.
     */
    protected final ColumnInfo _columnSubrepLayoutId = cci("SUBREP_LAYOUT_ID", "SUBREP_LAYOUT_ID", null, null, Long.class, "subrepLayoutId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "PSubrepLayout", null, null, false);
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "VDict", null, null, false);
    protected final ColumnInfo _columnItemType = cci("ITEM_TYPE", "ITEM_TYPE", null, null, String.class, "itemType", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnVisible = cci("VISIBLE", "VISIBLE", null, null, String.class, "visible", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnItemFormat = cci("ITEM_FORMAT", "ITEM_FORMAT", null, null, String.class, "itemFormat", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * Carries the VERSION_NO lock type and is the column that getVersionNoColumnInfo returns.
     */
    protected final ColumnInfo _columnVersionNo = cci("VERSION_NO", "VERSION_NO", null, null, Long.class, "versionNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, OptimisticLockType.VERSION_NO, null, null, null, null, false);
    protected final ColumnInfo _columnControlNo = cci("CONTROL_NO", "CONTROL_NO", null, null, Long.class, "controlNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The ADD_ and UPD_ columns set the common column flag, and the same six make up
     * getCommonColumnInfoList.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors exist for the key, foreign key, version and audit columns, which are the ones the
     * methods below call. Within this class, ITEM_CD, ITEM_TYPE, VISIBLE, ITEM_FORMAT, DEL_FLG and
     * CONTROL_NO are reached only through their fields.
     */
    public ColumnInfo columnSubrepLayoutItemId() { return _columnSubrepLayoutItemId; }
    public ColumnInfo columnSubrepLayoutId() { return _columnSubrepLayoutId; }
    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnVersionNo() { return _columnVersionNo; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns all sixteen column infos in declaration order, in a new list on each call. The
     * initializeInformationResource block below follows every column field, so they are all
     * assigned when it runs.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnSubrepLayoutItemId);
        ls.add(_columnItemCd);
        ls.add(_columnSubrepLayoutId);
        ls.add(_columnDictId);
        ls.add(_columnItemType);
        ls.add(_columnVisible);
        ls.add(_columnItemFormat);
        ls.add(_columnDelFlg);
        ls.add(_columnVersionNo);
        ls.add(_columnControlNo);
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
     * Builds the key from the id column alone, matching hasCompoundPrimaryKey returning false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnSubrepLayoutItemId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Relation 0 joins the local SUBREP_LAYOUT_ID to PSubrepLayoutDbm's SUBREP_LAYOUT_ID. Unlike
     * the relation declared in PSubrepLayoutDbm, it is not flagged one-to-one and names no reverse
     * property.
     */
    public ForeignInfo foreignPSubrepLayout() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnSubrepLayoutId(), PSubrepLayoutDbm.getInstance().columnSubrepLayoutId());
        return cfi("FK_P_SUBREP_LAYOUT_ITEM_PSUBREPLAYOUT", "PSubrepLayout", this, PSubrepLayoutDbm.getInstance(), mp, 0, PSubrepLayout.class, false, false, false, false, null, null, false, null, false);
    }

    public ForeignInfo foreignVDict() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), VDictDbm.getInstance().columnDictId());
        // Relation 1 joins the local DICT_ID to VDictDbm's DICT_ID and adds a fixed condition. In
        // that condition, $$foreignAlias$$ stands for the joined VDict alias and the bind comment
        // takes cultureId from parameterMapVDict. The trailing null is the 2-way SQL test value
        // that the bound parameter replaces, and the list declares cultureId as the condition's
        // one dynamic parameter. With cultureId 3, for example, the join becomes DICT_ID = DICT_ID
        // and CULTURE_ID = 3.
        return cfi("FK_P_SUBREP_LAYOUT_ITEM_VDICT", "VDict", this, VDictDbm.getInstance(), mp, 1, VDict.class, false, false, false, false, "$$foreignAlias$$.CULTURE_ID = /*$$locationBase$$.parameterMapVDict.cultureId*/null", newArrayList("cultureId"), false, null, false);
    }

    /**
     * Agrees with the auto increment flag on SUBREP_LAYOUT_ITEM_ID.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasVersionNo() { return true; }
    public ColumnInfo getVersionNoColumnInfo() { return _columnVersionNo; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * The insert list holds all six audit columns, and the update list below holds only the three
     * UPD_ columns.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These are unchecked strings, so renaming the entity, condition bean or behavior class leaves
     * them stale.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PSubrepLayoutItem"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PSubrepLayoutItemCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PSubrepLayoutItemBhv"; }

    public Class<PSubrepLayoutItem> getEntityType() { return PSubrepLayoutItem.class; }

    public PSubrepLayoutItem newEntity() { return new PSubrepLayoutItem(); }

    /**
     * Casts to PSubrepLayoutItem, so another entity type throws ClassCastException. The extract
     * methods do no cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PSubrepLayoutItem)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PSubrepLayoutItem)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
