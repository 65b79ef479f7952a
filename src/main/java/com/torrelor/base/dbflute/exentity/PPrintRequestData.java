/*
 * Represents one row of P_PRINT_REQUEST_DATA. The row holds report and subreport layouts in both
 * byte-array and string form, the report data string, time zone, culture and format settings, the
 * printRequestId it points to, and audit columns. Getters and setters go through
 * checkSpecifiedProperty and registerModifiedProperty by property name. Identity for equality,
 * hashing and hasPrimaryKeyValue is printRequestDataId alone. doBuildColumnString renders the two
 * byte arrays with xfBA and the other 18 columns with xfND, and both relation builders return
 * empty strings because no relations are held.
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
 * The entity of P_PRINT_REQUEST_DATA.
 */
public class PPrintRequestData extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key, which is null until set. While it is null, hasPrimaryKeyValue returns false.
     */
    protected Long _printRequestDataId;
    /**
     * The byte-array and string layout fields are independent. Setting reportLayoutBinary leaves
     * reportLayoutData unchanged and the reverse, and the same holds for the subreport pair.
     */
    protected byte[] _reportLayoutBinary;
    protected byte[] _subrepLayoutBinary;
    /**
     * Kept as a single string; its content is not parsed anywhere in this class.
     */
    protected String _dataForReport;
    /**
     * Key value only; no PPrintRequest object accompanies it.
     */
    protected Long _printRequestId;
    /**
     * Time zone, culture and format strings are stored exactly as given. No parsing or validation
     * happens here.
     */
    protected String _timeZoneCd;
    protected String _reportLayoutData;
    protected String _subrepLayoutData;
    protected String _cultureCd;
    protected String _dateTimeFormat;
    protected String _dateFormat;
    protected String _timeFormat;
    protected String _numberFormat;
    protected String _currencyFormat;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    /**
     * Metadata is found by the asTableDbName literal, so renaming one requires the other to
     * follow.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_PRINT_REQUEST_DATA";
    }

    public boolean hasPrimaryKeyValue() {
        if (_printRequestDataId == null) { return false; }
        return true;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Only printRequestDataId is compared, through xSV. Differences in layouts, data or
        // formats do not make two instances unequal.
        if (obj instanceof PPrintRequestData) {
            PPrintRequestData other = (PPrintRequestData)obj;
            if (!xSV(_printRequestDataId, other._printRequestDataId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Table name, then key, matching the key-only comparison in doEquals.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _printRequestDataId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        // All 20 columns are appended in field order, each after dm, with the two layout arrays
        // formatted by xfBA. The leading dm is then cut and braces are added, giving {id,
        // reportLayoutBinary, subrepLayoutBinary, dataForReport, ..., updProcess}.
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_printRequestDataId));
        sb.append(dm).append(xfBA(_reportLayoutBinary));
        sb.append(dm).append(xfBA(_subrepLayoutBinary));
        sb.append(dm).append(xfND(_dataForReport));
        sb.append(dm).append(xfND(_printRequestId));
        sb.append(dm).append(xfND(_timeZoneCd));
        sb.append(dm).append(xfND(_reportLayoutData));
        sb.append(dm).append(xfND(_subrepLayoutData));
        sb.append(dm).append(xfND(_cultureCd));
        sb.append(dm).append(xfND(_dateTimeFormat));
        sb.append(dm).append(xfND(_dateFormat));
        sb.append(dm).append(xfND(_timeFormat));
        sb.append(dm).append(xfND(_numberFormat));
        sb.append(dm).append(xfND(_currencyFormat));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Removes only the delimiter before the first column. With an empty dm nothing is removed.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Nothing was appended, so this test fails and the method returns an empty string.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PPrintRequestData clone() {
        return (PPrintRequestData)super.clone();
    }

    public Long getPrintRequestDataId() {
        // The literal passed here and in the setter must equal the property name exactly, since
        // access is tracked by that string.
        checkSpecifiedProperty("printRequestDataId");
        return _printRequestDataId;
    }

    public void setPrintRequestDataId(Long printRequestDataId) {
        registerModifiedProperty("printRequestDataId");
        _printRequestDataId = printRequestDataId;
    }

    /**
     * Returns the stored array itself. Writing into it changes the entity without registering the
     * property as modified.
     */
    public byte[] getReportLayoutBinary() {
        checkSpecifiedProperty("reportLayoutBinary");
        return _reportLayoutBinary;
    }

    /**
     * Registers the name, then keeps the caller's array reference uncopied.
     */
    public void setReportLayoutBinary(byte[] reportLayoutBinary) {
        registerModifiedProperty("reportLayoutBinary");
        _reportLayoutBinary = reportLayoutBinary;
    }

    public byte[] getSubrepLayoutBinary() {
        checkSpecifiedProperty("subrepLayoutBinary");
        return _subrepLayoutBinary;
    }

    /**
     * Same handling as the report layout bytes: the name is registered and the reference is stored
     * as is.
     */
    public void setSubrepLayoutBinary(byte[] subrepLayoutBinary) {
        registerModifiedProperty("subrepLayoutBinary");
        _subrepLayoutBinary = subrepLayoutBinary;
    }

    public String getDataForReport() {
        checkSpecifiedProperty("dataForReport");
        return _dataForReport;
    }

    public void setDataForReport(String dataForReport) {
        registerModifiedProperty("dataForReport");
        _dataForReport = dataForReport;
    }

    public Long getPrintRequestId() {
        checkSpecifiedProperty("printRequestId");
        return _printRequestId;
    }

    public void setPrintRequestId(Long printRequestId) {
        registerModifiedProperty("printRequestId");
        _printRequestId = printRequestId;
    }

    public String getTimeZoneCd() {
        checkSpecifiedProperty("timeZoneCd");
        return _timeZoneCd;
    }

    public void setTimeZoneCd(String timeZoneCd) {
        registerModifiedProperty("timeZoneCd");
        _timeZoneCd = timeZoneCd;
    }

    public String getReportLayoutData() {
        checkSpecifiedProperty("reportLayoutData");
        return _reportLayoutData;
    }

    public void setReportLayoutData(String reportLayoutData) {
        registerModifiedProperty("reportLayoutData");
        _reportLayoutData = reportLayoutData;
    }

    public String getSubrepLayoutData() {
        checkSpecifiedProperty("subrepLayoutData");
        return _subrepLayoutData;
    }

    public void setSubrepLayoutData(String subrepLayoutData) {
        registerModifiedProperty("subrepLayoutData");
        _subrepLayoutData = subrepLayoutData;
    }

    public String getCultureCd() {
        checkSpecifiedProperty("cultureCd");
        return _cultureCd;
    }

    public void setCultureCd(String cultureCd) {
        registerModifiedProperty("cultureCd");
        _cultureCd = cultureCd;
    }

    public String getDateTimeFormat() {
        checkSpecifiedProperty("dateTimeFormat");
        return _dateTimeFormat;
    }

    public void setDateTimeFormat(String dateTimeFormat) {
        registerModifiedProperty("dateTimeFormat");
        _dateTimeFormat = dateTimeFormat;
    }

    public String getDateFormat() {
        checkSpecifiedProperty("dateFormat");
        return _dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        registerModifiedProperty("dateFormat");
        _dateFormat = dateFormat;
    }

    public String getTimeFormat() {
        checkSpecifiedProperty("timeFormat");
        return _timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        registerModifiedProperty("timeFormat");
        _timeFormat = timeFormat;
    }

    public String getNumberFormat() {
        checkSpecifiedProperty("numberFormat");
        return _numberFormat;
    }

    public void setNumberFormat(String numberFormat) {
        registerModifiedProperty("numberFormat");
        _numberFormat = numberFormat;
    }

    public String getCurrencyFormat() {
        checkSpecifiedProperty("currencyFormat");
        return _currencyFormat;
    }

    public void setCurrencyFormat(String currencyFormat) {
        registerModifiedProperty("currencyFormat");
        _currencyFormat = currencyFormat;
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
        // Last column setter. Like the others, it registers the name on every call, before the
        // value is stored.
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }
}
