/*
 * Holds one B_TERMINAL row as a DBFlute entity with nine columns and no relations. Column
 * accessors report their property names to the inherited specified-property and modified-property
 * checks before reading or writing the field. Equality and hashing use the terminal ID alone. With
 * no relation present, both relation string builders return an empty string and only the column
 * builder produces output.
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
 * The entity of B_TERMINAL.
 */
public class BTerminal extends AbstractEntity implements DomainEntity, EntityDefinedCommonColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key; hasPrimaryKeyValue, doEquals and doHashCode read nothing else.
     */
    protected Long _terminalId;
    protected String _uuid;
    protected String _terminalCd;
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;

    /**
     * Finds the metadata by the name from asTableDbName, so that literal must match the registered
     * table name.
     */
    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "B_TERMINAL";
    }

    /**
     * Only null means no key; an ID of 0 counts as present.
     */
    public boolean hasPrimaryKeyValue() {
        if (_terminalId == null) { return false; }
        return true;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // Two terminals with the same ID are equal here even if their UUIDs or codes differ.
        if (obj instanceof BTerminal) {
            BTerminal other = (BTerminal)obj;
            if (!xSV(_terminalId, other._terminalId)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // The table name goes into the hash before the key, so the result depends on both.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _terminalId);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        // Always returns "" because this entity has no relations to render.
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        // Each value is preceded by the delimiter. The block below drops the first delimiter and
        // braces wrap the rest, so ",3,abc,T01,..." becomes "{3,abc,T01,...}".
        sb.append(dm).append(xfND(_terminalId));
        sb.append(dm).append(xfND(_uuid));
        sb.append(dm).append(xfND(_terminalCd));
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

    @Override
    protected String doBuildRelationString(String dm) {
        StringBuilder sb = new StringBuilder();
        // The builder is still empty here, so the condition is false for any dm and "" is
        // returned.
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public BTerminal clone() {
        // Narrows the inherited clone to BTerminal.
        return (BTerminal)super.clone();
    }

    public Long getTerminalId() {
        checkSpecifiedProperty("terminalId");
        return _terminalId;
    }

    public void setTerminalId(Long terminalId) {
        // Records "terminalId" as modified before storing, even for null or an unchanged value;
        // the literal must match the property name used by the inherited tracking.
        registerModifiedProperty("terminalId");
        _terminalId = terminalId;
    }

    public String getUuid() {
        checkSpecifiedProperty("uuid");
        return _uuid;
    }

    public void setUuid(String uuid) {
        // No format check is made on the UUID; any string, including null, is stored as given.
        registerModifiedProperty("uuid");
        _uuid = uuid;
    }

    public String getTerminalCd() {
        checkSpecifiedProperty("terminalCd");
        return _terminalCd;
    }

    public void setTerminalCd(String terminalCd) {
        registerModifiedProperty("terminalCd");
        _terminalCd = terminalCd;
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
