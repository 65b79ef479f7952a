/*
 * Carries one terminal record as a flat set of mutable fields with plain getters and setters. It
 * has no references to other DTOs and no checks or conversions.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_TERMINAL.
 */
public class BTerminalDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _terminalId;
    /**
     * Held as a plain String. Nothing here parses it or checks its format, so an empty or
     * malformed value passes through unchanged.
     */
    protected String _uuid;
    protected String _terminalCd;
    /**
     * The getters return the stored Timestamp itself. Because Timestamp is mutable, changing the
     * returned object in place also changes this DTO.
     */
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    public Long getTerminalId() {
        return _terminalId;
    }

    public void setTerminalId(Long terminalId) {
        _terminalId = terminalId;
    }

    public String getUuid() {
        return _uuid;
    }

    public void setUuid(String uuid) {
        _uuid = uuid;
    }

    public String getTerminalCd() {
        return _terminalCd;
    }

    public void setTerminalCd(String terminalCd) {
        _terminalCd = terminalCd;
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

    /**
     * Keeps the passed Timestamp instance, so a caller that later modifies its own object also
     * alters the value held here.
     */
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
