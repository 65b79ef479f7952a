/*
 * Holds one row of B_MENU as a mutable, serializable bean whose plain accessors store and return
 * the given references. Alongside the foreign key ids it can carry a VDictDto and a BScreenDto,
 * which are filled only by whoever builds the DTO. Nothing here keeps the ids and the attached
 * objects in step.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_MENU.
 */
public class BMenuDto implements Serializable {

    /**
     * Constant, so field changes keep older serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    protected Long _menuId;
    protected Long _dictId;
    protected Long _screenId;
    protected String _delFlg;
    /**
     * A plain id only; this class holds no BMenuGrpDto, so the group object must be looked up
     * separately.
     */
    protected Long _menuGrpId;
    protected String _urlPath;
    /**
     * Stored as a String, unlike the Long view order in BMenuGrpDto; compared as text, "10" comes
     * before "9", so numeric ordering takes a conversion by the caller.
     */
    protected String _viewOrder;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Serializing the DTO also writes this field and _bScreen, so both must be null or
     * serializable for it to succeed.
     */
    protected VDictDto _vDict;
    protected BScreenDto _bScreen;

    public Long getMenuId() {
        return _menuId;
    }

    public void setMenuId(Long menuId) {
        _menuId = menuId;
    }

    public Long getDictId() {
        return _dictId;
    }

    public void setDictId(Long dictId) {
        _dictId = dictId;
    }

    public Long getScreenId() {
        return _screenId;
    }

    public void setScreenId(Long screenId) {
        _screenId = screenId;
    }

    public String getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        _delFlg = delFlg;
    }

    public Long getMenuGrpId() {
        return _menuGrpId;
    }

    public void setMenuGrpId(Long menuGrpId) {
        _menuGrpId = menuGrpId;
    }

    public String getUrlPath() {
        return _urlPath;
    }

    public void setUrlPath(String urlPath) {
        _urlPath = urlPath;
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

    public BScreenDto getBScreen() {
        return _bScreen;
    }

    public void setBScreen(BScreenDto bScreen) {
        _bScreen = bScreen;
    }
}
