/*
 * Holds one P_PRINTER_ATTRIBUTE row for DBFlute: ten column fields plus an optional owning
 * PPrinter and an optional BClassDtl for visibility. Column getters run the base class's
 * specified-property check, and column setters register the property name before storing. The two
 * relation accessors do neither. Identity rests on printerAttributeId alone, and the do-methods
 * supply the base class's string pieces.
 */
package com.torrelor.base.dbflute.exentity;

import java.util.ArrayList;
import java.util.List;
import org.dbflute.dbmeta.AbstractEntity;
import org.dbflute.dbmeta.DBMeta;
import org.dbflute.dbmeta.accessory.DomainEntity;
import com.torrelor.base.dbflute.allcommon.DBMetaInstanceHandler;
import com.torrelor.base.dbflute.allcommon.EntityDefinedCommonColumn;

/**
 * The entity of P_PRINTER_ATTRIBUTE.
 */
public class PPrinterAttribute extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key and the only field that equality, hashing and hasPrimaryKeyValue read.
     */
    protected Long _printerAttributeId;
    protected String _trayNm;
    protected String _visible;
    /**
     * Plain column. setPPrinter leaves it unchanged, and assigning this attribute a PPrinter does
     * not add it to that printer's attribute list either.
     */
    protected Long _printerId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected PPrinter _pPrinter;
    protected BClassDtl _bClassDtlByVisible;

    /**
     * Finds the metadata by the string asTableDbName returns.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_PRINTER_ATTRIBUTE";
    }

    /**
     * True exactly when printerAttributeId is non-null.
     */
    public boolean hasPrimaryKeyValue() {
        if (_printerAttributeId == null) { return false; }
        return true;
    }

    /**
     * Returns the relation field directly, with no specified-property check, so it is null unless
     * something set it.
     */
    public PPrinter getPPrinter() {
        return _pPrinter;
    }

    public void setPPrinter(PPrinter pPrinter) {
        _pPrinter = pPrinter;
    }

    public BClassDtl getBClassDtlByVisible() {
        return _bClassDtlByVisible;
    }

    public void setBClassDtlByVisible(BClassDtl bClassDtlByVisible) {
        _bClassDtlByVisible = bClassDtlByVisible;
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof PPrinterAttribute) {
            PPrinterAttribute other = (PPrinterAttribute)obj;
            if (!xSV(_printerAttributeId, other._printerAttributeId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _printerAttributeId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_pPrinter != null) { sb.append(li).append(xbRDS(_pPrinter, "PPrinter")); }
        if (_bClassDtlByVisible != null) { sb.append(li).append(xbRDS(_bClassDtlByVisible, "BClassDtlByVisible")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_printerAttributeId));
        sb.append(dm).append(xfND(_trayNm));
        sb.append(dm).append(xfND(_visible));
        sb.append(dm).append(xfND(_printerId));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_pPrinter != null) { sb.append(dm).append("PPrinter"); }
        if (_bClassDtlByVisible != null) { sb.append(dm).append("BClassDtlByVisible"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PPrinterAttribute clone() {
        return (PPrinterAttribute)super.clone();
    }

    /**
     * Like every column getter here, the specified-property check runs before the field is read.
     */
    public Long getPrinterAttributeId() {
        checkSpecifiedProperty("printerAttributeId");
        return _printerAttributeId;
    }

    /**
     * Registration precedes assignment, so a failure leaves the old key. A new key changes equals
     * and hashCode.
     */
    public void setPrinterAttributeId(Long printerAttributeId) {
        registerModifiedProperty("printerAttributeId");
        _printerAttributeId = printerAttributeId;
    }

    public String getTrayNm() {
        checkSpecifiedProperty("trayNm");
        return _trayNm;
    }

    public void setTrayNm(String trayNm) {
        registerModifiedProperty("trayNm");
        _trayNm = trayNm;
    }

    public String getVisible() {
        checkSpecifiedProperty("visible");
        return _visible;
    }

    public void setVisible(String visible) {
        registerModifiedProperty("visible");
        _visible = visible;
    }

    public Long getPrinterId() {
        checkSpecifiedProperty("printerId");
        return _printerId;
    }

    public void setPrinterId(Long printerId) {
        registerModifiedProperty("printerId");
        _printerId = printerId;
    }

    public java.sql.Timestamp getAddDt() {
        checkSpecifiedProperty("addDt");
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        registerModifiedProperty("addDt");
        _addDt = addDt;
    }

    public String getAddUser() {
        checkSpecifiedProperty("addUser");
        return _addUser;
    }

    public void setAddUser(String addUser) {
        registerModifiedProperty("addUser");
        _addUser = addUser;
    }

    public String getAddProcess() {
        checkSpecifiedProperty("addProcess");
        return _addProcess;
    }

    public void setAddProcess(String addProcess) {
        registerModifiedProperty("addProcess");
        _addProcess = addProcess;
    }

    public java.sql.Timestamp getUpdDt() {
        checkSpecifiedProperty("updDt");
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        registerModifiedProperty("updDt");
        _updDt = updDt;
    }

    public String getUpdUser() {
        checkSpecifiedProperty("updUser");
        return _updUser;
    }

    public void setUpdUser(String updUser) {
        registerModifiedProperty("updUser");
        _updUser = updUser;
    }

    public String getUpdProcess() {
        checkSpecifiedProperty("updProcess");
        return _updProcess;
    }

    public void setUpdProcess(String updProcess) {
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }
}
