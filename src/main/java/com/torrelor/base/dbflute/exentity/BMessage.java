/*
 * Holds one B_MESSAGE row as a DBFlute entity with fourteen column fields, a related BCulture, and
 * a cultureCd value that is not a column. Column getters call checkSpecifiedProperty and column
 * setters call registerModifiedProperty; the relation and cultureCd accessors do neither. uniqueBy
 * resets the unique-driven property names to culture id and message code, then sets both values.
 * doEquals and doHashCode still use only _messageId. Two delete-flag tests compare the flag text
 * with "0" and "1".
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
 * The entity of B_MESSAGE.
 */
public class BMessage extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    protected Long _messageId;
    protected Long _cultureId;
    protected String _delFlg;
    protected String _messageCd;
    protected String _messageType;
    protected String _systemType;
    protected String _messageNm;
    protected String _messageAbbr;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * Extra value outside the column list: it is left out of doBuildColumnString, equality and
     * modified-property tracking.
     */
    protected String _cultureCd;
    /**
     * Related culture kept in a plain field; setting it records no modified property.
     */
    protected BCulture _bCulture;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_MESSAGE";
    }

    /**
     * Any non-null message id counts as a key value; only null gives false.
     */
    public boolean hasPrimaryKeyValue() {
        if (_messageId == null) { return false; }
        return true;
    }

    /**
     * To be unique by the unique columns (CULTURE_ID, MESSAGE_CD).
     */
    public void uniqueBy(Long cultureId, String messageCd) {
        // Clears the set first so names from an earlier uniqueBy call do not remain next to the
        // new pair.
        __uniqueDrivenProperties.clear();
        __uniqueDrivenProperties.addPropertyName("cultureId");
        __uniqueDrivenProperties.addPropertyName("messageCd");
        // Uses the setters, so both values are also registered as modified, and a null argument is
        // stored as null.
        setCultureId(cultureId);
        setMessageCd(messageCd);
    }

    /**
     * A null flag gives false here and in isDelFlg$1, so the two tests are not complements of each
     * other.
     */
    public boolean isDelFlg$0() {
        return "0".equals(getDelFlg());
    }

    /**
     * True only for the exact text "1"; for example, " 1" or "01" give false.
     */
    public boolean isDelFlg$1() {
        return "1".equals(getDelFlg());
    }

    public BCulture getBCulture() {
        return _bCulture;
    }

    public void setBCulture(BCulture bCulture) {
        _bCulture = bCulture;
    }

    @Override
    protected boolean doEquals(Object obj) {
        if (obj instanceof BMessage) {
            BMessage other = (BMessage)obj;
            // Only the message ids decide equality; the culture id and message code are not
            // compared.
            if (!xSV(_messageId, other._messageId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        hs = xCH(hs, asTableDbName());
        // The table name is hashed before the id, matching the other entities.
        hs = xCH(hs, _messageId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        // Adds li and the BCulture text only when the relation is loaded; otherwise the result is
        // empty.
        if (_bCulture != null) { sb.append(li).append(xbRDS(_bCulture, "BCulture")); }
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_messageId));
        sb.append(dm).append(xfND(_cultureId));
        sb.append(dm).append(xfND(_delFlg));
        sb.append(dm).append(xfND(_messageCd));
        sb.append(dm).append(xfND(_messageType));
        sb.append(dm).append(xfND(_systemType));
        sb.append(dm).append(xfND(_messageNm));
        sb.append(dm).append(xfND(_messageAbbr));
        sb.append(dm).append(xfND(_addDt));
        sb.append(dm).append(xfND(_addUser));
        sb.append(dm).append(xfND(_addProcess));
        sb.append(dm).append(xfND(_updDt));
        sb.append(dm).append(xfND(_updUser));
        sb.append(dm).append(xfND(_updProcess));
        // With dm "," and formatted values p, q the buffer ",p,q" loses its leading comma and
        // becomes "{p,q}".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        if (_bCulture != null) { sb.append(dm).append("BCulture"); }
        // With dm "," and BCulture loaded, ",BCulture" becomes "(BCulture)"; without it "" is
        // returned.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BMessage clone() {
        // Narrows the base clone result to BMessage so callers need no cast.
        return (BMessage)super.clone();
    }

    public Long getMessageId() {
        // Checks that "messageId" is a specified property before returning the field.
        checkSpecifiedProperty("messageId");
        return _messageId;
    }

    public void setMessageId(Long messageId) {
        registerModifiedProperty("messageId");
        _messageId = messageId;
    }

    public Long getCultureId() {
        checkSpecifiedProperty("cultureId");
        return _cultureId;
    }

    public void setCultureId(Long cultureId) {
        registerModifiedProperty("cultureId");
        _cultureId = cultureId;
    }

    public String getDelFlg() {
        checkSpecifiedProperty("delFlg");
        return _delFlg;
    }

    public void setDelFlg(String delFlg) {
        registerModifiedProperty("delFlg");
        _delFlg = delFlg;
    }

    public String getMessageCd() {
        checkSpecifiedProperty("messageCd");
        return _messageCd;
    }

    /**
     * Half of the pair set by uniqueBy; calling this setter directly changes the value but leaves
     * the unique-driven names as they were.
     */
    public void setMessageCd(String messageCd) {
        registerModifiedProperty("messageCd");
        _messageCd = messageCd;
    }

    public String getMessageType() {
        checkSpecifiedProperty("messageType");
        return _messageType;
    }

    public void setMessageType(String messageType) {
        registerModifiedProperty("messageType");
        _messageType = messageType;
    }

    public String getSystemType() {
        checkSpecifiedProperty("systemType");
        return _systemType;
    }

    public void setSystemType(String systemType) {
        registerModifiedProperty("systemType");
        _systemType = systemType;
    }

    public String getMessageNm() {
        checkSpecifiedProperty("messageNm");
        return _messageNm;
    }

    public void setMessageNm(String messageNm) {
        registerModifiedProperty("messageNm");
        _messageNm = messageNm;
    }

    public String getMessageAbbr() {
        checkSpecifiedProperty("messageAbbr");
        return _messageAbbr;
    }

    /**
     * Accepts any text, null included; no length or format check happens here.
     */
    public void setMessageAbbr(String messageAbbr) {
        registerModifiedProperty("messageAbbr");
        _messageAbbr = messageAbbr;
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
     * @return The value of cultureCd, which is not a column (e.g. a search condition or a display value).
     */
    public String getCultureCd() {
        // Returns the field directly, so no specified-property check applies.
        return _cultureCd;
    }

    public void setCultureCd(String cultureCd) {
        // Not registered as modified, so changing it has no effect on the tracked columns.
        _cultureCd = cultureCd;
    }
}
