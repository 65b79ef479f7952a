/*
 * Describes the B_ITEM table to DBFlute through one shared instance: fifteen columns, the identity
 * key ITEM_ID, six audit columns, five foreign relations and one referrer list. Construction fills
 * the column gateway map, then the foreign gateway map, then the ColumnInfo fields, and last runs
 * initializeInformationResource. The foreign gateways get and set related entity objects on a
 * BItem. The ForeignInfo and ReferrerInfo methods build, on each call, the join between this table
 * and another table's meta singleton, including fixed join conditions that restrict which rows
 * match.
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
 * The DB meta of B_ITEM. (Singleton)
 */
public class BItemDbm extends AbstractDBMeta {

    /**
     * Created during class initialization; the private constructor means getInstance is the only
     * way to reach a BItemDbm.
     */
    private static final BItemDbm _instance = new BItemDbm();
    private BItemDbm() {}
    public static BItemDbm getInstance() { return _instance; }

    /**
     * Each call delegates to DBCurrent, so these values are not held by this meta.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Declared ahead of its initializer block; reversing the two would leave xsetupEpg writing
     * into a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // ID columns, including SCREEN_ID and DICT_ID, go through ctl before the Long setter, the
        // audit date columns through cttp; VISIBLE, EDITABLE, NECESSARY and ITEM_TYPE are cast
        // directly to String and fail with ClassCastException for other types.
        setupEpg(_epgMap, et -> ((BItem)et).getItemId(), (et, vl) -> ((BItem)et).setItemId(ctl(vl)), "itemId");
        setupEpg(_epgMap, et -> ((BItem)et).getDelFlg(), (et, vl) -> ((BItem)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BItem)et).getVisible(), (et, vl) -> ((BItem)et).setVisible((String)vl), "visible");
        setupEpg(_epgMap, et -> ((BItem)et).getEditable(), (et, vl) -> ((BItem)et).setEditable((String)vl), "editable");
        setupEpg(_epgMap, et -> ((BItem)et).getNecessary(), (et, vl) -> ((BItem)et).setNecessary((String)vl), "necessary");
        setupEpg(_epgMap, et -> ((BItem)et).getItemCd(), (et, vl) -> ((BItem)et).setItemCd((String)vl), "itemCd");
        setupEpg(_epgMap, et -> ((BItem)et).getScreenId(), (et, vl) -> ((BItem)et).setScreenId(ctl(vl)), "screenId");
        setupEpg(_epgMap, et -> ((BItem)et).getDictId(), (et, vl) -> ((BItem)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((BItem)et).getItemType(), (et, vl) -> ((BItem)et).setItemType((String)vl), "itemType");
        setupEpg(_epgMap, et -> ((BItem)et).getAddDt(), (et, vl) -> ((BItem)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BItem)et).getAddUser(), (et, vl) -> ((BItem)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BItem)et).getAddProcess(), (et, vl) -> ((BItem)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BItem)et).getUpdDt(), (et, vl) -> ((BItem)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BItem)et).getUpdUser(), (et, vl) -> ((BItem)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BItem)et).getUpdProcess(), (et, vl) -> ((BItem)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Keys are the camel-case names given to setupEpg, for example "screenId".
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds one gateway per foreign relation, keyed by the relation's property name such as
     * "BScreen"; like _epgMap it has to be declared before the block that fills it.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // Each setter casts the incoming value to the related entity type, so passing a BScreen to
        // the "VDict" gateway throws ClassCastException. The five keys are the same names the cfi
        // calls below use, and they are registered in the same order as those calls' relation
        // numbers 0 to 4. The referrer list BItemRoleList has no entry in this map.
        setupEfpg(_efpgMap, et -> ((BItem)et).getVDict(), (et, vl) -> ((BItem)et).setVDict((VDict)vl), "VDict");
        setupEfpg(_efpgMap, et -> ((BItem)et).getBScreen(), (et, vl) -> ((BItem)et).setBScreen((BScreen)vl), "BScreen");
        setupEfpg(_efpgMap, et -> ((BItem)et).getBClassDtlByVisible(), (et, vl) -> ((BItem)et).setBClassDtlByVisible((BClassDtl)vl), "BClassDtlByVisible");
        setupEfpg(_efpgMap, et -> ((BItem)et).getBClassDtlByEditable(), (et, vl) -> ((BItem)et).setBClassDtlByEditable((BClassDtl)vl), "BClassDtlByEditable");
        setupEfpg(_efpgMap, et -> ((BItem)et).getBItemValidAsOne(), (et, vl) -> ((BItem)et).setBItemValidAsOne((BItemValid)vl), "BItemValidAsOne");
    }
    /**
     * Looks up relation gateways only; a column name such as "screenId" belongs to
     * findPropertyGateway instead.
     */
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_ITEM";
    protected final String _tableDispName = "B_ITEM";
    protected final String _tablePropertyName = "BItem";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_ITEM", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Only ITEM_ID is marked as key and identity. Its twentieth argument,
     * "BItemValidAsOne,BItemRoleList", names the two relations that join on this key, matching
     * foreignBItemValidAsOne and referrerBItemRoleList below.
     */
    protected final ColumnInfo _columnItemId = cci("ITEM_ID", "ITEM_ID", null, null, Long.class, "itemId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, "BItemValidAsOne,BItemRoleList", null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The nineteenth argument names the foreign relation that uses this column. VISIBLE and
     * EDITABLE both lead to BClassDtl, so each needs its own property name, BClassDtlByVisible and
     * BClassDtlByEditable, to keep the two joins apart.
     */
    protected final ColumnInfo _columnVisible = cci("VISIBLE", "VISIBLE", null, null, String.class, "visible", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByVisible", null, null, false);
    protected final ColumnInfo _columnEditable = cci("EDITABLE", "EDITABLE", null, null, String.class, "editable", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByEditable", null, null, false);
    protected final ColumnInfo _columnNecessary = cci("NECESSARY", "NECESSARY", null, null, String.class, "necessary", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnItemCd = cci("ITEM_CD", "ITEM_CD", null, null, String.class, "itemCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * SCREEN_ID and DICT_ID likewise name BScreen and VDict, the relations that join through them.
     */
    protected final ColumnInfo _columnScreenId = cci("SCREEN_ID", "SCREEN_ID", null, null, Long.class, "screenId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BScreen", null, null, false);
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "VDict", null, null, false);
    protected final ColumnInfo _columnItemType = cci("ITEM_TYPE", "ITEM_TYPE", null, null, String.class, "itemType", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    public ColumnInfo columnItemId() { return _columnItemId; }
    public ColumnInfo columnVisible() { return _columnVisible; }
    public ColumnInfo columnEditable() { return _columnEditable; }
    public ColumnInfo columnScreenId() { return _columnScreenId; }
    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a new list of all fifteen column fields on each call, in declaration order.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnItemId);
        ls.add(_columnDelFlg);
        ls.add(_columnVisible);
        ls.add(_columnEditable);
        ls.add(_columnNecessary);
        ls.add(_columnItemCd);
        ls.add(_columnScreenId);
        ls.add(_columnDictId);
        ls.add(_columnItemType);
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
     * A single-column key, consistent with hasCompoundPrimaryKey returning false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnItemId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Joins DICT_ID to VDict's DICT_ID and adds a fixed condition on the joined table's
     * CULTURE_ID. In this 2-way SQL, $$foreignAlias$$ stands for the joined table's alias, and the
     * bind comment takes its value from the parameter map entry cultureId. That entry is listed as
     * this relation's only dynamic parameter in newArrayList("cultureId"). The trailing null is
     * the literal the SQL text holds when the comment is not evaluated. No reverse property name
     * is given.
     */
    public ForeignInfo foreignVDict() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), VDictDbm.getInstance().columnDictId());
        return cfi("FK_B_ITEM_VDICT", "VDict", this, VDictDbm.getInstance(), mp, 0, VDict.class, false, false, false, false, "$$foreignAlias$$.CULTURE_ID = /*$$locationBase$$.parameterMapVDict.cultureId*/null", newArrayList("cultureId"), false, null, false);
    }

    /**
     * A plain join with no fixed condition. Its reverse property name is "BItemList", the name
     * used for this relation from the BScreen side.
     */
    public ForeignInfo foreignBScreen() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnScreenId(), BScreenDbm.getInstance().columnScreenId());
        return cfi("FK_B_ITEM_BSCREEN", "BScreen", this, BScreenDbm.getInstance(), mp, 1, BScreen.class, false, false, false, false, null, null, false, "BItemList", false);
    }

    /**
     * Joins VISIBLE to BClassDtl's CLASS_DTL_CD, but only within the class whose B_CLASS.CLASS_CD
     * is 'VISIBLE'. For example, an item with VISIBLE = '1' matches the detail row coded '1' under
     * that class, never a row coded '1' under EDITABLE.
     */
    public ForeignInfo foreignBClassDtlByVisible() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnVisible(), BClassDtlDbm.getInstance().columnClassDtlCd());
        return cfi("FK_B_ITEM_BCLASSDTLBYVISIBLE", "BClassDtlByVisible", this, BClassDtlDbm.getInstance(), mp, 2, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'VISIBLE')", null, false, null, false);
    }

    /**
     * Identical to the VISIBLE relation apart from the local column, the class code 'EDITABLE' in
     * the subquery and relation number 3.
     */
    public ForeignInfo foreignBClassDtlByEditable() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnEditable(), BClassDtlDbm.getInstance().columnClassDtlCd());
        return cfi("FK_B_ITEM_BCLASSDTLBYEDITABLE", "BClassDtlByEditable", this, BClassDtlDbm.getInstance(), mp, 3, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'EDITABLE')", null, false, null, false);
    }

    /**
     * Unlike the other four, this relation starts from ITEM_ID, this table's own key, and maps it
     * to BItemValid's ITEM_ID. It passes true in the first and third boolean arguments and gives
     * "BItem" as its reverse property. That makes BItemValid reachable as a single object from an
     * item.
     */
    public ForeignInfo foreignBItemValidAsOne() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnItemId(), BItemValidDbm.getInstance().columnItemId());
        return cfi("FK_B_ITEM_VALID_BITEM", "BItemValidAsOne", this, BItemValidDbm.getInstance(), mp, 4, BItemValid.class, true, false, true, false, null, null, false, "BItem", false);
    }

    /**
     * Uses the constraint name FK_B_ITEM_ROLE_BITEM, the same one BItemRoleDbm.foreignBItem uses.
     * The reverse name "BItem" equals that relation's property name, and that relation's reverse
     * name "BItemRoleList" equals this one. Renaming either side therefore needs the other changed
     * too.
     */
    public ReferrerInfo referrerBItemRoleList() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnItemId(), BItemRoleDbm.getInstance().columnItemId());
        return cri("FK_B_ITEM_ROLE_BITEM", "BItemRoleList", this, BItemRoleDbm.getInstance(), mp, false, "BItem");
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * The before-insert list names all six audit columns; the before-update list keeps only
     * UPD_DT, UPD_USER and UPD_PROCESS.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * String names are not checked by the compiler, so moving BItem, BItemCB or BItemBhv leaves
     * these stale, unlike getEntityType.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BItem"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BItemCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BItemBhv"; }

    public Class<BItem> getEntityType() { return BItem.class; }

    public BItem newEntity() { return new BItem(); }

    /**
     * Both accept methods cast to BItem and throw ClassCastException for an entity from another
     * table.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BItem)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BItem)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
