/*
 * Holds one P_REPORT_LAYOUT row: the layout data text, several flag strings, five attribute slots,
 * a version number and a control number. Three related objects hang off it: the parent PReportDto,
 * a single PLayoutPrintSettingDto and a single PSubrepLayoutDto. Every accessor just reads or
 * overwrites a protected field. The _reportId column and the attached PReportDto can therefore
 * drift apart unless they are set together.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of P_REPORT_LAYOUT.
 */
public class PReportLayoutDto implements Serializable {

    /**
     * Kept at 1, so a stream written before fields changed still deserializes, with fields absent
     * from it left null.
     */
    private static final long serialVersionUID = 1L;

    protected Long _reportLayoutId;
    /**
     * Held as one String in memory. The getter hands back the same instance, and nothing here
     * parses or checks its contents.
     */
    protected String _reportLayoutData;
    protected String _displayFlg;
    /**
     * Not tied to _pReport. setReportId leaves the attached PReportDto alone, and setPReport does
     * not copy its getReportId here.
     */
    protected Long _reportId;
    protected String _reportLayoutNm;
    /**
     * _displayFlg, _autoPrintTargetFlg, _updatable and _delFlg are unchecked Strings. Any value,
     * including null, is stored as given.
     */
    protected String _autoPrintTargetFlg;
    protected String _updatable;
    protected String _attribute1;
    protected String _attribute2;
    protected String _attribute3;
    protected String _attribute4;
    protected String _attribute5;
    protected java.sql.Timestamp _addDt;
    protected String _addProcess;
    protected String _delFlg;
    /**
     * Only stored and returned. Nothing in this class increments it when other fields change.
     */
    protected Long _versionNo;
    protected Long _controlNo;
    protected String _addUser;
    protected java.sql.Timestamp _updDt;
    protected String _updProcess;
    protected String _updUser;
    protected PReportDto _pReport;
    /**
     * The AsOne fields each hold at most one related object, not a list, and stay null until their
     * setter is called. Their getters do not create defaults the way the list getters in the
     * printer beans do.
     */
    protected PLayoutPrintSettingDto _pLayoutPrintSettingAsOne;
    protected PSubrepLayoutDto _pSubrepLayoutAsOne;

    public Long getReportLayoutId() {
        return _reportLayoutId;
    }

    public void setReportLayoutId(Long reportLayoutId) {
        _reportLayoutId = reportLayoutId;
    }

    public String getReportLayoutData() {
        return _reportLayoutData;
    }

    public void setReportLayoutData(String reportLayoutData) {
        _reportLayoutData = reportLayoutData;
    }

    public String getDisplayFlg() {
        return _displayFlg;
    }

    public void setDisplayFlg(String displayFlg) {
        _displayFlg = displayFlg;
    }

    public Long getReportId() {
        return _reportId;
    }

    public void setReportId(Long reportId) {
        _reportId = reportId;
    }

    public String getReportLayoutNm() {
        return _reportLayoutNm;
    }

    public void setReportLayoutNm(String reportLayoutNm) {
        _reportLayoutNm = reportLayoutNm;
    }

    public String getAutoPrintTargetFlg() {
        return _autoPrintTargetFlg;
    }

    public void setAutoPrintTargetFlg(String autoPrintTargetFlg) {
        _autoPrintTargetFlg = autoPrintTargetFlg;
    }

    public String getUpdatable() {
        return _updatable;
    }

    public void setUpdatable(String updatable) {
        _updatable = updatable;
    }

    public String getAttribute1() {
        return _attribute1;
    }

    public void setAttribute1(String attribute1) {
        _attribute1 = attribute1;
    }

    public String getAttribute2() {
        return _attribute2;
    }

    public void setAttribute2(String attribute2) {
        _attribute2 = attribute2;
    }

    public String getAttribute3() {
        return _attribute3;
    }

    public void setAttribute3(String attribute3) {
        _attribute3 = attribute3;
    }

    public String getAttribute4() {
        return _attribute4;
    }

    public void setAttribute4(String attribute4) {
        _attribute4 = attribute4;
    }

    public String getAttribute5() {
        return _attribute5;
    }

    public void setAttribute5(String attribute5) {
        _attribute5 = attribute5;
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

    public String getUpdProcess() {
        return _updProcess;
    }

    public void setUpdProcess(String updProcess) {
        _updProcess = updProcess;
    }

    public String getUpdUser() {
        return _updUser;
    }

    public void setUpdUser(String updUser) {
        _updUser = updUser;
    }

    public PReportDto getPReport() {
        return _pReport;
    }

    /**
     * Shares the object rather than copying it, so serializing this layout also writes the whole
     * PReportDto, and _reportId stays as it was.
     */
    public void setPReport(PReportDto pReport) {
        _pReport = pReport;
    }

    public PLayoutPrintSettingDto getPLayoutPrintSettingAsOne() {
        return _pLayoutPrintSettingAsOne;
    }

    public void setPLayoutPrintSettingAsOne(PLayoutPrintSettingDto pLayoutPrintSettingAsOne) {
        _pLayoutPrintSettingAsOne = pLayoutPrintSettingAsOne;
    }

    public PSubrepLayoutDto getPSubrepLayoutAsOne() {
        return _pSubrepLayoutAsOne;
    }

    public void setPSubrepLayoutAsOne(PSubrepLayoutDto pSubrepLayoutAsOne) {
        _pSubrepLayoutAsOne = pSubrepLayoutAsOne;
    }
}
