/*
 * Describes the B_MESSAGE table to DBFlute as one shared metadata object: message rows keyed by
 * MESSAGE_ID, each tied to a culture, with CULTURE_ID plus MESSAGE_CD declared as a compound
 * unique key. The class fills its property-gateway maps during instance initialization, then
 * builds the column fields, then initializes the framework's information resources from them.
 * Column values and the related BCulture entity are read and written by property name through the
 * two gateway lookups. Audit columns follow the same insert and update split as the menu tables.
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
 * The DB meta of B_MESSAGE. (Singleton)
 */
public class BMessageDbm extends AbstractDBMeta {

    /**
     * Built once during class initialization; the private constructor prevents other instances, so
     * all callers share these metadata objects.
     */
    private static final BMessageDbm _instance = new BMessageDbm();
    private BMessageDbm() {}
    public static BMessageDbm getInstance() { return _instance; }

    /**
     * These read DBCurrent on every call, so they always reflect the shared project settings
     * rather than a copy.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * This field has to be initialized before the block below runs; Java executes instance
     * initializers in textual order.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Registers a gateway per column under its camel-case property name. messageId and cultureId
     * are converted through ctl, the DATETIME columns through cttp, and every other column is cast
     * to String, so a non-String value for messageNm or similar throws ClassCastException.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BMessage)et).getMessageId(), (et, vl) -> ((BMessage)et).setMessageId(ctl(vl)), "messageId");
        setupEpg(_epgMap, et -> ((BMessage)et).getCultureId(), (et, vl) -> ((BMessage)et).setCultureId(ctl(vl)), "cultureId");
        setupEpg(_epgMap, et -> ((BMessage)et).getDelFlg(), (et, vl) -> ((BMessage)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BMessage)et).getMessageCd(), (et, vl) -> ((BMessage)et).setMessageCd((String)vl), "messageCd");
        setupEpg(_epgMap, et -> ((BMessage)et).getMessageType(), (et, vl) -> ((BMessage)et).setMessageType((String)vl), "messageType");
        setupEpg(_epgMap, et -> ((BMessage)et).getSystemType(), (et, vl) -> ((BMessage)et).setSystemType((String)vl), "systemType");
        setupEpg(_epgMap, et -> ((BMessage)et).getMessageNm(), (et, vl) -> ((BMessage)et).setMessageNm((String)vl), "messageNm");
        setupEpg(_epgMap, et -> ((BMessage)et).getMessageAbbr(), (et, vl) -> ((BMessage)et).setMessageAbbr((String)vl), "messageAbbr");
        setupEpg(_epgMap, et -> ((BMessage)et).getAddDt(), (et, vl) -> ((BMessage)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BMessage)et).getAddUser(), (et, vl) -> ((BMessage)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BMessage)et).getAddProcess(), (et, vl) -> ((BMessage)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BMessage)et).getUpdDt(), (et, vl) -> ((BMessage)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BMessage)et).getUpdUser(), (et, vl) -> ((BMessage)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BMessage)et).getUpdProcess(), (et, vl) -> ((BMessage)et).setUpdProcess((String)vl), "updProcess");
    }
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Holds only one entry, since BCulture is the sole related entity in this table meta.
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    protected void xsetupEfpg() {
        // The key "BCulture" must match the foreign property name in foreignBCulture and the
        // marker on the CULTURE_ID column.
        setupEfpg(_efpgMap, et -> ((BMessage)et).getBCulture(), (et, vl) -> ((BMessage)et).setBCulture((BCulture)vl), "BCulture");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    /**
     * The database, display and SQL names are all B_MESSAGE, while the property name matches the
     * entity class BMessage.
     */
    protected final String _tableDbName = "B_MESSAGE";
    protected final String _tableDispName = "B_MESSAGE";
    protected final String _tablePropertyName = "BMessage";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_MESSAGE", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Primary key, auto-increment and not null (the three true flags), consistent with hasIdentity
     * and cpui. Precision 19 covers every positive Long value.
     */
    protected final ColumnInfo _columnMessageId = cci("MESSAGE_ID", "MESSAGE_ID", null, null, Long.class, "messageId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * Nullable and marked with "BCulture", linking it to foreignBCulture; it is also the first
     * column of the unique key below.
     */
    protected final ColumnInfo _columnCultureId = cci("CULTURE_ID", "CULTURE_ID", null, null, Long.class, "cultureId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BCulture", null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMessageCd = cci("MESSAGE_CD", "MESSAGE_CD", null, null, String.class, "messageCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMessageType = cci("MESSAGE_TYPE", "MESSAGE_TYPE", null, null, String.class, "messageType", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnSystemType = cci("SYSTEM_TYPE", "SYSTEM_TYPE", null, null, String.class, "systemType", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMessageNm = cci("MESSAGE_NM", "MESSAGE_NM", null, null, String.class, "messageNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMessageAbbr = cci("MESSAGE_ABBR", "MESSAGE_ABBR", null, null, String.class, "messageAbbr", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * These six audit columns alone have the common-column flag set to true, matching the lists
     * returned by the getCommonColumnInfo methods.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * columnMessageCd is exposed alongside the key and audit columns because
     * uniqueOfCultureIdMessageCd needs it. The other text columns appear within this class only as
     * fields and in ccil.
     */
    public ColumnInfo columnMessageId() { return _columnMessageId; }
    public ColumnInfo columnCultureId() { return _columnCultureId; }
    public ColumnInfo columnMessageCd() { return _columnMessageCd; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Returns a new list in table column order on every call; adding a column means updating this
     * list, the fields above and xsetupEpg together.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnMessageId);
        ls.add(_columnCultureId);
        ls.add(_columnDelFlg);
        ls.add(_columnMessageCd);
        ls.add(_columnMessageType);
        ls.add(_columnSystemType);
        ls.add(_columnMessageNm);
        ls.add(_columnMessageAbbr);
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
     * MESSAGE_ID alone forms the primary key, hence the false from hasCompoundPrimaryKey.
     */
    protected UniqueInfo cpui() { return hpcpui(columnMessageId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * The unique key is compound, CULTURE_ID then MESSAGE_CD. Two rows may share a MESSAGE_CD when
     * one has culture 1 and the other culture 2, but not when both have culture 1.
     */
    public UniqueInfo uniqueOfCultureIdMessageCd() { return hpcui(newArrayList(columnCultureId(), columnMessageCd())); }

    public ForeignInfo foreignBCulture() {
        // Pairs the local CULTURE_ID with BCulture's CULTURE_ID as the single join column.
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnCultureId(), BCultureDbm.getInstance().columnCultureId());
        // This relation has no fixed condition, unlike the culture-filtered VDict joins on the
        // menu tables. It is relation number 0 because it is the only relation.
        return cfi("FK_B_MESSAGE_BCULTURE", "BCulture", this, BCultureDbm.getInstance(), mp, 0, BCulture.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * True because MESSAGE_ID is auto-increment, so the database supplies the key.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * The insert list covers all six audit columns, and the update list below keeps only UPD_DT,
     * UPD_USER and UPD_PROCESS.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These fully qualified names are plain strings that must be edited by hand if BMessage,
     * BMessageCB or BMessageBhv move.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BMessage"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BMessageCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BMessageBhv"; }

    public Class<BMessage> getEntityType() { return BMessage.class; }

    /**
     * Returns a fresh, empty BMessage on each call.
     */
    public BMessage newEntity() { return new BMessage(); }

    /**
     * Casts to BMessage before delegating, so an entity of another table fails with
     * ClassCastException.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BMessage)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BMessage)et, mp); }
    /**
     * No cast is made here, unlike the two accept methods above.
     */
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
