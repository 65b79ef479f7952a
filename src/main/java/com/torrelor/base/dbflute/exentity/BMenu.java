/*
 * Holds one B_MENU row as a DBFlute entity with thirteen column fields and two related entities,
 * VDict and BScreen. Each column getter calls checkSpecifiedProperty before returning its field,
 * and each column setter calls registerModifiedProperty before storing. The two relation accessors
 * do neither. Equality and hash depend only on _menuId, with the table name also mixed into the
 * hash. The string builders list the columns in declaration order and name only the relations that
 * are loaded.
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
 * The entity of B_MENU.
 */
public class BMenu extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    /**
     * Fixed at 1L, so Java serialization treats instances as the same class version for as long as
     * this value stays unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key; hasPrimaryKeyValue, doEquals and doHashCode read this field and no other
     * column.
     */
    protected Long _menuId;
    protected Long _dictId;
    protected Long _screenId;
    protected String _delFlg;
    protected Long _menuGrpId;
    protected String _urlPath;
    protected String _viewOrder;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Related entity kept in a plain field; assigning it records no modified property, unlike the
     * column setters.
     */
    protected VDict _vDict;
    protected BScreen _bScreen;

    /**
     * Looks the metadata up on every call by passing the table name to DBMetaInstanceHandler; the
     * entity stores no reference to it.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_MENU";
    }

    /**
     * Only null is treated as missing, so any non-null id counts as present, including 0 or a
     * negative value.
     */
    public boolean hasPrimaryKeyValue() {
        if (_menuId == null) { return false; }
        return true;
    }

    /**
     * Reads through getDelFlg, so the specified-property check runs first; a null flag, "0" or any
     * other text gives false.
     */
    public boolean isDelFlg$1() {
        return "1".equals(getDelFlg());
    }

    /**
     * Goes through setDelFlg rather than the field, so delFlg is also registered as modified.
     */
    public void setDelFlg_$0() {
        setDelFlg("0");
    }

    public VDict getVDict() {
        return _vDict;
    }

    public void setVDict(VDict vDict) {
        _vDict = vDict;
    }

    public BScreen getBScreen() {
        return _bScreen;
    }

    public void setBScreen(BScreen bScreen) {
        _bScreen = bScreen;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // An object that is not a BMenu is never equal; two BMenu objects with the same menu id
        // are equal even if every other column differs.
        if (obj instanceof BMenu) {
            BMenu other = (BMenu)obj;
            if (!xSV(_menuId, other._menuId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Mixing in the table name means a BMenu and an entity of another table with the same id
        // value give the hash different inputs.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _menuId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // li is prepended to each loaded relation; with neither relation set, the result is an
        // empty string.
        if (_vDict != null) { sb.append(li).append(xbRDS(_vDict, "VDict")); }
        if (_bScreen != null) { sb.append(li).append(xbRDS(_bScreen, "BScreen")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_menuId));
        sb.append(dm).append(xfND(_dictId));
        sb.append(dm).append(xfND(_screenId));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_menuGrpId));
        sb.append(dm).append(xfND(_urlPath));
        sb.append(dm).append(xfND(_viewOrder));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Drops the delimiter written before the first column; with dm "," and formatted values a,
        // b, c the buffer ",a,b,c" becomes "a,b,c", then "{a,b,c}".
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
        if (_bScreen != null) { sb.append(dm).append("BScreen"); }
        // Parentheses are added only if something was appended: with dm "," and both relations
        // loaded, ",VDict,BScreen" becomes "(VDict,BScreen)"; with none loaded, "" is returned.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BMenu clone() {
        // Narrows the base clone result to BMenu so callers need no cast.
        return (BMenu)super.clone();
    }

    public Long getMenuId() {
        // The name passed must match this property exactly, or the check would run against a
        // different property.
        checkSpecifiedProperty("menuId");
        return _menuId;
    }

    public void setMenuId(Long menuId) {
        // The value is stored as given, null included, after "menuId" is recorded as modified.
        registerModifiedProperty("menuId");
        _menuId = menuId;
    }

    public Long getDictId() {
        checkSpecifiedProperty("dictId");
        return _dictId;
    }

    public void setDictId(Long dictId) {
        registerModifiedProperty("dictId");
        _dictId = dictId;
    }

    public Long getScreenId() {
        checkSpecifiedProperty("screenId");
        return _screenId;
    }

    public void setScreenId(Long screenId) {
        registerModifiedProperty("screenId");
        _screenId = screenId;
    }

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public Long getMenuGrpId() {
        checkSpecifiedProperty("menuGrpId");
        return _menuGrpId;
    }

    public void setMenuGrpId(Long menuGrpId) {
        registerModifiedProperty("menuGrpId");
        _menuGrpId = menuGrpId;
    }

    public String getUrlPath() {
        checkSpecifiedProperty("urlPath");
        return _urlPath;
    }

    public void setUrlPath(String urlPath) {
        registerModifiedProperty("urlPath");
        _urlPath = urlPath;
    }

    /**
     * Kept as a String in this entity, whereas BMenuGrp holds its view order as a Long.
     */
    public String getViewOrder() {
        checkSpecifiedProperty("viewOrder");
        return _viewOrder;
    }

    public void setViewOrder(String viewOrder) {
        registerModifiedProperty("viewOrder");
        _viewOrder = viewOrder;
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
     * Like every column setter here, it records the property as modified even when the new value
     * equals the old one.
     */
    public void setUpdProcess(String updProcess) {
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }
}
