/*
 * Holds one B_CLASS_DTL row as mutable column fields, plus any related rows loaded with it: a
 * VDict, a BClass and a list of BClassGrpDtl. Each column setter records the property as modified,
 * and each column getter runs the inherited specified-property check before reading. The relation
 * accessors do neither. Identity rests only on the primary key and the table name, so equals and
 * hashCode ignore every other column. The table name also selects the DBMeta, and the three build
 * methods supply the column and relation parts of the inherited string form.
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
 * The entity of B_CLASS_DTL.
 */
public class BClassDtl extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key. Null means the row has no key yet, and hasPrimaryKeyValue reports exactly that.
     */
    protected Long _classDtlId;
    protected String _defaultFlg;
    protected String _delFlg;
    protected String _classDtlCd;
    protected Long _classId;
    protected Long _dictId;
    protected String _viewOrder;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Related rows stay null until something loads or sets them, and their setters do not mark
     * anything as modified.
     */
    protected VDict _vDict;
    protected BClass _bClass;
    /**
     * Stays null until getBClassGrpDtlList is first called or a list is set.
     */
    protected List<BClassGrpDtl> _bClassGrpDtlList;

    public DBMeta asDBMeta() {
        // The metadata is looked up by table name on every call, so it depends on asTableDbName
        // returning the name the handler knows.
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_CLASS_DTL";
    }

    public boolean hasPrimaryKeyValue() {
        // Only the key is checked. An entity with CLASS_ID and CLASS_DTL_CD set but no key still
        // answers false.
        if (_classDtlId == null) { return false; }
        return true;
    }

    /**
     * To be unique by the unique columns (CLASS_ID, CLASS_DTL_CD).
     */
    public void uniqueBy(Long classId, String classDtlCd) {
        // Clearing first drops names left by an earlier uniqueBy call, so only these two
        // properties drive the unique lookup.
        __uniqueDrivenProperties.clear();
        __uniqueDrivenProperties.addPropertyName("classId");
        __uniqueDrivenProperties.addPropertyName("classDtlCd");
        // The values go through the normal setters, so both properties are also recorded as
        // modified.
        setClassId(classId);
        setClassDtlCd(classDtlCd);
    }

    public boolean isDelFlg$1() {
        // The constant comes first, so a null flag answers false instead of throwing. Reading
        // through getDelFlg also applies the specified-property check.
        return "1".equals(getDelFlg());
    }

    public void setDelFlg_$0() {
        // Uses the setter rather than the field, so the flag is recorded as modified.
        setDelFlg("0");
    }

    public VDict getVDict() {
        return _vDict;
    }

    public void setVDict(VDict vDict) {
        _vDict = vDict;
    }

    public BClass getBClass() {
        return _bClass;
    }

    public void setBClass(BClass bClass) {
        _bClass = bClass;
    }

    public List<BClassGrpDtl> getBClassGrpDtlList() {
        // Lazily creates and keeps an empty list, so callers can add to it without a null check.
        // After this call, doBuildRelationString names BClassGrpDtlList even when the list is
        // empty.
        if (_bClassGrpDtlList == null) { _bClassGrpDtlList = new ArrayList<BClassGrpDtl>(); }
        return _bClassGrpDtlList;
    }

    public void setBClassGrpDtlList(List<BClassGrpDtl> bClassGrpDtlList) {
        _bClassGrpDtlList = bClassGrpDtlList;
    }

    /**
     * @return The related entity, or an empty one when the relation is not there. (NotNull)
     */
    public VDict chaseVDict() {
        // The empty VDict is not stored back. Each call without a loaded relation returns a new
        // object, and changes made to it never reach this entity.
        return getVDict() != null ? getVDict() : new VDict();
    }

    @Override
    protected boolean doEquals(Object obj) {
        // instanceof also accepts subclasses, and the key is the only field compared. For example,
        // two rows with key 5 but different CLASS_DTL_CD values are equal.
        if (obj instanceof BClassDtl) {
            BClassDtl other = (BClassDtl)obj;
            if (!xSV(_classDtlId, other._classDtlId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Mixing in the table name separates the hashes of other tables' entities that have the
        // same key value. The key used is the same one doEquals compares, so equal entities hash
        // alike.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _classDtlId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_vDict != null) { sb.append(li).append(xbRDS(_vDict, "VDict")); }
        if (_bClass != null) { sb.append(li).append(xbRDS(_bClass, "BClass")); }
        // Only non-null list entries are rendered, each preceded by li like the single relations
        // above.
        if (_bClassGrpDtlList != null) { for (BClassGrpDtl et : _bClassGrpDtlList) { if (et != null) { sb.append(li).append(xbRDS(et, "BClassGrpDtlList")); } } }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Each column is preceded by dm, so the buffer starts with one extra delimiter that the
        // check below removes.
        sb.append(dm).append(xfND(_classDtlId));
        sb.append(dm).append(xfND(_defaultFlg));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_classDtlCd));
        sb.append(dm).append(xfND(_classId));
        sb.append(dm).append(xfND(_dictId));
        sb.append(dm).append(xfND(_viewOrder));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // With dm "," and values 1, 0, 0, the buffer ",1,0,0,..." loses its first comma. The check
        // passes whenever dm is non-empty, because thirteen delimiters were appended.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        // The braces wrap the result whether or not a delimiter was stripped, giving for example
        // "{1,0,0,...}".
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_vDict != null) { sb.append(dm).append("VDict"); }
        if (_bClass != null) { sb.append(dm).append("BClass"); }
        if (_bClassGrpDtlList != null) { sb.append(dm).append("BClassGrpDtlList"); }
        // With no relation set, the buffer is empty, the check fails and "" is returned without
        // parentheses. With only a BClass and dm ",", ",BClass" becomes "(BClass)".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BClassDtl clone() {
        // The cast narrows the inherited clone to this type, so callers need no cast of their own.
        return (BClassDtl)super.clone();
    }

    public Long getClassDtlId() {
        checkSpecifiedProperty("classDtlId");
        return _classDtlId;
    }

    public void setClassDtlId(Long classDtlId) {
        // The property is recorded before the assignment and even when the value is unchanged, so
        // every call marks the column as modified.
        registerModifiedProperty("classDtlId");
        _classDtlId = classDtlId;
    }

    public String getDefaultFlg() {
        checkSpecifiedProperty("defaultFlg");
        return _defaultFlg;
    }

    public void setDefaultFlg(String defaultFlg) {
        registerModifiedProperty("defaultFlg");
        _defaultFlg = defaultFlg;
    }

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public String getClassDtlCd() {
        checkSpecifiedProperty("classDtlCd");
        return _classDtlCd;
    }

    public void setClassDtlCd(String classDtlCd) {
        registerModifiedProperty("classDtlCd");
        _classDtlCd = classDtlCd;
    }

    public Long getClassId() {
        checkSpecifiedProperty("classId");
        return _classId;
    }

    public void setClassId(Long classId) {
        registerModifiedProperty("classId");
        _classId = classId;
    }

    public Long getDictId() {
        checkSpecifiedProperty("dictId");
        return _dictId;
    }

    public void setDictId(Long dictId) {
        registerModifiedProperty("dictId");
        _dictId = dictId;
    }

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

    public void setUpdProcess(String updProcess) {
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }
}
