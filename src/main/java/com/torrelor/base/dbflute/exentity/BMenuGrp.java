/*
 * Holds one B_MENU_GRP row as a DBFlute entity with twelve column fields, a related VDict, and a
 * related BMenuGrp of its own type in _bMenuGrpSelf. Column getters call checkSpecifiedProperty
 * and column setters call registerModifiedProperty, while the relation accessors bypass both.
 * Equality and hash depend only on _menuGrpId, with the table name also mixed into the hash.
 * chaseBMenuGrpSelf lets callers follow the self relation without a null check.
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
 * The entity of B_MENU_GRP.
 */
public class BMenuGrp extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key; identity, equality and hashing rest on this field alone.
     */
    protected Long _menuGrpId;
    protected Long _parentMenuGrpId;
    protected Long _viewOrder;
    protected String _visibleType;
    protected String _menuGrpCd;
    protected Long _dictId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected VDict _vDict;
    /**
     * Related row of this same class, set only through setBMenuGrpSelf and not tracked as a
     * modified property.
     */
    protected BMenuGrp _bMenuGrpSelf;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_MENU_GRP";
    }

    /**
     * A null id means no key; any other value, whatever its size, counts as present.
     */
    public boolean hasPrimaryKeyValue() {
        if (_menuGrpId == null) { return false; }
        return true;
    }

    public VDict getVDict() {
        return _vDict;
    }

    public void setVDict(VDict vDict) {
        _vDict = vDict;
    }

    /**
     * Null whenever the self relation has not been set.
     */
    public BMenuGrp getBMenuGrpSelf() {
        return _bMenuGrpSelf;
    }

    public void setBMenuGrpSelf(BMenuGrp bMenuGrpSelf) {
        _bMenuGrpSelf = bMenuGrpSelf;
    }

    /**
     * @return The related entity, or an empty one when the relation is not there. (NotNull)
     */
    public BMenuGrp chaseBMenuGrpSelf() {
        // When the relation is null, each call builds a new empty BMenuGrp that is not stored
        // here, so values set on it are lost and the next call returns a different instance.
        return getBMenuGrpSelf() != null ? getBMenuGrpSelf() : new BMenuGrp();
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Only the group id is compared, so two groups with equal ids but different parents or
        // codes count as equal.
        if (obj instanceof BMenuGrp) {
            BMenuGrp other = (BMenuGrp)obj;
            if (!xSV(_menuGrpId, other._menuGrpId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        // Same hashing rule as the other entities: table name first, then the id.
        hs = xCH(hs, _menuGrpId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_vDict != null) { sb.append(li).append(xbRDS(_vDict, "VDict")); }
        // The self relation is labelled "BMenuGrpSelf"; a relation left null contributes nothing.
        if (_bMenuGrpSelf != null) { sb.append(li).append(xbRDS(_bMenuGrpSelf, "BMenuGrpSelf")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_menuGrpId));
        sb.append(dm).append(xfND(_parentMenuGrpId));
        sb.append(dm).append(xfND(_viewOrder));
        sb.append(dm).append(xfND(_visibleType));
        sb.append(dm).append(xfND(_menuGrpCd));
        sb.append(dm).append(xfND(_dictId));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Removes the delimiter in front of the first column; with dm "|" and values x, y the text
        // "|x|y" becomes "x|y", then "{x|y}".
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
        if (_bMenuGrpSelf != null) { sb.append(dm).append("BMenuGrpSelf"); }
        // With dm "," and only VDict loaded, ",VDict" becomes "(VDict)"; with no relation loaded
        // the empty string is returned as is.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BMenuGrp clone() {
        // Narrows the base clone result to BMenuGrp so callers need no cast.
        return (BMenuGrp)super.clone();
    }

    public Long getMenuGrpId() {
        // Runs the specified-property check with the property name before returning the field.
        checkSpecifiedProperty("menuGrpId");
        return _menuGrpId;
    }

    public void setMenuGrpId(Long menuGrpId) {
        registerModifiedProperty("menuGrpId");
        _menuGrpId = menuGrpId;
    }

    /**
     * Plain Long column; nothing in this class links it to _bMenuGrpSelf, so setting one leaves
     * the other unchanged.
     */
    public Long getParentMenuGrpId() {
        checkSpecifiedProperty("parentMenuGrpId");
        return _parentMenuGrpId;
    }

    public void setParentMenuGrpId(Long parentMenuGrpId) {
        registerModifiedProperty("parentMenuGrpId");
        _parentMenuGrpId = parentMenuGrpId;
    }

    /**
     * Long here, while BMenu keeps its view order as a String.
     */
    public Long getViewOrder() {
        checkSpecifiedProperty("viewOrder");
        return _viewOrder;
    }

    public void setViewOrder(Long viewOrder) {
        registerModifiedProperty("viewOrder");
        _viewOrder = viewOrder;
    }

    public String getVisibleType() {
        checkSpecifiedProperty("visibleType");
        return _visibleType;
    }

    /**
     * Any text, null included, is stored unchecked.
     */
    public void setVisibleType(String visibleType) {
        registerModifiedProperty("visibleType");
        _visibleType = visibleType;
    }

    public String getMenuGrpCd() {
        checkSpecifiedProperty("menuGrpCd");
        return _menuGrpCd;
    }

    public void setMenuGrpCd(String menuGrpCd) {
        registerModifiedProperty("menuGrpCd");
        _menuGrpCd = menuGrpCd;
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

    /**
     * Records "updProcess" as modified even when the value does not change.
     */
    public void setUpdProcess(String updProcess) {
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }
}
