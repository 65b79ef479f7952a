/*
 * Models one P_PRINTER_ATTRIBUTE row as protected fields whose accessors simply read or replace
 * them. It refers to its printer twice, through the _printerId value and through a PPrinterDto
 * object, and the two are not kept in step. The visible code likewise sits beside a BClassDtlDto
 * that is not linked to it.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of P_PRINTER_ATTRIBUTE.
 */
public class PPrinterAttributeDto implements Serializable {

    /**
     * Fixed value, so adding or removing fields keeps old serialized forms readable, with absent
     * fields null.
     */
    private static final long serialVersionUID = 1L;

    protected Long _printerAttributeId;
    protected String _trayNm;
    protected String _visible;
    /**
     * setPrinterId leaves _pPrinter untouched, and setPPrinter does not update this id. After
     * moving an attribute to another printer, both must be set.
     */
    protected Long _printerId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected PPrinterDto _pPrinter;
    protected BClassDtlDto _bClassDtlByVisible;

    public Long getPrinterAttributeId() {
        return _printerAttributeId;
    }

    public void setPrinterAttributeId(Long printerAttributeId) {
        _printerAttributeId = printerAttributeId;
    }

    public String getTrayNm() {
        return _trayNm;
    }

    public void setTrayNm(String trayNm) {
        _trayNm = trayNm;
    }

    public String getVisible() {
        return _visible;
    }

    public void setVisible(String visible) {
        _visible = visible;
    }

    public Long getPrinterId() {
        return _printerId;
    }

    public void setPrinterId(Long printerId) {
        _printerId = printerId;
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

    /**
     * Does not add this attribute to the printer's getPPrinterAttributeList. That reverse link
     * must be added separately where it is needed.
     */
    public void setPPrinter(PPrinterDto pPrinter) {
        _pPrinter = pPrinter;
    }

    public BClassDtlDto getBClassDtlByVisible() {
        return _bClassDtlByVisible;
    }

    public void setBClassDtlByVisible(BClassDtlDto bClassDtlByVisible) {
        _bClassDtlByVisible = bClassDtlByVisible;
    }
}
