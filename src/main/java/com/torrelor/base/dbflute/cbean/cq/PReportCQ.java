/*
 * Builds query conditions and sort keys against the P_REPORT table by recording them into
 * per-column ConditionValue holders through the registration helpers inherited from
 * AbstractConditionQuery. Each column follows one pattern: a holder created on first request, an
 * accessor that subclasses can redirect, public setters that choose a condition key, and a
 * protected reg method that hands key, value, holder and column name to regQ. The nested
 * PReportCIQ reuses those setters for inline views and on-clauses. It routes registration to the
 * inline path and reads the owning query's holders, so both objects share one set of conditions.
 */
package com.torrelor.base.dbflute.cbean.cq;

import java.util.Collection;
import java.util.Map;

import org.dbflute.cbean.*;
import org.dbflute.cbean.ckey.*;
import org.dbflute.cbean.coption.*;
import org.dbflute.cbean.cvalue.ConditionValue;
import org.dbflute.cbean.scoping.*;
import org.dbflute.cbean.sqlclause.SqlClause;
import org.dbflute.dbmeta.DBMetaProvider;
import org.dbflute.exception.IllegalConditionBeanOperationException;
import com.torrelor.base.dbflute.allcommon.*;
import com.torrelor.base.dbflute.cbean.*;

/**
 * The condition-query of P_REPORT.
 */
public class PReportCQ extends AbstractConditionQuery {

    /**
     * Cached inline query, created on the first inline() or on() call and reused afterwards, so
     * both methods hand back the same object.
     */
    protected PReportCIQ _inlineQuery;

    public PReportCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_REPORT";
    }

    /**
     * Each call resets the shared instance's on-clause flag to false, so calling inline() after
     * on() also switches off on-clause mode for any reference still held from on().
     */
    public PReportCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * Built with this query's referrer, SQL clause, alias and nest level, so inline conditions
     * attach to the same table alias. This query is passed as owner so the inline query can read
     * its condition values.
     */
    protected PReportCIQ xcreateCIQ() {
        PReportCIQ ciq = new PReportCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Only valid on a relation query: when isBaseQuery() is true it throws before the inline query
     * is touched. Otherwise it returns the same cached object as inline(), with its on-clause flag
     * set to true.
     */
    public PReportCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PReportCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holder for REPORT_ID conditions, null until first requested; the getter below creates it
     * once and returns that same object on every later call.
     */
    protected ConditionValue _reportId;
    public ConditionValue xdfgetReportId()
    { if (_reportId == null) { _reportId = nCV(); }
      return _reportId; }
    /**
     * Setters read the holder through this overridable method rather than the field, which is what
     * lets PReportCIQ point them at its owner's holder.
     */
    protected ConditionValue xgetCValueReportId() { return xdfgetReportId(); }

    public void setReportId_Equal(Long reportId) {
        regReportId(CK_EQ, reportId);
    }

    /**
     * The collection goes through cTL and is registered with the in-scope key through regINS
     * directly, bypassing regReportId.
     */
    public void setReportId_InScope(Collection<Long> reportIdList) {
        regINS(CK_INS, cTL(reportIdList), xgetCValueReportId(), "REPORT_ID");
    }

    protected void regReportId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportId(), "REPORT_ID"); }

    protected ConditionValue _reportCd;
    public ConditionValue xdfgetReportCd()
    { if (_reportCd == null) { _reportCd = nCV(); }
      return _reportCd; }
    protected ConditionValue xgetCValueReportCd() { return xdfgetReportCd(); }

    /**
     * String values pass through fRES before registration, while the Long setters for REPORT_ID
     * hand their value over unchanged.
     */
    public void setReportCd_Equal(String reportCd) {
        regReportCd(CK_EQ, fRES(reportCd));
    }

    /**
     * Delegates to the like search with the option from xcLSOPPre(), so both setters end in regLSQ
     * on the REPORT_CD holder.
     */
    public void setReportCd_PrefixSearch(String reportCd) {
        setReportCd_LikeSearch(reportCd, xcLSOPPre());
    }

    public void setReportCd_LikeSearch(String reportCd, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(reportCd), xgetCValueReportCd(), "REPORT_CD", likeSearchOption);
    }

    protected void regReportCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportCd(), "REPORT_CD"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    protected ConditionValue _reportNm;
    public ConditionValue xdfgetReportNm()
    { if (_reportNm == null) { _reportNm = nCV(); }
      return _reportNm; }
    protected ConditionValue xgetCValueReportNm() { return xdfgetReportNm(); }

    public void setReportNm_LikeSearch(String reportNm, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(reportNm), xgetCValueReportNm(), "REPORT_NM", likeSearchOption);
    }

    protected void regReportNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportNm(), "REPORT_NM"); }

    /**
     * Each order-by method returns this so calls can be chained.
     */
    public PReportCQ addOrderBy_ReportCd_Asc() { regOBA("REPORT_CD"); return this; }

    public PReportCQ addOrderBy_ReportId_Asc() { regOBA("REPORT_ID"); return this; }

    public PReportCQ addOrderBy_ReportId_Desc() { regOBD("REPORT_ID"); return this; }

    /**
     * Left empty because this query defines no relation queries, so there is nothing to carry from
     * the base query to the union query.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * No relation of P_REPORT has fixed-condition parameters here, so every property name yields
     * null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_REPORT, for the inline view and the on-clause.
     */
    public static class PReportCIQ extends PReportCQ {
        /**
         * Owning query whose condition-value holders and relation identity this inline query
         * borrows.
         */
        protected PReportCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path and sets _inline, so the
         * inline query carries the same relation identity as its owner.
         */
        public PReportCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PReportCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Unions are rejected outright on an inline query; the message includes both query
         * objects.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads route conditions to regIQ, with or without an option, instead of the
         * normal where-clause registration inherited from the parent.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Raw where clauses are likewise diverted to the inline where clause.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * In-scope relations are refused while in on-clause mode; in inline-view mode the method
         * returns true.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Returning the owner's holders means a setter called on the inline query fills the same
         * ConditionValue as the same setter called on the owner.
         */
        @Override
        protected ConditionValue xgetCValueReportId() { return _myCQ.xdfgetReportId(); }
        @Override
        protected ConditionValue xgetCValueReportCd() { return _myCQ.xdfgetReportCd(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
        @Override
        protected ConditionValue xgetCValueReportNm() { return _myCQ.xdfgetReportNm(); }
    }
}
