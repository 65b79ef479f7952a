/*
 * Describes table B_DICT_CULTURE to the DBFlute runtime as one shared metadata object; this table
 * links a dictionary to a culture. It defines eleven columns, including a VERSION_NO column marked
 * for optimistic locking and a unique key over DICT_ID and CULTURE_ID. It also defines two foreign
 * relations, to B_CULTURE and B_DICT, which are the many side of the BDictCultureList referrers
 * declared in BCultureDbm and BDictDbm. The object is reached through getInstance, and its gateway
 * maps and columns are built by instance initializers in textual order before
 * initializeInformationResource runs.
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
 * The DB meta of B_DICT_CULTURE. (Singleton)
 */
public class BDictCultureDbm extends AbstractDBMeta {

    /**
     * Created once when the class initializes; the private constructor keeps this the only
     * instance.
     */
    private static final BDictCultureDbm _instance = new BDictCultureDbm();
    private BDictCultureDbm() {}
    public static BDictCultureDbm getInstance() { return _instance; }

    /**
     * These values are not cached and are delegated to DBCurrent on every call.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * This declaration has to stay above its filling block, since instance initializers run in the
     * order written and the block would otherwise see null.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Three of the four ID-like columns, and versionNo, are converted with ctl before being
        // set. The six audit columns use cttp for timestamps and plain casts for strings.
        setupEpg(_epgMap, et -> ((BDictCulture)et).getDictCultureId(), (et, vl) -> ((BDictCulture)et).setDictCultureId(ctl(vl)), "dictCultureId");
        setupEpg(_epgMap, et -> ((BDictCulture)et).getCultureId(), (et, vl) -> ((BDictCulture)et).setCultureId(ctl(vl)), "cultureId");
        setupEpg(_epgMap, et -> ((BDictCulture)et).getDictId(), (et, vl) -> ((BDictCulture)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((BDictCulture)et).getDictNm(), (et, vl) -> ((BDictCulture)et).setDictNm((String)vl), "dictNm");
        setupEpg(_epgMap, et -> ((BDictCulture)et).getVersionNo(), (et, vl) -> ((BDictCulture)et).setVersionNo(ctl(vl)), "versionNo");
        setupEpg(_epgMap, et -> ((BDictCulture)et).getAddDt(), (et, vl) -> ((BDictCulture)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BDictCulture)et).getAddUser(), (et, vl) -> ((BDictCulture)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BDictCulture)et).getAddProcess(), (et, vl) -> ((BDictCulture)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BDictCulture)et).getUpdDt(), (et, vl) -> ((BDictCulture)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BDictCulture)et).getUpdUser(), (et, vl) -> ((BDictCulture)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BDictCulture)et).getUpdProcess(), (et, vl) -> ((BDictCulture)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Lookup keys are the eleven property names registered above, not DB column names.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * These entries hold the related BCulture and BDict objects. The names match the relation
     * names passed to cfi in foreignBCulture and foreignBDict.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((BDictCulture)et).getBCulture(), (et, vl) -> ((BDictCulture)et).setBCulture((BCulture)vl), "BCulture");
        setupEfpg(_efpgMap, et -> ((BDictCulture)et).getBDict(), (et, vl) -> ((BDictCulture)et).setBDict((BDict)vl), "BDict");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * The TableSqlName depends on _tableDbName being assigned first, which the declaration order
     * guarantees.
     */
    protected final String _tableDbName = "B_DICT_CULTURE";
    protected final String _tableDispName = "B_DICT_CULTURE";
    protected final String _tablePropertyName = "BDictCulture";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_DICT_CULTURE", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * This primary key column lists no referrer names, unlike the key columns of BCultureDbm and
     * BDictDbm, because no other table in these files refers to B_DICT_CULTURE.
     */
    protected final ColumnInfo _columnDictCultureId = cci("DICT_CULTURE_ID", "DICT_CULTURE_ID", null, null, Long.class, "dictCultureId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * "BCulture" names the relation in foreignBCulture that joins this column to BCultureDbm's
     * CULTURE_ID.
     */
    protected final ColumnInfo _columnCultureId = cci("CULTURE_ID", "CULTURE_ID", null, null, Long.class, "cultureId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BCulture", null, null, false);
    /**
     * "BDict" names the relation in foreignBDict that joins this column to BDictDbm's DICT_ID.
     */
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BDict", null, null, false);
    protected final ColumnInfo _columnDictNm = cci("DICT_NM", "DICT_NM", null, null, String.class, "dictNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * This is the only column in these files passed an OptimisticLockType, and it is the same
     * field returned by getVersionNoColumnInfo.
     */
    protected final ColumnInfo _columnVersionNo = cci("VERSION_NO", "VERSION_NO", null, null, Long.class, "versionNo", null, false, false, false, "BIGINT", 19, 0, null, null, false, OptimisticLockType.VERSION_NO, null, null, null, null, false);
    /**
     * Like the other ADD_ and UPD_ columns, this one carries the true flag in the sixteenth
     * argument, marking the six columns returned by getCommonColumnInfoList.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    public ColumnInfo columnDictCultureId() { return _columnDictCultureId; }
    public ColumnInfo columnCultureId() { return _columnCultureId; }
    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnVersionNo() { return _columnVersionNo; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * This returns a new list each call, in declaration order. The unnumbered initializer after it
     * relies on every column field above already being assigned.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnDictCultureId);
        ls.add(_columnCultureId);
        ls.add(_columnDictId);
        ls.add(_columnDictNm);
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

    /**
     * The primary key is the single DICT_CULTURE_ID column, so hasCompoundPrimaryKey reports
     * false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnDictCultureId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * The unique key covers the pair DICT_ID and CULTURE_ID, so each dictionary and culture
     * combination may appear in one row only. A new list and UniqueInfo are built on each call.
     */
    public UniqueInfo uniqueOfDictIdCultureId() { return hpcui(newArrayList(columnDictId(), columnCultureId())); }

    /**
     * The join maps this table's CULTURE_ID to BCulture's CULTURE_ID. "BDictCultureList" near the
     * end matches referrerBDictCultureList in BCultureDbm, which uses the same constraint name.
     */
    public ForeignInfo foreignBCulture() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnCultureId(), BCultureDbm.getInstance().columnCultureId());
        return cfi("FK_B_DICT_CULTURE_BCULTURE", "BCulture", this, BCultureDbm.getInstance(), mp, 0, BCulture.class, false, false, false, false, null, null, false, "BDictCultureList", false);
    }

    /**
     * The relation number passed is 1, while foreignBCulture passes 0. "BDictCultureList" here is
     * the reverse property defined by referrerBDictCultureList in BDictDbm.
     */
    public ForeignInfo foreignBDict() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), BDictDbm.getInstance().columnDictId());
        return cfi("FK_B_DICT_CULTURE_BDICT", "BDict", this, BDictDbm.getInstance(), mp, 1, BDict.class, false, false, false, false, null, null, false, "BDictCultureList", false);
    }

    public boolean hasIdentity() { return true; }
    /**
     * Reports that this table has a version column, pointing at the VERSION_NO column defined
     * above. This table is the only one of the three with such a column.
     */
    public boolean hasVersionNo() { return true; }
    public ColumnInfo getVersionNoColumnInfo() { return _columnVersionNo; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Before insert, all six audit columns are listed. The before-update list that follows drops
     * ADD_DT, ADD_USER and ADD_PROCESS.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BDictCulture"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BDictCultureCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BDictCultureBhv"; }

    public Class<BDictCulture> getEntityType() { return BDictCulture.class; }

    public BDictCulture newEntity() { return new BDictCulture(); }

    /**
     * The argument is cast to BDictCulture, so an entity of another table's type fails with
     * ClassCastException.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BDictCulture)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BDictCulture)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
