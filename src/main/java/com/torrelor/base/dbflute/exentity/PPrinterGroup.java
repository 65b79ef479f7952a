/*
 * Holds one row of the P_PRINTER_GROUP table as a DBFlute entity: an ID, a name, five attribute
 * strings, add/update audit columns, and a list of PPrinter children. Column setters call
 * registerModifiedProperty before storing, and column getters call checkSpecifiedProperty before
 * returning. The child list accessors use the field directly and make neither call. Equality and
 * hashing rest only on the ID, and the protected do* methods override AbstractEntity hooks for
 * comparison and text output.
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
 * The entity of P_PRINTER_GROUP.
 */
public class PPrinterGroup extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key value; null means no key yet, which is what hasPrimaryKeyValue reports.
     */
    protected Long _printerGroupId;
    protected String _printerGroupNm;
    protected String _attribute1;
    protected String _attribute2;
    protected String _attribute3;
    protected String _attribute4;
    protected String _attribute5;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Child rows; this stays null until getPPrinterList or setPPrinterList is called. The string
     * builders read the field instead of the getter so that printing never creates a list.
     */
    protected List<PPrinter> _pPrinterList;

    /**
     * Looks the metadata up by the name from asTableDbName, so that string must match the name
     * DBMetaInstanceHandler knows.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_PRINTER_GROUP";
    }

    /**
     * True for any non-null ID, zero included; no other column is consulted.
     */
    public boolean hasPrimaryKeyValue() {
        if (_printerGroupId == null) { return false; }
        return true;
    }

    /**
     * Creates an empty ArrayList on the first call and keeps it, so this never returns null and
     * callers can add to the returned list directly. After setPPrinterList(null), the next call
     * makes a fresh empty list.
     */
    public List<PPrinter> getPPrinterList() {
        if (_pPrinterList == null) { _pPrinterList = new ArrayList<PPrinter>(); }
        return _pPrinterList;
    }

    /**
     * Stores the given list itself, null included, and registers nothing as modified, since this
     * is a relation and not a column.
     */
    public void setPPrinterList(List<PPrinter> pPrinterList) {
        _pPrinterList = pPrinterList;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Two groups are compared only by their IDs through xSV; name, attributes, audit columns
        // and children are ignored.
        if (obj instanceof PPrinterGroup) {
            PPrinterGroup other = (PPrinterGroup)obj;
            if (!xSV(_printerGroupId, other._printerGroupId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        // Mixes the table name and then the ID into the initial value, the same key doEquals uses.
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _printerGroupId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Appends each non-null child, prefixed by li and labelled PPrinterList. Null entries are
        // skipped, and an empty or unset list yields an empty string.
        if (_pPrinterList != null) { for (PPrinter et : _pPrinterList) { if (et != null) { sb.append(li).append(xbRDS(et, "PPrinterList")); } } }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        // Every column is written with a leading dm in field declaration order, so moving these
        // lines changes the output order.
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_printerGroupId));
        sb.append(dm).append(xfND(_printerGroupNm));
        sb.append(dm).append(xfND(_attribute1));
        sb.append(dm).append(xfND(_attribute2));
        sb.append(dm).append(xfND(_attribute3));
        sb.append(dm).append(xfND(_attribute4));
        sb.append(dm).append(xfND(_attribute5));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Removes only the first delimiter before the braces are added. With dm ", ", the text ",
        // 5, Main, ..." becomes "5, Main, ..." and then "{5, Main, ...}". The length check keeps
        // delete from running when the builder holds no more than one delimiter's worth of text.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Names the relation whenever the list field is non-null, even if the list is empty. With
        // dm ",", ",PPrinterList" becomes "(PPrinterList)"; an unset list gives "".
        if (_pPrinterList != null) { sb.append(dm).append("PPrinterList"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PPrinterGroup clone() {
        return (PPrinterGroup)super.clone();
    }

    /**
     * Like every column getter here, this calls checkSpecifiedProperty with the property name
     * before returning the field.
     */
    public Long getPrinterGroupId() {
        checkSpecifiedProperty("printerGroupId");
        return _printerGroupId;
    }

    /**
     * Like every column setter here, this registers the property name as modified before
     * assigning, whatever the value, including null or an unchanged one.
     */
    public void setPrinterGroupId(Long printerGroupId) {
        registerModifiedProperty("printerGroupId");
        _printerGroupId = printerGroupId;
    }

    public String getPrinterGroupNm() {
        checkSpecifiedProperty("printerGroupNm");
        return _printerGroupNm;
    }

    public void setPrinterGroupNm(String printerGroupNm) {
        registerModifiedProperty("printerGroupNm");
        _printerGroupNm = printerGroupNm;
    }

    public String getAttribute1() {
        checkSpecifiedProperty("attribute1");
        return _attribute1;
    }

    public void setAttribute1(String attribute1) {
        registerModifiedProperty("attribute1");
        _attribute1 = attribute1;
    }

    public String getAttribute2() {
        checkSpecifiedProperty("attribute2");
        return _attribute2;
    }

    public void setAttribute2(String attribute2) {
        registerModifiedProperty("attribute2");
        _attribute2 = attribute2;
    }

    public String getAttribute3() {
        checkSpecifiedProperty("attribute3");
        return _attribute3;
    }

    public void setAttribute3(String attribute3) {
        registerModifiedProperty("attribute3");
        _attribute3 = attribute3;
    }

    public String getAttribute4() {
        checkSpecifiedProperty("attribute4");
        return _attribute4;
    }

    public void setAttribute4(String attribute4) {
        registerModifiedProperty("attribute4");
        _attribute4 = attribute4;
    }

    public String getAttribute5() {
        checkSpecifiedProperty("attribute5");
        return _attribute5;
    }

    public void setAttribute5(String attribute5) {
        registerModifiedProperty("attribute5");
        _attribute5 = attribute5;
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
