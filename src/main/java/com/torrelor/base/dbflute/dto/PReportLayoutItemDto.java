/*
 * Holds one P_REPORT_LAYOUT_ITEM row as a plain mutable bean. Each protected field has a getter
 * that returns it and a setter that replaces it, with no checks, conversion or defaults, so every
 * field is null until set. Besides the columns it can carry a related VDictDto in _vDict, which
 * stays null unless a caller sets it. Java serialization writes that nested VDictDto along with
 * the row.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of P_REPORT_LAYOUT_ITEM.
 */
public class PReportLayoutItemDto implements Serializable {

    /**
     * Pinned to 1 so that adding or removing fields leaves older serialized copies readable.
     * Without it the JVM computes a UID from the class shape, and any member change would make
     * deserialization fail.
     */
    private static final long serialVersionUID = 1L;

    protected Long _reportLayoutItemId;
    protected String _itemCd;
    /**
     * _dictId and _vDict are set independently, and nothing here keeps _vDict.getDictId() equal to
     * this id, so a caller changing one must update the other itself.
     */
    protected Long _dictId;
    /**
     * _delFlg, _visible and _itemFormat are free text: the setters accept any string, null or
     * empty included, without checking it against a set of values.
     */
    protected String _delFlg;
    protected Long _reportLayoutId;
    protected String _itemType;
    protected String _visible;
    protected String _itemFormat;
    /**
     * _versionNo and _controlNo are nullable Longs, where null means not set; nothing in this
     * class increments or compares them.
     */
    protected Long _versionNo;
    protected Long _controlNo;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected VDictDto _vDict;

    public Long getReportLayoutItemId() {
        return _reportLayoutItemId;
    }

    public void setReportLayoutItemId(Long reportLayoutItemId) {
        _reportLayoutItemId = reportLayoutItemId;
    }

    public String getItemCd() {
        return _itemCd;
    }

    public void setItemCd(String itemCd) {
        _itemCd = itemCd;
    }

    public Long getDictId() {
        return _dictId;
    }

    public void setDictId(Long dictId) {
        _dictId = dictId;
    }

    public String getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        _delFlg = delFlg;
    }

    public Long getReportLayoutId() {
        return _reportLayoutId;
    }

    public void setReportLayoutId(Long reportLayoutId) {
        _reportLayoutId = reportLayoutId;
    }

    public String getItemType() {
        return _itemType;
    }

    public void setItemType(String itemType) {
        _itemType = itemType;
    }

    public String getVisible() {
        return _visible;
    }

    public void setVisible(String visible) {
        _visible = visible;
    }

    public String getItemFormat() {
        return _itemFormat;
    }

    public void setItemFormat(String itemFormat) {
        _itemFormat = itemFormat;
    }

    public Long getVersionNo() {
        return _versionNo;
    }

    public void setVersionNo(Long versionNo) {
        _versionNo = versionNo;
    }

    public Long getControlNo() {
        return _controlNo;
    }

    public void setControlNo(Long controlNo) {
        _controlNo = controlNo;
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
}
