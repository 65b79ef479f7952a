/*
 * Describes table B_DICT to the DBFlute runtime as one shared metadata object. It defines eleven
 * columns, with DICT_ID as an identity primary key, plus DEL_FLG, SYSTEM_TYPE and OLD_DICT_NM
 * strings and six audit columns. There is one one-to-one relation, to BDictValid through DICT_ID,
 * and a referrer list from B_DICT_CULTURE through the same column. Callers take the singleton from
 * getInstance and resolve properties or relations by name. The gateway maps and columns are built
 * by instance initializers in textual order, followed by initializeInformationResource.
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
 * The DB meta of B_DICT. (Singleton)
 */
public class BDictDbm extends AbstractDBMeta {

    /**
     * The singleton is constructed during class initialization, and the private constructor
     * prevents further instances.
     */
    private static final BDictDbm _instance = new BDictDbm();
    private BDictDbm() {}
    public static BDictDbm getInstance() { return _instance; }

    /**
     * Each project-level value is fetched from DBCurrent at call time; nothing is copied into this
     * object.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * The map field comes first because the next block writes into it, and instance initializers
     * run in the order written.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Only dictId goes through ctl, and addDt and updDt through cttp. Every other property
        // here is a string set by a direct cast, so a value of another type raises
        // ClassCastException.
        setupEpg(_epgMap, et -> ((BDict)et).getDictId(), (et, vl) -> ((BDict)et).setDictId(ctl(vl)), "dictId");
        setupEpg(_epgMap, et -> ((BDict)et).getDictNm(), (et, vl) -> ((BDict)et).setDictNm((String)vl), "dictNm");
        setupEpg(_epgMap, et -> ((BDict)et).getDelFlg(), (et, vl) -> ((BDict)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BDict)et).getSystemType(), (et, vl) -> ((BDict)et).setSystemType((String)vl), "systemType");
        setupEpg(_epgMap, et -> ((BDict)et).getAddDt(), (et, vl) -> ((BDict)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BDict)et).getOldDictNm(), (et, vl) -> ((BDict)et).setOldDictNm((String)vl), "oldDictNm");
        setupEpg(_epgMap, et -> ((BDict)et).getAddUser(), (et, vl) -> ((BDict)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BDict)et).getAddProcess(), (et, vl) -> ((BDict)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BDict)et).getUpdDt(), (et, vl) -> ((BDict)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BDict)et).getUpdUser(), (et, vl) -> ((BDict)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BDict)et).getUpdProcess(), (et, vl) -> ((BDict)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * The property names are those registered in xsetupEpg, for example "delFlg" or "oldDictNm".
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * This map has a single entry, matching the one foreign relation, foreignBDictValidAsOne,
     * defined below.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((BDict)et).getBDictValidAsOne(), (et, vl) -> ((BDict)et).setBDictValidAsOne((BDictValid)vl), "BDictValidAsOne");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * The SQL name is built from _tableDbName, so that field must remain declared before it.
     */
    protected final String _tableDbName = "B_DICT";
    protected final String _tableDispName = "B_DICT";
    protected final String _tablePropertyName = "BDict";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_DICT", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Only this column has the three true flags after its property name, and cpui passes it to
     * hpcpui. The two names near the end match foreignBDictValidAsOne and
     * referrerBDictCultureList, both of which join through DICT_ID.
     */
    protected final ColumnInfo _columnDictId = cci("DICT_ID", "DICT_ID", null, null, Long.class, "dictId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, "BDictValidAsOne,BDictCultureList", null, false);
    protected final ColumnInfo _columnDictNm = cci("DICT_NM", "DICT_NM", null, null, String.class, "dictNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * DEL_FLG and SYSTEM_TYPE are plain VARCHAR columns with no relation or flag set, and they
     * have no public column accessor below.
     */
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSystemType = cci("SYSTEM_TYPE", "SYSTEM_TYPE", null, null, String.class, "systemType", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The sixteenth argument is true only on the six ADD_ and UPD_ columns, the same set returned
     * by getCommonColumnInfoList.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnOldDictNm = cci("OLD_DICT_NM", "OLD_DICT_NM", null, null, String.class, "oldDictNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    public ColumnInfo columnDictId() { return _columnDictId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * This builds a new list each time in field declaration order. The following unnumbered
     * initializer depends on all those fields being set first.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnDictId);
        ls.add(_columnDictNm);
        ls.add(_columnDelFlg);
        ls.add(_columnSystemType);
        ls.add(_columnAddDt);
        ls.add(_columnOldDictNm);
        ls.add(_columnAddUser);
        ls.add(_columnAddProcess);
        ls.add(_columnUpdDt);
        ls.add(_columnUpdUser);
        ls.add(_columnUpdProcess);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * The primary key is the DICT_ID column alone, consistent with hasCompoundPrimaryKey returning
     * false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnDictId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * This maps DICT_ID to BDictValid's DICT_ID with relation number 0. The first and third flags
     * are true, as in BCultureDbm's one-to-one relation, and "BDict" is the reverse property name.
     */
    public ForeignInfo foreignBDictValidAsOne() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), BDictValidDbm.getInstance().columnDictId());
        return cfi("FK_B_DICT_VALID_BDICT", "BDictValidAsOne", this, BDictValidDbm.getInstance(), mp, 0, BDictValid.class, true, false, true, false, null, null, false, "BDict", false);
    }

    /**
     * The constraint name matches BDictCultureDbm.foreignBDict, making this the one-side view of
     * that relation. BDictCultureDbm also sees this join as a plain foreign key.
     */
    public ReferrerInfo referrerBDictCultureList() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDictId(), BDictCultureDbm.getInstance().columnDictId());
        return cri("FK_B_DICT_CULTURE_BDICT", "BDictCultureList", this, BDictCultureDbm.getInstance(), mp, false, "BDict");
    }

    /**
     * hasIdentity is true, consistent with the flags on the DICT_ID column.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Insert covers all six audit columns, while the update list that follows keeps only the three
     * UPD_ columns.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BDict"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BDictCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BDictBhv"; }

    public Class<BDict> getEntityType() { return BDict.class; }

    public BDict newEntity() { return new BDict(); }

    /**
     * The cast to BDict means any other entity type throws ClassCastException. The extract methods
     * below accept any Entity.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BDict)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BDict)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
