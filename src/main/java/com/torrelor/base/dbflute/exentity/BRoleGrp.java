/*
 * Holds one row of B_ROLE_GRP as a DBFlute entity with two optional related entities: a VDict, and
 * a BClassDtl reached through the role control class column. Column getters run the base class's
 * specified-property check and setters register the modified property, while the relation
 * accessors and the non-column dictName use their fields directly. chaseVDict gives callers a
 * non-null VDict to read from. The string builders name or render only the relations that are set,
 * and equality and hashing rest solely on the table name and _roleGrpId.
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
 * The entity of B_ROLE_GRP.
 */
public class BRoleGrp extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    protected Long _roleGrpId;
    protected String _roleGrpCd;
    /**
     * Column value matching the _bClassDtlByRoleControlClass relation; the two are set separately
     * and this class never brings them into line.
     */
    protected String _roleControlClass;
    protected Long _dictId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Not a table column: excluded from the column string and from property tracking.
     */
    protected String _dictName;
    protected VDict _vDict;
    protected BClassDtl _bClassDtlByRoleControlClass;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_ROLE_GRP";
    }

    public boolean hasPrimaryKeyValue() {
        if (_roleGrpId == null) { return false; }
        return true;
    }

    public VDict getVDict() {
        return _vDict;
    }

    public void setVDict(VDict vDict) {
        _vDict = vDict;
    }

    public BClassDtl getBClassDtlByRoleControlClass() {
        // Returns null when the relation was not loaded; no property check applies.
        return _bClassDtlByRoleControlClass;
    }

    public void setBClassDtlByRoleControlClass(BClassDtl bClassDtlByRoleControlClass) {
        _bClassDtlByRoleControlClass = bClassDtlByRoleControlClass;
    }

    /**
     * @return The related entity, or an empty one when the relation is not there. (NotNull)
     */
    public VDict chaseVDict() {
        // The empty VDict is made afresh on each call and never stored, so values set on it are
        // lost and the next call returns another new instance.
        return getVDict() != null ? getVDict() : new VDict();
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BRoleGrp) {
            BRoleGrp other = (BRoleGrp)obj;
            // Relations and dictName do not affect equality, only the group id does.
            if (!xSV(_roleGrpId, other._roleGrpId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Table name plus id, matching the single field compared in doEquals.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _roleGrpId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_vDict != null) { sb.append(li).append(xbRDS(_vDict, "VDict")); }
        // Each set relation is rendered under its property name in its own segment after li; an
        // unset one adds nothing.
        if (_bClassDtlByRoleControlClass != null) { sb.append(li).append(xbRDS(_bClassDtlByRoleControlClass, "BClassDtlByRoleControlClass")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_roleGrpId));
        sb.append(dm).append(xfND(_roleGrpCd));
        // Only the column value is rendered here, not the related BClassDtl.
        sb.append(dm).append(xfND(_roleControlClass));
        sb.append(dm).append(xfND(_dictId));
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
        if (_vDict != null) { sb.append(dm).append("VDict"); }
        // With only the BClassDtl relation set and dm ", ", the builder holds ",
        // BClassDtlByRoleControlClass" and ends as "(BClassDtlByRoleControlClass)"; with neither
        // relation set it stays empty.
        if (_bClassDtlByRoleControlClass != null) { sb.append(dm).append("BClassDtlByRoleControlClass"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BRoleGrp clone() {
        return (BRoleGrp)super.clone();
    }

    public Long getRoleGrpId() {
        checkSpecifiedProperty("roleGrpId");
        return _roleGrpId;
    }

    public void setRoleGrpId(Long roleGrpId) {
        registerModifiedProperty("roleGrpId");
        _roleGrpId = roleGrpId;
    }

    public String getRoleGrpCd() {
        checkSpecifiedProperty("roleGrpCd");
        return _roleGrpCd;
    }

    public void setRoleGrpCd(String roleGrpCd) {
        registerModifiedProperty("roleGrpCd");
        _roleGrpCd = roleGrpCd;
    }

    public String getRoleControlClass() {
        checkSpecifiedProperty("roleControlClass");
        return _roleControlClass;
    }

    public void setRoleControlClass(String roleControlClass) {
        // Changing this column neither updates nor clears a BClassDtl that is already loaded.
        registerModifiedProperty("roleControlClass");
        _roleControlClass = roleControlClass;
    }

    public Long getDictId() {
        checkSpecifiedProperty("dictId");
        return _dictId;
    }

    public void setDictId(Long dictId) {
        // Likewise, the loaded VDict is not touched when the dict id changes.
        registerModifiedProperty("dictId");
        _dictId = dictId;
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

    /**
     * @return The value of dictName, which is not a column (e.g. a search condition or a display value).
     */
    public String getDictName() {
        return _dictName;
    }

    public void setDictName(String dictName) {
        // No modified mark, so this value never counts as a changed column.
        _dictName = dictName;
    }
}
