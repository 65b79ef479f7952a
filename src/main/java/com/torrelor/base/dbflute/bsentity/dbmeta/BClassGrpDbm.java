/*
 * Describes the B_CLASS_GRP table to DBFlute as one eagerly built singleton. It covers the table's
 * eleven columns, its single-column identity primary key, a unique key on (CLASS_ID, CLASS_GRP_CD)
 * and a single foreign relation to BClass. Field initializers and initializer blocks run in source
 * order, so the gateway maps are filled before the ColumnInfo fields are built, and
 * initializeInformationResource() runs last. No referrer method is defined here. The child table's
 * foreignBClassGrp likewise names no reverse list.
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
 * The DB meta of B_CLASS_GRP. (Singleton)
 */
public class BClassGrpDbm extends AbstractDBMeta {

    /**
     * The instance is built while the class initializes, and the private constructor prevents any
     * other instance.
     */
    private static final BClassGrpDbm _instance = new BClassGrpDbm();
    private BClassGrpDbm() {}
    public static BClassGrpDbm getInstance() { return _instance; }

    /**
     * These settings are read from the shared DBCurrent singleton on each call rather than kept
     * per table.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * The map must be declared before the block that fills it, because instance initializers run
     * top to bottom.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Getters and setters are keyed by property name. CLASS_GRP_ID and CLASS_ID values pass
        // through ctl and the two DATETIME columns through cttp, while every other value is cast
        // to String, so a wrong type there fails with ClassCastException.
        setupEpg(_epgMap, et -> ((BClassGrp)et).getClassGrpId(), (et, vl) -> ((BClassGrp)et).setClassGrpId(ctl(vl)), "classGrpId");
        setupEpg(_epgMap, et -> ((BClassGrp)et).getDelFlg(), (et, vl) -> ((BClassGrp)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BClassGrp)et).getClassId(), (et, vl) -> ((BClassGrp)et).setClassId(ctl(vl)), "classId");
        setupEpg(_epgMap, et -> ((BClassGrp)et).getClassGrpCd(), (et, vl) -> ((BClassGrp)et).setClassGrpCd((String)vl), "classGrpCd");
        setupEpg(_epgMap, et -> ((BClassGrp)et).getClassGrpComment(), (et, vl) -> ((BClassGrp)et).setClassGrpComment((String)vl), "classGrpComment");
        setupEpg(_epgMap, et -> ((BClassGrp)et).getAddDt(), (et, vl) -> ((BClassGrp)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BClassGrp)et).getAddUser(), (et, vl) -> ((BClassGrp)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BClassGrp)et).getAddProcess(), (et, vl) -> ((BClassGrp)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BClassGrp)et).getUpdDt(), (et, vl) -> ((BClassGrp)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BClassGrp)et).getUpdUser(), (et, vl) -> ((BClassGrp)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BClassGrp)et).getUpdProcess(), (et, vl) -> ((BClassGrp)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Lookups use property names such as "classGrpCd", not database column names.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // This is the only relation gateway here, keyed "BClass" to match foreignBClass and the
        // CLASS_ID column's relation name.
        setupEfpg(_efpgMap, et -> ((BClassGrp)et).getBClass(), (et, vl) -> ((BClassGrp)et).setBClass((BClass)vl), "BClass");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_CLASS_GRP";
    protected final String _tableDispName = "B_CLASS_GRP";
    protected final String _tablePropertyName = "BClassGrp";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_CLASS_GRP", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Three true flags appear here and nowhere else, consistent with cpui using this column as the
     * primary key and hasIdentity returning true. The null in the position where BClassDtl's key
     * lists "BClassGrpDtlList" fits the absence of a referrer method in this class.
     */
    protected final ColumnInfo _columnClassGrpId = cci("CLASS_GRP_ID", "CLASS_GRP_ID", null, null, Long.class, "classGrpId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * "BClass" names the relation this column feeds, the same name used by foreignBClass and the
     * foreign gateway.
     */
    protected final ColumnInfo _columnClassId = cci("CLASS_ID", "CLASS_ID", null, null, Long.class, "classId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BClass", null, null, false);
    protected final ColumnInfo _columnClassGrpCd = cci("CLASS_GRP_CD", "CLASS_GRP_CD", null, null, String.class, "classGrpCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnClassGrpComment = cci("CLASS_GRP_COMMENT", "CLASS_GRP_COMMENT", null, null, String.class, "classGrpComment", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The ADD_/UPD_ columns carry true in a position that is false for the other five columns.
     * They are the six columns listed by the common-column methods.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors are provided only for columns used by the key, the unique key, the relation or the
     * common-column lists. DEL_FLG and CLASS_GRP_COMMENT remain reachable through ccil and their
     * property gateways.
     */
    public ColumnInfo columnClassGrpId() { return _columnClassGrpId; }
    public ColumnInfo columnClassId() { return _columnClassId; }
    public ColumnInfo columnClassGrpCd() { return _columnClassGrpCd; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Order here fixes the column order reported for the table and follows the declaration order
     * above.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnClassGrpId);
        ls.add(_columnDelFlg);
        ls.add(_columnClassId);
        ls.add(_columnClassGrpCd);
        ls.add(_columnClassGrpComment);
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
     * The primary key is the single CLASS_GRP_ID column, so hasCompoundPrimaryKey reports false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnClassGrpId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * CLASS_GRP_CD is unique only within one CLASS_ID. For example, (5, "G1") and (6, "G1") may
     * both exist, but two rows of (5, "G1") may not.
     */
    public UniqueInfo uniqueOfClassIdClassGrpCd() { return hpcui(newArrayList(columnClassId(), columnClassGrpCd())); }

    /**
     * The BClass singleton is fetched only when this method runs, so building this meta never
     * touches BClassDbm. Each call builds a fresh column map.
     */
    public ForeignInfo foreignBClass() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnClassId(), BClassDbm.getInstance().columnClassId());
        // Relation number 0 is used with no fixed condition and no reverse list name.
        return cfi("FK_B_CLASS_GRP_BCLASS", "BClass", this, BClassDbm.getInstance(), mp, 0, BClass.class, false, false, false, false, null, null, false, null, false);
    }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Inserts cover all six audit columns, while updates cover only the UPD_ three, so the ADD_
     * values keep what was set at insert.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BClassGrp"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BClassGrpCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BClassGrpBhv"; }

    public Class<BClassGrp> getEntityType() { return BClassGrp.class; }

    public BClassGrp newEntity() { return new BClassGrp(); }

    /**
     * Both accept methods cast to BClassGrp, so an entity of another type throws
     * ClassCastException. The extract methods pass the entity on without casting.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BClassGrp)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BClassGrp)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
