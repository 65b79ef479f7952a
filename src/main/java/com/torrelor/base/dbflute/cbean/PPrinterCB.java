/*
 * Builds select conditions for the P_PRINTER table via DBFlute's AbstractConditionBean. A single
 * PPrinterCQ, created lazily and cached, takes where and order-by conditions through query(). A
 * cached HpSpecification picks columns. The printer group is joined through PRINTER_GROUP_ID and a
 * BClassDtl row through VISIBLE. The BClassDtl join keeps a nested-select handle; the group join
 * returns none. Whichever join is set up after columns were specified adds its own key column to
 * the selection.
 */
package com.torrelor.base.dbflute.cbean;

import org.dbflute.cbean.AbstractConditionBean;
import org.dbflute.cbean.ConditionBean;
import org.dbflute.cbean.ConditionQuery;
import org.dbflute.cbean.chelper.*;
import org.dbflute.cbean.coption.*;
import org.dbflute.cbean.dream.*;
import org.dbflute.cbean.scoping.*;
import org.dbflute.cbean.sqlclause.SqlClause;
import org.dbflute.dbmeta.DBMetaProvider;
import org.dbflute.twowaysql.factory.SqlAnalyzerFactory;
import org.dbflute.twowaysql.style.BoundDateDisplayTimeZoneProvider;
import com.torrelor.base.dbflute.allcommon.*;
import com.torrelor.base.dbflute.cbean.cq.*;
import com.torrelor.base.dbflute.cbean.nss.*;

/**
 * The condition-bean of P_PRINTER.
 */
public class PPrinterCB extends AbstractConditionBean {

    /**
     * Single root query for this bean, built on first access by doGetConditionQuery and shared by
     * query(), xdfgetConditionQuery and localCQ.
     */
    protected PPrinterCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINTER";
    }

    /**
     * Fails on a null id through assertObjectNotNull, else sets PRINTER_ID equal to it;
     * acceptPK(5L) limits the result to printer 5. Returns this.
     */
    public PPrinterCB acceptPK(Long printerId) {
        assertObjectNotNull("printerId", printerId);
        query().setPrinterId_Equal(printerId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_PrinterId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_PrinterId_Desc();
        return this;
    }

    public PPrinterCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public PPrinterCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Creates the query once, as the top-level query of this bean: no child query, the SqlClause's
     * base-point alias and nest level 0.
     */
    protected PPrinterCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected PPrinterCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        PPrinterCQ cq = new PPrinterCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Returns void, so no nested-select handle is given for the group join. PRINTER_GROUP_ID is
     * specified first only when local columns are already specified, keeping the join key in a
     * narrowed select list.
     */
    public void setupSelect_PPrinterGroup() {
        assertSetupSelectPurpose("PPrinterGroup");
        if (hasSpecifiedLocalColumn()) {
            specify().columnPrinterGroupId();
        }
        doSetupSelect(() -> query().queryPPrinterGroup());
    }

    protected BClassDtlNss _nssBClassDtlByVisible;
    /**
     * Until setupSelect_BClassDtlByVisible runs, the handle created here wraps no query.
     */
    public BClassDtlNss xdfgetNssBClassDtlByVisible() {
        if (_nssBClassDtlByVisible == null) { _nssBClassDtlByVisible = new BClassDtlNss(null); }
        return _nssBClassDtlByVisible;
    }
    /**
     * Adds VISIBLE before the join when columns are already specified, then keeps a handle around
     * the related query, rebuilding it only while missing or empty.
     */
    public BClassDtlNss setupSelect_BClassDtlByVisible() {
        assertSetupSelectPurpose("BClassDtlByVisible");
        if (hasSpecifiedLocalColumn()) {
            specify().columnVisible();
        }
        doSetupSelect(() -> query().queryBClassDtlByVisible());
        if (_nssBClassDtlByVisible == null || !_nssBClassDtlByVisible.hasConditionQuery())
        { _nssBClassDtlByVisible = new BClassDtlNss(query().queryBClassDtlByVisible()); }
        return _nssBClassDtlByVisible;
    }

    protected HpSpecification _specification;

    /**
     * Built on first call with a query call that always reports the query as present and reads it
     * through xdfgetConditionQuery, skipping the query-purpose check.
     */
    public HpSpecification specify() {
        assertSpecifyPurpose();
        if (_specification == null) { _specification = new HpSpecification(this
            , xcreateSpQyCall(() -> true, () -> xdfgetConditionQuery())
            , _purpose, getDBMetaProvider(), xcSDRFnFc()); }
        return _specification;
    }

    public HpColumnSpHandler localSp() {
        return specify();
    }

    /**
     * Does not call specify(), so checking creates nothing and asserts nothing.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<PPrinterCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<PPrinterCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnVisible() { return doColumn("VISIBLE"); }
        public SpecifiedColumn columnPrinterGroupId() { return doColumn("PRINTER_GROUP_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        /**
         * PRINTER_ID is always required. PRINTER_GROUP_ID is added when a group join exists or
         * this query is the referrer under a PPrinterGroupCQ. VISIBLE is added likewise for
         * BClassDtl, and both can apply at once.
         */
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("PRINTER_ID"); // PK
            if (qyCall().qy().hasConditionQueryPPrinterGroup()
                    || qyCall().qy().xgetReferrerQuery() instanceof PPrinterGroupCQ) {
                doColumn("PRINTER_GROUP_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBClassDtlByVisible()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("VISIBLE"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "P_PRINTER"; }
    }

    /**
     * Makes a new PPrinterCB set up from this one by xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        PPrinterCB cb = new PPrinterCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Uses query(), so the purpose check and lazy creation both apply.
     */
    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    public void checkInvalidQuery() {
        checkNullOrEmptyQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * Null leaves the date, timestamp and time log patterns and the time-zone provider unset by
     * this bean.
     */
    @Override
    protected String getConfiguredLogDatePattern() { return null; }
    @Override
    protected String getConfiguredLogTimestampPattern() { return null; }
    @Override
    protected String getConfiguredLogTimePattern() { return null; }
    @Override
    protected BoundDateDisplayTimeZoneProvider getConfiguredLogTimeZoneProvider() { return null; }

    /**
     * mainCB is cast to PPrinterCB when present, failing with ClassCastException for other types;
     * null leads to a fresh PPrinterCB. Its query() is fetched only when the supplier runs.
     */
    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final PPrinterCB cb;
        if (mainCB != null) {
            cb = (PPrinterCB)mainCB;
        } else {
            cb = new PPrinterCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
