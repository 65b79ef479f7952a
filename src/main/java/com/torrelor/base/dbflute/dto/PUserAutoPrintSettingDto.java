/*
 * Holds one P_USER_AUTO_PRINT_SETTING row as a plain mutable bean: getters return and setters
 * replace protected fields, with no validation or defaults, so each field is null until set. Four
 * id columns (report layout, printer group, printer and printer attribute) each have a matching
 * field for the related DTO, named with a By...Id suffix. Nothing links a key to its related DTO,
 * so a caller that changes one must update the other. Java serialization writes every related DTO
 * that is set.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of P_USER_AUTO_PRINT_SETTING.
 */
public class PUserAutoPrintSettingDto implements Serializable {

    /**
     * Pinned to 1 so that adding or removing fields keeps older serialized copies readable instead
     * of failing on a computed-UID mismatch.
     */
    private static final long serialVersionUID = 1L;

    protected Long _userAutoPrintSettingId;
    /**
     * Unlike the four ids that follow, _userId has no related DTO field here; only the raw key is
     * carried.
     */
    protected Long _userId;
    protected Long _reportLayoutId;
    /**
     * _printerGroupId, _printerId and _printerAttributeId are separate nullable Longs; nothing
     * here requires any of them, or any one combination of them, to be set.
     */
    protected Long _printerGroupId;
    protected Long _printerId;
    protected Long _printerAttributeId;
    protected Long _controlNo;
    protected java.sql.Timestamp _updDt;
    /**
     * _delFlg is a String, so any text passes through without conversion to a boolean.
     */
    protected String _delFlg;
    /**
     * _versionNo and _controlNo are nullable Longs that nothing in this class increments or
     * compares.
     */
    protected Long _versionNo;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected String _updUser;
    protected String _updProcess;
    /**
     * _terminalAssignCd is free text; the setter stores any string, null included, without a
     * check.
     */
    protected String _terminalAssignCd;
    /**
     * Each relation field may be null even when its matching id is set, because the two are
     * assigned separately, so check for null before calling its getters.
     */
    protected PReportLayoutDto _pReportLayoutByReportLayoutId;
    protected PPrinterGroupDto _pPrinterGroupByPrinterGroupId;
    protected PPrinterDto _pPrinterByPrinterId;
    protected PPrinterAttributeDto _pPrinterAttributeByPrinterAttributeId;

    public Long getUserAutoPrintSettingId() {
        return _userAutoPrintSettingId;
    }

    public void setUserAutoPrintSettingId(Long userAutoPrintSettingId) {
        _userAutoPrintSettingId = userAutoPrintSettingId;
    }

    public Long getUserId() {
        return _userId;
    }

    public void setUserId(Long userId) {
        _userId = userId;
    }

    public Long getReportLayoutId() {
        return _reportLayoutId;
    }

    public void setReportLayoutId(Long reportLayoutId) {
        _reportLayoutId = reportLayoutId;
    }

    public Long getPrinterGroupId() {
        return _printerGroupId;
    }

    public void setPrinterGroupId(Long printerGroupId) {
        _printerGroupId = printerGroupId;
    }

    public Long getPrinterId() {
        return _printerId;
    }

    public void setPrinterId(Long printerId) {
        _printerId = printerId;
    }

    public Long getPrinterAttributeId() {
        return _printerAttributeId;
    }

    public void setPrinterAttributeId(Long printerAttributeId) {
        _printerAttributeId = printerAttributeId;
    }

    public Long getControlNo() {
        return _controlNo;
    }

    public void setControlNo(Long controlNo) {
        _controlNo = controlNo;
    }

    public java.sql.Timestamp getUpdDt() {
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        _updDt = updDt;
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

    public String getTerminalAssignCd() {
        return _terminalAssignCd;
    }

    public void setTerminalAssignCd(String terminalAssignCd) {
        _terminalAssignCd = terminalAssignCd;
    }

    public PReportLayoutDto getPReportLayoutByReportLayoutId() {
        return _pReportLayoutByReportLayoutId;
    }

    public void setPReportLayoutByReportLayoutId(PReportLayoutDto pReportLayoutByReportLayoutId) {
        _pReportLayoutByReportLayoutId = pReportLayoutByReportLayoutId;
    }

    public PPrinterGroupDto getPPrinterGroupByPrinterGroupId() {
        return _pPrinterGroupByPrinterGroupId;
    }

    public void setPPrinterGroupByPrinterGroupId(PPrinterGroupDto pPrinterGroupByPrinterGroupId) {
        _pPrinterGroupByPrinterGroupId = pPrinterGroupByPrinterGroupId;
    }

    public PPrinterDto getPPrinterByPrinterId() {
        return _pPrinterByPrinterId;
    }

    public void setPPrinterByPrinterId(PPrinterDto pPrinterByPrinterId) {
        _pPrinterByPrinterId = pPrinterByPrinterId;
    }

    public PPrinterAttributeDto getPPrinterAttributeByPrinterAttributeId() {
        return _pPrinterAttributeByPrinterAttributeId;
    }

    public void setPPrinterAttributeByPrinterAttributeId(PPrinterAttributeDto pPrinterAttributeByPrinterAttributeId) {
        _pPrinterAttributeByPrinterAttributeId = pPrinterAttributeByPrinterAttributeId;
    }
}
