/*
 * Builds select conditions for B_SYSTEM, with one join to BTimeZone through TIME_ZONE_ID. One
 * lazily created BSystemCQ collects conditions, and a lazily created HpSpecification picks
 * columns, including the audit columns. Through specifyBTimeZone, that specification can also pick
 * columns of the joined time zone. The nested selection reads from the parent query only after
 * BTimeZone has been set up on it.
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
 * The condition-bean of B_SYSTEM.
 */
public class BSystemCB extends AbstractConditionBean {

    protected BSystemCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_SYSTEM";
    }

    /**
     * A null id fails the assertion; a valid id becomes an equal condition on SYSTEM_ID, and the
     * bean is returned.
     */
    public BSystemCB acceptPK(Long systemId) {
        assertObjectNotNull("systemId", systemId);
        query().setSystemId_Equal(systemId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_SystemId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_SystemId_Desc();
        return this;
    }

    public BSystemCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BSystemCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Creates the root query once at nest level 0 on the base alias, then reuses it.
     */
    protected BSystemCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BSystemCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BSystemCQ cq = new BSystemCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * TIME_ZONE_ID is specified first only when columns were already narrowed, so the join key
     * stays in the select list.
     */
    public void setupSelect_BTimeZone() {
        assertSetupSelectPurpose("BTimeZone");
        if (hasSpecifiedLocalColumn()) {
            specify().columnTimeZoneId();
        }
        doSetupSelect(() -> query().queryBTimeZone());
    }

    protected HpSpecification _specification;

    /**
     * Created once; its query call always reports a query and reads it through
     * xdfgetConditionQuery, bypassing the query-purpose assertion.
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

    public static class HpSpecification extends HpAbstractSpecification<BSystemCQ> {
        /**
         * Holds the nested time zone specification built by specifyBTimeZone; it stays null until
         * that method is first called.
         */
        protected BTimeZoneCB.HpSpecification _bTimeZone;
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BSystemCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnSystemId() { return doColumn("SYSTEM_ID"); }
        public SpecifiedColumn columnSystemNm() { return doColumn("SYSTEM_NM"); }
        public SpecifiedColumn columnDelFlg() { return doColumn("DEL_FLG"); }
        public SpecifiedColumn columnVersionNo() { return doColumn("VERSION_NO"); }
        public SpecifiedColumn columnControlNo() { return doColumn("CONTROL_NO"); }
        public SpecifiedColumn columnAddDt() { return doColumn("ADD_DT"); }
        public SpecifiedColumn columnAddUser() { return doColumn("ADD_USER"); }
        public SpecifiedColumn columnAddProcess() { return doColumn("ADD_PROCESS"); }
        public SpecifiedColumn columnUpdDt() { return doColumn("UPD_DT"); }
        public SpecifiedColumn columnUpdUser() { return doColumn("UPD_USER"); }
        public SpecifiedColumn columnUpdProcess() { return doColumn("UPD_PROCESS"); }
        public SpecifiedColumn columnTimeZoneId() { return doColumn("TIME_ZONE_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("SYSTEM_ID"); // PK
            if (qyCall().qy().hasConditionQueryBTimeZone()
                    || qyCall().qy().xgetReferrerQuery() instanceof BTimeZoneCQ) {
                doColumn("TIME_ZONE_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_SYSTEM"; }
        /**
         * assertRelation runs first; the nested specification is built once and shares this one's
         * base bean, purpose, metadata provider and function factory.
         */
        public BTimeZoneCB.HpSpecification specifyBTimeZone() {
            assertRelation("BTimeZone");
            if (_bTimeZone == null) {
                // The nested call reports a query only when the parent has one that already set up
                // BTimeZone, and then resolves it with queryBTimeZone().
                _bTimeZone = new BTimeZoneCB.HpSpecification(_baseCB
                    , xcreateSpQyCall(() -> _qyCall.has() && _qyCall.qy().hasConditionQueryBTimeZone()
                                    , () -> _qyCall.qy().queryBTimeZone())
                    , _purpose, _dbmetaProvider, xgetSDRFnFc());
                // A sync query call on this specification is passed down, narrowed to BTimeZone
                // under the same two-step check.
                if (xhasSyncQyCall()) { // inherits it
                    _bTimeZone.xsetSyncQyCall(xcreateSpQyCall(
                        () -> xsyncQyCall().has() && xsyncQyCall().qy().hasConditionQueryBTimeZone()
                      , () -> xsyncQyCall().qy().queryBTimeZone()));
                }
            }
            return _bTimeZone;
        }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        BSystemCB cb = new BSystemCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Uses query(), so the purpose assertion runs and the root query is created when absent.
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
        final BSystemCB cb;
        if (mainCB != null) {
            cb = (BSystemCB)mainCB;
        } else {
            cb = new BSystemCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
