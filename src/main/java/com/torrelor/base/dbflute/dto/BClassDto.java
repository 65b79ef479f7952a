/*
 * Serializable bean for one class row with identity, code, comment and type columns plus audit
 * fields, all reached through bare getters and setters. The only relation is one nested
 * BClassDtlDto, whose own BClass field can point back here.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_CLASS.
 */
public class BClassDto implements Serializable {

    /**
     * Explicit and constant, so serialized instances stay readable after compatible field
     * additions.
     */
    private static final long serialVersionUID = 1L;

    protected Long _classId;
    protected String _classCd;
    protected String _classComment;
    /**
     * systemType is a String, and bClassDtlBySystemType below is a separate object; setting one
     * does not update the other.
     */
    protected String _systemType;
    /**
     * Audit timestamps are mutable objects returned as stored; copy them before changing.
     */
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * A cycle with BClassDtlDto.bClass is possible, so code following both links sees the same
     * object twice; Java serialization writes it once and restores the shared reference.
     */
    protected BClassDtlDto _bClassDtlBySystemType;

    public Long getClassId() {
        return _classId;
    }

    public void setClassId(Long classId) {
        _classId = classId;
    }

    public String getClassCd() {
        return _classCd;
    }

    public void setClassCd(String classCd) {
        _classCd = classCd;
    }

    public String getClassComment() {
        return _classComment;
    }

    public void setClassComment(String classComment) {
        _classComment = classComment;
    }

    public String getSystemType() {
        return _systemType;
    }

    public void setSystemType(String systemType) {
        _systemType = systemType;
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

    public BClassDtlDto getBClassDtlBySystemType() {
        return _bClassDtlBySystemType;
    }

    public void setBClassDtlBySystemType(BClassDtlDto bClassDtlBySystemType) {
        _bClassDtlBySystemType = bClassDtlBySystemType;
    }
}
