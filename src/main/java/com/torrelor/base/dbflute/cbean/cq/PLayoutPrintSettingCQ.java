/*
 * Builds query conditions for the P_LAYOUT_PRINT_SETTING table on top of DBFlute's
 * AbstractConditionQuery. Each column setter passes a condition key, a value and a per-column
 * ConditionValue holder to the inherited regQ or regINS helpers, and the holder is created on
 * first use. Three related tables are reached through relation queries; each is built, stored
 * under its property name and outer-joined the first time it is asked for. The nested inline-query
 * subclass exists once per parent and sends its registrations to inline where clauses. It reads
 * the parent's column holders, so conditions set through inline() or on() accumulate on the
 * parent's columns.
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
 * The condition-query of P_LAYOUT_PRINT_SETTING.
 */
public class PLayoutPrintSettingCQ extends AbstractConditionQuery {

    /**
     * Cached inline query: null until the first inline() or on() call, then the same object is
     * handed out for the life of this query.
     */
    protected PLayoutPrintSettingCIQ _inlineQuery;

    /**
     * Hands the referrer query, the shared SQL clause, the table alias and the nesting level to
     * the base class; the relation queries below are built with this object as referrer and the
     * same SqlClause.
     */
    public PLayoutPrintSettingCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_LAYOUT_PRINT_SETTING";
    }

    /**
     * inline() and on() return the same cached object and differ only in the on-clause flag, so
     * the flag reflects whichever was called last: after on() and then inline(), a reference kept
     * from on() now has the flag set to false.
     */
    public PLayoutPrintSettingCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected PLayoutPrintSettingCIQ xcreateCIQ() {
        // The inline query receives this query's referrer, clause, alias and level, plus this
        // query as its owner, which lets its column getters resolve to this query's holders.
        PLayoutPrintSettingCIQ ciq = new PLayoutPrintSettingCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        // Gives the inline query the same base condition bean as this query.
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public PLayoutPrintSettingCIQ on() {
        // An on-clause is refused on the base query with an exception, before any inline query is
        // created or its flag is touched.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PLayoutPrintSettingCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holder for every condition on LAYOUT_PRINT_SETTING_ID; stays null until it is first
     * requested.
     */
    protected ConditionValue _layoutPrintSettingId;
    /**
     * Creates the holder on the first call and returns the same one afterwards, so repeated equal
     * or in-scope conditions on this column all go into one holder.
     */
    public ConditionValue xdfgetLayoutPrintSettingId()
    { if (_layoutPrintSettingId == null) { _layoutPrintSettingId = nCV(); }
      return _layoutPrintSettingId; }
    /**
     * Single point of holder lookup that the inline subclass overrides to point at its owner's
     * holder instead.
     */
    protected ConditionValue xgetCValueLayoutPrintSettingId() { return xdfgetLayoutPrintSettingId(); }

    public void setLayoutPrintSettingId_Equal(Long layoutPrintSettingId) {
        // The Long goes to regQ unchanged with CK_EQ; unlike String columns in the sibling
        // queries, there is no fRES step.
        regLayoutPrintSettingId(CK_EQ, layoutPrintSettingId);
    }

    public void setLayoutPrintSettingId_InScope(Collection<Long> layoutPrintSettingIdList) {
        // The collection is passed through cTL and registered with CK_INS against the same holder
        // that the equal condition uses.
        regINS(CK_INS, cTL(layoutPrintSettingIdList), xgetCValueLayoutPrintSettingId(), "LAYOUT_PRINT_SETTING_ID");
    }

    /**
     * Every single-value setter for this column goes through here, so the holder is always fetched
     * through the overridable getter.
     */
    protected void regLayoutPrintSettingId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueLayoutPrintSettingId(), "LAYOUT_PRINT_SETTING_ID"); }

    protected ConditionValue _reportLayoutId;
    public ConditionValue xdfgetReportLayoutId()
    { if (_reportLayoutId == null) { _reportLayoutId = nCV(); }
      return _reportLayoutId; }
    protected ConditionValue xgetCValueReportLayoutId() { return xdfgetReportLayoutId(); }

    public void setReportLayoutId_Equal(Long reportLayoutId) {
        regReportLayoutId(CK_EQ, reportLayoutId);
    }

    /**
     * Same registration path as LAYOUT_PRINT_SETTING_ID; REPORT_LAYOUT_ID only offers an equal
     * condition.
     */
    protected void regReportLayoutId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportLayoutId(), "REPORT_LAYOUT_ID"); }

    /**
     * Returns this so sort calls can be chained on the result.
     */
    public PLayoutPrintSettingCQ addOrderBy_LayoutPrintSettingId_Asc() { regOBA("LAYOUT_PRINT_SETTING_ID"); return this; }

    public PLayoutPrintSettingCQ addOrderBy_LayoutPrintSettingId_Desc() { regOBD("LAYOUT_PRINT_SETTING_ID"); return this; }

    /**
     * Mirrors the relations used on the base query onto the union query. For each relation the
     * base query already holds, the union query's matching relation is fetched, and created if
     * missing. That relation is then asked to reflect the base relation recursively, so nested
     * joins line up on both sides.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        PLayoutPrintSettingCQ bq = (PLayoutPrintSettingCQ)bqs;
        PLayoutPrintSettingCQ uq = (PLayoutPrintSettingCQ)uqs;
        // The has-check keeps relations that the base query never touched from being created and
        // outer-joined on either side.
        if (bq.hasConditionQueryPPrinter()) {
            uq.queryPPrinter().reflectRelationOnUnionQuery(bq.queryPPrinter(), uq.queryPPrinter());
        }
        if (bq.hasConditionQueryPPrinterAttribute()) {
            uq.queryPPrinterAttribute().reflectRelationOnUnionQuery(bq.queryPPrinterAttribute(), uq.queryPPrinterAttribute());
        }
        if (bq.hasConditionQueryPReportLayout()) {
            uq.queryPReportLayout().reflectRelationOnUnionQuery(bq.queryPReportLayout(), uq.queryPReportLayout());
        }
    }

    public PPrinterCQ queryPPrinter() {
        return xdfgetConditionQueryPPrinter();
    }
    public PPrinterCQ xdfgetConditionQueryPPrinter() {
        String prop = "PPrinter";
        // On first access the relation query is built, stored under "PPrinter" and its outer join
        // registered, in that order; later calls skip both steps and return the stored query, so
        // the join is registered only once.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPPrinter()); xsetupOuterJoinPPrinter(); }
        return xgetQueRlMap(prop);
    }
    protected PPrinterCQ xcreateQueryPPrinter() {
        // The relation path comes from this table name and the property name, and the join alias
        // comes from that path and the next nesting level, so each relation gets its own alias.
        String nrp = xresolveNRP("P_LAYOUT_PRINT_SETTING", "PPrinter"); String jan = xresolveJAN(nrp, xgetNNLvl());
        // The child query takes this object as referrer and shares the SQL clause, then is set up
        // with the base condition bean, the property name and the relation path.
        return xinitRelCQ(new PPrinterCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PPrinter", nrp);
    }
    protected void xsetupOuterJoinPPrinter() { xregOutJo("PPrinter"); }
    /**
     * Reports whether the relation query exists without creating it, unlike queryPPrinter().
     */
    public boolean hasConditionQueryPPrinter() { return xhasQueRlMap("PPrinter"); }

    public PPrinterAttributeCQ queryPPrinterAttribute() {
        return xdfgetConditionQueryPPrinterAttribute();
    }
    public PPrinterAttributeCQ xdfgetConditionQueryPPrinterAttribute() {
        String prop = "PPrinterAttribute";
        // Same create, store and join sequence as PPrinter, keyed by "PPrinterAttribute".
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPPrinterAttribute()); xsetupOuterJoinPPrinterAttribute(); }
        return xgetQueRlMap(prop);
    }
    protected PPrinterAttributeCQ xcreateQueryPPrinterAttribute() {
        String nrp = xresolveNRP("P_LAYOUT_PRINT_SETTING", "PPrinterAttribute"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PPrinterAttributeCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PPrinterAttribute", nrp);
    }
    protected void xsetupOuterJoinPPrinterAttribute() { xregOutJo("PPrinterAttribute"); }
    public boolean hasConditionQueryPPrinterAttribute() { return xhasQueRlMap("PPrinterAttribute"); }

    public PReportLayoutCQ queryPReportLayout() {
        return xdfgetConditionQueryPReportLayout();
    }
    public PReportLayoutCQ xdfgetConditionQueryPReportLayout() {
        String prop = "PReportLayout";
        // Same create, store and join sequence, keyed by "PReportLayout".
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPReportLayout()); xsetupOuterJoinPReportLayout(); }
        return xgetQueRlMap(prop);
    }
    protected PReportLayoutCQ xcreateQueryPReportLayout() {
        String nrp = xresolveNRP("P_LAYOUT_PRINT_SETTING", "PReportLayout"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PReportLayoutCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PReportLayout", nrp);
    }
    protected void xsetupOuterJoinPReportLayout() { xregOutJo("PReportLayout"); }
    public boolean hasConditionQueryPReportLayout() { return xhasQueRlMap("PReportLayout"); }

    /**
     * Supplies no fixed-condition parameters: null is returned for any property name.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_LAYOUT_PRINT_SETTING, for the inline view and the on-clause.
     */
    public static class PLayoutPrintSettingCIQ extends PLayoutPrintSettingCQ {
        /**
         * Owning query whose condition-value holders this inline query registers into.
         */
        protected PLayoutPrintSettingCQ _myCQ;
        public PLayoutPrintSettingCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PLayoutPrintSettingCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Takes over the owner's foreign property name and relation path, so inline conditions
            // refer to the same relation as the owner.
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            // Marks this query as inline for the base-class logic that reads the flag.
            _inline = true;
        }
        /**
         * A union on an inline view is refused; the message carries both queries' string forms.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Routes single-value conditions on the inline view to regIQ instead of the normal
         * registration.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        /**
         * Same redirect for the overload that also carries a ConditionOption.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Where-clause text goes to the inline where clause rather than the main one.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            // An in-scope relation inside an on-clause is rejected with an exception; otherwise
            // the local alias name is suppressed.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Returns the owner's holder, so conditions set on the inline view accumulate on the
         * owner's LAYOUT_PRINT_SETTING_ID.
         */
        @Override
        protected ConditionValue xgetCValueLayoutPrintSettingId() { return _myCQ.xdfgetLayoutPrintSettingId(); }
        /**
         * Same redirect for REPORT_LAYOUT_ID.
         */
        @Override
        protected ConditionValue xgetCValueReportLayoutId() { return _myCQ.xdfgetReportLayoutId(); }
    }
}
