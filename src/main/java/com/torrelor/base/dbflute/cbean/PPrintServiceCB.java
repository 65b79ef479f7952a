/*
 * Builds select conditions for the P_PRINT_SERVICE table on top of DBFlute's
 * AbstractConditionBean. Where and order-by conditions go through query(), which returns one
 * lazily created PPrintServiceCQ bound to this bean's SqlClause. Select columns are picked through
 * specify(). The BClassDtl row linked by PRINT_SERVICE_STATUS is joined through
 * setupSelect_BClassDtlByPrintServiceStatus. The condition query, the specification and the
 * nested-select handle are each built on first use and cached in fields, so later calls share
 * them, and a join set up after columns were specified pulls its key column into the selection.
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
 * The condition-bean of P_PRINT_SERVICE.
 */
public class PPrintServiceCB extends AbstractConditionBean {

    /**
     * Root condition query, null until doGetConditionQuery first builds it; query(),
     * xdfgetConditionQuery and localCQ all hand out this one instance.
     */
    protected PPrintServiceCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINT_SERVICE";
    }

    /**
     * Rejects a null id before touching the query, then adds an equality condition on
     * PRINT_SERVICE_ID; e.g. acceptPK(7L) narrows the select to the row whose id is 7. Returns
     * this so calls can be chained.
     */
    public PPrintServiceCB acceptPK(Long printServiceId) {
        assertObjectNotNull("printServiceId", printServiceId);
        query().setPrintServiceId_Equal(printServiceId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_PrintServiceId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_PrintServiceId_Desc();
        return this;
    }

    /**
     * Runs assertQueryPurpose first; xdfgetConditionQuery and localCQ return the same query
     * without that check.
     */
    public PPrintServiceCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public PPrintServiceCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * On first call the query is made with no child query, the SqlClause's base-point alias and
     * nest level 0, so it is the top-level query of this bean.
     */
    protected PPrintServiceCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    /**
     * xsetBaseCB links the new query back to this bean so it can reach its owner.
     */
    protected PPrintServiceCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        PPrintServiceCQ cq = new PPrintServiceCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    protected BClassDtlNss _nssBClassDtlByPrintServiceStatus;
    /**
     * Before any join is set up this returns a placeholder handle wrapping no query; setupSelect
     * replaces it once a real related query exists.
     */
    public BClassDtlNss xdfgetNssBClassDtlByPrintServiceStatus() {
        if (_nssBClassDtlByPrintServiceStatus == null) { _nssBClassDtlByPrintServiceStatus = new BClassDtlNss(null); }
        return _nssBClassDtlByPrintServiceStatus;
    }
    /**
     * The column check runs before doSetupSelect: if columns were already picked,
     * PRINT_SERVICE_STATUS is added so the join key stays in the select list. The handle is
     * rebuilt only when missing or still wrapping no query, so repeated calls return the same
     * handle.
     */
    public BClassDtlNss setupSelect_BClassDtlByPrintServiceStatus() {
        assertSetupSelectPurpose("BClassDtlByPrintServiceStatus");
        if (hasSpecifiedLocalColumn()) {
            specify().columnPrintServiceStatus();
        }
        doSetupSelect(() -> query().queryBClassDtlByPrintServiceStatus());
        if (_nssBClassDtlByPrintServiceStatus == null || !_nssBClassDtlByPrintServiceStatus.hasConditionQuery())
        { _nssBClassDtlByPrintServiceStatus = new BClassDtlNss(query().queryBClassDtlByPrintServiceStatus()); }
        return _nssBClassDtlByPrintServiceStatus;
    }

    /**
     * Column specification, created by the first specify() call and reused afterwards; null means
     * no column has been specified yet.
     */
    protected HpSpecification _specification;

    /**
     * The query call given to the specification always reports the query as available and fetches
     * it through xdfgetConditionQuery, so it skips the query-purpose check; _purpose is captured
     * only at this first creation.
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

    public boolean hasSpecifiedLocalColumn() {
        // Reads the field instead of calling specify(), so the check never creates a specification
        // or trips the specify-purpose assertion.
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<PPrintServiceCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<PPrintServiceCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnPrintServiceStatus() { return doColumn("PRINT_SERVICE_STATUS"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        /**
         * PRINT_SERVICE_ID is always required. PRINT_SERVICE_STATUS is added only when this query
         * has a BClassDtl related query or sits beneath a BClassDtlCQ as its referrer, since that
         * column links the two tables.
         */
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("PRINT_SERVICE_ID"); // PK
            if (qyCall().qy().hasConditionQueryBClassDtlByPrintServiceStatus()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("PRINT_SERVICE_STATUS"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "P_PRINT_SERVICE"; }
    }

    /**
     * Creates a fresh bean of the same type and initialises it from this one through
     * xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        PPrintServiceCB cb = new PPrintServiceCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Goes through query(), so the query-purpose check applies here too.
     */
    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * Returning null gives this bean no log pattern or time-zone provider of its own; the three
     * overrides below do the same.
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
     * A given mainCB is cast to PPrintServiceCB, so a bean of another type fails with
     * ClassCastException; with null a new PPrintServiceCB is made. The supplier calls cb.query()
     * only when invoked, so the purpose check runs at fetch time.
     */
    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final PPrintServiceCB cb;
        if (mainCB != null) {
            cb = (PPrintServiceCB)mainCB;
        } else {
            cb = new PPrintServiceCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
