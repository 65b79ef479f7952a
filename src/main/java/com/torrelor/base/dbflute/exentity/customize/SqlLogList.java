/*
 * Holds one row of the SQL_LOG_LIST result as a DBFlute customize entity: fifteen columns
 * describing a log entry, its status, group, program, time span and five attribute texts. It
 * declares no primary key, so equality and hashing compare every column. Metadata comes straight
 * from the SqlLogListDbm singleton instead of a lookup by table name. Setters register each
 * property before assigning, and getters check it before returning.
 */
package com.torrelor.base.dbflute.exentity.customize;

import org.dbflute.dbmeta.AbstractEntity;
import org.dbflute.dbmeta.DBMeta;
import org.dbflute.dbmeta.accessory.CustomizeEntity;
import com.torrelor.base.dbflute.bsentity.customize.dbmeta.SqlLogListDbm;

/**
 * The entity of SQL_LOG_LIST.
 */
public class SqlLogList extends AbstractEntity implements CustomizeEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The log ID is not treated as a key: hasPrimaryKeyValue ignores it, and equality needs all
     * fifteen columns to match, not just this one.
     */
    protected Long _logId;
    protected String _logStatus;
    protected String _logStatusNm;
    protected String _logGroupCd;
    protected String _logGroupNm;
    protected Long _logGroupProcessId;
    protected String _pgmCd;
    protected String _pgmNm;
    protected java.sql.Timestamp _processStartDt;
    protected java.sql.Timestamp _processEndDt;
    protected String _attribute1;
    protected String _attribute2;
    protected String _attribute3;
    protected String _attribute4;
    protected String _attribute5;

    /**
     * This method returns SqlLogListDbm directly and never consults asTableDbName, so changing
     * that name does not change the metadata.
     */
    public DBMeta asDBMeta() {
        return SqlLogListDbm.getInstance();
    }

    public String asTableDbName() {
        return "SQL_LOG_LIST";
    }

    /**
     * Returns false whatever the field values.
     */
    public boolean hasPrimaryKeyValue() {
        return false;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Every column is compared in turn and the first mismatch returns false; two rows with the
        // same log ID but different end times are not equal.
        if (obj instanceof SqlLogList) {
            SqlLogList other = (SqlLogList)obj;
            if (!xSV(_logId, other._logId)) { return false; }
            if (!xSV(_logStatus, other._logStatus)) { return false; }
            if (!xSV(_logStatusNm, other._logStatusNm)) { return false; }
            if (!xSV(_logGroupCd, other._logGroupCd)) { return false; }
            if (!xSV(_logGroupNm, other._logGroupNm)) { return false; }
            if (!xSV(_logGroupProcessId, other._logGroupProcessId)) { return false; }
            if (!xSV(_pgmCd, other._pgmCd)) { return false; }
            if (!xSV(_pgmNm, other._pgmNm)) { return false; }
            if (!xSV(_processStartDt, other._processStartDt)) { return false; }
            if (!xSV(_processEndDt, other._processEndDt)) { return false; }
            if (!xSV(_attribute1, other._attribute1)) { return false; }
            if (!xSV(_attribute2, other._attribute2)) { return false; }
            if (!xSV(_attribute3, other._attribute3)) { return false; }
            if (!xSV(_attribute4, other._attribute4)) { return false; }
            if (!xSV(_attribute5, other._attribute5)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // All fifteen columns that equality reads are mixed in after the table name, so equal rows
        // always produce the same hash.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _logId);
        hs = xCH(hs, _logStatus);
        hs = xCH(hs, _logStatusNm);
        hs = xCH(hs, _logGroupCd);
        hs = xCH(hs, _logGroupNm);
        hs = xCH(hs, _logGroupProcessId);
        hs = xCH(hs, _pgmCd);
        hs = xCH(hs, _pgmNm);
        hs = xCH(hs, _processStartDt);
        hs = xCH(hs, _processEndDt);
        hs = xCH(hs, _attribute1);
        hs = xCH(hs, _attribute2);
        hs = xCH(hs, _attribute3);
        hs = xCH(hs, _attribute4);
        hs = xCH(hs, _attribute5);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        // No relation fields exist, so the empty string is always returned.
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Columns are written in the declared field order, each with a leading dm. With dm "," and
        // log ID 12 followed by status "E", the buffer starts ",12,E".
        sb.append(dm).append(xfND(_logId));
        sb.append(dm).append(xfND(_logStatus));
        sb.append(dm).append(xfND(_logStatusNm));
        sb.append(dm).append(xfND(_logGroupCd));
        sb.append(dm).append(xfND(_logGroupNm));
        sb.append(dm).append(xfND(_logGroupProcessId));
        sb.append(dm).append(xfND(_pgmCd));
        sb.append(dm).append(xfND(_pgmNm));
        sb.append(dm).append(xfND(_processStartDt));
        sb.append(dm).append(xfND(_processEndDt));
        sb.append(dm).append(xfND(_attribute1));
        sb.append(dm).append(xfND(_attribute2));
        sb.append(dm).append(xfND(_attribute3));
        sb.append(dm).append(xfND(_attribute4));
        sb.append(dm).append(xfND(_attribute5));
        // Fifteen prefixes make the buffer longer than a non-empty dm, so the leading separator is
        // always stripped before the braces are added.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        // The buffer starts empty and nothing is appended, so the condition never holds and the
        // result is the empty string.
        StringBuilder sb = new StringBuilder();
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public SqlLogList clone() {
        // Narrows the return type of super.clone so callers get a SqlLogList without casting.
        return (SqlLogList)super.clone();
    }

    public Long getLogId() {
        // The property name passed to checkSpecifiedProperty must match the field each getter
        // returns.
        checkSpecifiedProperty("logId");
        return _logId;
    }

    public void setLogId(Long logId) {
        // registerModifiedProperty is called on every set, including null values, before the field
        // is overwritten.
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

    public String getLogStatusNm() {
        checkSpecifiedProperty("logStatusNm");
        return _logStatusNm;
    }

    public void setLogStatusNm(String logStatusNm) {
        registerModifiedProperty("logStatusNm");
        _logStatusNm = logStatusNm;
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

    public java.sql.Timestamp getProcessEndDt() {
        checkSpecifiedProperty("processEndDt");
        return _processEndDt;
    }

    public void setProcessEndDt(java.sql.Timestamp processEndDt) {
        registerModifiedProperty("processEndDt");
        _processEndDt = processEndDt;
    }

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
        // The last setter follows the same pattern: the attribute is registered first, then
        // stored.
        registerModifiedProperty("attribute5");
        _attribute5 = attribute5;
    }
}
