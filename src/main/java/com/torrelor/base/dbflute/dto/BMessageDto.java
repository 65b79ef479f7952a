/*
 * Holds one row of B_MESSAGE as a mutable, serializable bean; getters return and setters store
 * field references with no checks. Culture appears three ways at once: _cultureId, the extra
 * _cultureCd string and an attached BCultureDto. The setters never derive one from another, so a
 * caller that relies on all three must set each itself.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_MESSAGE.
 */
public class BMessageDto implements Serializable {

    /**
     * Constant at 1, so adding fields keeps earlier serialized messages readable, with the new
     * fields left null.
     */
    private static final long serialVersionUID = 1L;

    protected Long _messageId;
    protected Long _cultureId;
    /**
     * A String here, while BPropertyDto uses a Boolean for its own delete flag, so the two flags
     * are not interchangeable.
     */
    protected String _delFlg;
    protected String _messageCd;
    protected String _messageType;
    protected String _systemType;
    /**
     * Name and abbreviation are independent fields; nothing derives or shortens one from the
     * other.
     */
    protected String _messageNm;
    protected String _messageAbbr;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Stored as given; it is not read from _bCulture or set from _cultureId.
     */
    protected String _cultureCd;
    /**
     * Null unless attached; serializing this DTO requires it to be null or serializable.
     */
    protected BCultureDto _bCulture;

    public Long getMessageId() {
        return _messageId;
    }

    public void setMessageId(Long messageId) {
        _messageId = messageId;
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

    public String getMessageCd() {
        return _messageCd;
    }

    public void setMessageCd(String messageCd) {
        _messageCd = messageCd;
    }

    public String getMessageType() {
        return _messageType;
    }

    public void setMessageType(String messageType) {
        _messageType = messageType;
    }

    public String getSystemType() {
        return _systemType;
    }

    public void setSystemType(String systemType) {
        _systemType = systemType;
    }

    public String getMessageNm() {
        return _messageNm;
    }

    public void setMessageNm(String messageNm) {
        _messageNm = messageNm;
    }

    public String getMessageAbbr() {
        return _messageAbbr;
    }

    public void setMessageAbbr(String messageAbbr) {
        _messageAbbr = messageAbbr;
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

    public String getCultureCd() {
        return _cultureCd;
    }

    public void setCultureCd(String cultureCd) {
        _cultureCd = cultureCd;
    }

    public BCultureDto getBCulture() {
        return _bCulture;
    }

    public void setBCulture(BCultureDto bCulture) {
        _bCulture = bCulture;
    }
}
