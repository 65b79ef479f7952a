/*
 * Carries one dictionary entry's id, names, system type and audit stamps, with optional links to
 * one BDictValidDto and to a list of BDictCultureDto. Values go in through setters and come out
 * through getters unchanged. The only behavior is in the list getter, which creates and keeps an
 * empty list when none has been set.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The simple DTO of B_DICT.
 */
public class BDictDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _dictId;
    protected String _dictNm;
    protected String _delFlg;
    protected String _systemType;
    protected java.sql.Timestamp _addDt;
    /**
     * As far as this class goes, _oldDictNm and _dictNm are unrelated fields, so setting _dictNm
     * does not move the previous value into _oldDictNm.
     */
    protected String _oldDictNm;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * _cultureCd and _dictCultureNm are plain fields with no link to _bDictCultureList; they are
     * neither filled from that list nor checked against it.
     */
    protected String _cultureCd;
    protected String _dictCultureNm;
    /**
     * This link holds a single object. BDictValidDto keeps its own _bDict, and neither setter
     * updates the other side.
     */
    protected BDictValidDto _bDictValidAsOne;
    protected List<BDictCultureDto> _bDictCultureList;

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

    public String getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        _delFlg = delFlg;
    }

    public String getSystemType() {
        return _systemType;
    }

    public void setSystemType(String systemType) {
        _systemType = systemType;
    }

    public java.sql.Timestamp getAddDt() {
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        _addDt = addDt;
    }

    public String getOldDictNm() {
        return _oldDictNm;
    }

    public void setOldDictNm(String oldDictNm) {
        _oldDictNm = oldDictNm;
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

    public String getCultureCd() {
        return _cultureCd;
    }

    public void setCultureCd(String cultureCd) {
        _cultureCd = cultureCd;
    }

    public String getDictCultureNm() {
        return _dictCultureNm;
    }

    public void setDictCultureNm(String dictCultureNm) {
        _dictCultureNm = dictCultureNm;
    }

    public BDictValidDto getBDictValidAsOne() {
        return _bDictValidAsOne;
    }

    public void setBDictValidAsOne(BDictValidDto bDictValidAsOne) {
        _bDictValidAsOne = bDictValidAsOne;
    }

    public List<BDictCultureDto> getBDictCultureList() {
        // The null check makes the getter allocate only on first use. An entry that never had a
        // list set still returns a usable empty list, and each later call returns that same
        // instance.
        if (_bDictCultureList == null) { _bDictCultureList = new ArrayList<BDictCultureDto>(); }
        return _bDictCultureList;
    }

    public void setBDictCultureList(List<BDictCultureDto> bDictCultureList) {
        _bDictCultureList = bDictCultureList;
    }
}
