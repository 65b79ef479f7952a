/*
 * Maps one B_USER_AUTH row to a DBFlute entity that holds nineteen columns and no related
 * entities. Column setters record the property name through registerModifiedProperty, and getters
 * pass the same name to checkSpecifiedProperty. setLockout_$0 is a shortcut that routes through
 * setLockout so that the same tracking applies. Equality and hashing use only userAuthId with the
 * table name. The column string renders all nineteen values in declaration order, while both
 * relation builders return empty strings.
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
 * The entity of B_USER_AUTH.
 */
public class BUserAuth extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key, and the only field read by hasPrimaryKeyValue, doEquals and doHashCode.
     */
    protected Long _userAuthId;
    /**
     * Held as a string. setLockout_$0 writes the value "0" into it.
     */
    protected String _lockout;
    /**
     * A nullable Long. Nothing in this entity increments, resets or bounds it, so any counting is
     * done by callers through the setter.
     */
    protected Long _failedLoginAttempts;
    /**
     * The start and end timestamps are separate nullable fields, and the entity does not check
     * that one precedes the other.
     */
    protected java.sql.Timestamp _availableStartDate;
    protected java.sql.Timestamp _availableEndDate;
    protected String _salt;
    protected java.sql.Timestamp _lockoutDate;
    protected String _password;
    protected java.sql.Timestamp _passwordModifiedDate;
    protected java.sql.Timestamp _lastLoginDate;
    protected java.sql.Timestamp _lastFailedLoginDate;
    protected String _passwordReset;
    /**
     * A plain column value. No BUser reference is held, so changing it affects no relation and
     * nothing appears in the relation strings.
     */
    protected Long _userId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_USER_AUTH";
    }

    public boolean hasPrimaryKeyValue() {
        // A null key means no primary key value; zero or a negative id still counts as present.
        if (_userAuthId == null) { return false; }
        return true;
    }

    public void setLockout_$0() {
        // Goes through setLockout instead of assigning the field, so "lockout" is registered as
        // modified exactly as with a direct call.
        setLockout("0");
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BUserAuth) {
            BUserAuth other = (BUserAuth)obj;
            // Only the key is compared. Two rows with different lockout or login data but the same
            // userAuthId are equal, and a null or non-BUserAuth argument yields false.
            if (!xSV(_userAuthId, other._userAuthId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // The table name and then the key feed the hash, in line with the key-only comparison in
        // doEquals.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _userAuthId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        // There are no relations, so the result is always empty.
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Values are appended in field declaration order. Split on dm, userAuthId is the first
        // item and updProcess is the nineteenth.
        sb.append(dm).append(xfND(_userAuthId));
        sb.append(dm).append(xfND(_lockout));
        sb.append(dm).append(xfND(_failedLoginAttempts));
        sb.append(dm).append(xfND(_availableStartDate));
        sb.append(dm).append(xfND(_availableEndDate));
        sb.append(dm).append(xfND(_salt));
        sb.append(dm).append(xfND(_lockoutDate));
        sb.append(dm).append(xfND(_password));
        sb.append(dm).append(xfND(_passwordModifiedDate));
        sb.append(dm).append(xfND(_lastLoginDate));
        sb.append(dm).append(xfND(_lastFailedLoginDate));
        sb.append(dm).append(xfND(_passwordReset));
        sb.append(dm).append(xfND(_userId));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Drops the delimiter placed before the first value. With dm "," and a key of 3 and
        // lockout "0", ",3,0,..." becomes "3,0,..." and then "{3,0,...}".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // The builder is empty, so this test never passes and an empty string is returned.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BUserAuth clone() {
        // Narrows the superclass copy to BUserAuth.
        return (BUserAuth)super.clone();
    }

    public Long getUserAuthId() {
        // The name string matches the one the setter passes to registerModifiedProperty.
        checkSpecifiedProperty("userAuthId");
        return _userAuthId;
    }

    public void setUserAuthId(Long userAuthId) {
        // The name is registered before the assignment, without comparing values, so setting the
        // same or a null value still marks it.
        registerModifiedProperty("userAuthId");
        _userAuthId = userAuthId;
    }

    public String getLockout() {
        checkSpecifiedProperty("lockout");
        return _lockout;
    }

    public void setLockout(String lockout) {
        registerModifiedProperty("lockout");
        _lockout = lockout;
    }

    public Long getFailedLoginAttempts() {
        checkSpecifiedProperty("failedLoginAttempts");
        return _failedLoginAttempts;
    }

    /**
     * Accepts null and any Long, negatives included; no range check is made.
     */
    public void setFailedLoginAttempts(Long failedLoginAttempts) {
        registerModifiedProperty("failedLoginAttempts");
        _failedLoginAttempts = failedLoginAttempts;
    }

    public java.sql.Timestamp getAvailableStartDate() {
        checkSpecifiedProperty("availableStartDate");
        return _availableStartDate;
    }

    public void setAvailableStartDate(java.sql.Timestamp availableStartDate) {
        registerModifiedProperty("availableStartDate");
        _availableStartDate = availableStartDate;
    }

    public java.sql.Timestamp getAvailableEndDate() {
        checkSpecifiedProperty("availableEndDate");
        return _availableEndDate;
    }

    /**
     * Stored as given, even if it is earlier than the start timestamp.
     */
    public void setAvailableEndDate(java.sql.Timestamp availableEndDate) {
        registerModifiedProperty("availableEndDate");
        _availableEndDate = availableEndDate;
    }

    public String getSalt() {
        checkSpecifiedProperty("salt");
        return _salt;
    }

    public void setSalt(String salt) {
        registerModifiedProperty("salt");
        _salt = salt;
    }

    public java.sql.Timestamp getLockoutDate() {
        checkSpecifiedProperty("lockoutDate");
        return _lockoutDate;
    }

    public void setLockoutDate(java.sql.Timestamp lockoutDate) {
        registerModifiedProperty("lockoutDate");
        // Storing a lockout date does not change the lockout field; each has its own setter.
        _lockoutDate = lockoutDate;
    }

    public String getPassword() {
        checkSpecifiedProperty("password");
        return _password;
    }

    public void setPassword(String password) {
        registerModifiedProperty("password");
        // The value is stored as passed, with no transformation, and the salt field is not
        // touched.
        _password = password;
    }

    public java.sql.Timestamp getPasswordModifiedDate() {
        checkSpecifiedProperty("passwordModifiedDate");
        return _passwordModifiedDate;
    }

    public void setPasswordModifiedDate(java.sql.Timestamp passwordModifiedDate) {
        registerModifiedProperty("passwordModifiedDate");
        _passwordModifiedDate = passwordModifiedDate;
    }

    public java.sql.Timestamp getLastLoginDate() {
        checkSpecifiedProperty("lastLoginDate");
        return _lastLoginDate;
    }

    public void setLastLoginDate(java.sql.Timestamp lastLoginDate) {
        registerModifiedProperty("lastLoginDate");
        // Login timestamps are independent fields that are set only through their own setters.
        _lastLoginDate = lastLoginDate;
    }

    public java.sql.Timestamp getLastFailedLoginDate() {
        checkSpecifiedProperty("lastFailedLoginDate");
        return _lastFailedLoginDate;
    }

    public void setLastFailedLoginDate(java.sql.Timestamp lastFailedLoginDate) {
        registerModifiedProperty("lastFailedLoginDate");
        _lastFailedLoginDate = lastFailedLoginDate;
    }

    public String getPasswordReset() {
        checkSpecifiedProperty("passwordReset");
        return _passwordReset;
    }

    public void setPasswordReset(String passwordReset) {
        registerModifiedProperty("passwordReset");
        // Stored as a string with no validation of its content.
        _passwordReset = passwordReset;
    }

    public Long getUserId() {
        checkSpecifiedProperty("userId");
        return _userId;
    }

    public void setUserId(Long userId) {
        registerModifiedProperty("userId");
        // Only the value is stored and marked; no related object has to be kept in step.
        _userId = userId;
    }

    public java.sql.Timestamp getAddDt() {
        checkSpecifiedProperty("addDt");
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        // The add and update audit columns below use the same getter and setter pattern as the
        // other columns.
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
        registerModifiedProperty("updProcess");
        // Last column in the class, and also the last value in the column string.
        _updProcess = updProcess;
    }
}
