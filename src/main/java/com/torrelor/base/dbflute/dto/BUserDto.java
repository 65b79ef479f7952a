/*
 * Carries one user record as mutable fields with plain getters and setters. Next to the
 * foreign-key ids, it holds matching display-name strings and references to the related culture,
 * role-group and class-detail DTOs. These are independent fields, so nothing keeps an id, its name
 * and its object in agreement. Serializing a user also serializes any of those referenced objects
 * that are set.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_USER.
 */
public class BUserDto implements Serializable {

    /**
     * Fixed so the serialized class id stays the same as members change; a mismatch on read raises
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    protected Long _userId;
    protected String _userCd;
    protected String _userNm;
    /**
     * This id has a matching name field and DTO field further down. Calling setCultureId(5L)
     * leaves _cultureNm and _bCulture unchanged, so callers that change an id must refresh the
     * other two.
     */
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
     * These names are set separately from the related DTOs, so they can be null while the DTOs are
     * set, or the reverse.
     */
    protected String _cultureNm;
    protected String _roleGrpNm;
    protected String _delFlgNm;
    protected BCultureDto _bCulture;
    protected BRoleGrpDto _bRoleGrp;
    /**
     * Paired by name with _delFlg and _delFlgNm but set on its own; a null here says nothing about
     * _delFlg.
     */
    protected BClassDtlDto _bClassDtlByDelFlg;

    public Long getUserId() {
        return _userId;
    }

    public void setUserId(Long userId) {
        _userId = userId;
    }

    public String getUserCd() {
        return _userCd;
    }

    public void setUserCd(String userCd) {
        _userCd = userCd;
    }

    public String getUserNm() {
        return _userNm;
    }

    public void setUserNm(String userNm) {
        _userNm = userNm;
    }

    public Long getCultureId() {
        return _cultureId;
    }

    public void setCultureId(Long cultureId) {
        _cultureId = cultureId;
    }

    public Long getRoleGrpId() {
        return _roleGrpId;
    }

    public void setRoleGrpId(Long roleGrpId) {
        _roleGrpId = roleGrpId;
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

    public String getCultureNm() {
        return _cultureNm;
    }

    public void setCultureNm(String cultureNm) {
        _cultureNm = cultureNm;
    }

    public String getRoleGrpNm() {
        return _roleGrpNm;
    }

    public void setRoleGrpNm(String roleGrpNm) {
        _roleGrpNm = roleGrpNm;
    }

    public String getDelFlgNm() {
        return _delFlgNm;
    }

    public void setDelFlgNm(String delFlgNm) {
        _delFlgNm = delFlgNm;
    }

    public BCultureDto getBCulture() {
        return _bCulture;
    }

    public void setBCulture(BCultureDto bCulture) {
        _bCulture = bCulture;
    }

    public BRoleGrpDto getBRoleGrp() {
        return _bRoleGrp;
    }

    public void setBRoleGrp(BRoleGrpDto bRoleGrp) {
        _bRoleGrp = bRoleGrp;
    }

    public BClassDtlDto getBClassDtlByDelFlg() {
        return _bClassDtlByDelFlg;
    }

    /**
     * Stores the reference only; _delFlg is not read from or written to the given object.
     */
    public void setBClassDtlByDelFlg(BClassDtlDto bClassDtlByDelFlg) {
        _bClassDtlByDelFlg = bClassDtlByDelFlg;
    }
}
