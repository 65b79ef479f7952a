/*
 * Holds one row of the B_INFO table, including a deletion flag and start and end date columns kept
 * as strings. It also carries three non-column values, infoEnd, infoDtFrom and infoDtTo. Column
 * getters run the framework's specified-column check, and column setters register the property as
 * modified. The non-column accessors do neither, so those values are never tracked for insert or
 * update and never appear in the column string. Equality and hashing use the info id alone, and
 * the relation builders return an empty string because no related entities are held.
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
 * The entity of B_INFO.
 */
public class BInfo extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key and the sole input to hasPrimaryKeyValue, doEquals and doHashCode.
     */
    protected Long _infoId;
    protected Long _cultureId;
    /**
     * Flag column kept as a string; setDelFlg_$0 writes "0" into it.
     */
    protected String _delFlg;
    /**
     * The end and start date columns are plain strings, so this entity does no date parsing and no
     * check that start precedes end.
     */
    protected String _infoEndDt;
    protected String _infoStartDt;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * The three non-column fields from here are left out of the column string, equality and
     * modification tracking.
     */
    protected String _infoEnd;
    protected String _infoDtFrom;
    protected String _infoDtTo;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_INFO";
    }

    public boolean hasPrimaryKeyValue() {
        if (_infoId == null) { return false; }
        return true;
    }

    /**
     * Routes through setDelFlg rather than assigning the field, so the flag is registered as
     * modified exactly as a direct setDelFlg("0") call would be.
     */
    public void setDelFlg_$0() {
        setDelFlg("0");
    }

    /**
     * Equal only to another BInfo with the same info id under xSV; culture, flag and dates are
     * ignored.
     */
    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BInfo) {
            BInfo other = (BInfo)obj;
            if (!xSV(_infoId, other._infoId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Seeds with the table name, then the id, consistent with doEquals.
     */
    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _infoId);
        return hs;
    }

    /**
     * Returns an empty string on every call, since no related entities are held.
     */
    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    /**
     * Lists the eleven column values in declaration order, each behind the delimiter, then strips
     * the first delimiter and adds braces. With dm "|" the result is "{v1|v2|...|v11}", and the
     * three non-column fields are not included.
     */
    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_infoId));
        sb.append(dm).append(xfND(_cultureId));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_infoEndDt));
        sb.append(dm).append(xfND(_infoStartDt));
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

    /**
     * The builder stays empty, so the guard fails and an empty string comes back.
     */
    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    /**
     * Covariant override that returns the inherited clone as a BInfo.
     */
    @Override
    public BInfo clone() {
        return (BInfo)super.clone();
    }

    public Long getInfoId() {
        checkSpecifiedProperty("infoId");
        return _infoId;
    }

    public void setInfoId(Long infoId) {
        registerModifiedProperty("infoId");
        _infoId = infoId;
    }

    public Long getCultureId() {
        checkSpecifiedProperty("cultureId");
        return _cultureId;
    }

    /**
     * Like every column setter here, registers the property before storing, even when the value is
     * null or unchanged.
     */
    public void setCultureId(Long cultureId) {
        registerModifiedProperty("cultureId");
        _cultureId = cultureId;
    }

    /**
     * Reads through the specified-column check, so the read can be rejected for an entity selected
     * without this column.
     */
    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public String getInfoEndDt() {
        checkSpecifiedProperty("infoEndDt");
        return _infoEndDt;
    }

    public void setInfoEndDt(String infoEndDt) {
        registerModifiedProperty("infoEndDt");
        _infoEndDt = infoEndDt;
    }

    public String getInfoStartDt() {
        checkSpecifiedProperty("infoStartDt");
        return _infoStartDt;
    }

    public void setInfoStartDt(String infoStartDt) {
        registerModifiedProperty("infoStartDt");
        _infoStartDt = infoStartDt;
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
     * @return The value of infoEnd, which is not a column (e.g. a search condition or a display value).
     */
    public String getInfoEnd() {
        return _infoEnd;
    }

    /**
     * Stores the value without registering a modified property, so setting it never marks the
     * entity as changed.
     */
    public void setInfoEnd(String infoEnd) {
        _infoEnd = infoEnd;
    }

    /**
     * @return The value of infoDtFrom, which is not a column (e.g. a search condition or a display value).
     */
    public String getInfoDtFrom() {
        return _infoDtFrom;
    }

    /**
     * Same as the other non-column setters: a plain assignment that the column string and equality
     * never see.
     */
    public void setInfoDtFrom(String infoDtFrom) {
        _infoDtFrom = infoDtFrom;
    }

    /**
     * @return The value of infoDtTo, which is not a column (e.g. a search condition or a display value).
     */
    public String getInfoDtTo() {
        return _infoDtTo;
    }

    public void setInfoDtTo(String infoDtTo) {
        _infoDtTo = infoDtTo;
    }
}
