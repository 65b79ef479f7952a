/*
 * Holds one row of P_REPORT_LAYOUT: layout data, display and auto-print flags, a reportId column,
 * version and control numbers, five attributes and audit columns. It also holds three related
 * entities: a PReport, one PLayoutPrintSetting and one PSubrepLayout. Column accessors go through
 * checkSpecifiedProperty or registerModifiedProperty, while the three relation accessors read and
 * write their fields directly. Setting the PReport relation does not change the reportId column,
 * and chasePReport gives an empty PReport when none is set. Equality and hashing depend only on
 * reportLayoutId.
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
 * The entity of P_REPORT_LAYOUT.
 */
public class PReportLayout extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    /**
     * Fixed serialization version; changing it breaks deserialization of instances stored under
     * the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key and the only field used by doEquals and doHashCode.
     */
    protected Long _reportLayoutId;
    protected String _reportLayoutData;
    protected String _displayFlg;
    /**
     * Key of the related report, kept as a plain column; nothing in this class keeps it in step
     * with _pReport.
     */
    protected Long _reportId;
    protected String _reportLayoutNm;
    protected String _autoPrintTargetFlg;
    protected String _updatable;
    protected String _attribute1;
    protected String _attribute2;
    protected String _attribute3;
    protected String _attribute4;
    protected String _attribute5;
    protected java.sql.Timestamp _addDt;
    protected String _addProcess;
    protected String _delFlg;
    /**
     * Stored and printed like any other column; nothing in this class increments it.
     */
    protected Long _versionNo;
    protected Long _controlNo;
    protected String _addUser;
    protected java.sql.Timestamp _updDt;
    protected String _updProcess;
    protected String _updUser;
    /**
     * Related report, null until setPReport is called; read by chasePReport and both relation
     * string builders.
     */
    protected PReport _pReport;
    /**
     * Each of these holds one related row and is null when not set.
     */
    protected PLayoutPrintSetting _pLayoutPrintSettingAsOne;
    protected PSubrepLayout _pSubrepLayoutAsOne;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_REPORT_LAYOUT";
    }

    /**
     * True for any non-null reportLayoutId, zero included.
     */
    public boolean hasPrimaryKeyValue() {
        if (_reportLayoutId == null) { return false; }
        return true;
    }

    /**
     * Returns the field directly, possibly null, with no specified-property check, unlike the
     * column getters.
     */
    public PReport getPReport() {
        return _pReport;
    }

    /**
     * Assigns without registering a modified property and leaves the reportId column as it is.
     */
    public void setPReport(PReport pReport) {
        _pReport = pReport;
    }

    public PLayoutPrintSetting getPLayoutPrintSettingAsOne() {
        return _pLayoutPrintSettingAsOne;
    }

    /**
     * Direct assignment, as in setPReport; nothing is registered as modified.
     */
    public void setPLayoutPrintSettingAsOne(PLayoutPrintSetting pLayoutPrintSettingAsOne) {
        _pLayoutPrintSettingAsOne = pLayoutPrintSettingAsOne;
    }

    public PSubrepLayout getPSubrepLayoutAsOne() {
        return _pSubrepLayoutAsOne;
    }

    public void setPSubrepLayoutAsOne(PSubrepLayout pSubrepLayoutAsOne) {
        _pSubrepLayoutAsOne = pSubrepLayoutAsOne;
    }

    /**
     * @return The related entity, or an empty one when the relation is not there. (NotNull)
     */
    public PReport chasePReport() {
        // Never returns null. When no report is set, it returns a new PReport that is not stored
        // in _pReport. Changes made to that object are therefore not kept, and two calls return
        // different objects.
        return getPReport() != null ? getPReport() : new PReport();
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Only reportLayoutId is compared; every other column and all relations are ignored.
        if (obj instanceof PReportLayout) {
            PReportLayout other = (PReportLayout)obj;
            if (!xSV(_reportLayoutId, other._reportLayoutId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Table name and then reportLayoutId, the same key doEquals uses.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _reportLayoutId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        // Adds each set relation in the fixed order report, print setting, subreport layout, each
        // preceded by li. Unset relations are skipped, so with none set the result is empty.
        StringBuilder sb = new StringBuilder();
        if (_pReport != null) { sb.append(li).append(xbRDS(_pReport, "PReport")); }
        if (_pLayoutPrintSettingAsOne != null) { sb.append(li).append(xbRDS(_pLayoutPrintSettingAsOne, "PLayoutPrintSettingAsOne")); }
        if (_pSubrepLayoutAsOne != null) { sb.append(li).append(xbRDS(_pSubrepLayoutAsOne, "PSubrepLayoutAsOne")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // All 21 columns in field declaration order, each preceded by dm; the relations are not
        // included here.
        sb.append(dm).append(xfND(_reportLayoutId));
        sb.append(dm).append(xfND(_reportLayoutData));
        sb.append(dm).append(xfND(_displayFlg));
        sb.append(dm).append(xfND(_reportId));
        sb.append(dm).append(xfND(_reportLayoutNm));
        sb.append(dm).append(xfND(_autoPrintTargetFlg));
        sb.append(dm).append(xfND(_updatable));
        sb.append(dm).append(xfND(_attribute1));
        sb.append(dm).append(xfND(_attribute2));
        sb.append(dm).append(xfND(_attribute3));
        sb.append(dm).append(xfND(_attribute4));
        sb.append(dm).append(xfND(_attribute5));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_versionNo));
        sb.append(dm).append(xfND(_controlNo));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updProcess));
        sb.append(dm).append(xfND(_updUser));
        // Drops the leading delimiter before the braces are added. With dm ",", ID 3 and data "X",
        // the text ",3,X,..." becomes "{3,X,...}".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Lists the names of the relations that are set. With PReport and PSubrepLayoutAsOne set
        // and dm ",", the text ",PReport,PSubrepLayoutAsOne" becomes
        // "(PReport,PSubrepLayoutAsOne)". With none set, the check below fails and "" is returned.
        if (_pReport != null) { sb.append(dm).append("PReport"); }
        if (_pLayoutPrintSettingAsOne != null) { sb.append(dm).append("PLayoutPrintSettingAsOne"); }
        if (_pSubrepLayoutAsOne != null) { sb.append(dm).append("PSubrepLayoutAsOne"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PReportLayout clone() {
        return (PReportLayout)super.clone();
    }

    /**
     * Column getter: calls checkSpecifiedProperty before returning, as every column getter here
     * does.
     */
    public Long getReportLayoutId() {
        checkSpecifiedProperty("reportLayoutId");
        return _reportLayoutId;
    }

    /**
     * Column setter: registers the property as modified before assigning, even for null, as every
     * column setter here does.
     */
    public void setReportLayoutId(Long reportLayoutId) {
        registerModifiedProperty("reportLayoutId");
        _reportLayoutId = reportLayoutId;
    }

    public String getReportLayoutData() {
        checkSpecifiedProperty("reportLayoutData");
        return _reportLayoutData;
    }

    public void setReportLayoutData(String reportLayoutData) {
        registerModifiedProperty("reportLayoutData");
        _reportLayoutData = reportLayoutData;
    }

    public String getDisplayFlg() {
        checkSpecifiedProperty("displayFlg");
        return _displayFlg;
    }

    public void setDisplayFlg(String displayFlg) {
        registerModifiedProperty("displayFlg");
        _displayFlg = displayFlg;
    }

    public Long getReportId() {
        checkSpecifiedProperty("reportId");
        return _reportId;
    }

    public void setReportId(Long reportId) {
        registerModifiedProperty("reportId");
        _reportId = reportId;
    }

    public String getReportLayoutNm() {
        checkSpecifiedProperty("reportLayoutNm");
        return _reportLayoutNm;
    }

    public void setReportLayoutNm(String reportLayoutNm) {
        registerModifiedProperty("reportLayoutNm");
        _reportLayoutNm = reportLayoutNm;
    }

    public String getAutoPrintTargetFlg() {
        checkSpecifiedProperty("autoPrintTargetFlg");
        return _autoPrintTargetFlg;
    }

    public void setAutoPrintTargetFlg(String autoPrintTargetFlg) {
        registerModifiedProperty("autoPrintTargetFlg");
        _autoPrintTargetFlg = autoPrintTargetFlg;
    }

    public String getUpdatable() {
        checkSpecifiedProperty("updatable");
        return _updatable;
    }

    public void setUpdatable(String updatable) {
        registerModifiedProperty("updatable");
        _updatable = updatable;
    }

    public String getAttribute1() {
        checkSpecifiedProperty("attribute1");
        return _attribute1;
    }

    public void setAttribute1(String attribute1) {
        registerModifiedProperty("attribute1");
        _attribute1 = attribute1;
    }

    public String getAttribute2() {
        checkSpecifiedProperty("attribute2");
        return _attribute2;
    }

    public void setAttribute2(String attribute2) {
        registerModifiedProperty("attribute2");
        _attribute2 = attribute2;
    }

    public String getAttribute3() {
        checkSpecifiedProperty("attribute3");
        return _attribute3;
    }

    public void setAttribute3(String attribute3) {
        registerModifiedProperty("attribute3");
        _attribute3 = attribute3;
    }

    public String getAttribute4() {
        checkSpecifiedProperty("attribute4");
        return _attribute4;
    }

    public void setAttribute4(String attribute4) {
        registerModifiedProperty("attribute4");
        _attribute4 = attribute4;
    }

    public String getAttribute5() {
        checkSpecifiedProperty("attribute5");
        return _attribute5;
    }

    public void setAttribute5(String attribute5) {
        registerModifiedProperty("attribute5");
        _attribute5 = attribute5;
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

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public Long getVersionNo() {
        checkSpecifiedProperty("versionNo");
        return _versionNo;
    }

    public void setVersionNo(Long versionNo) {
        registerModifiedProperty("versionNo");
        _versionNo = versionNo;
    }

    public Long getControlNo() {
        checkSpecifiedProperty("controlNo");
        return _controlNo;
    }

    public void setControlNo(Long controlNo) {
        registerModifiedProperty("controlNo");
        _controlNo = controlNo;
    }

    public String getAddUser() {
        checkSpecifiedProperty("addUser");
        return _addUser;
    }

    public void setAddUser(String addUser) {
        registerModifiedProperty("addUser");
        _addUser = addUser;
    }

    public java.sql.Timestamp getUpdDt() {
        checkSpecifiedProperty("updDt");
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        registerModifiedProperty("updDt");
        _updDt = updDt;
    }

    public String getUpdProcess() {
        checkSpecifiedProperty("updProcess");
        return _updProcess;
    }

    public void setUpdProcess(String updProcess) {
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }

    public String getUpdUser() {
        checkSpecifiedProperty("updUser");
        return _updUser;
    }

    public void setUpdUser(String updUser) {
        registerModifiedProperty("updUser");
        _updUser = updUser;
    }
}
