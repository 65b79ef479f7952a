/*
 * Builds select conditions for B_COL_EXT_BASE rows, whose only relation is BItem through ITEM_ID.
 * A lazily created condition query gathers the where and order-by settings, and a lazily created
 * specification chooses the selected columns; both are reused for every later call.
 * setupSelect_BItem joins the relation and returns a nested setup object over the joined query, so
 * further joins can be chained from BItem.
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
 * The condition-bean of B_COL_EXT_BASE.
 */
public class BColExtBaseCB extends AbstractConditionBean {

    /**
     * Null until doGetConditionQuery creates it on first access.
     */
    protected BColExtBaseCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_COL_EXT_BASE";
    }

    /**
     * Adds COL_EXT_BASE_ID equal to the id and returns this bean; for example, acceptPK(9L)
     * filters to COL_EXT_BASE_ID = 9. A null id fails the assertion first.
     */
    public BColExtBaseCB acceptPK(Long colExtBaseId) {
        assertObjectNotNull("colExtBaseId", colExtBaseId);
        query().setColExtBaseId_Equal(colExtBaseId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_ColExtBaseId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_ColExtBaseId_Desc();
        return this;
    }

    /**
     * Checks the purpose before returning the query, which xdfgetConditionQuery and localCQ do
     * not.
     */
    public BColExtBaseCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BColExtBaseCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Creates the root query once, with no child query, the base-point alias and nest level 0.
     */
    protected BColExtBaseCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BColExtBaseCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BColExtBaseCQ cq = new BColExtBaseCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Placeholder over a null query from xdfgetNssBItem until setupSelect_BItem replaces it with
     * one over the joined query.
     */
    protected BItemNss _nssBItem;
    public BItemNss xdfgetNssBItem() {
        if (_nssBItem == null) { _nssBItem = new BItemNss(null); }
        return _nssBItem;
    }
    public BItemNss setupSelect_BItem() {
        assertSetupSelectPurpose("BItem");
        // Keeps ITEM_ID selected when the caller has already narrowed the columns. With no
        // specification, none is created.
        if (hasSpecifiedLocalColumn()) {
            specify().columnItemId();
        }
        doSetupSelect(() -> query().queryBItem());
        // Replaced only when missing or still without a condition query, so repeated setup returns
        // the same object.
        if (_nssBItem == null || !_nssBItem.hasConditionQuery())
        { _nssBItem = new BItemNss(query().queryBItem()); }
        return _nssBItem;
    }

    protected HpSpecification _specification;

    /**
     * Built on first call. Its query call always reports a query and returns this bean's condition
     * query.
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

    public static class HpSpecification extends HpAbstractSpecification<BColExtBaseCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BColExtBaseCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnItemId() { return doColumn("ITEM_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("COL_EXT_BASE_ID"); // PK
            if (qyCall().qy().hasConditionQueryBItem()
                    || qyCall().qy().xgetReferrerQuery() instanceof BItemCQ) {
                doColumn("ITEM_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_COL_EXT_BASE"; }
    }

    /**
     * Returns a new bean of this type, linked to this one by xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        BColExtBaseCB cb = new BColExtBaseCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * Each log setting returns null, so this bean gives no date, timestamp, time or time-zone
     * setting of its own.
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
        final BColExtBaseCB cb;
        if (mainCB != null) {
            cb = (BColExtBaseCB)mainCB;
        } else {
            cb = new BColExtBaseCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
