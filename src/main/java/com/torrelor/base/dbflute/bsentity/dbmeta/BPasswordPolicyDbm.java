/*
 * Supplies DBFlute with the metadata of B_PASSWORD_POLICY through a single shared instance. It
 * covers sixteen columns, a primary key with identity on PASSWORD_POLICY_ID, and six ADD_/UPD_
 * audit columns. Building the instance fills, in declaration order, the gateway map that
 * findPropertyGateway uses to get and set BPasswordPolicy values by property name, then the
 * ColumnInfo fields, then the inherited initializeInformationResource call. The accept and extract
 * methods move key or full column values between a map and an entity, and the accept side requires
 * a BPasswordPolicy. Project-level answers come from DBCurrent.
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
 * The DB meta of B_PASSWORD_POLICY. (Singleton)
 */
public class BPasswordPolicyDbm extends AbstractDBMeta {

    /**
     * The sole instance, built when the class is initialized; the private constructor prevents
     * others, and getInstance returns this one.
     */
    private static final BPasswordPolicyDbm _instance = new BPasswordPolicyDbm();
    private BPasswordPolicyDbm() {}
    public static BPasswordPolicyDbm getInstance() { return _instance; }

    /**
     * Nothing is stored here; each call asks DBCurrent, so the values follow DBCurrent rather than
     * state in this class.
     */
    public String getProjectName() { return DBCurrent.getInstance().projectName(); }
    public String getProjectPrefix() { return DBCurrent.getInstance().projectPrefix(); }
    public String getGenerationGapBasePrefix() { return DBCurrent.getInstance().generationGapBasePrefix(); }
    public DBDef getCurrentDBDef() { return DBCurrent.getInstance().currentDBDef(); }

    /**
     * Holds sixteen gateways keyed by property names such as "maxFailure". Java evaluates instance
     * initializers top to bottom, so this field must stay before the block that calls xsetupEpg;
     * otherwise the map would be null there.
     */
    protected final Map<String, PropertyGateway> _epgMap = newHashMap();
    { xsetupEpg(); }
    /**
     * Each Long column, from passwordPolicyId through minSymbol, converts the incoming value with
     * ctl before the setter, and the two dates use cttp. firstChangeControl and the user and
     * process columns cast to String, so any other type there raises ClassCastException. Keep
     * these entries in step with the ColumnInfo fields and ccil when columns change.
     */
    protected void xsetupEpg() {
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getPasswordPolicyId(), (et, vl) -> ((BPasswordPolicy)et).setPasswordPolicyId(ctl(vl)), "passwordPolicyId");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getFirstChangeControl(), (et, vl) -> ((BPasswordPolicy)et).setFirstChangeControl((String)vl), "firstChangeControl");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getMaxAge(), (et, vl) -> ((BPasswordPolicy)et).setMaxAge(ctl(vl)), "maxAge");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getMaxFailure(), (et, vl) -> ((BPasswordPolicy)et).setMaxFailure(ctl(vl)), "maxFailure");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getMinLength(), (et, vl) -> ((BPasswordPolicy)et).setMinLength(ctl(vl)), "minLength");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getMinAlpha(), (et, vl) -> ((BPasswordPolicy)et).setMinAlpha(ctl(vl)), "minAlpha");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getMinLowerCase(), (et, vl) -> ((BPasswordPolicy)et).setMinLowerCase(ctl(vl)), "minLowerCase");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getMinUpperCase(), (et, vl) -> ((BPasswordPolicy)et).setMinUpperCase(ctl(vl)), "minUpperCase");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getMinNumbers(), (et, vl) -> ((BPasswordPolicy)et).setMinNumbers(ctl(vl)), "minNumbers");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getMinSymbol(), (et, vl) -> ((BPasswordPolicy)et).setMinSymbol(ctl(vl)), "minSymbol");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getAddDt(), (et, vl) -> ((BPasswordPolicy)et).setAddDt(cttp(vl)), "addDt");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getAddUser(), (et, vl) -> ((BPasswordPolicy)et).setAddUser((String)vl), "addUser");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getAddProcess(), (et, vl) -> ((BPasswordPolicy)et).setAddProcess((String)vl), "addProcess");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getUpdDt(), (et, vl) -> ((BPasswordPolicy)et).setUpdDt(cttp(vl)), "updDt");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getUpdUser(), (et, vl) -> ((BPasswordPolicy)et).setUpdUser((String)vl), "updUser");
        setupEpg(_epgMap, et -> ((BPasswordPolicy)et).getUpdProcess(), (et, vl) -> ((BPasswordPolicy)et).setUpdProcess((String)vl), "updProcess");
    }
    /**
     * Looks the name up in _epgMap; for example "minLength" gives the gateway around getMinLength
     * and setMinLength.
     */
    public PropertyGateway findPropertyGateway(String prop)
    { return doFindEpg(_epgMap, prop); }

    /**
     * The database, display and SQL names are all B_PASSWORD_POLICY; only the property name,
     * BPasswordPolicy, differs.
     */
    protected final String _tableDbName = "B_PASSWORD_POLICY";
    protected final String _tableDispName = "B_PASSWORD_POLICY";
    protected final String _tablePropertyName = "BPasswordPolicy";
    protected final TableSqlName _tableSqlName = new TableSqlName("B_PASSWORD_POLICY", _tableDbName);
    public String getTableDbName() { return _tableDbName; }
    public String getTableDispName() { return _tableDispName; }
    public String getTablePropertyName() { return _tablePropertyName; }
    public TableSqlName getTableSqlName() { return _tableSqlName; }

    /**
     * Only this column has the three booleans after "passwordPolicyId" set to true, agreeing with
     * cpui and hasIdentity. The eight Long policy columns below are all BIGINT with those flags
     * false.
     */
    protected final ColumnInfo _columnPasswordPolicyId = cci("PASSWORD_POLICY_ID", "PASSWORD_POLICY_ID", null, null, Long.class, "passwordPolicyId", null, true, true, true, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnFirstChangeControl = cci("FIRST_CHANGE_CONTROL", "FIRST_CHANGE_CONTROL", null, null, String.class, "firstChangeControl", null, false, false, false, "VARCHAR", null, null, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMaxAge = cci("MAX_AGE", "MAX_AGE", null, null, Long.class, "maxAge", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMaxFailure = cci("MAX_FAILURE", "MAX_FAILURE", null, null, Long.class, "maxFailure", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMinLength = cci("MIN_LENGTH", "MIN_LENGTH", null, null, Long.class, "minLength", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMinAlpha = cci("MIN_ALPHA", "MIN_ALPHA", null, null, Long.class, "minAlpha", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMinLowerCase = cci("MIN_LOWER_CASE", "MIN_LOWER_CASE", null, null, Long.class, "minLowerCase", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMinUpperCase = cci("MIN_UPPER_CASE", "MIN_UPPER_CASE", null, null, Long.class, "minUpperCase", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMinNumbers = cci("MIN_NUMBERS", "MIN_NUMBERS", null, null, Long.class, "minNumbers", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    protected final ColumnInfo _columnMinSymbol = cci("MIN_SYMBOL", "MIN_SYMBOL", null, null, Long.class, "minSymbol", null, false, false, false, "BIGINT", 19, 0, null, null, false, null, null, null, null, null, false);
    /**
     * The sixteenth argument is true only for these six ADD_/UPD_ columns, the same set that
     * getCommonColumnInfoList returns.
     */
    protected final ColumnInfo _columnAddDt = cci("ADD_DT", "ADD_DT", null, null, java.sql.Timestamp.class, "addDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddUser = cci("ADD_USER", "ADD_USER", null, null, String.class, "addUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnAddProcess = cci("ADD_PROCESS", "ADD_PROCESS", null, null, String.class, "addProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdDt = cci("UPD_DT", "UPD_DT", null, null, java.sql.Timestamp.class, "updDt", null, false, false, false, "DATETIME", 19, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdUser = cci("UPD_USER", "UPD_USER", null, null, String.class, "updUser", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);
    protected final ColumnInfo _columnUpdProcess = cci("UPD_PROCESS", "UPD_PROCESS", null, null, String.class, "updProcess", null, false, false, false, "VARCHAR", null, null, null, null, true, null, null, null, null, null, false);

    /**
     * Only the key and the audit columns get public accessors, since those are the ones the
     * methods below refer to by name.
     */
    public ColumnInfo columnPasswordPolicyId() { return _columnPasswordPolicyId; }
    public ColumnInfo columnAddDt() { return _columnAddDt; }
    public ColumnInfo columnAddUser() { return _columnAddUser; }
    public ColumnInfo columnAddProcess() { return _columnAddProcess; }
    public ColumnInfo columnUpdDt() { return _columnUpdDt; }
    public ColumnInfo columnUpdUser() { return _columnUpdUser; }
    public ColumnInfo columnUpdProcess() { return _columnUpdProcess; }

    /**
     * Builds a new list on each call: the key first, then the nine policy columns, then the six
     * audit columns. The unnumbered initializeInformationResource block after this method follows
     * all ColumnInfo fields, so they are assigned by the time it runs.
     */
    protected List<ColumnInfo> ccil() {
        List<ColumnInfo> ls = newArrayList();
        ls.add(_columnPasswordPolicyId);
        ls.add(_columnFirstChangeControl);
        ls.add(_columnMaxAge);
        ls.add(_columnMaxFailure);
        ls.add(_columnMinLength);
        ls.add(_columnMinAlpha);
        ls.add(_columnMinLowerCase);
        ls.add(_columnMinUpperCase);
        ls.add(_columnMinNumbers);
        ls.add(_columnMinSymbol);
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
     * A single-column key, hence hasCompoundPrimaryKey returns false.
     */
    protected UniqueInfo cpui() { return hpcpui(columnPasswordPolicyId()); }
    public boolean hasPrimaryKey() { return true; }
    public boolean hasCompoundPrimaryKey() { return false; }

    public boolean hasIdentity() { return true; }
    public boolean hasCommonColumn() { return true; }
    /**
     * Each call returns a new list. The insert list names both the ADD_ and UPD_ columns, while
     * the update list names only UPD_DT, UPD_USER and UPD_PROCESS.
     */
    public List<ColumnInfo> getCommonColumnInfoList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeInsertList()
    { return newArrayList(columnAddDt(), columnAddUser(), columnAddProcess(), columnUpdDt(), columnUpdUser(), columnUpdProcess()); }
    public List<ColumnInfo> getCommonColumnInfoBeforeUpdateList()
    { return newArrayList(columnUpdDt(), columnUpdUser(), columnUpdProcess()); }

    /**
     * String literals that must be updated by hand if BPasswordPolicy, BPasswordPolicyCB or
     * BPasswordPolicyBhv is renamed or moved.
     */
    public String getEntityTypeName() { return "com.torrelor.base.dbflute.exentity.BPasswordPolicy"; }
    public String getConditionBeanTypeName() { return "com.torrelor.base.dbflute.cbean.BPasswordPolicyCB"; }
    public String getBehaviorTypeName() { return "com.torrelor.base.dbflute.exbhv.BPasswordPolicyBhv"; }

    public Class<BPasswordPolicy> getEntityType() { return BPasswordPolicy.class; }

    /**
     * Returns a fresh BPasswordPolicy on each call.
     */
    public BPasswordPolicy newEntity() { return new BPasswordPolicy(); }

    /**
     * The cast happens before any map entry is read, so a different Entity subtype fails
     * immediately with ClassCastException. extractPrimaryKeyMap and extractAllColumnMap below take
     * the entity without casting.
     */
    public void acceptPrimaryKeyMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptPrimaryKeyMap((BPasswordPolicy)et, mp); }
    public void acceptAllColumnMap(Entity et, Map<String, ? extends Object> mp)
    { doAcceptAllColumnMap((BPasswordPolicy)et, mp); }
    public Map<String, Object> extractPrimaryKeyMap(Entity et) { return doExtractPrimaryKeyMap(et); }
    public Map<String, Object> extractAllColumnMap(Entity et) { return doExtractAllColumnMap(et); }
}
