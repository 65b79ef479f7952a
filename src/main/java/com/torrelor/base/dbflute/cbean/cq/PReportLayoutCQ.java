/*
 * Builds query conditions, sort keys and relation joins for the P_REPORT_LAYOUT table. Column
 * setters record into ConditionValue holders created on first request and hand them, with the
 * column name, to regQ or regINS. Three relation queries, for PReport, PLayoutPrintSettingAsOne
 * and PSubrepLayoutAsOne, are created on first access, registered under their property name and
 * given an outer join. reflectRelationOnUnionQuery walks those same relations to mirror them into
 * a union query. The nested PReportLayoutCIQ serves inline views and on-clauses by redirecting
 * registration to the inline path while sharing its owner's holders.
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
 * The condition-query of P_REPORT_LAYOUT.
 */
public class PReportLayoutCQ extends AbstractConditionQuery {

    /**
     * Single cached inline query shared by inline() and on(); which mode it is in depends on
     * whichever of the two was called last.
     */
    protected PReportLayoutCIQ _inlineQuery;

    public PReportLayoutCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_REPORT_LAYOUT";
    }

    /**
     * Resets the on-clause flag on every call, so a caller that wants on-clause mode must call
     * on() after any inline() call on the same query.
     */
    public PReportLayoutCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * Passes this query as owner and copies its alias and nest level, so the inline query writes
     * conditions for the same table alias and into this query's holders.
     */
    protected PReportLayoutCIQ xcreateCIQ() {
        PReportLayoutCIQ ciq = new PReportLayoutCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws when this is the base query, whose local table has no on-clause; otherwise it reuses
     * the cached inline query with the on-clause flag set to true.
     */
    public PReportLayoutCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PReportLayoutCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Created once on first request and returned on every later call, so all REPORT_LAYOUT_ID
     * conditions accumulate in one holder.
     */
    protected ConditionValue _reportLayoutId;
    public ConditionValue xdfgetReportLayoutId()
    { if (_reportLayoutId == null) { _reportLayoutId = nCV(); }
      return _reportLayoutId; }
    /**
     * Setters go through this accessor rather than the field, so the inline subclass can swap in
     * its owner's holder.
     */
    protected ConditionValue xgetCValueReportLayoutId() { return xdfgetReportLayoutId(); }

    public void setReportLayoutId_Equal(Long reportLayoutId) {
        regReportLayoutId(CK_EQ, reportLayoutId);
    }

    /**
     * In-scope registration bypasses regReportLayoutId and calls regINS directly, with the list
     * first passed through cTL.
     */
    public void setReportLayoutId_InScope(Collection<Long> reportLayoutIdList) {
        regINS(CK_INS, cTL(reportLayoutIdList), xgetCValueReportLayoutId(), "REPORT_LAYOUT_ID");
    }

    /**
     * Uses the not-equal key CK_NES with the same registration path as the equal setter.
     */
    public void setReportLayoutId_NotEqual(Long reportLayoutId) {
        regReportLayoutId(CK_NES, reportLayoutId);
    }

    protected void regReportLayoutId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportLayoutId(), "REPORT_LAYOUT_ID"); }

    protected ConditionValue _reportId;
    public ConditionValue xdfgetReportId()
    { if (_reportId == null) { _reportId = nCV(); }
      return _reportId; }
    protected ConditionValue xgetCValueReportId() { return xdfgetReportId(); }

    public void setReportId_Equal(Long reportId) {
        regReportId(CK_EQ, reportId);
    }

    public void setReportId_NotEqual(Long reportId) {
        regReportId(CK_NES, reportId);
    }

    protected void regReportId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportId(), "REPORT_ID"); }

    protected ConditionValue _reportLayoutNm;
    public ConditionValue xdfgetReportLayoutNm()
    { if (_reportLayoutNm == null) { _reportLayoutNm = nCV(); }
      return _reportLayoutNm; }
    protected ConditionValue xgetCValueReportLayoutNm() { return xdfgetReportLayoutNm(); }

    /**
     * String values pass through fRES before regQ, unlike the Long id setters, which pass their
     * values straight through.
     */
    public void setReportLayoutNm_Equal(String reportLayoutNm) {
        regReportLayoutNm(CK_EQ, fRES(reportLayoutNm));
    }

    protected void regReportLayoutNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportLayoutNm(), "REPORT_LAYOUT_NM"); }

    protected ConditionValue _autoPrintTargetFlg;
    public ConditionValue xdfgetAutoPrintTargetFlg()
    { if (_autoPrintTargetFlg == null) { _autoPrintTargetFlg = nCV(); }
      return _autoPrintTargetFlg; }
    protected ConditionValue xgetCValueAutoPrintTargetFlg() { return xdfgetAutoPrintTargetFlg(); }

    public void setAutoPrintTargetFlg_Equal(String autoPrintTargetFlg) {
        regAutoPrintTargetFlg(CK_EQ, fRES(autoPrintTargetFlg));
    }

    protected void regAutoPrintTargetFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAutoPrintTargetFlg(), "AUTO_PRINT_TARGET_FLG"); }

    protected ConditionValue _attribute1;
    public ConditionValue xdfgetAttribute1()
    { if (_attribute1 == null) { _attribute1 = nCV(); }
      return _attribute1; }
    protected ConditionValue xgetCValueAttribute1() { return xdfgetAttribute1(); }

    public void setAttribute1_Equal(String attribute1) {
        regAttribute1(CK_EQ, fRES(attribute1));
    }

    /**
     * The IsNull setters take no argument: the CK_ISN key carries the check and DOBJ is passed as
     * the value. ATTRIBUTE2 to ATTRIBUTE5 follow the same pattern.
     */
    public void setAttribute1_IsNull() { regAttribute1(CK_ISN, DOBJ); }

    protected void regAttribute1(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute1(), "ATTRIBUTE1"); }

    protected ConditionValue _attribute2;
    public ConditionValue xdfgetAttribute2()
    { if (_attribute2 == null) { _attribute2 = nCV(); }
      return _attribute2; }
    protected ConditionValue xgetCValueAttribute2() { return xdfgetAttribute2(); }

    public void setAttribute2_Equal(String attribute2) {
        regAttribute2(CK_EQ, fRES(attribute2));
    }

    public void setAttribute2_IsNull() { regAttribute2(CK_ISN, DOBJ); }

    protected void regAttribute2(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute2(), "ATTRIBUTE2"); }

    protected ConditionValue _attribute3;
    public ConditionValue xdfgetAttribute3()
    { if (_attribute3 == null) { _attribute3 = nCV(); }
      return _attribute3; }
    protected ConditionValue xgetCValueAttribute3() { return xdfgetAttribute3(); }

    public void setAttribute3_Equal(String attribute3) {
        regAttribute3(CK_EQ, fRES(attribute3));
    }

    public void setAttribute3_IsNull() { regAttribute3(CK_ISN, DOBJ); }

    protected void regAttribute3(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute3(), "ATTRIBUTE3"); }

    protected ConditionValue _attribute4;
    public ConditionValue xdfgetAttribute4()
    { if (_attribute4 == null) { _attribute4 = nCV(); }
      return _attribute4; }
    protected ConditionValue xgetCValueAttribute4() { return xdfgetAttribute4(); }

    public void setAttribute4_Equal(String attribute4) {
        regAttribute4(CK_EQ, fRES(attribute4));
    }

    public void setAttribute4_IsNull() { regAttribute4(CK_ISN, DOBJ); }

    protected void regAttribute4(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute4(), "ATTRIBUTE4"); }

    protected ConditionValue _attribute5;
    public ConditionValue xdfgetAttribute5()
    { if (_attribute5 == null) { _attribute5 = nCV(); }
      return _attribute5; }
    protected ConditionValue xgetCValueAttribute5() { return xdfgetAttribute5(); }

    public void setAttribute5_Equal(String attribute5) {
        regAttribute5(CK_EQ, fRES(attribute5));
    }

    public void setAttribute5_IsNull() { regAttribute5(CK_ISN, DOBJ); }

    protected void regAttribute5(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute5(), "ATTRIBUTE5"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    /**
     * Order-by methods return this so several can be chained.
     */
    public PReportLayoutCQ addOrderBy_ReportLayoutId_Asc() { regOBA("REPORT_LAYOUT_ID"); return this; }

    public PReportLayoutCQ addOrderBy_ReportLayoutId_Desc() { regOBD("REPORT_LAYOUT_ID"); return this; }

    public PReportLayoutCQ addOrderBy_ReportLayoutNm_Asc() { regOBA("REPORT_LAYOUT_NM"); return this; }

    /**
     * Mirrors relation queries from the base query bqs onto the union query uqs. Both are cast to
     * PReportLayoutCQ, so a query of another type raises ClassCastException.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        PReportLayoutCQ bq = (PReportLayoutCQ)bqs;
        PReportLayoutCQ uq = (PReportLayoutCQ)uqs;
        // Only relations the base query has already created are mirrored. Calling queryPReport()
        // on uq creates that relation and its outer join on the union side, then the call recurses
        // into the relation's own reflectRelationOnUnionQuery. For example, if bq used only
        // queryPReport(), uq gains a PReport relation and the other two stay absent.
        if (bq.hasConditionQueryPReport()) {
            uq.queryPReport().reflectRelationOnUnionQuery(bq.queryPReport(), uq.queryPReport());
        }
        if (bq.hasConditionQueryPLayoutPrintSettingAsOne()) {
            uq.queryPLayoutPrintSettingAsOne().reflectRelationOnUnionQuery(bq.queryPLayoutPrintSettingAsOne(), uq.queryPLayoutPrintSettingAsOne());
        }
        // This branch recurses into PSubrepLayoutCQ, which can lead back to a PReportLayoutCQ
        // through its own relation, so the walk follows however deep the base query nested.
        if (bq.hasConditionQueryPSubrepLayoutAsOne()) {
            uq.queryPSubrepLayoutAsOne().reflectRelationOnUnionQuery(bq.queryPSubrepLayoutAsOne(), uq.queryPSubrepLayoutAsOne());
        }
    }

    /**
     * Public entry for the PReport relation; it delegates to the create-once getter below.
     */
    public PReportCQ queryPReport() {
        return xdfgetConditionQueryPReport();
    }
    /**
     * The first call creates the relation query, registers it under "PReport" and then registers
     * the outer join; later calls skip both and return the registered query, so the join is added
     * once. After this runs, hasConditionQueryPReport() reports true even if no condition was set.
     */
    public PReportCQ xdfgetConditionQueryPReport() {
        String prop = "PReport";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPReport()); xsetupOuterJoinPReport(); }
        return xgetQueRlMap(prop);
    }
    /**
     * Resolves nrp from this table name and the property, then jan from nrp and xgetNNLvl(). The
     * new query takes this as referrer and shares the SQL clause, and xinitRelCQ finishes it with
     * _baseCB, the property name and nrp.
     */
    protected PReportCQ xcreateQueryPReport() {
        String nrp = xresolveNRP("P_REPORT_LAYOUT", "PReport"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PReportCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PReport", nrp);
    }
    protected void xsetupOuterJoinPReport() { xregOutJo("PReport"); }
    public boolean hasConditionQueryPReport() { return xhasQueRlMap("PReport"); }

    public PLayoutPrintSettingCQ queryPLayoutPrintSettingAsOne() {
        return xdfgetConditionQueryPLayoutPrintSettingAsOne();
    }
    /**
     * Same create-once, join-once pattern as the PReport relation, keyed by
     * "PLayoutPrintSettingAsOne".
     */
    public PLayoutPrintSettingCQ xdfgetConditionQueryPLayoutPrintSettingAsOne() {
        String prop = "PLayoutPrintSettingAsOne";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPLayoutPrintSettingAsOne()); xsetupOuterJoinPLayoutPrintSettingAsOne(); }
        return xgetQueRlMap(prop);
    }
    protected PLayoutPrintSettingCQ xcreateQueryPLayoutPrintSettingAsOne() {
        String nrp = xresolveNRP("P_REPORT_LAYOUT", "PLayoutPrintSettingAsOne"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PLayoutPrintSettingCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PLayoutPrintSettingAsOne", nrp);
    }
    protected void xsetupOuterJoinPLayoutPrintSettingAsOne() { xregOutJo("PLayoutPrintSettingAsOne"); }
    public boolean hasConditionQueryPLayoutPrintSettingAsOne() { return xhasQueRlMap("PLayoutPrintSettingAsOne"); }

    public PSubrepLayoutCQ queryPSubrepLayoutAsOne() {
        return xdfgetConditionQueryPSubrepLayoutAsOne();
    }
    /**
     * Same create-once, join-once pattern, keyed by "PSubrepLayoutAsOne".
     */
    public PSubrepLayoutCQ xdfgetConditionQueryPSubrepLayoutAsOne() {
        String prop = "PSubrepLayoutAsOne";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPSubrepLayoutAsOne()); xsetupOuterJoinPSubrepLayoutAsOne(); }
        return xgetQueRlMap(prop);
    }
    protected PSubrepLayoutCQ xcreateQueryPSubrepLayoutAsOne() {
        String nrp = xresolveNRP("P_REPORT_LAYOUT", "PSubrepLayoutAsOne"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PSubrepLayoutCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PSubrepLayoutAsOne", nrp);
    }
    protected void xsetupOuterJoinPSubrepLayoutAsOne() { xregOutJo("PSubrepLayoutAsOne"); }
    public boolean hasConditionQueryPSubrepLayoutAsOne() { return xhasQueRlMap("PSubrepLayoutAsOne"); }

    /**
     * None of the three relations takes fixed-condition parameters here, so null is returned for
     * every property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_REPORT_LAYOUT, for the inline view and the on-clause.
     */
    public static class PReportLayoutCIQ extends PReportLayoutCQ {
        /**
         * Owner query; its holders back every overridden xgetCValue accessor below.
         */
        protected PReportLayoutCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path and sets _inline, giving the
         * inline query the owner's relation identity.
         */
        public PReportLayoutCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PReportLayoutCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Always throws, since an inline query cannot take part in a union.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads send conditions to regIQ, with or without an option, instead of the
         * parent's normal where-clause path.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Raw where clauses likewise go to the inline where clause.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * Rejects in-scope relations in on-clause mode; in inline-view mode it returns true.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Each accessor returns the owner's holder, so conditions set through the inline query
         * land in the same ConditionValue objects as those set on the owner. A column without an
         * override here would fill the inline query's own holder instead.
         */
        @Override
        protected ConditionValue xgetCValueReportLayoutId() { return _myCQ.xdfgetReportLayoutId(); }
        @Override
        protected ConditionValue xgetCValueReportId() { return _myCQ.xdfgetReportId(); }
        @Override
        protected ConditionValue xgetCValueReportLayoutNm() { return _myCQ.xdfgetReportLayoutNm(); }
        @Override
        protected ConditionValue xgetCValueAutoPrintTargetFlg() { return _myCQ.xdfgetAutoPrintTargetFlg(); }
        @Override
        protected ConditionValue xgetCValueAttribute1() { return _myCQ.xdfgetAttribute1(); }
        @Override
        protected ConditionValue xgetCValueAttribute2() { return _myCQ.xdfgetAttribute2(); }
        @Override
        protected ConditionValue xgetCValueAttribute3() { return _myCQ.xdfgetAttribute3(); }
        @Override
        protected ConditionValue xgetCValueAttribute4() { return _myCQ.xdfgetAttribute4(); }
        @Override
        protected ConditionValue xgetCValueAttribute5() { return _myCQ.xdfgetAttribute5(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
    }
}
