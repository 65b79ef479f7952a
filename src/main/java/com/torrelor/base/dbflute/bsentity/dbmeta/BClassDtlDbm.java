/*
 * Describes the B_CLASS_DTL table to DBFlute as one eagerly built singleton. It covers the table's
 * thirteen columns, its single-column identity primary key, a unique key on (CLASS_ID,
 * CLASS_DTL_CD), foreign relations to VDict and BClass, and the BClassGrpDtlList referrer.
 * Construction runs field initializers and initializer blocks in source order. So the gateway maps
 * are filled first, the ColumnInfo fields are built next, and initializeInformationResource() runs
 * only after all of them exist. Property gateways let callers read and write BClassDtl fields by
 * property name. The relation methods look up the other tables' singletons only when they are
 * called.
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
 * The DB meta of B_CLASS_DTL. (Singleton)
 */
public class BClassDtlDbm extends AbstractDBMeta {

    /**
     * The instance is created during class initialization, and the private constructor blocks any
     * second instance. All state below therefore belongs to this one object.
     */
    private static final BClassDtlDbm _instance = new BClassDtlDbm();
    private BClassDtlDbm() {}
    public static BClassDtlDbm getInstance() { return _instance; }

    /**
     * These four values are not stored per table; each call defers to the shared DBCurrent
     * singleton, so every meta in the project reports the same settings.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * The field must be declared before the initializer block that fills it. If the block were
     * moved above this line, xsetupEpg would run against a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Each entry pairs a getter lambda with a setter lambda under the camelCase property name,
        // not the column name. Long-typed properties route the incoming value through ctl and
        // Timestamp ones through cttp, while String properties are plainly cast, so a non-String
        // value for a String property fails with ClassCastException.
        setupEpg(_epgMap, et -> ((BClassDtl)et).getClassDtlId(), (et, vl) -> ((BClassDtl)et).setClassDtlId(ctl(vl)), "classDtlId");
        setupEpg(_epgMap, et -> ((BClassDtl)et).getDefaultFlg(), (et, vl) -> ((BClassDtl)et).setDefaultFlg((String)vl), "defaultFlg");
        setupEpg(_epgMap, et -> ((BClassDtl)et).getDelFlg(), (et, vl) -> ((BClassDtl)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BClassDtl)et).getClassDtlCd(), (et, vl) -> ((BClassDtl)et).setClassDtlCd((String)vl), "classDtlCd");
        setupEpg(_epgMap, et -> ((BClassDtl)et).getClassId(), (et, vl) -> ((BClassDtl)et).setClassId(ctl(vl)), "classId");
        setupEpg(_epgMap, et -> ((BClassDtl)et).getDictId(), (et, vl) -> ((BClassDtl)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((BClassDtl)et).getViewOrder(), (et, vl) -> ((BClassDtl)et).setViewOrder((String)vl), "viewOrder");
        setupEpg(_epgMap, et -> ((BClassDtl)et).getAddDt(), (et, vl) -> ((BClassDtl)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BClassDtl)et).getAddUser(), (et, vl) -> ((BClassDtl)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BClassDtl)et).getAddProcess(), (et, vl) -> ((BClassDtl)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BClassDtl)et).getUpdDt(), (et, vl) -> ((BClassDtl)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BClassDtl)et).getUpdUser(), (et, vl) -> ((BClassDtl)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BClassDtl)et).getUpdProcess(), (et, vl) -> ((BClassDtl)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Keys are property names such as "classDtlId"; a column name such as "CLASS_DTL_ID" is not a
     * key in this map.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // Relation gateways are keyed by the relation name ("VDict", "BClass") and carry whole
        // related entities. They are registered in the same order as the relation numbers 0 and 1
        // used in foreignVDict and foreignBClass.
        setupEfpg(_efpgMap, et -> ((BClassDtl)et).getVDict(), (et, vl) -> ((BClassDtl)et).setVDict((VDict)vl), "VDict");
        setupEfpg(_efpgMap, et -> ((BClassDtl)et).getBClass(), (et, vl) -> ((BClassDtl)et).setBClass((BClass)vl), "BClass");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_CLASS_DTL";
    protected final String _tableDispName = "B_CLASS_DTL";
    protected final String _tablePropertyName = "BClassDtl";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_CLASS_DTL", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * This is the only column with three true flags where every other column has false. That lines
     * up with cpui naming it the primary key and hasIdentity returning true. "BClassGrpDtlList"
     * matches the referrer defined in referrerBClassGrpDtlList.
     */
    protected final ColumnInfo _columnClassDtlId = cci("CLASS_DTL_ID", "CLASS_DTL_ID", null, null, Long.class, "classDtlId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, "BClassGrpDtlList", null, false);
    protected final ColumnInfo _columnDefaultFlg = cci("DEFAULT_FLG", "DEFAULT_FLG", null, null, String.class, "defaultFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnClassDtlCd = cci("CLASS_DTL_CD", "CLASS_DTL_CD", null, null, String.class, "classDtlCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * "BClass" here and "VDict" on DICT_ID name the relations these columns feed, matching
     * foreignBClass and foreignVDict.
     */
    protected final ColumnInfo _columnClassId = cci("CLASS_ID", "CLASS_ID", null, null, Long.class, "classId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BClass", null, null, false);
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "VDict", null, null, false);
    protected final ColumnInfo _columnViewOrder = cci("VIEW_ORDER", "VIEW_ORDER", null, null, String.class, "viewOrder", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The six ADD_/UPD_ columns carry true in the position where every other column carries false.
     * These are the same six columns that hasCommonColumn and the common-column lists expose.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors exist only for columns used by the key, the unique key, the relations or the
     * common-column lists. DEFAULT_FLG, DEL_FLG and VIEW_ORDER are reached only through the ccil
     * list or their property gateways.
     */
    public ColumnInfo columnClassDtlId() { return _columnClassDtlId; }
    public ColumnInfo columnClassDtlCd() { return _columnClassDtlCd; }
    public ColumnInfo columnClassId() { return _columnClassId; }
    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * The list order fixes the column order that the framework sees; it follows the order of the
     * field declarations above.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnClassDtlId);
        ls.add(_columnDefaultFlg);
        ls.add(_columnDelFlg);
        ls.add(_columnClassDtlCd);
        ls.add(_columnClassId);
        ls.add(_columnDictId);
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

    protected UniqueInfo cpui() { return hpcpui(columnClassDtlId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * A two-column unique key: the same CLASS_DTL_CD may repeat under different classes but not
     * within one. For example, (1, "A") and (2, "A") can coexist, but a second (1, "A") cannot. A
     * new list and UniqueInfo request are made on every call.
     */
    public UniqueInfo uniqueOfClassIdClassDtlCd() { return hpcui(newArrayList(columnClassId(), columnClassDtlCd())); }

    public ForeignInfo foreignVDict() {
        // The map pairs this table's DICT_ID with VDict's DICT_ID. Beyond that key, the join
        // carries a fixed condition that also requires the VDict row's CULTURE_ID to equal a
        // parameter named "cultureId", which is listed as the only condition parameter.
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), VDictDbm.getInstance().columnDictId());
        return cfi("FK_B_CLASS_DTL_VDICT", "VDict", this, VDictDbm.getInstance(), mp, 0, VDict.class, false, false, false, false, "$$foreignAlias$$.CULTURE_ID = /*$$locationBase$$.parameterMapVDict.cultureId*/null", newArrayList("cultureId"), false, null, false);
    }

    /**
     * This is a plain key join from CLASS_ID to BClass's CLASS_ID with no fixed condition,
     * registered as relation number 1.
     */
    public ForeignInfo foreignBClass() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnClassId(), BClassDbm.getInstance().columnClassId());
        return cfi("FK_B_CLASS_DTL_BCLASS", "BClass", this, BClassDbm.getInstance(), mp, 1, BClass.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * This is the reverse side of BClassGrpDtlDbm.foreignBClassDtl: child rows whose CLASS_DTL_ID
     * equals this row's key. "BClassDtl" names the relation as seen from the child.
     */
    public ReferrerInfo referrerBClassGrpDtlList() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnClassDtlId(), BClassGrpDtlDbm.getInstance().columnClassDtlId());
        return cri("FK_B_CLASS_GRP_DTL_BCLASSDTL", "BClassGrpDtlList", this, BClassGrpDtlDbm.getInstance(), mp, false, "BClassDtl");
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * The insert list holds all six audit columns, while the update list holds only the three UPD_
     * ones. Updates therefore leave ADD_DT, ADD_USER and ADD_PROCESS as they were first written.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BClassDtl"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BClassDtlCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BClassDtlBhv"; }

    public Class<BClassDtl> getEntityType() { return BClassDtl.class; }

    public BClassDtl newEntity() { return new BClassDtl(); }

    /**
     * Both accept methods cast to BClassDtl first, so passing an entity of any other table throws
     * ClassCastException. The extract methods take the entity without a cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BClassDtl)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BClassDtl)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
