/*
 * Builds conditions, orderings, column selection and joins for reads of the B_CULTURE table, keyed
 * by CULTURE_ID. The condition query is made once on demand and shared by query(), localCQ(), the
 * specification and both relation setups. The VDict join takes a culture id that is passed to the
 * relation query. DICT_ID is kept in the selected columns whenever that join or a VDict referrer
 * query needs it. The BCultureAttributeAsOne join adds no column of its own.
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
 * The condition-bean of B_CULTURE.
 */
public class BCultureCB extends AbstractConditionBean {

    /**
     * Null until doGetConditionQuery first creates it.
     */
    protected BCultureCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_CULTURE";
    }

    /**
     * For example, acceptPK(4L) adds CULTURE_ID = 4. A null id fails the assertion first.
     */
    public BCultureCB acceptPK(Long cultureId) {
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
     * The purpose is asserted here but not in xdfgetConditionQuery or localCQ, which return the
     * same query.
     */
    public BCultureCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BCultureCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected BCultureCQ doGetConditionQuery() {
        // The base query has no child query, uses the base alias and starts at nest level 0.
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BCultureCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BCultureCQ cq = new BCultureCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * The lambda captures cultureId and passes it to queryVDict when the join is set up. After a
     * local column specify, DICT_ID is added first so the foreign key column is still selected.
     */
    public void setupSelect_VDict(final Long cultureId) {
        assertSetupSelectPurpose("VDict");
        if (hasSpecifiedLocalColumn()) {
            specify().columnDictId();
        }
        doSetupSelect(() -> query().queryVDict(cultureId));
    }

    /**
     * Unlike setupSelect_VDict, no column is specified before this join. CULTURE_ID is required in
     * every case anyway.
     */
    public void setupSelect_BCultureAttributeAsOne() {
        assertSetupSelectPurpose("BCultureAttributeAsOne");
        doSetupSelect(() -> query().queryBCultureAttributeAsOne());
    }

    protected HpSpecification _specification;

    /**
     * Made once. The always-true query call reads the query through xdfgetConditionQuery,
     * bypassing the purpose check.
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
     * Returns false while no specification has been created.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BCultureCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BCultureCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnDictId() { return doColumn("DICT_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        /**
         * CULTURE_ID is always selected. DICT_ID is added only when the VDict relation query
         * exists or this query is used as a referrer of a VDict query.
         */
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("CULTURE_ID"); // PK
            if (qyCall().qy().hasConditionQueryVDict()
                    || qyCall().qy().xgetReferrerQuery() instanceof VDictCQ) {
                doColumn("DICT_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_CULTURE"; }
    }

    /**
     * Returns a new B_CULTURE bean set up for dream cruise from this one.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        BCultureCB cb = new BCultureCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Goes through query(), so the purpose is checked.
     */
    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * Each log setting returns null, leaving it unconfigured for this bean.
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
     * A given mainCB is cast to BCultureCB. With null, a new bean is made, and the sync query call
     * reads its query().
     */
    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final BCultureCB cb;
        if (mainCB != null) {
            cb = (BCultureCB)mainCB;
        } else {
            cb = new BCultureCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
