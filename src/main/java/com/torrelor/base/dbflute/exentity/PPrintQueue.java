/*
 * Maps one row of the P_PRINT_QUEUE table onto a mutable DBFlute entity. Each column getter passes
 * its property name to checkSpecifiedProperty before returning the field. Each setter passes the
 * name to registerModifiedProperty before storing the value, so the base class sees every read and
 * write by name. Identity rests on printQueueId alone: equality, hashing and hasPrimaryKeyValue
 * read only that field, while the column string lists all 14 columns. No relation objects are
 * held, so both relation string builders return empty strings.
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
 * The entity of P_PRINT_QUEUE.
 */
public class PPrintQueue extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key, which is null until a caller sets it. printRequestId and printerGroupId below
     * are plain Long values, and no related entity object is held alongside them.
     */
    protected Long _printQueueId;
    protected String _printerNm;
    protected String _trayNm;
    protected Long _printNum;
    protected String _sheetCollate;
    protected java.sql.Timestamp _addDt;
    protected String _printQueueStatus;
    protected Long _printRequestId;
    protected Long _printerGroupId;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    /**
     * Looks the metadata up by the literal from asTableDbName, so that literal must match the name
     * the handler registers the table under.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_PRINT_QUEUE";
    }

    /**
     * Only the key field is tested: a queue entity with every other column filled but no
     * printQueueId still returns false.
     */
    public boolean hasPrimaryKeyValue() {
        if (_printQueueId == null) { return false; }
        return true;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Only the key is compared, through xSV. Two PPrintQueue objects with the same
        // printQueueId but a different printerNm or status are therefore equal, and any argument
        // that is not a PPrintQueue gives false.
        if (obj instanceof PPrintQueue) {
            PPrintQueue other = (PPrintQueue)obj;
            if (!xSV(_printQueueId, other._printQueueId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // The table name is mixed in before the key, so the hash depends on the table as well as
        // the id and stays consistent with doEquals, which looks only at printQueueId.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _printQueueId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        // Each of the 14 columns, in field order, is appended with dm in front of it. The leading
        // dm is then cut and braces are added. With dm set to ", " the result has the shape {id,
        // printerNm, trayNm, ..., updProcess}.
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_printQueueId));
        sb.append(dm).append(xfND(_printerNm));
        sb.append(dm).append(xfND(_trayNm));
        sb.append(dm).append(xfND(_printNum));
        sb.append(dm).append(xfND(_sheetCollate));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_printQueueStatus));
        sb.append(dm).append(xfND(_printRequestId));
        sb.append(dm).append(xfND(_printerGroupId));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Removes only the delimiter placed before the first column. With an empty dm, either the
        // test fails or delete(0, 0) removes nothing.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        // Nothing is ever appended here, so the length test fails and an empty string is returned.
        StringBuilder sb = new StringBuilder();
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PPrintQueue clone() {
        // Narrows the base clone result to PPrintQueue so callers need no cast.
        return (PPrintQueue)super.clone();
    }

    public Long getPrintQueueId() {
        // The literal passed here and in the matching setter must equal the property name exactly,
        // because the base class tracks reads and writes by that string.
        checkSpecifiedProperty("printQueueId");
        return _printQueueId;
    }

    public void setPrintQueueId(Long printQueueId) {
        // The name is registered on every call, before the assignment, even when the new value is
        // null or equals the old one.
        registerModifiedProperty("printQueueId");
        _printQueueId = printQueueId;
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

    public java.sql.Timestamp getAddDt() {
        checkSpecifiedProperty("addDt");
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        registerModifiedProperty("addDt");
        _addDt = addDt;
    }

    public String getPrintQueueStatus() {
        checkSpecifiedProperty("printQueueStatus");
        return _printQueueStatus;
    }

    public void setPrintQueueStatus(String printQueueStatus) {
        registerModifiedProperty("printQueueStatus");
        _printQueueStatus = printQueueStatus;
    }

    public Long getPrintRequestId() {
        checkSpecifiedProperty("printRequestId");
        return _printRequestId;
    }

    public void setPrintRequestId(Long printRequestId) {
        registerModifiedProperty("printRequestId");
        _printRequestId = printRequestId;
    }

    public Long getPrinterGroupId() {
        checkSpecifiedProperty("printerGroupId");
        return _printerGroupId;
    }

    public void setPrinterGroupId(Long printerGroupId) {
        registerModifiedProperty("printerGroupId");
        _printerGroupId = printerGroupId;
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
        // Like every other setter, this one only registers and stores. The audit columns addDt,
        // addUser, addProcess, updDt, updUser and updProcess are never filled in by this class
        // itself.
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }
}
