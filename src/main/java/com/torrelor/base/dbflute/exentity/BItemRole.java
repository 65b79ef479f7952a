/*
 * Holds one B_ITEM_ROLE row in memory as a DBFlute entity. Each column setter records the property
 * through the inherited modified-property register, and each column getter runs the inherited
 * specified-property check before returning the field. Equality, hashing and the primary-key test
 * use only the table name and _itemRoleId, so two instances with the same key are equal whatever
 * their other columns hold. The loaded BItem and the screenCd value are kept beside the columns,
 * but their accessors do no tracking or checking.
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
 * The entity of B_ITEM_ROLE.
 */
public class BItemRole extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary-key field, and the one field that doEquals, doHashCode and hasPrimaryKeyValue
     * consult.
     */
    protected Long _itemRoleId;
    protected Long _roleId;
    protected String _visible;
    protected String _editable;
    protected Long _itemId;
    protected String _roleCd;
    /**
     * The audit columns come last in field order and also come last in the doBuildColumnString
     * output.
     */
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Not a column: its accessors skip both the specified check and the modified register, and
     * doBuildColumnString leaves it out.
     */
    protected String _screenCd;
    /**
     * Related item, or null when none was set. Only a non-null value makes it appear in the two
     * relation strings.
     */
    protected BItem _bItem;

    /**
     * Looks up the metadata by the literal name from asTableDbName, so that string must match the
     * name the metadata is registered under.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_ITEM_ROLE";
    }

    /**
     * Only a null key counts as missing; any other value, zero included, gives true.
     */
    public boolean hasPrimaryKeyValue() {
        if (_itemRoleId == null) { return false; }
        return true;
    }

    public BItem getBItem() {
        return _bItem;
    }

    public void setBItem(BItem bItem) {
        _bItem = bItem;
    }

    /**
     * Equality rests on the key alone. Another BItemRole with the same _itemRoleId but a different
     * _roleId is equal, and an object of any other class is not.
     */
    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BItemRole) {
            BItemRole other = (BItemRole)obj;
            if (!xSV(_itemRoleId, other._itemRoleId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Mixes in the table name and then the key, matching doEquals, which also compares only the
     * key.
     */
    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _itemRoleId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Adds the related item's text after the line prefix only when it was loaded. With no item
        // the result is an empty string.
        if (_bItem != null) { sb.append(li).append(xbRDS(_bItem, "BItem")); }
        return sb.toString();
    }

    /**
     * Puts the delimiter before every value, removes the first one, then wraps the result in
     * braces. With dm ", " and values a, b, c the buffer goes ", a, b, c" to "a, b, c" to "{a, b,
     * c}". Field order here sets output order.
     */
    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_itemRoleId));
        sb.append(dm).append(xfND(_roleId));
        sb.append(dm).append(xfND(_visible));
        sb.append(dm).append(xfND(_editable));
        sb.append(dm).append(xfND(_itemId));
        sb.append(dm).append(xfND(_roleCd));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Strips only the leading delimiter, and only when the buffer holds more than that
        // delimiter.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    /**
     * Lists the names of loaded relations in parentheses: "(BItem)" when _bItem is set, or an
     * empty string when it is null.
     */
    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bItem != null) { sb.append(dm).append("BItem"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    /**
     * Narrows the inherited clone to this type so callers need no cast.
     */
    @Override
    public BItemRole clone() {
        return (BItemRole)super.clone();
    }

    /**
     * Column getters below follow this pattern: the inherited specified-property check runs first,
     * then the raw field is returned.
     */
    public Long getItemRoleId() {
        checkSpecifiedProperty("itemRoleId");
        return _itemRoleId;
    }

    /**
     * Column setters below register the property name before assigning. The call is made on every
     * set, whatever the value, and assigning the field directly would skip it.
     */
    public void setItemRoleId(Long itemRoleId) {
        registerModifiedProperty("itemRoleId");
        _itemRoleId = itemRoleId;
    }

    public Long getRoleId() {
        checkSpecifiedProperty("roleId");
        return _roleId;
    }

    public void setRoleId(Long roleId) {
        registerModifiedProperty("roleId");
        _roleId = roleId;
    }

    public String getVisible() {
        checkSpecifiedProperty("visible");
        return _visible;
    }

    public void setVisible(String visible) {
        registerModifiedProperty("visible");
        _visible = visible;
    }

    public String getEditable() {
        checkSpecifiedProperty("editable");
        return _editable;
    }

    public void setEditable(String editable) {
        registerModifiedProperty("editable");
        _editable = editable;
    }

    public Long getItemId() {
        checkSpecifiedProperty("itemId");
        return _itemId;
    }

    public void setItemId(Long itemId) {
        registerModifiedProperty("itemId");
        _itemId = itemId;
    }

    public String getRoleCd() {
        checkSpecifiedProperty("roleCd");
        return _roleCd;
    }

    public void setRoleCd(String roleCd) {
        registerModifiedProperty("roleCd");
        _roleCd = roleCd;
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
     * @return The value of screenCd, which is not a column (e.g. a search condition or a display value).
     */
    public String getScreenCd() {
        return _screenCd;
    }

    /**
     * A plain assignment with nothing registered, so a change here is not recorded as a modified
     * property.
     */
    public void setScreenCd(String screenCd) {
        _screenCd = screenCd;
    }
}
