/*
 * Describes the P_SUBREP_LAYOUT table to DBFlute through one shared AbstractDBMeta instance. It
 * covers the table's twelve columns, its single-column primary key, its version-number lock
 * column, its audit columns and its one relation to PReportLayout. Entity values are read and
 * written through property gateways kept in two maps keyed by property name, one for columns and
 * one for the related entity. All of this state is built while the singleton is constructed, with
 * field initializers and initializer blocks running in textual order.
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
 * The DB meta of P_SUBREP_LAYOUT. (Singleton)
 */
public class PSubrepLayoutDbm extends AbstractDBMeta {

    /**
     * Created when the class is initialized. Constructing it runs every field initializer and
     * initializer block below, so the meta is complete before getInstance hands it out.
     */
    private static final PSubrepLayoutDbm _instance = new PSubrepLayoutDbm();
    private PSubrepLayoutDbm() {}
    public static PSubrepLayoutDbm getInstance() { return _instance; }

    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keys are camelCase property names such as subrepLayoutId, not column names. The initializer
     * block right after fills the map as soon as it exists.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Each lambda casts the Entity to PSubrepLayout, so using a gateway on another entity type
        // throws ClassCastException. Long and Timestamp setters convert through the base class's
        // ctl and cttp, while String setters are plain casts.
        setupEpg(_epgMap, et -> ((PSubrepLayout)et).getSubrepLayoutId(), (et, vl) -> ((PSubrepLayout)et).setSubrepLayoutId(ctl(vl)), "subrepLayoutId");
        setupEpg(_epgMap, et -> ((PSubrepLayout)et).getSubrepLayoutData(), (et, vl) -> ((PSubrepLayout)et).setSubrepLayoutData((String)vl), "subrepLayoutData");
        setupEpg(_epgMap, et -> ((PSubrepLayout)et).getAddDt(), (et, vl) -> ((PSubrepLayout)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PSubrepLayout)et).getAddProcess(), (et, vl) -> ((PSubrepLayout)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PSubrepLayout)et).getDelFlg(), (et, vl) -> ((PSubrepLayout)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((PSubrepLayout)et).getVersionNo(), (et, vl) -> ((PSubrepLayout)et).setVersionNo(ctl(vl)), "versionNo");
        setupEpg(_epgMap, et -> ((PSubrepLayout)et).getReportLayoutId(), (et, vl) -> ((PSubrepLayout)et).setReportLayoutId(ctl(vl)), "reportLayoutId");
        setupEpg(_epgMap, et -> ((PSubrepLayout)et).getControlNo(), (et, vl) -> ((PSubrepLayout)et).setControlNo(ctl(vl)), "controlNo");
        setupEpg(_epgMap, et -> ((PSubrepLayout)et).getAddUser(), (et, vl) -> ((PSubrepLayout)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PSubrepLayout)et).getUpdDt(), (et, vl) -> ((PSubrepLayout)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PSubrepLayout)et).getUpdUser(), (et, vl) -> ((PSubrepLayout)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PSubrepLayout)et).getUpdProcess(), (et, vl) -> ((PSubrepLayout)et).setUpdProcess((String)vl), "updProcess");
    }
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * The key PReportLayout is the same foreign property name that foreignPReportLayout passes to
     * cfi and that the REPORT_LAYOUT_ID column lists.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((PSubrepLayout)et).getPReportLayout(), (et, vl) -> ((PSubrepLayout)et).setPReportLayout((PReportLayout)vl), "PReportLayout");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "P_SUBREP_LAYOUT";
    protected final String _tableDispName = "P_SUBREP_LAYOUT";
    protected final String _tablePropertyName = "PSubrepLayout";
    protected final TableSqlName _tableSqlName = new TableSqlName("P_SUBREP_LAYOUT", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Arguments follow the base cci order: names, native type and property name come first. Then
     * come the primary key, auto increment and not-null flags, the database type, size and decimal
     * digits, the common column flag, the lock type and the foreign property list. A BIGINT size
     * of 19 fits the 19 digits of Long.MAX_VALUE, 9223372036854775807.
     */
    protected final ColumnInfo _columnSubrepLayoutId = cci("SUBREP_LAYOUT_ID", "SUBREP_LAYOUT_ID", null, null, Long.class, "subrepLayoutId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSubrepLayoutData = cci("SUBREP_LAYOUT_DATA", "SUBREP_LAYOUT_DATA", null, null, String.class, "subrepLayoutData", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * This column and the other ADD_ and UPD_ columns set the common column flag. They are the six
     * columns returned by getCommonColumnInfoList.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The VERSION_NO lock type makes this the column that getVersionNoColumnInfo returns.
     */
    protected final ColumnInfo _columnVersionNo = cci("VERSION_NO", "VERSION_NO", null, null, Long.class, "versionNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, OptimisticLockType.VERSION_NO, null, null, null, null, false);
    protected final ColumnInfo _columnReportLayoutId = cci("REPORT_LAYOUT_ID", "REPORT_LAYOUT_ID", null, null, Long.class, "reportLayoutId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "PReportLayout", null, null, false);
    protected final ColumnInfo _columnControlNo = cci("CONTROL_NO", "CONTROL_NO", null, null, Long.class, "controlNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    public ColumnInfo columnSubrepLayoutId() { return _columnSubrepLayoutId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnVersionNo() { return _columnVersionNo; }
    public ColumnInfo columnReportLayoutId() { return _columnReportLayoutId; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a new list of all twelve column infos in declaration order. The
     * initializeInformationResource block below comes after every column field, so all of them are
     * assigned by the time it runs.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnSubrepLayoutId);
        ls.add(_columnSubrepLayoutData);
        ls.add(_columnAddDt);
        ls.add(_columnAddProcess);
        ls.add(_columnDelFlg);
        ls.add(_columnVersionNo);
        ls.add(_columnReportLayoutId);
        ls.add(_columnControlNo);
        ls.add(_columnAddUser);
        ls.add(_columnUpdDt);
        ls.add(_columnUpdUser);
        ls.add(_columnUpdProcess);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * Builds the key from the id column alone, matching hasCompoundPrimaryKey returning false and
     * hasIdentity agreeing with that column's auto increment flag.
     */
    protected UniqueInfo cpui() { return hpcpui(columnSubrepLayoutId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Pairs the local REPORT_LAYOUT_ID with the same-named column of PReportLayoutDbm, giving the
     * join condition local REPORT_LAYOUT_ID = foreign REPORT_LAYOUT_ID. It is relation number 0
     * and is flagged one-to-one, with PSubrepLayoutAsOne as the property name for the reverse
     * side.
     */
    public ForeignInfo foreignPReportLayout() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnReportLayoutId(), PReportLayoutDbm.getInstance().columnReportLayoutId());
        return cfi("FK_P_SUBREP_LAYOUT_PREPORTLAYOUT", "PReportLayout", this, PReportLayoutDbm.getInstance(), mp, 0, PReportLayout.class, true, false, false, false, null, null, false, "PSubrepLayoutAsOne", false);
    }

    public boolean hasIdentity() { return true; }
    public boolean hasVersionNo() { return true; }
    public ColumnInfo getVersionNoColumnInfo() { return _columnVersionNo; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * The insert list holds all six audit columns, while the update list below holds only the
     * three UPD_ columns. The ADD_ columns therefore appear only in the insert list.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These are plain strings the compiler does not check, so moving or renaming the entity,
     * condition bean or behavior class leaves them stale.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PSubrepLayout"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PSubrepLayoutCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PSubrepLayoutBhv"; }

    public Class<PSubrepLayout> getEntityType() { return PSubrepLayout.class; }

    public PSubrepLayout newEntity() { return new PSubrepLayout(); }

    /**
     * Casts to PSubrepLayout before delegating, so another entity type throws ClassCastException.
     * The two extract methods pass the entity on without a cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PSubrepLayout)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PSubrepLayout)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
