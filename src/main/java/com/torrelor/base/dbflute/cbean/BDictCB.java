/*
 * Builds query conditions for the B_DICT table through one BDictCQ condition query and one
 * HpSpecification column specification. Both are created lazily on first use and share this bean's
 * SQL clause. Callers reach conditions through query() and column choices through specify(). Each
 * of these two checks the bean's purpose and then returns the same instance on later calls.
 * DICT_ID, the primary key, drives acceptPK and the PK ordering helpers and is always a required
 * column. setupSelect_BDictValidAsOne registers a join to the related valid record through the
 * condition query.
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
 * The condition-bean of B_DICT.
 */
public class BDictCB extends AbstractConditionBean {

    /**
     * Null until the first call that reaches doGetConditionQuery; after that every query path
     * returns this same instance.
     */
    protected BDictCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_DICT";
    }

    /**
     * A null id fails the assertion before any condition is added. Otherwise an equal condition
     * goes on DICT_ID and the bean is returned for chaining.
     */
    public BDictCB acceptPK(Long dictId) {
        assertObjectNotNull("dictId", dictId);
        query().setDictId_Equal(dictId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_DictId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_DictId_Desc();
        return this;
    }

    /**
     * Checks that the bean's purpose allows query conditions, then returns the shared condition
     * query. xdfgetConditionQuery and localCQ return the same object without that check.
     */
    public BDictCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BDictCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected BDictCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            // Created with no child query, the clause's base alias and nest level 0, so this is
            // the root query of the bean.
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BDictCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BDictCQ cq = new BDictCQ(childQuery, sqlClause, aliasName, nestLevel);
        // Links the new query back to this bean so the conditions it builds land in this bean's
        // clause.
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    public void setupSelect_BDictValidAsOne() {
        assertSetupSelectPurpose("BDictValidAsOne");
        // The join is registered through query(), so the query purpose check also runs here, after
        // the setup-select check.
        doSetupSelect(() -> query().queryBDictValidAsOne());
    }

    protected HpSpecification _specification;

    public HpSpecification specify() {
        assertSpecifyPurpose();
        // Built once. Its query supplier reads through xdfgetConditionQuery, so specifying columns
        // does not trigger the query purpose check.
        if (_specification == null) { _specification = new HpSpecification(this
            , xcreateSpQyCall(() -> true, () -> xdfgetConditionQuery())
            , _purpose, getDBMetaProvider(), xcSDRFnFc()); }
        return _specification;
    }

    public HpColumnSpHandler localSp() {
        return specify();
    }

    public boolean hasSpecifiedLocalColumn() {
        // Stays false until specify() has been called at least once, because the field is null
        // before that.
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BDictCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BDictCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            // DICT_ID is added whenever required columns are applied, so rows keep their key even
            // when only other columns are specified.
            doColumn("DICT_ID"); // PK
        }
        @Override
        protected String getTableDbName() { return "B_DICT"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        BDictCB cb = new BDictCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    public void orScopeQuery(OrQuery<BDictCB> orCBLambda) {
        xorSQ((BDictCB) this, orCBLambda);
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

    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        // A non-null mainCB must be a BDictCB, or the cast throws ClassCastException. With null,
        // the synchronized specification reads from a fresh bean's query instead.
        final BDictCB cb;
        if (mainCB != null) {
            cb = (BDictCB)mainCB;
        } else {
            cb = new BDictCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
