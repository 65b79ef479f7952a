/*
 * Serializable bean for one link row that pairs a group id with a detail id and carries two String
 * flags and audit columns. It can hold the matching BClassGrpDto and BClassDtlDto objects, and
 * every accessor is a bare read or write of a field with no checks.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_CLASS_GRP_DTL.
 */
public class BClassGrpDtlDto implements Serializable {

    /**
     * Constant id so serialized forms survive compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    protected Long _classGrpDtlId;
    /**
     * Flags stay String so their raw text passes through; a null flag is just null, with no
     * default filled in.
     */
    protected String _selectFlg;
    protected String _defaultFlg;
    /**
     * These ids and the nested objects below are independent: setBClassGrp does not change
     * classGrpId, so a caller changing one should keep the other in step.
     */
    protected Long _classGrpId;
    protected Long _classDtlId;
    /**
     * Returned without copying, so edits to the Timestamp show up here.
     */
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected BClassGrpDto _bClassGrp;
    /**
     * May be the same BClassDtlDto whose bClassGrpDtlList holds this row; neither side's setter
     * updates the other.
     */
    protected BClassDtlDto _bClassDtl;

    public Long getClassGrpDtlId() {
        return _classGrpDtlId;
    }

    public void setClassGrpDtlId(Long classGrpDtlId) {
        _classGrpDtlId = classGrpDtlId;
    }

    public String getSelectFlg() {
        return _selectFlg;
    }

    public void setSelectFlg(String selectFlg) {
        _selectFlg = selectFlg;
    }

    public String getDefaultFlg() {
        return _defaultFlg;
    }

    public void setDefaultFlg(String defaultFlg) {
        _defaultFlg = defaultFlg;
    }

    public Long getClassGrpId() {
        return _classGrpId;
    }

    public void setClassGrpId(Long classGrpId) {
        _classGrpId = classGrpId;
    }

    public Long getClassDtlId() {
        return _classDtlId;
    }

    public void setClassDtlId(Long classDtlId) {
        _classDtlId = classDtlId;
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

    public BClassGrpDto getBClassGrp() {
        return _bClassGrp;
    }

    public void setBClassGrp(BClassGrpDto bClassGrp) {
        _bClassGrp = bClassGrp;
    }

    public BClassDtlDto getBClassDtl() {
        return _bClassDtl;
    }

    public void setBClassDtl(BClassDtlDto bClassDtl) {
        _bClassDtl = bClassDtl;
    }
}
