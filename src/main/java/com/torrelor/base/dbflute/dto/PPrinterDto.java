/*
 * Holds one P_PRINTER row together with its owning PPrinterGroupDto, a BClassDtlDto for the
 * visible code, and a list of PPrinterAttributeDto children. Plain accessors read and replace
 * protected fields. Only the attribute-list getter adds behaviour: it creates an empty list on
 * first read, so callers can append without a null check. Links in either direction between
 * printer, group and attributes are set one side at a time.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The simple DTO of P_PRINTER.
 */
public class PPrinterDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _printerId;
    protected String _printerNm;
    protected String _visible;
    protected Long _printerGroupId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected PPrinterGroupDto _pPrinterGroup;
    protected BClassDtlDto _bClassDtlByVisible;
    /**
     * Stays null until the getter or setter runs. Code that reads this field directly, as a
     * subclass can, must handle null.
     */
    protected List<PPrinterAttributeDto> _pPrinterAttributeList;

    public Long getPrinterId() {
        return _printerId;
    }

    public void setPrinterId(Long printerId) {
        _printerId = printerId;
    }

    public String getPrinterNm() {
        return _printerNm;
    }

    public void setPrinterNm(String printerNm) {
        _printerNm = printerNm;
    }

    public String getVisible() {
        return _visible;
    }

    public void setVisible(String visible) {
        _visible = visible;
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

    public PPrinterGroupDto getPPrinterGroup() {
        return _pPrinterGroup;
    }

    public void setPPrinterGroup(PPrinterGroupDto pPrinterGroup) {
        _pPrinterGroup = pPrinterGroup;
    }

    public BClassDtlDto getBClassDtlByVisible() {
        return _bClassDtlByVisible;
    }

    public void setBClassDtlByVisible(BClassDtlDto bClassDtlByVisible) {
        _bClassDtlByVisible = bClassDtlByVisible;
    }

    public List<PPrinterAttributeDto> getPPrinterAttributeList() {
        // When the field is null, a new empty ArrayList is stored and returned. Repeated calls
        // then return the same list, and additions made to it persist in this object.
        if (_pPrinterAttributeList == null) { _pPrinterAttributeList = new ArrayList<PPrinterAttributeDto>(); }
        return _pPrinterAttributeList;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list appear here. Passing null is
     * allowed, and the next getPPrinterAttributeList call replaces it with a fresh empty list.
     */
    public void setPPrinterAttributeList(List<PPrinterAttributeDto> pPrinterAttributeList) {
        _pPrinterAttributeList = pPrinterAttributeList;
    }
}
