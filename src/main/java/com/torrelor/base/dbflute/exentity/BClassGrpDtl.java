/*
 * Holds one B_CLASS_GRP_DTL row: ids of a group row and a detail row, two flags, and audit
 * columns, plus the BClassGrp and BClassDtl entities when they are loaded. Column getters run the
 * specified-property check and column setters record the property as modified, while the two
 * relation accessors only read or write their fields. equals and hashCode use only the primary key
 * and table name. The build methods feed the inherited string form.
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
 * The entity of B_CLASS_GRP_DTL.
 */
public class BClassGrpDtl extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key. Null makes hasPrimaryKeyValue answer false.
     */
    protected Long _classGrpDtlId;
    protected String _selectFlg;
    protected String _defaultFlg;
    /**
     * Id columns kept separately from the relation fields below. Setting an entity through
     * setBClassGrp or setBClassDtl leaves these ids unchanged.
     */
    protected Long _classGrpId;
    protected Long _classDtlId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Related rows stay null until set, and setting them is not counted as a modified property.
     */
    protected BClassGrp _bClassGrp;
    protected BClassDtl _bClassDtl;

    public DBMeta asDBMeta() {
        // The table name returned below is the lookup key for the metadata.
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_CLASS_GRP_DTL";
    }

    public boolean hasPrimaryKeyValue() {
        // Only the key decides this, not whether _classGrpId or _classDtlId are present.
        if (_classGrpDtlId == null) { return false; }
        return true;
    }

    public BClassGrp getBClassGrp() {
        return _bClassGrp;
    }

    public void setBClassGrp(BClassGrp bClassGrp) {
        _bClassGrp = bClassGrp;
    }

    public BClassDtl getBClassDtl() {
        return _bClassDtl;
    }

    public void setBClassDtl(BClassDtl bClassDtl) {
        _bClassDtl = bClassDtl;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Subclass instances pass the instanceof test, and only the keys are compared. Two rows
        // with the same key but different group or detail ids are equal.
        if (obj instanceof BClassGrpDtl) {
            BClassGrpDtl other = (BClassGrpDtl)obj;
            if (!xSV(_classGrpDtlId, other._classGrpDtlId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Folding in the table name separates these hashes from other tables' entities with equal
        // keys. Using the same key as doEquals keeps equal entities hashing alike.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _classGrpDtlId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Each loaded relation is rendered after li, in a fixed order: group first, then detail.
        if (_bClassGrp != null) { sb.append(li).append(xbRDS(_bClassGrp, "BClassGrp")); }
        if (_bClassDtl != null) { sb.append(li).append(xbRDS(_bClassDtl, "BClassDtl")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Each of the eleven columns is preceded by dm, which leaves one surplus delimiter at the
        // front.
        sb.append(dm).append(xfND(_classGrpDtlId));
        sb.append(dm).append(xfND(_selectFlg));
        sb.append(dm).append(xfND(_defaultFlg));
        sb.append(dm).append(xfND(_classGrpId));
        sb.append(dm).append(xfND(_classDtlId));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Strips that leading delimiter. With dm "," and values 4, 1, 0 the text ",4,1,0,..."
        // becomes "4,1,0,...", and then it is wrapped as "{4,1,0,...}".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Only the names of loaded relations are listed, never their contents.
        if (_bClassGrp != null) { sb.append(dm).append("BClassGrp"); }
        if (_bClassDtl != null) { sb.append(dm).append("BClassDtl"); }
        // When neither relation is set, the buffer is empty and "" is returned. With both set and
        // dm ",", ",BClassGrp,BClassDtl" becomes "(BClassGrp,BClassDtl)".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BClassGrpDtl clone() {
        // Narrows the inherited clone to this type so callers need no cast.
        return (BClassGrpDtl)super.clone();
    }

    public Long getClassGrpDtlId() {
        // Runs the inherited specified-property check before the key is read.
        checkSpecifiedProperty("classGrpDtlId");
        return _classGrpDtlId;
    }

    public void setClassGrpDtlId(Long classGrpDtlId) {
        // Records the property before assigning, so any call marks the key as modified, even with
        // an unchanged value.
        registerModifiedProperty("classGrpDtlId");
        _classGrpDtlId = classGrpDtlId;
    }

    public String getSelectFlg() {
        checkSpecifiedProperty("selectFlg");
        return _selectFlg;
    }

    public void setSelectFlg(String selectFlg) {
        registerModifiedProperty("selectFlg");
        _selectFlg = selectFlg;
    }

    public String getDefaultFlg() {
        checkSpecifiedProperty("defaultFlg");
        return _defaultFlg;
    }

    public void setDefaultFlg(String defaultFlg) {
        registerModifiedProperty("defaultFlg");
        _defaultFlg = defaultFlg;
    }

    public Long getClassGrpId() {
        checkSpecifiedProperty("classGrpId");
        return _classGrpId;
    }

    public void setClassGrpId(Long classGrpId) {
        registerModifiedProperty("classGrpId");
        _classGrpId = classGrpId;
    }

    public Long getClassDtlId() {
        checkSpecifiedProperty("classDtlId");
        return _classDtlId;
    }

    public void setClassDtlId(Long classDtlId) {
        registerModifiedProperty("classDtlId");
        _classDtlId = classDtlId;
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
