/*
 * Holds the parameters for the outside-SQL query "selectSqlLogList", whose rows map to SqlLogList,
 * with paging inherited from SimplePagingBean and handled manually by the SQL. Callers fill only
 * the filters they need and pass the bean to BLogBhv. Every filter starts as null. The
 * program-name filter is the only one that also carries a LikeSearchOption, and that option is
 * created only when its setter runs.
 */
package com.torrelor.base.dbflute.exbhv.pmbean;

import org.dbflute.cbean.coption.LikeSearchOption;
import org.dbflute.outsidesql.paging.SimplePagingBean;
import org.dbflute.outsidesql.typed.ManualPagingHandlingPmb;

import com.torrelor.base.dbflute.exbhv.BLogBhv;
import com.torrelor.base.dbflute.exentity.customize.SqlLogList;

/**
 * The typed parameter-bean of SqlLogList (BLogBhv_selectSqlLogList.sql), with manual paging.
 */
public class SqlLogListPmb extends SimplePagingBean implements ManualPagingHandlingPmb<BLogBhv, SqlLogList> {

    /**
     * All filter values are stored exactly as given; dates are plain Strings and no parsing or
     * validation happens in this bean.
     */
    protected String _logStatus;
    protected String _processDtFrom;
    protected String _processDtTo;
    protected String _pgm;
    /**
     * Stays null until setPgm_ContainSearch runs, so without that call there is no like-search
     * option for the program filter.
     */
    protected LikeSearchOption _pgmInternalLikeSearchOption;
    protected String _attribute1;
    protected String _attribute2;
    protected String _attribute3;
    protected String _attribute4;
    protected String _attribute5;
    protected Long _cultureId;

    /**
     * The name of the outside-SQL the behavior runs for this bean; changing it points the bean at
     * a different SQL.
     */
    public String getOutsideSqlPath() {
        return "selectSqlLogList";
    }

    /**
     * The class used to map each result row.
     */
    public Class<SqlLogList> getEntityType() {
        return SqlLogList.class;
    }

    public String getLogStatus() {
        return _logStatus;
    }

    public void setLogStatus(String logStatus) {
        _logStatus = logStatus;
    }

    public String getProcessDtFrom() {
        return _processDtFrom;
    }

    public void setProcessDtFrom(String processDtFrom) {
        _processDtFrom = processDtFrom;
    }

    public String getProcessDtTo() {
        return _processDtTo;
    }

    public void setProcessDtTo(String processDtTo) {
        _processDtTo = processDtTo;
    }

    public String getPgm() {
        return _pgm;
    }

    /**
     * This is the only way to set the program filter: it stores the value and, on every call,
     * replaces the like-search option with a new contain-match option.
     */
    public void setPgm_ContainSearch(String pgm) {
        _pgm = pgm;
        _pgmInternalLikeSearchOption = new LikeSearchOption().likeContain();
    }

    public LikeSearchOption getPgmInternalLikeSearchOption() {
        return _pgmInternalLikeSearchOption;
    }

    public String getAttribute1() {
        return _attribute1;
    }

    public void setAttribute1(String attribute1) {
        _attribute1 = attribute1;
    }

    public String getAttribute2() {
        return _attribute2;
    }

    public void setAttribute2(String attribute2) {
        _attribute2 = attribute2;
    }

    public String getAttribute3() {
        return _attribute3;
    }

    public void setAttribute3(String attribute3) {
        _attribute3 = attribute3;
    }

    public String getAttribute4() {
        return _attribute4;
    }

    public void setAttribute4(String attribute4) {
        _attribute4 = attribute4;
    }

    public String getAttribute5() {
        return _attribute5;
    }

    public void setAttribute5(String attribute5) {
        _attribute5 = attribute5;
    }

    /**
     * The culture ID is a nullable Long; a null value is kept as null.
     */
    public Long getCultureId() {
        return _cultureId;
    }

    public void setCultureId(Long cultureId) {
        _cultureId = cultureId;
    }
}
