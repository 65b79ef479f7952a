/*
 * Holds one P_PRINT_SERVICE row for DBFlute: sixteen column fields and one optional related
 * BClassDtl reached through the print service status relation. Column getters run the base class's
 * specified-property check and column setters register the property name before storing. The
 * relation getter and setter do neither. Identity rests on printServiceId alone, and the
 * do-methods feed the base class's string building.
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
 * The entity of P_PRINT_SERVICE.
 */
public class PPrintService extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key and the only field compared by doEquals, hashed by doHashCode and tested by
     * hasPrimaryKeyValue.
     */
    protected Long _printServiceId;
    protected String _macAddress;
    protected String _terminalNm;
    /**
     * Stored separately from _bClassDtlByPrintServiceStatus. Assigning that relation leaves this
     * column and its modified-property registration untouched.
     */
    protected String _printServiceStatus;
    protected java.sql.Timestamp _startDt;
    protected java.sql.Timestamp _endDt;
    protected Long _controlNo;
    /**
     * Declared between _controlNo and _printServiceNm. doBuildColumnString follows declaration
     * order, so updDt prints in this position rather than beside updUser and updProcess.
     */
    protected java.sql.Timestamp _updDt;
    protected String _printServiceNm;
    /**
     * The printer group id and name are plain columns here. No printer group relation field exists
     * on this class, so nothing links them to a group entity.
     */
    protected Long _printerGroupId;
    protected String _printerGroupNm;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected String _updUser;
    protected String _updProcess;
    protected BClassDtl _bClassDtlByPrintServiceStatus;

    /**
     * The lookup uses the literal from asTableDbName, so the two stay tied together.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_PRINT_SERVICE";
    }

    /**
     * True exactly when printServiceId is non-null.
     */
    public boolean hasPrimaryKeyValue() {
        if (_printServiceId == null) { return false; }
        return true;
    }

    /**
     * Returns the relation field directly, with no specified-property check, so it is null until
     * something sets it.
     */
    public BClassDtl getBClassDtlByPrintServiceStatus() {
        return _bClassDtlByPrintServiceStatus;
    }

    public void setBClassDtlByPrintServiceStatus(BClassDtl bClassDtlByPrintServiceStatus) {
        _bClassDtlByPrintServiceStatus = bClassDtlByPrintServiceStatus;
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof PPrintService) {
            PPrintService other = (PPrintService)obj;
            if (!xSV(_printServiceId, other._printServiceId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _printServiceId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_bClassDtlByPrintServiceStatus != null) { sb.append(li).append(xbRDS(_bClassDtlByPrintServiceStatus, "BClassDtlByPrintServiceStatus")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_printServiceId));
        sb.append(dm).append(xfND(_macAddress));
        sb.append(dm).append(xfND(_terminalNm));
        sb.append(dm).append(xfND(_printServiceStatus));
        sb.append(dm).append(xfND(_startDt));
        sb.append(dm).append(xfND(_endDt));
        sb.append(dm).append(xfND(_controlNo));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_printServiceNm));
        sb.append(dm).append(xfND(_printerGroupId));
        sb.append(dm).append(xfND(_printerGroupNm));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Skips the trim when the builder holds no more than one dm.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bClassDtlByPrintServiceStatus != null) { sb.append(dm).append("BClassDtlByPrintServiceStatus"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PPrintService clone() {
        return (PPrintService)super.clone();
    }

    /**
     * As with every column getter here, the specified-property check runs before the field is
     * read.
     */
    public Long getPrintServiceId() {
        checkSpecifiedProperty("printServiceId");
        return _printServiceId;
    }

    /**
     * As with every column setter here, registration precedes assignment, so a failure there
     * leaves the old key in place. A new key changes equals and hashCode.
     */
    public void setPrintServiceId(Long printServiceId) {
        registerModifiedProperty("printServiceId");
        _printServiceId = printServiceId;
    }

    public String getMacAddress() {
        checkSpecifiedProperty("macAddress");
        return _macAddress;
    }

    public void setMacAddress(String macAddress) {
        registerModifiedProperty("macAddress");
        _macAddress = macAddress;
    }

    public String getTerminalNm() {
        checkSpecifiedProperty("terminalNm");
        return _terminalNm;
    }

    public void setTerminalNm(String terminalNm) {
        registerModifiedProperty("terminalNm");
        _terminalNm = terminalNm;
    }

    public String getPrintServiceStatus() {
        checkSpecifiedProperty("printServiceStatus");
        return _printServiceStatus;
    }

    public void setPrintServiceStatus(String printServiceStatus) {
        registerModifiedProperty("printServiceStatus");
        _printServiceStatus = printServiceStatus;
    }

    /**
     * Returns the stored Timestamp instance itself; changing it bypasses setStartDt and its
     * registration.
     */
    public java.sql.Timestamp getStartDt() {
        checkSpecifiedProperty("startDt");
        return _startDt;
    }

    public void setStartDt(java.sql.Timestamp startDt) {
        registerModifiedProperty("startDt");
        _startDt = startDt;
    }

    public java.sql.Timestamp getEndDt() {
        checkSpecifiedProperty("endDt");
        return _endDt;
    }

    public void setEndDt(java.sql.Timestamp endDt) {
        registerModifiedProperty("endDt");
        _endDt = endDt;
    }

    public Long getControlNo() {
        checkSpecifiedProperty("controlNo");
        return _controlNo;
    }

    public void setControlNo(Long controlNo) {
        registerModifiedProperty("controlNo");
        _controlNo = controlNo;
    }

    public java.sql.Timestamp getUpdDt() {
        checkSpecifiedProperty("updDt");
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        registerModifiedProperty("updDt");
        _updDt = updDt;
    }

    public String getPrintServiceNm() {
        checkSpecifiedProperty("printServiceNm");
        return _printServiceNm;
    }

    public void setPrintServiceNm(String printServiceNm) {
        registerModifiedProperty("printServiceNm");
        _printServiceNm = printServiceNm;
    }

    public Long getPrinterGroupId() {
        checkSpecifiedProperty("printerGroupId");
        return _printerGroupId;
    }

    public void setPrinterGroupId(Long printerGroupId) {
        registerModifiedProperty("printerGroupId");
        _printerGroupId = printerGroupId;
    }

    public String getPrinterGroupNm() {
        checkSpecifiedProperty("printerGroupNm");
        return _printerGroupNm;
    }

    public void setPrinterGroupNm(String printerGroupNm) {
        registerModifiedProperty("printerGroupNm");
        _printerGroupNm = printerGroupNm;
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
