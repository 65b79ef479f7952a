/*
 * Builds select conditions for B_SCREEN_ROLE, whose single join goes to BScreen through SCREEN_ID.
 * Conditions go into one lazily created BScreenRoleCQ. Column selection uses a lazily created
 * HpSpecification; once it narrows the column list, setupSelect_BScreen puts SCREEN_ID back so the
 * join key is kept.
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
 * The condition-bean of B_SCREEN_ROLE.
 */
public class BScreenRoleCB extends AbstractConditionBean {

    protected BScreenRoleCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_SCREEN_ROLE";
    }

    /**
     * Null is rejected by the assertion; otherwise the query gets an equal condition on
     * SCREEN_ROLE_ID.
     */
    public BScreenRoleCB acceptPK(Long screenRoleId) {
        assertObjectNotNull("screenRoleId", screenRoleId);
        query().setScreenRoleId_Equal(screenRoleId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_ScreenRoleId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_ScreenRoleId_Desc();
        return this;
    }

    /**
     * Asserts the bean's purpose before handing out the shared query, which xdfgetConditionQuery
     * and localCQ do not.
     */
    public BScreenRoleCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BScreenRoleCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * The first call creates the root query with no child query at nest level 0; later calls
     * return it, so conditions accumulate.
     */
    protected BScreenRoleCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BScreenRoleCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BScreenRoleCQ cq = new BScreenRoleCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * With no columns specified, the select already holds every column and only the relation is
     * registered; with some specified, SCREEN_ID is added first.
     */
    public void setupSelect_BScreen() {
        assertSetupSelectPurpose("BScreen");
        if (hasSpecifiedLocalColumn()) {
            specify().columnScreenId();
        }
        doSetupSelect(() -> query().queryBScreen());
    }

    protected HpSpecification _specification;

    /**
     * Built once and reused; its query call always reports a query and fetches it lazily through
     * xdfgetConditionQuery.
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
     * Reads the field, so it returns false without creating a specification when specify() was
     * never called.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BScreenRoleCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BScreenRoleCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnVisible() { return doColumn("VISIBLE"); }
        public SpecifiedColumn columnScreenId() { return doColumn("SCREEN_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("SCREEN_ROLE_ID"); // PK
            if (qyCall().qy().hasConditionQueryBScreen()
                    || qyCall().qy().xgetReferrerQuery() instanceof BScreenCQ) {
                doColumn("SCREEN_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_SCREEN_ROLE"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        BScreenRoleCB cb = new BScreenRoleCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Calls through query(), so it may create the root query and is subject to the purpose
     * assertion.
     */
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

    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final BScreenRoleCB cb;
        if (mainCB != null) {
            cb = (BScreenRoleCB)mainCB;
        } else {
            cb = new BScreenRoleCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
