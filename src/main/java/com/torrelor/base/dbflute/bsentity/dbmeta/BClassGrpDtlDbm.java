/*
 * Describes the B_CLASS_GRP_DTL table to DBFlute as one eagerly built singleton. Each row links
 * one BClassGrp to one BClassDtl and carries SELECT_FLG and DEFAULT_FLG plus six audit columns.
 * Field initializers and initializer blocks run in source order: the gateway maps are filled, the
 * eleven ColumnInfo fields are built, and initializeInformationResource() runs after them. Its two
 * foreign relations resolve BClassGrpDbm and BClassDtlDbm singletons lazily. Only the BClassDtl
 * side is paired with a reverse list, BClassDtlDbm.referrerBClassGrpDtlList.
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
 * The DB meta of B_CLASS_GRP_DTL. (Singleton)
 */
public class BClassGrpDtlDbm extends AbstractDBMeta {

    /**
     * The instance is created during class initialization, and the private constructor keeps it
     * the only one.
     */
    private static final BClassGrpDtlDbm _instance = new BClassGrpDtlDbm();
    private BClassGrpDtlDbm() {}
    public static BClassGrpDtlDbm getInstance() { return _instance; }

    /**
     * These settings are not kept per table; each call asks the shared DBCurrent singleton.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Declared ahead of its initializer block, so the map exists when xsetupEpg runs.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Entries are keyed by property name. The three id properties convert their input with ctl
        // and the two DATETIME properties with cttp, while the flag and audit text properties are
        // cast to String, so a non-String value fails there with ClassCastException.
        setupEpg(_epgMap, et -> ((BClassGrpDtl)et).getClassGrpDtlId(), (et, vl) -> ((BClassGrpDtl)et).setClassGrpDtlId(ctl(vl)), "classGrpDtlId");
        setupEpg(_epgMap, et -> ((BClassGrpDtl)et).getSelectFlg(), (et, vl) -> ((BClassGrpDtl)et).setSelectFlg((String)vl), "selectFlg");
        setupEpg(_epgMap, et -> ((BClassGrpDtl)et).getDefaultFlg(), (et, vl) -> ((BClassGrpDtl)et).setDefaultFlg((String)vl), "defaultFlg");
        setupEpg(_epgMap, et -> ((BClassGrpDtl)et).getClassGrpId(), (et, vl) -> ((BClassGrpDtl)et).setClassGrpId(ctl(vl)), "classGrpId");
        setupEpg(_epgMap, et -> ((BClassGrpDtl)et).getClassDtlId(), (et, vl) -> ((BClassGrpDtl)et).setClassDtlId(ctl(vl)), "classDtlId");
        setupEpg(_epgMap, et -> ((BClassGrpDtl)et).getAddDt(), (et, vl) -> ((BClassGrpDtl)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BClassGrpDtl)et).getAddUser(), (et, vl) -> ((BClassGrpDtl)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BClassGrpDtl)et).getAddProcess(), (et, vl) -> ((BClassGrpDtl)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BClassGrpDtl)et).getUpdDt(), (et, vl) -> ((BClassGrpDtl)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BClassGrpDtl)et).getUpdUser(), (et, vl) -> ((BClassGrpDtl)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BClassGrpDtl)et).getUpdProcess(), (et, vl) -> ((BClassGrpDtl)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Keys are camelCase property names such as "selectFlg", not column names.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // Keyed by relation name, in the same order as relation numbers 0 (BClassGrp) and 1
        // (BClassDtl) used by the foreign methods.
        setupEfpg(_efpgMap, et -> ((BClassGrpDtl)et).getBClassGrp(), (et, vl) -> ((BClassGrpDtl)et).setBClassGrp((BClassGrp)vl), "BClassGrp");
        setupEfpg(_efpgMap, et -> ((BClassGrpDtl)et).getBClassDtl(), (et, vl) -> ((BClassGrpDtl)et).setBClassDtl((BClassDtl)vl), "BClassDtl");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_CLASS_GRP_DTL";
    protected final String _tableDispName = "B_CLASS_GRP_DTL";
    protected final String _tablePropertyName = "BClassGrpDtl";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_CLASS_GRP_DTL", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * This is the only column with three true flags, which agrees with cpui using it as the
     * single-column primary key and with hasIdentity returning true.
     */
    protected final ColumnInfo _columnClassGrpDtlId = cci("CLASS_GRP_DTL_ID", "CLASS_GRP_DTL_ID", null, null, Long.class, "classGrpDtlId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSelectFlg = cci("SELECT_FLG", "SELECT_FLG", null, null, String.class, "selectFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDefaultFlg = cci("DEFAULT_FLG", "DEFAULT_FLG", null, null, String.class, "defaultFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * CLASS_GRP_ID and CLASS_DTL_ID each name the relation they feed, "BClassGrp" and "BClassDtl",
     * matching the two foreign methods below.
     */
    protected final ColumnInfo _columnClassGrpId = cci("CLASS_GRP_ID", "CLASS_GRP_ID", null, null, Long.class, "classGrpId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BClassGrp", null, null, false);
    protected final ColumnInfo _columnClassDtlId = cci("CLASS_DTL_ID", "CLASS_DTL_ID", null, null, Long.class, "classDtlId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BClassDtl", null, null, false);
    /**
     * These six columns carry true in the position that is false for the five columns above. They
     * are the ones returned by the common-column methods.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors cover the key, the two foreign-key columns and the audit columns. SELECT_FLG and
     * DEFAULT_FLG have none and are reached through ccil and their property gateways.
     */
    public ColumnInfo columnClassGrpDtlId() { return _columnClassGrpDtlId; }
    public ColumnInfo columnClassGrpId() { return _columnClassGrpId; }
    public ColumnInfo columnClassDtlId() { return _columnClassDtlId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * The list order sets the reported column order and follows the declarations above.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnClassGrpDtlId);
        ls.add(_columnSelectFlg);
        ls.add(_columnDefaultFlg);
        ls.add(_columnClassGrpId);
        ls.add(_columnClassDtlId);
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
     * No unique key is defined besides this primary key, so this class declares no rule that
     * prevents the same (CLASS_GRP_ID, CLASS_DTL_ID) pair from repeating.
     */
    protected UniqueInfo cpui() { return hpcpui(columnClassGrpDtlId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * The BClassGrp meta is fetched only on call, so constructing this singleton does not require
     * BClassGrpDbm to be initialized. A new map is built on each call.
     */
    public ForeignInfo foreignBClassGrp() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnClassGrpId(), BClassGrpDbm.getInstance().columnClassGrpId());
        return cfi("FK_B_CLASS_GRP_DTL_BCLASSGRP", "BClassGrp", this, BClassGrpDbm.getInstance(), mp, 0, BClassGrp.class, false, false, false, false, null, null, false, null, false);
    }

    public ForeignInfo foreignBClassDtl() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnClassDtlId(), BClassDtlDbm.getInstance().columnClassDtlId());
        // Here the second-to-last argument, "BClassGrpDtlList", names the reverse list on
        // BClassDtl. It matches the referrer that BClassDtlDbm defines, while foreignBClassGrp
        // passes null in that position.
        return cfi("FK_B_CLASS_GRP_DTL_BCLASSDTL", "BClassDtl", this, BClassDtlDbm.getInstance(), mp, 1, BClassDtl.class, false, false, false, false, null, null, false, "BClassGrpDtlList", false);
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Inserts stamp all six audit columns and updates only the UPD_ three, so ADD_DT, ADD_USER and
     * ADD_PROCESS keep their insert-time values.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BClassGrpDtl"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BClassGrpDtlCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BClassGrpDtlBhv"; }

    public Class<BClassGrpDtl> getEntityType() { return BClassGrpDtl.class; }

    public BClassGrpDtl newEntity() { return new BClassGrpDtl(); }

    /**
     * Both accept methods cast to BClassGrpDtl, so passing another table's entity throws
     * ClassCastException. The extract methods do no cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BClassGrpDtl)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BClassGrpDtl)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
