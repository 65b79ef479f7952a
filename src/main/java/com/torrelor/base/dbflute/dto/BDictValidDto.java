/*
 * Holds one set of length, character-count and number bounds for a dictionary entry keyed by
 * _dictId, with audit stamps and a link back to BDictDto. It carries the same limit fields as
 * BColValidDto but keys them by dictionary id rather than column id. Like that class, it only
 * stores and returns what callers set.
 */
package com.torrelor.base.dbflute.dto;

import java.io.Serializable;

/**
 * The simple DTO of B_DICT_VALID.
 */
public class BDictValidDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Long _dictId;
    /**
     * _inputLimit and _limitMessageCd are free-form Strings, and this class does not restrict them
     * to any set of codes.
     */
    protected String _inputLimit;
    protected String _limitMessageCd;
    /**
     * Lengths, counts and bounds are nullable Longs stored without checks. For example, _minNumber
     * 10 together with _maxNumber 5 is accepted as is.
     */
    protected Long _decimalLength;
    protected Long _integerLength;
    protected Long _maxChars;
    protected Long _maxNumber;
    protected Long _minChars;
    protected Long _minNumber;
    /**
     * The Timestamp getters return the stored instance itself, so a caller that changes the
     * returned value changes this record.
     */
    protected java.sql.Timestamp _addDt;
    protected String _addUser;
    protected String _addProcess;
    protected java.sql.Timestamp _updDt;
    protected String _updUser;
    protected String _updProcess;
    /**
     * The setters do not keep _bDict and _dictId in sync. Serializing this DTO also writes the
     * referenced BDictDto and that object's list of BDictCultureDto.
     */
    protected BDictDto _bDict;

    public Long getDictId() {
        return _dictId;
    }

    public void setDictId(Long dictId) {
        _dictId = dictId;
    }

    public String getInputLimit() {
        return _inputLimit;
    }

    public void setInputLimit(String inputLimit) {
        _inputLimit = inputLimit;
    }

    public String getLimitMessageCd() {
        return _limitMessageCd;
    }

    public void setLimitMessageCd(String limitMessageCd) {
        _limitMessageCd = limitMessageCd;
    }

    public Long getDecimalLength() {
        return _decimalLength;
    }

    public void setDecimalLength(Long decimalLength) {
        _decimalLength = decimalLength;
    }

    public Long getIntegerLength() {
        return _integerLength;
    }

    public void setIntegerLength(Long integerLength) {
        _integerLength = integerLength;
    }

    public Long getMaxChars() {
        return _maxChars;
    }

    public void setMaxChars(Long maxChars) {
        _maxChars = maxChars;
    }

    public Long getMaxNumber() {
        return _maxNumber;
    }

    public void setMaxNumber(Long maxNumber) {
        _maxNumber = maxNumber;
    }

    public Long getMinChars() {
        return _minChars;
    }

    public void setMinChars(Long minChars) {
        _minChars = minChars;
    }

    public Long getMinNumber() {
        return _minNumber;
    }

    public void setMinNumber(Long minNumber) {
        _minNumber = minNumber;
    }

    public java.sql.Timestamp getAddDt() {
        return _addDt;
    }

    public void setAddDt(java.sql.Timestamp addDt) {
        _addDt = addDt;
    }

    public String getAddUser() {
        return _addUser;
    }

    public void setAddUser(String addUser) {
        _addUser = addUser;
    }

    public String getAddProcess() {
        return _addProcess;
    }

    public void setAddProcess(String addProcess) {
        _addProcess = addProcess;
    }

    public java.sql.Timestamp getUpdDt() {
        return _updDt;
    }

    public void setUpdDt(java.sql.Timestamp updDt) {
        _updDt = updDt;
    }

    public String getUpdUser() {
        return _updUser;
    }

    public void setUpdUser(String updUser) {
        _updUser = updUser;
    }

    public String getUpdProcess() {
        return _updProcess;
    }

    public void setUpdProcess(String updProcess) {
        _updProcess = updProcess;
    }

    public BDictDto getBDict() {
        return _bDict;
    }

    public void setBDict(BDictDto bDict) {
        _bDict = bDict;
    }
}
