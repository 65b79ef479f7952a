/*
 * Keeps the values of one P_REPORT row in protected fields, exposed by getters and setters that
 * neither validate nor convert. Unlike the other beans alongside it, it carries no related
 * objects. It holds only the report id, code, name, _delFlg and the add and update audit columns.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of P_REPORT.
 */
public class PReportDto implements Serializable {

    /**
     * Constant, so serialized instances survive added or removed fields, with missing ones read
     * back as null.
     */
    private static final long serialVersionUID = 1L;

    protected Long _reportId;
    protected String _reportCd;
    /**
     * A plain String with no paired BClassDtlDto. Setting it changes only this field, and the
     * getters still return every value whatever it holds.
     */
    protected String _delFlg;
    protected String _reportNm;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    public Long getReportId() {
        return _reportId;
    }

    public void setReportId(Long reportId) {
        _reportId = reportId;
    }

    public String getReportCd() {
        return _reportCd;
    }

    public void setReportCd(String reportCd) {
        _reportCd = reportCd;
    }

    public String getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        _delFlg = delFlg;
    }

    public String getReportNm() {
        return _reportNm;
    }

    public void setReportNm(String reportNm) {
        _reportNm = reportNm;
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
