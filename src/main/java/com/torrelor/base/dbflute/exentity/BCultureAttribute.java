/*
 * Holds one row of B_CULTURE_ATTRIBUTE keyed by culture ID, with report and Excel format strings,
 * a delete flag and add/update audit columns, plus an optional loaded BCulture relation. Column
 * getters pass through checkSpecifiedProperty and column setters through registerModifiedProperty
 * before touching the field, so the inherited AbstractEntity state records which columns were set;
 * the relation accessors skip both. Equality and hash code rest on the culture ID alone. The
 * string builders render every column in declaration order and then any loaded relation, and
 * asDBMeta finds its metadata through the table name that asTableDbName returns.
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
 * The entity of B_CULTURE_ATTRIBUTE.
 */
public class BCultureAttribute extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    /**
     * Fixed serialization version; changing it stops instances serialized under the current value
     * from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key, and the only field that hasPrimaryKeyValue, doEquals and doHashCode read.
     */
    protected Long _cultureId;
    protected String _dateTimeFormatReport;
    protected String _dateFormatReport;
    protected String _timeFormatReport;
    protected String _numberFormatReport;
    protected String _currencyFormatReport;
    protected String _delFlg;
    protected String _fontNameExcel;
    /**
     * Held as BigDecimal, so a fractional size such as 10.5 keeps its exact decimal value instead
     * of a binary double approximation.
     */
    protected java.math.BigDecimal _fontSizeExcel;
    protected String _dateFormatExcel;
    protected String _timeFormatExcel;
    protected String _dateTimeFormatExcel;
    protected String _numberFormatExcel;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Related BCulture row, null until a caller sets it; it is not a column, so setting it
     * registers nothing as modified and doBuildColumnString leaves it out.
     */
    protected BCulture _bCulture;

    /**
     * Looks the metadata up by table name on every call instead of caching it in the entity.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_CULTURE_ATTRIBUTE";
    }

    /**
     * Only null counts as missing, so a culture ID of 0 still reports a primary key value.
     */
    public boolean hasPrimaryKeyValue() {
        if (_cultureId == null) { return false; }
        return true;
    }

    public BCulture getBCulture() {
        return _bCulture;
    }

    public void setBCulture(BCulture bCulture) {
        _bCulture = bCulture;
    }

    /**
     * Equal only when the other object is a BCultureAttribute and xSV accepts the two culture IDs;
     * every other column is ignored, so two rows that differ only in their format strings compare
     * equal.
     */
    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BCultureAttribute) {
            BCultureAttribute other = (BCultureAttribute)obj;
            if (!xSV(_cultureId, other._cultureId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Folds the table name and then the culture ID into the running hash, keeping it consistent
     * with doEquals, which also looks only at the key.
     */
    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _cultureId);
        return hs;
    }

    /**
     * Adds one line-prefixed rendering of the BCulture relation when it is loaded, and returns an
     * empty string otherwise.
     */
    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_bCulture != null) { sb.append(li).append(xbRDS(_bCulture, "BCulture")); }
        return sb.toString();
    }

    /**
     * Every column is prefixed with the delimiter, so the builder starts with one surplus
     * delimiter that is removed before the braces are added: with dm ", " and two columns rendered
     * as 1 and A, the builder goes from ", 1, A" to "1, A" to "{1, A}". The BCulture relation is
     * not part of this string.
     */
    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_cultureId));
        sb.append(dm).append(xfND(_dateTimeFormatReport));
        sb.append(dm).append(xfND(_dateFormatReport));
        sb.append(dm).append(xfND(_timeFormatReport));
        sb.append(dm).append(xfND(_numberFormatReport));
        sb.append(dm).append(xfND(_currencyFormatReport));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_fontNameExcel));
        sb.append(dm).append(xfND(_fontSizeExcel));
        sb.append(dm).append(xfND(_dateFormatExcel));
        sb.append(dm).append(xfND(_timeFormatExcel));
        sb.append(dm).append(xfND(_dateTimeFormatExcel));
        sb.append(dm).append(xfND(_numberFormatExcel));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // The length check keeps the delete from cutting into column text when almost nothing was
        // appended.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    /**
     * Gives "(BCulture)" when the relation is loaded and an empty string otherwise; the length
     * check both strips the leading delimiter and decides whether parentheses are added at all.
     */
    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bCulture != null) { sb.append(dm).append("BCulture"); }
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    /**
     * Overrides only to narrow the return type; the copy itself comes from AbstractEntity.clone.
     */
    @Override
    public BCultureAttribute clone() {
        return (BCultureAttribute)super.clone();
    }

    /**
     * Runs checkSpecifiedProperty before returning, so reading a column is subject to the entity's
     * specified-column check; every column getter below follows the same pattern.
     */
    public Long getCultureId() {
        checkSpecifiedProperty("cultureId");
        return _cultureId;
    }

    /**
     * Registers the property name before assigning, so it is recorded as modified even when the
     * new value is null or equal to the old one; every column setter below keeps this order.
     */
    public void setCultureId(Long cultureId) {
        registerModifiedProperty("cultureId");
        _cultureId = cultureId;
    }

    public String getDateTimeFormatReport() {
        checkSpecifiedProperty("dateTimeFormatReport");
        return _dateTimeFormatReport;
    }

    public void setDateTimeFormatReport(String dateTimeFormatReport) {
        registerModifiedProperty("dateTimeFormatReport");
        _dateTimeFormatReport = dateTimeFormatReport;
    }

    public String getDateFormatReport() {
        checkSpecifiedProperty("dateFormatReport");
        return _dateFormatReport;
    }

    public void setDateFormatReport(String dateFormatReport) {
        registerModifiedProperty("dateFormatReport");
        _dateFormatReport = dateFormatReport;
    }

    public String getTimeFormatReport() {
        checkSpecifiedProperty("timeFormatReport");
        return _timeFormatReport;
    }

    public void setTimeFormatReport(String timeFormatReport) {
        registerModifiedProperty("timeFormatReport");
        _timeFormatReport = timeFormatReport;
    }

    public String getNumberFormatReport() {
        checkSpecifiedProperty("numberFormatReport");
        return _numberFormatReport;
    }

    public void setNumberFormatReport(String numberFormatReport) {
        registerModifiedProperty("numberFormatReport");
        _numberFormatReport = numberFormatReport;
    }

    public String getCurrencyFormatReport() {
        checkSpecifiedProperty("currencyFormatReport");
        return _currencyFormatReport;
    }

    public void setCurrencyFormatReport(String currencyFormatReport) {
        registerModifiedProperty("currencyFormatReport");
        _currencyFormatReport = currencyFormatReport;
    }

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    /**
     * The flag is stored as a raw String; unlike BDict, this class has no helpers that test or set
     * particular flag values.
     */
    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public String getFontNameExcel() {
        checkSpecifiedProperty("fontNameExcel");
        return _fontNameExcel;
    }

    public void setFontNameExcel(String fontNameExcel) {
        registerModifiedProperty("fontNameExcel");
        _fontNameExcel = fontNameExcel;
    }

    public java.math.BigDecimal getFontSizeExcel() {
        checkSpecifiedProperty("fontSizeExcel");
        return _fontSizeExcel;
    }

    public void setFontSizeExcel(java.math.BigDecimal fontSizeExcel) {
        registerModifiedProperty("fontSizeExcel");
        _fontSizeExcel = fontSizeExcel;
    }

    public String getDateFormatExcel() {
        checkSpecifiedProperty("dateFormatExcel");
        return _dateFormatExcel;
    }

    public void setDateFormatExcel(String dateFormatExcel) {
        registerModifiedProperty("dateFormatExcel");
        _dateFormatExcel = dateFormatExcel;
    }

    public String getTimeFormatExcel() {
        checkSpecifiedProperty("timeFormatExcel");
        return _timeFormatExcel;
    }

    public void setTimeFormatExcel(String timeFormatExcel) {
        registerModifiedProperty("timeFormatExcel");
        _timeFormatExcel = timeFormatExcel;
    }

    public String getDateTimeFormatExcel() {
        checkSpecifiedProperty("dateTimeFormatExcel");
        return _dateTimeFormatExcel;
    }

    public void setDateTimeFormatExcel(String dateTimeFormatExcel) {
        registerModifiedProperty("dateTimeFormatExcel");
        _dateTimeFormatExcel = dateTimeFormatExcel;
    }

    public String getNumberFormatExcel() {
        checkSpecifiedProperty("numberFormatExcel");
        return _numberFormatExcel;
    }

    public void setNumberFormatExcel(String numberFormatExcel) {
        registerModifiedProperty("numberFormatExcel");
        _numberFormatExcel = numberFormatExcel;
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
