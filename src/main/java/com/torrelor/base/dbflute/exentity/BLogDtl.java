/*
 * Holds one B_LOG_DTL row as a DBFlute entity keyed by _logDtlId. It also carries up to two loaded
 * related objects, a BLog and a BClassDtl reached by the status value. Column setters register
 * each change with the inherited modified-property register, and column getters run the inherited
 * specified-property check. The literal-value setters for type and status all go through those
 * setters. Equality and hashing use only the key, and the debug strings list the nineteen column
 * values and whichever relations are loaded.
 */
package com.torrelor.base.dbflute.exentity;

import java.util.ArrayList;
import java.util.List;
import org.dbflute.dbmeta.AbstractEntity;
import org.dbflute.dbmeta.DBMeta;
import org.dbflute.dbmeta.accessory.DomainEntity;
import com.torrelor.base.dbflute.allcommon.DBMetaInstanceHandler;
import com.torrelor.base.dbflute.allcommon.EntityDefinedCommonColumn;

/**
 * The entity of B_LOG_DTL.
 */
public class BLogDtl extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key, and the only field that doEquals, doHashCode and hasPrimaryKeyValue read.
     */
    protected Long _logDtlId;
    /**
     * Held separately from _bLog. Setting one does not update the other, so a caller that changes
     * the log id must also replace or clear the related BLog itself.
     */
    protected Long _logId;
    /**
     * setLogDtlType_$1, _$2 and _$3 write the literals "1", "2" and "3" here through the setter.
     */
    protected String _logDtlType;
    /**
     * setLogDtlStatus_$1 writes "1" here. The related _bClassDtlByLogDtlStatus is not refreshed
     * when this value changes.
     */
    protected String _logDtlStatus;
    protected Long _logDtlSectionId;
    protected String _logDtlSectionNm;
    protected String _processInfo;
    protected java.sql.Timestamp _processDt;
    /**
     * Five replacement-string columns. Each has its own tracked getter and setter, and they print
     * in this order in the column string.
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
     * Related log, or null. Its accessors do no tracking or checking.
     */
    protected BLog _bLog;
    /**
     * Related BClassDtl found by the status value, or null. Like _bLog, it is set only through its
     * own setter.
     */
    protected BClassDtl _bClassDtlByLogDtlStatus;

    /**
     * Finds the metadata by the literal from asTableDbName, which must match the registered table
     * name.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_LOG_DTL";
    }

    /**
     * Any non-null _logDtlId, zero included, counts as present.
     */
    public boolean hasPrimaryKeyValue() {
        if (_logDtlId == null) { return false; }
        return true;
    }

    /**
     * Uses the setter so the status is registered as modified.
     */
    public void setLogDtlStatus_$1() {
        setLogDtlStatus("1");
    }

    /**
     * The three type helpers differ only in the literal they pass to setLogDtlType.
     */
    public void setLogDtlType_$1() {
        setLogDtlType("1");
    }

    public void setLogDtlType_$2() {
        setLogDtlType("2");
    }

    public void setLogDtlType_$3() {
        setLogDtlType("3");
    }

    public BLog getBLog() {
        return _bLog;
    }

    public void setBLog(BLog bLog) {
        _bLog = bLog;
    }

    public BClassDtl getBClassDtlByLogDtlStatus() {
        return _bClassDtlByLogDtlStatus;
    }

    public void setBClassDtlByLogDtlStatus(BClassDtl bClassDtlByLogDtlStatus) {
        _bClassDtlByLogDtlStatus = bClassDtlByLogDtlStatus;
    }

    /**
     * Compares only the key. Two detail rows with the same _logDtlId are equal even if they belong
     * to different logs.
     */
    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BLogDtl) {
            BLogDtl other = (BLogDtl)obj;
            if (!xSV(_logDtlId, other._logDtlId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hashes the table name and then the key, matching the key-only equality.
     */
    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _logDtlId);
        return hs;
    }

    /**
     * Adds each loaded relation after the line prefix, the log first and then the status class
     * detail. Relations that are null add nothing.
     */
    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_bLog != null) { sb.append(li).append(xbRDS(_bLog, "BLog")); }
        if (_bClassDtlByLogDtlStatus != null) { sb.append(li).append(xbRDS(_bClassDtlByLogDtlStatus, "BClassDtlByLogDtlStatus")); }
        return sb.toString();
    }

    /**
     * Puts the delimiter before each of the nineteen values, removes the first delimiter, and
     * wraps the result in braces. With dm "," and values 7, 2, 3 the buffer goes ",7,2,3" to
     * "7,2,3" to "{7,2,3}". Output order follows the field order.
     */
    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_logDtlId));
        sb.append(dm).append(xfND(_logId));
        sb.append(dm).append(xfND(_logDtlType));
        sb.append(dm).append(xfND(_logDtlStatus));
        sb.append(dm).append(xfND(_logDtlSectionId));
        sb.append(dm).append(xfND(_logDtlSectionNm));
        sb.append(dm).append(xfND(_processInfo));
        sb.append(dm).append(xfND(_processDt));
        sb.append(dm).append(xfND(_messageReplaceString1));
        sb.append(dm).append(xfND(_messageReplaceString2));
        sb.append(dm).append(xfND(_messageReplaceString3));
        sb.append(dm).append(xfND(_messageReplaceString4));
        sb.append(dm).append(xfND(_messageReplaceString5));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Removes only the leading delimiter, and only when the buffer is longer than it.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    /**
     * Lists loaded relation names in parentheses. With dm "," and both set, the buffer goes
     * ",BLog,BClassDtlByLogDtlStatus" to "(BLog,BClassDtlByLogDtlStatus)". With only the second it
     * gives "(BClassDtlByLogDtlStatus)", and with neither it gives an empty string.
     */
    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bLog != null) { sb.append(dm).append("BLog"); }
        if (_bClassDtlByLogDtlStatus != null) { sb.append(dm).append("BClassDtlByLogDtlStatus"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    /**
     * Narrows the inherited clone to this type.
     */
    @Override
    public BLogDtl clone() {
        return (BLogDtl)super.clone();
    }

    /**
     * Column getters from here on run the inherited specified-property check before returning the
     * field.
     */
    public Long getLogDtlId() {
        checkSpecifiedProperty("logDtlId");
        return _logDtlId;
    }

    /**
     * Column setters from here on register the property as modified before assigning. Writing a
     * field directly would leave the change unregistered.
     */
    public void setLogDtlId(Long logDtlId) {
        registerModifiedProperty("logDtlId");
        _logDtlId = logDtlId;
    }

    public Long getLogId() {
        checkSpecifiedProperty("logId");
        return _logId;
    }

    public void setLogId(Long logId) {
        registerModifiedProperty("logId");
        _logId = logId;
    }

    public String getLogDtlType() {
        checkSpecifiedProperty("logDtlType");
        return _logDtlType;
    }

    public void setLogDtlType(String logDtlType) {
        registerModifiedProperty("logDtlType");
        _logDtlType = logDtlType;
    }

    public String getLogDtlStatus() {
        checkSpecifiedProperty("logDtlStatus");
        return _logDtlStatus;
    }

    public void setLogDtlStatus(String logDtlStatus) {
        registerModifiedProperty("logDtlStatus");
        _logDtlStatus = logDtlStatus;
    }

    public Long getLogDtlSectionId() {
        checkSpecifiedProperty("logDtlSectionId");
        return _logDtlSectionId;
    }

    public void setLogDtlSectionId(Long logDtlSectionId) {
        registerModifiedProperty("logDtlSectionId");
        _logDtlSectionId = logDtlSectionId;
    }

    public String getLogDtlSectionNm() {
        checkSpecifiedProperty("logDtlSectionNm");
        return _logDtlSectionNm;
    }

    public void setLogDtlSectionNm(String logDtlSectionNm) {
        registerModifiedProperty("logDtlSectionNm");
        _logDtlSectionNm = logDtlSectionNm;
    }

    public String getProcessInfo() {
        checkSpecifiedProperty("processInfo");
        return _processInfo;
    }

    public void setProcessInfo(String processInfo) {
        registerModifiedProperty("processInfo");
        _processInfo = processInfo;
    }

    public java.sql.Timestamp getProcessDt() {
        checkSpecifiedProperty("processDt");
        return _processDt;
    }

    public void setProcessDt(java.sql.Timestamp processDt) {
        registerModifiedProperty("processDt");
        _processDt = processDt;
    }

    public String getMessageReplaceString1() {
        checkSpecifiedProperty("messageReplaceString1");
        return _messageReplaceString1;
    }

    public void setMessageReplaceString1(String messageReplaceString1) {
        registerModifiedProperty("messageReplaceString1");
        _messageReplaceString1 = messageReplaceString1;
    }

    public String getMessageReplaceString2() {
        checkSpecifiedProperty("messageReplaceString2");
        return _messageReplaceString2;
    }

    public void setMessageReplaceString2(String messageReplaceString2) {
        registerModifiedProperty("messageReplaceString2");
        _messageReplaceString2 = messageReplaceString2;
    }

    public String getMessageReplaceString3() {
        checkSpecifiedProperty("messageReplaceString3");
        return _messageReplaceString3;
    }

    public void setMessageReplaceString3(String messageReplaceString3) {
        registerModifiedProperty("messageReplaceString3");
        _messageReplaceString3 = messageReplaceString3;
    }

    public String getMessageReplaceString4() {
        checkSpecifiedProperty("messageReplaceString4");
        return _messageReplaceString4;
    }

    public void setMessageReplaceString4(String messageReplaceString4) {
        registerModifiedProperty("messageReplaceString4");
        _messageReplaceString4 = messageReplaceString4;
    }

    public String getMessageReplaceString5() {
        checkSpecifiedProperty("messageReplaceString5");
        return _messageReplaceString5;
    }

    public void setMessageReplaceString5(String messageReplaceString5) {
        registerModifiedProperty("messageReplaceString5");
        _messageReplaceString5 = messageReplaceString5;
    }

    public java.sql.Timestamp getAddDt() {
        checkSpecifiedProperty("addDt");
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        registerModifiedProperty("addDt");
        _addDt = addDt;
    }

    public String getAddUser() {
        checkSpecifiedProperty("addUser");
        return _addUser;
    }

    public void setAddUser(String addUser) {
        registerModifiedProperty("addUser");
        _addUser = addUser;
    }

    public String getAddProcess() {
        checkSpecifiedProperty("addProcess");
        return _addProcess;
    }

    public void setAddProcess(String addProcess) {
        registerModifiedProperty("addProcess");
        _addProcess = addProcess;
    }

    public java.sql.Timestamp getUpdDt() {
        checkSpecifiedProperty("updDt");
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        registerModifiedProperty("updDt");
        _updDt = updDt;
    }

    public String getUpdUser() {
        checkSpecifiedProperty("updUser");
        return _updUser;
    }

    public void setUpdUser(String updUser) {
        registerModifiedProperty("updUser");
        _updUser = updUser;
    }

    public String getUpdProcess() {
        checkSpecifiedProperty("updProcess");
        return _updProcess;
    }

    /**
     * Last column setter. Like the rest, it registers before assigning.
     */
    public void setUpdProcess(String updProcess) {
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }
}
