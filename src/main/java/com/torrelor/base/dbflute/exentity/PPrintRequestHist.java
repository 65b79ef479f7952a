/*
 * Holds one P_PRINT_REQUEST_HIST row for DBFlute as plain column fields plus three optional
 * related entities carried alongside it. Each column getter runs the base class's
 * specified-property check before reading its field. Each column setter registers the property
 * name before assigning. Identity rests on printRequestHistId alone: equality, hashing and
 * hasPrimaryKeyValue read no other field. The four do-methods supply the pieces the base class
 * assembles into its string form, and clone narrows the base copy to this type.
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
 * The entity of P_PRINT_REQUEST_HIST.
 */
public class PPrintRequestHist extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key and the only field that doEquals, doHashCode and hasPrimaryKeyValue read.
     * Changing it while the entity is a HashSet member or HashMap key leaves it under its old
     * hash.
     */
    protected Long _printRequestHistId;
    protected Long _printRequestNo;
    protected String _printResultClass;
    protected String _processInfo;
    protected java.sql.Timestamp _printDt;
    protected Long _documentPageSize;
    /**
     * A column value only: setPPrintRequest never touches it, so this key and the related
     * PPrintRequest object can disagree unless a caller sets both.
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
     * Relation objects are held apart from the columns. Their setters register no modified
     * property and leave _printResultClass, _sheetCollate and _printRequestId unchanged.
     */
    protected BClassDtl _bClassDtlByPrintResultClass;
    protected BClassDtl _bClassDtlBySheetCollate;
    protected PPrintRequest _pPrintRequest;

    /**
     * Looks up the metadata by the same string that asTableDbName returns, so editing that literal
     * changes which DBMeta is found.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_PRINT_REQUEST_HIST";
    }

    /**
     * True exactly when the key field is non-null; no other column is consulted.
     */
    public boolean hasPrimaryKeyValue() {
        if (_printRequestHistId == null) { return false; }
        return true;
    }

    /**
     * Relation getters return the field as is, with no specified-property check unlike the column
     * getters, so they yield null whenever the relation was neither loaded nor set.
     */
    public BClassDtl getBClassDtlByPrintResultClass() {
        return _bClassDtlByPrintResultClass;
    }

    public void setBClassDtlByPrintResultClass(BClassDtl bClassDtlByPrintResultClass) {
        _bClassDtlByPrintResultClass = bClassDtlByPrintResultClass;
    }

    public BClassDtl getBClassDtlBySheetCollate() {
        return _bClassDtlBySheetCollate;
    }

    public void setBClassDtlBySheetCollate(BClassDtl bClassDtlBySheetCollate) {
        _bClassDtlBySheetCollate = bClassDtlBySheetCollate;
    }

    public PPrintRequest getPPrintRequest() {
        return _pPrintRequest;
    }

    public void setPPrintRequest(PPrintRequest pPrintRequest) {
        _pPrintRequest = pPrintRequest;
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof PPrintRequestHist) {
            PPrintRequestHist other = (PPrintRequestHist)obj;
            if (!xSV(_printRequestHistId, other._printRequestHistId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _printRequestHistId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_bClassDtlByPrintResultClass != null) { sb.append(li).append(xbRDS(_bClassDtlByPrintResultClass, "BClassDtlByPrintResultClass")); }
        if (_bClassDtlBySheetCollate != null) { sb.append(li).append(xbRDS(_bClassDtlBySheetCollate, "BClassDtlBySheetCollate")); }
        if (_pPrintRequest != null) { sb.append(li).append(xbRDS(_pPrintRequest, "PPrintRequest")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_printRequestHistId));
        sb.append(dm).append(xfND(_printRequestNo));
        sb.append(dm).append(xfND(_printResultClass));
        sb.append(dm).append(xfND(_processInfo));
        sb.append(dm).append(xfND(_printDt));
        sb.append(dm).append(xfND(_documentPageSize));
        sb.append(dm).append(xfND(_printRequestId));
        sb.append(dm).append(xfND(_printerNm));
        sb.append(dm).append(xfND(_trayNm));
        sb.append(dm).append(xfND(_printNum));
        sb.append(dm).append(xfND(_sheetCollate));
        sb.append(dm).append(xfND(_queueAddDt));
        sb.append(dm).append(xfND(_printDataType));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // The length check stops the trim from running when the builder holds no more than a
        // single dm.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        // Braces are added whatever the column values are, whereas doBuildRelationString returns
        // an empty string when no relation is set.
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bClassDtlByPrintResultClass != null) { sb.append(dm).append("BClassDtlByPrintResultClass"); }
        if (_bClassDtlBySheetCollate != null) { sb.append(dm).append("BClassDtlBySheetCollate"); }
        if (_pPrintRequest != null) { sb.append(dm).append("PPrintRequest"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PPrintRequestHist clone() {
        return (PPrintRequestHist)super.clone();
    }

    /**
     * Like every column getter here, passes the property name to checkSpecifiedProperty before
     * reading the field, so any failure there surfaces before a value is returned.
     */
    public Long getPrintRequestHistId() {
        checkSpecifiedProperty("printRequestHistId");
        return _printRequestHistId;
    }

    /**
     * Like every column setter, registers the property name before assigning, so if registration
     * throws the field keeps its old value. Setting this key also changes what equals and hashCode
     * see.
     */
    public void setPrintRequestHistId(Long printRequestHistId) {
        registerModifiedProperty("printRequestHistId");
        _printRequestHistId = printRequestHistId;
    }

    public Long getPrintRequestNo() {
        checkSpecifiedProperty("printRequestNo");
        return _printRequestNo;
    }

    public void setPrintRequestNo(Long printRequestNo) {
        registerModifiedProperty("printRequestNo");
        _printRequestNo = printRequestNo;
    }

    public String getPrintResultClass() {
        checkSpecifiedProperty("printResultClass");
        return _printResultClass;
    }

    public void setPrintResultClass(String printResultClass) {
        registerModifiedProperty("printResultClass");
        _printResultClass = printResultClass;
    }

    public String getProcessInfo() {
        checkSpecifiedProperty("processInfo");
        return _processInfo;
    }

    public void setProcessInfo(String processInfo) {
        registerModifiedProperty("processInfo");
        _processInfo = processInfo;
    }

    /**
     * Returns the stored Timestamp instance itself. Mutating it changes this entity's value
     * without passing through setPrintDt or its registration.
     */
    public java.sql.Timestamp getPrintDt() {
        checkSpecifiedProperty("printDt");
        return _printDt;
    }

    public void setPrintDt(java.sql.Timestamp printDt) {
        registerModifiedProperty("printDt");
        _printDt = printDt;
    }

    public Long getDocumentPageSize() {
        checkSpecifiedProperty("documentPageSize");
        return _documentPageSize;
    }

    public void setDocumentPageSize(Long documentPageSize) {
        registerModifiedProperty("documentPageSize");
        _documentPageSize = documentPageSize;
    }

    public Long getPrintRequestId() {
        checkSpecifiedProperty("printRequestId");
        return _printRequestId;
    }

    public void setPrintRequestId(Long printRequestId) {
        registerModifiedProperty("printRequestId");
        _printRequestId = printRequestId;
    }

    public String getPrinterNm() {
        checkSpecifiedProperty("printerNm");
        return _printerNm;
    }

    public void setPrinterNm(String printerNm) {
        registerModifiedProperty("printerNm");
        _printerNm = printerNm;
    }

    public String getTrayNm() {
        checkSpecifiedProperty("trayNm");
        return _trayNm;
    }

    public void setTrayNm(String trayNm) {
        registerModifiedProperty("trayNm");
        _trayNm = trayNm;
    }

    public Long getPrintNum() {
        checkSpecifiedProperty("printNum");
        return _printNum;
    }

    public void setPrintNum(Long printNum) {
        registerModifiedProperty("printNum");
        _printNum = printNum;
    }

    public String getSheetCollate() {
        checkSpecifiedProperty("sheetCollate");
        return _sheetCollate;
    }

    public void setSheetCollate(String sheetCollate) {
        registerModifiedProperty("sheetCollate");
        _sheetCollate = sheetCollate;
    }

    public java.sql.Timestamp getQueueAddDt() {
        checkSpecifiedProperty("queueAddDt");
        return _queueAddDt;
    }

    public void setQueueAddDt(java.sql.Timestamp queueAddDt) {
        registerModifiedProperty("queueAddDt");
        _queueAddDt = queueAddDt;
    }

    public String getPrintDataType() {
        checkSpecifiedProperty("printDataType");
        return _printDataType;
    }

    public void setPrintDataType(String printDataType) {
        registerModifiedProperty("printDataType");
        _printDataType = printDataType;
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
