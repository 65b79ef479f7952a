/*
 * Describes the SQL_LOG_LIST result shape to DBFlute as a singleton: fifteen column definitions,
 * one property gateway per column that reads and writes a SqlLogList entity, and table names that
 * all use the same literal. Instance members initialize in declaration order, so the gateway map
 * is created and filled first, then the column fields are built, and only then does the instance
 * block call initializeInformationResource, which works from the list that ccil returns. The
 * result has no primary key, so primary-key info is refused, and no condition-bean or behavior
 * type is named, only the entity type.
 */
package com.torrelor.base.dbflute.bsentity.customize.dbmeta;

import java.util.List;
import java.util.Map;

import org.dbflute.Entity;
import org.dbflute.dbmeta.AbstractDBMeta;
import org.dbflute.dbmeta.info.*;
import org.dbflute.dbmeta.name.*;
import org.dbflute.dbmeta.property.PropertyGateway;
import org.dbflute.dbway.DBDef;
import com.torrelor.base.dbflute.allcommon.*;
import com.torrelor.base.dbflute.exentity.customize.*;

/**
 * The DB meta of SQL_LOG_LIST. (Singleton)
 */
public class SqlLogListDbm extends AbstractDBMeta {

    /**
     * The single instance is built when the class is initialized, and the private constructor
     * prevents a second one, so every caller shares the same gateway map and column list.
     */
    private static final SqlLogListDbm _instance = new SqlLogListDbm();
    private SqlLogListDbm() {}
    public static SqlLogListDbm getInstance() { return _instance; }

    /**
     * Project settings are read from DBCurrent on each call rather than stored here, so these
     * getters report whatever DBCurrent holds at that moment.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keyed by the camelCase property name passed as the last setupEpg argument; it is declared
     * above the initializer block so that it is already created when xsetupEpg fills it.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Registers one getter and one setter per column. The two BIGINT properties pass the raw value
     * through ctl and the two DATETIME properties through cttp, while every other setter casts to
     * String, so a non-String value there throws ClassCastException. Each name here must agree
     * with the property name given to cci for the same column.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((SqlLogList)et).getLogId(), (et, vl) -> ((SqlLogList)et).setLogId(ctl(vl)), "logId");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getLogStatus(), (et, vl) -> ((SqlLogList)et).setLogStatus((String)vl), "logStatus");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getLogStatusNm(), (et, vl) -> ((SqlLogList)et).setLogStatusNm((String)vl), "logStatusNm");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getLogGroupCd(), (et, vl) -> ((SqlLogList)et).setLogGroupCd((String)vl), "logGroupCd");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getLogGroupNm(), (et, vl) -> ((SqlLogList)et).setLogGroupNm((String)vl), "logGroupNm");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getLogGroupProcessId(), (et, vl) -> ((SqlLogList)et).setLogGroupProcessId(ctl(vl)), "logGroupProcessId");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getPgmCd(), (et, vl) -> ((SqlLogList)et).setPgmCd((String)vl), "pgmCd");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getPgmNm(), (et, vl) -> ((SqlLogList)et).setPgmNm((String)vl), "pgmNm");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getProcessStartDt(), (et, vl) -> ((SqlLogList)et).setProcessStartDt(cttp(vl)), "processStartDt");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getProcessEndDt(), (et, vl) -> ((SqlLogList)et).setProcessEndDt(cttp(vl)), "processEndDt");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getAttribute1(), (et, vl) -> ((SqlLogList)et).setAttribute1((String)vl), "attribute1");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getAttribute2(), (et, vl) -> ((SqlLogList)et).setAttribute2((String)vl), "attribute2");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getAttribute3(), (et, vl) -> ((SqlLogList)et).setAttribute3((String)vl), "attribute3");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getAttribute4(), (et, vl) -> ((SqlLogList)et).setAttribute4((String)vl), "attribute4");
        setupEpg(_epgMap, et -> ((SqlLogList)et).getAttribute5(), (et, vl) -> ((SqlLogList)et).setAttribute5((String)vl), "attribute5");
    }
    /**
     * Looks up the gateway for a property name such as "processStartDt" in the map filled by
     * xsetupEpg.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * The DB, display and SQL names are all the same literal; TableSqlName below reads
     * _tableDbName, so that field has to stay declared above it or it would still be null when
     * read.
     */
    protected final String _tableDbName = "SQL_LOG_LIST";
    protected final String _tableDispName = "SQL_LOG_LIST";
    protected final String _tablePropertyName = "SqlLogList";
    protected final TableSqlName _tableSqlName = new TableSqlName("SQL_LOG_LIST", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Each cci call records one column's DB name, Java type, property name, DB type and size.
     * LOG_ID and LOG_GROUP_PROCESS_ID are BIGINT with size 19 and 0 decimals, which matches Long,
     * whose largest value 9223372036854775807 has 19 digits. The three false flags after the
     * property name mean that no column is a key, auto-increment or not-null.
     */
    protected final ColumnInfo _columnLogId = cci("LOG_ID", "LOG_ID", null, null, Long.class, "logId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLogStatus = cci("LOG_STATUS", "LOG_STATUS", null, null, String.class, "logStatus", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLogStatusNm = cci("LOG_STATUS_NM", "LOG_STATUS_NM", null, null, String.class, "logStatusNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLogGroupCd = cci("LOG_GROUP_CD", "LOG_GROUP_CD", null, null, String.class, "logGroupCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLogGroupNm = cci("LOG_GROUP_NM", "LOG_GROUP_NM", null, null, String.class, "logGroupNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLogGroupProcessId = cci("LOG_GROUP_PROCESS_ID", "LOG_GROUP_PROCESS_ID", null, null, Long.class, "logGroupProcessId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPgmCd = cci("PGM_CD", "PGM_CD", null, null, String.class, "pgmCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnPgmNm = cci("PGM_NM", "PGM_NM", null, null, String.class, "pgmNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * DATETIME columns carry size 19, the length of a value written as yyyy-MM-dd HH:mm:ss, and
     * map to java.sql.Timestamp.
     */
    protected final ColumnInfo _columnProcessStartDt = cci("PROCESS_START_DT", "PROCESS_START_DT", null, null, java.sql.Timestamp.class, "processStartDt", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnProcessEndDt = cci("PROCESS_END_DT", "PROCESS_END_DT", null, null, java.sql.Timestamp.class, "processEndDt", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute1 = cci("ATTRIBUTE1", "ATTRIBUTE1", null, null, String.class, "attribute1", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute2 = cci("ATTRIBUTE2", "ATTRIBUTE2", null, null, String.class, "attribute2", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute3 = cci("ATTRIBUTE3", "ATTRIBUTE3", null, null, String.class, "attribute3", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute4 = cci("ATTRIBUTE4", "ATTRIBUTE4", null, null, String.class, "attribute4", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnAttribute5 = cci("ATTRIBUTE5", "ATTRIBUTE5", null, null, String.class, "attribute5", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);


    /**
     * Returns the columns in result order for initializeInformationResource. Adding a column needs
     * a field above, an entry here and a gateway in xsetupEpg.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnLogId);
        ls.add(_columnLogStatus);
        ls.add(_columnLogStatusNm);
        ls.add(_columnLogGroupCd);
        ls.add(_columnLogGroupNm);
        ls.add(_columnLogGroupProcessId);
        ls.add(_columnPgmCd);
        ls.add(_columnPgmNm);
        ls.add(_columnProcessStartDt);
        ls.add(_columnProcessEndDt);
        ls.add(_columnAttribute1);
        ls.add(_columnAttribute2);
        ls.add(_columnAttribute3);
        ls.add(_columnAttribute4);
        ls.add(_columnAttribute5);
        return ls;
    }

    { initializeInformationResource(); }

    /**
     * Any request for primary-key info throws UnsupportedOperationException with the message "The
     * table does not have primary key: SQL_LOG_LIST", so callers check hasPrimaryKey first.
     */
    protected UniqueInfo cpui() {
        throw new UnsupportedOperationException("The table does not have primary key: " + getTableDbName());
    }
    public boolean hasPrimaryKey() { return false; }
    public boolean hasCompoundPrimaryKey() { return false; }


    /**
     * The fully qualified name is a plain string the compiler does not check, so moving or
     * renaming SqlLogList means editing this literal, unlike the class literal in getEntityType.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.customize.SqlLogList"; }
    /**
     * Null here and for the behavior type means no condition bean or behavior class is registered
     * for this result.
     */
    public String getConditionBeanTypeName() { return null; }
    public String getBehaviorTypeName() { return null; }

    public Class<SqlLogList> getEntityType() { return SqlLogList.class; }

    /**
     * Returns a new, empty SqlLogList on each call.
     */
    public SqlLogList newEntity() { return new SqlLogList(); }

    /**
     * Casts to SqlLogList before delegating, so an entity of another type fails with
     * ClassCastException.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((SqlLogList)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((SqlLogList)et, mp); }
    /**
     * Extraction takes any Entity without a cast and defers to the AbstractDBMeta helpers.
     */
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
