/*
 * Describes the P_REPORT table to the DBFlute runtime through one shared instance. It holds the
 * column definitions, a primary key on REPORT_ID, a unique key on REPORT_CD, and the audit columns
 * that are set before insert and update. Entities of type PReport are read and written generically
 * through a map of property gateways keyed by camel-case property name, each pairing a getter
 * lambda with a setter lambda. Construction order matters: field initializers build the gateway
 * map and the column fields, and the information resource is initialized only after every column
 * exists. No relations to other tables are declared here.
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
 * The DB meta of P_REPORT. (Singleton)
 */
public class PReportDbm extends AbstractDBMeta {

    /**
     * Created once during class initialization. The private constructor leaves getInstance() as
     * the only way to obtain it, which is also how PReportLayoutDbm reaches this table's REPORT_ID
     * column.
     */
    private static final PReportDbm _instance = new PReportDbm();
    private PReportDbm() {}
    public static PReportDbm getInstance() { return _instance; }

    /**
     * Each call goes back to the DBCurrent singleton instead of caching, so these four values
     * follow whatever DBCurrent returns at call time.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * The unnumbered instance block right after this field fills the map. It must stay below the
     * field, because Java runs field initializers and instance blocks in textual order; above it,
     * the map would still be null.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Each entry pairs a reader and a writer with a property name. Writers for the Long and
        // Timestamp properties pass the raw value through ctl or cttp first. String writers only
        // cast, so handing an Integer to "reportCd" throws ClassCastException.
        setupEpg(_epgMap, et -> ((PReport)et).getReportId(), (et, vl) -> ((PReport)et).setReportId(ctl(vl)), "reportId");
        setupEpg(_epgMap, et -> ((PReport)et).getReportCd(), (et, vl) -> ((PReport)et).setReportCd((String)vl), "reportCd");
        setupEpg(_epgMap, et -> ((PReport)et).getDelFlg(), (et, vl) -> ((PReport)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((PReport)et).getReportNm(), (et, vl) -> ((PReport)et).setReportNm((String)vl), "reportNm");
        setupEpg(_epgMap, et -> ((PReport)et).getAddDt(), (et, vl) -> ((PReport)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PReport)et).getAddUser(), (et, vl) -> ((PReport)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PReport)et).getAddProcess(), (et, vl) -> ((PReport)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PReport)et).getUpdDt(), (et, vl) -> ((PReport)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PReport)et).getUpdUser(), (et, vl) -> ((PReport)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PReport)et).getUpdProcess(), (et, vl) -> ((PReport)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up the name in the gateway map filled above. For example, "reportNm" yields the
     * lambdas that wrap getReportNm and setReportNm.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    protected final String _tableDbName = "P_REPORT";
    protected final String _tableDispName = "P_REPORT";
    protected final String _tablePropertyName = "PReport";
    protected final TableSqlName _tableSqlName = new TableSqlName("P_REPORT", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * REPORT_ID is the only column whose three flags after the property name are all true. It is
     * the single-column key that cpui() returns and the identity reported by hasIdentity(). It is
     * stored as BIGINT with size 19 and scale 0.
     */
    protected final ColumnInfo _columnReportId = cci("REPORT_ID", "REPORT_ID", null, null, Long.class, "reportId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnReportCd = cci("REPORT_CD", "REPORT_CD", null, null, String.class, "reportCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnReportNm = cci("REPORT_NM", "REPORT_NM", null, null, String.class, "reportNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The true flag after the type details marks ADD_DT and the other five ADD_/UPD_ columns as
     * common columns. These six are exactly the ones listed in getCommonColumnInfoList(), so the
     * flag and that list must change together.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Accessors exist only for the columns this class uses itself: the key, the REPORT_CD unique
     * column and the six audit columns. DEL_FLG and REPORT_NM are reachable only through ccil's
     * list.
     */
    public ColumnInfo columnReportId() { return _columnReportId; }
    public ColumnInfo columnReportCd() { return _columnReportCd; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a fresh list of all ten columns in declaration order on each call. Adding a column
     * needs a field above, an entry here and a matching gateway in xsetupEpg. The unnumbered block
     * after this method calls initializeInformationResource() only once every column field has
     * been assigned; moved higher, it would see those fields still null.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnReportId);
        ls.add(_columnReportCd);
        ls.add(_columnDelFlg);
        ls.add(_columnReportNm);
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
     * The primary key is REPORT_ID alone, which is why hasCompoundPrimaryKey() answers false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnReportId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Builds a unique key on REPORT_CD alone, separate from the primary key.
     */
    public UniqueInfo uniqueOfReportCd() { return hpcui(columnReportCd()); }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Before insert, all six audit columns are set, both the ADD_ and the UPD_ ones. Before
     * update, only the three UPD_ columns are set, so the ADD_ values written at insert stay
     * untouched.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These are fully qualified names held as plain strings that the compiler does not check. They
     * must follow any move or rename of the entity, condition-bean or behavior class.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PReport"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PReportCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PReportBhv"; }

    public Class<PReport> getEntityType() { return PReport.class; }

    public PReport newEntity() { return new PReport(); }

    /**
     * Both accept methods cast the entity to PReport, so an entity of another table fails with
     * ClassCastException before anything is copied from the map. The two extract methods take any
     * Entity without a cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PReport)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PReport)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
