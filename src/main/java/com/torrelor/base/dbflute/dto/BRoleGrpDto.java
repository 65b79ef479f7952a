/*
 * Holds one row of B_ROLE_GRP as a mutable, serializable bean with accessors that store and return
 * references unchanged. It can also carry a dictionary name string, a VDictDto, and a BClassDtlDto
 * reached through the role control class column. All three are attached only by whoever builds the
 * DTO. Unlike BRoleDto, it has no list of BRoleGrpDtlDto rows.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_ROLE_GRP.
 */
public class BRoleGrpDto implements Serializable {

    /**
     * Constant, so field changes keep older serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; it is a boxed Long, so reading it into a primitive while unset throws
     * NullPointerException.
     */
    protected Long _roleGrpId;
    protected String _roleGrpCd;
    /**
     * A code string; changing it through the setter leaves _bClassDtlByRoleControlClass holding
     * whatever object was set before.
     */
    protected String _roleControlClass;
    protected Long _dictId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Set independently of _vDict and _dictId; nothing here fills it from either.
     */
    protected String _dictName;
    protected VDictDto _vDict;
    /**
     * Serializing this DTO also writes this object, so it must be null or serializable.
     */
    protected BClassDtlDto _bClassDtlByRoleControlClass;

    public Long getRoleGrpId() {
        return _roleGrpId;
    }

    public void setRoleGrpId(Long roleGrpId) {
        _roleGrpId = roleGrpId;
    }

    public String getRoleGrpCd() {
        return _roleGrpCd;
    }

    public void setRoleGrpCd(String roleGrpCd) {
        _roleGrpCd = roleGrpCd;
    }

    public String getRoleControlClass() {
        return _roleControlClass;
    }

    public void setRoleControlClass(String roleControlClass) {
        _roleControlClass = roleControlClass;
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

    public BClassDtlDto getBClassDtlByRoleControlClass() {
        return _bClassDtlByRoleControlClass;
    }

    public void setBClassDtlByRoleControlClass(BClassDtlDto bClassDtlByRoleControlClass) {
        _bClassDtlByRoleControlClass = bClassDtlByRoleControlClass;
    }
}
