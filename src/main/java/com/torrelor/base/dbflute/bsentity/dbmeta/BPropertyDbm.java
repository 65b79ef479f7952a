/*
 * Describes B_PROPERTY to DBFlute through one shared instance. It covers eleven columns, a primary
 * key with identity on PROPERTY_ID, a unique key on PROPERTY_NM and six ADD_/UPD_ audit columns.
 * On construction, the gateway map for reading and writing BProperty values by property name is
 * filled first, then the ColumnInfo fields, then initializeInformationResource runs, in that
 * textual order. Entities pass in and out through findPropertyGateway and the accept and extract
 * map methods.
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
 * The DB meta of B_PROPERTY. (Singleton)
 */
public class BPropertyDbm extends AbstractDBMeta {

    /**
     * Created eagerly at class initialization; the private constructor keeps it the only instance.
     */
    private static final BPropertyDbm _instance = new BPropertyDbm();
    private BPropertyDbm() {}
    public static BPropertyDbm getInstance() { return _instance; }

    /**
     * Each call reads from DBCurrent, so nothing about the project is cached here.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Filled by the initializer block just after it. Java initializes in textual order, so moving
     * that block above this field would leave the map null while xsetupEpg runs.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * delFlg is cast straight to Boolean, so a value of another type, such as a number, fails with
     * ClassCastException. propertyId goes through ctl, the two dates through cttp, and the
     * remaining columns are String casts.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BProperty)et).getPropertyId(), (et, vl) -> ((BProperty)et).setPropertyId(ctl(vl)), "propertyId");
        setupEpg(_epgMap, et -> ((BProperty)et).getPropertyNm(), (et, vl) -> ((BProperty)et).setPropertyNm((String)vl), "propertyNm");
        setupEpg(_epgMap, et -> ((BProperty)et).getPropertyValue(), (et, vl) -> ((BProperty)et).setPropertyValue((String)vl), "propertyValue");
        setupEpg(_epgMap, et -> ((BProperty)et).getDelFlg(), (et, vl) -> ((BProperty)et).setDelFlg((Boolean)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BProperty)et).getPropertyComment(), (et, vl) -> ((BProperty)et).setPropertyComment((String)vl), "propertyComment");
        setupEpg(_epgMap, et -> ((BProperty)et).getAddDt(), (et, vl) -> ((BProperty)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BProperty)et).getAddUser(), (et, vl) -> ((BProperty)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BProperty)et).getAddProcess(), (et, vl) -> ((BProperty)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BProperty)et).getUpdDt(), (et, vl) -> ((BProperty)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BProperty)et).getUpdUser(), (et, vl) -> ((BProperty)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BProperty)et).getUpdProcess(), (et, vl) -> ((BProperty)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * For example "propertyNm" resolves to the gateway over getPropertyNm and setPropertyNm.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * All three table name forms are B_PROPERTY; the property name is BProperty.
     */
    protected final String _tableDbName = "B_PROPERTY";
    protected final String _tableDispName = "B_PROPERTY";
    protected final String _tablePropertyName = "BProperty";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_PROPERTY", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Only this column has the three booleans after "propertyId" set to true, matching cpui and
     * hasIdentity.
     */
    protected final ColumnInfo _columnPropertyId = cci("PROPERTY_ID", "PROPERTY_ID", null, null, Long.class, "propertyId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPropertyNm = cci("PROPERTY_NM", "PROPERTY_NM", null, null, String.class, "propertyNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPropertyValue = cci("PROPERTY_VALUE", "PROPERTY_VALUE", null, null, String.class, "propertyValue", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * DEL_FLG is the one BIT column of size 1, mapped to Boolean, which is why its gateway casts
     * to Boolean rather than converting.
     */
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, Boolean.class, "delFlg", null, false, false, false, "BIT", 1, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPropertyComment = cci("PROPERTY_COMMENT", "PROPERTY_COMMENT", null, null, String.class, "propertyComment", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The sixteenth argument is true only for these six audit columns, the same six that the
     * common-column lists return.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * columnPropertyNm is public, unlike the other non-key data columns, because
     * uniqueOfPropertyNm builds the unique key from it.
     */
    public ColumnInfo columnPropertyId() { return _columnPropertyId; }
    public ColumnInfo columnPropertyNm() { return _columnPropertyNm; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a new list each call, with the key first and the audit columns last. The unnumbered
     * initializeInformationResource block follows all ColumnInfo fields, so they are set when it
     * runs.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnPropertyId);
        ls.add(_columnPropertyNm);
        ls.add(_columnPropertyValue);
        ls.add(_columnDelFlg);
        ls.add(_columnPropertyComment);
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
     * The key is PROPERTY_ID alone, so hasCompoundPrimaryKey returns false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnPropertyId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Builds the PROPERTY_NM unique key on each call; it is the only unique key declared here
     * besides the primary key.
     */
    public UniqueInfo uniqueOfPropertyNm() { return hpcui(columnPropertyNm()); }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * Each call returns a new list. Before-insert names all six audit columns, while before-update
     * leaves out ADD_DT, ADD_USER and ADD_PROCESS.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Unchecked string literals; they must be changed by hand if BProperty, BPropertyCB or
     * BPropertyBhv is renamed or moved.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BProperty"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BPropertyCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BPropertyBhv"; }

    public Class<BProperty> getEntityType() { return BProperty.class; }

    /**
     * Returns a new, empty BProperty on every call.
     */
    public BProperty newEntity() { return new BProperty(); }

    /**
     * Both accept methods cast to BProperty before reading the map, so any other Entity type
     * throws ClassCastException; the extract methods accept any Entity.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BProperty)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BProperty)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
