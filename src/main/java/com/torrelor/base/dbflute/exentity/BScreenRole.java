/*
 * Holds one B_SCREEN_ROLE row as a DBFlute entity whose column accessors pass their property names
 * to the inherited specified-property and modified-property checks. It carries one parent relation
 * to a BScreen, which is set independently of the _screenId column field. A helper reads the
 * visible flag as a boolean. Equality and hashing use the screen-role ID only, and the string
 * builders render the columns and the single relation for display.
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
 * The entity of B_SCREEN_ROLE.
 */
public class BScreenRole extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key; the only field read by hasPrimaryKeyValue, doEquals and doHashCode.
     */
    protected Long _screenRoleId;
    protected String _visible;
    /**
     * Column value kept apart from _bScreen; setting one leaves the other unchanged.
     */
    protected Long _screenId;
    protected Long _roleId;
    protected Long _versionNo;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected BScreen _bScreen;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_SCREEN_ROLE";
    }

    public boolean hasPrimaryKeyValue() {
        if (_screenRoleId == null) { return false; }
        return true;
    }

    /**
     * True only when the visible column holds exactly "1"; null, "0" or " 1" all give false. It
     * reads through getVisible, so it runs the same checkSpecifiedProperty call as that getter.
     */
    public boolean isVisible$1() {
        return "1".equals(getVisible());
    }

    public BScreen getBScreen() {
        return _bScreen;
    }

    /**
     * Registers no modified property, so assigning the parent screen marks no column as changed.
     */
    public void setBScreen(BScreen bScreen) {
        _bScreen = bScreen;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Only the screen-role ID matters, so rows with ID 7 are equal here even if their role IDs
        // differ.
        if (obj instanceof BScreenRole) {
            BScreenRole other = (BScreenRole)obj;
            if (!xSV(_screenRoleId, other._screenRoleId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // The table name goes into the hash along with the key, so the result depends on both.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _screenRoleId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Renders the parent screen after the li prefix only when it has been set.
        if (_bScreen != null) { sb.append(li).append(xbRDS(_bScreen, "BScreen")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Each value gets a leading delimiter. The block below removes the first one and braces
        // wrap the rest, so ",7,1,3..." becomes "{7,1,3...}".
        sb.append(dm).append(xfND(_screenRoleId));
        sb.append(dm).append(xfND(_visible));
        sb.append(dm).append(xfND(_screenId));
        sb.append(dm).append(xfND(_roleId));
        sb.append(dm).append(xfND(_versionNo));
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
        if (_bScreen != null) { sb.append(dm).append("BScreen"); }
        // With the parent set and dm ",", the text ",BScreen" becomes "(BScreen)"; with no parent
        // the method returns an empty string.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BScreenRole clone() {
        // Covariant override, so callers get a BScreenRole without casting.
        return (BScreenRole)super.clone();
    }

    public Long getScreenRoleId() {
        checkSpecifiedProperty("screenRoleId");
        return _screenRoleId;
    }

    public void setScreenRoleId(Long screenRoleId) {
        // The literal must match the property name the inherited tracking expects. Each setter
        // records its name before storing, even for null or an unchanged value.
        registerModifiedProperty("screenRoleId");
        _screenRoleId = screenRoleId;
    }

    public String getVisible() {
        checkSpecifiedProperty("visible");
        return _visible;
    }

    public void setVisible(String visible) {
        registerModifiedProperty("visible");
        _visible = visible;
    }

    public Long getScreenId() {
        checkSpecifiedProperty("screenId");
        return _screenId;
    }

    public void setScreenId(Long screenId) {
        registerModifiedProperty("screenId");
        _screenId = screenId;
    }

    public Long getRoleId() {
        checkSpecifiedProperty("roleId");
        return _roleId;
    }

    public void setRoleId(Long roleId) {
        registerModifiedProperty("roleId");
        _roleId = roleId;
    }

    public Long getVersionNo() {
        checkSpecifiedProperty("versionNo");
        return _versionNo;
    }

    /**
     * The version number is stored like any other column; nothing in this class increments or
     * compares it.
     */
    public void setVersionNo(Long versionNo) {
        registerModifiedProperty("versionNo");
        _versionNo = versionNo;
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
}
