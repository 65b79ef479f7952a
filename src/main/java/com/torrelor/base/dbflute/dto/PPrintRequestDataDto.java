/*
 * Carries the data for one print request: layout content both as byte arrays and as strings for
 * the report and a subreport, the report data text, culture and time-zone codes, format patterns,
 * the request id and audit fields. All are mutable fields behind plain getters and setters. No
 * method parses, validates or chooses between the binary and string forms, so callers decide which
 * ones to fill. It holds no references to other DTOs.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of P_PRINT_REQUEST_DATA.
 */
public class PPrintRequestDataDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _printRequestDataId;
    /**
     * Arrays are stored and returned by reference, so a caller that edits the returned array
     * changes this DTO. Serialization writes each non-null array in full.
     */
    protected byte[] _reportLayoutBinary;
    protected byte[] _subrepLayoutBinary;
    /**
     * Kept as one String of unchecked content, and its full size counts toward the serialized
     * form.
     */
    protected String _dataForReport;
    /**
     * Only the request id is held; the request itself is not referenced, so serializing this DTO
     * writes no request record.
     */
    protected Long _printRequestId;
    /**
     * A code string, not a TimeZone or Locale object, so nothing here checks that it names a real
     * zone or culture.
     */
    protected String _timeZoneCd;
    protected String _reportLayoutData;
    protected String _subrepLayoutData;
    protected String _cultureCd;
    /**
     * Pattern strings are stored unparsed. A bad pattern is only noticed when some caller applies
     * it, not when it is set.
     */
    protected String _dateTimeFormat;
    protected String _dateFormat;
    protected String _timeFormat;
    protected String _numberFormat;
    protected String _currencyFormat;
    /**
     * Timestamp is mutable, and the getter returns the stored instance, so in-place changes affect
     * this DTO.
     */
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    public Long getPrintRequestDataId() {
        return _printRequestDataId;
    }

    public void setPrintRequestDataId(Long printRequestDataId) {
        _printRequestDataId = printRequestDataId;
    }

    public byte[] getReportLayoutBinary() {
        return _reportLayoutBinary;
    }

    public void setReportLayoutBinary(byte[] reportLayoutBinary) {
        _reportLayoutBinary = reportLayoutBinary;
    }

    public byte[] getSubrepLayoutBinary() {
        return _subrepLayoutBinary;
    }

    public void setSubrepLayoutBinary(byte[] subrepLayoutBinary) {
        _subrepLayoutBinary = subrepLayoutBinary;
    }

    public String getDataForReport() {
        return _dataForReport;
    }

    public void setDataForReport(String dataForReport) {
        _dataForReport = dataForReport;
    }

    public Long getPrintRequestId() {
        return _printRequestId;
    }

    public void setPrintRequestId(Long printRequestId) {
        _printRequestId = printRequestId;
    }

    public String getTimeZoneCd() {
        return _timeZoneCd;
    }

    public void setTimeZoneCd(String timeZoneCd) {
        _timeZoneCd = timeZoneCd;
    }

    public String getReportLayoutData() {
        return _reportLayoutData;
    }

    public void setReportLayoutData(String reportLayoutData) {
        _reportLayoutData = reportLayoutData;
    }

    public String getSubrepLayoutData() {
        return _subrepLayoutData;
    }

    public void setSubrepLayoutData(String subrepLayoutData) {
        _subrepLayoutData = subrepLayoutData;
    }

    public String getCultureCd() {
        return _cultureCd;
    }

    public void setCultureCd(String cultureCd) {
        _cultureCd = cultureCd;
    }

    public String getDateTimeFormat() {
        return _dateTimeFormat;
    }

    public void setDateTimeFormat(String dateTimeFormat) {
        _dateTimeFormat = dateTimeFormat;
    }

    public String getDateFormat() {
        return _dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        _dateFormat = dateFormat;
    }

    public String getTimeFormat() {
        return _timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        _timeFormat = timeFormat;
    }

    public String getNumberFormat() {
        return _numberFormat;
    }

    public void setNumberFormat(String numberFormat) {
        _numberFormat = numberFormat;
    }

    public String getCurrencyFormat() {
        return _currencyFormat;
    }

    /**
     * Like the other format setters, it stores the string as is; null and the empty string are
     * both accepted.
     */
    public void setCurrencyFormat(String currencyFormat) {
        _currencyFormat = currencyFormat;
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

    /**
     * Returns nothing and has no side effects beyond the assignment, so the order in which fields
     * are set does not matter.
     */
    public void setUpdProcess(String updProcess) {
        _updProcess = updProcess;
    }
}
