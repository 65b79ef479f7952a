/*
 * Holds one B_CLASS_GRP row, with its column values and an optional loaded BClass. Column setters
 * record the property as modified, and column getters run the specified-property check; the BClass
 * accessors skip both. equals and hashCode depend only on the primary key and the table name.
 * uniqueBy lets a caller address the row by class id and group code instead of the key.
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
 * The entity of B_CLASS_GRP.
 */
public class BClassGrp extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key. It is the only column that hasPrimaryKeyValue, doEquals and doHashCode look at.
     */
    protected Long _classGrpId;
    protected String _delFlg;
    protected Long _classId;
    protected String _classGrpCd;
    protected String _classGrpComment;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Loaded parent row. Setting it does not change _classId, and setting _classId does not change
     * it.
     */
    protected BClass _bClass;

    public DBMeta asDBMeta() {
        // The metadata is found by the table name on each call rather than cached in the entity.
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_CLASS_GRP";
    }

    public boolean hasPrimaryKeyValue() {
        // A row addressed through uniqueBy still reports false here until its key is set.
        if (_classGrpId == null) { return false; }
        return true;
    }

    /**
     * To be unique by the unique columns (CLASS_ID, CLASS_GRP_CD).
     */
    public void uniqueBy(Long classId, String classGrpCd) {
        // Clearing first keeps names from a previous uniqueBy call out of the unique lookup.
        __uniqueDrivenProperties.clear();
        __uniqueDrivenProperties.addPropertyName("classId");
        __uniqueDrivenProperties.addPropertyName("classGrpCd");
        // Going through the setters also records classId and classGrpCd as modified properties.
        setClassId(classId);
        setClassGrpCd(classGrpCd);
    }

    public boolean isDelFlg$1() {
        // A null flag compares as false rather than throwing. Any value other than "1", such as
        // "0", also gives false.
        return "1".equals(getDelFlg());
    }

    public void setDelFlg_$0() {
        // Routed through setDelFlg so the change is recorded as modified.
        setDelFlg("0");
    }

    public BClass getBClass() {
        return _bClass;
    }

    public void setBClass(BClass bClass) {
        _bClass = bClass;
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BClassGrp) {
            BClassGrp other = (BClassGrp)obj;
            // Only the keys are compared. Two entities that both have a null key count as equal
            // when xSV accepts two nulls, so a caller should not rely on equality before keys are
            // set.
            if (!xSV(_classGrpId, other._classGrpId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // The table name is folded in before the key, so rows of different tables with the same id
        // get different hashes.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _classGrpId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Only the loaded BClass can contribute, and nothing is appended when it is null.
        if (_bClass != null) { sb.append(li).append(xbRDS(_bClass, "BClass")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Eleven columns are appended, each preceded by dm, in the same order as the field
        // declarations.
        sb.append(dm).append(xfND(_classGrpId));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_classId));
        sb.append(dm).append(xfND(_classGrpCd));
        sb.append(dm).append(xfND(_classGrpComment));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Removes the single leading delimiter. With dm "," the text ",7,0,3,..." becomes
        // "7,0,3,..." before the braces are added.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bClass != null) { sb.append(dm).append("BClass"); }
        // With no BClass the buffer stays empty, so "" comes back without parentheses. With a
        // BClass and dm ",", the result is "(BClass)".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BClassGrp clone() {
        // Narrows the inherited copy to BClassGrp for callers.
        return (BClassGrp)super.clone();
    }

    public Long getClassGrpId() {
        checkSpecifiedProperty("classGrpId");
        return _classGrpId;
    }

    public void setClassGrpId(Long classGrpId) {
        // Recorded before the assignment, so even setting the same value marks the key as
        // modified.
        registerModifiedProperty("classGrpId");
        _classGrpId = classGrpId;
    }

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public Long getClassId() {
        checkSpecifiedProperty("classId");
        return _classId;
    }

    public void setClassId(Long classId) {
        registerModifiedProperty("classId");
        _classId = classId;
    }

    public String getClassGrpCd() {
        checkSpecifiedProperty("classGrpCd");
        return _classGrpCd;
    }

    public void setClassGrpCd(String classGrpCd) {
        registerModifiedProperty("classGrpCd");
        _classGrpCd = classGrpCd;
    }

    public String getClassGrpComment() {
        checkSpecifiedProperty("classGrpComment");
        return _classGrpComment;
    }

    public void setClassGrpComment(String classGrpComment) {
        registerModifiedProperty("classGrpComment");
        _classGrpComment = classGrpComment;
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
