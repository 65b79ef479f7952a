/*
 * Holds one P_SUBREP_LAYOUT row as a plain mutable bean whose getters and setters read and replace
 * protected fields with no validation, so every field is null until set. Next to the
 * _reportLayoutId key it can carry the related PReportLayoutDto in _pReportLayout.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of P_SUBREP_LAYOUT.
 */
public class PSubrepLayoutDto implements Serializable {

    /**
     * Pinned to 1 so that adding or removing fields keeps older serialized copies readable instead
     * of failing on a computed-UID mismatch.
     */
    private static final long serialVersionUID = 1L;

    protected Long _subrepLayoutId;
    /**
     * _subrepLayoutData is held as one String, with no size limit or parsing applied here.
     */
    protected String _subrepLayoutData;
    protected java.sql.Timestamp _addDt;
    protected String _addProcess;
    protected String _delFlg;
    protected Long _versionNo;
    /**
     * _reportLayoutId and _pReportLayout are independent fields; setting one never updates the
     * other, so callers must keep them consistent themselves.
     */
    protected Long _reportLayoutId;
    protected Long _controlNo;
    protected String _addUser;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Serializing this DTO also serializes the referenced PReportLayoutDto, so that object must be
     * serializable whenever this field is non-null.
     */
    protected PReportLayoutDto _pReportLayout;

    public Long getSubrepLayoutId() {
        return _subrepLayoutId;
    }

    public void setSubrepLayoutId(Long subrepLayoutId) {
        _subrepLayoutId = subrepLayoutId;
    }

    public String getSubrepLayoutData() {
        return _subrepLayoutData;
    }

    public void setSubrepLayoutData(String subrepLayoutData) {
        _subrepLayoutData = subrepLayoutData;
    }

    public java.sql.Timestamp getAddDt() {
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        _addDt = addDt;
    }

    public String getAddProcess() {
        return _addProcess;
    }

    public void setAddProcess(String addProcess) {
        _addProcess = addProcess;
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

    public Long getReportLayoutId() {
        return _reportLayoutId;
    }

    public void setReportLayoutId(Long reportLayoutId) {
        _reportLayoutId = reportLayoutId;
    }

    public Long getControlNo() {
        return _controlNo;
    }

    public void setControlNo(Long controlNo) {
        _controlNo = controlNo;
    }

    public String getAddUser() {
        return _addUser;
    }

    public void setAddUser(String addUser) {
        _addUser = addUser;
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

    public PReportLayoutDto getPReportLayout() {
        return _pReportLayout;
    }

    public void setPReportLayout(PReportLayoutDto pReportLayout) {
        _pReportLayout = pReportLayout;
    }
}
