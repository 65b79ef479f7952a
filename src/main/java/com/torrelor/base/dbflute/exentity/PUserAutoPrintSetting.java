/*
 * Holds one row of P_USER_AUTO_PRINT_SETTING as a DBFlute entity: fifteen column fields, four
 * optional related-entity references and one value that is not a column. Each column setter calls
 * registerModifiedProperty before storing its value, and each column getter calls
 * checkSpecifiedProperty before reading it. Equality, hashing and hasPrimaryKeyValue all read only
 * _userAutoPrintSettingId, so identity rests on that single field. The overridden do-prefixed
 * methods supply the equality, hash and text pieces that AbstractEntity asks for.
 */
package com.torrelor.base.dbflute.exentity;

import java.util.ArrayList;
import java.util.List;
import org.dbflute.dbmeta.AbstractEntity;
import org.dbflute.dbmeta.DBMeta;
import org.dbflute.dbmeta.accessory.DomainEntity;
import com.torrelor.base.dbflute.allcommon.DBMetaInstanceHandler;
import com.torrelor.base.dbflute.allcommon.EntityDefinedCommonColumn;
import java.util.Set;

/**
 * The entity of P_USER_AUTO_PRINT_SETTING.
 */
public class PUserAutoPrintSetting extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key and the only field that doEquals, doHashCode and hasPrimaryKeyValue read, so two
     * instances with the same ID compare equal even when every other column differs.
     */
    protected Long _userAutoPrintSettingId;
    protected Long _userId;
    /**
     * The foreign-key IDs are kept apart from the relation fields below: setting an ID does not
     * load, replace or clear the matching related entity, and setting a relation does not change
     * the ID.
     */
    protected Long _reportLayoutId;
    protected Long _printerGroupId;
    protected Long _printerId;
    protected Long _printerAttributeId;
    protected Long _controlNo;
    protected java.sql.Timestamp _updDt;
    protected String _delFlg;
    protected Long _versionNo;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Not a column: its accessors skip property tracking, and it is left out of equality, hashing
     * and the column string.
     */
    protected String _terminalAssignCd;
    /**
     * Related rows stay null until something sets them, and each appears in the two relation
     * strings only while it is non-null.
     */
    protected PReportLayout _pReportLayoutByReportLayoutId;
    protected PPrinterGroup _pPrinterGroupByPrinterGroupId;
    protected PPrinter _pPrinterByPrinterId;
    protected PPrinterAttribute _pPrinterAttributeByPrinterAttributeId;

    /**
     * Metadata is looked up by the name asTableDbName returns, so the two methods must name the
     * same table.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_USER_AUTO_PRINT_SETTING";
    }

    /**
     * Returns true exactly when the ID is non-null; an entity with only foreign keys or other
     * columns set still reports no key.
     */
    public boolean hasPrimaryKeyValue() {
        if (_userAutoPrintSettingId == null) { return false; }
        return true;
    }

    public PReportLayout getPReportLayoutByReportLayoutId() {
        return _pReportLayoutByReportLayoutId;
    }

    /**
     * This is a plain assignment without registerModifiedProperty, so changing a relation is not
     * recorded as a modified property.
     */
    public void setPReportLayoutByReportLayoutId(PReportLayout pReportLayoutByReportLayoutId) {
        _pReportLayoutByReportLayoutId = pReportLayoutByReportLayoutId;
    }

    public PPrinterGroup getPPrinterGroupByPrinterGroupId() {
        return _pPrinterGroupByPrinterGroupId;
    }

    public void setPPrinterGroupByPrinterGroupId(PPrinterGroup pPrinterGroupByPrinterGroupId) {
        _pPrinterGroupByPrinterGroupId = pPrinterGroupByPrinterGroupId;
    }

    public PPrinter getPPrinterByPrinterId() {
        return _pPrinterByPrinterId;
    }

    public void setPPrinterByPrinterId(PPrinter pPrinterByPrinterId) {
        _pPrinterByPrinterId = pPrinterByPrinterId;
    }

    public PPrinterAttribute getPPrinterAttributeByPrinterAttributeId() {
        return _pPrinterAttributeByPrinterAttributeId;
    }

    public void setPPrinterAttributeByPrinterAttributeId(PPrinterAttribute pPrinterAttributeByPrinterAttributeId) {
        _pPrinterAttributeByPrinterAttributeId = pPrinterAttributeByPrinterAttributeId;
    }

    /**
     * Replace the modified properties with the given ones.
     * @param propertyNames The property names to be modified. (NotNull)
     */
    public void resetMymodifiedProperties(Set<String> propertyNames) {
        // Clearing first makes the result exactly the given names rather than a union with earlier
        // changes. An empty set leaves nothing marked, and a null set throws NullPointerException
        // in the loop after the clear has already run.
        clearModifiedInfo();
        for (String propertyName : propertyNames) {
            mymodifyProperty(propertyName);
        }
    }

    /**
     * The instanceof test also accepts subclasses and rejects null, so a null argument returns
     * false.
     */
    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof PUserAutoPrintSetting) {
            PUserAutoPrintSetting other = (PUserAutoPrintSetting)obj;
            if (!xSV(_userAutoPrintSettingId, other._userAutoPrintSettingId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The table name is mixed in before the ID, and equality compares the ID alone, so equal
     * entities always feed the same two inputs and get the same hash.
     */
    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _userAutoPrintSettingId);
        return hs;
    }

    /**
     * li goes in front of each relation that is present; with no relation set the result is the
     * empty string.
     */
    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        if (_pReportLayoutByReportLayoutId != null) { sb.append(li).append(xbRDS(_pReportLayoutByReportLayoutId, "PReportLayoutByReportLayoutId")); }
        if (_pPrinterGroupByPrinterGroupId != null) { sb.append(li).append(xbRDS(_pPrinterGroupByPrinterGroupId, "PPrinterGroupByPrinterGroupId")); }
        if (_pPrinterByPrinterId != null) { sb.append(li).append(xbRDS(_pPrinterByPrinterId, "PPrinterByPrinterId")); }
        if (_pPrinterAttributeByPrinterAttributeId != null) { sb.append(li).append(xbRDS(_pPrinterAttributeByPrinterAttributeId, "PPrinterAttributeByPrinterAttributeId")); }
        return sb.toString();
    }

    /**
     * Each column is prefixed with dm and the first dm is stripped afterwards. With dm "," and
     * values 5 and 7 in the first two columns, the buffer starts ",5,7" and the result starts
     * "{5,7".
     */
    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_userAutoPrintSettingId));
        sb.append(dm).append(xfND(_userId));
        sb.append(dm).append(xfND(_reportLayoutId));
        sb.append(dm).append(xfND(_printerGroupId));
        sb.append(dm).append(xfND(_printerId));
        sb.append(dm).append(xfND(_printerAttributeId));
        sb.append(dm).append(xfND(_controlNo));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_versionNo));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // After fifteen prefixes the buffer is longer than one dm whenever dm is non-empty, so the
        // leading separator is always removed here; with an empty dm the delete would remove
        // nothing anyway.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        // The braces are added in every case, unlike the parentheses in doBuildRelationString.
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    /**
     * Only the names of relations that are set are listed. With just the printer set and dm ",",
     * the buffer becomes ",PPrinterByPrinterId" and the result is "(PPrinterByPrinterId)".
     */
    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_pReportLayoutByReportLayoutId != null) { sb.append(dm).append("PReportLayoutByReportLayoutId"); }
        if (_pPrinterGroupByPrinterGroupId != null) { sb.append(dm).append("PPrinterGroupByPrinterGroupId"); }
        if (_pPrinterByPrinterId != null) { sb.append(dm).append("PPrinterByPrinterId"); }
        if (_pPrinterAttributeByPrinterAttributeId != null) { sb.append(dm).append("PPrinterAttributeByPrinterAttributeId"); }
        // Parentheses are added only when a name was appended, so with no relation set the result
        // is the empty string rather than "()".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    /**
     * The covariant return type spares callers a cast; what gets copied, including whether
     * relation objects are shared, is decided by super.clone.
     */
    @Override
    public PUserAutoPrintSetting clone() {
        return (PUserAutoPrintSetting)super.clone();
    }

    public Long getUserAutoPrintSettingId() {
        // Each column getter passes its own property name to checkSpecifiedProperty before
        // returning the field. A mistyped literal would check the wrong property.
        checkSpecifiedProperty("userAutoPrintSettingId");
        return _userAutoPrintSettingId;
    }

    public void setUserAutoPrintSettingId(Long userAutoPrintSettingId) {
        // registerModifiedProperty is called for every value, including null and the value already
        // held, and it runs before the assignment.
        registerModifiedProperty("userAutoPrintSettingId");
        _userAutoPrintSettingId = userAutoPrintSettingId;
    }

    public Long getUserId() {
        checkSpecifiedProperty("userId");
        return _userId;
    }

    public void setUserId(Long userId) {
        registerModifiedProperty("userId");
        _userId = userId;
    }

    public Long getReportLayoutId() {
        checkSpecifiedProperty("reportLayoutId");
        return _reportLayoutId;
    }

    public void setReportLayoutId(Long reportLayoutId) {
        registerModifiedProperty("reportLayoutId");
        _reportLayoutId = reportLayoutId;
    }

    public Long getPrinterGroupId() {
        checkSpecifiedProperty("printerGroupId");
        return _printerGroupId;
    }

    public void setPrinterGroupId(Long printerGroupId) {
        registerModifiedProperty("printerGroupId");
        _printerGroupId = printerGroupId;
    }

    public Long getPrinterId() {
        checkSpecifiedProperty("printerId");
        return _printerId;
    }

    public void setPrinterId(Long printerId) {
        registerModifiedProperty("printerId");
        _printerId = printerId;
    }

    public Long getPrinterAttributeId() {
        checkSpecifiedProperty("printerAttributeId");
        return _printerAttributeId;
    }

    public void setPrinterAttributeId(Long printerAttributeId) {
        registerModifiedProperty("printerAttributeId");
        _printerAttributeId = printerAttributeId;
    }

    /**
     * Like the other column getters, this one goes through checkSpecifiedProperty rather than
     * reading the field directly.
     */
    public Long getControlNo() {
        checkSpecifiedProperty("controlNo");
        return _controlNo;
    }

    public void setControlNo(Long controlNo) {
        registerModifiedProperty("controlNo");
        _controlNo = controlNo;
    }

    public java.sql.Timestamp getUpdDt() {
        checkSpecifiedProperty("updDt");
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        registerModifiedProperty("updDt");
        _updDt = updDt;
    }

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public Long getVersionNo() {
        checkSpecifiedProperty("versionNo");
        return _versionNo;
    }

    public void setVersionNo(Long versionNo) {
        registerModifiedProperty("versionNo");
        _versionNo = versionNo;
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
     * @return The value of terminalAssignCd, which is not a column (e.g. a search condition or a display value).
     */
    public String getTerminalAssignCd() {
        // Unlike the column getters, this returns the field without checkSpecifiedProperty.
        return _terminalAssignCd;
    }

    public void setTerminalAssignCd(String terminalAssignCd) {
        // No registerModifiedProperty call is made here, so this value never appears among the
        // modified properties.
        _terminalAssignCd = terminalAssignCd;
    }
}
