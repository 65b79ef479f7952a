/*
 * Holds one row of B_ROLE together with its dictionary view and its role group detail rows, as a
 * mutable, serializable bean. Scalar accessors store and return values unchanged. The detail list
 * is created lazily on first read, so callers can add to getBRoleGrpDtlList() without setting a
 * list first.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The simple DTO of B_ROLE.
 */
public class BRoleDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _roleId;
    protected String _roleCd;
    protected Long _dictId;
    protected String _delFlg;
    protected String _roleNm;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * A plain string stored as given, separate from _vDict; no setter copies a name between them.
     */
    protected String _dictName;
    protected VDictDto _vDict;
    /**
     * Null until it is read or set; after getBRoleGrpDtlList runs, it holds a list until a setter
     * replaces it.
     */
    protected List<BRoleGrpDtlDto> _bRoleGrpDtlList;

    public Long getRoleId() {
        return _roleId;
    }

    public void setRoleId(Long roleId) {
        _roleId = roleId;
    }

    public String getRoleCd() {
        return _roleCd;
    }

    public void setRoleCd(String roleCd) {
        _roleCd = roleCd;
    }

    public Long getDictId() {
        return _dictId;
    }

    public void setDictId(Long dictId) {
        _dictId = dictId;
    }

    public String getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        _delFlg = delFlg;
    }

    public String getRoleNm() {
        return _roleNm;
    }

    public void setRoleNm(String roleNm) {
        _roleNm = roleNm;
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

    public String getDictName() {
        return _dictName;
    }

    public void setDictName(String dictName) {
        _dictName = dictName;
    }

    public VDictDto getVDict() {
        return _vDict;
    }

    public void setVDict(VDictDto vDict) {
        _vDict = vDict;
    }

    public List<BRoleGrpDtlDto> getBRoleGrpDtlList() {
        // Creating the list here means this getter never returns null. For example, a new DTO
        // returns an empty ArrayList, and later calls return that same instance, so items added
        // through it stay in the DTO.
        if (_bRoleGrpDtlList == null) { _bRoleGrpDtlList = new ArrayList<BRoleGrpDtlDto>(); }
        return _bRoleGrpDtlList;
    }

    public void setBRoleGrpDtlList(List<BRoleGrpDtlDto> bRoleGrpDtlList) {
        // Stores the caller's list itself, so later changes to that list show up here; passing
        // null resets it, and the next get creates a fresh empty list.
        _bRoleGrpDtlList = bRoleGrpDtlList;
    }
}
