/*
 * Holds one row of B_CULTURE as a DBFlute entity: an id, a culture code, a dictionary id and audit
 * columns. It also holds three relations: a VDict, a single BCultureAttribute and a list of
 * BDictCulture rows. Column setters register their property as modified and column getters check
 * it as specified, while the relation accessors do neither. The chase methods return a fresh empty
 * entity instead of null for missing single relations, and the list getter creates an empty list
 * on first use. Equality and hashing use only the culture id.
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
 * The entity of B_CULTURE.
 */
public class BCulture extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key, and the only value read by hasPrimaryKeyValue, equals and hashCode.
     */
    protected Long _cultureId;
    protected String _cultureCd;
    protected java.sql.Timestamp _addDt;
    protected Long _dictId;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Single related dictionary, null until loaded. chaseVDict hides the null for callers.
     */
    protected VDict _vDict;
    protected BCultureAttribute _bCultureAttributeAsOne;
    /**
     * Null until set or until getBDictCultureList first creates it.
     */
    protected List<BDictCulture> _bDictCultureList;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_CULTURE";
    }

    public boolean hasPrimaryKeyValue() {
        if (_cultureId == null) { return false; }
        return true;
    }

    public VDict getVDict() {
        return _vDict;
    }

    public void setVDict(VDict vDict) {
        _vDict = vDict;
    }

    public BCultureAttribute getBCultureAttributeAsOne() {
        return _bCultureAttributeAsOne;
    }

    public void setBCultureAttributeAsOne(BCultureAttribute bCultureAttributeAsOne) {
        _bCultureAttributeAsOne = bCultureAttributeAsOne;
    }

    public List<BDictCulture> getBDictCultureList() {
        // Never returns null. A null field is replaced by a new empty ArrayList that is stored, so
        // later calls return the same list.
        if (_bDictCultureList == null) { _bDictCultureList = new ArrayList<BDictCulture>(); }
        return _bDictCultureList;
    }

    public void setBDictCultureList(List<BDictCulture> bDictCultureList) {
        // Accepts null, and the next getBDictCultureList call will create a new empty list in its
        // place.
        _bDictCultureList = bDictCultureList;
    }

    /**
     * @return The related entity, or an empty one when the relation is not there. (NotNull)
     */
    public BCultureAttribute chaseBCultureAttributeAsOne() {
        // When the relation is missing, a new BCultureAttribute is built on each call and not
        // stored. Values set on it do not attach to this entity.
        return getBCultureAttributeAsOne() != null ? getBCultureAttributeAsOne() : new BCultureAttribute();
    }

    /**
     * @return The related entity, or an empty one when the relation is not there. (NotNull)
     */
    public VDict chaseVDict() {
        // Like the attribute chase, a missing VDict yields a new, unstored empty VDict on every
        // call.
        return getVDict() != null ? getVDict() : new VDict();
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BCulture) {
            BCulture other = (BCulture)obj;
            // Only the culture ids are compared. Relations and the culture code do not affect
            // equality.
            if (!xSV(_cultureId, other._cultureId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Table name first, then id, so an equal id in another table gives a different hash input.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _cultureId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_vDict != null) { sb.append(li).append(xbRDS(_vDict, "VDict")); }
        if (_bCultureAttributeAsOne != null) { sb.append(li).append(xbRDS(_bCultureAttributeAsOne, "BCultureAttributeAsOne")); }
        // Each non-null list element adds its own line after li, and null elements are skipped.
        if (_bDictCultureList != null) { for (BDictCulture et : _bDictCultureList) { if (et != null) { sb.append(li).append(xbRDS(et, "BDictCultureList")); } } }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Values follow field order, so dictId appears between addDt and addUser.
        sb.append(dm).append(xfND(_cultureId));
        sb.append(dm).append(xfND(_cultureCd));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_dictId));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Removes the delimiter written before the first value, so ", 3, JA, ..." becomes "{3, JA,
        // ...}".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_vDict != null) { sb.append(dm).append("VDict"); }
        if (_bCultureAttributeAsOne != null) { sb.append(dm).append("BCultureAttributeAsOne"); }
        // The list is named whenever the field is non-null, even when empty. One call to
        // getBDictCultureList is enough to add it. With all three relations set and dm ",", the
        // result is "(VDict,BCultureAttributeAsOne,BDictCultureList)".
        if (_bDictCultureList != null) { sb.append(dm).append("BDictCultureList"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BCulture clone() {
        return (BCulture)super.clone();
    }

    public Long getCultureId() {
        // Column getters run the specified-property check before reading, and column setters
        // register the name as modified before writing.
        checkSpecifiedProperty("cultureId");
        return _cultureId;
    }

    public void setCultureId(Long cultureId) {
        registerModifiedProperty("cultureId");
        _cultureId = cultureId;
    }

    public String getCultureCd() {
        checkSpecifiedProperty("cultureCd");
        return _cultureCd;
    }

    public void setCultureCd(String cultureCd) {
        registerModifiedProperty("cultureCd");
        _cultureCd = cultureCd;
    }

    public java.sql.Timestamp getAddDt() {
        checkSpecifiedProperty("addDt");
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        registerModifiedProperty("addDt");
        _addDt = addDt;
    }

    public Long getDictId() {
        checkSpecifiedProperty("dictId");
        return _dictId;
    }

    public void setDictId(Long dictId) {
        registerModifiedProperty("dictId");
        _dictId = dictId;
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
