/*
 * Holds one row of the B_SCREEN table as a mutable entity built on the DBFlute AbstractEntity
 * base. Column values sit in protected fields, and every column getter and setter passes its
 * property name to the inherited checkSpecifiedProperty or registerModifiedProperty before
 * touching the field. Two single-entity relations and two child lists are attached separately and
 * are not column-tracked. Equality and hashing rest on the screen ID alone. Three string builders
 * render the columns, the loaded relations, and the names of those relations for display.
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
 * The entity of B_SCREEN.
 */
public class BScreen extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key; hasPrimaryKeyValue, doEquals and doHashCode read only this field.
     */
    protected Long _screenId;
    protected String _screenCd;
    protected String _systemType;
    protected String _visible;
    protected Long _dictId;
    protected String _systemTypeNm;
    protected String _delFlg;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    protected VDict _vDict;
    protected BDict _bDict;
    /**
     * Stays null until getBItemList or setBItemList runs, and the null checks in the relation
     * builders depend on that difference.
     */
    protected List<BItem> _bItemList;
    protected List<BScreenRole> _bScreenRoleList;

    /**
     * Resolves the metadata through the name from asTableDbName, so that literal must match the
     * name under which the metadata is registered.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_SCREEN";
    }

    /**
     * Only null counts as missing; an ID of 0 still reports true.
     */
    public boolean hasPrimaryKeyValue() {
        if (_screenId == null) { return false; }
        return true;
    }

    public VDict getVDict() {
        return _vDict;
    }

    /**
     * Unlike the column setters, the relation setters register no modified property and leave
     * every column field untouched.
     */
    public void setVDict(VDict vDict) {
        _vDict = vDict;
    }

    public BDict getBDict() {
        return _bDict;
    }

    public void setBDict(BDict bDict) {
        _bDict = bDict;
    }

    /**
     * Creates and stores an empty list on first call, so it never returns null and elements added
     * to the result stay on the entity. After this call the relation strings list "BItemList" even
     * when the list is empty.
     */
    public List<BItem> getBItemList() {
        if (_bItemList == null) { _bItemList = new ArrayList<BItem>(); }
        return _bItemList;
    }

    /**
     * Passing null resets the field, and the next getBItemList call then creates a fresh empty
     * list.
     */
    public void setBItemList(List<BItem> bItemList) {
        _bItemList = bItemList;
    }

    public List<BScreenRole> getBScreenRoleList() {
        if (_bScreenRoleList == null) { _bScreenRoleList = new ArrayList<BScreenRole>(); }
        return _bScreenRoleList;
    }

    public void setBScreenRoleList(List<BScreenRole> bScreenRoleList) {
        _bScreenRoleList = bScreenRoleList;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Only the screen ID is compared, so two screens with ID 5 but different screen codes
        // count as equal here.
        if (obj instanceof BScreen) {
            BScreen other = (BScreen)obj;
            if (!xSV(_screenId, other._screenId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // The table name goes into the hash along with the key, so the result depends on both.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _screenId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Each loaded relation is rendered after the li prefix; null relations add nothing.
        if (_vDict != null) { sb.append(li).append(xbRDS(_vDict, "VDict")); }
        if (_bDict != null) { sb.append(li).append(xbRDS(_bDict, "BDict")); }
        // Null elements inside the child lists are skipped rather than rendered.
        if (_bItemList != null) { for (BItem et : _bItemList) { if (et != null) { sb.append(li).append(xbRDS(et, "BItemList")); } } }
        if (_bScreenRoleList != null) { for (BScreenRole et : _bScreenRoleList) { if (et != null) { sb.append(li).append(xbRDS(et, "BScreenRoleList")); } } }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Each value is written with the delimiter in front, so the text starts with one extra
        // delimiter that the block below strips.
        sb.append(dm).append(xfND(_screenId));
        sb.append(dm).append(xfND(_screenCd));
        sb.append(dm).append(xfND(_systemType));
        sb.append(dm).append(xfND(_visible));
        sb.append(dm).append(xfND(_dictId));
        sb.append(dm).append(xfND(_systemTypeNm));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // With dm "," and first values 1, A and B, the builder begins ",1,A,B". Deleting the first
        // dm.length() characters gives "1,A,B...", and the braces make "{1,A,B...}".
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
        if (_bDict != null) { sb.append(dm).append("BDict"); }
        if (_bItemList != null) { sb.append(dm).append("BItemList"); }
        if (_bScreenRoleList != null) { sb.append(dm).append("BScreenRoleList"); }
        // The leading delimiter is dropped and the names wrapped in parentheses only when at least
        // one name was appended, e.g. ",VDict,BItemList" becomes "(VDict,BItemList)". With nothing
        // loaded the result is an empty string.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BScreen clone() {
        // Narrows the inherited clone to BScreen so callers need no cast.
        return (BScreen)super.clone();
    }

    public Long getScreenId() {
        // The literal here and in each setter is the property name used by the inherited checks,
        // so renaming a field means changing these strings too.
        checkSpecifiedProperty("screenId");
        return _screenId;
    }

    public void setScreenId(Long screenId) {
        // Records "screenId" as modified before storing, even when the value is null or unchanged,
        // since no comparison is made.
        registerModifiedProperty("screenId");
        _screenId = screenId;
    }

    public String getScreenCd() {
        checkSpecifiedProperty("screenCd");
        return _screenCd;
    }

    public void setScreenCd(String screenCd) {
        registerModifiedProperty("screenCd");
        _screenCd = screenCd;
    }

    public String getSystemType() {
        checkSpecifiedProperty("systemType");
        return _systemType;
    }

    public void setSystemType(String systemType) {
        registerModifiedProperty("systemType");
        _systemType = systemType;
    }

    public String getVisible() {
        checkSpecifiedProperty("visible");
        return _visible;
    }

    public void setVisible(String visible) {
        registerModifiedProperty("visible");
        _visible = visible;
    }

    public Long getDictId() {
        checkSpecifiedProperty("dictId");
        return _dictId;
    }

    public void setDictId(Long dictId) {
        registerModifiedProperty("dictId");
        _dictId = dictId;
    }

    public String getSystemTypeNm() {
        checkSpecifiedProperty("systemTypeNm");
        return _systemTypeNm;
    }

    public void setSystemTypeNm(String systemTypeNm) {
        registerModifiedProperty("systemTypeNm");
        _systemTypeNm = systemTypeNm;
    }

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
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
