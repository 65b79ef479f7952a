/*
 * Maps one P_LAYOUT_PRINT_SETTING row to a DBFlute entity with thirteen columns and three optional
 * related entities: a printer, a printer attribute and a report layout. Column setters record the
 * property name with registerModifiedProperty, and getters pass it to checkSpecifiedProperty. The
 * relation accessors read and write their fields directly with no tracking and no empty-entity
 * fallback. Equality and hashing use only layoutPrintSettingId with the table name. The column
 * string lists every column in order, and the relation strings include only relations that are
 * set.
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
 * The entity of P_LAYOUT_PRINT_SETTING.
 */
public class PLayoutPrintSetting extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key, and the only column used by hasPrimaryKeyValue, doEquals and doHashCode.
     */
    protected Long _layoutPrintSettingId;
    /**
     * The id columns are stored apart from the related entity fields. Setting printerId does not
     * update _pPrinter and the reverse also holds, so the two can disagree.
     */
    protected Long _reportLayoutId;
    protected Long _printerId;
    protected Long _printerAttributeId;
    /**
     * A nullable Long with no range check in this entity.
     */
    protected Long _printNum;
    protected String _sheetCollate;
    /**
     * No related entity field exists for this id, so it never appears in the relation strings.
     */
    protected Long _printerGroupId;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Related entities are held by reference and rendered only by the relation builders.
     */
    protected PPrinter _pPrinter;
    protected PPrinterAttribute _pPrinterAttribute;
    protected PReportLayout _pReportLayout;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "P_LAYOUT_PRINT_SETTING";
    }

    public boolean hasPrimaryKeyValue() {
        if (_layoutPrintSettingId == null) { return false; }
        return true;
    }

    public PPrinter getPPrinter() {
        // Returns null when no printer is set; unlike some entities, no chase method supplies an
        // empty instance.
        return _pPrinter;
    }

    public void setPPrinter(PPrinter pPrinter) {
        // The plain assignment registers nothing as modified and leaves printerId unchanged.
        _pPrinter = pPrinter;
    }

    public PPrinterAttribute getPPrinterAttribute() {
        return _pPrinterAttribute;
    }

    public void setPPrinterAttribute(PPrinterAttribute pPrinterAttribute) {
        _pPrinterAttribute = pPrinterAttribute;
    }

    public PReportLayout getPReportLayout() {
        return _pReportLayout;
    }

    public void setPReportLayout(PReportLayout pReportLayout) {
        _pReportLayout = pReportLayout;
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof PLayoutPrintSetting) {
            PLayoutPrintSetting other = (PLayoutPrintSetting)obj;
            // Only the keys are compared. A null argument or an object of another type fails
            // instanceof and yields false.
            if (!xSV(_layoutPrintSettingId, other._layoutPrintSettingId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // The table name and then the key make up the hash, matching the key-only equality.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _layoutPrintSettingId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Each relation that is set adds li and then its rendered form, in the order printer,
        // attribute, layout. With none set the result is empty.
        if (_pPrinter != null) { sb.append(li).append(xbRDS(_pPrinter, "PPrinter")); }
        if (_pPrinterAttribute != null) { sb.append(li).append(xbRDS(_pPrinterAttribute, "PPrinterAttribute")); }
        if (_pReportLayout != null) { sb.append(li).append(xbRDS(_pReportLayout, "PReportLayout")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Values follow field declaration order, from layoutPrintSettingId first to updProcess
        // thirteenth.
        sb.append(dm).append(xfND(_layoutPrintSettingId));
        sb.append(dm).append(xfND(_reportLayoutId));
        sb.append(dm).append(xfND(_printerId));
        sb.append(dm).append(xfND(_printerAttributeId));
        sb.append(dm).append(xfND(_printNum));
        sb.append(dm).append(xfND(_sheetCollate));
        sb.append(dm).append(xfND(_printerGroupId));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Strips the delimiter placed before the first value. With dm "," and a key of 2 and a
        // report layout id of 8, ",2,8,..." becomes "2,8,..." and then "{2,8,...}".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Only relation names are appended here, not their contents.
        if (_pPrinter != null) { sb.append(dm).append("PPrinter"); }
        if (_pPrinterAttribute != null) { sb.append(dm).append("PPrinterAttribute"); }
        if (_pReportLayout != null) { sb.append(dm).append("PReportLayout"); }
        if (sb.length() > dm.length()) {
            // With dm "," and only the printer and report layout set, ",PPrinter,PReportLayout"
            // becomes "(PPrinter,PReportLayout)". With none set, an empty string is returned.
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PLayoutPrintSetting clone() {
        // Narrows the superclass copy to PLayoutPrintSetting.
        return (PLayoutPrintSetting)super.clone();
    }

    public Long getLayoutPrintSettingId() {
        // Uses the same property name string that the setter registers.
        checkSpecifiedProperty("layoutPrintSettingId");
        return _layoutPrintSettingId;
    }

    public void setLayoutPrintSettingId(Long layoutPrintSettingId) {
        // The name is registered before the assignment and without comparing values, so even null
        // or an unchanged value is marked.
        registerModifiedProperty("layoutPrintSettingId");
        _layoutPrintSettingId = layoutPrintSettingId;
    }

    public Long getReportLayoutId() {
        checkSpecifiedProperty("reportLayoutId");
        return _reportLayoutId;
    }

    public void setReportLayoutId(Long reportLayoutId) {
        registerModifiedProperty("reportLayoutId");
        _reportLayoutId = reportLayoutId;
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

    public Long getPrintNum() {
        checkSpecifiedProperty("printNum");
        return _printNum;
    }

    public void setPrintNum(Long printNum) {
        registerModifiedProperty("printNum");
        // Any Long is accepted, zero and negatives included.
        _printNum = printNum;
    }

    public String getSheetCollate() {
        checkSpecifiedProperty("sheetCollate");
        return _sheetCollate;
    }

    public void setSheetCollate(String sheetCollate) {
        registerModifiedProperty("sheetCollate");
        // Stored as a string with no check of its content.
        _sheetCollate = sheetCollate;
    }

    public Long getPrinterGroupId() {
        checkSpecifiedProperty("printerGroupId");
        return _printerGroupId;
    }

    public void setPrinterGroupId(Long printerGroupId) {
        registerModifiedProperty("printerGroupId");
        // Only the value is stored and marked; there is no related object to update.
        _printerGroupId = printerGroupId;
    }

    public java.sql.Timestamp getAddDt() {
        checkSpecifiedProperty("addDt");
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        // The audit columns below repeat the same tracked getter and setter pattern.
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
        // Last column, which is also the final value rendered by doBuildColumnString.
        registerModifiedProperty("updProcess");
        _updProcess = updProcess;
    }
}
