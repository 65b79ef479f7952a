/*
 * Holds one row of the B_ITEM table together with entities loaded through its relations. These are
 * a VDict, a BScreen, two BClassDtl instances told apart as by-visible and by-editable, a single
 * BItemValid, and a list of BItemRole rows. Column getters run the framework's specified-column
 * check, and column setters register the property as modified. The relation and non-column
 * accessors only read or write their field, so they are not tracked. Equality and hashing rest on
 * the item id alone, and the debug output combines a braced column string, a parenthesized list of
 * set relation names, and one li-prefixed segment per related entity.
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
 * The entity of B_ITEM.
 */
public class BItem extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key; hasPrimaryKeyValue, doEquals and doHashCode read only this field.
     */
    protected Long _itemId;
    /**
     * Flag column kept as a string; isDelFlg$1 tests it against "1".
     */
    protected String _delFlg;
    /**
     * The visible and editable columns sit beside the by-visible and by-editable BClassDtl
     * relations, but no setter here updates one from the other.
     */
    protected String _visible;
    protected String _editable;
    protected String _necessary;
    protected String _itemCd;
    protected Long _screenId;
    protected Long _dictId;
    protected String _itemType;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * The five non-column fields from here are excluded from the column string, equality and
     * modification tracking.
     */
    protected String _roleItemVisible;
    protected String _roleItemEditable;
    protected String _screenItemVisible;
    protected String _screenItemEditable;
    protected String _screenItemNecessary;
    /**
     * Relation fields from here stay null until a caller sets them, and both relation string
     * builders skip null ones.
     */
    protected VDict _vDict;
    protected BScreen _bScreen;
    protected BClassDtl _bClassDtlByVisible;
    protected BClassDtl _bClassDtlByEditable;
    protected BItemValid _bItemValidAsOne;
    /**
     * Null until first read or set; getBItemRoleList replaces null with an empty list.
     */
    protected List<BItemRole> _bItemRoleList;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_ITEM";
    }

    /**
     * Checks only the item id; whether related entities are attached plays no part.
     */
    public boolean hasPrimaryKeyValue() {
        if (_itemId == null) { return false; }
        return true;
    }

    /**
     * Reads through getDelFlg, so the specified-column check applies. Calling equals on the "1"
     * literal makes a null flag yield false instead of throwing.
     */
    public boolean isDelFlg$1() {
        return "1".equals(getDelFlg());
    }

    public VDict getVDict() {
        return _vDict;
    }

    /**
     * Relation setters only assign the field and register no modified property, so attaching a
     * related entity never marks a column as changed.
     */
    public void setVDict(VDict vDict) {
        _vDict = vDict;
    }

    public BScreen getBScreen() {
        return _bScreen;
    }

    public void setBScreen(BScreen bScreen) {
        _bScreen = bScreen;
    }

    public BClassDtl getBClassDtlByVisible() {
        return _bClassDtlByVisible;
    }

    public void setBClassDtlByVisible(BClassDtl bClassDtlByVisible) {
        _bClassDtlByVisible = bClassDtlByVisible;
    }

    public BClassDtl getBClassDtlByEditable() {
        return _bClassDtlByEditable;
    }

    public void setBClassDtlByEditable(BClassDtl bClassDtlByEditable) {
        _bClassDtlByEditable = bClassDtlByEditable;
    }

    public BItemValid getBItemValidAsOne() {
        return _bItemValidAsOne;
    }

    public void setBItemValidAsOne(BItemValid bItemValidAsOne) {
        _bItemValidAsOne = bItemValidAsOne;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty ArrayList that is stored and
     * returned, so callers can add to it directly. As a side effect the field becomes non-null,
     * and from then on doBuildRelationString names BItemRoleList even while the list is empty.
     */
    public List<BItemRole> getBItemRoleList() {
        if (_bItemRoleList == null) { _bItemRoleList = new ArrayList<BItemRole>(); }
        return _bItemRoleList;
    }

    /**
     * Accepts null, which the next getBItemRoleList call turns back into an empty list.
     */
    public void setBItemRoleList(List<BItemRole> bItemRoleList) {
        _bItemRoleList = bItemRoleList;
    }

    /**
     * Equal only to another BItem with the same item id under xSV; columns and relations are
     * ignored.
     */
    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BItem) {
            BItem other = (BItem)obj;
            if (!xSV(_itemId, other._itemId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Mixes in the table name, then the id, in step with doEquals.
     */
    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _itemId);
        return hs;
    }

    /**
     * Appends each non-null relation behind the li prefix, rendered by xbRDS with its relation
     * name. Each non-null element of the role list is appended separately under the same name, so
     * three roles add three segments and null elements add none.
     */
    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_vDict != null) { sb.append(li).append(xbRDS(_vDict, "VDict")); }
        if (_bScreen != null) { sb.append(li).append(xbRDS(_bScreen, "BScreen")); }
        if (_bClassDtlByVisible != null) { sb.append(li).append(xbRDS(_bClassDtlByVisible, "BClassDtlByVisible")); }
        if (_bClassDtlByEditable != null) { sb.append(li).append(xbRDS(_bClassDtlByEditable, "BClassDtlByEditable")); }
        if (_bItemValidAsOne != null) { sb.append(li).append(xbRDS(_bItemValidAsOne, "BItemValidAsOne")); }
        if (_bItemRoleList != null) { for (BItemRole et : _bItemRoleList) { if (et != null) { sb.append(li).append(xbRDS(et, "BItemRoleList")); } } }
        return sb.toString();
    }

    /**
     * Writes the fifteen column values in declaration order and omits the five non-column fields
     * and all relations. With dm ", " the builder holds ", v1, ..., v15", the leading ", " is
     * removed, and the braces give "{v1, ..., v15}".
     */
    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_itemId));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_visible));
        sb.append(dm).append(xfND(_editable));
        sb.append(dm).append(xfND(_necessary));
        sb.append(dm).append(xfND(_itemCd));
        sb.append(dm).append(xfND(_screenId));
        sb.append(dm).append(xfND(_dictId));
        sb.append(dm).append(xfND(_itemType));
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
     * Names each relation whose field is non-null, then strips the first delimiter and wraps the
     * rest in parentheses. With only VDict and BScreen set and dm ", " the builder holds ", VDict,
     * BScreen", and the result is "(VDict, BScreen)". When no relation is set the guard fails and
     * an empty string comes back without parentheses.
     */
    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_vDict != null) { sb.append(dm).append("VDict"); }
        if (_bScreen != null) { sb.append(dm).append("BScreen"); }
        if (_bClassDtlByVisible != null) { sb.append(dm).append("BClassDtlByVisible"); }
        if (_bClassDtlByEditable != null) { sb.append(dm).append("BClassDtlByEditable"); }
        if (_bItemValidAsOne != null) { sb.append(dm).append("BItemValidAsOne"); }
        // The list is named whenever the field is non-null, including an empty list created by the
        // getter.
        if (_bItemRoleList != null) { sb.append(dm).append("BItemRoleList"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    /**
     * Covariant override; the copy comes from the inherited clone, and this method adds no copying
     * of relations or the list of its own.
     */
    @Override
    public BItem clone() {
        return (BItem)super.clone();
    }

    public Long getItemId() {
        checkSpecifiedProperty("itemId");
        return _itemId;
    }

    /**
     * Registers the property even for null or unchanged values, so the column counts as modified
     * after any call.
     */
    public void setItemId(Long itemId) {
        registerModifiedProperty("itemId");
        _itemId = itemId;
    }

    /**
     * Runs the specified-column check first, which also makes isDelFlg$1 subject to that check.
     */
    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public String getVisible() {
        checkSpecifiedProperty("visible");
        return _visible;
    }

    public void setVisible(String visible) {
        registerModifiedProperty("visible");
        _visible = visible;
    }

    public String getEditable() {
        checkSpecifiedProperty("editable");
        return _editable;
    }

    public void setEditable(String editable) {
        registerModifiedProperty("editable");
        _editable = editable;
    }

    public String getNecessary() {
        checkSpecifiedProperty("necessary");
        return _necessary;
    }

    public void setNecessary(String necessary) {
        registerModifiedProperty("necessary");
        _necessary = necessary;
    }

    public String getItemCd() {
        checkSpecifiedProperty("itemCd");
        return _itemCd;
    }

    public void setItemCd(String itemCd) {
        registerModifiedProperty("itemCd");
        _itemCd = itemCd;
    }

    public Long getScreenId() {
        checkSpecifiedProperty("screenId");
        return _screenId;
    }

    public void setScreenId(Long screenId) {
        registerModifiedProperty("screenId");
        _screenId = screenId;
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

    /**
     * @return The value of roleItemVisible, which is not a column (e.g. a search condition or a display value).
     */
    public String getRoleItemVisible() {
        return _roleItemVisible;
    }

    /**
     * Assigns without registering a modified property, so the value lives only on this instance
     * and is never part of an insert or update.
     */
    public void setRoleItemVisible(String roleItemVisible) {
        _roleItemVisible = roleItemVisible;
    }

    /**
     * @return The value of roleItemEditable, which is not a column (e.g. a search condition or a display value).
     */
    public String getRoleItemEditable() {
        return _roleItemEditable;
    }

    public void setRoleItemEditable(String roleItemEditable) {
        _roleItemEditable = roleItemEditable;
    }

    /**
     * @return The value of screenItemVisible, which is not a column (e.g. a search condition or a display value).
     */
    public String getScreenItemVisible() {
        return _screenItemVisible;
    }

    public void setScreenItemVisible(String screenItemVisible) {
        _screenItemVisible = screenItemVisible;
    }

    /**
     * @return The value of screenItemEditable, which is not a column (e.g. a search condition or a display value).
     */
    public String getScreenItemEditable() {
        return _screenItemEditable;
    }

    public void setScreenItemEditable(String screenItemEditable) {
        _screenItemEditable = screenItemEditable;
    }

    /**
     * @return The value of screenItemNecessary, which is not a column (e.g. a search condition or a display value).
     */
    public String getScreenItemNecessary() {
        return _screenItemNecessary;
    }

    public void setScreenItemNecessary(String screenItemNecessary) {
        _screenItemNecessary = screenItemNecessary;
    }
}
