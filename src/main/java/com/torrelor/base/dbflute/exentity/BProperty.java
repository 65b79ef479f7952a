/*
 * Holds one row of B_PROPERTY as a DBFlute entity, keyed by _propertyId and also unique by
 * _propertyNm. Getters pass through the base class's specified-property check, and setters record
 * the property as modified before storing. uniqueBy makes the name the property that identifies
 * the row. The delete flag is a nullable Boolean with a helper that reads it as a plain true test.
 * Equality and hashing use only the table name and the id, and the relation builders return empty
 * strings because no related entities are held.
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
 * The entity of B_PROPERTY.
 */
public class BProperty extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    protected Long _propertyId;
    protected String _propertyNm;
    protected String _propertyValue;
    /**
     * Nullable flag; isDelFlg reads null and FALSE alike as false.
     */
    protected Boolean _delFlg;
    protected String _propertyComment;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_PROPERTY";
    }

    public boolean hasPrimaryKeyValue() {
        if (_propertyId == null) { return false; }
        return true;
    }

    /**
     * To be unique by the unique column (PROPERTY_NM).
     */
    public void uniqueBy(String propertyNm) {
        // Clearing first leaves propertyNm as the sole unique-driven property even when uniqueBy
        // has been called before.
        __uniqueDrivenProperties.clear();
        __uniqueDrivenProperties.addPropertyName("propertyNm");
        // Going through the setter also marks propertyNm as modified; the id is left untouched, so
        // hasPrimaryKeyValue can still return false afterwards.
        setPropertyNm(propertyNm);
    }

    public void setDelFlg_$0() {
        // Stores Boolean.FALSE through the normal setter, so the change is tracked as a modified
        // property and isDelFlg then yields false.
        setDelFlg(Boolean.FALSE);
    }

    /**
     * @return true when the row is marked as deleted. (the same type as getDelFlg(), so that both read one property)
     */
    public Boolean isDelFlg() {
        // Reads through getDelFlg, so the specified-property check applies here too; the result is
        // never null: null gives false, FALSE gives false, TRUE gives true.
        return Boolean.TRUE.equals(getDelFlg());
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BProperty) {
            BProperty other = (BProperty)obj;
            // Only the id is compared; two rows with the same name but different ids are unequal,
            // and the unique name plays no part.
            if (!xSV(_propertyId, other._propertyId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Uses the table name and id only, matching what doEquals compares.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _propertyId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Columns appear in field order, each after dm; the leading dm is removed below and the
        // result is wrapped in braces.
        sb.append(dm).append(xfND(_propertyId));
        sb.append(dm).append(xfND(_propertyNm));
        sb.append(dm).append(xfND(_propertyValue));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_propertyComment));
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
        // The builder is always empty here, so the condition fails and an empty string is
        // returned.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BProperty clone() {
        return (BProperty)super.clone();
    }

    public Long getPropertyId() {
        checkSpecifiedProperty("propertyId");
        return _propertyId;
    }

    public void setPropertyId(Long propertyId) {
        registerModifiedProperty("propertyId");
        _propertyId = propertyId;
    }

    public String getPropertyNm() {
        checkSpecifiedProperty("propertyNm");
        return _propertyNm;
    }

    /**
     * uniqueBy relies on this setter to record the modified mark for the unique column.
     */
    public void setPropertyNm(String propertyNm) {
        registerModifiedProperty("propertyNm");
        _propertyNm = propertyNm;
    }

    public String getPropertyValue() {
        checkSpecifiedProperty("propertyValue");
        return _propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        registerModifiedProperty("propertyValue");
        _propertyValue = propertyValue;
    }

    public Boolean getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    /**
     * A null value is stored as given, and isDelFlg then reads it as false.
     */
    public void setDelFlg(Boolean delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public String getPropertyComment() {
        checkSpecifiedProperty("propertyComment");
        return _propertyComment;
    }

    public void setPropertyComment(String propertyComment) {
        registerModifiedProperty("propertyComment");
        _propertyComment = propertyComment;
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
        // As with every setter here, the name is registered before the assignment.
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }
}
