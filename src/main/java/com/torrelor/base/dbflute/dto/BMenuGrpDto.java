/*
 * Holds one row of B_MENU_GRP as a mutable, serializable bean whose accessors store and return
 * references unchanged. _parentMenuGrpId names another group by id, and _bMenuGrpSelf can hold
 * another BMenuGrpDto object. Groups can therefore be linked into a chain of DTOs, but nothing
 * here keeps that id and that object in agreement.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_MENU_GRP.
 */
public class BMenuGrpDto implements Serializable {

    /**
     * Constant, so changing fields keeps earlier serialized groups readable.
     */
    private static final long serialVersionUID = 1L;

    protected Long _menuGrpId;
    /**
     * A boxed Long, so a group with no parent id set reads back as null.
     */
    protected Long _parentMenuGrpId;
    /**
     * Numeric here, unlike the String view order in BMenuDto, so values compare as numbers once
     * unboxed; unboxing a null one throws NullPointerException.
     */
    protected Long _viewOrder;
    protected String _visibleType;
    protected String _menuGrpCd;
    protected Long _dictId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected VDictDto _vDict;
    /**
     * Of the same type as this class, so linked DTOs can form a chain; Java serialization writes
     * each object once per stream, so even a chain that loops back serializes without endless
     * recursion.
     */
    protected BMenuGrpDto _bMenuGrpSelf;

    public Long getMenuGrpId() {
        return _menuGrpId;
    }

    public void setMenuGrpId(Long menuGrpId) {
        _menuGrpId = menuGrpId;
    }

    public Long getParentMenuGrpId() {
        return _parentMenuGrpId;
    }

    public void setParentMenuGrpId(Long parentMenuGrpId) {
        _parentMenuGrpId = parentMenuGrpId;
    }

    public Long getViewOrder() {
        return _viewOrder;
    }

    public void setViewOrder(Long viewOrder) {
        _viewOrder = viewOrder;
    }

    public String getVisibleType() {
        return _visibleType;
    }

    public void setVisibleType(String visibleType) {
        _visibleType = visibleType;
    }

    public String getMenuGrpCd() {
        return _menuGrpCd;
    }

    public void setMenuGrpCd(String menuGrpCd) {
        _menuGrpCd = menuGrpCd;
    }

    public Long getDictId() {
        return _dictId;
    }

    public void setDictId(Long dictId) {
        _dictId = dictId;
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

    public VDictDto getVDict() {
        return _vDict;
    }

    public void setVDict(VDictDto vDict) {
        _vDict = vDict;
    }

    public BMenuGrpDto getBMenuGrpSelf() {
        return _bMenuGrpSelf;
    }

    public void setBMenuGrpSelf(BMenuGrpDto bMenuGrpSelf) {
        _bMenuGrpSelf = bMenuGrpSelf;
    }
}
