/*
 * Describes the B_ROLE_GRP_DTL table to DBFlute through one shared instance. Each row links a role
 * (ROLE_ID) to a role group (ROLE_GRP_ID) and carries an APPLY_ORDER number. The meta supplies
 * column metadata, property gateways for BRoleGrpDtl, and foreign relations to BRole and BRoleGrp.
 * Initialization runs in textual order: gateway maps, then ColumnInfo fields, then
 * initializeInformationResource. The BRole relation is paired in both directions with
 * BRoleDbm.referrerBRoleGrpDtlList, while the BRoleGrp relation has no reverse name.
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
 * The DB meta of B_ROLE_GRP_DTL. (Singleton)
 */
public class BRoleGrpDtlDbm extends AbstractDBMeta {

    /**
     * Created once at class initialization. The private constructor makes getInstance the only
     * source of this meta, which BRoleDbm also uses when it builds its referrer relation.
     */
    private static final BRoleGrpDtlDbm _instance = new BRoleGrpDtlDbm();
    private BRoleGrpDtlDbm() {}
    public static BRoleGrpDtlDbm getInstance() { return _instance; }

    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keyed by property name. The following initializer fills it, so that block must come after
     * this field.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * All four id and order properties are Long and pass through ctl, applyOrder included. The
     * audit timestamps go through cttp, and the String audit fields are cast directly, so a
     * non-String value throws ClassCastException.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BRoleGrpDtl)et).getRoleGrpDtlId(), (et, vl) -> ((BRoleGrpDtl)et).setRoleGrpDtlId(ctl(vl)), "roleGrpDtlId");
        setupEpg(_epgMap, et -> ((BRoleGrpDtl)et).getRoleId(), (et, vl) -> ((BRoleGrpDtl)et).setRoleId(ctl(vl)), "roleId");
        setupEpg(_epgMap, et -> ((BRoleGrpDtl)et).getApplyOrder(), (et, vl) -> ((BRoleGrpDtl)et).setApplyOrder(ctl(vl)), "applyOrder");
        setupEpg(_epgMap, et -> ((BRoleGrpDtl)et).getRoleGrpId(), (et, vl) -> ((BRoleGrpDtl)et).setRoleGrpId(ctl(vl)), "roleGrpId");
        setupEpg(_epgMap, et -> ((BRoleGrpDtl)et).getAddDt(), (et, vl) -> ((BRoleGrpDtl)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BRoleGrpDtl)et).getAddUser(), (et, vl) -> ((BRoleGrpDtl)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BRoleGrpDtl)et).getAddProcess(), (et, vl) -> ((BRoleGrpDtl)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BRoleGrpDtl)et).getUpdDt(), (et, vl) -> ((BRoleGrpDtl)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BRoleGrpDtl)et).getUpdUser(), (et, vl) -> ((BRoleGrpDtl)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BRoleGrpDtl)et).getUpdProcess(), (et, vl) -> ((BRoleGrpDtl)et).setUpdProcess((String)vl), "updProcess");
    }
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds two relation gateways, "BRole" and "BRoleGrp". Each writer casts the value to that
     * entity type.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((BRoleGrpDtl)et).getBRole(), (et, vl) -> ((BRoleGrpDtl)et).setBRole((BRole)vl), "BRole");
        setupEfpg(_efpgMap, et -> ((BRoleGrpDtl)et).getBRoleGrp(), (et, vl) -> ((BRoleGrpDtl)et).setBRoleGrp((BRoleGrp)vl), "BRoleGrp");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_ROLE_GRP_DTL";
    protected final String _tableDispName = "B_ROLE_GRP_DTL";
    protected final String _tablePropertyName = "BRoleGrpDtl";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_ROLE_GRP_DTL", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The key entry has true in the three boolean positions after the property name and names no
     * referrer, so no table in this group points back at a detail row.
     */
    protected final ColumnInfo _columnRoleGrpDtlId = cci("ROLE_GRP_DTL_ID", "ROLE_GRP_DTL_ID", null, null, Long.class, "roleGrpDtlId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * Names "BRole" as its foreign relation, which connects ROLE_ID to foreignBRole.
     */
    protected final ColumnInfo _columnRoleId = cci("ROLE_ID", "ROLE_ID", null, null, Long.class, "roleId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BRole", null, null, false);
    /**
     * Holds plain BIGINT data with no relation named. It is the one business column without a
     * public accessor below, so it is reached through ccil and the gateway.
     */
    protected final ColumnInfo _columnApplyOrder = cci("APPLY_ORDER", "APPLY_ORDER", null, null, Long.class, "applyOrder", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * Names "BRoleGrp", which connects ROLE_GRP_ID to foreignBRoleGrp.
     */
    protected final ColumnInfo _columnRoleGrpId = cci("ROLE_GRP_ID", "ROLE_GRP_ID", null, null, Long.class, "roleGrpId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BRoleGrp", null, null, false);
    /**
     * These are the six entries flagged true where other columns pass false, the same set that
     * getCommonColumnInfoList returns.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    public ColumnInfo columnRoleGrpDtlId() { return _columnRoleGrpDtlId; }
    public ColumnInfo columnRoleId() { return _columnRoleId; }
    public ColumnInfo columnRoleGrpId() { return _columnRoleGrpId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a new list each call, in the same order as the gateways. The
     * initializeInformationResource block after it must follow every ColumnInfo field so that they
     * are set before it runs.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnRoleGrpDtlId);
        ls.add(_columnRoleId);
        ls.add(_columnApplyOrder);
        ls.add(_columnRoleGrpId);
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
     * The key is ROLE_GRP_DTL_ID alone, so hasCompoundPrimaryKey is false even though each row
     * pairs a role with a group.
     */
    protected UniqueInfo cpui() { return hpcpui(columnRoleGrpDtlId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Maps ROLE_ID to BRole's ROLE_ID with no fixed condition. "BRoleGrpDtlList" is the reverse
     * property, matching the name that BRoleDbm gives its referrer, so renaming either side means
     * renaming both. The relation number is 0.
     */
    public ForeignInfo foreignBRole() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnRoleId(), BRoleDbm.getInstance().columnRoleId());
        return cfi("FK_B_ROLE_GRP_DTL_BROLE", "BRole", this, BRoleDbm.getInstance(), mp, 0, BRole.class, false, false, false, false, null, null, false, "BRoleGrpDtlList", false);
    }

    /**
     * Maps ROLE_GRP_ID to BRoleGrp's ROLE_GRP_ID as relation 1. The reverse-name position is null,
     * because BRoleGrpDbm declares no matching referrer.
     */
    public ForeignInfo foreignBRoleGrp() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnRoleGrpId(), BRoleGrpDbm.getInstance().columnRoleGrpId());
        return cfi("FK_B_ROLE_GRP_DTL_BROLEGRP", "BRoleGrp", this, BRoleGrpDbm.getInstance(), mp, 1, BRoleGrp.class, false, false, false, false, null, null, false, null, false);
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * Insert covers all six audit columns. Update covers only UPD_DT, UPD_USER and UPD_PROCESS, so
     * the ADD_ values are not in the update set.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Plain strings that the compiler does not verify. They must be edited by hand if BRoleGrpDtl,
     * its condition bean or its behavior class moves.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BRoleGrpDtl"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BRoleGrpDtlCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BRoleGrpDtlBhv"; }

    public Class<BRoleGrpDtl> getEntityType() { return BRoleGrpDtl.class; }

    public BRoleGrpDtl newEntity() { return new BRoleGrpDtl(); }

    /**
     * Casts to BRoleGrpDtl, so a different entity type throws ClassCastException. Extraction below
     * accepts any Entity.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BRoleGrpDtl)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BRoleGrpDtl)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
