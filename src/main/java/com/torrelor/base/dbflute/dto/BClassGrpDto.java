/*
 * Serializable bean for one group row: id, delete flag, owning class id, code, comment and audit
 * columns, with one optional nested BClassDto. Getters and setters only read and write fields, so
 * nothing is validated, defaulted or copied, and any field may be null.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_CLASS_GRP.
 */
public class BClassGrpDto implements Serializable {

    /**
     * Fixed id keeps serialized instances readable when compatible fields are added.
     */
    private static final long serialVersionUID = 1L;

    protected Long _classGrpId;
    /**
     * The delete flag is only data here; reading or writing it does not hide the row or affect any
     * other field.
     */
    protected String _delFlg;
    /**
     * classId and the nested bClass are separate: setBClass leaves classId as it was, and the
     * reverse holds too.
     */
    protected Long _classId;
    protected String _classGrpCd;
    protected String _classGrpComment;
    /**
     * Timestamps are mutable and handed out by reference.
     */
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Several group DTOs may share one BClassDto instance; changes made through any of them are
     * seen by all.
     */
    protected BClassDto _bClass;

    public Long getClassGrpId() {
        return _classGrpId;
    }

    public void setClassGrpId(Long classGrpId) {
        _classGrpId = classGrpId;
    }

    public String getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        _delFlg = delFlg;
    }

    public Long getClassId() {
        return _classId;
    }

    public void setClassId(Long classId) {
        _classId = classId;
    }

    public String getClassGrpCd() {
        return _classGrpCd;
    }

    public void setClassGrpCd(String classGrpCd) {
        _classGrpCd = classGrpCd;
    }

    public String getClassGrpComment() {
        return _classGrpComment;
    }

    public void setClassGrpComment(String classGrpComment) {
        _classGrpComment = classGrpComment;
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

    public BClassDto getBClass() {
        return _bClass;
    }

    public void setBClass(BClassDto bClass) {
        _bClass = bClass;
    }
}
