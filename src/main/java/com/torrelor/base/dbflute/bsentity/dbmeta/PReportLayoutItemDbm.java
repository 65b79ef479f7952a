/*
 * Describes P_REPORT_LAYOUT_ITEM to the DBFlute runtime as a singleton. It holds 16 column
 * definitions, a single-column key on REPORT_LAYOUT_ITEM_ID, an optimistic-lock version column,
 * six audit columns and one relation from DICT_ID to VDict. That relation carries a fixed join
 * condition on CULTURE_ID whose value comes from a cultureId parameter at query time. Column
 * gateways and the relation gateway sit in separate maps, each filled by an instance block placed
 * after its field. The information resource is initialized only once every column field is
 * assigned.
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
 * The DB meta of P_REPORT_LAYOUT_ITEM. (Singleton)
 */
public class PReportLayoutItemDbm extends AbstractDBMeta {

    /**
     * Created during class initialization and reached only through getInstance(), since the
     * constructor is private.
     */
    private static final PReportLayoutItemDbm _instance = new PReportLayoutItemDbm();
    private PReportLayoutItemDbm() {}
    public static PReportLayoutItemDbm getInstance() { return _instance; }

    /**
     * These delegate to DBCurrent on each call, so project-wide settings are not duplicated per
     * table.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * The instance block below fills this map and depends on it already being assigned, because
     * initializers run top to bottom.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // There are 16 gateways for 16 columns. The five Long properties (the item id, DICT_ID,
        // REPORT_LAYOUT_ID, VERSION_NO, CONTROL_NO) are converted by ctl, and ADD_DT and UPD_DT by
        // cttp. The remaining nine only cast to String, so a wrong value type throws
        // ClassCastException.
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getReportLayoutItemId(), (et, vl) -> ((PReportLayoutItem)et).setReportLayoutItemId(ctl(vl)), "reportLayoutItemId");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getItemCd(), (et, vl) -> ((PReportLayoutItem)et).setItemCd((String)vl), "itemCd");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getDictId(), (et, vl) -> ((PReportLayoutItem)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getDelFlg(), (et, vl) -> ((PReportLayoutItem)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getReportLayoutId(), (et, vl) -> ((PReportLayoutItem)et).setReportLayoutId(ctl(vl)), "reportLayoutId");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getItemType(), (et, vl) -> ((PReportLayoutItem)et).setItemType((String)vl), "itemType");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getVisible(), (et, vl) -> ((PReportLayoutItem)et).setVisible((String)vl), "visible");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getItemFormat(), (et, vl) -> ((PReportLayoutItem)et).setItemFormat((String)vl), "itemFormat");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getVersionNo(), (et, vl) -> ((PReportLayoutItem)et).setVersionNo(ctl(vl)), "versionNo");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getControlNo(), (et, vl) -> ((PReportLayoutItem)et).setControlNo(ctl(vl)), "controlNo");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getAddDt(), (et, vl) -> ((PReportLayoutItem)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getAddUser(), (et, vl) -> ((PReportLayoutItem)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getAddProcess(), (et, vl) -> ((PReportLayoutItem)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getUpdDt(), (et, vl) -> ((PReportLayoutItem)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getUpdUser(), (et, vl) -> ((PReportLayoutItem)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PReportLayoutItem)et).getUpdProcess(), (et, vl) -> ((PReportLayoutItem)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Covers column properties only. The "VDict" relation is resolved by
     * findForeignPropertyGateway from the second map.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds the single relation gateway, keyed "VDict" to match the property name given to cfi in
     * foreignVDict().
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // The setter casts to VDict, so any other related entity type throws ClassCastException.
        setupEfpg(_efpgMap, et -> ((PReportLayoutItem)et).getVDict(), (et, vl) -> ((PReportLayoutItem)et).setVDict((VDict)vl), "VDict");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * All three names are the plain table name P_REPORT_LAYOUT_ITEM, and the property name is its
     * camel-case form.
     */
    protected final String _tableDbName = "P_REPORT_LAYOUT_ITEM";
    protected final String _tableDispName = "P_REPORT_LAYOUT_ITEM";
    protected final String _tablePropertyName = "PReportLayoutItem";
    protected final TableSqlName _tableSqlName = new TableSqlName("P_REPORT_LAYOUT_ITEM", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * REPORT_LAYOUT_ITEM_ID is the primary key and identity column. Unlike the layout table, it
     * lists no referrers.
     */
    protected final ColumnInfo _columnReportLayoutItemId = cci("REPORT_LAYOUT_ITEM_ID", "REPORT_LAYOUT_ITEM_ID", null, null, Long.class, "reportLayoutItemId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnItemCd = cci("ITEM_CD", "ITEM_CD", null, null, String.class, "itemCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * DICT_ID names "VDict" as its foreign relation, built by foreignVDict() against VDictDbm's
     * DICT_ID column.
     */
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "VDict", null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * REPORT_LAYOUT_ID is a plain BIGINT here, with no foreign entry and no relation gateway, so
     * this meta declares no join from it; DICT_ID is the only column with a relation.
     */
    protected final ColumnInfo _columnReportLayoutId = cci("REPORT_LAYOUT_ID", "REPORT_LAYOUT_ID", null, null, Long.class, "reportLayoutId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnItemType = cci("ITEM_TYPE", "ITEM_TYPE", null, null, String.class, "itemType", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnVisible = cci("VISIBLE", "VISIBLE", null, null, String.class, "visible", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnItemFormat = cci("ITEM_FORMAT", "ITEM_FORMAT", null, null, String.class, "itemFormat", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * VERSION_NO is the optimistic-lock column and is the same field returned by
     * getVersionNoColumnInfo(). CONTROL_NO is an unmarked BIGINT.
     */
    protected final ColumnInfo _columnVersionNo = cci("VERSION_NO", "VERSION_NO", null, null, Long.class, "versionNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, OptimisticLockType.VERSION_NO, null, null, null, null, false);
    protected final ColumnInfo _columnControlNo = cci("CONTROL_NO", "CONTROL_NO", null, null, Long.class, "controlNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The six ADD_/UPD_ columns carry the common-column flag and are exactly the columns returned
     * by getCommonColumnInfoList().
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors are provided for the key, the relation column, the version column and the audit
     * columns.
     */
    public ColumnInfo columnReportLayoutItemId() { return _columnReportLayoutItemId; }
    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnVersionNo() { return _columnVersionNo; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Builds a fresh list of all 16 columns in declaration order. A new column also needs a
     * gateway entry, and its field must stay above the unnumbered initializeInformationResource()
     * block that follows.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnReportLayoutItemId);
        ls.add(_columnItemCd);
        ls.add(_columnDictId);
        ls.add(_columnDelFlg);
        ls.add(_columnReportLayoutId);
        ls.add(_columnItemType);
        ls.add(_columnVisible);
        ls.add(_columnItemFormat);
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
     * The key is REPORT_LAYOUT_ITEM_ID alone, consistent with hasCompoundPrimaryKey() returning
     * false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnReportLayoutItemId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Joins DICT_ID to VDictDbm's DICT_ID with relation number 0, not one-to-one. The
     * fixed-condition string adds CULTURE_ID equal to the value bound from
     * parameterMapVDict.cultureId through a two-way SQL comment, whose literal null is the default
     * outside a bound query. The list naming "cultureId" declares that parameter, so a query
     * setting up this relation needs to supply a cultureId value.
     */
    public ForeignInfo foreignVDict() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), VDictDbm.getInstance().columnDictId());
        return cfi("FK_P_REPORT_LAYOUT_ITEM_VDICT", "VDict", this, VDictDbm.getInstance(), mp, 0, VDict.class, false, false, false, false, "$$foreignAlias$$.CULTURE_ID = /*$$locationBase$$.parameterMapVDict.cultureId*/null", newArrayList("cultureId"), false, null, false);
    }

    /**
     * Identity and version-number support both answer true, and the version column is the
     * VERSION_NO field flagged for optimistic locking.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasVersionNo() { return true; }
    public ColumnInfo getVersionNoColumnInfo() { return _columnVersionNo; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Before insert, all six audit columns are filled; before update (next method), only the three
     * UPD_ columns are filled.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These names are stored as unchecked strings and have to track any rename or move of the
     * entity, condition-bean and behavior classes.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PReportLayoutItem"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PReportLayoutItemCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PReportLayoutItemBhv"; }

    public Class<PReportLayoutItem> getEntityType() { return PReportLayoutItem.class; }

    public PReportLayoutItem newEntity() { return new PReportLayoutItem(); }

    /**
     * Both accept methods cast to PReportLayoutItem, so an entity from another table fails with
     * ClassCastException. The extract methods accept any Entity without a cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PReportLayoutItem)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PReportLayoutItem)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
