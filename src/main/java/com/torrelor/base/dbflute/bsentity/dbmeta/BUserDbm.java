/*
 * Describes the B_USER table to the DBFlute runtime as one shared instance: its twelve columns
 * with their types and flags, the USER_ID primary key, a unique key on USER_CD, three relations to
 * other tables, and six audit columns. Instance initialization runs in declaration order. The
 * property and relation gateway maps are filled first, then the column infos are built, and only
 * after that is the information resource initialized from the column list. Gateways let generic
 * framework code read and write BUser fields by property name through lambdas. The entity,
 * condition bean and behavior type names tie this metadata to the classes that use it.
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
 * The DB meta of B_USER. (Singleton)
 */
public class BUserDbm extends AbstractDBMeta {

    /**
     * Built during class initialization, so every instance initializer below runs exactly once,
     * when BUserDbm is first touched.
     */
    private static final BUserDbm _instance = new BUserDbm();
    /**
     * Private so that getInstance is the only way to reach the metadata.
     */
    private BUserDbm() {}
    public static BUserDbm getInstance() { return _instance; }

    /**
     * Read from DBCurrent on every call, so all table metadata classes report the same project
     * settings.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Maps each property name to a getter/setter pair. The initializer right after it fills the
     * map, and it must follow this field: if it came first, it would find the map still null.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Registers one gateway per column. Long and Timestamp setters get their values through ctl
     * and cttp, while string setters use a plain cast, so a non-String value for a string property
     * fails with ClassCastException.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BUser)et).getUserId(), (et, vl) -> ((BUser)et).setUserId(ctl(vl)), "userId");
        setupEpg(_epgMap, et -> ((BUser)et).getUserCd(), (et, vl) -> ((BUser)et).setUserCd((String)vl), "userCd");
        setupEpg(_epgMap, et -> ((BUser)et).getUserNm(), (et, vl) -> ((BUser)et).setUserNm((String)vl), "userNm");
        setupEpg(_epgMap, et -> ((BUser)et).getCultureId(), (et, vl) -> ((BUser)et).setCultureId(ctl(vl)), "cultureId");
        setupEpg(_epgMap, et -> ((BUser)et).getRoleGrpId(), (et, vl) -> ((BUser)et).setRoleGrpId(ctl(vl)), "roleGrpId");
        setupEpg(_epgMap, et -> ((BUser)et).getDelFlg(), (et, vl) -> ((BUser)et).setDelFlg((String)vl), "delFlg");
        setupEpg(_epgMap, et -> ((BUser)et).getAddDt(), (et, vl) -> ((BUser)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BUser)et).getAddUser(), (et, vl) -> ((BUser)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BUser)et).getAddProcess(), (et, vl) -> ((BUser)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BUser)et).getUpdDt(), (et, vl) -> ((BUser)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BUser)et).getUpdUser(), (et, vl) -> ((BUser)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BUser)et).getUpdProcess(), (et, vl) -> ((BUser)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Resolves through the map filled above; for example, "userCd" yields the gateway that wraps
     * getUserCd and setUserCd.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * Relation gateways, keyed by the same names that the ForeignInfo methods below pass as
     * foreign property names, such as "BCulture".
     */
    protected final Map<String, PropertyGateway> _efpgMap = newHashMap();
    { xsetupEfpg(); }
    /**
     * Each setter casts to the related entity class, so the value must be a BCulture, BRoleGrp or
     * BClassDtl respectively.
     */
    protected void xsetupEfpg() {
        setupEfpg(_efpgMap, et -> ((BUser)et).getBCulture(), (et, vl) -> ((BUser)et).setBCulture((BCulture)vl), "BCulture");
        setupEfpg(_efpgMap, et -> ((BUser)et).getBRoleGrp(), (et, vl) -> ((BUser)et).setBRoleGrp((BRoleGrp)vl), "BRoleGrp");
        setupEfpg(_efpgMap, et -> ((BUser)et).getBClassDtlByDelFlg(), (et, vl) -> ((BUser)et).setBClassDtlByDelFlg((BClassDtl)vl), "BClassDtlByDelFlg");
    }
    public PropertyGateway findForeignPropertyGateway(String prop)
    { return doFindEfpg(_efpgMap, prop); }

    protected final String _tableDbName = "B_USER";
    protected final String _tableDispName = "B_USER";
    protected final String _tablePropertyName = "BUser";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_USER", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * USER_ID is the only column whose first three flags are true, which matches its use as the
     * sole primary key in cpui and as the identity reported by hasIdentity. 19 and 0 are its
     * BIGINT size and decimal digits.
     */
    protected final ColumnInfo _columnUserId = cci("USER_ID", "USER_ID", null, null, Long.class, "userId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnUserCd = cci("USER_CD", "USER_CD", null, null, String.class, "userCd", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnUserNm = cci("USER_NM", "USER_NM", null, null, String.class, "userNm", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    /**
     * The name BCulture here links this column to the relation registered under that name.
     * ROLE_GRP_ID and DEL_FLG follow the same pattern with BRoleGrp and BClassDtlByDelFlg.
     */
    protected final ColumnInfo _columnCultureId = cci("CULTURE_ID", "CULTURE_ID", null, null, Long.class, "cultureId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BCulture", null, null, false);
    protected final ColumnInfo _columnRoleGrpId = cci("ROLE_GRP_ID", "ROLE_GRP_ID", null, null, Long.class, "roleGrpId", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, "BRoleGrp", null, null, false);
    protected final ColumnInfo _columnDelFlg = cci("DEL_FLG", "DEL_FLG", null, null, String.class, "delFlg", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, "BClassDtlByDelFlg", null, null, false);
    /**
     * The six audit columns from ADD_DT on set one late flag to true that no other column sets,
     * and they are exactly the columns returned by getCommonColumnInfoList.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Used by the key and relation definitions below. ccil reads the fields directly, so its list
     * also includes USER_NM.
     */
    public ColumnInfo columnUserId() { return _columnUserId; }
    public ColumnInfo columnUserCd() { return _columnUserCd; }
    public ColumnInfo columnCultureId() { return _columnCultureId; }
    public ColumnInfo columnRoleGrpId() { return _columnRoleGrpId; }
    public ColumnInfo columnDelFlg() { return _columnDelFlg; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Lists all twelve columns in table order. The initializeInformationResource block after this
     * method is placed below the column fields because those fields are null until their own
     * initializers have run.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnUserId);
        ls.add(_columnUserCd);
        ls.add(_columnUserNm);
        ls.add(_columnCultureId);
        ls.add(_columnRoleGrpId);
        ls.add(_columnDelFlg);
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
     * Single-column primary key on USER_ID, consistent with hasCompoundPrimaryKey returning false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnUserId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    /**
     * USER_CD forms its own unique key, separate from the primary key.
     */
    public UniqueInfo uniqueOfUserCd() { return hpcui(columnUserCd()); }

    /**
     * Pairs local CULTURE_ID with CULTURE_ID in BCulture's metadata; the linked map keeps the
     * pairs in insertion order. Relation number 0 follows the same order as the relation gateways:
     * BCulture 0, BRoleGrp 1, BClassDtlByDelFlg 2.
     */
    public ForeignInfo foreignBCulture() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnCultureId(), BCultureDbm.getInstance().columnCultureId());
        return cfi("FK_B_USER_BCULTURE", "BCulture", this, BCultureDbm.getInstance(), mp, 0, BCulture.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * Relation number 1, joining ROLE_GRP_ID to the role group's ROLE_GRP_ID.
     */
    public ForeignInfo foreignBRoleGrp() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnRoleGrpId(), BRoleGrpDbm.getInstance().columnRoleGrpId());
        return cfi("FK_B_USER_BROLEGRP", "BRoleGrp", this, BRoleGrpDbm.getInstance(), mp, 1, BRoleGrp.class, false, false, false, false, null, null, false, null, false);
    }

    /**
     * DEL_FLG joins to CLASS_DTL_CD. The fixed condition, in which $$foreignAlias$$ stands for the
     * joined table's alias, limits the match to detail rows whose CLASS_ID is that of the B_CLASS
     * row with CLASS_CD 'DEL_FLG'. This way a detail with the same code under another class is not
     * joined.
     */
    public ForeignInfo foreignBClassDtlByDelFlg() {
        Map<ColumnInfo, ColumnInfo> mp = newLinkedHashMap(columnDelFlg(), BClassDtlDbm.getInstance().columnClassDtlCd());
        return cfi("FK_B_USER_BCLASSDTLBYDELFLG", "BClassDtlByDelFlg", this, BClassDtlDbm.getInstance(), mp, 2, BClassDtl.class, false, false, false, false, "$$foreignAlias$$.CLASS_ID = (SELECT CLS.CLASS_ID FROM B_CLASS CLS WHERE CLS.CLASS_CD = 'DEL_FLG')", null, false, null, false);
    }

    /**
     * Pairs with the flags set on USER_ID, the only column marked as generated.
     */
    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * The six audit columns, in order: add date, user and process, then the update trio.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    /**
     * The insert list holds both trios, while the update list holds only the UPD columns, so ADD
     * values are left alone on updates.
     */
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * These fully qualified names are plain strings the compiler does not check, so renaming or
     * moving these classes means editing them by hand.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BUser"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BUserCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BUserBhv"; }

    public Class<BUser> getEntityType() { return BUser.class; }

    /**
     * Returns a new, empty BUser on each call.
     */
    public BUser newEntity() { return new BUser(); }

    /**
     * Casts to BUser, so passing another entity type throws ClassCastException before any value is
     * applied.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BUser)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BUser)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
