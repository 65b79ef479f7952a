/*
 * Maps one B_USER row to a DBFlute entity with twelve columns, three optional related entities and
 * three name fields that are not columns. Column setters record the property name through
 * registerModifiedProperty, and column getters pass it to checkSpecifiedProperty. The relation and
 * name accessors skip both calls and just read or write their fields. Equality and hashing use
 * only the user id together with the table name. The string builders list every column in order
 * and add each relation that is set, and the chase methods give callers a non-null related entity
 * even when none was loaded.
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
 * The entity of B_USER.
 */
public class BUser extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key, and the only column compared in doEquals and mixed into doHashCode.
     */
    protected Long _userId;
    protected String _userCd;
    protected String _userNm;
    protected Long _cultureId;
    protected Long _roleGrpId;
    protected String _delFlg;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * These three fields have no checkSpecifiedProperty or registerModifiedProperty calls and are
     * absent from doBuildColumnString. Setting them therefore never marks the entity as modified.
     */
    protected String _cultureNm;
    protected String _roleGrpNm;
    protected String _delFlgNm;
    /**
     * Related entities held by reference. They appear only in the relation strings, never in the
     * column string or in equality.
     */
    protected BCulture _bCulture;
    protected BRoleGrp _bRoleGrp;
    protected BClassDtl _bClassDtlByDelFlg;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_USER";
    }

    public boolean hasPrimaryKeyValue() {
        // A null id means no key; any non-null value counts as present.
        if (_userId == null) { return false; }
        return true;
    }

    public BCulture getBCulture() {
        return _bCulture;
    }

    public void setBCulture(BCulture bCulture) {
        // Stores the reference as given. Passing null clears the relation, after which
        // chaseBCulture falls back to a fresh empty BCulture.
        _bCulture = bCulture;
    }

    public BRoleGrp getBRoleGrp() {
        return _bRoleGrp;
    }

    public void setBRoleGrp(BRoleGrp bRoleGrp) {
        _bRoleGrp = bRoleGrp;
    }

    public BClassDtl getBClassDtlByDelFlg() {
        return _bClassDtlByDelFlg;
    }

    public void setBClassDtlByDelFlg(BClassDtl bClassDtlByDelFlg) {
        _bClassDtlByDelFlg = bClassDtlByDelFlg;
    }

    /**
     * @return The related entity, or an empty one when the relation is not there. (NotNull)
     */
    public BClassDtl chaseBClassDtlByDelFlg() {
        // The fallback is created on every call and never stored in _bClassDtlByDelFlg. Changes
        // made to it are not kept on this user, and two calls with no relation return two
        // different objects.
        return getBClassDtlByDelFlg() != null ? getBClassDtlByDelFlg() : new BClassDtl();
    }

    /**
     * @return The related entity, or an empty one when the relation is not there. (NotNull)
     */
    public BCulture chaseBCulture() {
        // Same fallback as above: a new BCulture is built on each call while _bCulture stays null.
        return getBCulture() != null ? getBCulture() : new BCulture();
    }

    /**
     * @return The related entity, or an empty one when the relation is not there. (NotNull)
     */
    public BRoleGrp chaseBRoleGrp() {
        // A new BRoleGrp is returned each time _bRoleGrp is null, and the field is left unchanged.
        return getBRoleGrp() != null ? getBRoleGrp() : new BRoleGrp();
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BUser) {
            BUser other = (BUser)obj;
            // Only the ids are compared, so users that differ in code or name but share an id are
            // equal. Any object that is not a BUser, null included, fails instanceof and yields
            // false.
            if (!xSV(_userId, other._userId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // The table name is hashed first and then the id, matching the single key column that
        // doEquals compares.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _userId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Each relation that is set adds the separator li and then its rendered form, in the fixed
        // order culture, role group, class detail. Unset relations add nothing, so with none
        // loaded the result is empty.
        if (_bCulture != null) { sb.append(li).append(xbRDS(_bCulture, "BCulture")); }
        if (_bRoleGrp != null) { sb.append(li).append(xbRDS(_bRoleGrp, "BRoleGrp")); }
        if (_bClassDtlByDelFlg != null) { sb.append(li).append(xbRDS(_bClassDtlByDelFlg, "BClassDtlByDelFlg")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_userId));
        sb.append(dm).append(xfND(_userCd));
        sb.append(dm).append(xfND(_userNm));
        sb.append(dm).append(xfND(_cultureId));
        sb.append(dm).append(xfND(_roleGrpId));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Strips the delimiter that the first append put in front. With dm "," and a user id of 7
        // and a code "A", ",7,A,..." becomes "7,A,..." and is then wrapped as "{7,A,...}".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Only the relation names are listed here, not their contents.
        if (_bCulture != null) { sb.append(dm).append("BCulture"); }
        if (_bRoleGrp != null) { sb.append(dm).append("BRoleGrp"); }
        if (_bClassDtlByDelFlg != null) { sb.append(dm).append("BClassDtlByDelFlg"); }
        // With dm "," and only culture and role group set, ",BCulture,BRoleGrp" becomes
        // "(BCulture,BRoleGrp)". With no relation set the builder stays empty, the test fails and
        // an empty string is returned.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BUser clone() {
        // Narrows the superclass copy to BUser for callers.
        return (BUser)super.clone();
    }

    public Long getUserId() {
        // The name passed to checkSpecifiedProperty matches the one the setter registers.
        checkSpecifiedProperty("userId");
        return _userId;
    }

    public void setUserId(Long userId) {
        // The name is registered before the assignment with no comparison to the old value, so
        // null or an unchanged value is still recorded as modified.
        registerModifiedProperty("userId");
        _userId = userId;
    }

    public String getUserCd() {
        checkSpecifiedProperty("userCd");
        return _userCd;
    }

    public void setUserCd(String userCd) {
        registerModifiedProperty("userCd");
        _userCd = userCd;
    }

    public String getUserNm() {
        checkSpecifiedProperty("userNm");
        return _userNm;
    }

    public void setUserNm(String userNm) {
        registerModifiedProperty("userNm");
        _userNm = userNm;
    }

    public Long getCultureId() {
        checkSpecifiedProperty("cultureId");
        return _cultureId;
    }

    public void setCultureId(Long cultureId) {
        // Updating this id does not touch _bCulture; the value and the held related entity are
        // kept separately and can disagree.
        registerModifiedProperty("cultureId");
        _cultureId = cultureId;
    }

    public Long getRoleGrpId() {
        checkSpecifiedProperty("roleGrpId");
        return _roleGrpId;
    }

    public void setRoleGrpId(Long roleGrpId) {
        // Likewise, _bRoleGrp is not changed when this id is set.
        registerModifiedProperty("roleGrpId");
        _roleGrpId = roleGrpId;
    }

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        // Setting the flag leaves _bClassDtlByDelFlg and _delFlgNm as they were.
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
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
     * @return The value of cultureNm, which is not a column (e.g. a search condition or a display value).
     */
    public String getCultureNm() {
        // Returns the field directly with no checkSpecifiedProperty call, unlike the column
        // getters.
        return _cultureNm;
    }

    public void setCultureNm(String cultureNm) {
        // Nothing is registered as modified here.
        _cultureNm = cultureNm;
    }

    /**
     * @return The value of roleGrpNm, which is not a column (e.g. a search condition or a display value).
     */
    public String getRoleGrpNm() {
        return _roleGrpNm;
    }

    public void setRoleGrpNm(String roleGrpNm) {
        // Like the other name fields, this plain assignment registers nothing.
        _roleGrpNm = roleGrpNm;
    }

    /**
     * @return The value of delFlgNm, which is not a column (e.g. a search condition or a display value).
     */
    public String getDelFlgNm() {
        return _delFlgNm;
    }

    public void setDelFlgNm(String delFlgNm) {
        // The last name field, stored the same way with no tracking call.
        _delFlgNm = delFlgNm;
    }
}
