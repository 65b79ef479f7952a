/*
 * Holds one row of the B_DML_LOG table as a DBFlute entity with thirteen column fields. Each
 * getter first runs the framework's specified-column check, and each setter first registers its
 * property as modified. Identity rests on the log id alone, which drives hasPrimaryKeyValue,
 * equality and the hash code. The debug string lists every column value in declaration order. The
 * entity holds no related entities, so both relation string builders return an empty string, and
 * asDBMeta resolves the table metadata by the name that asTableDbName returns.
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
 * The entity of B_DML_LOG.
 */
public class BDmlLog extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    /**
     * Fixed serial version, so serialized instances keep a stable class version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key; while it is null, hasPrimaryKeyValue reports false, and it is the only field
     * that doEquals and doHashCode read.
     */
    protected Long _dmlLogId;
    /**
     * The before and after values are plain strings, so whatever is logged is held as text with no
     * typing in this entity.
     */
    protected String _dmlBeforeValue;
    protected String _dmlAfterValue;
    protected String _dmlKbn;
    protected String _dmlTableNm;
    protected String _dmlColumnNm;
    protected Long _dmlRowId;
    /**
     * The add and upd audit columns from here down appear in the column string but take no part in
     * equality or hashing.
     */
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    /**
     * Looks the metadata up by the table name string on each call rather than holding a reference,
     * so the result depends on DBMetaInstanceHandler having that name registered.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_DML_LOG";
    }

    /**
     * Only the id column is checked, so an entity with every other column set still reports false
     * until setDmlLogId is given a non-null value.
     */
    public boolean hasPrimaryKeyValue() {
        if (_dmlLogId == null) { return false; }
        return true;
    }

    /**
     * Two instances are equal only when both are BDmlLog and their log ids match under xSV; no
     * other column is compared, so two logs with different before and after values but the same id
     * count as equal.
     */
    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BDmlLog) {
            BDmlLog other = (BDmlLog)obj;
            if (!xSV(_dmlLogId, other._dmlLogId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Seeds the hash with the table name before the id, so an entity of another table with the
     * same id value usually lands on a different hash; it stays consistent with doEquals, which
     * also reads only the id.
     */
    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _dmlLogId);
        return hs;
    }

    /**
     * Returns an empty string on every call, because the entity holds no related entities to
     * render.
     */
    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    /**
     * Prefixes every value with the delimiter, strips the one leading delimiter, then wraps the
     * result in braces. With dm ", " the builder holds ", v1, ..., v13", the first two characters
     * are removed, and the result is "{v1, ..., v13}".
     */
    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_dmlLogId));
        sb.append(dm).append(xfND(_dmlBeforeValue));
        sb.append(dm).append(xfND(_dmlAfterValue));
        sb.append(dm).append(xfND(_dmlKbn));
        sb.append(dm).append(xfND(_dmlTableNm));
        sb.append(dm).append(xfND(_dmlColumnNm));
        sb.append(dm).append(xfND(_dmlRowId));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // The check is true whenever dm is non-empty, since thirteen copies of it were appended
        // above.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    /**
     * The builder starts empty and nothing is appended, so the length check never passes and an
     * empty string is returned.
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
     * Narrows the inherited clone to BDmlLog so callers need no cast; the copy itself comes from
     * the superclass implementation.
     */
    @Override
    public BDmlLog clone() {
        return (BDmlLog)super.clone();
    }

    /**
     * Runs the specified-column check before returning, which lets the framework reject reading a
     * column that was left out of a column-specified select.
     */
    public Long getDmlLogId() {
        checkSpecifiedProperty("dmlLogId");
        return _dmlLogId;
    }

    /**
     * Registers the property before assigning, on every call including null or an unchanged value,
     * so the column counts as modified for a later insert or update.
     */
    public void setDmlLogId(Long dmlLogId) {
        registerModifiedProperty("dmlLogId");
        _dmlLogId = dmlLogId;
    }

    public String getDmlBeforeValue() {
        checkSpecifiedProperty("dmlBeforeValue");
        return _dmlBeforeValue;
    }

    public void setDmlBeforeValue(String dmlBeforeValue) {
        registerModifiedProperty("dmlBeforeValue");
        _dmlBeforeValue = dmlBeforeValue;
    }

    public String getDmlAfterValue() {
        checkSpecifiedProperty("dmlAfterValue");
        return _dmlAfterValue;
    }

    public void setDmlAfterValue(String dmlAfterValue) {
        registerModifiedProperty("dmlAfterValue");
        _dmlAfterValue = dmlAfterValue;
    }

    public String getDmlKbn() {
        checkSpecifiedProperty("dmlKbn");
        return _dmlKbn;
    }

    public void setDmlKbn(String dmlKbn) {
        registerModifiedProperty("dmlKbn");
        _dmlKbn = dmlKbn;
    }

    public String getDmlTableNm() {
        checkSpecifiedProperty("dmlTableNm");
        return _dmlTableNm;
    }

    public void setDmlTableNm(String dmlTableNm) {
        registerModifiedProperty("dmlTableNm");
        _dmlTableNm = dmlTableNm;
    }

    public String getDmlColumnNm() {
        checkSpecifiedProperty("dmlColumnNm");
        return _dmlColumnNm;
    }

    public void setDmlColumnNm(String dmlColumnNm) {
        registerModifiedProperty("dmlColumnNm");
        _dmlColumnNm = dmlColumnNm;
    }

    public Long getDmlRowId() {
        checkSpecifiedProperty("dmlRowId");
        return _dmlRowId;
    }

    public void setDmlRowId(Long dmlRowId) {
        registerModifiedProperty("dmlRowId");
        _dmlRowId = dmlRowId;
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
