/*
 * Builds select conditions for the V_DICT table, which has no primary key. There is therefore no
 * acceptPK, and both PK order-by methods throw UnsupportedOperationException naming the table.
 * Apart from that, it keeps one lazily created condition query and one lazily created column
 * specification, shared across calls. It also offers orScopeQuery for grouping conditions, and its
 * specification names DICT_ID as the required column.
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
 * The condition-bean of V_DICT.
 */
public class VDictCB extends AbstractConditionBean {

    /**
     * Created on first use by doGetConditionQuery and reused afterwards.
     */
    protected VDictCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "V_DICT";
    }

    /**
     * Throws on every call, as does the descending variant below. Callers must order by a named
     * column instead.
     */
    public ConditionBean addOrderBy_PK_Asc() {
        throw new UnsupportedOperationException("The table has no primary-keys: " + asTableDbName());
    }

    public ConditionBean addOrderBy_PK_Desc() {
        throw new UnsupportedOperationException("The table has no primary-keys: " + asTableDbName());
    }

    /**
     * Asserts the query purpose before returning the shared query. xdfgetConditionQuery and
     * localCQ skip that check.
     */
    public VDictCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public VDictCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * First call creates the root query at nest level 0 with no referrer and the base-point alias.
     * Later calls reuse it.
     */
    protected VDictCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    /**
     * Links the query to this bean through xsetBaseCB before returning it.
     */
    protected VDictCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        VDictCQ cq = new VDictCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    protected HpSpecification _specification;

    /**
     * Built only once, with a callback that always answers true and supplies this bean's query.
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
     * False before specify() is ever called. Checking does not create the specification.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<VDictCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<VDictCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        /**
         * Registers DICT_NM by its database name and returns the specified column.
         */
        public SpecifiedColumn columnDictNm() { return doColumn("DICT_NM"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("DICT_ID"); // the view's key, which the relation row is found by
        }
        @Override
        protected String getTableDbName() { return "V_DICT"; }
    }

    /**
     * Creates a new bean of this type and prepares it from this one by xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        VDictCB cb = new VDictCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    /**
     * Hands this bean and the lambda to the base class's xorSQ. The cast keeps the bean's own
     * type, matching OrQuery's type parameter.
     */
    public void orScopeQuery(OrQuery<VDictCB> orCBLambda) {
        xorSQ((VDictCB) this, orCBLambda);
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * This and the next three log settings return null, so this bean configures none of its own.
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
     * Makes the specification read mainCB's query, or a new empty bean's query when mainCB is
     * null. The cast fails for a bean of another type.
     */
    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final VDictCB cb;
        if (mainCB != null) {
            cb = (VDictCB)mainCB;
        } else {
            cb = new VDictCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
