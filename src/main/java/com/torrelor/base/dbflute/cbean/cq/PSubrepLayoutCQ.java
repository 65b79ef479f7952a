/*
 * Builds query conditions and sort keys for P_SUBREP_LAYOUT and offers one relation query,
 * PReportLayout, which is created, registered and outer-joined the first time it is requested.
 * Column setters record into ConditionValue holders created on first request, via regQ or regINS
 * with the column name. Union reflection mirrors the PReportLayout relation into the union query
 * only when the base query has used it. The nested PSubrepLayoutCIQ serves inline views and
 * on-clauses while writing into its owner's holders.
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
 * The condition-query of P_SUBREP_LAYOUT.
 */
public class PSubrepLayoutCQ extends AbstractConditionQuery {

    /**
     * Cached inline query shared by inline() and on(); the last of the two called decides its
     * on-clause flag.
     */
    protected PSubrepLayoutCIQ _inlineQuery;

    public PSubrepLayoutCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_SUBREP_LAYOUT";
    }

    public PSubrepLayoutCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * Uses this query's alias, nest level and SQL clause and passes this as owner, so inline
     * conditions target the same alias and the same holders.
     */
    protected PSubrepLayoutCIQ xcreateCIQ() {
        PSubrepLayoutCIQ ciq = new PSubrepLayoutCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws for the base query; otherwise it returns the cached inline query in on-clause mode.
     */
    public PSubrepLayoutCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PSubrepLayoutCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holder created once by the getter below and reused afterwards, so SUBREP_LAYOUT_ID
     * conditions accumulate in one object.
     */
    protected ConditionValue _subrepLayoutId;
    public ConditionValue xdfgetSubrepLayoutId()
    { if (_subrepLayoutId == null) { _subrepLayoutId = nCV(); }
      return _subrepLayoutId; }
    /**
     * Setters read through this accessor so the inline subclass can substitute its owner's holder.
     */
    protected ConditionValue xgetCValueSubrepLayoutId() { return xdfgetSubrepLayoutId(); }

    public void setSubrepLayoutId_Equal(Long subrepLayoutId) {
        regSubrepLayoutId(CK_EQ, subrepLayoutId);
    }

    /**
     * The list goes through cTL and straight to regINS with the in-scope key, bypassing
     * regSubrepLayoutId.
     */
    public void setSubrepLayoutId_InScope(Collection<Long> subrepLayoutIdList) {
        regINS(CK_INS, cTL(subrepLayoutIdList), xgetCValueSubrepLayoutId(), "SUBREP_LAYOUT_ID");
    }

    protected void regSubrepLayoutId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueSubrepLayoutId(), "SUBREP_LAYOUT_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    /**
     * The flag value passes through fRES before regQ, while the Long id setters pass theirs
     * unchanged.
     */
    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    protected ConditionValue _reportLayoutId;
    public ConditionValue xdfgetReportLayoutId()
    { if (_reportLayoutId == null) { _reportLayoutId = nCV(); }
      return _reportLayoutId; }
    protected ConditionValue xgetCValueReportLayoutId() { return xdfgetReportLayoutId(); }

    public void setReportLayoutId_Equal(Long reportLayoutId) {
        regReportLayoutId(CK_EQ, reportLayoutId);
    }

    protected void regReportLayoutId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportLayoutId(), "REPORT_LAYOUT_ID"); }

    /**
     * Order-by methods return this so calls can be chained.
     */
    public PSubrepLayoutCQ addOrderBy_SubrepLayoutId_Asc() { regOBA("SUBREP_LAYOUT_ID"); return this; }

    public PSubrepLayoutCQ addOrderBy_SubrepLayoutId_Desc() { regOBD("SUBREP_LAYOUT_ID"); return this; }

    /**
     * Both arguments are cast to PSubrepLayoutCQ, so a query of another type raises
     * ClassCastException.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        PSubrepLayoutCQ bq = (PSubrepLayoutCQ)bqs;
        PSubrepLayoutCQ uq = (PSubrepLayoutCQ)uqs;
        // Only when the base query has created its PReportLayout relation does the union query get
        // one, created by queryPReportLayout() together with its outer join. The call then
        // recurses into PReportLayoutCQ, which mirrors that query's own relations in turn.
        if (bq.hasConditionQueryPReportLayout()) {
            uq.queryPReportLayout().reflectRelationOnUnionQuery(bq.queryPReportLayout(), uq.queryPReportLayout());
        }
    }

    public PReportLayoutCQ queryPReportLayout() {
        return xdfgetConditionQueryPReportLayout();
    }
    /**
     * The first call creates the relation query, registers it under "PReportLayout" and registers
     * the outer join; later calls return the registered query without adding another join.
     */
    public PReportLayoutCQ xdfgetConditionQueryPReportLayout() {
        String prop = "PReportLayout";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPReportLayout()); xsetupOuterJoinPReportLayout(); }
        return xgetQueRlMap(prop);
    }
    /**
     * Resolves nrp from this table name and the property, then jan from nrp and xgetNNLvl(). The
     * new PReportLayoutCQ takes this as referrer, and xinitRelCQ finishes it with _baseCB, the
     * property name and nrp.
     */
    protected PReportLayoutCQ xcreateQueryPReportLayout() {
        String nrp = xresolveNRP("P_SUBREP_LAYOUT", "PReportLayout"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PReportLayoutCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PReportLayout", nrp);
    }
    protected void xsetupOuterJoinPReportLayout() { xregOutJo("PReportLayout"); }
    public boolean hasConditionQueryPReportLayout() { return xhasQueRlMap("PReportLayout"); }

    /**
     * The PReportLayout relation takes no fixed-condition parameters here, so every property
     * yields null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_SUBREP_LAYOUT, for the inline view and the on-clause.
     */
    public static class PSubrepLayoutCIQ extends PSubrepLayoutCQ {
        /**
         * Owner query whose holders back the accessors overridden below.
         */
        protected PSubrepLayoutCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path and sets _inline, so the
         * inline query carries the owner's relation identity.
         */
        public PSubrepLayoutCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PSubrepLayoutCQ myCQ) {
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
         * Raw where clauses are likewise redirected to the inline where clause.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * In on-clause mode in-scope relations are refused; in inline-view mode the method returns
         * true.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Each override returns the owner's holder, so a setter called on the inline query fills
         * the same ConditionValue as on the owner. A column without an override would fill the
         * inline query's own holder instead.
         */
        @Override
        protected ConditionValue xgetCValueSubrepLayoutId() { return _myCQ.xdfgetSubrepLayoutId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
        @Override
        protected ConditionValue xgetCValueReportLayoutId() { return _myCQ.xdfgetReportLayoutId(); }
    }
}
