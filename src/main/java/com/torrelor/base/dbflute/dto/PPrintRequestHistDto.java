/*
 * Holds one P_PRINT_REQUEST_HIST row as a serializable bean whose accessors only read or overwrite
 * protected fields. Besides its own column values, it carries a _printRequestId column and a
 * PPrintRequestDto object. It also holds BClassDtlDto objects beside the print result class and
 * sheet collate codes. Each of these is set on its own, so the id, the codes and the attached
 * objects agree only if the caller sets them together.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of P_PRINT_REQUEST_HIST.
 */
public class PPrintRequestHistDto implements Serializable {

    /**
     * Held constant, so an instance serialized before a field was added still reads back, with the
     * new field left null.
     */
    private static final long serialVersionUID = 1L;

    protected Long _printRequestHistId;
    protected Long _printRequestNo;
    protected String _printResultClass;
    protected String _processInfo;
    /**
     * _printDt and the other Timestamp fields keep the exact object passed to their setter. Later
     * changes to that object show through the getters.
     */
    protected java.sql.Timestamp _printDt;
    protected Long _documentPageSize;
    /**
     * Kept apart from _pPrintRequest. setPrintRequestId does not change the attached
     * PPrintRequestDto, and setPPrintRequest does not copy that object's getPrintRequestId into
     * this field.
     */
    protected Long _printRequestId;
    protected String _printerNm;
    protected String _trayNm;
    protected Long _printNum;
    protected String _sheetCollate;
    protected java.sql.Timestamp _queueAddDt;
    protected String _printDataType;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Filled independently of _printResultClass, and neither setter updates the other field.
     */
    protected BClassDtlDto _bClassDtlByPrintResultClass;
    protected BClassDtlDto _bClassDtlBySheetCollate;
    /**
     * Holds a reference to a whole PPrintRequestDto. Serializing this object therefore also writes
     * that request object, along with the objects its own fields point to.
     */
    protected PPrintRequestDto _pPrintRequest;

    public Long getPrintRequestHistId() {
        return _printRequestHistId;
    }

    public void setPrintRequestHistId(Long printRequestHistId) {
        _printRequestHistId = printRequestHistId;
    }

    public Long getPrintRequestNo() {
        return _printRequestNo;
    }

    public void setPrintRequestNo(Long printRequestNo) {
        _printRequestNo = printRequestNo;
    }

    public String getPrintResultClass() {
        return _printResultClass;
    }

    public void setPrintResultClass(String printResultClass) {
        _printResultClass = printResultClass;
    }

    public String getProcessInfo() {
        return _processInfo;
    }

    public void setProcessInfo(String processInfo) {
        _processInfo = processInfo;
    }

    public java.sql.Timestamp getPrintDt() {
        return _printDt;
    }

    public void setPrintDt(java.sql.Timestamp printDt) {
        _printDt = printDt;
    }

    public Long getDocumentPageSize() {
        return _documentPageSize;
    }

    public void setDocumentPageSize(Long documentPageSize) {
        _documentPageSize = documentPageSize;
    }

    public Long getPrintRequestId() {
        return _printRequestId;
    }

    public void setPrintRequestId(Long printRequestId) {
        _printRequestId = printRequestId;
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

    public String getPrintDataType() {
        return _printDataType;
    }

    public void setPrintDataType(String printDataType) {
        _printDataType = printDataType;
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

    public BClassDtlDto getBClassDtlByPrintResultClass() {
        return _bClassDtlByPrintResultClass;
    }

    public void setBClassDtlByPrintResultClass(BClassDtlDto bClassDtlByPrintResultClass) {
        _bClassDtlByPrintResultClass = bClassDtlByPrintResultClass;
    }

    public BClassDtlDto getBClassDtlBySheetCollate() {
        return _bClassDtlBySheetCollate;
    }

    public void setBClassDtlBySheetCollate(BClassDtlDto bClassDtlBySheetCollate) {
        _bClassDtlBySheetCollate = bClassDtlBySheetCollate;
    }

    public PPrintRequestDto getPPrintRequest() {
        return _pPrintRequest;
    }

    /**
     * Shares the given object rather than copying it, so edits made through either holder are seen
     * by both.
     */
    public void setPPrintRequest(PPrintRequestDto pPrintRequest) {
        _pPrintRequest = pPrintRequest;
    }
}
