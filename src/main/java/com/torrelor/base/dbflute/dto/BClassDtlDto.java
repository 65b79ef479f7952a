/*
 * Serializable bean for one detail row: scalar columns, audit columns, two to-one links to nested
 * DTOs and one to-many list of BClassGrpDtlDto. Only the list getter has logic: it creates an
 * empty ArrayList on first read, so callers can add to it without a null check.
 * BClassGrpDtlDto.bClassDtl can point back here, forming a cycle.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The simple DTO of B_CLASS_DTL.
 */
public class BClassDtlDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _classDtlId;
    /**
     * Flags are Strings, so any text the source holds passes through unchanged and null stays
     * distinct from every value.
     */
    protected String _defaultFlg;
    protected String _delFlg;
    protected String _classDtlCd;
    protected Long _classId;
    protected Long _dictId;
    /**
     * Kept as String, so ordering by String comparison is lexical: "10" sorts before "9".
     */
    protected String _viewOrder;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Holds a nested DTO only when a caller sets it; the dictId field above is stored
     * independently and is not checked against it.
     */
    protected VDictDto _vDict;
    protected BClassDto _bClass;
    protected List<BClassGrpDtlDto> _bClassGrpDtlList;

    public Long getClassDtlId() {
        return _classDtlId;
    }

    public void setClassDtlId(Long classDtlId) {
        _classDtlId = classDtlId;
    }

    public String getDefaultFlg() {
        return _defaultFlg;
    }

    public void setDefaultFlg(String defaultFlg) {
        _defaultFlg = defaultFlg;
    }

    public String getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        _delFlg = delFlg;
    }

    public String getClassDtlCd() {
        return _classDtlCd;
    }

    public void setClassDtlCd(String classDtlCd) {
        _classDtlCd = classDtlCd;
    }

    public Long getClassId() {
        return _classId;
    }

    public void setClassId(Long classId) {
        _classId = classId;
    }

    public Long getDictId() {
        return _dictId;
    }

    public void setDictId(Long dictId) {
        _dictId = dictId;
    }

    public String getViewOrder() {
        return _viewOrder;
    }

    public void setViewOrder(String viewOrder) {
        _viewOrder = viewOrder;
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

    public BClassDto getBClass() {
        return _bClass;
    }

    public void setBClass(BClassDto bClass) {
        _bClass = bClass;
    }

    public List<BClassGrpDtlDto> getBClassGrpDtlList() {
        // Lazy creation means an unloaded list and an empty one both read back as empty; the
        // created list is kept, so later reads return the same instance.
        if (_bClassGrpDtlList == null) { _bClassGrpDtlList = new ArrayList<BClassGrpDtlDto>(); }
        return _bClassGrpDtlList;
    }

    /**
     * Stores the caller's list by reference; passing null makes the next getter call replace it
     * with a fresh empty list.
     */
    public void setBClassGrpDtlList(List<BClassGrpDtlDto> bClassGrpDtlList) {
        _bClassGrpDtlList = bClassGrpDtlList;
    }
}
