/*
 * Describes the B_LOG_DTL table to DBFlute as one shared AbstractDBMeta: its nineteen columns,
 * gateways that read and write BLogDtl fields by property name, an auto-increment LOG_DTL_ID key,
 * six audit columns and two foreign relations. LOG_ID links each detail row to its parent in B_LOG
 * through BLogDbm. LOG_DTL_STATUS links to B_CLASS_DTL through BClassDtlDbm, with a fixed
 * condition that limits the match to one classification. The column gateways and the foreign
 * gateways are each registered by instance initializers placed right after their maps, the
 * ColumnInfo fields are built next, and initializeInformationResource runs last. The foreign
 * methods pair ColumnInfo objects from this meta with those of the other singletons.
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
 * The DB meta of B_LOG_DTL. (Singleton)
 */
public class BLogDtlDbm extends AbstractDBMeta {

    /**
     * This is an eager singleton; BLogDbm and BClassDtlDbm are reached the same way, through
     * getInstance, when the foreign relations are built.
     */
    private static final BLogDtlDbm _instance = new BLogDtlDbm();
    private BLogDtlDbm() {}
    public static BLogDtlDbm getInstance() { return _instance; }

    /**
     * These are read from DBCurrent on every call, and nothing is cached here.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Keys are property names such as logDtlId and messageReplaceString1. The map must come before
     * its initializer block, which runs in textual order together with the field initializers.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    protected void xsetupEpg() {
        // The writers for LOG_DTL_ID, LOG_ID and LOG_DTL_SECTION_ID go through ctl to reach their
        // Long setters. PROCESS_DT and the two audit timestamps go through cttp, and the String
        // columns take a plain cast that throws ClassCastException on any other type.
        setupEpg(_epgMap, et -> ((BLogDtl)et).getLogDtlId(), (et, vl) -> ((BLogDtl)et).setLogDtlId(ctl(vl)), "logDtlId");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getLogId(), (et, vl) -> ((BLogDtl)et).setLogId(ctl(vl)), "logId");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getLogDtlType(), (et, vl) -> ((BLogDtl)et).setLogDtlType((String)vl), "logDtlType");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getLogDtlStatus(), (et, vl) -> ((BLogDtl)et).setLogDtlStatus((String)vl), "logDtlStatus");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getLogDtlSectionId(), (et, vl) -> ((BLogDtl)et).setLogDtlSectionId(ctl(vl)), "logDtlSectionId");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getLogDtlSectionNm(), (et, vl) -> ((BLogDtl)et).setLogDtlSectionNm((String)vl), "logDtlSectionNm");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getProcessInfo(), (et, vl) -> ((BLogDtl)et).setProcessInfo((String)vl), "processInfo");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getProcessDt(), (et, vl) -> ((BLogDtl)et).setProcessDt(cttp(vl)), "processDt");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getMessageReplaceString1(), (et, vl) -> ((BLogDtl)et).setMessageReplaceString1((String)vl), "messageReplaceString1");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getMessageReplaceString2(), (et, vl) -> ((BLogDtl)et).setMessageReplaceString2((String)vl), "messageReplaceString2");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getMessageReplaceString3(), (et, vl) -> ((BLogDtl)et).setMessageReplaceString3((String)vl), "messageReplaceString3");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getMessageReplaceString4(), (et, vl) -> ((BLogDtl)et).setMessageReplaceString4((String)vl), "messageReplaceString4");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getMessageReplaceString5(), (et, vl) -> ((BLogDtl)et).setMessageReplaceString5((String)vl), "messageReplaceString5");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getAddDt(), (et, vl) -> ((BLogDtl)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getAddUser(), (et, vl) -> ((BLogDtl)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getAddProcess(), (et, vl) -> ((BLogDtl)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getUpdDt(), (et, vl) -> ((BLogDtl)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getUpdUser(), (et, vl) -> ((BLogDtl)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BLogDtl)et).getUpdProcess(), (et, vl) -> ((BLogDtl)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Finds a column gateway by property name; foreign properties such as BLog are kept in the
     * separate map below, not in this one.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds two entries, BLog and BClassDtlByLogDtlStatus. These are the same strings used in the
     * LOG_ID and LOG_DTL_STATUS ColumnInfo definitions and as the foreign property names in the
     * two foreign methods.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // Each writer casts to its related entity type, so setting a BClassDtl through the BLog
        // gateway fails with ClassCastException.
        setupEfpg(_efpgMap, et -> ((BLogDtl)et).getBLog(), (et, vl) -> ((BLogDtl)et).setBLog((BLog)vl), "BLog");
        setupEfpg(_efpgMap, et -> ((BLogDtl)et).getBClassDtlByLogDtlStatus(), (et, vl) -> ((BLogDtl)et).setBClassDtlByLogDtlStatus((BClassDtl)vl), "BClassDtlByLogDtlStatus");
    }
    /**
     * Looks up one of the two foreign gateways by its property name.
     */
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * The database, display and SQL names are all B_LOG_DTL.
     */
    protected final String _tableDbName = "B_LOG_DTL";
    protected final String _tableDispName = "B_LOG_DTL";
    protected final String _tablePropertyName = "BLogDtl";
    /**
     * Reads _tableDbName, so it must stay below that field.
     */
    protected final TableSqlName _tableSqlName = new TableSqlName("B_LOG_DTL", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Like LOG_ID in BLogDbm, LOG_DTL_ID is flagged primary key, auto-increment and not null,
     * which matches hasIdentity below.
     */
    protected final ColumnInfo _columnLogDtlId = cci("LOG_DTL_ID", "LOG_DTL_ID", null, null, Long.class, "logDtlId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * In this table LOG_ID is neither a key nor not-null; its BLog argument marks it as the local
     * side of foreignBLog.
     */
    protected final ColumnInfo _columnLogId = cci("LOG_ID", "LOG_ID", null, null, Long.class, "logId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BLog", null, null, false);
    protected final ColumnInfo _columnLogDtlType = cci("LOG_DTL_TYPE", "LOG_DTL_TYPE", null, null, String.class, "logDtlType", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * LOG_DTL_STATUS is a plain VARCHAR whose value foreignBClassDtlByLogDtlStatus compares with
     * CLASS_DTL_CD of B_CLASS_DTL, as the BClassDtlByLogDtlStatus argument records.
     */
    protected final ColumnInfo _columnLogDtlStatus = cci("LOG_DTL_STATUS", "LOG_DTL_STATUS", null, null, String.class, "logDtlStatus", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByLogDtlStatus", null, null, false);
    protected final ColumnInfo _columnLogDtlSectionId = cci("LOG_DTL_SECTION_ID", "LOG_DTL_SECTION_ID", null, null, Long.class, "logDtlSectionId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnLogDtlSectionNm = cci("LOG_DTL_SECTION_NM", "LOG_DTL_SECTION_NM", null, null, String.class, "logDtlSectionNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnProcessInfo = cci("PROCESS_INFO", "PROCESS_INFO", null, null, String.class, "processInfo", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnProcessDt = cci("PROCESS_DT", "PROCESS_DT", null, null, java.sql.Timestamp.class, "processDt", null, false, false, false, "DATETIME", 19, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMessageReplaceString1 = cci("MESSAGE_REPLACE_STRING1", "MESSAGE_REPLACE_STRING1", null, null, String.class, "messageReplaceString1", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMessageReplaceString2 = cci("MESSAGE_REPLACE_STRING2", "MESSAGE_REPLACE_STRING2", null, null, String.class, "messageReplaceString2", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMessageReplaceString3 = cci("MESSAGE_REPLACE_STRING3", "MESSAGE_REPLACE_STRING3", null, null, String.class, "messageReplaceString3", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMessageReplaceString4 = cci("MESSAGE_REPLACE_STRING4", "MESSAGE_REPLACE_STRING4", null, null, String.class, "messageReplaceString4", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMessageReplaceString5 = cci("MESSAGE_REPLACE_STRING5", "MESSAGE_REPLACE_STRING5", null, null, String.class, "messageReplaceString5", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The six ADD_ and UPD_ columns are the only ones with the common-column flag set, and they
     * are the same six that the lists further down return.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Public accessors cover the key, the two foreign-key columns and the six audit columns, which
     * are the columns the later methods need. The other ten columns have no accessor here.
     */
    public ColumnInfo columnLogDtlId() { return _columnLogDtlId; }
    public ColumnInfo columnLogId() { return _columnLogId; }
    public ColumnInfo columnLogDtlStatus() { return _columnLogDtlStatus; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns all nineteen columns in table order, built from the fields. Keep the
     * initializeInformationResource block after these fields so that anything it derives from them
     * sees assigned values.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnLogDtlId);
        ls.add(_columnLogId);
        ls.add(_columnLogDtlType);
        ls.add(_columnLogDtlStatus);
        ls.add(_columnLogDtlSectionId);
        ls.add(_columnLogDtlSectionNm);
        ls.add(_columnProcessInfo);
        ls.add(_columnProcessDt);
        ls.add(_columnMessageReplaceString1);
        ls.add(_columnMessageReplaceString2);
        ls.add(_columnMessageReplaceString3);
        ls.add(_columnMessageReplaceString4);
        ls.add(_columnMessageReplaceString5);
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
     * The key is the single column LOG_DTL_ID, consistent with hasCompoundPrimaryKey returning
     * false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnLogDtlId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * Maps LOG_ID here to LOG_ID on B_LOG. The flag after BLog.class is false, unlike in
     * foreignBItem of BItemValidDbm, and no reverse property name is given. The index 0 matches
     * BLog being registered first in xsetupEfpg.
     */
    public ForeignInfo foreignBLog() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnLogId(), BLogDbm.getInstance().columnLogId());
        return cfi("FK_B_LOG_DTL_BLOG", "BLog", this, BLogDbm.getInstance(), mp, 0, BLog.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * The join on LOG_DTL_STATUS = CLASS_DTL_CD is narrowed by a fixed condition: the joined row's
     * CLASS_ID must equal the CLASS_ID that B_CLASS holds for CLASS_CD LOG_DTL_STATUS, and the
     * $$foreignAlias$$ placeholder marks the joined B_CLASS_DTL side. For a status value X, only
     * the B_CLASS_DTL row with CLASS_DTL_CD X under that class matches. The index 1 follows this
     * relation being registered second in xsetupEfpg.
     */
    public ForeignInfo foreignBClassDtlByLogDtlStatus() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnLogDtlStatus(), BClassDtlDbm.getInstance().columnClassDtlCd());
        return cfi("FK_B_LOG_DTL_BCLASSDTLBYLOGDTLSTATUS", "BClassDtlByLogDtlStatus", this, BClassDtlDbm.getInstance(), mp, 1, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'LOG_DTL_STATUS')", null, false, null, false);
    }

    /**
     * Returns true because LOG_DTL_ID is flagged auto-increment; BItemValidDbm, whose ITEM_ID is
     * not, has no such override.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * The insert list holds all six audit columns and the update list only the three UPD_ ones, so
     * the ADD_ columns are absent from the update list.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * Class names are held as strings, which are not checked at compile time and must be edited by
     * hand if the classes move or are renamed.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BLogDtl"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BLogDtlCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BLogDtlBhv"; }

    public Class<BLogDtl> getEntityType() { return BLogDtl.class; }

    /**
     * Returns a new, empty BLogDtl on every call.
     */
    public BLogDtl newEntity() { return new BLogDtl(); }

    /**
     * Because of the cast, an entity of another type fails with ClassCastException before any key
     * value is applied.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BLogDtl)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BLogDtl)et, mp); }
    /**
     * Unlike the accept methods above, extraction passes the entity on without a cast.
     */
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
