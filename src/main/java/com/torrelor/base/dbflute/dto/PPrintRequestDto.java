/*
 * Carries one P_PRINT_REQUEST row as a mutable, serializable bean. Each column value lives in a
 * nullable wrapper or String field. Each getter returns its field, and each setter overwrites it
 * with no checks, defaults or conversion. Four code columns (print data type, printed flag, print
 * status, sheet collate) each sit beside a BClassDtlDto field that callers fill separately, and no
 * method keeps a code and its BClassDtlDto in agreement. The fields are protected, so subclasses
 * and classes in the same package can read and write them without the accessors.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of P_PRINT_REQUEST.
 */
public class PPrintRequestDto implements Serializable {

    /**
     * Kept constant, so a stream written before a field was added or removed still deserializes.
     * Any field missing from the stream comes back null, because every field here is a reference
     * type.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until set. As with every Long here, unboxing it into a primitive long while it is null
     * throws NullPointerException.
     */
    protected Long _printRequestId;
    protected String _printDataType;
    protected Long _printedCount;
    protected String _printedFlg;
    protected String _printStatus;
    /**
     * The Timestamp setters store the caller's object itself. Mutating that object afterwards, for
     * example with setTime, changes what getFirstPrintDt and the other timestamp getters return.
     */
    protected java.sql.Timestamp _firstPrintDt;
    protected java.sql.Timestamp _latestPrintDt;
    protected Long _documentPageSize;
    /**
     * _printerGroupId and _printerGroupNm are separate fields with no link. Setting the id does
     * not look up, change or clear the name.
     */
    protected Long _printerGroupId;
    protected String _printerNm;
    protected String _trayNm;
    protected Long _printNum;
    protected String _sheetCollate;
    protected java.sql.Timestamp _queueAddDt;
    protected java.sql.Timestamp _updDt;
    protected String _reportCd;
    protected String _reportLayoutNm;
    protected String _addUser;
    protected String _reportNm;
    protected String _printerGroupNm;
    protected java.sql.Timestamp _addDt;
    protected String _addProcess;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Set independently of _printStatus, and neither setter touches the other field. A caller that
     * changes the status code must also replace or clear this object if the two are to agree.
     */
    protected BClassDtlDto _bClassDtlByPrintStatus;
    protected BClassDtlDto _bClassDtlBySheetCollate;
    protected BClassDtlDto _bClassDtlByPrintedFlg;
    protected BClassDtlDto _bClassDtlByPrintDataType;

    public Long getPrintRequestId() {
        return _printRequestId;
    }

    public void setPrintRequestId(Long printRequestId) {
        _printRequestId = printRequestId;
    }

    public String getPrintDataType() {
        return _printDataType;
    }

    public void setPrintDataType(String printDataType) {
        _printDataType = printDataType;
    }

    public Long getPrintedCount() {
        return _printedCount;
    }

    public void setPrintedCount(Long printedCount) {
        _printedCount = printedCount;
    }

    public String getPrintedFlg() {
        return _printedFlg;
    }

    public void setPrintedFlg(String printedFlg) {
        _printedFlg = printedFlg;
    }

    public String getPrintStatus() {
        return _printStatus;
    }

    /**
     * Replaces only the code string. _bClassDtlByPrintStatus keeps whatever object it held before,
     * so a caller that reads both after changing the status must reset that field as well.
     */
    public void setPrintStatus(String printStatus) {
        _printStatus = printStatus;
    }

    public java.sql.Timestamp getFirstPrintDt() {
        return _firstPrintDt;
    }

    public void setFirstPrintDt(java.sql.Timestamp firstPrintDt) {
        _firstPrintDt = firstPrintDt;
    }

    public java.sql.Timestamp getLatestPrintDt() {
        return _latestPrintDt;
    }

    public void setLatestPrintDt(java.sql.Timestamp latestPrintDt) {
        _latestPrintDt = latestPrintDt;
    }

    public Long getDocumentPageSize() {
        return _documentPageSize;
    }

    public void setDocumentPageSize(Long documentPageSize) {
        _documentPageSize = documentPageSize;
    }

    public Long getPrinterGroupId() {
        return _printerGroupId;
    }

    public void setPrinterGroupId(Long printerGroupId) {
        _printerGroupId = printerGroupId;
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

    public java.sql.Timestamp getQueueAddDt() {
        return _queueAddDt;
    }

    public void setQueueAddDt(java.sql.Timestamp queueAddDt) {
        _queueAddDt = queueAddDt;
    }

    public java.sql.Timestamp getUpdDt() {
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        _updDt = updDt;
    }

    public String getReportCd() {
        return _reportCd;
    }

    public void setReportCd(String reportCd) {
        _reportCd = reportCd;
    }

    public String getReportLayoutNm() {
        return _reportLayoutNm;
    }

    public void setReportLayoutNm(String reportLayoutNm) {
        _reportLayoutNm = reportLayoutNm;
    }

    public String getAddUser() {
        return _addUser;
    }

    public void setAddUser(String addUser) {
        _addUser = addUser;
    }

    public String getReportNm() {
        return _reportNm;
    }

    public void setReportNm(String reportNm) {
        _reportNm = reportNm;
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

    public BClassDtlDto getBClassDtlByPrintStatus() {
        return _bClassDtlByPrintStatus;
    }

    /**
     * Stores the object as given without reading its contents. It is not checked against
     * _printStatus, and null is accepted.
     */
    public void setBClassDtlByPrintStatus(BClassDtlDto bClassDtlByPrintStatus) {
        _bClassDtlByPrintStatus = bClassDtlByPrintStatus;
    }

    public BClassDtlDto getBClassDtlBySheetCollate() {
        return _bClassDtlBySheetCollate;
    }

    public void setBClassDtlBySheetCollate(BClassDtlDto bClassDtlBySheetCollate) {
        _bClassDtlBySheetCollate = bClassDtlBySheetCollate;
    }

    public BClassDtlDto getBClassDtlByPrintedFlg() {
        return _bClassDtlByPrintedFlg;
    }

    public void setBClassDtlByPrintedFlg(BClassDtlDto bClassDtlByPrintedFlg) {
        _bClassDtlByPrintedFlg = bClassDtlByPrintedFlg;
    }

    public BClassDtlDto getBClassDtlByPrintDataType() {
        return _bClassDtlByPrintDataType;
    }

    public void setBClassDtlByPrintDataType(BClassDtlDto bClassDtlByPrintDataType) {
        _bClassDtlByPrintDataType = bClassDtlByPrintDataType;
    }
}
