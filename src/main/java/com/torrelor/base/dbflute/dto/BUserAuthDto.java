/*
 * Holds one user-authentication record as mutable, serializable fields: a lockout flag and
 * counter, availability and lockout timestamps, password and salt strings, and audit columns, all
 * behind plain getters and setters. No method compares dates, counts failures or hashes anything.
 * The DTO only carries values, so any login rules belong to the code that reads and writes these
 * fields.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_USER_AUTH.
 */
public class BUserAuthDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _userAuthId;
    /**
     * Lockout state is spread across this String, _lockoutDate and _failedLoginAttempts, and
     * nothing keeps them in agreement. A change to one should be matched by setting the others.
     */
    protected String _lockout;
    /**
     * Boxed Long, null until set. An increment such as
     * setFailedLoginAttempts(getFailedLoginAttempts() + 1) throws NullPointerException when the
     * value is null; when the value is 2, it stores 3.
     */
    protected Long _failedLoginAttempts;
    /**
     * No check that the start comes before the end. Either bound may be null, and the DTO keeps
     * whatever pair is given.
     */
    protected java.sql.Timestamp _availableStartDate;
    protected java.sql.Timestamp _availableEndDate;
    protected String _salt;
    protected java.sql.Timestamp _lockoutDate;
    /**
     * Stored as passed. Nothing hashes it or relates it to _salt, so callers must set both
     * together.
     */
    protected String _password;
    protected java.sql.Timestamp _passwordModifiedDate;
    protected java.sql.Timestamp _lastLoginDate;
    protected java.sql.Timestamp _lastFailedLoginDate;
    protected String _passwordReset;
    /**
     * Only the user id is held, not a user object, so serializing this DTO does not pull in any
     * user record.
     */
    protected Long _userId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    public Long getUserAuthId() {
        return _userAuthId;
    }

    public void setUserAuthId(Long userAuthId) {
        _userAuthId = userAuthId;
    }

    public String getLockout() {
        return _lockout;
    }

    public void setLockout(String lockout) {
        _lockout = lockout;
    }

    public Long getFailedLoginAttempts() {
        return _failedLoginAttempts;
    }

    public void setFailedLoginAttempts(Long failedLoginAttempts) {
        _failedLoginAttempts = failedLoginAttempts;
    }

    public java.sql.Timestamp getAvailableStartDate() {
        return _availableStartDate;
    }

    public void setAvailableStartDate(java.sql.Timestamp availableStartDate) {
        _availableStartDate = availableStartDate;
    }

    public java.sql.Timestamp getAvailableEndDate() {
        return _availableEndDate;
    }

    public void setAvailableEndDate(java.sql.Timestamp availableEndDate) {
        _availableEndDate = availableEndDate;
    }

    public String getSalt() {
        return _salt;
    }

    public void setSalt(String salt) {
        _salt = salt;
    }

    public java.sql.Timestamp getLockoutDate() {
        return _lockoutDate;
    }

    public void setLockoutDate(java.sql.Timestamp lockoutDate) {
        _lockoutDate = lockoutDate;
    }

    public String getPassword() {
        return _password;
    }

    public void setPassword(String password) {
        _password = password;
    }

    public java.sql.Timestamp getPasswordModifiedDate() {
        return _passwordModifiedDate;
    }

    public void setPasswordModifiedDate(java.sql.Timestamp passwordModifiedDate) {
        _passwordModifiedDate = passwordModifiedDate;
    }

    public java.sql.Timestamp getLastLoginDate() {
        return _lastLoginDate;
    }

    public void setLastLoginDate(java.sql.Timestamp lastLoginDate) {
        _lastLoginDate = lastLoginDate;
    }

    public java.sql.Timestamp getLastFailedLoginDate() {
        return _lastFailedLoginDate;
    }

    public void setLastFailedLoginDate(java.sql.Timestamp lastFailedLoginDate) {
        _lastFailedLoginDate = lastFailedLoginDate;
    }

    public String getPasswordReset() {
        return _passwordReset;
    }

    public void setPasswordReset(String passwordReset) {
        _passwordReset = passwordReset;
    }

    public Long getUserId() {
        return _userId;
    }

    /**
     * Overwrites the id without any lookup; a null or unknown id is accepted.
     */
    public void setUserId(Long userId) {
        _userId = userId;
    }

    public java.sql.Timestamp getAddDt() {
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        _addDt = addDt;
    }

    public String getAddUser() {
        return _addUser;
    }

    public void setAddUser(String addUser) {
        _addUser = addUser;
    }

    public String getAddProcess() {
        return _addProcess;
    }

    public void setAddProcess(String addProcess) {
        _addProcess = addProcess;
    }

    public java.sql.Timestamp getUpdDt() {
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        _updDt = updDt;
    }

    public String getUpdUser() {
        return _updUser;
    }

    public void setUpdUser(String updUser) {
        _updUser = updUser;
    }

    public String getUpdProcess() {
        return _updProcess;
    }

    public void setUpdProcess(String updProcess) {
        _updProcess = updProcess;
    }
}
