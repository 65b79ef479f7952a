/*
 * Holds one row of B_DICT keyed by dictionary ID, with names, a delete flag, a system type and
 * audit columns, plus two fields, cultureCd and dictCultureNm, that are not columns. It can carry
 * a one-to-one BDictValid and a list of BDictCulture rows; both are plain fields the caller fills,
 * and the list is created lazily on first read. Column accessors route through the inherited
 * specified-column check and modified-property registration, while the non-column fields and the
 * relations bypass both. Equality and hashing depend on the dictionary ID only.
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
 * The entity of B_DICT.
 */
public class BDict extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    protected Long _dictId;
    protected String _dictNm;
    protected String _delFlg;
    protected String _systemType;
    protected java.sql.Timestamp _addDt;
    protected String _oldDictNm;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Not a column: its accessors neither check nor register it, and doBuildColumnString omits it
     * along with dictCultureNm.
     */
    protected String _cultureCd;
    protected String _dictCultureNm;
    protected BDictValid _bDictValidAsOne;
    /**
     * Stays null until it is set or until getBDictCultureList creates an empty list.
     */
    protected List<BDictCulture> _bDictCultureList;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_DICT";
    }

    /**
     * Only null counts as missing; a dictId of 0 still counts as a key value.
     */
    public boolean hasPrimaryKeyValue() {
        if (_dictId == null) { return false; }
        return true;
    }

    /**
     * True only when the flag is exactly "1"; null or any other value gives false. It reads
     * through getDelFlg, so the specified-column check still applies.
     */
    public boolean isDelFlg$1() {
        return "1".equals(getDelFlg());
    }

    /**
     * Goes through setDelFlg instead of the field, so the change is registered as modified like
     * any other column write.
     */
    public void setDelFlg_$0() {
        setDelFlg("0");
    }

    public BDictValid getBDictValidAsOne() {
        return _bDictValidAsOne;
    }

    public void setBDictValidAsOne(BDictValid bDictValidAsOne) {
        _bDictValidAsOne = bDictValidAsOne;
    }

    /**
     * Creates and keeps an empty ArrayList on the first call, so callers can add to the result
     * without a null check; after that call the list is non-null, and doBuildRelationString names
     * it even when it holds no rows.
     */
    public List<BDictCulture> getBDictCultureList() {
        if (_bDictCultureList == null) { _bDictCultureList = new ArrayList<BDictCulture>(); }
        return _bDictCultureList;
    }

    /**
     * Stores the given list as passed, null included; a null here makes the next
     * getBDictCultureList call create a fresh empty list.
     */
    public void setBDictCultureList(List<BDictCulture> bDictCultureList) {
        _bDictCultureList = bDictCultureList;
    }

    /**
     * Compares only the dictionary IDs through xSV; names, flags and loaded relations play no
     * part.
     */
    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BDict) {
            BDict other = (BDict)obj;
            if (!xSV(_dictId, other._dictId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Mixes the table name and then dictId into the hash, matching the key-only comparison in
     * doEquals.
     */
    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _dictId);
        return hs;
    }

    /**
     * Renders the one-to-one relation first, then each element of the culture list on its own
     * prefixed line; null elements in the list are skipped.
     */
    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_bDictValidAsOne != null) { sb.append(li).append(xbRDS(_bDictValidAsOne, "BDictValidAsOne")); }
        if (_bDictCultureList != null) { for (BDictCulture et : _bDictCultureList) { if (et != null) { sb.append(li).append(xbRDS(et, "BDictCultureList")); } } }
        return sb.toString();
    }

    /**
     * Covers the eleven table columns only, with the same leading-delimiter trim and brace wrap as
     * the other entities, so for dm ", " the result starts with "{" followed directly by the
     * dictId rendering.
     */
    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_dictId));
        sb.append(dm).append(xfND(_dictNm));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_systemType));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_oldDictNm));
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
     * With both relations present and dm ", " this gives "(BDictValidAsOne, BDictCultureList)"; an
     * empty list still counts, because only null is tested.
     */
    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bDictValidAsOne != null) { sb.append(dm).append("BDictValidAsOne"); }
        if (_bDictCultureList != null) { sb.append(dm).append("BDictCultureList"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    /**
     * Narrows the return type of the inherited clone to BDict.
     */
    @Override
    public BDict clone() {
        return (BDict)super.clone();
    }

    public Long getDictId() {
        checkSpecifiedProperty("dictId");
        return _dictId;
    }

    /**
     * Registers dictId as modified before assigning; the other column setters below follow the
     * same order.
     */
    public void setDictId(Long dictId) {
        registerModifiedProperty("dictId");
        _dictId = dictId;
    }

    public String getDictNm() {
        checkSpecifiedProperty("dictNm");
        return _dictNm;
    }

    public void setDictNm(String dictNm) {
        registerModifiedProperty("dictNm");
        _dictNm = dictNm;
    }

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public String getSystemType() {
        checkSpecifiedProperty("systemType");
        return _systemType;
    }

    public void setSystemType(String systemType) {
        registerModifiedProperty("systemType");
        _systemType = systemType;
    }

    public java.sql.Timestamp getAddDt() {
        checkSpecifiedProperty("addDt");
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        registerModifiedProperty("addDt");
        _addDt = addDt;
    }

    public String getOldDictNm() {
        checkSpecifiedProperty("oldDictNm");
        return _oldDictNm;
    }

    public void setOldDictNm(String oldDictNm) {
        registerModifiedProperty("oldDictNm");
        _oldDictNm = oldDictNm;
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
     * @return The value of cultureCd, which is not a column (e.g. a search condition or a display value).
     */
    public String getCultureCd() {
        return _cultureCd;
    }

    /**
     * Plain assignment with no modified-property registration, so this value is never treated as a
     * changed column.
     */
    public void setCultureCd(String cultureCd) {
        _cultureCd = cultureCd;
    }

    /**
     * @return The value of dictCultureNm, which is not a column (e.g. a search condition or a display value).
     */
    public String getDictCultureNm() {
        return _dictCultureNm;
    }

    public void setDictCultureNm(String dictCultureNm) {
        _dictCultureNm = dictCultureNm;
    }
}
