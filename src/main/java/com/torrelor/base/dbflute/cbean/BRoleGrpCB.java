/*
 * Builds select conditions for the B_ROLE_GRP table. Where and order-by terms go into one
 * BRoleGrpCQ, column choice goes through an HpSpecification, and joins to VDict and
 * BClassDtlByRoleControlClass are registered by the setupSelect methods. The query and the
 * specification are each created on first use and then reused, so conditions added in separate
 * calls build up in the same SQL clause. When some columns were already specified, each
 * setupSelect adds the local foreign key first so the join key is still selected.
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
 * The condition-bean of B_ROLE_GRP.
 */
public class BRoleGrpCB extends AbstractConditionBean {

    protected BRoleGrpCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_ROLE_GRP";
    }

    /**
     * Rejects a null id through the assertion before the query is touched, then adds an equal
     * condition on ROLE_GRP_ID; returning this lets calls be chained.
     */
    public BRoleGrpCB acceptPK(Long roleGrpId) {
        assertObjectNotNull("roleGrpId", roleGrpId);
        query().setRoleGrpId_Equal(roleGrpId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_RoleGrpId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_RoleGrpId_Desc();
        return this;
    }

    /**
     * Unlike xdfgetConditionQuery and localCQ, this entry runs the purpose assertion first, so a
     * bean whose purpose forbids conditions fails here instead of handing out the shared query.
     */
    public BRoleGrpCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BRoleGrpCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Creates the root query once, with no child query, the clause's base alias and nest level 0,
     * and returns that same instance afterwards; relation queries and the specification all reach
     * it from here.
     */
    protected BRoleGrpCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BRoleGrpCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BRoleGrpCQ cq = new BRoleGrpCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * The culture id is captured by the lambda and reaches queryVDict only when doSetupSelect runs
     * it. DICT_ID is added only when columns were already specified, because an unspecified select
     * keeps every column anyway.
     */
    public void setupSelect_VDict(final Long cultureId) {
        assertSetupSelectPurpose("VDict");
        if (hasSpecifiedLocalColumn()) {
            specify().columnDictId();
        }
        doSetupSelect(() -> query().queryVDict(cultureId));
    }

    protected BClassDtlNss _nssBClassDtlByRoleControlClass;
    public BClassDtlNss xdfgetNssBClassDtlByRoleControlClass() {
        if (_nssBClassDtlByRoleControlClass == null) { _nssBClassDtlByRoleControlClass = new BClassDtlNss(null); }
        return _nssBClassDtlByRoleControlClass;
    }
    public BClassDtlNss setupSelect_BClassDtlByRoleControlClass() {
        assertSetupSelectPurpose("BClassDtlByRoleControlClass");
        if (hasSpecifiedLocalColumn()) {
            specify().columnRoleControlClass();
        }
        doSetupSelect(() -> query().queryBClassDtlByRoleControlClass());
        // Replaces the placeholder from xdfgetNssBClassDtlByRoleControlClass, which has a null
        // query, with one bound to the relation query; once bound, later calls return the same
        // instance.
        if (_nssBClassDtlByRoleControlClass == null || !_nssBClassDtlByRoleControlClass.hasConditionQuery())
        { _nssBClassDtlByRoleControlClass = new BClassDtlNss(query().queryBClassDtlByRoleControlClass()); }
        return _nssBClassDtlByRoleControlClass;
    }

    protected HpSpecification _specification;

    /**
     * Built once; its query call always reports that a query exists and fetches it through
     * xdfgetConditionQuery, which skips the query-purpose assertion.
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
     * Reads the field instead of calling specify(), so asking neither creates a specification nor
     * runs the specify-purpose assertion; it stays false until a column is chosen.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BRoleGrpCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BRoleGrpCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnRoleControlClass() { return doColumn("ROLE_CONTROL_CLASS"); }
        public SpecifiedColumn columnDictId() { return doColumn("DICT_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        /**
         * ROLE_GRP_ID is always added. Each foreign key is added only when its relation has a
         * condition query or this query is a referrer of that table, since the join needs the key.
         */
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("ROLE_GRP_ID"); // PK
            if (qyCall().qy().hasConditionQueryVDict()
                    || qyCall().qy().xgetReferrerQuery() instanceof VDictCQ) {
                doColumn("DICT_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBClassDtlByRoleControlClass()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("ROLE_CONTROL_CLASS"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_ROLE_GRP"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        BRoleGrpCB cb = new BRoleGrpCB();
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
     * A non-null main bean is cast to this class, so a bean for another table throws
     * ClassCastException; null yields a new empty bean. The sync call then always reports a query
     * and reads that bean's query().
     */
    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final BRoleGrpCB cb;
        if (mainCB != null) {
            cb = (BRoleGrpCB)mainCB;
        } else {
            cb = new BRoleGrpCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
