/*
 * Holds one P_PRINTER row for DBFlute: ten column fields, two single related entities and a list
 * of PPrinterAttribute children. Column getters run the base class's specified-property check and
 * column setters register the property name before storing. The relation accessors do neither, and
 * the attribute list is created lazily on first read. Identity rests on printerId alone.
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
 * The entity of P_PRINTER.
 */
public class PPrinter extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    protected Long _printerId;
    protected String _printerNm;
    protected String _visible;
    /**
     * A column value only: setPPrinterGroup does not change it, so it can disagree with the
     * attached PPrinterGroup.
     */
    protected Long _printerGroupId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected PPrinterGroup _pPrinterGroup;
    protected BClassDtl _bClassDtlByVisible;
    /**
     * Child rows. Null until the getter or setter is called, which decides whether
     * doBuildRelationString lists it.
     */
    protected List<PPrinterAttribute> _pPrinterAttributeList;

    /**
     * Finds the metadata by the string asTableDbName returns.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_PRINTER";
    }

    /**
     * True exactly when printerId is non-null.
     */
    public boolean hasPrimaryKeyValue() {
        if (_printerId == null) { return false; }
        return true;
    }

    public PPrinterGroup getPPrinterGroup() {
        return _pPrinterGroup;
    }

    public void setPPrinterGroup(PPrinterGroup pPrinterGroup) {
        _pPrinterGroup = pPrinterGroup;
    }

    public BClassDtl getBClassDtlByVisible() {
        return _bClassDtlByVisible;
    }

    public void setBClassDtlByVisible(BClassDtl bClassDtlByVisible) {
        _bClassDtlByVisible = bClassDtlByVisible;
    }

    /**
     * Never returns null. A null field, whether never set or set to null, is replaced by a new
     * empty ArrayList that is stored and returned, so callers may add to the result directly.
     */
    public List<PPrinterAttribute> getPPrinterAttributeList() {
        if (_pPrinterAttributeList == null) { _pPrinterAttributeList = new ArrayList<PPrinterAttribute>(); }
        return _pPrinterAttributeList;
    }

    /**
     * Accepts null. The next getter call then swaps in a fresh empty list.
     */
    public void setPPrinterAttributeList(List<PPrinterAttribute> pPrinterAttributeList) {
        _pPrinterAttributeList = pPrinterAttributeList;
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof PPrinter) {
            PPrinter other = (PPrinter)obj;
            if (!xSV(_printerId, other._printerId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _printerId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_pPrinterGroup != null) { sb.append(li).append(xbRDS(_pPrinterGroup, "PPrinterGroup")); }
        if (_bClassDtlByVisible != null) { sb.append(li).append(xbRDS(_bClassDtlByVisible, "BClassDtlByVisible")); }
        if (_pPrinterAttributeList != null) { for (PPrinterAttribute et : _pPrinterAttributeList) { if (et != null) { sb.append(li).append(xbRDS(et, "PPrinterAttributeList")); } } }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_printerId));
        sb.append(dm).append(xfND(_printerNm));
        sb.append(dm).append(xfND(_visible));
        sb.append(dm).append(xfND(_printerGroupId));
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
        if (_pPrinterGroup != null) { sb.append(dm).append("PPrinterGroup"); }
        if (_bClassDtlByVisible != null) { sb.append(dm).append("BClassDtlByVisible"); }
        if (_pPrinterAttributeList != null) { sb.append(dm).append("PPrinterAttributeList"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PPrinter clone() {
        return (PPrinter)super.clone();
    }

    /**
     * Like every column getter here, checks the property is specified before returning the field.
     */
    public Long getPrinterId() {
        checkSpecifiedProperty("printerId");
        return _printerId;
    }

    /**
     * Registers the property name first, so a failure there leaves the old key. A new key changes
     * equals and hashCode.
     */
    public void setPrinterId(Long printerId) {
        registerModifiedProperty("printerId");
        _printerId = printerId;
    }

    public String getPrinterNm() {
        checkSpecifiedProperty("printerNm");
        return _printerNm;
    }

    public void setPrinterNm(String printerNm) {
        registerModifiedProperty("printerNm");
        _printerNm = printerNm;
    }

    public String getVisible() {
        checkSpecifiedProperty("visible");
        return _visible;
    }

    public void setVisible(String visible) {
        registerModifiedProperty("visible");
        _visible = visible;
    }

    public Long getPrinterGroupId() {
        checkSpecifiedProperty("printerGroupId");
        return _printerGroupId;
    }

    public void setPrinterGroupId(Long printerGroupId) {
        registerModifiedProperty("printerGroupId");
        _printerGroupId = printerGroupId;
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
