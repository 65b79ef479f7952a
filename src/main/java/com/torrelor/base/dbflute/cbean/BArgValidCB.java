/*
 * Builds queries on B_ARG_VALID through a lazily created BArgValidCQ for conditions and ordering,
 * and a lazily created HpSpecification for column choice; both are stored on the bean. Its one
 * relation, BArg, is joined with setupSelect_BArg. The only column the specification always keeps
 * is ARG_ID.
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
 * The condition-bean of B_ARG_VALID.
 */
public class BArgValidCB extends AbstractConditionBean {

    protected BArgValidCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_ARG_VALID";
    }

    /**
     * Rejects a null id through assertObjectNotNull, then adds an equal condition on ARG_ID, this
     * table's key, and returns this bean for chaining.
     */
    public BArgValidCB acceptPK(Long argId) {
        assertObjectNotNull("argId", argId);
        query().setArgId_Equal(argId);
        return this;
    }

    /**
     * Both primary-key orderings sort on ARG_ID, ascending here and descending below.
     */
    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_ArgId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_ArgId_Desc();
        return this;
    }

    /**
     * Checks that the purpose allows querying first; xdfgetConditionQuery skips that check and
     * returns the same object.
     */
    public BArgValidCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BArgValidCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Built once at nest level 0 using the SQL clause's base-point alias, then reused for every
     * later call.
     */
    protected BArgValidCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BArgValidCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BArgValidCQ cq = new BArgValidCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Adds no local column before registering the join, so specified columns are not extended
     * here.
     */
    public void setupSelect_BArg() {
        assertSetupSelectPurpose("BArg");
        doSetupSelect(() -> query().queryBArg());
    }

    protected HpSpecification _specification;

    /**
     * Built on first call; its query call goes through xdfgetConditionQuery, so it avoids
     * query()'s purpose check.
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

    public static class HpSpecification extends HpAbstractSpecification<BArgValidCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BArgValidCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        /**
         * ARG_ID is kept in every specified column set, and no other column is added here.
         */
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("ARG_ID"); // PK
        }
        @Override
        protected String getTableDbName() { return "B_ARG_VALID"; }
    }

    /**
     * Creates a fresh bean of the same type and prepares it from this one through
     * xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        BArgValidCB cb = new BArgValidCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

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

    /**
     * Uses the given main bean's query, or one from a new BArgValidCB when mainCB is null; a main
     * bean of another type throws ClassCastException.
     */
    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final BArgValidCB cb;
        if (mainCB != null) {
            cb = (BArgValidCB)mainCB;
        } else {
            cb = new BArgValidCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
