/*
 * Describes the B_ROLE_GRP table to DBFlute through one shared instance. It holds column metadata,
 * property gateways for BRoleGrp, and two foreign relations: to VDict through DICT_ID and to
 * BClassDtl through ROLE_CONTROL_CLASS. Construction order follows the textual order of fields and
 * initializer blocks. The gateway maps are filled first, then the ten ColumnInfo fields are built,
 * and then initializeInformationResource runs. Other tables' metas are reached only inside the
 * relation methods, through their getInstance calls. Unlike BRoleDbm, this meta declares no
 * referrer method, even though BRoleGrpDtlDbm points its ROLE_GRP_ID here.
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
 * The DB meta of B_ROLE_GRP. (Singleton)
 */
public class BRoleGrpDbm extends AbstractDBMeta {

    /**
     * Built during class initialization. The private constructor leaves getInstance as the single
     * access point, so all callers share these maps and ColumnInfo objects.
     */
    private static final BRoleGrpDbm _instance = new BRoleGrpDbm();
    private BRoleGrpDbm() {}
    public static BRoleGrpDbm getInstance() { return _instance; }

    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Filled by the initializer block that follows. That block must stay below this field, or
     * setupEpg would receive a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Ten gateways, one per column, in the same order as ccil. roleGrpId and dictId convert
     * incoming values through ctl and the two timestamps go through cttp. The remaining String
     * properties, including roleControlClass, are cast directly, so a non-String value throws
     * ClassCastException.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BRoleGrp)et).getRoleGrpId(), (et, vl) -> ((BRoleGrp)et).setRoleGrpId(ctl(vl)), "roleGrpId");
        setupEpg(_epgMap, et -> ((BRoleGrp)et).getRoleGrpCd(), (et, vl) -> ((BRoleGrp)et).setRoleGrpCd((String)vl), "roleGrpCd");
        setupEpg(_epgMap, et -> ((BRoleGrp)et).getRoleControlClass(), (et, vl) -> ((BRoleGrp)et).setRoleControlClass((String)vl), "roleControlClass");
        setupEpg(_epgMap, et -> ((BRoleGrp)et).getDictId(), (et, vl) -> ((BRoleGrp)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((BRoleGrp)et).getAddDt(), (et, vl) -> ((BRoleGrp)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BRoleGrp)et).getAddUser(), (et, vl) -> ((BRoleGrp)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BRoleGrp)et).getAddProcess(), (et, vl) -> ((BRoleGrp)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BRoleGrp)et).getUpdDt(), (et, vl) -> ((BRoleGrp)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BRoleGrp)et).getUpdUser(), (et, vl) -> ((BRoleGrp)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BRoleGrp)et).getUpdProcess(), (et, vl) -> ((BRoleGrp)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Keys are property spellings such as "roleGrpCd", not column names such as "ROLE_GRP_CD".
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds two relation gateways. "BClassDtlByRoleControlClass" carries the local column in its
     * name because the join goes through ROLE_CONTROL_CLASS rather than an id column.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // Each writer casts to its relation's entity type, VDict here and BClassDtl below, so a
        // value of the wrong type fails at the cast.
        setupEfpg(_efpgMap, et -> ((BRoleGrp)et).getVDict(), (et, vl) -> ((BRoleGrp)et).setVDict((VDict)vl), "VDict");
        setupEfpg(_efpgMap, et -> ((BRoleGrp)et).getBClassDtlByRoleControlClass(), (et, vl) -> ((BRoleGrp)et).setBClassDtlByRoleControlClass((BClassDtl)vl), "BClassDtlByRoleControlClass");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_ROLE_GRP";
    protected final String _tableDispName = "B_ROLE_GRP";
    protected final String _tablePropertyName = "BRoleGrp";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_ROLE_GRP", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The key entry passes true in the three boolean positions after the property name, as BRole's
     * key does. Its referrer position is null, so no referrer list is named for this table.
     */
    protected final ColumnInfo _columnRoleGrpId = cci("ROLE_GRP_ID", "ROLE_GRP_ID", null, null, Long.class, "roleGrpId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnRoleGrpCd = cci("ROLE_GRP_CD", "ROLE_GRP_CD", null, null, String.class, "roleGrpCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * Names "BClassDtlByRoleControlClass" in its foreign-list position, which links this String
     * column to foreignBClassDtlByRoleControlClass.
     */
    protected final ColumnInfo _columnRoleControlClass = cci("ROLE_CONTROL_CLASS", "ROLE_CONTROL_CLASS", null, null, String.class, "roleControlClass", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByRoleControlClass", null, null, false);
    /**
     * Names "VDict", which links DICT_ID to foreignVDict.
     */
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "VDict", null, null, false);
    /**
     * These six audit entries are the only ones with true at the position where other columns pass
     * false, and they match getCommonColumnInfoList.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * ROLE_GRP_CD has no public accessor. It appears only as a field and in ccil.
     */
    public ColumnInfo columnRoleGrpId() { return _columnRoleGrpId; }
    public ColumnInfo columnRoleControlClass() { return _columnRoleControlClass; }
    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a new list each call, with the columns in declaration order. The
     * initializeInformationResource block after it must stay below every ColumnInfo field so that
     * those fields are already set when it runs.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnRoleGrpId);
        ls.add(_columnRoleGrpCd);
        ls.add(_columnRoleControlClass);
        ls.add(_columnDictId);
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
     * A single-column key on ROLE_GRP_ID, which matches hasCompoundPrimaryKey returning false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnRoleGrpId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Joins DICT_ID to VDict's DICT_ID and also requires CULTURE_ID to equal the cultureId
     * parameter. For example, DICT_ID 7 with cultureId C selects only the VDict row keyed by 7 and
     * C. The relation number is 0.
     */
    public ForeignInfo foreignVDict() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), VDictDbm.getInstance().columnDictId());
        return cfi("FK_B_ROLE_GRP_VDICT", "VDict", this, VDictDbm.getInstance(), mp, 0, VDict.class, false, false, false, false, "$$foreignAlias$$.CULTURE_ID = /*$$locationBase$$.parameterMapVDict.cultureId*/null", newArrayList("cultureId"), false, null, false);
    }

    /**
     * Joins ROLE_CONTROL_CLASS to BClassDtl's CLASS_DTL_CD, narrowed by a subquery to the B_CLASS
     * row whose CLASS_CD is 'ROLE_CONTROL_CLASS'. For example, a value of X matches only the
     * detail with code X inside that one class, not details with code X in other classes. It needs
     * no parameters, so the parameter list is null, and its relation number is 1.
     */
    public ForeignInfo foreignBClassDtlByRoleControlClass() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnRoleControlClass(), BClassDtlDbm.getInstance().columnClassDtlCd());
        return cfi("FK_B_ROLE_GRP_BCLASSDTLBYROLECONTROLCLASS", "BClassDtlByRoleControlClass", this, BClassDtlDbm.getInstance(), mp, 1, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'ROLE_CONTROL_CLASS')", null, false, null, false);
    }

    /**
     * Reports the identity key and the presence of the audit columns handled by the lists below.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Insert covers all six audit columns. Update covers only the three UPD_ ones, leaving the
     * ADD_ values out.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These strings are not checked by the compiler, so moving BRoleGrp, BRoleGrpCB or BRoleGrpBhv
     * means updating them by hand.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BRoleGrp"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BRoleGrpCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BRoleGrpBhv"; }

    public Class<BRoleGrp> getEntityType() { return BRoleGrp.class; }

    public BRoleGrp newEntity() { return new BRoleGrp(); }

    /**
     * Casts the entity to BRoleGrp, so a different entity type throws ClassCastException. The
     * extract methods take any Entity without a cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BRoleGrp)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BRoleGrp)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
