/*
 * Holds one row of B_ROLE as a DBFlute entity together with two loaded relations: a single VDict
 * and a list of BRoleGrpDtl rows. Column getters run the base class's specified-property check and
 * column setters register the property as modified. Relation accessors and the non-column dictName
 * read and write their fields directly, without either step. Equality and hashing use only the
 * table name and _roleId. The string builders include a relation only when its field is non-null,
 * so the lazily created detail list shows up once its getter has been called, even when it is
 * empty.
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
 * The entity of B_ROLE.
 */
public class BRole extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    protected Long _roleId;
    protected String _roleCd;
    protected Long _dictId;
    /**
     * Delete flag held as a String and stored exactly as given; this class gives no meaning to its
     * values.
     */
    protected String _delFlg;
    protected String _roleNm;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Not a table column: it is left out of doBuildColumnString, and its accessors skip property
     * tracking.
     */
    protected String _dictName;
    /**
     * Related entities filled by a select; they play no part in equality or hashing.
     */
    protected VDict _vDict;
    protected List<BRoleGrpDtl> _bRoleGrpDtlList;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_ROLE";
    }

    public boolean hasPrimaryKeyValue() {
        if (_roleId == null) { return false; }
        return true;
    }

    public VDict getVDict() {
        // No specified-property check: a relation that was not loaded simply reads as null.
        return _vDict;
    }

    public void setVDict(VDict vDict) {
        _vDict = vDict;
    }

    public List<BRoleGrpDtl> getBRoleGrpDtlList() {
        // Created on first access and kept, so this never returns null and callers can add to it
        // directly; from then on the relation builders treat the relation as present.
        if (_bRoleGrpDtlList == null) { _bRoleGrpDtlList = new ArrayList<BRoleGrpDtl>(); }
        return _bRoleGrpDtlList;
    }

    public void setBRoleGrpDtlList(List<BRoleGrpDtl> bRoleGrpDtlList) {
        // Stores the given list as it is; passing null makes the next getter call create a fresh
        // empty list.
        _bRoleGrpDtlList = bRoleGrpDtlList;
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BRole) {
            BRole other = (BRole)obj;
            // Related entities are ignored, so a role equals the role with the same id loaded
            // without relations.
            if (!xSV(_roleId, other._roleId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _roleId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Each present relation goes in its own segment after li; null elements of the list are
        // skipped.
        if (_vDict != null) { sb.append(li).append(xbRDS(_vDict, "VDict")); }
        if (_bRoleGrpDtlList != null) { for (BRoleGrpDtl et : _bRoleGrpDtlList) { if (et != null) { sb.append(li).append(xbRDS(et, "BRoleGrpDtlList")); } } }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Only the eleven table columns appear, in field order; the related entities and dictName
        // are not included.
        sb.append(dm).append(xfND(_roleId));
        sb.append(dm).append(xfND(_roleCd));
        sb.append(dm).append(xfND(_dictId));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_roleNm));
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
        // Only relation names are listed, not their contents: with both present and dm ", ", the
        // builder goes from ", VDict, BRoleGrpDtlList" to "(VDict, BRoleGrpDtlList)".
        if (_vDict != null) { sb.append(dm).append("VDict"); }
        if (_bRoleGrpDtlList != null) { sb.append(dm).append("BRoleGrpDtlList"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BRole clone() {
        return (BRole)super.clone();
    }

    public Long getRoleId() {
        checkSpecifiedProperty("roleId");
        return _roleId;
    }

    public void setRoleId(Long roleId) {
        registerModifiedProperty("roleId");
        _roleId = roleId;
    }

    public String getRoleCd() {
        checkSpecifiedProperty("roleCd");
        return _roleCd;
    }

    public void setRoleCd(String roleCd) {
        registerModifiedProperty("roleCd");
        _roleCd = roleCd;
    }

    public Long getDictId() {
        checkSpecifiedProperty("dictId");
        return _dictId;
    }

    public void setDictId(Long dictId) {
        // Sets the column value only; a VDict that is already loaded is neither replaced nor
        // cleared.
        registerModifiedProperty("dictId");
        _dictId = dictId;
    }

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public String getRoleNm() {
        checkSpecifiedProperty("roleNm");
        return _roleNm;
    }

    public void setRoleNm(String roleNm) {
        registerModifiedProperty("roleNm");
        _roleNm = roleNm;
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
        // Plain assignment with no modified mark, so this value never counts as a changed column.
        _dictName = dictName;
    }
}
