/*
 * Serializable bean shaped like BColExtBaseDto that, apart from its own id, adds a userId field,
 * holding column code, width, order, item id, audit columns and an optional BItemDto. Accessors
 * are plain field reads and writes, with no checks, defaults or copies.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_COL_EXT_USER.
 */
public class BColExtUserDto implements Serializable {

    /**
     * Fixed serialVersionUID keeps stored instances readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;

    protected Long _colExtUserId;
    protected String _colCd;
    /**
     * Width and order are boxed Long; null stays null, and unboxing it throws
     * NullPointerException.
     */
    protected Long _colWidth;
    protected Long _colOrder;
    /**
     * userId is the only data field not shared with BColExtBaseDto; nothing here combines a user
     * row with a base row, so any merging of the two is up to callers.
     */
    protected Long _userId;
    /**
     * itemId and bItem are stored separately, so setting one does not update the other.
     */
    protected Long _itemId;
    /**
     * Timestamps are returned by reference, so edits to them change this DTO.
     */
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected BItemDto _bItem;

    public Long getColExtUserId() {
        return _colExtUserId;
    }

    public void setColExtUserId(Long colExtUserId) {
        _colExtUserId = colExtUserId;
    }

    public String getColCd() {
        return _colCd;
    }

    public void setColCd(String colCd) {
        _colCd = colCd;
    }

    public Long getColWidth() {
        return _colWidth;
    }

    public void setColWidth(Long colWidth) {
        _colWidth = colWidth;
    }

    public Long getColOrder() {
        return _colOrder;
    }

    public void setColOrder(Long colOrder) {
        _colOrder = colOrder;
    }

    public Long getUserId() {
        return _userId;
    }

    public void setUserId(Long userId) {
        _userId = userId;
    }

    public Long getItemId() {
        return _itemId;
    }

    public void setItemId(Long itemId) {
        _itemId = itemId;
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

    public BItemDto getBItem() {
        return _bItem;
    }

    public void setBItem(BItemDto bItem) {
        _bItem = bItem;
    }
}
