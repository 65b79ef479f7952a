/*
 * Holds one B_LOG row as a DBFlute entity keyed by _logId. Column setters register each change
 * with the inherited modified-property register, and column getters run the inherited
 * specified-property check first. The entity has no relation fields, so both relation strings come
 * out empty and only the twenty column values appear in the column string. Three more string
 * fields, processDtFrom, processDtTo and pgm, are kept outside that tracking and outside the debug
 * output. setLogStatus_$1 writes its literal through the normal setter.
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
 * The entity of B_LOG.
 */
public class BLog extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key. It is the one field that equality, hashing and hasPrimaryKeyValue look at.
     */
    protected Long _logId;
    /**
     * setLogStatus_$1 writes "1" here through the setter. The class has no matching reader for
     * that literal.
     */
    protected String _logStatus;
    protected String _logGroupCd;
    protected String _logGroupNm;
    protected Long _logGroupProcessId;
    protected String _pgmCd;
    protected String _pgmNm;
    /**
     * Start and end times are java.sql.Timestamp values. The untracked _processDtFrom and
     * _processDtTo below are plain strings instead.
     */
    protected java.sql.Timestamp _processStartDt;
    protected String _attribute1;
    protected String _attribute2;
    protected String _attribute3;
    protected String _attribute4;
    protected String _attribute5;
    protected java.sql.Timestamp _processEndDt;
    /**
     * Field order puts _updDt before _addDt here, and doBuildColumnString prints them in that same
     * order.
     */
    protected java.sql.Timestamp _updDt;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Not a column: no accessor of this field or of the two after it checks or registers anything,
     * and none of them appear in doBuildColumnString.
     */
    protected String _processDtFrom;
    protected String _processDtTo;
    protected String _pgm;

    /**
     * Finds the metadata by the literal from asTableDbName, which must match the registered table
     * name.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_LOG";
    }

    /**
     * Any non-null _logId counts as present.
     */
    public boolean hasPrimaryKeyValue() {
        if (_logId == null) { return false; }
        return true;
    }

    /**
     * Calls setLogStatus instead of assigning the field, so the status is registered as modified.
     */
    public void setLogStatus_$1() {
        setLogStatus("1");
    }

    /**
     * Two logs with the same _logId are equal whatever their status, times or attributes hold. An
     * object of another class never is.
     */
    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BLog) {
            BLog other = (BLog)obj;
            if (!xSV(_logId, other._logId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hashes the table name and then the key, consistent with doEquals comparing only the key.
     */
    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _logId);
        return hs;
    }

    /**
     * With no relation fields, nothing is appended and the result is always an empty string.
     */
    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    /**
     * Puts the delimiter before each of the twenty values, drops the first delimiter, then wraps
     * the result in braces. With dm "," and values 5, 1, g the buffer goes ",5,1,g" to "5,1,g" to
     * "{5,1,g}". The output follows field order, not the order of the getters.
     */
    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_logId));
        sb.append(dm).append(xfND(_logStatus));
        sb.append(dm).append(xfND(_logGroupCd));
        sb.append(dm).append(xfND(_logGroupNm));
        sb.append(dm).append(xfND(_logGroupProcessId));
        sb.append(dm).append(xfND(_pgmCd));
        sb.append(dm).append(xfND(_pgmNm));
        sb.append(dm).append(xfND(_processStartDt));
        sb.append(dm).append(xfND(_attribute1));
        sb.append(dm).append(xfND(_attribute2));
        sb.append(dm).append(xfND(_attribute3));
        sb.append(dm).append(xfND(_attribute4));
        sb.append(dm).append(xfND(_attribute5));
        sb.append(dm).append(xfND(_processEndDt));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Removes only the leading delimiter, and only when the buffer is longer than that
        // delimiter.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    /**
     * The buffer starts empty and nothing is added, so the guard is false and an empty string
     * comes back.
     */
    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    /**
     * Narrows the inherited clone to this type so callers need no cast.
     */
    @Override
    public BLog clone() {
        return (BLog)super.clone();
    }

    /**
     * Column getters from here on run the inherited specified-property check before returning the
     * field.
     */
    public Long getLogId() {
        checkSpecifiedProperty("logId");
        return _logId;
    }

    /**
     * Column setters from here on register the property as modified before assigning, on every
     * call whatever the value.
     */
    public void setLogId(Long logId) {
        registerModifiedProperty("logId");
        _logId = logId;
    }

    public String getLogStatus() {
        checkSpecifiedProperty("logStatus");
        return _logStatus;
    }

    public void setLogStatus(String logStatus) {
        registerModifiedProperty("logStatus");
        _logStatus = logStatus;
    }

    public String getLogGroupCd() {
        checkSpecifiedProperty("logGroupCd");
        return _logGroupCd;
    }

    public void setLogGroupCd(String logGroupCd) {
        registerModifiedProperty("logGroupCd");
        _logGroupCd = logGroupCd;
    }

    public String getLogGroupNm() {
        checkSpecifiedProperty("logGroupNm");
        return _logGroupNm;
    }

    public void setLogGroupNm(String logGroupNm) {
        registerModifiedProperty("logGroupNm");
        _logGroupNm = logGroupNm;
    }

    public Long getLogGroupProcessId() {
        checkSpecifiedProperty("logGroupProcessId");
        return _logGroupProcessId;
    }

    public void setLogGroupProcessId(Long logGroupProcessId) {
        registerModifiedProperty("logGroupProcessId");
        _logGroupProcessId = logGroupProcessId;
    }

    public String getPgmCd() {
        checkSpecifiedProperty("pgmCd");
        return _pgmCd;
    }

    public void setPgmCd(String pgmCd) {
        registerModifiedProperty("pgmCd");
        _pgmCd = pgmCd;
    }

    public String getPgmNm() {
        checkSpecifiedProperty("pgmNm");
        return _pgmNm;
    }

    public void setPgmNm(String pgmNm) {
        registerModifiedProperty("pgmNm");
        _pgmNm = pgmNm;
    }

    public java.sql.Timestamp getProcessStartDt() {
        checkSpecifiedProperty("processStartDt");
        return _processStartDt;
    }

    public void setProcessStartDt(java.sql.Timestamp processStartDt) {
        registerModifiedProperty("processStartDt");
        _processStartDt = processStartDt;
    }

    /**
     * The five attribute columns work alike: each getter checks and each setter registers under
     * its own property name.
     */
    public String getAttribute1() {
        checkSpecifiedProperty("attribute1");
        return _attribute1;
    }

    public void setAttribute1(String attribute1) {
        registerModifiedProperty("attribute1");
        _attribute1 = attribute1;
    }

    public String getAttribute2() {
        checkSpecifiedProperty("attribute2");
        return _attribute2;
    }

    public void setAttribute2(String attribute2) {
        registerModifiedProperty("attribute2");
        _attribute2 = attribute2;
    }

    public String getAttribute3() {
        checkSpecifiedProperty("attribute3");
        return _attribute3;
    }

    public void setAttribute3(String attribute3) {
        registerModifiedProperty("attribute3");
        _attribute3 = attribute3;
    }

    public String getAttribute4() {
        checkSpecifiedProperty("attribute4");
        return _attribute4;
    }

    public void setAttribute4(String attribute4) {
        registerModifiedProperty("attribute4");
        _attribute4 = attribute4;
    }

    public String getAttribute5() {
        checkSpecifiedProperty("attribute5");
        return _attribute5;
    }

    public void setAttribute5(String attribute5) {
        registerModifiedProperty("attribute5");
        _attribute5 = attribute5;
    }

    public java.sql.Timestamp getProcessEndDt() {
        checkSpecifiedProperty("processEndDt");
        return _processEndDt;
    }

    /**
     * The end time has no link to the start time in this class; nothing checks their order.
     */
    public void setProcessEndDt(java.sql.Timestamp processEndDt) {
        registerModifiedProperty("processEndDt");
        _processEndDt = processEndDt;
    }

    public java.sql.Timestamp getUpdDt() {
        checkSpecifiedProperty("updDt");
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        registerModifiedProperty("updDt");
        _updDt = updDt;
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

    public void setUpdProcess(String updProcess) {
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }

    /**
     * @return The value of processDtFrom, which is not a column (e.g. a search condition or a display value).
     */
    public String getProcessDtFrom() {
        return _processDtFrom;
    }

    /**
     * A plain assignment, so a change to this filter value is not registered as modified.
     */
    public void setProcessDtFrom(String processDtFrom) {
        _processDtFrom = processDtFrom;
    }

    /**
     * @return The value of processDtTo, which is not a column (e.g. a search condition or a display value).
     */
    public String getProcessDtTo() {
        return _processDtTo;
    }

    /**
     * Like processDtFrom, this holds a string with no change tracking and no format check.
     */
    public void setProcessDtTo(String processDtTo) {
        _processDtTo = processDtTo;
    }

    /**
     * @return The value of pgm, which is not a column (e.g. a search condition or a display value).
     */
    public String getPgm() {
        return _pgm;
    }

    /**
     * Untracked, like the other two non-column fields.
     */
    public void setPgm(String pgm) {
        _pgm = pgm;
    }
}
