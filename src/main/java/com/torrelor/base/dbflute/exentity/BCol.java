/*
 * Holds one B_COL row as column fields, plus five extra string values that are not columns, and up
 * to seven loaded relations: a VDict, a BItem, two BClassDtl rows, a BDict, one BColValid and a
 * list of BColRole. Column getters run the specified-property check and column setters record the
 * property as modified. The non-column and relation accessors do neither, and the non-column
 * values appear in no generated string. Identity rests only on the primary key and table name.
 * uniqueBy lets a caller address the row by item id and column code.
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
 * The entity of B_COL.
 */
public class BCol extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key. It is the only value that hasPrimaryKeyValue, doEquals and doHashCode use.
     */
    protected Long _colId;
    protected String _delFlg;
    protected Long _itemId;
    protected String _visible;
    protected String _editable;
    protected Long _colOrder;
    protected String _necessary;
    protected String _colCd;
    protected Long _dictId;
    protected Long _colWidth;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Extra values carried with the row but not columns. They are not in doBuildColumnString,
     * equals or hashCode, and setting them marks nothing as modified.
     */
    protected String _roleColVisible;
    protected String _roleColEditable;
    protected String _screenColVisible;
    protected String _screenColEditable;
    protected String _screenColNecessary;
    protected VDict _vDict;
    protected BItem _bItem;
    /**
     * Two separate BClassDtl relations. Each has its own field, so setting one leaves the other as
     * it was, even if both refer to the same row.
     */
    protected BClassDtl _bClassDtlByVisible;
    protected BClassDtl _bClassDtlByEditable;
    protected BDict _bDict;
    protected BColValid _bColValidAsOne;
    /**
     * Stays null until getBColRoleList is first called or a list is set.
     */
    protected List<BColRole> _bColRoleList;

    public DBMeta asDBMeta() {
        // Metadata is looked up by the table name from asTableDbName on each call.
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_COL";
    }

    public boolean hasPrimaryKeyValue() {
        // Only the key is checked. A row filled through uniqueBy still answers false until its key
        // is set.
        if (_colId == null) { return false; }
        return true;
    }

    /**
     * To be unique by the unique columns (ITEM_ID, COL_CD).
     */
    public void uniqueBy(Long itemId, String colCd) {
        // Clearing first stops names from an earlier uniqueBy call from staying in the unique
        // lookup.
        __uniqueDrivenProperties.clear();
        __uniqueDrivenProperties.addPropertyName("itemId");
        __uniqueDrivenProperties.addPropertyName("colCd");
        // The setters also record itemId and colCd as modified.
        setItemId(itemId);
        setColCd(colCd);
    }

    public boolean isDelFlg$0() {
        // Unlike the other flag helpers in these entities, this one tests for "0". A null flag
        // gives false because the constant is compared first.
        return "0".equals(getDelFlg());
    }

    public VDict getVDict() {
        return _vDict;
    }

    public void setVDict(VDict vDict) {
        _vDict = vDict;
    }

    public BItem getBItem() {
        return _bItem;
    }

    public void setBItem(BItem bItem) {
        _bItem = bItem;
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

    public BDict getBDict() {
        return _bDict;
    }

    public void setBDict(BDict bDict) {
        _bDict = bDict;
    }

    public BColValid getBColValidAsOne() {
        return _bColValidAsOne;
    }

    public void setBColValidAsOne(BColValid bColValidAsOne) {
        _bColValidAsOne = bColValidAsOne;
    }

    public List<BColRole> getBColRoleList() {
        // Lazily creates and keeps an empty list, so callers can add roles without a null check.
        // From then on, doBuildRelationString names BColRoleList even if the list is empty.
        if (_bColRoleList == null) { _bColRoleList = new ArrayList<BColRole>(); }
        return _bColRoleList;
    }

    public void setBColRoleList(List<BColRole> bColRoleList) {
        _bColRoleList = bColRoleList;
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BCol) {
            BCol other = (BCol)obj;
            // Only the key is compared, and subclasses also pass instanceof. Two rows with key 9
            // but different COL_CD values are equal.
            if (!xSV(_colId, other._colId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // The table name is mixed in before the key, so entities of different tables with equal
        // keys get different hashes. This matches doEquals, which also uses only the key.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _colId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Each loaded relation is appended after li in declaration order, and null relations add
        // nothing.
        if (_vDict != null) { sb.append(li).append(xbRDS(_vDict, "VDict")); }
        if (_bItem != null) { sb.append(li).append(xbRDS(_bItem, "BItem")); }
        if (_bClassDtlByVisible != null) { sb.append(li).append(xbRDS(_bClassDtlByVisible, "BClassDtlByVisible")); }
        if (_bClassDtlByEditable != null) { sb.append(li).append(xbRDS(_bClassDtlByEditable, "BClassDtlByEditable")); }
        if (_bDict != null) { sb.append(li).append(xbRDS(_bDict, "BDict")); }
        if (_bColValidAsOne != null) { sb.append(li).append(xbRDS(_bColValidAsOne, "BColValidAsOne")); }
        // Every non-null role in the list is rendered on its own, and null entries are skipped.
        if (_bColRoleList != null) { for (BColRole et : _bColRoleList) { if (et != null) { sb.append(li).append(xbRDS(et, "BColRoleList")); } } }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Sixteen columns are appended, each preceded by dm. The five non-column values are left
        // out.
        sb.append(dm).append(xfND(_colId));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_itemId));
        sb.append(dm).append(xfND(_visible));
        sb.append(dm).append(xfND(_editable));
        sb.append(dm).append(xfND(_colOrder));
        sb.append(dm).append(xfND(_necessary));
        sb.append(dm).append(xfND(_colCd));
        sb.append(dm).append(xfND(_dictId));
        sb.append(dm).append(xfND(_colWidth));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Drops the leading delimiter. With dm "," and values 3, 0, 12 the text ",3,0,12,..."
        // becomes "3,0,12,...".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        // The braces are added in every case, giving for example "{3,0,12,...}".
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Only the names of set relations are listed. A non-null but empty role list still adds
        // "BColRoleList".
        if (_vDict != null) { sb.append(dm).append("VDict"); }
        if (_bItem != null) { sb.append(dm).append("BItem"); }
        if (_bClassDtlByVisible != null) { sb.append(dm).append("BClassDtlByVisible"); }
        if (_bClassDtlByEditable != null) { sb.append(dm).append("BClassDtlByEditable"); }
        if (_bDict != null) { sb.append(dm).append("BDict"); }
        if (_bColValidAsOne != null) { sb.append(dm).append("BColValidAsOne"); }
        if (_bColRoleList != null) { sb.append(dm).append("BColRoleList"); }
        // With nothing set the buffer is empty, so "" is returned without parentheses. With a
        // BItem and a BDict and dm ",", the result is "(BItem,BDict)".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BCol clone() {
        // Narrows the inherited clone to BCol so callers need no cast.
        return (BCol)super.clone();
    }

    public Long getColId() {
        checkSpecifiedProperty("colId");
        return _colId;
    }

    public void setColId(Long colId) {
        // The property is recorded before the value is stored, so even an unchanged value marks
        // the key as modified.
        registerModifiedProperty("colId");
        _colId = colId;
    }

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        // Direct writes here are also recorded. The flag helper above only reads this value.
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public Long getItemId() {
        checkSpecifiedProperty("itemId");
        return _itemId;
    }

    public void setItemId(Long itemId) {
        registerModifiedProperty("itemId");
        _itemId = itemId;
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

    public Long getColOrder() {
        checkSpecifiedProperty("colOrder");
        return _colOrder;
    }

    public void setColOrder(Long colOrder) {
        registerModifiedProperty("colOrder");
        _colOrder = colOrder;
    }

    public String getNecessary() {
        checkSpecifiedProperty("necessary");
        return _necessary;
    }

    public void setNecessary(String necessary) {
        registerModifiedProperty("necessary");
        _necessary = necessary;
    }

    public String getColCd() {
        checkSpecifiedProperty("colCd");
        return _colCd;
    }

    public void setColCd(String colCd) {
        registerModifiedProperty("colCd");
        _colCd = colCd;
    }

    public Long getDictId() {
        checkSpecifiedProperty("dictId");
        return _dictId;
    }

    public void setDictId(Long dictId) {
        registerModifiedProperty("dictId");
        _dictId = dictId;
    }

    public Long getColWidth() {
        checkSpecifiedProperty("colWidth");
        return _colWidth;
    }

    public void setColWidth(Long colWidth) {
        registerModifiedProperty("colWidth");
        _colWidth = colWidth;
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
     * @return The value of roleColVisible, which is not a column (e.g. a search condition or a display value).
     */
    public String getRoleColVisible() {
        // Plain field read with no specified-property check, because this value is not a column.
        return _roleColVisible;
    }

    public void setRoleColVisible(String roleColVisible) {
        // Plain assignment: nothing is registered as modified, so the value plays no part in
        // column change tracking.
        _roleColVisible = roleColVisible;
    }

    /**
     * @return The value of roleColEditable, which is not a column (e.g. a search condition or a display value).
     */
    public String getRoleColEditable() {
        return _roleColEditable;
    }

    public void setRoleColEditable(String roleColEditable) {
        _roleColEditable = roleColEditable;
    }

    /**
     * @return The value of screenColVisible, which is not a column (e.g. a search condition or a display value).
     */
    public String getScreenColVisible() {
        return _screenColVisible;
    }

    public void setScreenColVisible(String screenColVisible) {
        _screenColVisible = screenColVisible;
    }

    /**
     * @return The value of screenColEditable, which is not a column (e.g. a search condition or a display value).
     */
    public String getScreenColEditable() {
        return _screenColEditable;
    }

    public void setScreenColEditable(String screenColEditable) {
        _screenColEditable = screenColEditable;
    }

    /**
     * @return The value of screenColNecessary, which is not a column (e.g. a search condition or a display value).
     */
    public String getScreenColNecessary() {
        // Like the other non-column getters, this reads the field directly.
        return _screenColNecessary;
    }

    public void setScreenColNecessary(String screenColNecessary) {
        // Like the other non-column setters, this stores the value without marking anything as
        // modified.
        _screenColNecessary = screenColNecessary;
    }
}
