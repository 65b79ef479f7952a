/*
 * Builds conditions, orderings, column selection and the BCulture join for reads of the
 * B_CULTURE_ATTRIBUTE table, keyed by CULTURE_ID. One condition query is created lazily and shared
 * by every accessor, the specification and the relation setup. setupSelect_BCulture joins the
 * culture row and returns a nested setup helper that stays bound to the same relation query on
 * repeated calls. The join adds no column, and the required columns always keep CULTURE_ID.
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
 * The condition-bean of B_CULTURE_ATTRIBUTE.
 */
public class BCultureAttributeCB extends AbstractConditionBean {

    /**
     * Null until first use, then the one query for this bean.
     */
    protected BCultureAttributeCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_CULTURE_ATTRIBUTE";
    }

    /**
     * For example, acceptPK(2L) adds CULTURE_ID = 2. A null id is rejected before the query is
     * created.
     */
    public BCultureAttributeCB acceptPK(Long cultureId) {
        assertObjectNotNull("cultureId", cultureId);
        query().setCultureId_Equal(cultureId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_CultureId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_CultureId_Desc();
        return this;
    }

    /**
     * Only query() asserts the purpose. xdfgetConditionQuery and localCQ hand out the same query
     * unchecked.
     */
    public BCultureAttributeCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BCultureAttributeCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected BCultureAttributeCQ doGetConditionQuery() {
        // Created with no child query, the base alias and nest level 0.
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BCultureAttributeCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BCultureAttributeCQ cq = new BCultureAttributeCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    protected BCultureNss _nssBCulture;
    /**
     * Returns a helper with a null query when the relation was not set up, so callers never get
     * null.
     */
    public BCultureNss xdfgetNssBCulture() {
        if (_nssBCulture == null) { _nssBCulture = new BCultureNss(null); }
        return _nssBCulture;
    }
    public BCultureNss setupSelect_BCulture() {
        assertSetupSelectPurpose("BCulture");
        // No local column is added before joining. doSpecifyRequiredColumn still keeps CULTURE_ID
        // in every case.
        doSetupSelect(() -> query().queryBCulture());
        // A helper already bound to a query is reused. The null-bound helper from
        // xdfgetNssBCulture is replaced with one bound to query().queryBCulture().
        if (_nssBCulture == null || !_nssBCulture.hasConditionQuery())
        { _nssBCulture = new BCultureNss(query().queryBCulture()); }
        return _nssBCulture;
    }

    protected HpSpecification _specification;

    /**
     * Built lazily. Its always-true query call reads the query through xdfgetConditionQuery,
     * skipping the purpose check.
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
     * Stays false while no specification exists.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BCultureAttributeCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BCultureAttributeCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        /**
         * Only CULTURE_ID, the primary key, is required, with no condition on relation or referrer
         * queries.
         */
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("CULTURE_ID"); // PK
        }
        @Override
        protected String getTableDbName() { return "B_CULTURE_ATTRIBUTE"; }
    }

    /**
     * Returns a new bean for the same table, prepared for dream cruise from this one.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        BCultureAttributeCB cb = new BCultureAttributeCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Routed through query(), so the purpose check applies.
     */
    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * Every log setting returns null, so none is set here.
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
     * A non-null mainCB must be a BCultureAttributeCB. With null, a new bean is used, and the sync
     * call reads its query().
     */
    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final BCultureAttributeCB cb;
        if (mainCB != null) {
            cb = (BCultureAttributeCB)mainCB;
        } else {
            cb = new BCultureAttributeCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
