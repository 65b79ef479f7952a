/*
 * Describes the B_COL table to DBFlute as one shared metadata object. It covers sixteen columns,
 * the identity primary key COL_ID, and a unique key over ITEM_ID plus COL_CD. It also defines five
 * outward relations (VDict, BItem, two BClassDtl roles, BDict), a one-to-one BColValid, and a
 * one-to-many BColRole referrer. Construction runs in source order: the two gateway maps are
 * filled, then the column infos are built, then initializeInformationResource is called. Entities
 * are read and written generically through the gateways, whose lambdas cast to BCol, so each
 * entity handed in must be a BCol.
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
 * The DB meta of B_COL. (Singleton)
 */
public class BColDbm extends AbstractDBMeta {

    /**
     * Built eagerly when the class initializes; with the private constructor this stays the only
     * instance, and other tables' metadata is reached the same way, e.g. BItemDbm.getInstance() in
     * the relations below.
     */
    private static final BColDbm _instance = new BColDbm();
    private BColDbm() {}
    public static BColDbm getInstance() { return _instance; }

    /**
     * These four ask the DBCurrent singleton on every call instead of caching, so they report
     * whatever it holds at call time.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keyed by camelCase property name such as "colId". The instance block right after fills it,
     * so this field must stay declared before that block or setup would write into null.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Registers one getter/setter pair per column. Long columns pass the raw value through ctl and
     * the two timestamps through cttp, while String columns are cast directly, so a non-null value
     * of another type for a String property fails with ClassCastException.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BCol)et).getColId(), (et, vl) -> ((BCol)et).setColId(ctl(vl)), "colId");
        setupEpg(_epgMap, et -> ((BCol)et).getDelFlg(), (et, vl) -> ((BCol)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BCol)et).getItemId(), (et, vl) -> ((BCol)et).setItemId(ctl(vl)), "itemId");
        setupEpg(_epgMap, et -> ((BCol)et).getVisible(), (et, vl) -> ((BCol)et).setVisible((String)vl), "visible");
        setupEpg(_epgMap, et -> ((BCol)et).getEditable(), (et, vl) -> ((BCol)et).setEditable((String)vl), "editable");
        setupEpg(_epgMap, et -> ((BCol)et).getColOrder(), (et, vl) -> ((BCol)et).setColOrder(ctl(vl)), "colOrder");
        setupEpg(_epgMap, et -> ((BCol)et).getNecessary(), (et, vl) -> ((BCol)et).setNecessary((String)vl), "necessary");
        setupEpg(_epgMap, et -> ((BCol)et).getColCd(), (et, vl) -> ((BCol)et).setColCd((String)vl), "colCd");
        setupEpg(_epgMap, et -> ((BCol)et).getDictId(), (et, vl) -> ((BCol)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((BCol)et).getColWidth(), (et, vl) -> ((BCol)et).setColWidth(ctl(vl)), "colWidth");
        setupEpg(_epgMap, et -> ((BCol)et).getAddDt(), (et, vl) -> ((BCol)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BCol)et).getAddUser(), (et, vl) -> ((BCol)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BCol)et).getAddProcess(), (et, vl) -> ((BCol)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BCol)et).getUpdDt(), (et, vl) -> ((BCol)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BCol)et).getUpdUser(), (et, vl) -> ((BCol)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BCol)et).getUpdProcess(), (et, vl) -> ((BCol)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Lookup uses the exact property name, e.g. "colId", not the column name "COL_ID".
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Relation gateways live apart from column gateways and are keyed by the capitalized relation
     * names; the same declare-before-block ordering applies.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // Each key matches the property name passed to cfi in the corresponding foreign method
        // below; the two BClassDtl entries hold the same entity type under different roles.
        setupEfpg(_efpgMap, et -> ((BCol)et).getVDict(), (et, vl) -> ((BCol)et).setVDict((VDict)vl), "VDict");
        setupEfpg(_efpgMap, et -> ((BCol)et).getBItem(), (et, vl) -> ((BCol)et).setBItem((BItem)vl), "BItem");
        setupEfpg(_efpgMap, et -> ((BCol)et).getBClassDtlByVisible(), (et, vl) -> ((BCol)et).setBClassDtlByVisible((BClassDtl)vl), "BClassDtlByVisible");
        setupEfpg(_efpgMap, et -> ((BCol)et).getBClassDtlByEditable(), (et, vl) -> ((BCol)et).setBClassDtlByEditable((BClassDtl)vl), "BClassDtlByEditable");
        setupEfpg(_efpgMap, et -> ((BCol)et).getBDict(), (et, vl) -> ((BCol)et).setBDict((BDict)vl), "BDict");
        setupEfpg(_efpgMap, et -> ((BCol)et).getBColValidAsOne(), (et, vl) -> ((BCol)et).setBColValidAsOne((BColValid)vl), "BColValidAsOne");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_COL";
    protected final String _tableDispName = "B_COL";
    protected final String _tablePropertyName = "BCol";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_COL", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Only this column passes true for all three flags after the property name, consistent with
     * cpui and hasIdentity below. Its referrer slot names BColValidAsOne and BColRoleList, the two
     * relations keyed on COL_ID.
     */
    protected final ColumnInfo _columnColId = cci("COL_ID", "COL_ID", null, null, Long.class, "colId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, "BColValidAsOne,BColRoleList", null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnItemId = cci("ITEM_ID", "ITEM_ID", null, null, Long.class, "itemId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BItem", null, null, false);
    protected final ColumnInfo _columnVisible = cci("VISIBLE", "VISIBLE", null, null, String.class, "visible", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByVisible", null, null, false);
    protected final ColumnInfo _columnEditable = cci("EDITABLE", "EDITABLE", null, null, String.class, "editable", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByEditable", null, null, false);
    protected final ColumnInfo _columnColOrder = cci("COL_ORDER", "COL_ORDER", null, null, Long.class, "colOrder", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnNecessary = cci("NECESSARY", "NECESSARY", null, null, String.class, "necessary", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnColCd = cci("COL_CD", "COL_CD", null, null, String.class, "colCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * Two relation names are listed because foreignVDict and foreignBDict both join on this one
     * column.
     */
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "VDict,BDict", null, null, false);
    protected final ColumnInfo _columnColWidth = cci("COL_WIDTH", "COL_WIDTH", null, null, Long.class, "colWidth", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * From here down the sixteenth argument is true, set only on the six ADD_/UPD_ columns that
     * the common-column lists return.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Public accessors exist only for columns used by the key, unique, relation and common-column
     * definitions below; DEL_FLG, COL_ORDER, NECESSARY and COL_WIDTH are reached only through the
     * list from ccil.
     */
    public ColumnInfo columnColId() { return _columnColId; }
    public ColumnInfo columnItemId() { return _columnItemId; }
    public ColumnInfo columnVisible() { return _columnVisible; }
    public ColumnInfo columnEditable() { return _columnEditable; }
    public ColumnInfo columnColCd() { return _columnColCd; }
    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a new list in declaration order, the same order the gateways use. The instance block
     * after this method sees every column field assigned, because Java runs field initializers and
     * instance blocks in source order. Adding a column therefore means a field, a gateway and an
     * entry here.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnColId);
        ls.add(_columnDelFlg);
        ls.add(_columnItemId);
        ls.add(_columnVisible);
        ls.add(_columnEditable);
        ls.add(_columnColOrder);
        ls.add(_columnNecessary);
        ls.add(_columnColCd);
        ls.add(_columnDictId);
        ls.add(_columnColWidth);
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
     * Single-column key on COL_ID, matching hasCompoundPrimaryKey returning false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnColId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Builds a new description on each call; COL_CD values may repeat across items but not within
     * one ITEM_ID.
     */
    public UniqueInfo uniqueOfItemIdColCd() { return hpcui(newArrayList(columnItemId(), columnColCd())); }

    /**
     * Joins DICT_ID to VDict's DICT_ID with a fixed condition on CULTURE_ID whose bind value is
     * the cultureId parameter, also named in the list argument. Joining this relation therefore
     * needs that parameter supplied.
     */
    public ForeignInfo foreignVDict() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), VDictDbm.getInstance().columnDictId());
        return cfi("FK_B_COL_VDICT", "VDict", this, VDictDbm.getInstance(), mp, 0, VDict.class, false, false, false, false, "$$foreignAlias$$.CULTURE_ID = /*$$locationBase$$.parameterMapVDict.cultureId*/null", newArrayList("cultureId"), false, null, false);
    }

    public ForeignInfo foreignBItem() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnItemId(), BItemDbm.getInstance().columnItemId());
        return cfi("FK_B_COL_BITEM", "BItem", this, BItemDbm.getInstance(), mp, 1, BItem.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * Matches the VISIBLE code against BClassDtl's detail code, but only among details whose class
     * has CLASS_CD 'VISIBLE'. Without that subquery the join would match a detail of any class
     * with the same code. The EDITABLE relation below repeats this with its own filter and index
     * 3.
     */
    public ForeignInfo foreignBClassDtlByVisible() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnVisible(), BClassDtlDbm.getInstance().columnClassDtlCd());
        return cfi("FK_B_COL_BCLASSDTLBYVISIBLE", "BClassDtlByVisible", this, BClassDtlDbm.getInstance(), mp, 2, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'VISIBLE')", null, false, null, false);
    }

    public ForeignInfo foreignBClassDtlByEditable() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnEditable(), BClassDtlDbm.getInstance().columnClassDtlCd());
        return cfi("FK_B_COL_BCLASSDTLBYEDITABLE", "BClassDtlByEditable", this, BClassDtlDbm.getInstance(), mp, 3, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'EDITABLE')", null, false, null, false);
    }

    public ForeignInfo foreignBDict() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), BDictDbm.getInstance().columnDictId());
        return cfi("FK_B_COL_BDICT", "BDict", this, BDictDbm.getInstance(), mp, 4, BDict.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * Unlike the other relations, the key map runs from this table's primary key to BColValid's
     * COL_ID, and the constraint name puts the foreign key on B_COL_VALID. Extra flags are set and
     * "BCol" names the property on the other side, describing a one-to-one seen from the
     * referenced table.
     */
    public ForeignInfo foreignBColValidAsOne() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnColId(), BColValidDbm.getInstance().columnColId());
        return cfi("FK_B_COL_VALID_BCOL", "BColValidAsOne", this, BColValidDbm.getInstance(), mp, 5, BColValid.class, true, false, true, false, null, null, false, "BCol", false);
    }

    /**
     * One-to-many: B_COL_ROLE rows whose COL_ID equals this row's COL_ID, with "BCol" as the
     * property pointing back.
     */
    public ReferrerInfo referrerBColRoleList() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnColId(), BColRoleDbm.getInstance().columnColId());
        return cri("FK_B_COL_ROLE_BCOL", "BColRoleList", this, BColRoleDbm.getInstance(), mp, false, "BCol");
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * Insert covers all six audit columns, while update covers only the UPD_ trio, so the ADD_
     * columns are not part of update handling.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Class names are plain strings the compiler does not check, so moving or renaming those
     * classes requires updating these literals.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BCol"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BColCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BColBhv"; }

    public Class<BCol> getEntityType() { return BCol.class; }

    public BCol newEntity() { return new BCol(); }

    /**
     * Casts before delegating, so a non-BCol entity throws ClassCastException; the two extract
     * methods pass the entity on without a cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BCol)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BCol)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
