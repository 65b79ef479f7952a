/*
 * Holds one row of B_COL_EXT_BASE as a DBFlute entity: a primary key, a column code with width and
 * order, an item id, audit columns for who and which process added and last updated the row, and
 * an optional related BItem. Column setters mark their property as modified and column getters
 * check it as specified through the base class before touching the field, while the relation
 * accessors do neither. Equality and hashing rest on the primary key alone. The string builders
 * supply the column values and loaded relation names that the base class uses for its text forms.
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
 * The entity of B_COL_EXT_BASE.
 */
public class BColExtBase extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key. hasPrimaryKeyValue, equals and hashCode read only this field.
     */
    protected Long _colExtBaseId;
    protected String _colCd;
    protected Long _colWidth;
    protected Long _colOrder;
    protected Long _itemId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Related item row. It stays null until something loads and sets it, and unlike the columns it
     * is never marked as modified or specified.
     */
    protected BItem _bItem;

    /**
     * Looks up the table metadata by name on each call instead of keeping it, so it relies on
     * DBMetaInstanceHandler knowing B_COL_EXT_BASE.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_COL_EXT_BASE";
    }

    public boolean hasPrimaryKeyValue() {
        // Only a null id counts as missing, so filling the unique columns through uniqueBy still
        // leaves this false.
        if (_colExtBaseId == null) { return false; }
        return true;
    }

    /**
     * To be unique by the unique columns (ITEM_ID, COL_CD).
     */
    public void uniqueBy(Long itemId, String colCd) {
        // Clearing first keeps names left over from an earlier call from mixing with the pair
        // registered here.
        __uniqueDrivenProperties.clear();
        __uniqueDrivenProperties.addPropertyName("itemId");
        __uniqueDrivenProperties.addPropertyName("colCd");
        // The values go through the setters, so itemId and colCd end up marked as modified as well
        // as unique-driven.
        setItemId(itemId);
        setColCd(colCd);
    }

    public BItem getBItem() {
        return _bItem;
    }

    public void setBItem(BItem bItem) {
        _bItem = bItem;
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BColExtBase) {
            BColExtBase other = (BColExtBase)obj;
            // Two objects are equal only when both are BColExtBase and their ids match. Other
            // columns and the related BItem play no part.
            if (!xSV(_colExtBaseId, other._colExtBaseId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Mixing in the table name before the id gives rows of different tables that share an id
        // different hash inputs.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _colExtBaseId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Adds the item's text, prefixed by the line separator li, only when the relation has been
        // loaded.
        if (_bItem != null) { sb.append(li).append(xbRDS(_bItem, "BItem")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Each value is preceded by the delimiter, and the leading one is cut below. With dm ", "
        // the text starts ", 1, A, ..." and ends up as "{1, A, ...}", in field order.
        sb.append(dm).append(xfND(_colExtBaseId));
        sb.append(dm).append(xfND(_colCd));
        sb.append(dm).append(xfND(_colWidth));
        sb.append(dm).append(xfND(_colOrder));
        sb.append(dm).append(xfND(_itemId));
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

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // With dm "," and a loaded item this builds ",BItem", which is trimmed and wrapped to
        // "(BItem)". With no item the result is an empty string.
        if (_bItem != null) { sb.append(dm).append("BItem"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BColExtBase clone() {
        return (BColExtBase)super.clone();
    }

    public Long getColExtBaseId() {
        // Column getters ask the base class to check that the property was specified before
        // returning the field. Column setters instead register the name as modified, which is how
        // the base class knows which columns changed.
        checkSpecifiedProperty("colExtBaseId");
        return _colExtBaseId;
    }

    public void setColExtBaseId(Long colExtBaseId) {
        registerModifiedProperty("colExtBaseId");
        _colExtBaseId = colExtBaseId;
    }

    public String getColCd() {
        checkSpecifiedProperty("colCd");
        return _colCd;
    }

    public void setColCd(String colCd) {
        registerModifiedProperty("colCd");
        _colCd = colCd;
    }

    public Long getColWidth() {
        checkSpecifiedProperty("colWidth");
        return _colWidth;
    }

    public void setColWidth(Long colWidth) {
        registerModifiedProperty("colWidth");
        _colWidth = colWidth;
    }

    public Long getColOrder() {
        checkSpecifiedProperty("colOrder");
        return _colOrder;
    }

    public void setColOrder(Long colOrder) {
        registerModifiedProperty("colOrder");
        _colOrder = colOrder;
    }

    public Long getItemId() {
        checkSpecifiedProperty("itemId");
        return _itemId;
    }

    public void setItemId(Long itemId) {
        registerModifiedProperty("itemId");
        _itemId = itemId;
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
