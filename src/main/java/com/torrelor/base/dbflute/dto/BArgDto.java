/*
 * Carries one row's values between layers as a mutable, serializable bean: plain fields with
 * matching getters and setters and no logic. Related rows are held as nested DTOs, and
 * BArgValidDto points back here through its own BArg field, so a filled pair forms a cycle that
 * Java serialization writes once per object. Nothing is validated or copied, and any field may be
 * null.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_ARG.
 */
public class BArgDto implements Serializable {

    /**
     * Fixed so the JVM does not derive an id from the class shape; adding a field keeps old
     * serialized forms readable, with the new field left null.
     */
    private static final long serialVersionUID = 1L;

    protected Long _argId;
    protected Long _funcId;
    protected String _argCd;
    protected Long _dictId;
    /**
     * Timestamp is mutable and the getter returns the stored reference, so changing the returned
     * object changes this DTO too.
     */
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected BDictDto _bDict;
    protected BArgValidDto _bArgValidAsOne;

    public Long getArgId() {
        return _argId;
    }

    public void setArgId(Long argId) {
        _argId = argId;
    }

    public Long getFuncId() {
        return _funcId;
    }

    public void setFuncId(Long funcId) {
        _funcId = funcId;
    }

    public String getArgCd() {
        return _argCd;
    }

    public void setArgCd(String argCd) {
        _argCd = argCd;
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

    public BDictDto getBDict() {
        return _bDict;
    }

    public void setBDict(BDictDto bDict) {
        _bDict = bDict;
    }

    public BArgValidDto getBArgValidAsOne() {
        return _bArgValidAsOne;
    }

    public void setBArgValidAsOne(BArgValidDto bArgValidAsOne) {
        _bArgValidAsOne = bArgValidAsOne;
    }
}
