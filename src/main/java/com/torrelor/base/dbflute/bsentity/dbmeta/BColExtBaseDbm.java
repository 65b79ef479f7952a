/*
 * Describes the B_COL_EXT_BASE table to DBFlute as one shared metadata object. It covers eleven
 * columns, the identity primary key COL_EXT_BASE_ID, a unique key over ITEM_ID plus COL_CD, and a
 * single relation to BItem. The layout and construction order follow BColDbm: gateway maps, then
 * column infos, then initializeInformationResource. Each row carries only a column code, width and
 * order per item, with no flag, dictionary or validation relations.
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
 * The DB meta of B_COL_EXT_BASE. (Singleton)
 */
public class BColExtBaseDbm extends AbstractDBMeta {

    /**
     * Sole instance, created at class initialization; the private constructor blocks any other.
     */
    private static final BColExtBaseDbm _instance = new BColExtBaseDbm();
    private BColExtBaseDbm() {}
    public static BColExtBaseDbm getInstance() { return _instance; }

    /**
     * Each of these reads DBCurrent on every call rather than storing a copy.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Must stay declared above the block that fills it, since instance initializers run in source
     * order.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * One gateway per column, keyed by camelCase name. Long columns go through ctl, timestamps
     * through cttp, and String columns are cast directly, so a wrongly typed non-null value fails
     * with ClassCastException.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BColExtBase)et).getColExtBaseId(), (et, vl) -> ((BColExtBase)et).setColExtBaseId(ctl(vl)), "colExtBaseId");
        setupEpg(_epgMap, et -> ((BColExtBase)et).getColCd(), (et, vl) -> ((BColExtBase)et).setColCd((String)vl), "colCd");
        setupEpg(_epgMap, et -> ((BColExtBase)et).getColWidth(), (et, vl) -> ((BColExtBase)et).setColWidth(ctl(vl)), "colWidth");
        setupEpg(_epgMap, et -> ((BColExtBase)et).getColOrder(), (et, vl) -> ((BColExtBase)et).setColOrder(ctl(vl)), "colOrder");
        setupEpg(_epgMap, et -> ((BColExtBase)et).getItemId(), (et, vl) -> ((BColExtBase)et).setItemId(ctl(vl)), "itemId");
        setupEpg(_epgMap, et -> ((BColExtBase)et).getAddDt(), (et, vl) -> ((BColExtBase)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BColExtBase)et).getAddUser(), (et, vl) -> ((BColExtBase)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BColExtBase)et).getAddProcess(), (et, vl) -> ((BColExtBase)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BColExtBase)et).getUpdDt(), (et, vl) -> ((BColExtBase)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BColExtBase)et).getUpdUser(), (et, vl) -> ((BColExtBase)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BColExtBase)et).getUpdProcess(), (et, vl) -> ((BColExtBase)et).setUpdProcess((String)vl), "updProcess");
    }
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds only "BItem", matching the single foreign method below.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // The key must equal the property name given to cfi in foreignBItem.
        setupEfpg(_efpgMap, et -> ((BColExtBase)et).getBItem(), (et, vl) -> ((BColExtBase)et).setBItem((BItem)vl), "BItem");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_COL_EXT_BASE";
    protected final String _tableDispName = "B_COL_EXT_BASE";
    protected final String _tablePropertyName = "BColExtBase";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_COL_EXT_BASE", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Only the id column sets all three flags after the property name. Unlike COL_ID in BColDbm,
     * its referrer slot is null, since nothing declared here points back at this table.
     */
    protected final ColumnInfo _columnColExtBaseId = cci("COL_EXT_BASE_ID", "COL_EXT_BASE_ID", null, null, Long.class, "colExtBaseId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnColCd = cci("COL_CD", "COL_CD", null, null, String.class, "colCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnColWidth = cci("COL_WIDTH", "COL_WIDTH", null, null, Long.class, "colWidth", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnColOrder = cci("COL_ORDER", "COL_ORDER", null, null, Long.class, "colOrder", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The foreign slot names BItem, tying this column to the gateway above and to foreignBItem.
     */
    protected final ColumnInfo _columnItemId = cci("ITEM_ID", "ITEM_ID", null, null, Long.class, "itemId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BItem", null, null, false);
    /**
     * The true in the sixteenth position appears only on the six ADD_/UPD_ columns returned by the
     * common-column lists.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * COL_WIDTH and COL_ORDER have no accessor because no key, unique or relation definition uses
     * them; they appear only in the list from ccil.
     */
    public ColumnInfo columnColExtBaseId() { return _columnColExtBaseId; }
    public ColumnInfo columnColCd() { return _columnColCd; }
    public ColumnInfo columnItemId() { return _columnItemId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Builds a new list in declaration order on each call. The instance block after this method
     * runs once every column field is assigned, so it must stay below them.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnColExtBaseId);
        ls.add(_columnColCd);
        ls.add(_columnColWidth);
        ls.add(_columnColOrder);
        ls.add(_columnItemId);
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
     * Primary key is the single id column, consistent with hasCompoundPrimaryKey returning false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnColExtBaseId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * ITEM_ID and COL_CD together are unique, the same pair BColDbm declares for B_COL.
     */
    public UniqueInfo uniqueOfItemIdColCd() { return hpcui(newArrayList(columnItemId(), columnColCd())); }

    /**
     * With only one relation its index is 0, and it has no fixed condition: a plain ITEM_ID join.
     */
    public ForeignInfo foreignBItem() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnItemId(), BItemDbm.getInstance().columnItemId());
        return cfi("FK_B_COL_EXT_BASE_BITEM", "BItem", this, BItemDbm.getInstance(), mp, 0, BItem.class, false, false, false, false, null, null, false, null, false);
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * Inserts list all six audit columns; updates list only the three UPD_ columns.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Unchecked literals, which must follow any rename of those classes.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BColExtBase"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BColExtBaseCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BColExtBaseBhv"; }

    public Class<BColExtBase> getEntityType() { return BColExtBase.class; }

    public BColExtBase newEntity() { return new BColExtBase(); }

    /**
     * The cast rejects entities of other types with ClassCastException before delegation.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BColExtBase)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BColExtBase)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
