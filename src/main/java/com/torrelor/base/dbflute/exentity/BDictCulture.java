/*
 * Holds one row of B_DICT_CULTURE, which links a dictionary entry to a culture through DICT_ID and
 * CULTURE_ID under its own dictCultureId key, together with a per-culture name, a version number
 * and audit columns. Loaded BCulture and BDict relations are held as plain fields. uniqueBy lets a
 * caller identify the row by the unique pair instead of the primary key, while equality and
 * hashing still use dictCultureId alone. Column accessors go through the inherited
 * specified-column check and modified-property registration.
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
 * The entity of B_DICT_CULTURE.
 */
public class BDictCulture extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    protected Long _dictCultureId;
    protected Long _cultureId;
    protected Long _dictId;
    protected String _dictNm;
    /**
     * Version number column; this class only stores it and neither increments nor compares it.
     */
    protected Long _versionNo;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * The two relation fields are filled by callers, are not columns, and appear only in the
     * relation strings.
     */
    protected BCulture _bCulture;
    protected BDict _bDict;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_DICT_CULTURE";
    }

    /**
     * Checks only dictCultureId, so a row identified solely through uniqueBy still reports no
     * primary key value.
     */
    public boolean hasPrimaryKeyValue() {
        if (_dictCultureId == null) { return false; }
        return true;
    }

    /**
     * To be unique by the unique columns (DICT_ID, CULTURE_ID).
     */
    public void uniqueBy(Long dictId, Long cultureId) {
        // Clears names left by an earlier uniqueBy call before adding, so the unique-driven set
        // ends up holding exactly dictId and cultureId.
        __uniqueDrivenProperties.clear();
        __uniqueDrivenProperties.addPropertyName("dictId");
        __uniqueDrivenProperties.addPropertyName("cultureId");
        // The values go through the normal setters, so both columns are also registered as
        // modified; null arguments are stored as given.
        setDictId(dictId);
        setCultureId(cultureId);
    }

    public BCulture getBCulture() {
        return _bCulture;
    }

    public void setBCulture(BCulture bCulture) {
        _bCulture = bCulture;
    }

    public BDict getBDict() {
        return _bDict;
    }

    public void setBDict(BDict bDict) {
        _bDict = bDict;
    }

    /**
     * Two links with the same dictId and cultureId but different dictCultureId values are not
     * equal, because only the primary key is compared.
     */
    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BDictCulture) {
            BDictCulture other = (BDictCulture)obj;
            if (!xSV(_dictCultureId, other._dictCultureId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hashes the table name and then dictCultureId, in step with doEquals.
     */
    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _dictCultureId);
        return hs;
    }

    /**
     * Appends the culture relation before the dictionary relation, each only when it is loaded.
     */
    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_bCulture != null) { sb.append(li).append(xbRDS(_bCulture, "BCulture")); }
        if (_bDict != null) { sb.append(li).append(xbRDS(_bDict, "BDict")); }
        return sb.toString();
    }

    /**
     * Each column is prefixed with the delimiter, and the one leading delimiter is deleted before
     * the braces are added, so the output never starts with the separator.
     */
    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_dictCultureId));
        sb.append(dm).append(xfND(_cultureId));
        sb.append(dm).append(xfND(_dictId));
        sb.append(dm).append(xfND(_dictNm));
        sb.append(dm).append(xfND(_versionNo));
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

    /**
     * For dm ", " this gives "(BCulture, BDict)" when both relations are loaded, "(BDict)" when
     * only the dictionary is, and an empty string when neither is.
     */
    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bCulture != null) { sb.append(dm).append("BCulture"); }
        if (_bDict != null) { sb.append(dm).append("BDict"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    /**
     * Narrows the return type of the inherited clone to BDictCulture.
     */
    @Override
    public BDictCulture clone() {
        return (BDictCulture)super.clone();
    }

    public Long getDictCultureId() {
        checkSpecifiedProperty("dictCultureId");
        return _dictCultureId;
    }

    public void setDictCultureId(Long dictCultureId) {
        registerModifiedProperty("dictCultureId");
        _dictCultureId = dictCultureId;
    }

    public Long getCultureId() {
        checkSpecifiedProperty("cultureId");
        return _cultureId;
    }

    /**
     * Registers cultureId as modified before storing it; every column setter in this class follows
     * the same order.
     */
    public void setCultureId(Long cultureId) {
        registerModifiedProperty("cultureId");
        _cultureId = cultureId;
    }

    public Long getDictId() {
        checkSpecifiedProperty("dictId");
        return _dictId;
    }

    public void setDictId(Long dictId) {
        registerModifiedProperty("dictId");
        _dictId = dictId;
    }

    public String getDictNm() {
        checkSpecifiedProperty("dictNm");
        return _dictNm;
    }

    public void setDictNm(String dictNm) {
        registerModifiedProperty("dictNm");
        _dictNm = dictNm;
    }

    public Long getVersionNo() {
        checkSpecifiedProperty("versionNo");
        return _versionNo;
    }

    public void setVersionNo(Long versionNo) {
        registerModifiedProperty("versionNo");
        _versionNo = versionNo;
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
