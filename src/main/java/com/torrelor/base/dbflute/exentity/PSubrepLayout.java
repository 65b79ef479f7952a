/*
 * Holds one P_SUBREP_LAYOUT row as a mutable entity built on DBFlute's AbstractEntity, with one
 * field per column plus an optional PReportLayout that callers attach. Column getters pass the
 * property name to checkSpecifiedProperty before returning, and column setters pass it to
 * registerModifiedProperty before storing, so each string literal must match its property.
 * Identity rests only on the subrepLayoutId key: doEquals compares it, doHashCode mixes it with
 * the table name, and hasPrimaryKeyValue tests it for null. The do-build methods turn the columns
 * and any attached relation into text for the base class.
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
 * The entity of P_SUBREP_LAYOUT.
 */
public class PSubrepLayout extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key; it is the only column that equality, hashing and hasPrimaryKeyValue read, so
     * two instances with the same id match even when every other column differs.
     */
    protected Long _subrepLayoutId;
    protected String _subrepLayoutData;
    protected java.sql.Timestamp _addDt;
    protected String _addProcess;
    protected String _delFlg;
    protected Long _versionNo;
    /**
     * Foreign key kept apart from _pReportLayout; setting one never updates the other, so callers
     * keep them consistent.
     */
    protected Long _reportLayoutId;
    protected Long _controlNo;
    protected String _addUser;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Related entity, null until setPReportLayout is called; whether it is null decides if the
     * relation strings mention it.
     */
    protected PReportLayout _pReportLayout;

    /**
     * Metadata is looked up by the name asTableDbName returns, so that literal must match the name
     * the metadata is registered under.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_SUBREP_LAYOUT";
    }

    public boolean hasPrimaryKeyValue() {
        // Reads the field directly, bypassing checkSpecifiedProperty; any non-null id counts, and
        // the other columns play no part.
        if (_subrepLayoutId == null) { return false; }
        return true;
    }

    public PReportLayout getPReportLayout() {
        return _pReportLayout;
    }

    /**
     * Unlike the column setters, this registers no modified property, so attaching a relation
     * leaves the modified-property set unchanged.
     */
    public void setPReportLayout(PReportLayout pReportLayout) {
        _pReportLayout = pReportLayout;
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof PSubrepLayout) {
            PSubrepLayout other = (PSubrepLayout)obj;
            // Only the key is compared; two instances with different layout data but the same id
            // are equal.
            if (!xSV(_subrepLayoutId, other._subrepLayoutId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // The table name goes in before the key, so the hash depends on both the table and the id.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _subrepLayoutId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_pReportLayout != null) { sb.append(li).append(xbRDS(_pReportLayout, "PReportLayout")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Columns are emitted in field-declaration order, each preceded by dm; with dm "," the
        // builder holds ",a,b,...", where a and b are the xfND renderings.
        sb.append(dm).append(xfND(_subrepLayoutId));
        sb.append(dm).append(xfND(_subrepLayoutData));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_versionNo));
        sb.append(dm).append(xfND(_reportLayoutId));
        sb.append(dm).append(xfND(_controlNo));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        if (sb.length() > dm.length()) {
            // Removes only the leading delimiter, turning ",a,b" into "a,b"; with an empty dm
            // nothing is deleted.
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // With the relation attached and dm ", " the result is "(PReportLayout)"; without it the
        // builder stays empty and an empty string comes back without parentheses.
        if (_pReportLayout != null) { sb.append(dm).append("PReportLayout"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PSubrepLayout clone() {
        // Narrows the base-class copy to this type so callers need no cast.
        return (PSubrepLayout)super.clone();
    }

    public Long getSubrepLayoutId() {
        // Each getter checks the literal property name before returning the field, and each setter
        // registers the same literal before assigning, so renaming a property means changing both
        // strings.
        checkSpecifiedProperty("subrepLayoutId");
        return _subrepLayoutId;
    }

    public void setSubrepLayoutId(Long subrepLayoutId) {
        registerModifiedProperty("subrepLayoutId");
        _subrepLayoutId = subrepLayoutId;
    }

    public String getSubrepLayoutData() {
        checkSpecifiedProperty("subrepLayoutData");
        return _subrepLayoutData;
    }

    public void setSubrepLayoutData(String subrepLayoutData) {
        registerModifiedProperty("subrepLayoutData");
        _subrepLayoutData = subrepLayoutData;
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

    public Long getReportLayoutId() {
        checkSpecifiedProperty("reportLayoutId");
        return _reportLayoutId;
    }

    public void setReportLayoutId(Long reportLayoutId) {
        registerModifiedProperty("reportLayoutId");
        _reportLayoutId = reportLayoutId;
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
