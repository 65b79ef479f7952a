/*
 * Describes one item keyed by _itemId and _itemCd, tied to a screen through _screenId and to a
 * dictionary entry through _dictId. It carries visible, editable and necessary values under three
 * sets of names: plain, roleItem-prefixed and screenItem-prefixed. It can also hold the linked
 * screen, a VDictDto, two BClassDtlDto objects, at most one BItemValidDto and a list of
 * BItemRoleDto. No method combines these values into one answer, so callers choose which one
 * applies. The role list getter is the one method with logic: it creates an empty list on first
 * access.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The simple DTO of B_ITEM.
 */
public class BItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _itemId;
    protected String _delFlg;
    /**
     * Each of these fields is a String, so any value or null is accepted; the class does not limit
     * them to a fixed set.
     */
    protected String _visible;
    protected String _editable;
    protected String _necessary;
    protected String _itemCd;
    /**
     * _screenId and _dictId are raw keys. Setting them does not replace _bScreen or _vDict, and
     * setting a linked object does not update the key.
     */
    protected Long _screenId;
    protected Long _dictId;
    protected String _itemType;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * The roleItem and screenItem values are independent fields, not views over _visible,
     * _editable, _necessary or _bItemRoleList, and nothing here keeps them in step.
     */
    protected String _roleItemVisible;
    protected String _roleItemEditable;
    protected String _screenItemVisible;
    protected String _screenItemEditable;
    protected String _screenItemNecessary;
    protected VDictDto _vDict;
    protected BScreenDto _bScreen;
    /**
     * These are two separate fields of the same type with separate setters. They may hold the same
     * instance, different instances or null, each independently of the other.
     */
    protected BClassDtlDto _bClassDtlByVisible;
    protected BClassDtlDto _bClassDtlByEditable;
    protected BItemValidDto _bItemValidAsOne;
    /**
     * Serializing this DTO writes every BItemRoleDto in the list. A role whose _bItem points back
     * here is restored as a reference to this same object.
     */
    protected List<BItemRoleDto> _bItemRoleList;

    public Long getItemId() {
        return _itemId;
    }

    public void setItemId(Long itemId) {
        _itemId = itemId;
    }

    public String getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        _delFlg = delFlg;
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

    public String getNecessary() {
        return _necessary;
    }

    public void setNecessary(String necessary) {
        _necessary = necessary;
    }

    public String getItemCd() {
        return _itemCd;
    }

    public void setItemCd(String itemCd) {
        _itemCd = itemCd;
    }

    public Long getScreenId() {
        return _screenId;
    }

    public void setScreenId(Long screenId) {
        _screenId = screenId;
    }

    public Long getDictId() {
        return _dictId;
    }

    public void setDictId(Long dictId) {
        _dictId = dictId;
    }

    public String getItemType() {
        return _itemType;
    }

    public void setItemType(String itemType) {
        _itemType = itemType;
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

    public String getRoleItemVisible() {
        return _roleItemVisible;
    }

    public void setRoleItemVisible(String roleItemVisible) {
        _roleItemVisible = roleItemVisible;
    }

    public String getRoleItemEditable() {
        return _roleItemEditable;
    }

    public void setRoleItemEditable(String roleItemEditable) {
        _roleItemEditable = roleItemEditable;
    }

    public String getScreenItemVisible() {
        return _screenItemVisible;
    }

    public void setScreenItemVisible(String screenItemVisible) {
        _screenItemVisible = screenItemVisible;
    }

    public String getScreenItemEditable() {
        return _screenItemEditable;
    }

    public void setScreenItemEditable(String screenItemEditable) {
        _screenItemEditable = screenItemEditable;
    }

    public String getScreenItemNecessary() {
        return _screenItemNecessary;
    }

    public void setScreenItemNecessary(String screenItemNecessary) {
        _screenItemNecessary = screenItemNecessary;
    }

    public VDictDto getVDict() {
        return _vDict;
    }

    public void setVDict(VDictDto vDict) {
        _vDict = vDict;
    }

    public BScreenDto getBScreen() {
        return _bScreen;
    }

    public void setBScreen(BScreenDto bScreen) {
        _bScreen = bScreen;
    }

    public BClassDtlDto getBClassDtlByVisible() {
        return _bClassDtlByVisible;
    }

    public void setBClassDtlByVisible(BClassDtlDto bClassDtlByVisible) {
        _bClassDtlByVisible = bClassDtlByVisible;
    }

    public BClassDtlDto getBClassDtlByEditable() {
        return _bClassDtlByEditable;
    }

    public void setBClassDtlByEditable(BClassDtlDto bClassDtlByEditable) {
        _bClassDtlByEditable = bClassDtlByEditable;
    }

    public BItemValidDto getBItemValidAsOne() {
        return _bItemValidAsOne;
    }

    public void setBItemValidAsOne(BItemValidDto bItemValidAsOne) {
        _bItemValidAsOne = bItemValidAsOne;
    }

    public List<BItemRoleDto> getBItemRoleList() {
        // The first call with no list stored creates an empty ArrayList and keeps it, so the
        // getter never returns null and items added to the returned list stay with this DTO.
        // Calling setBItemRoleList(null) makes the next call create a fresh empty list.
        if (_bItemRoleList == null) { _bItemRoleList = new ArrayList<BItemRoleDto>(); }
        return _bItemRoleList;
    }

    public void setBItemRoleList(List<BItemRoleDto> bItemRoleList) {
        // The given list is stored by reference and not copied, so the caller and this DTO share
        // it afterwards.
        _bItemRoleList = bItemRoleList;
    }
}
