/*
 * Holds one row of V_DICT as a DBFlute entity with three columns: a culture ID, a dictionary ID
 * and a name. It reports no primary key, so equality and hashing use all three columns instead of
 * a key. Setters register the property before assigning, and getters check it before returning.
 */
package com.torrelor.base.dbflute.exentity;

import java.util.ArrayList;
import java.util.List;
import org.dbflute.dbmeta.AbstractEntity;
import org.dbflute.dbmeta.DBMeta;
import org.dbflute.dbmeta.accessory.DomainEntity;
import com.torrelor.base.dbflute.allcommon.DBMetaInstanceHandler;

/**
 * The entity of V_DICT.
 */
public class VDict extends AbstractEntity implements DomainEntity {

    private static final long serialVersionUID = 1L;

    protected Long _cultureId;
    protected Long _dictId;
    protected String _dictNm;

    public DBMeta asDBMeta() {
        return DBMetaInstanceHandler.findDBMeta(asTableDbName());
    }

    public String asTableDbName() {
        return "V_DICT";
    }

    /**
     * Returns false whatever the field values, so no column acts as a key.
     */
    public boolean hasPrimaryKeyValue() {
        return false;
    }

    @Override
    protected boolean doEquals(Object obj) {
        // With no key, two instances are equal only when all three columns match, and null or
        // foreign objects give false.
        if (obj instanceof VDict) {
            VDict other = (VDict)obj;
            if (!xSV(_cultureId, other._cultureId)) { return false; }
            if (!xSV(_dictId, other._dictId)) { return false; }
            if (!xSV(_dictNm, other._dictNm)) { return false; }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int doHashCode(int initial) {
        int hs = initial;
        // Every column that equality compares is mixed into the hash, after the table name, so
        // equal entities hash alike.
        hs = xCH(hs, asTableDbName());
        hs = xCH(hs, _cultureId);
        hs = xCH(hs, _dictId);
        hs = xCH(hs, _dictNm);
        return hs;
    }

    @Override
    protected String doBuildStringWithRelation(String li) {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    @Override
    protected String doBuildColumnString(String dm) {
        StringBuilder sb = new StringBuilder();
        sb.append(dm).append(xfND(_cultureId));
        sb.append(dm).append(xfND(_dictId));
        sb.append(dm).append(xfND(_dictNm));
        // With dm "," and values 1, 2 and "x", the buffer ",1,2,x" loses its first comma and
        // becomes "{1,2,x}".
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length());
        }
        sb.insert(0, "{").append("}");
        return sb.toString();
    }

    @Override
    protected String doBuildRelationString(String dm) {
        // The buffer is empty, so the check always fails and the empty string is returned.
        StringBuilder sb = new StringBuilder();
        if (sb.length() > dm.length()) {
            sb.delete(0, dm.length()).insert(0, "(").append(")");
        }
        return sb.toString();
    }

    @Override
    public VDict clone() {
        return (VDict)super.clone();
    }

    public Long getCultureId() {
        checkSpecifiedProperty("cultureId");
        return _cultureId;
    }

    public void setCultureId(Long cultureId) {
        registerModifiedProperty("cultureId");
        _cultureId = cultureId;
    }

    public Long getDictId() {
        checkSpecifiedProperty("dictId");
        return _dictId;
    }

    public void setDictId(Long dictId) {
        registerModifiedProperty("dictId");
        _dictId = dictId;
    }

    public String getDictNm() {
        checkSpecifiedProperty("dictNm");
        return _dictNm;
    }

    public void setDictNm(String dictNm) {
        registerModifiedProperty("dictNm");
        _dictNm = dictNm;
    }
}
