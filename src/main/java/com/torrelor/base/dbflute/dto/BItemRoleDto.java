/*
 * Holds one role's settings for one item, keyed by _itemRoleId. It refers to a role by _roleId and
 * _roleCd and to an item by _itemId and _bItem, and also holds visible and editable values, a
 * screen code and audit stamps. All members only store and return values.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_ITEM_ROLE.
 */
public class BItemRoleDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _itemRoleId;
    protected Long _roleId;
    /**
     * These values are independent of BItemDto's _visible, _roleItemVisible and related fields,
     * and nothing in either class copies values between them.
     */
    protected String _visible;
    protected String _editable;
    protected Long _itemId;
    /**
     * _roleCd and _roleId are stored separately, and neither setter looks up or changes the other.
     */
    protected String _roleCd;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * _screenCd is a plain String and is not derived from _bItem or from that item's screen link.
     */
    protected String _screenCd;
    /**
     * _bItem and _itemId are set independently. Neither setter updates the other field or adds
     * this role to the item's _bItemRoleList.
     */
    protected BItemDto _bItem;

    public Long getItemRoleId() {
        return _itemRoleId;
    }

    public void setItemRoleId(Long itemRoleId) {
        _itemRoleId = itemRoleId;
    }

    public Long getRoleId() {
        return _roleId;
    }

    public void setRoleId(Long roleId) {
        _roleId = roleId;
    }

    public String getVisible() {
        return _visible;
    }

    public void setVisible(String visible) {
        _visible = visible;
    }

    public String getEditable() {
        return _editable;
    }

    public void setEditable(String editable) {
        _editable = editable;
    }

    public Long getItemId() {
        return _itemId;
    }

    public void setItemId(Long itemId) {
        _itemId = itemId;
    }

    public String getRoleCd() {
        return _roleCd;
    }

    public void setRoleCd(String roleCd) {
        _roleCd = roleCd;
    }

    public java.sql.Timestamp getAddDt() {
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        _addDt = addDt;
    }

    public String getAddUser() {
        return _addUser;
    }

    public void setAddUser(String addUser) {
        _addUser = addUser;
    }

    public String getAddProcess() {
        return _addProcess;
    }

    public void setAddProcess(String addProcess) {
        _addProcess = addProcess;
    }

    public java.sql.Timestamp getUpdDt() {
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        _updDt = updDt;
    }

    public String getUpdUser() {
        return _updUser;
    }

    public void setUpdUser(String updUser) {
        _updUser = updUser;
    }

    public String getUpdProcess() {
        return _updProcess;
    }

    public void setUpdProcess(String updProcess) {
        _updProcess = updProcess;
    }

    public String getScreenCd() {
        return _screenCd;
    }

    public void setScreenCd(String screenCd) {
        _screenCd = screenCd;
    }

    public BItemDto getBItem() {
        return _bItem;
    }

    public void setBItem(BItemDto bItem) {
        _bItem = bItem;
    }
}
