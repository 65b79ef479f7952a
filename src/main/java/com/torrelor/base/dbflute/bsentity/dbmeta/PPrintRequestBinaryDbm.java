/*
 * Describes the table P_PRINT_REQUEST_BINARY to DBFlute through one shared AbstractDBMeta:
 * thirteen ColumnInfo fields, a map of property gateways that read and write each column on a
 * PPrintRequestBinary, and the primary key, identity and common-column answers. Java runs field
 * initializers and instance initializer blocks from top to bottom, so _epgMap exists before
 * xsetupEpg fills it, and every column field is set before initializeInformationResource runs.
 * Callers get the meta from getInstance and then move data between entities and column-keyed maps
 * through the accept and extract methods.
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
 * The DB meta of P_PRINT_REQUEST_BINARY. (Singleton)
 */
public class PPrintRequestBinaryDbm extends AbstractDBMeta {

    /**
     * Built eagerly when the class is initialized. The private constructor keeps it the only
     * instance, so all callers share one set of column and gateway objects.
     */
    private static final PPrintRequestBinaryDbm _instance = new PPrintRequestBinaryDbm();
    private PPrintRequestBinaryDbm() {}
    public static PPrintRequestBinaryDbm getInstance() { return _instance; }

    /**
     * These four getters ask DBCurrent on every call and keep no copy, so they report whatever
     * DBCurrent holds at that moment.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keyed by the camelCase property name that each setupEpg call gets as its last argument. It
     * must be created before the initializer block below runs xsetupEpg, and its declaration order
     * guarantees that.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // Each entry pairs a getter lambda with a setter lambda for one property. Long and
        // Timestamp setters pass the raw value through ctl or cttp first. byte[] and String
        // setters use a plain cast, so a value of the wrong type throws ClassCastException. The
        // registration order is the same as the column order in ccil.
        setupEpg(_epgMap, et -> ((PPrintRequestBinary)et).getPrintRequestBinaryId(), (et, vl) -> ((PPrintRequestBinary)et).setPrintRequestBinaryId(ctl(vl)), "printRequestBinaryId");
        setupEpg(_epgMap, et -> ((PPrintRequestBinary)et).getSrcFileIndex(), (et, vl) -> ((PPrintRequestBinary)et).setSrcFileIndex(ctl(vl)), "srcFileIndex");
        // reportBinary is the only byte[] property. Writing a non-array value through this gateway
        // fails at the cast, while null passes the cast unchanged.
        setupEpg(_epgMap, et -> ((PPrintRequestBinary)et).getReportBinary(), (et, vl) -> ((PPrintRequestBinary)et).setReportBinary((byte[])vl), "reportBinary");
        setupEpg(_epgMap, et -> ((PPrintRequestBinary)et).getPrintCustomRangeFlg(), (et, vl) -> ((PPrintRequestBinary)et).setPrintCustomRangeFlg((String)vl), "printCustomRangeFlg");
        setupEpg(_epgMap, et -> ((PPrintRequestBinary)et).getPrintFirstPage(), (et, vl) -> ((PPrintRequestBinary)et).setPrintFirstPage(ctl(vl)), "printFirstPage");
        setupEpg(_epgMap, et -> ((PPrintRequestBinary)et).getPrintLastPage(), (et, vl) -> ((PPrintRequestBinary)et).setPrintLastPage(ctl(vl)), "printLastPage");
        setupEpg(_epgMap, et -> ((PPrintRequestBinary)et).getPrintRequestId(), (et, vl) -> ((PPrintRequestBinary)et).setPrintRequestId(ctl(vl)), "printRequestId");
        setupEpg(_epgMap, et -> ((PPrintRequestBinary)et).getAddDt(), (et, vl) -> ((PPrintRequestBinary)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((PPrintRequestBinary)et).getAddUser(), (et, vl) -> ((PPrintRequestBinary)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((PPrintRequestBinary)et).getAddProcess(), (et, vl) -> ((PPrintRequestBinary)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((PPrintRequestBinary)et).getUpdDt(), (et, vl) -> ((PPrintRequestBinary)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((PPrintRequestBinary)et).getUpdUser(), (et, vl) -> ((PPrintRequestBinary)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((PPrintRequestBinary)et).getUpdProcess(), (et, vl) -> ((PPrintRequestBinary)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks up by property name, such as "srcFileIndex", not by the column name SRC_FILE_INDEX.
     * Only the thirteen names registered above are in the map.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    protected final String _tableDbName = "P_PRINT_REQUEST_BINARY";
    protected final String _tableDispName = "P_PRINT_REQUEST_BINARY";
    protected final String _tablePropertyName = "PPrintRequestBinary";
    /**
     * Both constructor arguments are the same text, because _tableDbName holds that same literal.
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("P_PRINT_REQUEST_BINARY", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * The key column is the only one with all three flags after the property name set to true. It
     * is also the column that cpui passes to hpcpui. BIGINT with size 19 and 0 decimals fits every
     * Long value, since Long.MAX_VALUE, 9223372036854775807, has 19 digits.
     */
    protected final ColumnInfo _columnPrintRequestBinaryId = cci("PRINT_REQUEST_BINARY_ID", "PRINT_REQUEST_BINARY_ID", null, null, Long.class, "printRequestBinaryId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSrcFileIndex = cci("SRC_FILE_INDEX", "SRC_FILE_INDEX", null, null, Long.class, "srcFileIndex", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * LONGBLOB passes null for size and decimal digits, unlike the BIGINT columns with 19 and 0.
     */
    protected final ColumnInfo _columnReportBinary = cci("REPORT_BINARY", "REPORT_BINARY", null, null, byte[].class, "reportBinary", null, false, false, false, "LONGBLOB", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrintCustomRangeFlg = cci("PRINT_CUSTOM_RANGE_FLG", "PRINT_CUSTOM_RANGE_FLG", null, null, String.class, "printCustomRangeFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrintFirstPage = cci("PRINT_FIRST_PAGE", "PRINT_FIRST_PAGE", null, null, Long.class, "printFirstPage", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrintLastPage = cci("PRINT_LAST_PAGE", "PRINT_LAST_PAGE", null, null, Long.class, "printLastPage", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPrintRequestId = cci("PRINT_REQUEST_ID", "PRINT_REQUEST_ID", null, null, Long.class, "printRequestId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The sixteenth argument is true only for the six ADD_ and UPD_ columns, the same six that
     * getCommonColumnInfoList returns. Every other column passes false there.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Only the key and the six common columns have public accessors. The other six column fields
     * are reached through the list that ccil builds.
     */
    public ColumnInfo columnPrintRequestBinaryId() { return _columnPrintRequestBinaryId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Builds a new list on each call, with the thirteen fields in gateway registration order. It
     * reads the fields directly, so they must already be assigned when it runs. The initializer
     * block below comes after all of them.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnPrintRequestBinaryId);
        ls.add(_columnSrcFileIndex);
        ls.add(_columnReportBinary);
        ls.add(_columnPrintCustomRangeFlg);
        ls.add(_columnPrintFirstPage);
        ls.add(_columnPrintLastPage);
        ls.add(_columnPrintRequestId);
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
     * A single-column key on the identity column, which agrees with hasCompoundPrimaryKey
     * returning false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnPrintRequestBinaryId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * Before an insert all six common columns are listed, so a new row gets both its ADD_ and UPD_
     * values. The before-update list names only the three UPD_ columns, so an update leaves the
     * ADD_ values as they are.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These are plain strings, so the compiler will not flag them if the entity, condition-bean or
     * behavior class is renamed. getEntityType, by contrast, refers to the class itself.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.PPrintRequestBinary"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.PPrintRequestBinaryCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.PPrintRequestBinaryBhv"; }

    public Class<PPrintRequestBinary> getEntityType() { return PPrintRequestBinary.class; }

    public PPrintRequestBinary newEntity() { return new PPrintRequestBinary(); }

    /**
     * Casts first, so an entity of another type throws ClassCastException before the map is used.
     * The two extract methods below take any Entity without a cast.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((PPrintRequestBinary)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((PPrintRequestBinary)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
