/*
 * Row object for B_ARG that tracks which columns were selected and which were changed. Each column
 * getter first calls checkSpecifiedProperty, and each column setter first calls
 * registerModifiedProperty, so the inherited AbstractEntity logic knows what the row holds and
 * what to write. Equality and hash codes are based only on the primary key _argId. The three
 * relation fields, BFunc, BDict and BArgValid, are plain references with no tracking. The
 * string-building overrides produce column and relation summaries for the inherited toString-style
 * output.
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
 * The entity of B_ARG.
 */
public class BArg extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    /**
     * Fixed serial version, so the serialized form stays compatible while the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * _argId is the primary key; the other column fields follow the column order that
     * doBuildColumnString uses.
     */
    protected Long _argId;
    protected Long _funcId;
    protected String _argCd;
    protected Long _dictId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Related rows filled in by the caller or the select logic; their accessors neither check
     * specified properties nor register modifications.
     */
    protected BFunc _bFunc;
    protected BDict _bDict;
    protected BArgValid _bArgValidAsOne;

    /**
     * The metadata is looked up by table name through DBMetaInstanceHandler on every call; nothing
     * is cached in the entity.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_ARG";
    }

    /**
     * Only _argId is checked: an entity whose other columns are all null still reports true once
     * the ID is set.
     */
    public boolean hasPrimaryKeyValue() {
        if (_argId == null) { return false; }
        return true;
    }

    public BFunc getBFunc() {
        return _bFunc;
    }

    public void setBFunc(BFunc bFunc) {
        _bFunc = bFunc;
    }

    public BDict getBDict() {
        return _bDict;
    }

    public void setBDict(BDict bDict) {
        _bDict = bDict;
    }

    public BArgValid getBArgValidAsOne() {
        return _bArgValidAsOne;
    }

    public void setBArgValidAsOne(BArgValid bArgValidAsOne) {
        _bArgValidAsOne = bArgValidAsOne;
    }

    /**
     * Two BArg objects are equal when their _argId values compare equal under xSV, whatever their
     * other columns hold; an object of any other type is never equal.
     */
    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BArg) {
            BArg other = (BArg)obj;
            if (!xSV(_argId, other._argId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The table name is mixed into the hash before the ID, so entities of different tables with
     * the same ID value hash differently.
     */
    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _argId);
        return hs;
    }

    /**
     * Appends the detailed string of each non-null relation, each preceded by the line prefix li;
     * when all three relations are null the result is empty.
     */
    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_bFunc != null) { sb.append(li).append(xbRDS(_bFunc, "BFunc")); }
        if (_bDict != null) { sb.append(li).append(xbRDS(_bDict, "BDict")); }
        if (_bArgValidAsOne != null) { sb.append(li).append(xbRDS(_bArgValidAsOne, "BArgValidAsOne")); }
        return sb.toString();
    }

    /**
     * Each value is appended with the delimiter in front of it, then the leading delimiter is
     * removed. For example, with dm "," and formatted values 1, 2 and A, the text ",1,2,A" becomes
     * "1,2,A" and then "{1,2,A}".
     */
    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_argId));
        sb.append(dm).append(xfND(_funcId));
        sb.append(dm).append(xfND(_argCd));
        sb.append(dm).append(xfND(_dictId));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // With ten columns appended the buffer is always longer than one delimiter, so the first
        // delimiter is always removed.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    /**
     * Lists the names of the relations that are set. With dm "," and only BFunc and BDict set,
     * ",BFunc,BDict" becomes "(BFunc,BDict)". With none set, the buffer stays empty, the check
     * fails and "" is returned without parentheses.
     */
    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bFunc != null) { sb.append(dm).append("BFunc"); }
        if (_bDict != null) { sb.append(dm).append("BDict"); }
        if (_bArgValidAsOne != null) { sb.append(dm).append("BArgValidAsOne"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    /**
     * Narrows the return type of the inherited clone so callers need no cast.
     */
    @Override
    public BArg clone() {
        return (BArg)super.clone();
    }

    /**
     * Every column getter starts with this check so the inherited entity logic can respond when a
     * column that was not selected is read.
     */
    public Long getArgId() {
        checkSpecifiedProperty("argId");
        return _argId;
    }

    /**
     * Every column setter records the property as modified before storing the value, and a null
     * value is recorded too.
     */
    public void setArgId(Long argId) {
        registerModifiedProperty("argId");
        _argId = argId;
    }

    public Long getFuncId() {
        checkSpecifiedProperty("funcId");
        return _funcId;
    }

    public void setFuncId(Long funcId) {
        registerModifiedProperty("funcId");
        _funcId = funcId;
    }

    public String getArgCd() {
        checkSpecifiedProperty("argCd");
        return _argCd;
    }

    public void setArgCd(String argCd) {
        registerModifiedProperty("argCd");
        _argCd = argCd;
    }

    public Long getDictId() {
        checkSpecifiedProperty("dictId");
        return _dictId;
    }

    public void setDictId(Long dictId) {
        registerModifiedProperty("dictId");
        _dictId = dictId;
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
