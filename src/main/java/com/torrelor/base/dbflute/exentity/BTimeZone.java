/*
 * Holds one B_TIME_ZONE row as a DBFlute entity with eight columns and no relations of its own;
 * BSystem reaches it through its time-zone relation. Column accessors report property names to the
 * inherited specified-property and modified-property checks. Equality and hashing use the
 * time-zone ID alone, and only the column string builder yields output.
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
 * The entity of B_TIME_ZONE.
 */
public class BTimeZone extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key; the only field that hasPrimaryKeyValue, doEquals and doHashCode read.
     */
    protected Long _timeZoneId;
    protected String _timeZoneCd;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_TIME_ZONE";
    }

    public boolean hasPrimaryKeyValue() {
        // An empty BTimeZone, such as the one BSystem.chaseBTimeZone returns when no relation is
        // loaded, reports false here because its ID is null.
        if (_timeZoneId == null) { return false; }
        return true;
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BTimeZone) {
            BTimeZone other = (BTimeZone)obj;
            // Only the ID is compared, so two zones with ID 9 and different codes are equal here.
            if (!xSV(_timeZoneId, other._timeZoneId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Table name first, then the key, so the hash depends on both.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _timeZoneId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Returns "" on every call; there is no relation to render.
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // The leading delimiters on each value are trimmed once below and braces then wrap the
        // row, so ",9,UTC,..." becomes "{9,UTC,...}".
        sb.append(dm).append(xfND(_timeZoneId));
        sb.append(dm).append(xfND(_timeZoneCd));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // The builder is always empty at this point, so the branch is skipped and "" comes back.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BTimeZone clone() {
        // Covariant clone returning BTimeZone without a cast at the call site.
        return (BTimeZone)super.clone();
    }

    public Long getTimeZoneId() {
        checkSpecifiedProperty("timeZoneId");
        return _timeZoneId;
    }

    public void setTimeZoneId(Long timeZoneId) {
        // Records "timeZoneId" as modified before assigning, even for null or the same value; the
        // literal must match the inherited tracking's property name.
        registerModifiedProperty("timeZoneId");
        _timeZoneId = timeZoneId;
    }

    public String getTimeZoneCd() {
        checkSpecifiedProperty("timeZoneCd");
        return _timeZoneCd;
    }

    public void setTimeZoneCd(String timeZoneCd) {
        // Stores the code as given; nothing here checks its form.
        registerModifiedProperty("timeZoneCd");
        _timeZoneCd = timeZoneCd;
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
}
