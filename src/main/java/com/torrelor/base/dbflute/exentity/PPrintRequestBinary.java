/*
 * Maps one row of P_PRINT_REQUEST_BINARY. The row holds a report byte array with its source file
 * index, a custom-range flag with first and last page numbers, the printRequestId it points to,
 * and add and update audit columns. Column accessors pass their property names to
 * checkSpecifiedProperty and registerModifiedProperty. Equality, hashing and hasPrimaryKeyValue
 * read only printRequestBinaryId. The byte array is rendered with xfBA and every other column with
 * xfND, and no relation objects are held.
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
 * The entity of P_PRINT_REQUEST_BINARY.
 */
public class PPrintRequestBinary extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key. hasPrimaryKeyValue is false while it is null.
     */
    protected Long _printRequestBinaryId;
    protected Long _srcFileIndex;
    /**
     * The setter stores this array reference without copying, and the getter returns that same
     * reference.
     */
    protected byte[] _reportBinary;
    protected String _printCustomRangeFlg;
    /**
     * printFirstPage and printLastPage are independent Longs. This class does not compare them
     * with each other or with printCustomRangeFlg.
     */
    protected Long _printFirstPage;
    protected Long _printLastPage;
    /**
     * Holds only the key value; no PPrintRequest object is loaded with it.
     */
    protected Long _printRequestId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    /**
     * Metadata lookup keyed by the asTableDbName literal, which must match the registered table
     * name.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_PRINT_REQUEST_BINARY";
    }

    public boolean hasPrimaryKeyValue() {
        if (_printRequestBinaryId == null) { return false; }
        return true;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Compares printRequestBinaryId only, through xSV. Two entities with different report
        // bytes but the same id are equal.
        if (obj instanceof PPrintRequestBinary) {
            PPrintRequestBinary other = (PPrintRequestBinary)obj;
            if (!xSV(_printRequestBinaryId, other._printRequestBinaryId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Table name, then key, consistent with the id-only doEquals.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _printRequestBinaryId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        // All 13 columns are appended in field order, each after dm. The report bytes go through
        // xfBA instead of xfND. The leading dm is then removed and braces are added.
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_printRequestBinaryId));
        sb.append(dm).append(xfND(_srcFileIndex));
        sb.append(dm).append(xfBA(_reportBinary));
        sb.append(dm).append(xfND(_printCustomRangeFlg));
        sb.append(dm).append(xfND(_printFirstPage));
        sb.append(dm).append(xfND(_printLastPage));
        sb.append(dm).append(xfND(_printRequestId));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Strips only the delimiter before the first column. An empty dm leaves the text as built.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // The builder is always empty at this point, so the test fails and an empty string is
        // returned.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PPrintRequestBinary clone() {
        // Narrows the base clone result to PPrintRequestBinary.
        return (PPrintRequestBinary)super.clone();
    }

    public Long getPrintRequestBinaryId() {
        checkSpecifiedProperty("printRequestBinaryId");
        return _printRequestBinaryId;
    }

    public void setPrintRequestBinaryId(Long printRequestBinaryId) {
        registerModifiedProperty("printRequestBinaryId");
        _printRequestBinaryId = printRequestBinaryId;
    }

    public Long getSrcFileIndex() {
        checkSpecifiedProperty("srcFileIndex");
        return _srcFileIndex;
    }

    public void setSrcFileIndex(Long srcFileIndex) {
        registerModifiedProperty("srcFileIndex");
        _srcFileIndex = srcFileIndex;
    }

    /**
     * Returns the stored array itself. Writing into it changes this entity's bytes without any
     * call to registerModifiedProperty, so call setReportBinary when the change must be
     * registered.
     */
    public byte[] getReportBinary() {
        checkSpecifiedProperty("reportBinary");
        return _reportBinary;
    }

    /**
     * Registers the name and keeps the caller's array reference. A later change to that array by
     * the caller is seen through this entity.
     */
    public void setReportBinary(byte[] reportBinary) {
        registerModifiedProperty("reportBinary");
        _reportBinary = reportBinary;
    }

    public String getPrintCustomRangeFlg() {
        checkSpecifiedProperty("printCustomRangeFlg");
        return _printCustomRangeFlg;
    }

    public void setPrintCustomRangeFlg(String printCustomRangeFlg) {
        registerModifiedProperty("printCustomRangeFlg");
        _printCustomRangeFlg = printCustomRangeFlg;
    }

    public Long getPrintFirstPage() {
        checkSpecifiedProperty("printFirstPage");
        return _printFirstPage;
    }

    public void setPrintFirstPage(Long printFirstPage) {
        registerModifiedProperty("printFirstPage");
        _printFirstPage = printFirstPage;
    }

    public Long getPrintLastPage() {
        checkSpecifiedProperty("printLastPage");
        return _printLastPage;
    }

    public void setPrintLastPage(Long printLastPage) {
        registerModifiedProperty("printLastPage");
        _printLastPage = printLastPage;
    }

    public Long getPrintRequestId() {
        checkSpecifiedProperty("printRequestId");
        return _printRequestId;
    }

    public void setPrintRequestId(Long printRequestId) {
        registerModifiedProperty("printRequestId");
        _printRequestId = printRequestId;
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
        // Audit setters store whatever they receive; nothing in this class fills them in.
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }
}
