/*
 * Builds query conditions for the B_LOG_DTL table, with two joinable relations: BLog and BClassDtl
 * reached through LOG_DTL_STATUS. One lazily created BLogDtlCQ holds where and order-by conditions
 * on the shared SqlClause, and one lazily created HpSpecification holds column choices. Each
 * setupSelect method first keeps its foreign-key column when local columns were already specified,
 * then registers the join. Only the BClassDtl join returns a nested setup-select holder.
 * xprepareSyncQyCall points the specification at another bean's query.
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
 * The condition-bean of B_LOG_DTL.
 */
public class BLogDtlCB extends AbstractConditionBean {

    /**
     * Root condition query; it is null until first requested and then reused by every accessor.
     */
    protected BLogDtlCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_LOG_DTL";
    }

    /**
     * A null logDtlId fails the not-null assertion; otherwise an equal condition on LOG_DTL_ID is
     * added and this bean is returned.
     */
    public BLogDtlCB acceptPK(Long logDtlId) {
        assertObjectNotNull("logDtlId", logDtlId);
        query().setLogDtlId_Equal(logDtlId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_LogDtlId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_LogDtlId_Desc();
        return this;
    }

    /**
     * Checks the purpose before returning the query; xdfgetConditionQuery and localCQ return it
     * unchecked.
     */
    public BLogDtlCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BLogDtlCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Created once, with no child query, the base-point alias and nest level 0.
     */
    protected BLogDtlCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BLogDtlCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BLogDtlCQ cq = new BLogDtlCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Returns void, so a caller cannot set up further nested selects from BLog through this bean.
     */
    public void setupSelect_BLog() {
        assertSetupSelectPurpose("BLog");
        // If columns were already specified, LOG_ID is added so the BLog link column is selected
        // with them.
        if (hasSpecifiedLocalColumn()) {
            specify().columnLogId();
        }
        doSetupSelect(() -> query().queryBLog());
    }

    /**
     * Holder for BClassDtl selected through LOG_DTL_STATUS; the lazy getter returns a holder with
     * a null query until the setup-select runs.
     */
    protected BClassDtlNss _nssBClassDtlByLogDtlStatus;
    public BClassDtlNss xdfgetNssBClassDtlByLogDtlStatus() {
        if (_nssBClassDtlByLogDtlStatus == null) { _nssBClassDtlByLogDtlStatus = new BClassDtlNss(null); }
        return _nssBClassDtlByLogDtlStatus;
    }
    public BClassDtlNss setupSelect_BClassDtlByLogDtlStatus() {
        assertSetupSelectPurpose("BClassDtlByLogDtlStatus");
        // Adds LOG_DTL_STATUS when columns are already specified, so the column that links to
        // BClassDtl is not left out.
        if (hasSpecifiedLocalColumn()) {
            specify().columnLogDtlStatus();
        }
        doSetupSelect(() -> query().queryBClassDtlByLogDtlStatus());
        // Builds a real holder only when none exists or the current one has no condition query;
        // later calls keep it.
        if (_nssBClassDtlByLogDtlStatus == null || !_nssBClassDtlByLogDtlStatus.hasConditionQuery())
        { _nssBClassDtlByLogDtlStatus = new BClassDtlNss(query().queryBClassDtlByLogDtlStatus()); }
        return _nssBClassDtlByLogDtlStatus;
    }

    protected HpSpecification _specification;

    /**
     * Lazily created with a query call that always answers true and reads the query without the
     * purpose check.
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
     * False if specify() was never called or nothing was specified.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BLogDtlCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BLogDtlCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnLogId() { return doColumn("LOG_ID"); }
        public SpecifiedColumn columnLogDtlStatus() { return doColumn("LOG_DTL_STATUS"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            // LOG_DTL_ID is always kept; each foreign-key column is added only when its relation
            // query exists or this query is reached as a referrer from that relation's query type.
            // For example, with only BLog set up, the required set is LOG_DTL_ID and LOG_ID.
            doColumn("LOG_DTL_ID"); // PK
            if (qyCall().qy().hasConditionQueryBLog()
                    || qyCall().qy().xgetReferrerQuery() instanceof BLogCQ) {
                doColumn("LOG_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBClassDtlByLogDtlStatus()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("LOG_DTL_STATUS"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_LOG_DTL"; }
    }

    /**
     * New B_LOG_DTL bean prepared from this one via xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        BLogDtlCB cb = new BLogDtlCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Runs the purpose check through query().
     */
    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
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
        final BLogDtlCB cb;
        if (mainCB != null) {
            cb = (BLogDtlCB)mainCB;
        } else {
            cb = new BLogDtlCB();
        }
        // The specification now reads cb.query() rather than this bean's own query.
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
