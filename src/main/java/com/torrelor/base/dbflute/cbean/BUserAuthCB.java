/*
 * Builds select conditions for the B_USER_AUTH table as a DBFlute condition bean. A BUserAuthCQ,
 * created on first need and kept in a field, gathers where and order-by clauses. An
 * HpSpecification, also kept once made, gathers chosen columns and always includes USER_AUTH_ID.
 * Primary-key helpers and the union check go through query(), so they share the cached query and
 * its purpose check. xprepareSyncQyCall redirects the specification to another bean's query.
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

/**
 * The condition-bean of B_USER_AUTH.
 */
public class BUserAuthCB extends AbstractConditionBean {

    /**
     * Null until first requested. After that it is the one query this bean adds every condition
     * to.
     */
    protected BUserAuthCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        // ImplementedSqlClauseCreator builds the clause, given this bean.
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_USER_AUTH";
    }

    /**
     * A null id is rejected up front. Otherwise USER_AUTH_ID gets an equal condition and the bean
     * is returned for chaining.
     */
    public BUserAuthCB acceptPK(Long userAuthId) {
        assertObjectNotNull("userAuthId", userAuthId);
        query().setUserAuthId_Equal(userAuthId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_UserAuthId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_UserAuthId_Desc();
        return this;
    }

    /**
     * The purpose assertion guards this public path. xdfgetConditionQuery and localCQ give the
     * same query unchecked.
     */
    public BUserAuthCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BUserAuthCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected BUserAuthCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            // Created once with no child query, the base-point alias of the SqlClause and nest
            // level 0.
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BUserAuthCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BUserAuthCQ cq = new BUserAuthCQ(childQuery, sqlClause, aliasName, nestLevel);
        // Sets this bean as the query's base before returning it.
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    protected HpSpecification _specification;

    public HpSpecification specify() {
        assertSpecifyPurpose();
        // Made on the first call only. The lambda looks up xdfgetConditionQuery each time it is
        // invoked.
        if (_specification == null) { _specification = new HpSpecification(this
            , xcreateSpQyCall(() -> true, () -> xdfgetConditionQuery())
            , _purpose, getDBMetaProvider(), xcSDRFnFc()); }
        return _specification;
    }

    public HpColumnSpHandler localSp() {
        return specify();
    }

    public boolean hasSpecifiedLocalColumn() {
        // Checks the field without creating anything. It is false when specify() was never used.
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BUserAuthCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BUserAuthCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            // USER_AUTH_ID is the only column forced in.
            doColumn("USER_AUTH_ID"); // PK
        }
        @Override
        protected String getTableDbName() { return "B_USER_AUTH"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        // Makes a new bean of the same type, set up from this one through xsetupForDreamCruise.
        BUserAuthCB cb = new BUserAuthCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        // Uses query(), so the purpose check applies and a missing query is created.
        return query().hasUnionQueryOrUnionAllQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * The log patterns and zone provider are left as null at this level.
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
        final BUserAuthCB cb;
        // When no mainCB is given, an empty new bean is used, so the lambda always has a target. A
        // mainCB of another type throws ClassCastException.
        if (mainCB != null) {
            cb = (BUserAuthCB)mainCB;
        } else {
            cb = new BUserAuthCB();
        }
        // The lambda fetches cb.query() when it runs, not when it is built. specify() creates the
        // specification if it is absent.
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
