/*
 * Holds one layout print setting as mutable fields with plain getters and setters. It links a
 * report layout, a printer, a printer attribute and a printer group by id. It may also carry the
 * layout, printer and attribute as DTO objects, while the group has an id only. Values pass
 * through untouched: no method checks a count or a flag, or that an id matches its object.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of P_LAYOUT_PRINT_SETTING.
 */
public class PLayoutPrintSettingDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _layoutPrintSettingId;
    protected Long _reportLayoutId;
    protected Long _printerId;
    protected Long _printerAttributeId;
    /**
     * Boxed Long with no range check, so null, 0 or a negative count is stored as given. Unboxing
     * a null throws NullPointerException.
     */
    protected Long _printNum;
    /**
     * A String flag, not a boolean; nothing here maps its text to true or false.
     */
    protected String _sheetCollate;
    /**
     * Unlike the other links, no DTO field exists for the group, so only the id travels with this
     * object.
     */
    protected Long _printerGroupId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Setting these objects leaves the matching id fields unchanged. For example, setPPrinter(p)
     * does not update _printerId, so callers must set both.
     */
    protected PPrinterDto _pPrinter;
    protected PPrinterAttributeDto _pPrinterAttribute;
    /**
     * When set, serialization writes these objects too, so each must be Serializable or
     * writeObject throws NotSerializableException.
     */
    protected PReportLayoutDto _pReportLayout;

    public Long getLayoutPrintSettingId() {
        return _layoutPrintSettingId;
    }

    public void setLayoutPrintSettingId(Long layoutPrintSettingId) {
        _layoutPrintSettingId = layoutPrintSettingId;
    }

    public Long getReportLayoutId() {
        return _reportLayoutId;
    }

    public void setReportLayoutId(Long reportLayoutId) {
        _reportLayoutId = reportLayoutId;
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

    public Long getPrinterGroupId() {
        return _printerGroupId;
    }

    public void setPrinterGroupId(Long printerGroupId) {
        _printerGroupId = printerGroupId;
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

    public PPrinterDto getPPrinter() {
        return _pPrinter;
    }

    public void setPPrinter(PPrinterDto pPrinter) {
        _pPrinter = pPrinter;
    }

    public PPrinterAttributeDto getPPrinterAttribute() {
        return _pPrinterAttribute;
    }

    public void setPPrinterAttribute(PPrinterAttributeDto pPrinterAttribute) {
        _pPrinterAttribute = pPrinterAttribute;
    }

    public PReportLayoutDto getPReportLayout() {
        return _pReportLayout;
    }

    /**
     * Accepts null, which only clears the object; _reportLayoutId keeps its value.
     */
    public void setPReportLayout(PReportLayoutDto pReportLayout) {
        _pReportLayout = pReportLayout;
    }
}
