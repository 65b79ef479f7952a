/*
 * Represents one culture row by id and code, with audit stamps, a linked VDictDto, at most one
 * BCultureAttributeDto and a list of BDictCultureDto. Scalar values and single links are plain
 * fields behind accessors. Only the list getter does any work: it creates an empty list on first
 * access, so callers can add to it without a null check.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The simple DTO of B_CULTURE.
 */
public class BCultureDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _cultureId;
    protected String _cultureCd;
    protected java.sql.Timestamp _addDt;
    /**
     * _dictId and _vDict are separate fields, so setting the id neither loads nor replaces the
     * linked object, and setting the object does not change the id.
     */
    protected Long _dictId;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected VDictDto _vDict;
    /**
     * Holds a single object rather than a list, and null means none has been set.
     */
    protected BCultureAttributeDto _bCultureAttributeAsOne;
    protected List<BDictCultureDto> _bDictCultureList;

    public Long getCultureId() {
        return _cultureId;
    }

    public void setCultureId(Long cultureId) {
        _cultureId = cultureId;
    }

    public String getCultureCd() {
        return _cultureCd;
    }

    public void setCultureCd(String cultureCd) {
        _cultureCd = cultureCd;
    }

    public java.sql.Timestamp getAddDt() {
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        _addDt = addDt;
    }

    public Long getDictId() {
        return _dictId;
    }

    public void setDictId(Long dictId) {
        _dictId = dictId;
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

    public BCultureAttributeDto getBCultureAttributeAsOne() {
        return _bCultureAttributeAsOne;
    }

    public void setBCultureAttributeAsOne(BCultureAttributeDto bCultureAttributeAsOne) {
        _bCultureAttributeAsOne = bCultureAttributeAsOne;
    }

    public List<BDictCultureDto> getBDictCultureList() {
        // Because of the lazy creation, this getter never returns null. After
        // setBDictCultureList(null), the next call stores and returns a new empty ArrayList of
        // size 0, and later calls return that same list, so elements added through it stay on this
        // DTO.
        if (_bDictCultureList == null) { _bDictCultureList = new ArrayList<BDictCultureDto>(); }
        return _bDictCultureList;
    }

    public void setBDictCultureList(List<BDictCultureDto> bDictCultureList) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list are visible through the getter.
        _bDictCultureList = bDictCultureList;
    }
}
