/*
 * Holds one P_SUBREP_LAYOUT_ITEM row as a mutable DBFlute entity, with one field per column plus
 * two optional related entities, PSubrepLayout and VDict, that callers attach. Column getters call
 * checkSpecifiedProperty with the property name, and column setters call registerModifiedProperty
 * before assigning, so the literals tie the accessors to their properties. Equality, hashing and
 * hasPrimaryKeyValue all depend only on subrepLayoutItemId. isDelFlg$0 reads delFlg through its
 * getter. The do-build methods render the columns and whichever relations are attached.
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
 * The entity of P_SUBREP_LAYOUT_ITEM.
 */
public class PSubrepLayoutItem extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key; the only column used by equality, hashing and hasPrimaryKeyValue.
     */
    protected Long _subrepLayoutItemId;
    protected String _itemCd;
    /**
     * Foreign-key value stored independently of _pSubrepLayout; setting either leaves the other
     * unchanged.
     */
    protected Long _subrepLayoutId;
    /**
     * Key value stored independently of _vDict; the two are not synchronised by this class.
     */
    protected Long _dictId;
    protected String _itemType;
    protected String _visible;
    protected String _itemFormat;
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
     * Attached parent layout, null until set; it appears in the relation strings only when
     * non-null.
     */
    protected PSubrepLayout _pSubrepLayout;
    /**
     * Attached VDict entity, null until set; rendered after _pSubrepLayout in both relation
     * strings.
     */
    protected VDict _vDict;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_SUBREP_LAYOUT_ITEM";
    }

    public boolean hasPrimaryKeyValue() {
        // Only null tells a missing key; zero or a negative id still counts as present.
        if (_subrepLayoutItemId == null) { return false; }
        return true;
    }

    public boolean isDelFlg$0() {
        // Goes through getDelFlg, so the specified-property check runs; a null flag gives false
        // because "0".equals(null) is false, and only the exact string "0" gives true.
        return "0".equals(getDelFlg());
    }

    public PSubrepLayout getPSubrepLayout() {
        return _pSubrepLayout;
    }

    public void setPSubrepLayout(PSubrepLayout pSubrepLayout) {
        // Relation setters store the reference without registering a modified property, so they do
        // not change the modified-property set.
        _pSubrepLayout = pSubrepLayout;
    }

    public VDict getVDict() {
        return _vDict;
    }

    public void setVDict(VDict vDict) {
        _vDict = vDict;
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof PSubrepLayoutItem) {
            PSubrepLayoutItem other = (PSubrepLayoutItem)obj;
            // Compares only the key; the parent link, dictionary and every other column are
            // ignored.
            if (!xSV(_subrepLayoutItemId, other._subrepLayoutItemId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Mixing in the table name first makes the hash depend on the table as well as the id.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _subrepLayoutItemId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Each attached relation adds li followed by its xbRDS rendering; the parent comes before
        // the dictionary, and detached ones add nothing.
        if (_pSubrepLayout != null) { sb.append(li).append(xbRDS(_pSubrepLayout, "PSubrepLayout")); }
        if (_vDict != null) { sb.append(li).append(xbRDS(_vDict, "VDict")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // The sixteen columns are appended in declaration order, each preceded by dm, giving for
        // dm "," a builder like ",a,b,...".
        sb.append(dm).append(xfND(_subrepLayoutItemId));
        sb.append(dm).append(xfND(_itemCd));
        sb.append(dm).append(xfND(_subrepLayoutId));
        sb.append(dm).append(xfND(_dictId));
        sb.append(dm).append(xfND(_itemType));
        sb.append(dm).append(xfND(_visible));
        sb.append(dm).append(xfND(_itemFormat));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_versionNo));
        sb.append(dm).append(xfND(_controlNo));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        if (sb.length() > dm.length()) {
            // Drops the first delimiter so ",a,b" becomes "a,b", which is then wrapped as "{a,b}".
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_pSubrepLayout != null) { sb.append(dm).append("PSubrepLayout"); }
        if (_vDict != null) { sb.append(dm).append("VDict"); }
        // With dm ", " and both relations attached, the builder holds ", PSubrepLayout, VDict";
        // deleting the lead and wrapping yields "(PSubrepLayout, VDict)". With neither attached
        // the result is an empty string.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PSubrepLayoutItem clone() {
        // Narrows the base-class copy to this type.
        return (PSubrepLayoutItem)super.clone();
    }

    public Long getSubrepLayoutItemId() {
        // Getters pass the literal name to checkSpecifiedProperty before returning; the literal
        // must match the one the setter registers.
        checkSpecifiedProperty("subrepLayoutItemId");
        return _subrepLayoutItemId;
    }

    public void setSubrepLayoutItemId(Long subrepLayoutItemId) {
        // Setters register the property name before assigning, so the modified-property set lists
        // this property even when the new value equals the old one.
        registerModifiedProperty("subrepLayoutItemId");
        _subrepLayoutItemId = subrepLayoutItemId;
    }

    public String getItemCd() {
        checkSpecifiedProperty("itemCd");
        return _itemCd;
    }

    public void setItemCd(String itemCd) {
        registerModifiedProperty("itemCd");
        _itemCd = itemCd;
    }

    public Long getSubrepLayoutId() {
        checkSpecifiedProperty("subrepLayoutId");
        return _subrepLayoutId;
    }

    public void setSubrepLayoutId(Long subrepLayoutId) {
        registerModifiedProperty("subrepLayoutId");
        _subrepLayoutId = subrepLayoutId;
    }

    public Long getDictId() {
        checkSpecifiedProperty("dictId");
        return _dictId;
    }

    public void setDictId(Long dictId) {
        registerModifiedProperty("dictId");
        _dictId = dictId;
    }

    public String getItemType() {
        checkSpecifiedProperty("itemType");
        return _itemType;
    }

    public void setItemType(String itemType) {
        registerModifiedProperty("itemType");
        _itemType = itemType;
    }

    public String getVisible() {
        checkSpecifiedProperty("visible");
        return _visible;
    }

    public void setVisible(String visible) {
        registerModifiedProperty("visible");
        _visible = visible;
    }

    public String getItemFormat() {
        checkSpecifiedProperty("itemFormat");
        return _itemFormat;
    }

    public void setItemFormat(String itemFormat) {
        registerModifiedProperty("itemFormat");
        _itemFormat = itemFormat;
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
}
