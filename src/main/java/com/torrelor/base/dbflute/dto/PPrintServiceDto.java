/*
 * Represents one P_PRINT_SERVICE row as a serializable bean of protected fields. Its plain getters
 * and setters store whatever they are given, null included. The print service status code and its
 * BClassDtlDto are separate fields, as are the printer group id and name. Callers must set each
 * pair themselves for the two to agree.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of P_PRINT_SERVICE.
 */
public class PPrintServiceDto implements Serializable {

    /**
     * Constant across field changes, so older serialized instances still load, with fields they
     * lack set to null.
     */
    private static final long serialVersionUID = 1L;

    protected Long _printServiceId;
    /**
     * Stored exactly as passed, with no format or case normalization here. Two spellings of the
     * same address stay different strings.
     */
    protected String _macAddress;
    protected String _terminalNm;
    protected String _printServiceStatus;
    /**
     * _startDt and _endDt are independent. Nothing here checks that _endDt falls after _startDt,
     * and either may be null.
     */
    protected java.sql.Timestamp _startDt;
    protected java.sql.Timestamp _endDt;
    protected Long _controlNo;
    protected java.sql.Timestamp _updDt;
    protected String _printServiceNm;
    protected Long _printerGroupId;
    protected String _printerGroupNm;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Not derived from _printServiceStatus. Changing either field through its setter leaves the
     * other as it was.
     */
    protected BClassDtlDto _bClassDtlByPrintServiceStatus;

    public Long getPrintServiceId() {
        return _printServiceId;
    }

    public void setPrintServiceId(Long printServiceId) {
        _printServiceId = printServiceId;
    }

    public String getMacAddress() {
        return _macAddress;
    }

    public void setMacAddress(String macAddress) {
        _macAddress = macAddress;
    }

    public String getTerminalNm() {
        return _terminalNm;
    }

    public void setTerminalNm(String terminalNm) {
        _terminalNm = terminalNm;
    }

    public String getPrintServiceStatus() {
        return _printServiceStatus;
    }

    public void setPrintServiceStatus(String printServiceStatus) {
        _printServiceStatus = printServiceStatus;
    }

    public java.sql.Timestamp getStartDt() {
        return _startDt;
    }

    /**
     * Keeps the caller's Timestamp instance, so mutating it later also changes what getStartDt
     * returns.
     */
    public void setStartDt(java.sql.Timestamp startDt) {
        _startDt = startDt;
    }

    public java.sql.Timestamp getEndDt() {
        return _endDt;
    }

    public void setEndDt(java.sql.Timestamp endDt) {
        _endDt = endDt;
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

    public String getPrintServiceNm() {
        return _printServiceNm;
    }

    public void setPrintServiceNm(String printServiceNm) {
        _printServiceNm = printServiceNm;
    }

    public Long getPrinterGroupId() {
        return _printerGroupId;
    }

    public void setPrinterGroupId(Long printerGroupId) {
        _printerGroupId = printerGroupId;
    }

    public String getPrinterGroupNm() {
        return _printerGroupNm;
    }

    public void setPrinterGroupNm(String printerGroupNm) {
        _printerGroupNm = printerGroupNm;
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

    public BClassDtlDto getBClassDtlByPrintServiceStatus() {
        return _bClassDtlByPrintServiceStatus;
    }

    public void setBClassDtlByPrintServiceStatus(BClassDtlDto bClassDtlByPrintServiceStatus) {
        _bClassDtlByPrintServiceStatus = bClassDtlByPrintServiceStatus;
    }
}
