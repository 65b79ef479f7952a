/*
 * Holds one row of the P_REPORT table: an ID, a report code, a delete flag, a name and add/update
 * audit columns, with no relations. Each column getter calls checkSpecifiedProperty and each
 * setter calls registerModifiedProperty. The flag helpers and uniqueBy go through those accessors,
 * so their reads and writes are checked and recorded the same way. Equality and hashing use only
 * the ID.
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
 * The entity of P_REPORT.
 */
public class PReport extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    /**
     * Fixed serialization version; changing it breaks deserialization of instances stored under
     * the old value.
     */
    private static final long serialVersionUID = 1L;

    protected Long _reportId;
    protected String _reportCd;
    /**
     * Delete flag kept as a string; isDelFlg$1 and setDelFlg_$0 work with the literal values "1"
     * and "0".
     */
    protected String _delFlg;
    protected String _reportNm;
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
        return "P_REPORT";
    }

    /**
     * True for any non-null ID, zero included.
     */
    public boolean hasPrimaryKeyValue() {
        if (_reportId == null) { return false; }
        return true;
    }

    /**
     * To be unique by the unique column (REPORT_CD).
     */
    public void uniqueBy(String reportCd) {
        // Clears earlier unique-driven names first so that reportCd is the only one left; calling
        // uniqueBy twice still leaves one entry.
        __uniqueDrivenProperties.clear();
        __uniqueDrivenProperties.addPropertyName("reportCd");
        // Goes through the setter, so reportCd is also registered as a modified property.
        setReportCd(reportCd);
    }

    public boolean isDelFlg$1() {
        // Reads through getDelFlg, so the specified-property check runs. Only the exact value "1"
        // gives true; null or any other value gives false. Putting the literal first means a null
        // flag never throws.
        return "1".equals(getDelFlg());
    }

    public void setDelFlg_$0() {
        // Uses the setter, so the write is registered as modified like any other column change.
        setDelFlg("0");
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Only the ID is compared; code, flag, name and audit columns are ignored.
        if (obj instanceof PReport) {
            PReport other = (PReport)obj;
            if (!xSV(_reportId, other._reportId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Table name and then ID, the same key doEquals uses.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _reportId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        // No relations are declared, so this always returns an empty string.
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        // Columns go in field declaration order, each preceded by dm.
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_reportId));
        sb.append(dm).append(xfND(_reportCd));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_reportNm));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // Drops the leading delimiter before the braces are added. With dm ",", ID 7 and code
        // "R1", the text ",7,R1,..." becomes "{7,R1,...}".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Nothing is appended to the builder, so this check never passes and the result is always
        // "".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public PReport clone() {
        return (PReport)super.clone();
    }

    /**
     * Column getter: calls checkSpecifiedProperty before returning, as all column getters here do.
     */
    public Long getReportId() {
        checkSpecifiedProperty("reportId");
        return _reportId;
    }

    /**
     * Column setter: registers the property as modified before assigning, as all column setters
     * here do.
     */
    public void setReportId(Long reportId) {
        registerModifiedProperty("reportId");
        _reportId = reportId;
    }

    public String getReportCd() {
        checkSpecifiedProperty("reportCd");
        return _reportCd;
    }

    public void setReportCd(String reportCd) {
        registerModifiedProperty("reportCd");
        _reportCd = reportCd;
    }

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public String getReportNm() {
        checkSpecifiedProperty("reportNm");
        return _reportNm;
    }

    public void setReportNm(String reportNm) {
        registerModifiedProperty("reportNm");
        _reportNm = reportNm;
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
