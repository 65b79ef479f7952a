/*
 * Holds one V_DICT row as a plain mutable bean of three nullable fields, read and replaced through
 * getters and setters with no validation.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of V_DICT.
 */
public class VDictDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * _cultureId and _dictId are separate values; nothing here enforces any pairing between them.
     */
    protected Long _cultureId;
    protected Long _dictId;
    protected String _dictNm;

    public Long getCultureId() {
        return _cultureId;
    }

    public void setCultureId(Long cultureId) {
        _cultureId = cultureId;
    }

    public Long getDictId() {
        return _dictId;
    }

    public void setDictId(Long dictId) {
        _dictId = dictId;
    }

    public String getDictNm() {
        return _dictNm;
    }

    public void setDictNm(String dictNm) {
        _dictNm = dictNm;
    }
}
