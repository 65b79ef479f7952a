/*
 * Carries one record keyed by _infoId and _cultureId, with start and end values, a second from/to
 * pair, a flag and audit stamps, all as stored fields. Unlike the other DTOs here it holds no
 * linked objects, so serializing it writes only its own fields.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_INFO.
 */
public class BInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _infoId;
    protected Long _cultureId;
    /**
     * _delFlg takes any String or null and is returned unchanged.
     */
    protected String _delFlg;
    /**
     * The start and end values are Strings rather than dates, so no format is enforced and no
     * order between start and end is checked. Comparing them as Strings orders them by character,
     * not by time, unless every value uses one fixed-width format.
     */
    protected String _infoEndDt;
    protected String _infoStartDt;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * _infoEnd, _infoDtFrom and _infoDtTo are separate from _infoStartDt and _infoEndDt, so
     * setting one pair does not fill the other.
     */
    protected String _infoEnd;
    protected String _infoDtFrom;
    protected String _infoDtTo;

    public Long getInfoId() {
        return _infoId;
    }

    public void setInfoId(Long infoId) {
        _infoId = infoId;
    }

    public Long getCultureId() {
        return _cultureId;
    }

    public void setCultureId(Long cultureId) {
        _cultureId = cultureId;
    }

    public String getDelFlg() {
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        _delFlg = delFlg;
    }

    public String getInfoEndDt() {
        return _infoEndDt;
    }

    public void setInfoEndDt(String infoEndDt) {
        _infoEndDt = infoEndDt;
    }

    public String getInfoStartDt() {
        return _infoStartDt;
    }

    public void setInfoStartDt(String infoStartDt) {
        _infoStartDt = infoStartDt;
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

    public String getInfoEnd() {
        return _infoEnd;
    }

    public void setInfoEnd(String infoEnd) {
        _infoEnd = infoEnd;
    }

    public String getInfoDtFrom() {
        return _infoDtFrom;
    }

    public void setInfoDtFrom(String infoDtFrom) {
        _infoDtFrom = infoDtFrom;
    }

    public String getInfoDtTo() {
        return _infoDtTo;
    }

    public void setInfoDtTo(String infoDtTo) {
        _infoDtTo = infoDtTo;
    }
}
