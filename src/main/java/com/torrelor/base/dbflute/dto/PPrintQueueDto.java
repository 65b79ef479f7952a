/*
 * Holds one print queue entry as flat mutable fields with plain getters and setters and no
 * references to other DTOs. It names the printer and tray as strings rather than ids, and links to
 * a request and a printer group only by id. No method checks, converts or copies any value.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of P_PRINT_QUEUE.
 */
public class PPrintQueueDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _printQueueId;
    protected String _printerNm;
    protected String _trayNm;
    /**
     * Boxed Long with no range check, so null, 0 and negative values are kept. The statement long
     * n = getPrintNum() throws NullPointerException when the value is null.
     */
    protected Long _printNum;
    protected String _sheetCollate;
    /**
     * Sits among the queue fields rather than with the other audit fields, but Java serialization
     * matches fields by name, so its place in the declaration has no effect on the stream.
     */
    protected java.sql.Timestamp _addDt;
    /**
     * Status is free text; nothing here limits it to a set of values or records when it changes.
     */
    protected String _printQueueStatus;
    /**
     * Only ids are held for the request and the printer group, so serializing a queue entry writes
     * neither related record.
     */
    protected Long _printRequestId;
    protected Long _printerGroupId;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    public Long getPrintQueueId() {
        return _printQueueId;
    }

    public void setPrintQueueId(Long printQueueId) {
        _printQueueId = printQueueId;
    }

    public String getPrinterNm() {
        return _printerNm;
    }

    public void setPrinterNm(String printerNm) {
        _printerNm = printerNm;
    }

    public String getTrayNm() {
        return _trayNm;
    }

    public void setTrayNm(String trayNm) {
        _trayNm = trayNm;
    }

    public Long getPrintNum() {
        return _printNum;
    }

    public void setPrintNum(Long printNum) {
        _printNum = printNum;
    }

    public String getSheetCollate() {
        return _sheetCollate;
    }

    public void setSheetCollate(String sheetCollate) {
        _sheetCollate = sheetCollate;
    }

    public java.sql.Timestamp getAddDt() {
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        _addDt = addDt;
    }

    public String getPrintQueueStatus() {
        return _printQueueStatus;
    }

    public void setPrintQueueStatus(String printQueueStatus) {
        _printQueueStatus = printQueueStatus;
    }

    public Long getPrintRequestId() {
        return _printRequestId;
    }

    public void setPrintRequestId(Long printRequestId) {
        _printRequestId = printRequestId;
    }

    public Long getPrinterGroupId() {
        return _printerGroupId;
    }

    public void setPrinterGroupId(Long printerGroupId) {
        _printerGroupId = printerGroupId;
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
     * Stores the caller's Timestamp instance as is, with no conversion and no copy.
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
