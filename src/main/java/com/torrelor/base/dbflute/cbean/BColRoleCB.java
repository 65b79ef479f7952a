/*
 * Builds conditions, orderings, column selection and the BCol join for reads of the B_COL_ROLE
 * table. The condition query is made lazily once and shared by query(), localCQ(), the
 * specification and the relation setup, so every condition goes into the same SQL clause. The
 * specification always keeps COL_ROLE_ID and adds COL_ID when the BCol join or a BCol referrer
 * query needs it. setupSelect_BCol returns nothing, so there is no helper for chaining further
 * relation selects.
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
 * The condition-bean of B_COL_ROLE.
 */
public class BColRoleCB extends AbstractConditionBean {

    /**
     * Null until doGetConditionQuery first runs. Afterwards it is the one query behind all
     * accessors.
     */
    protected BColRoleCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_COL_ROLE";
    }

    /**
     * A null id fails the assertion before the query is touched. For example, acceptPK(3L) adds
     * COL_ROLE_ID = 3.
     */
    public BColRoleCB acceptPK(Long colRoleId) {
        assertObjectNotNull("colRoleId", colRoleId);
        query().setColRoleId_Equal(colRoleId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_ColRoleId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_ColRoleId_Desc();
        return this;
    }

    /**
     * Only this accessor asserts the query purpose. xdfgetConditionQuery and localCQ return the
     * same query unchecked.
     */
    public BColRoleCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BColRoleCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected BColRoleCQ doGetConditionQuery() {
        // Built with no child query, the clause's base alias and nest level 0.
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BColRoleCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BColRoleCQ cq = new BColRoleCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * After a local column specify, COL_ID is added so the foreign key column is still selected.
     * The join is then set up through query().queryBCol().
     */
    public void setupSelect_BCol() {
        assertSetupSelectPurpose("BCol");
        if (hasSpecifiedLocalColumn()) {
            specify().columnColId();
        }
        doSetupSelect(() -> query().queryBCol());
    }

    protected HpSpecification _specification;

    /**
     * Created lazily. The query call is always active and reaches the query through
     * xdfgetConditionQuery, bypassing the purpose check.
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
     * Reports false until specify() has built a specification that holds a column.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BColRoleCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BColRoleCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnColId() { return doColumn("COL_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        /**
         * COL_ROLE_ID is always selected. COL_ID is added only if the BCol relation query exists
         * or the current query is used as a referrer of a BCol query.
         */
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("COL_ROLE_ID"); // PK
            if (qyCall().qy().hasConditionQueryBCol()
                    || qyCall().qy().xgetReferrerQuery() instanceof BColCQ) {
                doColumn("COL_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_COL_ROLE"; }
    }

    /**
     * Returns a new B_COL_ROLE bean set up for dream cruise from this one.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        BColRoleCB cb = new BColRoleCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Delegates through query(), so it is subject to the purpose check.
     */
    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * Each log setting returns null, so no pattern or time zone is configured at this level.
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
     * A non-null mainCB must be a BColRoleCB. Otherwise a new bean is created, and the sync query
     * call reads its query().
     */
    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final BColRoleCB cb;
        if (mainCB != null) {
            cb = (BColRoleCB)mainCB;
        } else {
            cb = new BColRoleCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
