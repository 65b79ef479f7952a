/*
 * Condition bean for P_PRINT_REQUEST_HIST. Its rows can be joined to BClassDtl through
 * PRINT_RESULT_CLASS and SHEET_COLLATE, and to P_PRINT_REQUEST through PRINT_REQUEST_ID. The root
 * condition query and column specification are created lazily, once per bean, and shared by every
 * accessor. The two BClassDtl setups return a cached BClassDtlNss for further nesting, while the
 * P_PRINT_REQUEST setup returns nothing. Whenever a relation is in use, the specification keeps
 * that relation's key column among the required columns next to the primary key.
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
 * The condition-bean of P_PRINT_REQUEST_HIST.
 */
public class PPrintRequestHistCB extends AbstractConditionBean {

    /**
     * Single root condition query for the bean, null until doGetConditionQuery creates it.
     */
    protected PPrintRequestHistCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINT_REQUEST_HIST";
    }

    /**
     * Asserts a non-null id, adds PRINT_REQUEST_HIST_ID equal to it on the root query, and returns
     * this bean for chaining.
     */
    public PPrintRequestHistCB acceptPK(Long printRequestHistId) {
        assertObjectNotNull("printRequestHistId", printRequestHistId);
        query().setPrintRequestHistId_Equal(printRequestHistId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_PrintRequestHistId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_PrintRequestHistId_Desc();
        return this;
    }

    public PPrintRequestHistCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public PPrintRequestHistCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * The first call creates the root query with no child query, the base-point alias and nest
     * level 0; later calls reuse it.
     */
    protected PPrintRequestHistCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected PPrintRequestHistCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        PPrintRequestHistCQ cq = new PPrintRequestHistCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Cached nested-setup handle for the PRINT_RESULT_CLASS relation to BClassDtl.
     */
    protected BClassDtlNss _nssBClassDtlByPrintResultClass;
    /**
     * Always returns a handle; before any setup select it creates one with no condition query.
     */
    public BClassDtlNss xdfgetNssBClassDtlByPrintResultClass() {
        if (_nssBClassDtlByPrintResultClass == null) { _nssBClassDtlByPrintResultClass = new BClassDtlNss(null); }
        return _nssBClassDtlByPrintResultClass;
    }
    /**
     * Asserts the setup-select purpose. It keeps PRINT_RESULT_CLASS selected if columns were
     * already specified, then registers the join. A placeholder handle without a condition query
     * is replaced by one wrapping the relation's query, so repeated calls return the same handle.
     */
    public BClassDtlNss setupSelect_BClassDtlByPrintResultClass() {
        assertSetupSelectPurpose("BClassDtlByPrintResultClass");
        if (hasSpecifiedLocalColumn()) {
            specify().columnPrintResultClass();
        }
        doSetupSelect(() -> query().queryBClassDtlByPrintResultClass());
        if (_nssBClassDtlByPrintResultClass == null || !_nssBClassDtlByPrintResultClass.hasConditionQuery())
        { _nssBClassDtlByPrintResultClass = new BClassDtlNss(query().queryBClassDtlByPrintResultClass()); }
        return _nssBClassDtlByPrintResultClass;
    }

    protected BClassDtlNss _nssBClassDtlBySheetCollate;
    public BClassDtlNss xdfgetNssBClassDtlBySheetCollate() {
        if (_nssBClassDtlBySheetCollate == null) { _nssBClassDtlBySheetCollate = new BClassDtlNss(null); }
        return _nssBClassDtlBySheetCollate;
    }
    /**
     * Same steps as the PRINT_RESULT_CLASS setup, for the SHEET_COLLATE relation and its own
     * cached handle.
     */
    public BClassDtlNss setupSelect_BClassDtlBySheetCollate() {
        assertSetupSelectPurpose("BClassDtlBySheetCollate");
        if (hasSpecifiedLocalColumn()) {
            specify().columnSheetCollate();
        }
        doSetupSelect(() -> query().queryBClassDtlBySheetCollate());
        if (_nssBClassDtlBySheetCollate == null || !_nssBClassDtlBySheetCollate.hasConditionQuery())
        { _nssBClassDtlBySheetCollate = new BClassDtlNss(query().queryBClassDtlBySheetCollate()); }
        return _nssBClassDtlBySheetCollate;
    }

    /**
     * Adds PRINT_REQUEST_ID when columns were already specified, then registers the join to
     * P_PRINT_REQUEST. Unlike the BClassDtl setups, it caches no handle and returns void.
     */
    public void setupSelect_PPrintRequest() {
        assertSetupSelectPurpose("PPrintRequest");
        if (hasSpecifiedLocalColumn()) {
            specify().columnPrintRequestId();
        }
        doSetupSelect(() -> query().queryPPrintRequest());
    }

    protected HpSpecification _specification;

    /**
     * Asserts the specify purpose and builds the specification once. Its query call always answers
     * true and reads the root query through xdfgetConditionQuery.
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
     * Checks the field directly, so the setupSelect methods can test it without creating a
     * specification.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<PPrintRequestHistCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<PPrintRequestHistCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        /**
         * PRINT_REQUEST_NO can be specified, but no relation check in doSpecifyRequiredColumn adds
         * it.
         */
        public SpecifiedColumn columnPrintRequestNo() { return doColumn("PRINT_REQUEST_NO"); }
        public SpecifiedColumn columnPrintResultClass() { return doColumn("PRINT_RESULT_CLASS"); }
        public SpecifiedColumn columnPrintRequestId() { return doColumn("PRINT_REQUEST_ID"); }
        public SpecifiedColumn columnSheetCollate() { return doColumn("SHEET_COLLATE"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("PRINT_REQUEST_HIST_ID"); // PK
            // A BClassDtlCQ referrer makes both this check and the SHEET_COLLATE check true, so it
            // keeps both columns. Example: with only the PRINT_RESULT_CLASS relation queried and
            // no referrer, the required columns are PRINT_REQUEST_HIST_ID and PRINT_RESULT_CLASS.
            if (qyCall().qy().hasConditionQueryBClassDtlByPrintResultClass()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("PRINT_RESULT_CLASS"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBClassDtlBySheetCollate()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("SHEET_COLLATE"); // FK or one-to-one referrer
            }
            // A PPrintRequestCQ referrer keeps only PRINT_REQUEST_ID; the two BClassDtl key
            // columns are not kept by it.
            if (qyCall().qy().hasConditionQueryPPrintRequest()
                    || qyCall().qy().xgetReferrerQuery() instanceof PPrintRequestCQ) {
                doColumn("PRINT_REQUEST_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "P_PRINT_REQUEST_HIST"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        PPrintRequestHistCB cb = new PPrintRequestHistCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Calls query(), so the query-purpose assertion runs and the root query may be created.
     */
    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    /**
     * Exposes the inherited null-or-empty query check as a public method.
     */
    public void checkInvalidQuery() {
        checkNullOrEmptyQuery();
    }

    /**
     * Each call builds a new ImplementedInvokerAssistant.
     */
    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * All four log-format getters here return null: date, timestamp, time pattern and time-zone
     * provider.
     */
    @Override
    protected String getConfiguredLogDatePattern() { return null; }
    @Override
    protected String getConfiguredLogTimestampPattern() { return null; }
    @Override
    protected String getConfiguredLogTimePattern() { return null; }
    @Override
    protected BoundDateDisplayTimeZoneProvider getConfiguredLogTimeZoneProvider() { return null; }

    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final PPrintRequestHistCB cb;
        // The cast requires a PPrintRequestHistCB main bean; when mainCB is null a new bean is
        // created instead.
        if (mainCB != null) {
            cb = (PPrintRequestHistCB)mainCB;
        } else {
            cb = new PPrintRequestHistCB();
        }
        // Redirects the specification's query call to cb.query(), building the specification first
        // through specify() if needed.
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
