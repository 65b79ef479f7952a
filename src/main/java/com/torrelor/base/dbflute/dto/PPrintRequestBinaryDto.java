/*
 * Holds one binary part of a print request: a raw byte array, its source index, an optional
 * page-range flag and bounds, and the owning request id, plus audit fields. Getters and setters
 * store and return references directly, with no checks on the range or the array.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of P_PRINT_REQUEST_BINARY.
 */
public class PPrintRequestBinaryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _printRequestBinaryId;
    /**
     * Boxed Long, null when unset; nothing here checks it against other parts of the same request.
     */
    protected Long _srcFileIndex;
    /**
     * The array is shared, not copied: after setReportBinary(b), writing b[0] changes what
     * getReportBinary() returns. The whole array is written when this DTO is serialized, so its
     * length adds directly to the stream size.
     */
    protected byte[] _reportBinary;
    /**
     * A String flag. Nothing in this class reads it, so it does not switch the page bounds on or
     * off by itself.
     */
    protected String _printCustomRangeFlg;
    /**
     * No check that first is at most last, or that either is positive. A pair such as 5 and 2 is
     * stored as is, and either bound may be null.
     */
    protected Long _printFirstPage;
    protected Long _printLastPage;
    protected Long _printRequestId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    public Long getPrintRequestBinaryId() {
        return _printRequestBinaryId;
    }

    public void setPrintRequestBinaryId(Long printRequestBinaryId) {
        _printRequestBinaryId = printRequestBinaryId;
    }

    public Long getSrcFileIndex() {
        return _srcFileIndex;
    }

    public void setSrcFileIndex(Long srcFileIndex) {
        _srcFileIndex = srcFileIndex;
    }

    public byte[] getReportBinary() {
        return _reportBinary;
    }

    /**
     * An empty array and null are both accepted and kept distinct; the getter returns whichever
     * was set.
     */
    public void setReportBinary(byte[] reportBinary) {
        _reportBinary = reportBinary;
    }

    public String getPrintCustomRangeFlg() {
        return _printCustomRangeFlg;
    }

    public void setPrintCustomRangeFlg(String printCustomRangeFlg) {
        _printCustomRangeFlg = printCustomRangeFlg;
    }

    public Long getPrintFirstPage() {
        return _printFirstPage;
    }

    public void setPrintFirstPage(Long printFirstPage) {
        _printFirstPage = printFirstPage;
    }

    public Long getPrintLastPage() {
        return _printLastPage;
    }

    public void setPrintLastPage(Long printLastPage) {
        _printLastPage = printLastPage;
    }

    public Long getPrintRequestId() {
        return _printRequestId;
    }

    /**
     * Links this part to its request by id only; many parts may carry the same id, and nothing
     * orders them here.
     */
    public void setPrintRequestId(Long printRequestId) {
        _printRequestId = printRequestId;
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
