/*
 * Builds conditions for queries on the B_MENU_GRP table using the DBFlute condition-bean base
 * class. A single BMenuGrpCQ is created lazily and shared by query(), localCQ(),
 * xdfgetConditionQuery() and the specification, so every condition, order-by and relation join
 * goes into the same query object and SQL clause. setupSelect_VDict and setupSelect_BMenuGrpSelf
 * join related rows. When columns were already specified, each of them adds its foreign-key column
 * so the join key stays selected. HpSpecification names the columns that can be selected and keeps
 * the required key columns in any specified list.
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
 * The condition-bean of B_MENU_GRP.
 */
public class BMenuGrpCB extends AbstractConditionBean {

    /**
     * Holds the root query. It stays null until doGetConditionQuery first runs and is then reused
     * for the life of this bean.
     */
    protected BMenuGrpCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_MENU_GRP";
    }

    /**
     * Adds an equality condition on MENU_GRP_ID. A null id fails the assertion before any
     * condition is registered.
     */
    public BMenuGrpCB acceptPK(Long menuGrpId) {
        assertObjectNotNull("menuGrpId", menuGrpId);
        query().setMenuGrpId_Equal(menuGrpId);
        return this;
    }

    /**
     * Orders by the primary-key column MENU_GRP_ID. It returns this bean so calls can be chained.
     */
    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_MenuGrpId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_MenuGrpId_Desc();
        return this;
    }

    /**
     * Unlike xdfgetConditionQuery and localCQ, this first asserts that the bean's purpose allows
     * queries, then returns the shared query.
     */
    public BMenuGrpCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BMenuGrpCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected BMenuGrpCQ doGetConditionQuery() {
        // The first call builds the root query at nest level 0, with no child query and the SQL
        // clause's base-point alias. Later calls return that same instance.
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BMenuGrpCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        // xsetBaseCB links the new query back to this bean, so the query and the bean refer to
        // each other.
        BMenuGrpCQ cq = new BMenuGrpCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Joins the VDict relation and passes cultureId unchanged to queryVDict. If columns were
     * specified before this call, DICT_ID is added to that list so the join column is among the
     * selected ones.
     */
    public void setupSelect_VDict(final Long cultureId) {
        assertSetupSelectPurpose("VDict");
        if (hasSpecifiedLocalColumn()) {
            specify().columnDictId();
        }
        doSetupSelect(() -> query().queryVDict(cultureId));
    }

    /**
     * Holder for nested setups on the self-referencing parent relation. xdfgetNssBMenuGrpSelf
     * returns one built with a null query when setupSelect_BMenuGrpSelf has not run yet.
     */
    protected BMenuGrpNss _nssBMenuGrpSelf;
    public BMenuGrpNss xdfgetNssBMenuGrpSelf() {
        if (_nssBMenuGrpSelf == null) { _nssBMenuGrpSelf = new BMenuGrpNss(null); }
        return _nssBMenuGrpSelf;
    }
    /**
     * Joins the parent row from the same table through PARENT_MENU_GRP_ID and returns the holder
     * used for further nested joins.
     */
    public BMenuGrpNss setupSelect_BMenuGrpSelf() {
        assertSetupSelectPurpose("BMenuGrpSelf");
        if (hasSpecifiedLocalColumn()) {
            specify().columnParentMenuGrpId();
        }
        doSetupSelect(() -> query().queryBMenuGrpSelf());
        // The holder is rebuilt only when it is missing or was built without a query, for example
        // by xdfgetNssBMenuGrpSelf. Repeated calls therefore return the same holder.
        if (_nssBMenuGrpSelf == null || !_nssBMenuGrpSelf.hasConditionQuery())
        { _nssBMenuGrpSelf = new BMenuGrpNss(query().queryBMenuGrpSelf()); }
        return _nssBMenuGrpSelf;
    }

    protected HpSpecification _specification;

    /**
     * Builds the specification once. Its query call has a first supplier that always returns true
     * and a second that yields xdfgetConditionQuery(), which bypasses the purpose check made by
     * query().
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
     * Returns false until specify() has created the specification and at least one column has been
     * specified in it.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BMenuGrpCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BMenuGrpCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnParentMenuGrpId() { return doColumn("PARENT_MENU_GRP_ID"); }
        public SpecifiedColumn columnDictId() { return doColumn("DICT_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("MENU_GRP_ID"); // PK
            if (qyCall().qy().hasConditionQueryVDict()
                    || qyCall().qy().xgetReferrerQuery() instanceof VDictCQ) {
                doColumn("DICT_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBMenuGrpSelf()
                    || qyCall().qy().xgetReferrerQuery() instanceof BMenuGrpCQ) {
                doColumn("PARENT_MENU_GRP_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_MENU_GRP"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        // Returns a new bean of the same table, prepared from this one by xsetupForDreamCruise.
        BMenuGrpCB cb = new BMenuGrpCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Goes through query(), so the purpose check applies here too.
     */
    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * The date, timestamp and time patterns and the time-zone provider all return null. No log
     * formatting of bound values is set for this table here.
     */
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
        final BMenuGrpCB cb;
        if (mainCB != null) {
            cb = (BMenuGrpCB)mainCB;
        } else {
            cb = new BMenuGrpCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
