/*
 * Builds queries on B_ARG. Callers add conditions and ordering through a lazily created BArgCQ,
 * choose columns through a lazily created HpSpecification, and join related rows with the
 * setupSelect methods. Both lazy objects live on this bean, so one bean carries one query. When a
 * setupSelect runs after columns have already been specified, it first adds the local key column
 * so the join still has its key. doSpecifyRequiredColumn keeps ARG_ID and any needed foreign key
 * in every specified column set.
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
 * The condition-bean of B_ARG.
 */
public class BArgCB extends AbstractConditionBean {

    protected BArgCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_ARG";
    }

    /**
     * Rejects a null id through assertObjectNotNull, then adds an equal condition on ARG_ID and
     * returns this bean for chaining.
     */
    public BArgCB acceptPK(Long argId) {
        assertObjectNotNull("argId", argId);
        query().setArgId_Equal(argId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_ArgId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_ArgId_Desc();
        return this;
    }

    /**
     * Checks that the bean's purpose allows querying before handing out the shared condition
     * query; xdfgetConditionQuery returns the same object without that check.
     */
    public BArgCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BArgCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Creates the query on first use at nest level 0 with the base-point alias from the SQL
     * clause, and returns that same instance on every later call.
     */
    protected BArgCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BArgCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BArgCQ cq = new BArgCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * If columns were already specified, FUNC_ID is added first so the join to BFunc keeps its
     * key; with nothing specified, the local column list is left alone.
     */
    public void setupSelect_BFunc() {
        assertSetupSelectPurpose("BFunc");
        if (hasSpecifiedLocalColumn()) {
            specify().columnFuncId();
        }
        doSetupSelect(() -> query().queryBFunc());
    }

    protected BDictNss _nssBDict;
    /**
     * Returns the cached nested-select helper, or creates one with no condition query when none
     * exists yet.
     */
    public BDictNss xdfgetNssBDict() {
        if (_nssBDict == null) { _nssBDict = new BDictNss(null); }
        return _nssBDict;
    }
    /**
     * Adds DICT_ID when columns were specified, then registers the join. The nested-select helper
     * is replaced unless it already holds a condition query, so repeated calls keep the first
     * helper that has one.
     */
    public BDictNss setupSelect_BDict() {
        assertSetupSelectPurpose("BDict");
        if (hasSpecifiedLocalColumn()) {
            specify().columnDictId();
        }
        doSetupSelect(() -> query().queryBDict());
        if (_nssBDict == null || !_nssBDict.hasConditionQuery())
        { _nssBDict = new BDictNss(query().queryBDict()); }
        return _nssBDict;
    }

    /**
     * Unlike the two setupSelect methods above, this adds no local column before registering the
     * select.
     */
    public void setupSelect_BArgValidAsOne() {
        assertSetupSelectPurpose("BArgValidAsOne");
        doSetupSelect(() -> query().queryBArgValidAsOne());
    }

    protected HpSpecification _specification;

    /**
     * Creates the specification once; its query call goes through xdfgetConditionQuery, so it
     * reaches the condition query without the purpose check in query().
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
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BArgCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BArgCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnFuncId() { return doColumn("FUNC_ID"); }
        public SpecifiedColumn columnDictId() { return doColumn("DICT_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        /**
         * ARG_ID is always kept. FUNC_ID is added when a BFunc condition query exists or when this
         * query serves as a BFuncCQ's referrer, and DICT_ID is added in the same way for BDict.
         */
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("ARG_ID"); // PK
            if (qyCall().qy().hasConditionQueryBFunc()
                    || qyCall().qy().xgetReferrerQuery() instanceof BFuncCQ) {
                doColumn("FUNC_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBDict()
                    || qyCall().qy().xgetReferrerQuery() instanceof BDictCQ) {
                doColumn("DICT_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_ARG"; }
    }

    /**
     * Makes a fresh BArgCB and prepares it from this one through xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        BArgCB cb = new BArgCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    public void checkInvalidQuery() {
        checkNullOrEmptyQuery();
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

    /**
     * Points the specification at the query of the given main bean, or of a new empty BArgCB when
     * mainCB is null; a main bean of another type throws ClassCastException.
     */
    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final BArgCB cb;
        if (mainCB != null) {
            cb = (BArgCB)mainCB;
        } else {
            cb = new BArgCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
