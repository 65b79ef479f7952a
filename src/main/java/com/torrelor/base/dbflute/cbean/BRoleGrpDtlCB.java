/*
 * Builds select conditions for B_ROLE_GRP_DTL, which can join to BRole and BRoleGrp. A single
 * lazily created BRoleGrpDtlCQ holds every condition, and a lazily created HpSpecification chooses
 * columns. Through specifyBRoleGrp, the specification can also reach into the joined role group's
 * columns by nesting a BRoleGrpCB specification. That nested specification reads its query from
 * the parent's query call, so it only sees a query once the BRoleGrp relation has been set up.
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
 * The condition-bean of B_ROLE_GRP_DTL.
 */
public class BRoleGrpDtlCB extends AbstractConditionBean {

    protected BRoleGrpDtlCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_ROLE_GRP_DTL";
    }

    /**
     * A null id fails the assertion; otherwise ROLE_GRP_DTL_ID is matched for equality and the
     * bean is returned for chaining.
     */
    public BRoleGrpDtlCB acceptPK(Long roleGrpDtlId) {
        assertObjectNotNull("roleGrpDtlId", roleGrpDtlId);
        query().setRoleGrpDtlId_Equal(roleGrpDtlId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_RoleGrpDtlId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_RoleGrpDtlId_Desc();
        return this;
    }

    public BRoleGrpDtlCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BRoleGrpDtlCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * The first call creates the query at nest level 0 on the base alias, and later calls return
     * that instance, so every condition lands in one clause.
     */
    protected BRoleGrpDtlCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BRoleGrpDtlCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BRoleGrpDtlCQ cq = new BRoleGrpDtlCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * ROLE_ID is added only after something was specified, so a narrowed select still carries the
     * key the BRole join uses.
     */
    public void setupSelect_BRole() {
        assertSetupSelectPurpose("BRole");
        if (hasSpecifiedLocalColumn()) {
            specify().columnRoleId();
        }
        doSetupSelect(() -> query().queryBRole());
    }

    protected BRoleGrpNss _nssBRoleGrp;
    /**
     * Before setupSelect_BRoleGrp runs, this hands out a placeholder built with a null query
     * rather than returning null.
     */
    public BRoleGrpNss xdfgetNssBRoleGrp() {
        if (_nssBRoleGrp == null) { _nssBRoleGrp = new BRoleGrpNss(null); }
        return _nssBRoleGrp;
    }
    public BRoleGrpNss setupSelect_BRoleGrp() {
        assertSetupSelectPurpose("BRoleGrp");
        if (hasSpecifiedLocalColumn()) {
            specify().columnRoleGrpId();
        }
        doSetupSelect(() -> query().queryBRoleGrp());
        // A new BRoleGrpNss is built only when none exists or the current one has no condition
        // query; otherwise the earlier instance is returned.
        if (_nssBRoleGrp == null || !_nssBRoleGrp.hasConditionQuery())
        { _nssBRoleGrp = new BRoleGrpNss(query().queryBRoleGrp()); }
        return _nssBRoleGrp;
    }

    protected HpSpecification _specification;

    /**
     * Created once per bean. Its query call has no guard and resolves lazily through
     * xdfgetConditionQuery, so no query-purpose assertion is applied.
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
     * Checks the field directly, so no specification is created just to answer.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BRoleGrpDtlCQ> {
        protected BRoleGrpCB.HpSpecification _bRoleGrp;
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BRoleGrpDtlCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnRoleId() { return doColumn("ROLE_ID"); }
        public SpecifiedColumn columnApplyOrder() { return doColumn("APPLY_ORDER"); }
        public SpecifiedColumn columnRoleGrpId() { return doColumn("ROLE_GRP_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("ROLE_GRP_DTL_ID"); // PK
            if (qyCall().qy().hasConditionQueryBRole()
                    || qyCall().qy().xgetReferrerQuery() instanceof BRoleCQ) {
                doColumn("ROLE_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBRoleGrp()
                    || qyCall().qy().xgetReferrerQuery() instanceof BRoleGrpCQ) {
                doColumn("ROLE_GRP_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_ROLE_GRP_DTL"; }
        /**
         * Fails through assertRelation when relations are not allowed for this purpose; otherwise
         * builds the nested specification once and reuses it.
         */
        public BRoleGrpCB.HpSpecification specifyBRoleGrp() {
            assertRelation("BRoleGrp");
            if (_bRoleGrp == null) {
                // The nested query call reports a query only when the parent call has one and that
                // query already set up BRoleGrp, and then fetches it with queryBRoleGrp.
                _bRoleGrp = new BRoleGrpCB.HpSpecification(_baseCB
                    , xcreateSpQyCall(() -> _qyCall.has() && _qyCall.qy().hasConditionQueryBRoleGrp()
                                    , () -> _qyCall.qy().queryBRoleGrp())
                    , _purpose, _dbmetaProvider, xgetSDRFnFc());
                // When this specification has a sync query call, the nested one receives the same
                // call narrowed to the BRoleGrp relation, with the same two-step presence check.
                if (xhasSyncQyCall()) { // inherits it
                    _bRoleGrp.xsetSyncQyCall(xcreateSpQyCall(
                        () -> xsyncQyCall().has() && xsyncQyCall().qy().hasConditionQueryBRoleGrp()
                      , () -> xsyncQyCall().qy().queryBRoleGrp()));
                }
            }
            return _bRoleGrp;
        }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        BRoleGrpDtlCB cb = new BRoleGrpDtlCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Goes through query(), so the purpose assertion applies and the root query is created if it
     * did not exist yet.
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
        final BRoleGrpDtlCB cb;
        if (mainCB != null) {
            cb = (BRoleGrpDtlCB)mainCB;
        } else {
            cb = new BRoleGrpDtlCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
