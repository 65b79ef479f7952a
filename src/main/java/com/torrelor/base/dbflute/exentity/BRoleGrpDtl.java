/*
 * Holds one row of B_ROLE_GRP_DTL as a DBFlute entity; the row links a role and a role group
 * through its _roleId and _roleGrpId columns and carries an _applyOrder value. Column getters run
 * the base class's specified-property check and setters register the modified property, while the
 * BRole and BRoleGrp relation fields are read and written directly. chaseBRoleGrp returns the
 * loaded group or a new empty one. Equality and hashing use only the table name and _roleGrpDtlId,
 * so two rows for the same role and group but with different ids are distinct.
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
 * The entity of B_ROLE_GRP_DTL.
 */
public class BRoleGrpDtl extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    protected Long _roleGrpDtlId;
    protected Long _roleId;
    /**
     * Plain Long stored as given; this class neither sorts by it nor checks its range.
     */
    protected Long _applyOrder;
    protected Long _roleGrpId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Relations matching the _roleId and _roleGrpId columns; setting a relation does not change
     * the column, and neither relation takes part in equality.
     */
    protected BRole _bRole;
    protected BRoleGrp _bRoleGrp;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_ROLE_GRP_DTL";
    }

    public boolean hasPrimaryKeyValue() {
        if (_roleGrpDtlId == null) { return false; }
        return true;
    }

    public BRole getBRole() {
        // Null when the role was not loaded; no property check applies.
        return _bRole;
    }

    public void setBRole(BRole bRole) {
        _bRole = bRole;
    }

    public BRoleGrp getBRoleGrp() {
        return _bRoleGrp;
    }

    public void setBRoleGrp(BRoleGrp bRoleGrp) {
        _bRoleGrp = bRoleGrp;
    }

    /**
     * @return The related entity, or an empty one when the relation is not there. (NotNull)
     */
    public BRoleGrp chaseBRoleGrp() {
        // A fresh empty BRoleGrp is created on each call when the relation is missing and is not
        // kept, so changes to it are lost; BRole has no such helper, so getBRole can return null.
        return getBRoleGrp() != null ? getBRoleGrp() : new BRoleGrp();
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BRoleGrpDtl) {
            BRoleGrpDtl other = (BRoleGrpDtl)obj;
            // Only the detail id counts; the role and group ids are not compared.
            if (!xSV(_roleGrpDtlId, other._roleGrpDtlId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Table name and detail id only, matching doEquals.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _roleGrpDtlId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Renders each loaded relation after li; nothing is added for a missing one, so a detail
        // with no relations yields an empty string.
        if (_bRole != null) { sb.append(li).append(xbRDS(_bRole, "BRole")); }
        if (_bRoleGrp != null) { sb.append(li).append(xbRDS(_bRoleGrp, "BRoleGrp")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_roleGrpDtlId));
        sb.append(dm).append(xfND(_roleId));
        sb.append(dm).append(xfND(_applyOrder));
        sb.append(dm).append(xfND(_roleGrpId));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Drops the leading dm before wrapping in braces: with dm ", ", ", 7, 3" becomes "7, 3"
        // and then "{7, 3}".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bRole != null) { sb.append(dm).append("BRole"); }
        if (_bRoleGrp != null) { sb.append(dm).append("BRoleGrp"); }
        // Lists only relation names: with just BRole loaded, the builder holds dm followed by
        // "BRole", so the result is "(BRole)" whatever dm is; with no relations loaded it is
        // empty.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BRoleGrpDtl clone() {
        return (BRoleGrpDtl)super.clone();
    }

    public Long getRoleGrpDtlId() {
        checkSpecifiedProperty("roleGrpDtlId");
        return _roleGrpDtlId;
    }

    public void setRoleGrpDtlId(Long roleGrpDtlId) {
        registerModifiedProperty("roleGrpDtlId");
        _roleGrpDtlId = roleGrpDtlId;
    }

    public Long getRoleId() {
        checkSpecifiedProperty("roleId");
        return _roleId;
    }

    public void setRoleId(Long roleId) {
        // Changing the column leaves any loaded _bRole untouched.
        registerModifiedProperty("roleId");
        _roleId = roleId;
    }

    public Long getApplyOrder() {
        checkSpecifiedProperty("applyOrder");
        return _applyOrder;
    }

    public void setApplyOrder(Long applyOrder) {
        // Registered as modified like the other columns; this class keeps no ordering among
        // details.
        registerModifiedProperty("applyOrder");
        _applyOrder = applyOrder;
    }

    public Long getRoleGrpId() {
        checkSpecifiedProperty("roleGrpId");
        return _roleGrpId;
    }

    public void setRoleGrpId(Long roleGrpId) {
        // Changing the group id does not replace or clear a loaded _bRoleGrp, nor what
        // chaseBRoleGrp returns.
        registerModifiedProperty("roleGrpId");
        _roleGrpId = roleGrpId;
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
        // As everywhere in this class, the modified mark is recorded before the assignment.
        _updProcess = updProcess;
    }
}
