/*
 * Condition bean for P_PRINT_REQUEST. Besides the lazily cached root condition query and column
 * specification, it can join each request to BClassDtl rows through four separate foreign-key
 * columns: PRINT_STATUS, SHEET_COLLATE, PRINTED_FLG and PRINT_DATA_TYPE. Each setupSelect_ method
 * registers one of these joins on the root query and caches a BClassDtlNss that wraps that
 * relation's query, so callers can continue a nested setup from it. The specification keeps each
 * join's key column in the select list whenever the relation is in use. That way, joined rows
 * still carry their key after the caller has narrowed the columns.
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
 * The condition-bean of P_PRINT_REQUEST.
 */
public class PPrintRequestCB extends AbstractConditionBean {

    /**
     * Shared root condition query, created once on first access and reused by query(),
     * xdfgetConditionQuery() and localCQ().
     */
    protected PPrintRequestCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINT_REQUEST";
    }

    /**
     * Rejects a null id through the not-null assertion, then adds PRINT_REQUEST_ID equal to the id
     * and returns this bean for chaining.
     */
    public PPrintRequestCB acceptPK(Long printRequestId) {
        assertObjectNotNull("printRequestId", printRequestId);
        query().setPrintRequestId_Equal(printRequestId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_PrintRequestId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_PrintRequestId_Desc();
        return this;
    }

    public PPrintRequestCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public PPrintRequestCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Lazily builds the root query with no child query, the base-point alias and nest level 0, and
     * caches it.
     */
    protected PPrintRequestCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected PPrintRequestCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        PPrintRequestCQ cq = new PPrintRequestCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Cached nested-setup handle for the PRINT_STATUS relation.
     */
    protected BClassDtlNss _nssBClassDtlByPrintStatus;
    /**
     * Never returns null. If no setup select has run yet, it stores a handle with no condition
     * query, which a later setupSelect call replaces.
     */
    public BClassDtlNss xdfgetNssBClassDtlByPrintStatus() {
        if (_nssBClassDtlByPrintStatus == null) { _nssBClassDtlByPrintStatus = new BClassDtlNss(null); }
        return _nssBClassDtlByPrintStatus;
    }
    /**
     * Asserts that setup select is allowed for this bean, naming the relation.
     */
    public BClassDtlNss setupSelect_BClassDtlByPrintStatus() {
        assertSetupSelectPurpose("BClassDtlByPrintStatus");
        // If the caller already specified columns, PRINT_STATUS is added to them so the key used
        // by this join stays selected.
        if (hasSpecifiedLocalColumn()) {
            specify().columnPrintStatus();
        }
        // Registers the join, passing the relation's query as a supplier drawn from the root
        // query.
        doSetupSelect(() -> query().queryBClassDtlByPrintStatus());
        // A handle that is missing or has no condition query, such as one from the xdfget
        // accessor, is replaced by a handle wrapping the relation's query. A handle from an
        // earlier setup call is kept, so repeated calls return the same handle.
        if (_nssBClassDtlByPrintStatus == null || !_nssBClassDtlByPrintStatus.hasConditionQuery())
        { _nssBClassDtlByPrintStatus = new BClassDtlNss(query().queryBClassDtlByPrintStatus()); }
        return _nssBClassDtlByPrintStatus;
    }

    protected BClassDtlNss _nssBClassDtlBySheetCollate;
    public BClassDtlNss xdfgetNssBClassDtlBySheetCollate() {
        if (_nssBClassDtlBySheetCollate == null) { _nssBClassDtlBySheetCollate = new BClassDtlNss(null); }
        return _nssBClassDtlBySheetCollate;
    }
    /**
     * Same steps as the PRINT_STATUS setup, applied to the SHEET_COLLATE relation and its cached
     * handle.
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

    protected BClassDtlNss _nssBClassDtlByPrintedFlg;
    public BClassDtlNss xdfgetNssBClassDtlByPrintedFlg() {
        if (_nssBClassDtlByPrintedFlg == null) { _nssBClassDtlByPrintedFlg = new BClassDtlNss(null); }
        return _nssBClassDtlByPrintedFlg;
    }
    /**
     * Same steps as the PRINT_STATUS setup, applied to the PRINTED_FLG relation and its cached
     * handle.
     */
    public BClassDtlNss setupSelect_BClassDtlByPrintedFlg() {
        assertSetupSelectPurpose("BClassDtlByPrintedFlg");
        if (hasSpecifiedLocalColumn()) {
            specify().columnPrintedFlg();
        }
        doSetupSelect(() -> query().queryBClassDtlByPrintedFlg());
        if (_nssBClassDtlByPrintedFlg == null || !_nssBClassDtlByPrintedFlg.hasConditionQuery())
        { _nssBClassDtlByPrintedFlg = new BClassDtlNss(query().queryBClassDtlByPrintedFlg()); }
        return _nssBClassDtlByPrintedFlg;
    }

    protected BClassDtlNss _nssBClassDtlByPrintDataType;
    public BClassDtlNss xdfgetNssBClassDtlByPrintDataType() {
        if (_nssBClassDtlByPrintDataType == null) { _nssBClassDtlByPrintDataType = new BClassDtlNss(null); }
        return _nssBClassDtlByPrintDataType;
    }
    /**
     * Same steps as the PRINT_STATUS setup, applied to the PRINT_DATA_TYPE relation and its cached
     * handle.
     */
    public BClassDtlNss setupSelect_BClassDtlByPrintDataType() {
        assertSetupSelectPurpose("BClassDtlByPrintDataType");
        if (hasSpecifiedLocalColumn()) {
            specify().columnPrintDataType();
        }
        doSetupSelect(() -> query().queryBClassDtlByPrintDataType());
        if (_nssBClassDtlByPrintDataType == null || !_nssBClassDtlByPrintDataType.hasConditionQuery())
        { _nssBClassDtlByPrintDataType = new BClassDtlNss(query().queryBClassDtlByPrintDataType()); }
        return _nssBClassDtlByPrintDataType;
    }

    protected HpSpecification _specification;

    /**
     * Asserts the specify purpose, then builds the specification once. Its query call always
     * answers true and reads the root query without the query-purpose assertion.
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
     * Checks the field without calling specify(), so the setupSelect methods can ask this without
     * creating a specification.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<PPrintRequestCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<PPrintRequestCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        /**
         * These four column methods are what the setupSelect methods call to keep their join keys
         * selected.
         */
        public SpecifiedColumn columnPrintDataType() { return doColumn("PRINT_DATA_TYPE"); }
        public SpecifiedColumn columnPrintedFlg() { return doColumn("PRINTED_FLG"); }
        public SpecifiedColumn columnPrintStatus() { return doColumn("PRINT_STATUS"); }
        public SpecifiedColumn columnSheetCollate() { return doColumn("SHEET_COLLATE"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("PRINT_REQUEST_ID"); // PK
            // Each foreign key is kept when its relation has a condition query, or when this query
            // serves as the referrer side of a BClassDtl query. All four checks test the same
            // referrer type, so a BClassDtlCQ referrer keeps all four columns. Example: if only
            // the PRINT_STATUS relation has a condition query and the referrer is not a
            // BClassDtlCQ, the required columns are PRINT_REQUEST_ID and PRINT_STATUS.
            if (qyCall().qy().hasConditionQueryBClassDtlByPrintStatus()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("PRINT_STATUS"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBClassDtlBySheetCollate()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("SHEET_COLLATE"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBClassDtlByPrintedFlg()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("PRINTED_FLG"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBClassDtlByPrintDataType()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("PRINT_DATA_TYPE"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "P_PRINT_REQUEST"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        PPrintRequestCB cb = new PPrintRequestCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Passes through query(), so it asserts the query purpose and may create the root query.
     */
    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    /**
     * Each call builds a new ImplementedInvokerAssistant to supply the analyzer factory.
     */
    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * No log date, timestamp or time pattern and no time-zone provider are configured here; all
     * four return null.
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
        final PPrintRequestCB cb;
        // A non-null main bean is cast to PPrintRequestCB and throws ClassCastException if it is
        // another type; a null one is replaced by a new bean.
        if (mainCB != null) {
            cb = (PPrintRequestCB)mainCB;
        } else {
            cb = new PPrintRequestCB();
        }
        // Re-points the specification's query call at cb.query(), creating the specification first
        // if specify() was never called.
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
