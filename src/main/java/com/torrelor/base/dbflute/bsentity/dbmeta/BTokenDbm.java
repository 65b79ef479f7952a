/*
 * Describes the B_TOKEN table to DBFlute: its names, eight columns, a single-column key, a
 * VERSION_NO column used for optimistic locking, six audit columns, and accessor lambdas for each
 * property. The single instance is created at class load. Its initializers then run in source
 * order: first the gateway map, then the column fields, then initializeInformationResource. This
 * class declares no hasIdentity override, and the auto-increment flag of TOKEN_ID is false.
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
 * The DB meta of B_TOKEN. (Singleton)
 */
public class BTokenDbm extends AbstractDBMeta {

    /**
     * Built eagerly during class initialization. Because the constructor is private, getInstance
     * always returns this one shared object.
     */
    private static final BTokenDbm _instance = new BTokenDbm();
    private BTokenDbm() {}
    public static BTokenDbm getInstance() { return _instance; }

    /**
     * These delegate to the DBCurrent singleton, so this meta reports the same project name,
     * prefixes and database definition as the other tables.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Has to be assigned before the xsetupEpg initializer block below runs. The source order of
     * these two lines is what guarantees that.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // tokenId and versionNo are both Long, so each converts its incoming value with ctl before
        // calling the setter. The audit Strings are cast directly and throw ClassCastException for
        // other types.
        setupEpg(_epgMap, et -> ((BToken)et).getTokenId(), (et, vl) -> ((BToken)et).setTokenId(ctl(vl)), "tokenId");
        setupEpg(_epgMap, et -> ((BToken)et).getVersionNo(), (et, vl) -> ((BToken)et).setVersionNo(ctl(vl)), "versionNo");
        setupEpg(_epgMap, et -> ((BToken)et).getAddDt(), (et, vl) -> ((BToken)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BToken)et).getAddUser(), (et, vl) -> ((BToken)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BToken)et).getAddProcess(), (et, vl) -> ((BToken)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BToken)et).getUpdDt(), (et, vl) -> ((BToken)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BToken)et).getUpdUser(), (et, vl) -> ((BToken)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BToken)et).getUpdProcess(), (et, vl) -> ((BToken)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Lookup keys are the camelCase names registered in xsetupEpg, for example "versionNo" rather
     * than "VERSION_NO".
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    protected final String _tableDbName = "B_TOKEN";
    protected final String _tableDispName = "B_TOKEN";
    protected final String _tablePropertyName = "BToken";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_TOKEN", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Primary and not-null flags are true, but the middle of the three booleans, the one set for
     * the identity key in the time-zone meta, is false here.
     */
    protected final ColumnInfo _columnTokenId = cci("TOKEN_ID", "TOKEN_ID", null, null, Long.class, "tokenId", null, true, false, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * Tagged OptimisticLockType.VERSION_NO and returned by getVersionNoColumnInfo. It is a plain
     * BIGINT that is neither key nor common column.
     */
    protected final ColumnInfo _columnVersionNo = cci("VERSION_NO", "VERSION_NO", null, null, Long.class, "versionNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, OptimisticLockType.VERSION_NO, null, null, null, null, false);
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    /**
     * Last column field. Every column field must stay above the initializeInformationResource
     * block after ccil, because initializers run in source order.
     */
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    public ColumnInfo columnTokenId() { return _columnTokenId; }
    public ColumnInfo columnVersionNo() { return _columnVersionNo; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Eight columns in declaration order, with the key and version number ahead of the six audit
     * columns. Keep this list in step with the fields and with xsetupEpg.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnTokenId);
        ls.add(_columnVersionNo);
        ls.add(_columnAddDt);
        ls.add(_columnAddUser);
        ls.add(_columnAddProcess);
        ls.add(_columnUpdDt);
        ls.add(_columnUpdUser);
        ls.add(_columnUpdProcess);
        return ls;
    }

    { initializeInformationResource(); }

    protected UniqueInfo cpui() { return hpcpui(columnTokenId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * These two methods must agree: hasVersionNo reports true and getVersionNoColumnInfo names the
     * field tagged VERSION_NO. Renaming the locking column means changing both.
     */
    public boolean hasVersionNo() { return true; }
    public ColumnInfo getVersionNoColumnInfo() { return _columnVersionNo; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Six columns are set before an insert, while only the three UPD_* columns are set before an
     * update, so the ADD_* values are not part of the update list.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Class names stored as strings, which need a manual edit if BToken or its condition-bean or
     * behavior class moves.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BToken"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BTokenCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BTokenBhv"; }

    public Class<BToken> getEntityType() { return BToken.class; }

    public BToken newEntity() { return new BToken(); }

    /**
     * Casts to BToken first, so an entity of another table throws ClassCastException before any
     * key or column value is copied.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BToken)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BToken)et, mp); }
    /**
     * Unlike the accept methods, the extract methods pass the Entity on without a cast.
     */
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
