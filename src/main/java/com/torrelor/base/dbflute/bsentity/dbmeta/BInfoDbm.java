/*
 * Describes the B_INFO table to DBFlute through one shared instance: table names, eleven columns,
 * the identity primary key INFO_ID and six ADD_/UPD_ audit columns. Java runs field initializers
 * and instance initializer blocks top to bottom during construction, so the property gateway map
 * is filled first, then every ColumnInfo field is built, and only then does
 * initializeInformationResource run. Code elsewhere reads and writes BInfo values by property name
 * through findPropertyGateway and the inherited map-based accept and extract helpers. No foreign
 * or referrer relation is declared in this class.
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
 * The DB meta of B_INFO. (Singleton)
 */
public class BInfoDbm extends AbstractDBMeta {

    /**
     * Built while the class initializes; the private constructor allows no other instance, so
     * getInstance always returns this object with its maps and columns already set up.
     */
    private static final BInfoDbm _instance = new BInfoDbm();
    private BInfoDbm() {}
    public static BInfoDbm getInstance() { return _instance; }

    /**
     * These four getters ask DBCurrent on each call rather than storing a copy, so each table meta
     * shown here reports the same project settings.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Must stay above the initializer block that calls xsetupEpg, because instance initializers
     * run in textual order and the setup would otherwise write into a still-null map.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Each call pairs a getter lambda with a setter lambda under one property name. The BIGINT
        // columns pass the raw Object through ctl and the DATETIME columns through cttp before the
        // typed setter, while VARCHAR columns, including INFO_START_DT and INFO_END_DT, are cast
        // straight to String and throw ClassCastException for any other type.
        setupEpg(_epgMap, et -> ((BInfo)et).getInfoId(), (et, vl) -> ((BInfo)et).setInfoId(ctl(vl)), "infoId");
        setupEpg(_epgMap, et -> ((BInfo)et).getCultureId(), (et, vl) -> ((BInfo)et).setCultureId(ctl(vl)), "cultureId");
        setupEpg(_epgMap, et -> ((BInfo)et).getDelFlg(), (et, vl) -> ((BInfo)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BInfo)et).getInfoEndDt(), (et, vl) -> ((BInfo)et).setInfoEndDt((String)vl), "infoEndDt");
        setupEpg(_epgMap, et -> ((BInfo)et).getInfoStartDt(), (et, vl) -> ((BInfo)et).setInfoStartDt((String)vl), "infoStartDt");
        setupEpg(_epgMap, et -> ((BInfo)et).getAddDt(), (et, vl) -> ((BInfo)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BInfo)et).getAddUser(), (et, vl) -> ((BInfo)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BInfo)et).getAddProcess(), (et, vl) -> ((BInfo)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BInfo)et).getUpdDt(), (et, vl) -> ((BInfo)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BInfo)et).getUpdUser(), (et, vl) -> ((BInfo)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BInfo)et).getUpdProcess(), (et, vl) -> ((BInfo)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * The key is the property name given to setupEpg, such as "infoId", not the column name
     * INFO_ID.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    protected final String _tableDbName = "B_INFO";
    protected final String _tableDispName = "B_INFO";
    protected final String _tablePropertyName = "BInfo";
    /**
     * Reads _tableDbName, so that field has to be declared above this one; a simple-name reference
     * to a final field declared later would not compile.
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("B_INFO", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Only this column passes true in the three boolean arguments after the property name, which
     * lines up with hasPrimaryKey and hasIdentity below. Every column field must be assigned
     * before the initializeInformationResource block further down, which is why that block follows
     * them.
     */
    protected final ColumnInfo _columnInfoId = cci("INFO_ID", "INFO_ID", null, null, Long.class, "infoId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnCultureId = cci("CULTURE_ID", "CULTURE_ID", null, null, Long.class, "cultureId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnInfoEndDt = cci("INFO_END_DT", "INFO_END_DT", null, null, String.class, "infoEndDt", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnInfoStartDt = cci("INFO_START_DT", "INFO_START_DT", null, null, String.class, "infoStartDt", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * From ADD_DT onward the sixteenth argument is true; exactly these six columns are the ones
     * getCommonColumnInfoList returns.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    public ColumnInfo columnInfoId() { return _columnInfoId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Builds a fresh list on each call, holding all eleven column fields in declaration order, key
     * first and audit columns last.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnInfoId);
        ls.add(_columnCultureId);
        ls.add(_columnDelFlg);
        ls.add(_columnInfoEndDt);
        ls.add(_columnInfoStartDt);
        ls.add(_columnAddDt);
        ls.add(_columnAddUser);
        ls.add(_columnAddProcess);
        ls.add(_columnUpdDt);
        ls.add(_columnUpdUser);
        ls.add(_columnUpdProcess);
        return ls;
    }

    { initializeInformationResource(); }

    protected UniqueInfo cpui() { return hpcpui(columnInfoId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * The before-insert list names all six audit columns, whereas the before-update list names
     * only the three UPD_ columns, so ADD_DT, ADD_USER and ADD_PROCESS appear for inserts alone.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Plain strings, so renaming or moving BInfo, BInfoCB or BInfoBhv is not caught at compile
     * time here, unlike the class literal in getEntityType.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BInfo"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BInfoCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BInfoBhv"; }

    public Class<BInfo> getEntityType() { return BInfo.class; }

    public BInfo newEntity() { return new BInfo(); }

    /**
     * Passing an entity of any other table fails with ClassCastException at this cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BInfo)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BInfo)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
