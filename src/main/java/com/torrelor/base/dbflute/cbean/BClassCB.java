/*
 * Builds queries on B_CLASS through a lazily created BClassCQ for conditions and ordering, and a
 * lazily created HpSpecification for column choice; both are held on this bean. Its one relation,
 * BClassDtlBySystemType, joins through SYSTEM_TYPE. Its setupSelect adds that column when columns
 * were already specified and returns a cached nested-select helper. doSpecifyRequiredColumn keeps
 * CLASS_ID in every column set, and keeps SYSTEM_TYPE whenever the relation is in use.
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
 * The condition-bean of B_CLASS.
 */
public class BClassCB extends AbstractConditionBean {

    protected BClassCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_CLASS";
    }

    /**
     * Rejects a null id through assertObjectNotNull, then adds an equal condition on CLASS_ID and
     * returns this bean for chaining.
     */
    public BClassCB acceptPK(Long classId) {
        assertObjectNotNull("classId", classId);
        query().setClassId_Equal(classId);
        return this;
    }

    /**
     * Both primary-key orderings sort on CLASS_ID, the single key column.
     */
    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_ClassId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_ClassId_Desc();
        return this;
    }

    /**
     * Checks the query purpose first; xdfgetConditionQuery returns the same object without that
     * check.
     */
    public BClassCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BClassCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Created once at nest level 0 with the base-point alias of the SQL clause, then reused for
     * the bean's lifetime.
     */
    protected BClassCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BClassCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BClassCQ cq = new BClassCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    protected BClassDtlNss _nssBClassDtlBySystemType;
    /**
     * Hands out the cached helper, creating one without a condition query if none exists yet.
     */
    public BClassDtlNss xdfgetNssBClassDtlBySystemType() {
        if (_nssBClassDtlBySystemType == null) { _nssBClassDtlBySystemType = new BClassDtlNss(null); }
        return _nssBClassDtlBySystemType;
    }
    /**
     * Adds SYSTEM_TYPE when columns were specified, so the join keeps its key, then registers the
     * join. The helper is replaced unless it already has a condition query.
     */
    public BClassDtlNss setupSelect_BClassDtlBySystemType() {
        assertSetupSelectPurpose("BClassDtlBySystemType");
        if (hasSpecifiedLocalColumn()) {
            specify().columnSystemType();
        }
        doSetupSelect(() -> query().queryBClassDtlBySystemType());
        if (_nssBClassDtlBySystemType == null || !_nssBClassDtlBySystemType.hasConditionQuery())
        { _nssBClassDtlBySystemType = new BClassDtlNss(query().queryBClassDtlBySystemType()); }
        return _nssBClassDtlBySystemType;
    }

    protected HpSpecification _specification;

    /**
     * Created on first call; it reaches the condition query through xdfgetConditionQuery, skipping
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

    public static class HpSpecification extends HpAbstractSpecification<BClassCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BClassCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnSystemType() { return doColumn("SYSTEM_TYPE"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        /**
         * CLASS_ID is always kept. SYSTEM_TYPE is added when a BClassDtlBySystemType condition
         * query exists or when this query is a BClassDtlCQ's referrer.
         */
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("CLASS_ID"); // PK
            if (qyCall().qy().hasConditionQueryBClassDtlBySystemType()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("SYSTEM_TYPE"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_CLASS"; }
    }

    /**
     * Makes a fresh BClassCB and prepares it from this one through xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        BClassCB cb = new BClassCB();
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
     * Uses the given main bean's query, or a new BClassCB's query when mainCB is null; a main bean
     * of another type throws ClassCastException.
     */
    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final BClassCB cb;
        if (mainCB != null) {
            cb = (BClassCB)mainCB;
        } else {
            cb = new BClassCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
