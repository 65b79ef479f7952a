/*
 * Holds a single screen-role record as mutable, serializable fields with plain getters and
 * setters, and no checks or conversions. Besides its own values, it keeps both the id of a screen
 * and, optionally, the BScreenDto object for that screen.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_SCREEN_ROLE.
 */
public class BScreenRoleDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _screenRoleId;
    protected String _visible;
    /**
     * Nothing ties this id to _bScreen; setting one leaves the other unchanged. Callers that
     * change the screen must set both to keep them in step.
     */
    protected Long _screenId;
    protected Long _roleId;
    /**
     * Boxed Long, so null means no value. Unboxing a null, as in long v = getVersionNo(), throws
     * NullPointerException, and no method here increments it.
     */
    protected Long _versionNo;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * When set, serializing this role also serializes the referenced screen together with any of
     * that screen's lists that are non-null. A single role can therefore pull a whole screen graph
     * into the stream.
     */
    protected BScreenDto _bScreen;

    public Long getScreenRoleId() {
        return _screenRoleId;
    }

    public void setScreenRoleId(Long screenRoleId) {
        _screenRoleId = screenRoleId;
    }

    public String getVisible() {
        return _visible;
    }

    public void setVisible(String visible) {
        _visible = visible;
    }

    public Long getScreenId() {
        return _screenId;
    }

    public void setScreenId(Long screenId) {
        _screenId = screenId;
    }

    public Long getRoleId() {
        return _roleId;
    }

    public void setRoleId(Long roleId) {
        _roleId = roleId;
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

    public BScreenDto getBScreen() {
        return _bScreen;
    }

    /**
     * Stores the reference as given without adding this role to the screen's role list. The two
     * sides must be linked separately if both are needed.
     */
    public void setBScreen(BScreenDto bScreen) {
        _bScreen = bScreen;
    }
}
