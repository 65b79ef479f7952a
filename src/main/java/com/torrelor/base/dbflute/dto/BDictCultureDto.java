/*
 * Links one culture to one dictionary entry through _cultureId and _dictId, with a name, a version
 * number and audit stamps. It can also hold the linked BCultureDto and BDictDto objects. All
 * members are simple stored values, and nothing here keeps the ids and the linked objects in step.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_DICT_CULTURE.
 */
public class BDictCultureDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _dictCultureId;
    protected Long _cultureId;
    protected Long _dictId;
    protected String _dictNm;
    /**
     * _versionNo is only stored and returned; no method here increments or compares it.
     */
    protected Long _versionNo;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    /**
     * _updDt, like _addDt, is a mutable Timestamp that the getter returns without copying.
     */
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Both links can point to objects whose lists contain this instance, which forms a cycle. Java
     * serialization handles the cycle by writing each object once and restoring the shared
     * references.
     */
    protected BCultureDto _bCulture;
    /**
     * _bDict and _dictId are independent, so setting one leaves the other as it was.
     */
    protected BDictDto _bDict;

    public Long getDictCultureId() {
        return _dictCultureId;
    }

    public void setDictCultureId(Long dictCultureId) {
        _dictCultureId = dictCultureId;
    }

    public Long getCultureId() {
        return _cultureId;
    }

    public void setCultureId(Long cultureId) {
        _cultureId = cultureId;
    }

    public Long getDictId() {
        return _dictId;
    }

    public void setDictId(Long dictId) {
        _dictId = dictId;
    }

    public String getDictNm() {
        return _dictNm;
    }

    public void setDictNm(String dictNm) {
        _dictNm = dictNm;
    }

    public Long getVersionNo() {
        return _versionNo;
    }

    public void setVersionNo(Long versionNo) {
        _versionNo = versionNo;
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

    public BCultureDto getBCulture() {
        return _bCulture;
    }

    public void setBCulture(BCultureDto bCulture) {
        _bCulture = bCulture;
    }

    public BDictDto getBDict() {
        return _bDict;
    }

    public void setBDict(BDictDto bDict) {
        _bDict = bDict;
    }
}
