/*
 * Row object for B_ARG_VALID, whose primary key _argId has the same name as BArg's key column. It
 * holds limit settings and bounds: minimum and maximum character counts, minimum and maximum
 * numbers, and integer and decimal lengths. It also holds a back-reference _bArg, while BArg
 * refers here through getBArgValidAsOne. Column getters call checkSpecifiedProperty and column
 * setters call registerModifiedProperty, so the inherited AbstractEntity logic can track selected
 * and changed columns. Equality and hashing depend only on _argId, and the string builders list
 * the fifteen column values and the single relation.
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
 * The entity of B_ARG_VALID.
 */
public class BArgValid extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    /**
     * Fixed serial version for serialization compatibility while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * _argId is both the primary key here and the only value used for equality and hashing.
     */
    protected Long _argId;
    protected String _inputLimit;
    protected String _limitMessageCd;
    /**
     * The bound fields are nullable Longs and are stored as given; nothing in this class compares
     * a minimum with its maximum or checks the lengths.
     */
    protected Long _minChars;
    protected Long _maxChars;
    protected Long _minNumber;
    protected Long _maxNumber;
    protected Long _integerLength;
    protected Long _decimalLength;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * The related BArg row; its getter and setter bypass the specified-property check and
     * modification tracking.
     */
    protected BArg _bArg;

    /**
     * Finds the metadata by table name through DBMetaInstanceHandler each time it is asked.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_ARG_VALID";
    }

    /**
     * True whenever _argId is non-null, no matter which other columns are set.
     */
    public boolean hasPrimaryKeyValue() {
        if (_argId == null) { return false; }
        return true;
    }

    public BArg getBArg() {
        return _bArg;
    }

    public void setBArg(BArg bArg) {
        _bArg = bArg;
    }

    /**
     * Equal only to another BArgValid whose _argId matches under xSV; the limit and bound values
     * are ignored.
     */
    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BArgValid) {
            BArgValid other = (BArgValid)obj;
            if (!xSV(_argId, other._argId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The hash starts from the table name and then mixes in _argId, matching the key-only equality
     * above.
     */
    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _argId);
        return hs;
    }

    /**
     * Outputs nothing unless _bArg is set; otherwise it outputs the line prefix followed by that
     * row's detailed string.
     */
    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_bArg != null) { sb.append(li).append(xbRDS(_bArg, "BArg")); }
        return sb.toString();
    }

    /**
     * Builds "{v1,...,v15}" in column order. Each value is added after the delimiter, and the
     * first delimiter is then removed. For instance, with dm "|", a buffer starting "|5|X" becomes
     * "5|X..." before the braces are added.
     */
    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_argId));
        sb.append(dm).append(xfND(_inputLimit));
        sb.append(dm).append(xfND(_limitMessageCd));
        sb.append(dm).append(xfND(_minChars));
        sb.append(dm).append(xfND(_maxChars));
        sb.append(dm).append(xfND(_minNumber));
        sb.append(dm).append(xfND(_maxNumber));
        sb.append(dm).append(xfND(_integerLength));
        sb.append(dm).append(xfND(_decimalLength));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Fifteen values are always appended, so this condition always holds and exactly one
        // leading delimiter is removed.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    /**
     * When _bArg is set, the result is "(BArg)", because the single leading delimiter is removed
     * and the parentheses are added; when it is null, the result is the empty string.
     */
    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bArg != null) { sb.append(dm).append("BArg"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    /**
     * Narrows the inherited clone to return BArgValid.
     */
    @Override
    public BArgValid clone() {
        return (BArgValid)super.clone();
    }

    /**
     * Every column getter checks that the property was specified before returning the field.
     */
    public Long getArgId() {
        checkSpecifiedProperty("argId");
        return _argId;
    }

    /**
     * Every column setter records the property name as modified before it assigns the value.
     */
    public void setArgId(Long argId) {
        registerModifiedProperty("argId");
        _argId = argId;
    }

    public String getInputLimit() {
        checkSpecifiedProperty("inputLimit");
        return _inputLimit;
    }

    public void setInputLimit(String inputLimit) {
        registerModifiedProperty("inputLimit");
        _inputLimit = inputLimit;
    }

    public String getLimitMessageCd() {
        checkSpecifiedProperty("limitMessageCd");
        return _limitMessageCd;
    }

    public void setLimitMessageCd(String limitMessageCd) {
        registerModifiedProperty("limitMessageCd");
        _limitMessageCd = limitMessageCd;
    }

    public Long getMinChars() {
        checkSpecifiedProperty("minChars");
        return _minChars;
    }

    /**
     * The value is recorded as modified even when it is null or the same as before.
     */
    public void setMinChars(Long minChars) {
        registerModifiedProperty("minChars");
        _minChars = minChars;
    }

    public Long getMaxChars() {
        checkSpecifiedProperty("maxChars");
        return _maxChars;
    }

    public void setMaxChars(Long maxChars) {
        registerModifiedProperty("maxChars");
        _maxChars = maxChars;
    }

    public Long getMinNumber() {
        checkSpecifiedProperty("minNumber");
        return _minNumber;
    }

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

    public Long getIntegerLength() {
        checkSpecifiedProperty("integerLength");
        return _integerLength;
    }

    public void setIntegerLength(Long integerLength) {
        registerModifiedProperty("integerLength");
        _integerLength = integerLength;
    }

    public Long getDecimalLength() {
        checkSpecifiedProperty("decimalLength");
        return _decimalLength;
    }

    public void setDecimalLength(Long decimalLength) {
        registerModifiedProperty("decimalLength");
        _decimalLength = decimalLength;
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
