/*
 * Row object for B_CLASS, keyed by _classId, with a code, a comment, a system type and the
 * add/update audit columns. It also holds one related BClassDtl reached through
 * getBClassDtlBySystemType. Column getters call checkSpecifiedProperty and column setters call
 * registerModifiedProperty, so the inherited AbstractEntity logic can tell which columns were
 * selected or changed. Equality and hashing use only _classId. The string builders list the ten
 * column values and the one relation for the inherited string output.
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
 * The entity of B_CLASS.
 */
public class BClass extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    /**
     * Fixed serial version, kept as long as the serialized fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * _classId is the primary key and the only column that takes part in equality and hashing.
     */
    protected Long _classId;
    protected String _classCd;
    protected String _classComment;
    protected String _systemType;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * The related BClassDtl; it is stored separately from _systemType, and setting one does not
     * change the other.
     */
    protected BClassDtl _bClassDtlBySystemType;

    /**
     * Looks up the metadata by this table's name through DBMetaInstanceHandler on each call.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_CLASS";
    }

    /**
     * Only the key is checked; all other columns may be null.
     */
    public boolean hasPrimaryKeyValue() {
        if (_classId == null) { return false; }
        return true;
    }

    /**
     * Relation accessors skip the specified-property check and modification tracking that the
     * column accessors perform.
     */
    public BClassDtl getBClassDtlBySystemType() {
        return _bClassDtlBySystemType;
    }

    public void setBClassDtlBySystemType(BClassDtl bClassDtlBySystemType) {
        _bClassDtlBySystemType = bClassDtlBySystemType;
    }

    /**
     * Equal only to another BClass with a matching _classId under xSV; every other field is
     * ignored and a non-BClass object is never equal.
     */
    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BClass) {
            BClass other = (BClass)obj;
            if (!xSV(_classId, other._classId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Mixes the table name and then _classId into the hash, consistent with key-only equality.
     */
    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _classId);
        return hs;
    }

    /**
     * Produces the related detail row's string after the prefix li, or "" when no BClassDtl is
     * attached.
     */
    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_bClassDtlBySystemType != null) { sb.append(li).append(xbRDS(_bClassDtlBySystemType, "BClassDtlBySystemType")); }
        return sb.toString();
    }

    /**
     * Column values are appended in field order, each after the delimiter, and the extra leading
     * delimiter is then removed. With dm "," and values 7, K and x, the text ",7,K,x" gives
     * "{7,K,x}".
     */
    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_classId));
        sb.append(dm).append(xfND(_classCd));
        sb.append(dm).append(xfND(_classComment));
        sb.append(dm).append(xfND(_systemType));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Ten values are always appended, so this condition is always true.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    /**
     * Returns "(BClassDtlBySystemType)" when the relation is set and "" otherwise; the parentheses
     * are added only when something was appended.
     */
    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bClassDtlBySystemType != null) { sb.append(dm).append("BClassDtlBySystemType"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    /**
     * Narrows the inherited clone to BClass so callers need no cast.
     */
    @Override
    public BClass clone() {
        return (BClass)super.clone();
    }

    /**
     * Each column getter first runs the specified-property check on its own property name.
     */
    public Long getClassId() {
        checkSpecifiedProperty("classId");
        return _classId;
    }

    /**
     * Each column setter registers its property as modified before assigning, even when the new
     * value is null.
     */
    public void setClassId(Long classId) {
        registerModifiedProperty("classId");
        _classId = classId;
    }

    public String getClassCd() {
        checkSpecifiedProperty("classCd");
        return _classCd;
    }

    public void setClassCd(String classCd) {
        registerModifiedProperty("classCd");
        _classCd = classCd;
    }

    public String getClassComment() {
        checkSpecifiedProperty("classComment");
        return _classComment;
    }

    public void setClassComment(String classComment) {
        registerModifiedProperty("classComment");
        _classComment = classComment;
    }

    public String getSystemType() {
        checkSpecifiedProperty("systemType");
        return _systemType;
    }

    /**
     * Changing the system type code leaves any BClassDtl already attached in place, so the two can
     * disagree until the relation is reset.
     */
    public void setSystemType(String systemType) {
        registerModifiedProperty("systemType");
        _systemType = systemType;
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
