/*
 * Serializable bean for one column definition: scalar settings such as visibility, editability,
 * order and width, audit columns, extra String fields for role and screen level values, several
 * nested to-one DTOs and one to-many list of BColRoleDto. Only getBColRoleList has logic, creating
 * an empty ArrayList on first read so callers never receive null. BColRoleDto.bCol can point back
 * here, so a loaded column and its role rows can form a cycle.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The simple DTO of B_COL.
 */
public class BColDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _colId;
    /**
     * Flag-like values are Strings, so raw text passes through unchanged and no default is applied
     * when null.
     */
    protected String _delFlg;
    protected Long _itemId;
    protected String _visible;
    protected String _editable;
    /**
     * Order and width are boxed Long; an unset value stays null, and unboxing it to long throws
     * NullPointerException.
     */
    protected Long _colOrder;
    protected String _necessary;
    protected String _colCd;
    protected Long _dictId;
    protected Long _colWidth;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * These five role and screen fields sit beside visible, editable and necessary but are stored
     * separately; no getter combines or falls back between them, so a caller wanting an effective
     * value must pick the source itself.
     */
    protected String _roleColVisible;
    protected String _roleColEditable;
    protected String _screenColVisible;
    protected String _screenColEditable;
    protected String _screenColNecessary;
    /**
     * vDict and bDict are two distinct nested dictionary objects; neither is derived from dictId,
     * and setting one leaves the other untouched.
     */
    protected VDictDto _vDict;
    protected BItemDto _bItem;
    /**
     * Two references of the same type, one per relation; they can be different objects, or the
     * same object if a caller sets both to it.
     */
    protected BClassDtlDto _bClassDtlByVisible;
    protected BClassDtlDto _bClassDtlByEditable;
    protected BDictDto _bDict;
    /**
     * Single optional validation DTO; null means none was set.
     */
    protected BColValidDto _bColValidAsOne;
    /**
     * Role rows whose bCol may point back here; this DTO does not maintain that back-link.
     */
    protected List<BColRoleDto> _bColRoleList;

    public Long getColId() {
        return _colId;
    }

    public void setColId(Long colId) {
        _colId = colId;
    }

    public String getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        _delFlg = delFlg;
    }

    public Long getItemId() {
        return _itemId;
    }

    public void setItemId(Long itemId) {
        _itemId = itemId;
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

    public Long getColOrder() {
        return _colOrder;
    }

    public void setColOrder(Long colOrder) {
        _colOrder = colOrder;
    }

    public String getNecessary() {
        return _necessary;
    }

    public void setNecessary(String necessary) {
        _necessary = necessary;
    }

    public String getColCd() {
        return _colCd;
    }

    public void setColCd(String colCd) {
        _colCd = colCd;
    }

    public Long getDictId() {
        return _dictId;
    }

    public void setDictId(Long dictId) {
        _dictId = dictId;
    }

    public Long getColWidth() {
        return _colWidth;
    }

    public void setColWidth(Long colWidth) {
        _colWidth = colWidth;
    }

    /**
     * Returned without a copy; mutating the Timestamp changes this DTO.
     */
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

    public String getRoleColVisible() {
        return _roleColVisible;
    }

    public void setRoleColVisible(String roleColVisible) {
        _roleColVisible = roleColVisible;
    }

    public String getRoleColEditable() {
        return _roleColEditable;
    }

    public void setRoleColEditable(String roleColEditable) {
        _roleColEditable = roleColEditable;
    }

    public String getScreenColVisible() {
        return _screenColVisible;
    }

    public void setScreenColVisible(String screenColVisible) {
        _screenColVisible = screenColVisible;
    }

    public String getScreenColEditable() {
        return _screenColEditable;
    }

    public void setScreenColEditable(String screenColEditable) {
        _screenColEditable = screenColEditable;
    }

    public String getScreenColNecessary() {
        return _screenColNecessary;
    }

    public void setScreenColNecessary(String screenColNecessary) {
        _screenColNecessary = screenColNecessary;
    }

    public VDictDto getVDict() {
        return _vDict;
    }

    public void setVDict(VDictDto vDict) {
        _vDict = vDict;
    }

    public BItemDto getBItem() {
        return _bItem;
    }

    public void setBItem(BItemDto bItem) {
        _bItem = bItem;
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

    public BDictDto getBDict() {
        return _bDict;
    }

    public void setBDict(BDictDto bDict) {
        _bDict = bDict;
    }

    public BColValidDto getBColValidAsOne() {
        return _bColValidAsOne;
    }

    public void setBColValidAsOne(BColValidDto bColValidAsOne) {
        _bColValidAsOne = bColValidAsOne;
    }

    public List<BColRoleDto> getBColRoleList() {
        // Created on first read and kept, so repeated calls return the same list and adds through
        // it persist; an unfetched list therefore looks the same as an empty one.
        if (_bColRoleList == null) { _bColRoleList = new ArrayList<BColRoleDto>(); }
        return _bColRoleList;
    }

    /**
     * Keeps the caller's list by reference; passing null resets it to a new empty list on the next
     * get.
     */
    public void setBColRoleList(List<BColRoleDto> bColRoleList) {
        _bColRoleList = bColRoleList;
    }
}
