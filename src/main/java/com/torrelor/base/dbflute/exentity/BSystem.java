/*
 * Holds one B_SYSTEM row as a DBFlute entity. Column fields are read and written through accessors
 * that report their property names to the inherited specified-property and modified-property
 * checks. A single time-zone relation sits beside the _timeZoneId column, and chaseBTimeZone lets
 * callers step into that relation without a null check. Equality and hashing depend on the system
 * ID alone. The string builders render the fourteen columns and the relation for display.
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
 * The entity of B_SYSTEM.
 */
public class BSystem extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key; the only field consulted by hasPrimaryKeyValue, doEquals and doHashCode.
     */
    protected Long _systemId;
    protected String _password;
    protected String _salt;
    protected String _systemNm;
    protected String _delFlg;
    protected Long _versionNo;
    protected Long _controlNo;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Declared after the audit columns, and doBuildColumnString keeps that order, so this value
     * prints last.
     */
    protected Long _timeZoneId;
    protected BTimeZone _bTimeZone;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_SYSTEM";
    }

    /**
     * Only null means missing; an ID of 0 or a negative ID still returns true.
     */
    public boolean hasPrimaryKeyValue() {
        if (_systemId == null) { return false; }
        return true;
    }

    public BTimeZone getBTimeZone() {
        return _bTimeZone;
    }

    /**
     * Does not touch _timeZoneId and registers no modified property. The relation object and the
     * column value can therefore disagree until one is set to match the other.
     */
    public void setBTimeZone(BTimeZone bTimeZone) {
        _bTimeZone = bTimeZone;
    }

    /**
     * @return The related entity, or an empty one when the relation is not there. (NotNull)
     */
    public BTimeZone chaseBTimeZone() {
        // The fallback BTimeZone is created on every call and never stored in _bTimeZone. Values
        // set on it are not seen by getBTimeZone, two calls return different objects, and all of
        // its fields are null.
        return getBTimeZone() != null ? getBTimeZone() : new BTimeZone();
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BSystem) {
            BSystem other = (BSystem)obj;
            // Compares only the system ID; name, version and every other column are ignored.
            if (!xSV(_systemId, other._systemId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Mixes the table name in before the key, so the hash depends on both.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _systemId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // The relation is rendered only when loaded; an unloaded time zone adds nothing.
        if (_bTimeZone != null) { sb.append(li).append(xbRDS(_bTimeZone, "BTimeZone")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Each column is appended with a leading delimiter so that one uniform trim below can
        // remove the first.
        sb.append(dm).append(xfND(_systemId));
        sb.append(dm).append(xfND(_password));
        sb.append(dm).append(xfND(_salt));
        sb.append(dm).append(xfND(_systemNm));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_versionNo));
        sb.append(dm).append(xfND(_controlNo));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        sb.append(dm).append(xfND(_timeZoneId));
        // With dm ",", a builder starting ",1,x" loses its first character to become "1,x...", and
        // the braces then give "{1,x...}".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bTimeZone != null) { sb.append(dm).append("BTimeZone"); }
        // With the time zone loaded and dm ",", the text ",BTimeZone" becomes "(BTimeZone)";
        // without it the empty builder comes back as "".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BSystem clone() {
        // Covariant clone, saving callers a cast.
        return (BSystem)super.clone();
    }

    public Long getSystemId() {
        checkSpecifiedProperty("systemId");
        return _systemId;
    }

    public void setSystemId(Long systemId) {
        // Records "systemId" as modified before assignment, for null or unchanged values as well;
        // the literal must match the property name the inherited tracking uses.
        registerModifiedProperty("systemId");
        _systemId = systemId;
    }

    public String getPassword() {
        checkSpecifiedProperty("password");
        return _password;
    }

    public void setPassword(String password) {
        registerModifiedProperty("password");
        _password = password;
    }

    public String getSalt() {
        checkSpecifiedProperty("salt");
        return _salt;
    }

    public void setSalt(String salt) {
        registerModifiedProperty("salt");
        _salt = salt;
    }

    public String getSystemNm() {
        checkSpecifiedProperty("systemNm");
        return _systemNm;
    }

    public void setSystemNm(String systemNm) {
        registerModifiedProperty("systemNm");
        _systemNm = systemNm;
    }

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public Long getVersionNo() {
        checkSpecifiedProperty("versionNo");
        return _versionNo;
    }

    /**
     * The version number is only stored here; this class never increments or compares it.
     */
    public void setVersionNo(Long versionNo) {
        registerModifiedProperty("versionNo");
        _versionNo = versionNo;
    }

    public Long getControlNo() {
        checkSpecifiedProperty("controlNo");
        return _controlNo;
    }

    public void setControlNo(Long controlNo) {
        registerModifiedProperty("controlNo");
        _controlNo = controlNo;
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

    public void setUpdProcess(String updProcess) {
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }

    public Long getTimeZoneId() {
        checkSpecifiedProperty("timeZoneId");
        return _timeZoneId;
    }

    public void setTimeZoneId(Long timeZoneId) {
        // Changes the column only; _bTimeZone keeps whatever relation was set before.
        registerModifiedProperty("timeZoneId");
        _timeZoneId = timeZoneId;
    }
}
