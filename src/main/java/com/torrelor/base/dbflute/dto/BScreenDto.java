/*
 * Carries one screen record between layers as mutable, serializable fields behind plain getters
 * and setters, along with references to other DTOs and two child lists. No method checks, converts
 * or copies a value: each setter stores the reference it is given, and each getter returns it. The
 * two list getters create an empty ArrayList the first time they are called. Callers can therefore
 * add to either list without checking for null.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The simple DTO of B_SCREEN.
 */
public class BScreenDto implements Serializable {

    /**
     * Fixed at 1 so the class identifier written to a serialized stream does not come from the
     * computed default, which shifts whenever members change. A reader whose value differs rejects
     * the stream with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    protected Long _screenId;
    protected String _screenCd;
    protected String _systemType;
    protected String _visible;
    protected Long _dictId;
    protected String _systemTypeNm;
    protected String _delFlg;
    /**
     * Timestamp is mutable and the getter hands out the stored instance itself, so changing the
     * returned object in place also changes this DTO.
     */
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected VDictDto _vDict;
    protected BDictDto _bDict;
    /**
     * Null until getBItemList or setBItemList runs. Setting null is allowed, and the next get
     * replaces it with a new empty list.
     */
    protected List<BItemDto> _bItemList;
    /**
     * A role entry may point back to this object through its own screen reference. Java
     * serialization writes a shared object only once, so such a cycle serializes without looping.
     */
    protected List<BScreenRoleDto> _bScreenRoleList;

    public Long getScreenId() {
        return _screenId;
    }

    public void setScreenId(Long screenId) {
        _screenId = screenId;
    }

    public String getScreenCd() {
        return _screenCd;
    }

    public void setScreenCd(String screenCd) {
        _screenCd = screenCd;
    }

    public String getSystemType() {
        return _systemType;
    }

    public void setSystemType(String systemType) {
        _systemType = systemType;
    }

    public String getVisible() {
        return _visible;
    }

    public void setVisible(String visible) {
        _visible = visible;
    }

    public Long getDictId() {
        return _dictId;
    }

    public void setDictId(Long dictId) {
        _dictId = dictId;
    }

    public String getSystemTypeNm() {
        return _systemTypeNm;
    }

    public void setSystemTypeNm(String systemTypeNm) {
        _systemTypeNm = systemTypeNm;
    }

    public String getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        _delFlg = delFlg;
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

    public BDictDto getBDict() {
        return _bDict;
    }

    public void setBDict(BDictDto bDict) {
        _bDict = bDict;
    }

    public List<BItemDto> getBItemList() {
        // On a fresh object the first call stores and returns a new list of size 0. After one item
        // is added, a second call returns that same list with size 1, because the field is no
        // longer null.
        if (_bItemList == null) { _bItemList = new ArrayList<BItemDto>(); }
        return _bItemList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes through either reference show
     * up in both.
     */
    public void setBItemList(List<BItemDto> bItemList) {
        _bItemList = bItemList;
    }

    public List<BScreenRoleDto> getBScreenRoleList() {
        if (_bScreenRoleList == null) { _bScreenRoleList = new ArrayList<BScreenRoleDto>(); }
        return _bScreenRoleList;
    }

    /**
     * Same sharing rule as setBItemList. Passing null here makes the next getBScreenRoleList call
     * start over with an empty list.
     */
    public void setBScreenRoleList(List<BScreenRoleDto> bScreenRoleList) {
        _bScreenRoleList = bScreenRoleList;
    }
}
