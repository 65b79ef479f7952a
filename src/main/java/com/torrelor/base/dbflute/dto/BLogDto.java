/*
 * Holds one row of B_LOG plus three extra string fields as a mutable, serializable bean, and each
 * accessor stores or returns its field as given, with no parsing or checks. The start, end, add
 * and update times are Timestamps. The trailing _processDtFrom, _processDtTo and _pgm are plain
 * strings that carry whatever text a caller puts in them. It holds no list of its detail rows, so
 * the only link between a log and its details is BLogDtlDto.getBLog, from the detail side.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_LOG.
 */
public class BLogDto implements Serializable {

    /**
     * Kept at 1 so a stream written before a field change can still be read; any new fields then
     * start as null.
     */
    private static final long serialVersionUID = 1L;

    protected Long _logId;
    protected String _logStatus;
    protected String _logGroupCd;
    protected String _logGroupNm;
    /**
     * A boxed Long, so an unset group process id reads back as null rather than zero.
     */
    protected Long _logGroupProcessId;
    protected String _pgmCd;
    protected String _pgmNm;
    protected java.sql.Timestamp _processStartDt;
    /**
     * The five attribute slots are separate nullable strings with no shared rule between them.
     */
    protected String _attribute1;
    protected String _attribute2;
    protected String _attribute3;
    protected String _attribute4;
    protected String _attribute5;
    /**
     * Nothing here checks this against _processStartDt, and either one stays null if never set.
     */
    protected java.sql.Timestamp _processEndDt;
    protected java.sql.Timestamp _updDt;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Kept as raw text, not as a Timestamp; the setter stores the string unchanged, so any
     * conversion to a date range and its expected format is up to the caller.
     */
    protected String _processDtFrom;
    protected String _processDtTo;
    /**
     * Independent of _pgmCd and _pgmNm; setting one never updates the others.
     */
    protected String _pgm;

    public Long getLogId() {
        return _logId;
    }

    public void setLogId(Long logId) {
        _logId = logId;
    }

    public String getLogStatus() {
        return _logStatus;
    }

    public void setLogStatus(String logStatus) {
        _logStatus = logStatus;
    }

    public String getLogGroupCd() {
        return _logGroupCd;
    }

    public void setLogGroupCd(String logGroupCd) {
        _logGroupCd = logGroupCd;
    }

    public String getLogGroupNm() {
        return _logGroupNm;
    }

    public void setLogGroupNm(String logGroupNm) {
        _logGroupNm = logGroupNm;
    }

    public Long getLogGroupProcessId() {
        return _logGroupProcessId;
    }

    public void setLogGroupProcessId(Long logGroupProcessId) {
        _logGroupProcessId = logGroupProcessId;
    }

    public String getPgmCd() {
        return _pgmCd;
    }

    public void setPgmCd(String pgmCd) {
        _pgmCd = pgmCd;
    }

    public String getPgmNm() {
        return _pgmNm;
    }

    public void setPgmNm(String pgmNm) {
        _pgmNm = pgmNm;
    }

    public java.sql.Timestamp getProcessStartDt() {
        return _processStartDt;
    }

    public void setProcessStartDt(java.sql.Timestamp processStartDt) {
        _processStartDt = processStartDt;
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

    public java.sql.Timestamp getProcessEndDt() {
        return _processEndDt;
    }

    public void setProcessEndDt(java.sql.Timestamp processEndDt) {
        _processEndDt = processEndDt;
    }

    public java.sql.Timestamp getUpdDt() {
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        _updDt = updDt;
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

    public String getProcessDtFrom() {
        return _processDtFrom;
    }

    public void setProcessDtFrom(String processDtFrom) {
        _processDtFrom = processDtFrom;
    }

    public String getProcessDtTo() {
        return _processDtTo;
    }

    public void setProcessDtTo(String processDtTo) {
        _processDtTo = processDtTo;
    }

    public String getPgm() {
        return _pgm;
    }

    public void setPgm(String pgm) {
        _pgm = pgm;
    }
}
