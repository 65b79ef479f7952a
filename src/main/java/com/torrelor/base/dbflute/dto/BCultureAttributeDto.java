/*
 * Holds one set of format strings for reports and for Excel output, plus an Excel font name and
 * size, keyed by _cultureId, with add and update stamps and a link to the owning BCultureDto.
 * Every property is a stored field behind a getter and setter pair. No method parses or checks the
 * format strings; they are returned exactly as they were set. BCultureDto keeps this object in
 * _bCultureAttributeAsOne while this object keeps _bCulture, and neither setter updates the other,
 * so a caller building the pair must set both directions.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_CULTURE_ATTRIBUTE.
 */
public class BCultureAttributeDto implements Serializable {

    /**
     * Held at 1 so that adding fields does not change the stream identity, and older serialized
     * forms are then read with the new fields left null.
     */
    private static final long serialVersionUID = 1L;

    protected Long _cultureId;
    /**
     * Each format string is stored as given, including null, and no getter supplies a default when
     * a value is absent.
     */
    protected String _dateTimeFormatReport;
    protected String _dateFormatReport;
    protected String _timeFormatReport;
    protected String _numberFormatReport;
    protected String _currencyFormatReport;
    /**
     * _delFlg is an unconstrained String, and any value or null is accepted and returned
     * unchanged.
     */
    protected String _delFlg;
    protected String _fontNameExcel;
    /**
     * BigDecimal holds a fractional size such as 10.5 exactly. Because BigDecimal is immutable,
     * handing out the same reference does not let a caller alter the stored size.
     */
    protected java.math.BigDecimal _fontSizeExcel;
    protected String _dateFormatExcel;
    protected String _timeFormatExcel;
    protected String _dateTimeFormatExcel;
    protected String _numberFormatExcel;
    /**
     * The getter returns the stored mutable Timestamp, so edits to the returned object show up in
     * this DTO.
     */
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Serializing this object follows _bCulture and everything that object references. Java
     * serialization writes each object once per stream, so a reference back to this instance is
     * restored as the same object rather than as a copy.
     */
    protected BCultureDto _bCulture;

    public Long getCultureId() {
        return _cultureId;
    }

    public void setCultureId(Long cultureId) {
        _cultureId = cultureId;
    }

    public String getDateTimeFormatReport() {
        return _dateTimeFormatReport;
    }

    public void setDateTimeFormatReport(String dateTimeFormatReport) {
        _dateTimeFormatReport = dateTimeFormatReport;
    }

    public String getDateFormatReport() {
        return _dateFormatReport;
    }

    public void setDateFormatReport(String dateFormatReport) {
        _dateFormatReport = dateFormatReport;
    }

    public String getTimeFormatReport() {
        return _timeFormatReport;
    }

    public void setTimeFormatReport(String timeFormatReport) {
        _timeFormatReport = timeFormatReport;
    }

    public String getNumberFormatReport() {
        return _numberFormatReport;
    }

    public void setNumberFormatReport(String numberFormatReport) {
        _numberFormatReport = numberFormatReport;
    }

    public String getCurrencyFormatReport() {
        return _currencyFormatReport;
    }

    public void setCurrencyFormatReport(String currencyFormatReport) {
        _currencyFormatReport = currencyFormatReport;
    }

    public String getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        _delFlg = delFlg;
    }

    public String getFontNameExcel() {
        return _fontNameExcel;
    }

    public void setFontNameExcel(String fontNameExcel) {
        _fontNameExcel = fontNameExcel;
    }

    public java.math.BigDecimal getFontSizeExcel() {
        return _fontSizeExcel;
    }

    public void setFontSizeExcel(java.math.BigDecimal fontSizeExcel) {
        _fontSizeExcel = fontSizeExcel;
    }

    public String getDateFormatExcel() {
        return _dateFormatExcel;
    }

    public void setDateFormatExcel(String dateFormatExcel) {
        _dateFormatExcel = dateFormatExcel;
    }

    public String getTimeFormatExcel() {
        return _timeFormatExcel;
    }

    public void setTimeFormatExcel(String timeFormatExcel) {
        _timeFormatExcel = timeFormatExcel;
    }

    public String getDateTimeFormatExcel() {
        return _dateTimeFormatExcel;
    }

    public void setDateTimeFormatExcel(String dateTimeFormatExcel) {
        _dateTimeFormatExcel = dateTimeFormatExcel;
    }

    public String getNumberFormatExcel() {
        return _numberFormatExcel;
    }

    public void setNumberFormatExcel(String numberFormatExcel) {
        _numberFormatExcel = numberFormatExcel;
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

    public BCultureDto getBCulture() {
        return _bCulture;
    }

    public void setBCulture(BCultureDto bCulture) {
        _bCulture = bCulture;
    }
}
