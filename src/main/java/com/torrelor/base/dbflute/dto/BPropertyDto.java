/*
 * Holds one row of B_PROPERTY, a named value with a comment and audit columns, as a mutable,
 * serializable bean whose accessors store and return values unchanged. It has no related objects,
 * so serializing it writes only its own fields.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_PROPERTY.
 */
public class BPropertyDto implements Serializable {

    /**
     * Constant, so field changes keep older serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    protected Long _propertyId;
    protected String _propertyNm;
    /**
     * Kept as raw text; any typing or parsing of the value happens outside this class.
     */
    protected String _propertyValue;
    /**
     * A Boolean, not the String flag the other DTOs use, so it has three states: true, false, and
     * null when unset; using it in an if auto-unboxes and throws NullPointerException for null.
     */
    protected Boolean _delFlg;
    protected String _propertyComment;
    /**
     * Audit stamps are set only through their setters; nothing here fills them automatically.
     */
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    public Long getPropertyId() {
        return _propertyId;
    }

    public void setPropertyId(Long propertyId) {
        _propertyId = propertyId;
    }

    public String getPropertyNm() {
        return _propertyNm;
    }

    public void setPropertyNm(String propertyNm) {
        _propertyNm = propertyNm;
    }

    public String getPropertyValue() {
        return _propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        _propertyValue = propertyValue;
    }

    public Boolean getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(Boolean delFlg) {
        _delFlg = delFlg;
    }

    public String getPropertyComment() {
        return _propertyComment;
    }

    public void setPropertyComment(String propertyComment) {
        _propertyComment = propertyComment;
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
}
