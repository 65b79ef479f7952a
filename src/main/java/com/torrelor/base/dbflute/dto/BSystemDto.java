/*
 * Holds one system record as mutable, serializable fields with plain getters and setters. No
 * method validates, hashes, formats or copies anything: each setter stores the given reference and
 * each getter returns it. Any rules on these values therefore belong to the code that reads and
 * writes them.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_SYSTEM.
 */
public class BSystemDto implements Serializable {

    /**
     * Fixed value, so the class id in a serialized stream does not depend on the computed default,
     * which would change when members are added or removed.
     */
    private static final long serialVersionUID = 1L;

    protected Long _systemId;
    /**
     * Kept exactly as passed in. Nothing here derives it from or checks it against _salt, so
     * callers must set both consistently.
     */
    protected String _password;
    protected String _salt;
    protected String _systemNm;
    protected String _delFlg;
    /**
     * Both counters are boxed Long: null means unset, and unboxing a null throws
     * NullPointerException. No method increments or compares them.
     */
    protected Long _versionNo;
    protected Long _controlNo;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Only an id is stored; the DTO holds no zone object, so turning it into an actual zone is
     * left to whoever reads it.
     */
    protected Long _timeZoneId;

    public Long getSystemId() {
        return _systemId;
    }

    public void setSystemId(Long systemId) {
        _systemId = systemId;
    }

    public String getPassword() {
        return _password;
    }

    public void setPassword(String password) {
        _password = password;
    }

    public String getSalt() {
        return _salt;
    }

    public void setSalt(String salt) {
        _salt = salt;
    }

    public String getSystemNm() {
        return _systemNm;
    }

    public void setSystemNm(String systemNm) {
        _systemNm = systemNm;
    }

    public String getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        _delFlg = delFlg;
    }

    public Long getVersionNo() {
        return _versionNo;
    }

    public void setVersionNo(Long versionNo) {
        _versionNo = versionNo;
    }

    public Long getControlNo() {
        return _controlNo;
    }

    public void setControlNo(Long controlNo) {
        _controlNo = controlNo;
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

    /**
     * Returns null until setTimeZoneId runs, since the field has no default.
     */
    public Long getTimeZoneId() {
        return _timeZoneId;
    }

    public void setTimeZoneId(Long timeZoneId) {
        _timeZoneId = timeZoneId;
    }
}
