/*
 * Holds one B_NUMBERING row as a DBFlute entity with eighteen column fields and no relations. Each
 * getter calls checkSpecifiedProperty before returning its field, and each setter calls
 * registerModifiedProperty before storing its value. Setters store values as given, with no range
 * checks. Equality and hash rest on _numberingId alone, with the table name also mixed into the
 * hash. Because there are no related entities, both relation-string builders return empty text.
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
 * The entity of B_NUMBERING.
 */
public class BNumbering extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    /**
     * Fixed at 1L, so serialized instances keep matching this class for as long as the value is
     * not changed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key and the only field used by hasPrimaryKeyValue, doEquals and doHashCode.
     */
    protected Long _numberingId;
    /**
     * Numeric columns are boxed Longs, so each may be null; no defaults are filled in by this
     * class.
     */
    protected Long _presentNumber;
    protected String _checkDigit;
    protected Long _length;
    protected String _fixedDtFormat;
    protected String _fixedValue;
    protected Long _cashCount;
    protected Long _cashUseCount;
    protected Long _incNumber;
    protected Long _minNumber;
    protected Long _maxNumber;
    protected String _bizCd;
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
        return "B_NUMBERING";
    }

    /**
     * Returns true for any non-null id, whatever its value.
     */
    public boolean hasPrimaryKeyValue() {
        if (_numberingId == null) { return false; }
        return true;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Any non-BNumbering object is unequal; two BNumbering objects with the same id are equal
        // regardless of their counters or formats.
        if (obj instanceof BNumbering) {
            BNumbering other = (BNumbering)obj;
            if (!xSV(_numberingId, other._numberingId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Mixing in "B_NUMBERING" gives the hash different input from another table's entity with
        // the same id value.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _numberingId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        // No relation exists, so li is unused and the empty builder is returned.
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Columns are written in declaration order, each preceded by dm.
        sb.append(dm).append(xfND(_numberingId));
        sb.append(dm).append(xfND(_presentNumber));
        sb.append(dm).append(xfND(_checkDigit));
        sb.append(dm).append(xfND(_length));
        sb.append(dm).append(xfND(_fixedDtFormat));
        sb.append(dm).append(xfND(_fixedValue));
        sb.append(dm).append(xfND(_cashCount));
        sb.append(dm).append(xfND(_cashUseCount));
        sb.append(dm).append(xfND(_incNumber));
        sb.append(dm).append(xfND(_minNumber));
        sb.append(dm).append(xfND(_maxNumber));
        sb.append(dm).append(xfND(_bizCd));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // With dm "," and values a, b the buffer ",a,b" loses its first comma and is wrapped as
        // "{a,b}".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Nothing is appended before this test, so 0 is never greater than dm's length and the
        // method returns "".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BNumbering clone() {
        // Narrows the base clone result to BNumbering so callers need no cast.
        return (BNumbering)super.clone();
    }

    public Long getNumberingId() {
        // The property name string must match this property exactly, or the check would apply to a
        // different one.
        checkSpecifiedProperty("numberingId");
        return _numberingId;
    }

    public void setNumberingId(Long numberingId) {
        // Registers "numberingId" as modified, then stores the id, null included.
        registerModifiedProperty("numberingId");
        _numberingId = numberingId;
    }

    public Long getPresentNumber() {
        checkSpecifiedProperty("presentNumber");
        return _presentNumber;
    }

    public void setPresentNumber(Long presentNumber) {
        registerModifiedProperty("presentNumber");
        _presentNumber = presentNumber;
    }

    public String getCheckDigit() {
        checkSpecifiedProperty("checkDigit");
        return _checkDigit;
    }

    public void setCheckDigit(String checkDigit) {
        registerModifiedProperty("checkDigit");
        _checkDigit = checkDigit;
    }

    /**
     * May return null; a caller that unboxes it to long gets a NullPointerException in that case.
     */
    public Long getLength() {
        checkSpecifiedProperty("length");
        return _length;
    }

    public void setLength(Long length) {
        registerModifiedProperty("length");
        _length = length;
    }

    public String getFixedDtFormat() {
        checkSpecifiedProperty("fixedDtFormat");
        return _fixedDtFormat;
    }

    /**
     * Stores the text as given; nothing here parses it or checks it as a date format.
     */
    public void setFixedDtFormat(String fixedDtFormat) {
        registerModifiedProperty("fixedDtFormat");
        _fixedDtFormat = fixedDtFormat;
    }

    public String getFixedValue() {
        checkSpecifiedProperty("fixedValue");
        return _fixedValue;
    }

    public void setFixedValue(String fixedValue) {
        registerModifiedProperty("fixedValue");
        _fixedValue = fixedValue;
    }

    public Long getCashCount() {
        checkSpecifiedProperty("cashCount");
        return _cashCount;
    }

    public void setCashCount(Long cashCount) {
        registerModifiedProperty("cashCount");
        _cashCount = cashCount;
    }

    public Long getCashUseCount() {
        checkSpecifiedProperty("cashUseCount");
        return _cashUseCount;
    }

    public void setCashUseCount(Long cashUseCount) {
        registerModifiedProperty("cashUseCount");
        _cashUseCount = cashUseCount;
    }

    public Long getIncNumber() {
        checkSpecifiedProperty("incNumber");
        return _incNumber;
    }

    public void setIncNumber(Long incNumber) {
        registerModifiedProperty("incNumber");
        _incNumber = incNumber;
    }

    public Long getMinNumber() {
        checkSpecifiedProperty("minNumber");
        return _minNumber;
    }

    /**
     * Set independently of maxNumber, with no comparison between the two in this class.
     */
    public void setMinNumber(Long minNumber) {
        registerModifiedProperty("minNumber");
        _minNumber = minNumber;
    }

    public Long getMaxNumber() {
        checkSpecifiedProperty("maxNumber");
        return _maxNumber;
    }

    public void setMaxNumber(Long maxNumber) {
        registerModifiedProperty("maxNumber");
        _maxNumber = maxNumber;
    }

    public String getBizCd() {
        checkSpecifiedProperty("bizCd");
        return _bizCd;
    }

    /**
     * Any string is accepted, including null and empty text.
     */
    public void setBizCd(String bizCd) {
        registerModifiedProperty("bizCd");
        _bizCd = bizCd;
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

    /**
     * Like every setter here, it records the property as modified even when the value is
     * unchanged.
     */
    public void setUpdProcess(String updProcess) {
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }
}
