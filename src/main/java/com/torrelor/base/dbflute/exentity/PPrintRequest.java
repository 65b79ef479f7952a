/*
 * Represents one row of P_PRINT_REQUEST, plus four BClassDtl relation fields named after the
 * printStatus, sheetCollate, printedFlg and printDataType columns. Column accessors route through
 * checkSpecifiedProperty and registerModifiedProperty by property name. The four relation
 * accessors only read and write their fields. Equality and hashing use printRequestId alone.
 * doBuildColumnString lists all 24 columns, and the two relation builders include only the
 * relations that are currently non-null.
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
 * The entity of P_PRINT_REQUEST.
 */
public class PPrintRequest extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key, which is null until set. While it is null, hasPrimaryKeyValue reports false.
     */
    protected Long _printRequestId;
    /**
     * printDataType, printedFlg, printStatus and sheetCollate are plain strings. Changing one does
     * not replace the BClassDtl object of the same name held below, and setting that object does
     * not change the string.
     */
    protected String _printDataType;
    protected Long _printedCount;
    protected String _printedFlg;
    protected String _printStatus;
    protected java.sql.Timestamp _firstPrintDt;
    protected java.sql.Timestamp _latestPrintDt;
    protected Long _documentPageSize;
    /**
     * printerGroupId, printerNm, trayNm, printNum and sheetCollate also appear on the queue
     * entity. This entity keeps its own values, and nothing in this class copies them between the
     * two.
     */
    protected Long _printerGroupId;
    protected String _printerNm;
    protected String _trayNm;
    protected Long _printNum;
    protected String _sheetCollate;
    protected java.sql.Timestamp _queueAddDt;
    protected java.sql.Timestamp _updDt;
    protected String _reportCd;
    protected String _reportLayoutNm;
    protected String _addUser;
    protected String _reportNm;
    protected String _printerGroupNm;
    protected java.sql.Timestamp _addDt;
    protected String _addProcess;
    protected String _updUser;
    protected String _updProcess;
    /**
     * These relation slots stay null unless a caller sets them. Both relation builders test each
     * slot for null before using it.
     */
    protected BClassDtl _bClassDtlByPrintStatus;
    protected BClassDtl _bClassDtlBySheetCollate;
    protected BClassDtl _bClassDtlByPrintedFlg;
    protected BClassDtl _bClassDtlByPrintDataType;

    /**
     * Resolves metadata by the literal from asTableDbName, so the two must stay in step.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_PRINT_REQUEST";
    }

    public boolean hasPrimaryKeyValue() {
        if (_printRequestId == null) { return false; }
        return true;
    }

    /**
     * The relation accessors skip both checkSpecifiedProperty and registerModifiedProperty.
     * Reading a relation is never checked, and setting one never marks any column as modified.
     */
    public BClassDtl getBClassDtlByPrintStatus() {
        return _bClassDtlByPrintStatus;
    }

    public void setBClassDtlByPrintStatus(BClassDtl bClassDtlByPrintStatus) {
        _bClassDtlByPrintStatus = bClassDtlByPrintStatus;
    }

    public BClassDtl getBClassDtlBySheetCollate() {
        return _bClassDtlBySheetCollate;
    }

    public void setBClassDtlBySheetCollate(BClassDtl bClassDtlBySheetCollate) {
        _bClassDtlBySheetCollate = bClassDtlBySheetCollate;
    }

    public BClassDtl getBClassDtlByPrintedFlg() {
        return _bClassDtlByPrintedFlg;
    }

    public void setBClassDtlByPrintedFlg(BClassDtl bClassDtlByPrintedFlg) {
        _bClassDtlByPrintedFlg = bClassDtlByPrintedFlg;
    }

    public BClassDtl getBClassDtlByPrintDataType() {
        return _bClassDtlByPrintDataType;
    }

    /**
     * Like the other three relation setters, this stores the reference as given, and null clears
     * the slot.
     */
    public void setBClassDtlByPrintDataType(BClassDtl bClassDtlByPrintDataType) {
        _bClassDtlByPrintDataType = bClassDtlByPrintDataType;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Only printRequestId is compared, through xSV. Column values and loaded relations play no
        // part, and a non-PPrintRequest argument gives false.
        if (obj instanceof PPrintRequest) {
            PPrintRequest other = (PPrintRequest)obj;
            if (!xSV(_printRequestId, other._printRequestId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Table name first, then key, matching the key-only comparison in doEquals.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _printRequestId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        // Each non-null relation is rendered by xbRDS under its relation name and prefixed with
        // li, in the fixed order PrintStatus, SheetCollate, PrintedFlg, PrintDataType. With only
        // PrintStatus and PrintedFlg loaded there are two entries in that order; with none loaded
        // the result is empty.
        StringBuilder sb = new StringBuilder();
        if (_bClassDtlByPrintStatus != null) { sb.append(li).append(xbRDS(_bClassDtlByPrintStatus, "BClassDtlByPrintStatus")); }
        if (_bClassDtlBySheetCollate != null) { sb.append(li).append(xbRDS(_bClassDtlBySheetCollate, "BClassDtlBySheetCollate")); }
        if (_bClassDtlByPrintedFlg != null) { sb.append(li).append(xbRDS(_bClassDtlByPrintedFlg, "BClassDtlByPrintedFlg")); }
        if (_bClassDtlByPrintDataType != null) { sb.append(li).append(xbRDS(_bClassDtlByPrintDataType, "BClassDtlByPrintDataType")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        // All 24 columns are appended in field order, each preceded by dm. The leading dm is
        // stripped and the text is wrapped in braces, giving {printRequestId, printDataType, ...,
        // updProcess} when dm is ", ".
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_printRequestId));
        sb.append(dm).append(xfND(_printDataType));
        sb.append(dm).append(xfND(_printedCount));
        sb.append(dm).append(xfND(_printedFlg));
        sb.append(dm).append(xfND(_printStatus));
        sb.append(dm).append(xfND(_firstPrintDt));
        sb.append(dm).append(xfND(_latestPrintDt));
        sb.append(dm).append(xfND(_documentPageSize));
        sb.append(dm).append(xfND(_printerGroupId));
        sb.append(dm).append(xfND(_printerNm));
        sb.append(dm).append(xfND(_trayNm));
        sb.append(dm).append(xfND(_printNum));
        sb.append(dm).append(xfND(_sheetCollate));
        sb.append(dm).append(xfND(_queueAddDt));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_reportCd));
        sb.append(dm).append(xfND(_reportLayoutNm));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_reportNm));
        sb.append(dm).append(xfND(_printerGroupNm));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Cuts only the delimiter in front of the first column. An empty dm leaves the text
        // unchanged.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        // Collects the names of the loaded relations. With dm "," and PrintStatus and
        // PrintDataType loaded, the builder holds
        // ",BClassDtlByPrintStatus,BClassDtlByPrintDataType". The strip-and-wrap step below then
        // yields "(BClassDtlByPrintStatus,BClassDtlByPrintDataType)".
        StringBuilder sb = new StringBuilder();
        if (_bClassDtlByPrintStatus != null) { sb.append(dm).append("BClassDtlByPrintStatus"); }
        if (_bClassDtlBySheetCollate != null) { sb.append(dm).append("BClassDtlBySheetCollate"); }
        if (_bClassDtlByPrintedFlg != null) { sb.append(dm).append("BClassDtlByPrintedFlg"); }
        if (_bClassDtlByPrintDataType != null) { sb.append(dm).append("BClassDtlByPrintDataType"); }
        // The length exceeds dm's only once at least one name has been added. An entity with no
        // loaded relations therefore yields an empty string rather than "()".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PPrintRequest clone() {
        return (PPrintRequest)super.clone();
    }

    public Long getPrintRequestId() {
        // The literal passed here and in the setter must equal the property name exactly, since
        // the base class tracks access by that string.
        checkSpecifiedProperty("printRequestId");
        return _printRequestId;
    }

    public void setPrintRequestId(Long printRequestId) {
        // Registers the name on every call, before the assignment, whatever the value.
        registerModifiedProperty("printRequestId");
        _printRequestId = printRequestId;
    }

    public String getPrintDataType() {
        checkSpecifiedProperty("printDataType");
        return _printDataType;
    }

    public void setPrintDataType(String printDataType) {
        registerModifiedProperty("printDataType");
        _printDataType = printDataType;
    }

    public Long getPrintedCount() {
        checkSpecifiedProperty("printedCount");
        return _printedCount;
    }

    public void setPrintedCount(Long printedCount) {
        // Stored as given. No link to printedFlg, firstPrintDt or latestPrintDt is kept here, so a
        // caller recording a print sets each of those columns itself.
        registerModifiedProperty("printedCount");
        _printedCount = printedCount;
    }

    public String getPrintedFlg() {
        checkSpecifiedProperty("printedFlg");
        return _printedFlg;
    }

    public void setPrintedFlg(String printedFlg) {
        registerModifiedProperty("printedFlg");
        _printedFlg = printedFlg;
    }

    public String getPrintStatus() {
        checkSpecifiedProperty("printStatus");
        return _printStatus;
    }

    public void setPrintStatus(String printStatus) {
        registerModifiedProperty("printStatus");
        _printStatus = printStatus;
    }

    public java.sql.Timestamp getFirstPrintDt() {
        checkSpecifiedProperty("firstPrintDt");
        return _firstPrintDt;
    }

    public void setFirstPrintDt(java.sql.Timestamp firstPrintDt) {
        registerModifiedProperty("firstPrintDt");
        _firstPrintDt = firstPrintDt;
    }

    public java.sql.Timestamp getLatestPrintDt() {
        checkSpecifiedProperty("latestPrintDt");
        return _latestPrintDt;
    }

    public void setLatestPrintDt(java.sql.Timestamp latestPrintDt) {
        registerModifiedProperty("latestPrintDt");
        _latestPrintDt = latestPrintDt;
    }

    public Long getDocumentPageSize() {
        checkSpecifiedProperty("documentPageSize");
        return _documentPageSize;
    }

    public void setDocumentPageSize(Long documentPageSize) {
        registerModifiedProperty("documentPageSize");
        _documentPageSize = documentPageSize;
    }

    public Long getPrinterGroupId() {
        checkSpecifiedProperty("printerGroupId");
        return _printerGroupId;
    }

    public void setPrinterGroupId(Long printerGroupId) {
        registerModifiedProperty("printerGroupId");
        _printerGroupId = printerGroupId;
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

    public java.sql.Timestamp getUpdDt() {
        checkSpecifiedProperty("updDt");
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        registerModifiedProperty("updDt");
        _updDt = updDt;
    }

    public String getReportCd() {
        checkSpecifiedProperty("reportCd");
        return _reportCd;
    }

    public void setReportCd(String reportCd) {
        registerModifiedProperty("reportCd");
        _reportCd = reportCd;
    }

    public String getReportLayoutNm() {
        checkSpecifiedProperty("reportLayoutNm");
        return _reportLayoutNm;
    }

    public void setReportLayoutNm(String reportLayoutNm) {
        registerModifiedProperty("reportLayoutNm");
        _reportLayoutNm = reportLayoutNm;
    }

    public String getAddUser() {
        checkSpecifiedProperty("addUser");
        return _addUser;
    }

    public void setAddUser(String addUser) {
        registerModifiedProperty("addUser");
        _addUser = addUser;
    }

    public String getReportNm() {
        checkSpecifiedProperty("reportNm");
        return _reportNm;
    }

    public void setReportNm(String reportNm) {
        registerModifiedProperty("reportNm");
        _reportNm = reportNm;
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
        // Last column setter. The audit columns are written only by callers, never derived inside
        // this class.
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }
}
