/*
 * Stores one P_PRINTER_GROUP row, including five attribute strings, plus the PPrinterDto objects
 * that belong to the group. Accessors read or replace protected fields directly, except that the
 * printer-list getter fills in an empty list on first use. Adding a printer to that list does not
 * set the printer's group id or its PPrinterGroupDto reference, and the reverse is also true.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The simple DTO of P_PRINTER_GROUP.
 */
public class PPrinterGroupDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _printerGroupId;
    protected String _printerGroupNm;
    /**
     * _attribute1 to _attribute5 are untyped String slots. This class gives them no meaning and
     * only stores and returns them.
     */
    protected String _attribute1;
    protected String _attribute2;
    protected String _attribute3;
    protected String _attribute4;
    protected String _attribute5;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Null until first read through getPPrinterList or assigned through setPPrinterList.
     */
    protected List<PPrinterDto> _pPrinterList;

    public Long getPrinterGroupId() {
        return _printerGroupId;
    }

    public void setPrinterGroupId(Long printerGroupId) {
        _printerGroupId = printerGroupId;
    }

    public String getPrinterGroupNm() {
        return _printerGroupNm;
    }

    public void setPrinterGroupNm(String printerGroupNm) {
        _printerGroupNm = printerGroupNm;
    }

    public String getAttribute1() {
        return _attribute1;
    }

    public void setAttribute1(String attribute1) {
        _attribute1 = attribute1;
    }

    public String getAttribute2() {
        return _attribute2;
    }

    public void setAttribute2(String attribute2) {
        _attribute2 = attribute2;
    }

    public String getAttribute3() {
        return _attribute3;
    }

    public void setAttribute3(String attribute3) {
        _attribute3 = attribute3;
    }

    public String getAttribute4() {
        return _attribute4;
    }

    public void setAttribute4(String attribute4) {
        _attribute4 = attribute4;
    }

    public String getAttribute5() {
        return _attribute5;
    }

    public void setAttribute5(String attribute5) {
        _attribute5 = attribute5;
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

    public List<PPrinterDto> getPPrinterList() {
        // A null field is replaced by a new empty ArrayList that is kept. Callers can add printers
        // straight to the returned list and see them on the next call.
        if (_pPrinterList == null) { _pPrinterList = new ArrayList<PPrinterDto>(); }
        return _pPrinterList;
    }

    /**
     * Stores the given list by reference, with no copy. Null is accepted and turns back into an
     * empty list at the next getPPrinterList call.
     */
    public void setPPrinterList(List<PPrinterDto> pPrinterList) {
        _pPrinterList = pPrinterList;
    }
}
