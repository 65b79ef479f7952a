/*
 * Describes the B_SYSTEM table to the DBFlute runtime as one shared, eagerly built instance:
 * fourteen columns, an identity primary key, a version column, six common columns and a foreign
 * relation to B_TIME_ZONE. Instance initializers first register property gateways, which read and
 * write BSystem fields by name for generic code. They then build column metadata that the accessor
 * and list methods return. Because Java runs field initializers and initializer blocks in textual
 * order, each map or column field must stay declared above the block that reads it.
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
 * The DB meta of B_SYSTEM. (Singleton)
 */
public class BSystemDbm extends AbstractDBMeta {

    /**
     * Built when the class is initialized; the private constructor and getInstance make every
     * caller share this single object.
     */
    private static final BSystemDbm _instance = new BSystemDbm();
    private BSystemDbm() {}
    public static BSystemDbm getInstance() { return _instance; }

    /**
     * Delegates to the DBCurrent singleton on every call instead of caching, so a value that
     * DBCurrent reports is seen here unchanged.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keyed by property name, for example "systemId" or "timeZoneId". It must stay above the
     * initializer that runs xsetupEpg, or setup would meet a null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // The setters for systemId, versionNo, controlNo and timeZoneId convert through ctl, and
        // the date setters convert through cttp. Every other column casts to String, so a
        // non-String value written to "password" or "delFlg" throws ClassCastException.
        setupEpg(_epgMap, et -> ((BSystem)et).getSystemId(), (et, vl) -> ((BSystem)et).setSystemId(ctl(vl)), "systemId");
        setupEpg(_epgMap, et -> ((BSystem)et).getPassword(), (et, vl) -> ((BSystem)et).setPassword((String)vl), "password");
        setupEpg(_epgMap, et -> ((BSystem)et).getSalt(), (et, vl) -> ((BSystem)et).setSalt((String)vl), "salt");
        setupEpg(_epgMap, et -> ((BSystem)et).getSystemNm(), (et, vl) -> ((BSystem)et).setSystemNm((String)vl), "systemNm");
        setupEpg(_epgMap, et -> ((BSystem)et).getDelFlg(), (et, vl) -> ((BSystem)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BSystem)et).getVersionNo(), (et, vl) -> ((BSystem)et).setVersionNo(ctl(vl)), "versionNo");
        setupEpg(_epgMap, et -> ((BSystem)et).getControlNo(), (et, vl) -> ((BSystem)et).setControlNo(ctl(vl)), "controlNo");
        setupEpg(_epgMap, et -> ((BSystem)et).getAddDt(), (et, vl) -> ((BSystem)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BSystem)et).getAddUser(), (et, vl) -> ((BSystem)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BSystem)et).getAddProcess(), (et, vl) -> ((BSystem)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BSystem)et).getUpdDt(), (et, vl) -> ((BSystem)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BSystem)et).getUpdUser(), (et, vl) -> ((BSystem)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BSystem)et).getUpdProcess(), (et, vl) -> ((BSystem)et).setUpdProcess((String)vl), "updProcess");
        setupEpg(_epgMap, et -> ((BSystem)et).getTimeZoneId(), (et, vl) -> ((BSystem)et).setTimeZoneId(ctl(vl)), "timeZoneId");
    }
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Registers one relation gateway, "BTimeZone", whose setter casts its value to BTimeZone;
     * findForeignPropertyGateway looks names up in this map.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((BSystem)et).getBTimeZone(), (et, vl) -> ((BSystem)et).setBTimeZone((BTimeZone)vl), "BTimeZone");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_SYSTEM";
    protected final String _tableDispName = "B_SYSTEM";
    protected final String _tablePropertyName = "BSystem";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_SYSTEM", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * SYSTEM_ID is the only column with its three flags set to true; cpui and hasIdentity treat it
     * as the single generated key.
     */
    protected final ColumnInfo _columnSystemId = cci("SYSTEM_ID", "SYSTEM_ID", null, null, Long.class, "systemId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPassword = cci("PASSWORD", "PASSWORD", null, null, String.class, "password", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSalt = cci("SALT", "SALT", null, null, String.class, "salt", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSystemNm = cci("SYSTEM_NM", "SYSTEM_NM", null, null, String.class, "systemNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * VERSION_NO is the only column tagged OptimisticLockType.VERSION_NO; CONTROL_NO below is a
     * plain BIGINT column with no such tag.
     */
    protected final ColumnInfo _columnVersionNo = cci("VERSION_NO", "VERSION_NO", null, null, Long.class, "versionNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, OptimisticLockType.VERSION_NO, null, null, null, null, false);
    protected final ColumnInfo _columnControlNo = cci("CONTROL_NO", "CONTROL_NO", null, null, Long.class, "controlNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The six ADD_ and UPD_ columns set the common-column flag, matching the three
     * getCommonColumnInfo lists near the end of the class.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    /**
     * Declared last in table order and named as the source of the "BTimeZone" foreign property;
     * foreignBTimeZone joins on this column.
     */
    protected final ColumnInfo _columnTimeZoneId = cci("TIME_ZONE_ID", "TIME_ZONE_ID", null, null, Long.class, "timeZoneId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BTimeZone", null, null, false);

    /**
     * Accessors exist for the key, version, common and foreign-key columns; the rest are reached
     * only through the list from ccil.
     */
    public ColumnInfo columnSystemId() { return _columnSystemId; }
    public ColumnInfo columnVersionNo() { return _columnVersionNo; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }
    public ColumnInfo columnTimeZoneId() { return _columnTimeZoneId; }

    /**
     * Returns a new list of all fourteen columns in table order, from SYSTEM_ID at index 0 to
     * TIME_ZONE_ID at index 13. The initializeInformationResource block below sits after every
     * column field, so they are all set when it runs.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnSystemId);
        ls.add(_columnPassword);
        ls.add(_columnSalt);
        ls.add(_columnSystemNm);
        ls.add(_columnDelFlg);
        ls.add(_columnVersionNo);
        ls.add(_columnControlNo);
        ls.add(_columnAddDt);
        ls.add(_columnAddUser);
        ls.add(_columnAddProcess);
        ls.add(_columnUpdDt);
        ls.add(_columnUpdUser);
        ls.add(_columnUpdProcess);
        ls.add(_columnTimeZoneId);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * A single-column key built from SYSTEM_ID, consistent with hasCompoundPrimaryKey returning
     * false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnSystemId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * The one-entry map pairs local TIME_ZONE_ID with TIME_ZONE_ID from BTimeZoneDbm. Unlike the
     * screen-role relation, null is passed as the reverse property name, so no referrer list name
     * is supplied from this side.
     */
    public ForeignInfo foreignBTimeZone() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnTimeZoneId(), BTimeZoneDbm.getInstance().columnTimeZoneId());
        return cfi("FK_B_SYSTEM_BTIMEZONE", "BTimeZone", this, BTimeZoneDbm.getInstance(), mp, 0, BTimeZone.class, false, false, false, false, null, null, false, null, false);
    }

    public boolean hasIdentity() { return true; }
    public boolean hasVersionNo() { return true; }
    public ColumnInfo getVersionNoColumnInfo() { return _columnVersionNo; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * All six common columns are listed before insert; the before-update list below keeps just the
     * three UPD_ columns, leaving ADD_DT, ADD_USER and ADD_PROCESS out of update preparation.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Class names held as strings are not checked by the compiler, so moving or renaming these
     * types needs a matching edit here.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BSystem"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BSystemCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BSystemBhv"; }

    public Class<BSystem> getEntityType() { return BSystem.class; }

    /**
     * Returns a fresh, unpopulated BSystem on every call.
     */
    public BSystem newEntity() { return new BSystem(); }

    /**
     * Both accept methods cast to BSystem before reading the map, so any other entity type fails
     * with ClassCastException.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BSystem)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BSystem)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
