/*
 * Holds one row of B_PASSWORD_POLICY as a DBFlute entity. Each column is a protected field. Its
 * getter first asks the base class to check the property was specified, and its setter records the
 * property name as modified before storing the value. Identity rests only on the primary key:
 * equality compares _passwordPolicyId, the hash mixes the table name with it, and
 * hasPrimaryKeyValue reports whether it is set. doBuildColumnString renders every column in
 * declaration order, while both relation builders return empty strings because no related entities
 * are held.
 */
package com.torrelor.base.dbflute.exentity;

import java.util.ArrayList;
import java.util.List;
import org.dbflute.dbmeta.AbstractEntity;
import org.dbflute.dbmeta.DBMeta;
import org.dbflute.dbmeta.accessory.DomainEntity;
import com.torrelor.base.dbflute.allcommon.DBMetaInstanceHandler;
import com.torrelor.base.dbflute.allcommon.EntityDefinedCommonColumn;

/**
 * The entity of B_PASSWORD_POLICY.
 */
public class BPasswordPolicy extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key and the only field used by equality, hashing and hasPrimaryKeyValue, so two
     * policies with the same id compare equal even when every other column differs.
     */
    protected Long _passwordPolicyId;
    protected String _firstChangeControl;
    /**
     * Limits and minimum counts are nullable Long values stored exactly as set; this class checks
     * neither their range nor how they relate to each other.
     */
    protected Long _maxAge;
    protected Long _maxFailure;
    protected Long _minLength;
    protected Long _minAlpha;
    protected Long _minLowerCase;
    protected Long _minUpperCase;
    protected Long _minNumbers;
    protected Long _minSymbol;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    public DBMeta asDBMeta() {
        // The lookup key is the literal returned by asTableDbName, so the two must name the same
        // table for the right metadata to be found.
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_PASSWORD_POLICY";
    }

    public boolean hasPrimaryKeyValue() {
        // Only the id decides: a policy with every other column filled but no id still reports no
        // primary key value.
        if (_passwordPolicyId == null) { return false; }
        return true;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // null and objects of any other class fail this test, so they are never equal to a policy.
        if (obj instanceof BPasswordPolicy) {
            BPasswordPolicy other = (BPasswordPolicy)obj;
            // Only the id is compared; if another column is ever compared here it must also be
            // mixed into doHashCode so that equal objects keep equal hashes.
            if (!xSV(_passwordPolicyId, other._passwordPolicyId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Mixing in the table name first keeps the hash of, say, id 5 here apart from id 5 of an
        // entity for another table.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _passwordPolicyId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        // No related entities are held, so nothing is appended and the result is always an empty
        // string.
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Each value follows dm, in field declaration order; a new column must be appended here as
        // well or it will not appear in the rendered string.
        sb.append(dm).append(xfND(_passwordPolicyId));
        sb.append(dm).append(xfND(_firstChangeControl));
        sb.append(dm).append(xfND(_maxAge));
        sb.append(dm).append(xfND(_maxFailure));
        sb.append(dm).append(xfND(_minLength));
        sb.append(dm).append(xfND(_minAlpha));
        sb.append(dm).append(xfND(_minLowerCase));
        sb.append(dm).append(xfND(_minUpperCase));
        sb.append(dm).append(xfND(_minNumbers));
        sb.append(dm).append(xfND(_minSymbol));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Strips the leading dm so it only separates values, then the braces are added: with dm ",
        // " and rendered values 1 and 2, the builder holds ", 1, 2", then "1, 2", then "{1, 2}".
        // The guard skips the delete when the builder is no longer than dm.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        // The builder starts empty and nothing is appended, so the length test fails and an empty
        // string is returned.
        StringBuilder sb = new StringBuilder();
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BPasswordPolicy clone() {
        // Narrows the copy returned by the base class to this type so callers need no cast.
        return (BPasswordPolicy)super.clone();
    }

    public Long getPasswordPolicyId() {
        // The check comes before the read; in DBFlute it fails when the entity was selected
        // without this column being specified, instead of returning a misleading null.
        checkSpecifiedProperty("passwordPolicyId");
        return _passwordPolicyId;
    }

    public void setPasswordPolicyId(Long passwordPolicyId) {
        // Registering the name before assigning marks the column as modified, which DBFlute uses
        // to decide which columns an update writes; assigning the field directly would skip that
        // record.
        registerModifiedProperty("passwordPolicyId");
        _passwordPolicyId = passwordPolicyId;
    }

    public String getFirstChangeControl() {
        checkSpecifiedProperty("firstChangeControl");
        return _firstChangeControl;
    }

    public void setFirstChangeControl(String firstChangeControl) {
        registerModifiedProperty("firstChangeControl");
        _firstChangeControl = firstChangeControl;
    }

    public Long getMaxAge() {
        checkSpecifiedProperty("maxAge");
        return _maxAge;
    }

    public void setMaxAge(Long maxAge) {
        registerModifiedProperty("maxAge");
        _maxAge = maxAge;
    }

    public Long getMaxFailure() {
        checkSpecifiedProperty("maxFailure");
        return _maxFailure;
    }

    public void setMaxFailure(Long maxFailure) {
        registerModifiedProperty("maxFailure");
        _maxFailure = maxFailure;
    }

    public Long getMinLength() {
        checkSpecifiedProperty("minLength");
        return _minLength;
    }

    public void setMinLength(Long minLength) {
        registerModifiedProperty("minLength");
        _minLength = minLength;
    }

    public Long getMinAlpha() {
        checkSpecifiedProperty("minAlpha");
        return _minAlpha;
    }

    public void setMinAlpha(Long minAlpha) {
        registerModifiedProperty("minAlpha");
        _minAlpha = minAlpha;
    }

    public Long getMinLowerCase() {
        checkSpecifiedProperty("minLowerCase");
        return _minLowerCase;
    }

    public void setMinLowerCase(Long minLowerCase) {
        registerModifiedProperty("minLowerCase");
        _minLowerCase = minLowerCase;
    }

    public Long getMinUpperCase() {
        checkSpecifiedProperty("minUpperCase");
        return _minUpperCase;
    }

    public void setMinUpperCase(Long minUpperCase) {
        registerModifiedProperty("minUpperCase");
        _minUpperCase = minUpperCase;
    }

    public Long getMinNumbers() {
        checkSpecifiedProperty("minNumbers");
        return _minNumbers;
    }

    public void setMinNumbers(Long minNumbers) {
        registerModifiedProperty("minNumbers");
        _minNumbers = minNumbers;
    }

    public Long getMinSymbol() {
        // Same check-then-read pattern as every column getter here; the value is returned as
        // stored, null included.
        checkSpecifiedProperty("minSymbol");
        return _minSymbol;
    }

    public void setMinSymbol(Long minSymbol) {
        registerModifiedProperty("minSymbol");
        _minSymbol = minSymbol;
    }

    public java.sql.Timestamp getAddDt() {
        checkSpecifiedProperty("addDt");
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        registerModifiedProperty("addDt");
        _addDt = addDt;
    }

    public String getAddUser() {
        checkSpecifiedProperty("addUser");
        return _addUser;
    }

    public void setAddUser(String addUser) {
        registerModifiedProperty("addUser");
        _addUser = addUser;
    }

    public String getAddProcess() {
        checkSpecifiedProperty("addProcess");
        return _addProcess;
    }

    public void setAddProcess(String addProcess) {
        registerModifiedProperty("addProcess");
        _addProcess = addProcess;
    }

    public java.sql.Timestamp getUpdDt() {
        checkSpecifiedProperty("updDt");
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        registerModifiedProperty("updDt");
        _updDt = updDt;
    }

    public String getUpdUser() {
        checkSpecifiedProperty("updUser");
        return _updUser;
    }

    public void setUpdUser(String updUser) {
        registerModifiedProperty("updUser");
        _updUser = updUser;
    }

    public String getUpdProcess() {
        checkSpecifiedProperty("updProcess");
        return _updProcess;
    }

    public void setUpdProcess(String updProcess) {
        // Like every setter here, null is accepted and stored as given, and only the modified mark
        // is recorded alongside it.
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }
}
