/*
 * Builds conditions for queries on the B_MESSAGE table on the DBFlute condition-bean base class.
 * One BMessageCQ, created lazily, receives every condition, order-by and join made through
 * query(), localCQ() or the specification. setupSelect_BCulture joins the culture row and returns
 * a holder for deeper joins. orScopeQuery groups conditions into an OR scope, and
 * checkInvalidQuery switches on the base class's null-or-empty check. HpSpecification keeps
 * MESSAGE_ID, and CULTURE_ID when the culture relation is involved.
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
 * The condition-bean of B_MESSAGE.
 */
public class BMessageCB extends AbstractConditionBean {

    /**
     * Holds the root query. It stays null until doGetConditionQuery first runs and is reused after
     * that.
     */
    protected BMessageCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_MESSAGE";
    }

    /**
     * Registers MESSAGE_ID equals messageId. A null messageId fails the assertion before anything
     * is added to the query.
     */
    public BMessageCB acceptPK(Long messageId) {
        assertObjectNotNull("messageId", messageId);
        query().setMessageId_Equal(messageId);
        return this;
    }

    /**
     * Orders by MESSAGE_ID ascending. The Desc variant below orders the same column descending.
     */
    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_MessageId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_MessageId_Desc();
        return this;
    }

    /**
     * Asserts that the purpose allows queries, then returns the shared query. xdfgetConditionQuery
     * and localCQ skip this check.
     */
    public BMessageCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BMessageCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected BMessageCQ doGetConditionQuery() {
        // The first access builds the query at nest level 0, with no child query and the SQL
        // clause's base-point alias. Later accesses reuse it.
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BMessageCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        // The query keeps a reference to this bean through xsetBaseCB.
        BMessageCQ cq = new BMessageCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Holder for nested setups through the culture relation. The getter returns one with a null
     * query if setupSelect_BCulture has not run.
     */
    protected BCultureNss _nssBCulture;
    public BCultureNss xdfgetNssBCulture() {
        if (_nssBCulture == null) { _nssBCulture = new BCultureNss(null); }
        return _nssBCulture;
    }
    /**
     * Joins the BCulture relation. If columns were already specified, CULTURE_ID is added so the
     * join column is selected with them.
     */
    public BCultureNss setupSelect_BCulture() {
        assertSetupSelectPurpose("BCulture");
        if (hasSpecifiedLocalColumn()) {
            specify().columnCultureId();
        }
        doSetupSelect(() -> query().queryBCulture());
        // The holder is replaced only when it is missing or has no query. A second call returns
        // the holder made by the first.
        if (_nssBCulture == null || !_nssBCulture.hasConditionQuery())
        { _nssBCulture = new BCultureNss(query().queryBCulture()); }
        return _nssBCulture;
    }

    protected HpSpecification _specification;

    /**
     * Created on first use. The query call's second supplier reads xdfgetConditionQuery(), so
     * building the specification does not depend on the query purpose check.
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
     * Returns true only after specify() has been called and some column has been specified.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BMessageCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BMessageCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnCultureId() { return doColumn("CULTURE_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            // MESSAGE_ID is always kept in a specified list. CULTURE_ID is also kept when a
            // BCulture condition exists or this query is referred to from a BCultureCQ.
            doColumn("MESSAGE_ID"); // PK
            if (qyCall().qy().hasConditionQueryBCulture()
                    || qyCall().qy().xgetReferrerQuery() instanceof BCultureCQ) {
                doColumn("CULTURE_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_MESSAGE"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        BMessageCB cb = new BMessageCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Goes through query(), so the purpose assertion runs first.
     */
    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    /**
     * Hands this bean and the lambda to xorSQ, which combines the conditions set inside the lambda
     * with OR in one scope.
     */
    public void orScopeQuery(OrQuery<BMessageCB> orCBLambda) {
        xorSQ((BMessageCB) this, orCBLambda);
    }

    public void checkInvalidQuery() {
        checkNullOrEmptyQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * All four log-format hooks return null, so no table-specific log format or time zone is
     * configured here.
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
        final BMessageCB cb;
        if (mainCB != null) {
            cb = (BMessageCB)mainCB;
        } else {
            cb = new BMessageCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
