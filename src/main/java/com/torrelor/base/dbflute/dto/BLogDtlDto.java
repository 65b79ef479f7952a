/*
 * Carries one row of B_LOG_DTL as a mutable, serializable bean whose getters and setters store and
 * return field references unchanged, with no validation or conversion. Besides its own columns it
 * can hold two related objects: the parent BLogDto, and a BClassDtlDto reached through the detail
 * status. Both stay null unless whoever builds the DTO sets them. The five numbered replacement
 * strings are independent fields, and nothing here ties them to a message or checks how many are
 * filled.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_LOG_DTL.
 */
public class BLogDtlDto implements Serializable {

    /**
     * Held constant, so adding or removing fields does not by itself break deserialization of
     * older streams; fields missing from such a stream come back null.
     */
    private static final long serialVersionUID = 1L;

    protected Long _logDtlId;
    /**
     * The parent log id is stored apart from _bLog, and no setter syncs the two, so they can
     * disagree if only one is set.
     */
    protected Long _logId;
    protected String _logDtlType;
    protected String _logDtlStatus;
    protected Long _logDtlSectionId;
    protected String _logDtlSectionNm;
    protected String _processInfo;
    protected java.sql.Timestamp _processDt;
    /**
     * Slots 1 to 5 are separate nullable strings; an unset slot reads back as null, not as an
     * empty string.
     */
    protected String _messageReplaceString1;
    protected String _messageReplaceString2;
    protected String _messageReplaceString3;
    protected String _messageReplaceString4;
    protected String _messageReplaceString5;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Not transient, so serializing this DTO writes the whole referenced BLogDto graph into the
     * stream as well.
     */
    protected BLogDto _bLog;
    /**
     * Named after the status column it is joined by; setLogDtlStatus changes only the code string
     * and leaves this object as it was.
     */
    protected BClassDtlDto _bClassDtlByLogDtlStatus;

    public Long getLogDtlId() {
        return _logDtlId;
    }

    public void setLogDtlId(Long logDtlId) {
        _logDtlId = logDtlId;
    }

    public Long getLogId() {
        return _logId;
    }

    public void setLogId(Long logId) {
        _logId = logId;
    }

    public String getLogDtlType() {
        return _logDtlType;
    }

    public void setLogDtlType(String logDtlType) {
        _logDtlType = logDtlType;
    }

    public String getLogDtlStatus() {
        return _logDtlStatus;
    }

    public void setLogDtlStatus(String logDtlStatus) {
        _logDtlStatus = logDtlStatus;
    }

    public Long getLogDtlSectionId() {
        return _logDtlSectionId;
    }

    public void setLogDtlSectionId(Long logDtlSectionId) {
        _logDtlSectionId = logDtlSectionId;
    }

    public String getLogDtlSectionNm() {
        return _logDtlSectionNm;
    }

    public void setLogDtlSectionNm(String logDtlSectionNm) {
        _logDtlSectionNm = logDtlSectionNm;
    }

    public String getProcessInfo() {
        return _processInfo;
    }

    public void setProcessInfo(String processInfo) {
        _processInfo = processInfo;
    }

    public java.sql.Timestamp getProcessDt() {
        return _processDt;
    }

    public void setProcessDt(java.sql.Timestamp processDt) {
        _processDt = processDt;
    }

    public String getMessageReplaceString1() {
        return _messageReplaceString1;
    }

    public void setMessageReplaceString1(String messageReplaceString1) {
        _messageReplaceString1 = messageReplaceString1;
    }

    public String getMessageReplaceString2() {
        return _messageReplaceString2;
    }

    public void setMessageReplaceString2(String messageReplaceString2) {
        _messageReplaceString2 = messageReplaceString2;
    }

    public String getMessageReplaceString3() {
        return _messageReplaceString3;
    }

    public void setMessageReplaceString3(String messageReplaceString3) {
        _messageReplaceString3 = messageReplaceString3;
    }

    public String getMessageReplaceString4() {
        return _messageReplaceString4;
    }

    public void setMessageReplaceString4(String messageReplaceString4) {
        _messageReplaceString4 = messageReplaceString4;
    }

    public String getMessageReplaceString5() {
        return _messageReplaceString5;
    }

    public void setMessageReplaceString5(String messageReplaceString5) {
        _messageReplaceString5 = messageReplaceString5;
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

    public BLogDto getBLog() {
        return _bLog;
    }

    public void setBLog(BLogDto bLog) {
        _bLog = bLog;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by this DTO too.
     */
    public BClassDtlDto getBClassDtlByLogDtlStatus() {
        return _bClassDtlByLogDtlStatus;
    }

    public void setBClassDtlByLogDtlStatus(BClassDtlDto bClassDtlByLogDtlStatus) {
        _bClassDtlByLogDtlStatus = bClassDtlByLogDtlStatus;
    }
}
