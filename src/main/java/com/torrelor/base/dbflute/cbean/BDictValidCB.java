/*
 * Builds query conditions for B_DICT_VALID, whose primary key is DICT_ID. One lazily created
 * BDictValidCQ collects conditions, and one lazily created HpSpecification collects selected
 * columns; both are tied to this bean's SQL clause. query() checks the bean's purpose before
 * returning the shared condition query. xdfgetConditionQuery and localCQ return the same object
 * without that check. setupSelect_BDict joins the related dictionary row and returns a nested
 * handler for further joins from there.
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
 * The condition-bean of B_DICT_VALID.
 */
public class BDictValidCB extends AbstractConditionBean {

    /**
     * Null until first reached through doGetConditionQuery, then shared by every query path.
     */
    protected BDictValidCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_DICT_VALID";
    }

    /**
     * The key is named dictId because this table's primary key is DICT_ID. A null value fails the
     * assertion; otherwise DICT_ID = value is added and the bean returned.
     */
    public BDictValidCB acceptPK(Long dictId) {
        assertObjectNotNull("dictId", dictId);
        query().setDictId_Equal(dictId);
        return this;
    }

    /**
     * Orders by DICT_ID ascending and returns this bean for chaining.
     */
    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_DictId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_DictId_Desc();
        return this;
    }

    public BDictValidCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BDictValidCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected BDictValidCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            // The root query is created at nest level 0 with the base alias and no child query.
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BDictValidCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BDictValidCQ cq = new BDictValidCQ(childQuery, sqlClause, aliasName, nestLevel);
        // Ties the query to this bean so its conditions build into this bean's clause.
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Nested handler for the dictionary join; null until created by one of the two methods below.
     */
    protected BDictNss _nssBDict;
    public BDictNss xdfgetNssBDict() {
        // Returns a handler with no condition query when the join was not set up, rather than
        // null.
        if (_nssBDict == null) { _nssBDict = new BDictNss(null); }
        return _nssBDict;
    }
    public BDictNss setupSelect_BDict() {
        assertSetupSelectPurpose("BDict");
        // No column is specified here before the join. DICT_ID is this table's primary key and is
        // always added by doSpecifyRequiredColumn.
        doSetupSelect(() -> query().queryBDict());
        // Rebuilt when absent or built without a query; otherwise the same handler is returned on
        // later calls.
        if (_nssBDict == null || !_nssBDict.hasConditionQuery())
        { _nssBDict = new BDictNss(query().queryBDict()); }
        return _nssBDict;
    }

    protected HpSpecification _specification;

    public HpSpecification specify() {
        assertSpecifyPurpose();
        // Created once; its query supplier reads the condition query without the query purpose
        // check.
        if (_specification == null) { _specification = new HpSpecification(this
            , xcreateSpQyCall(() -> true, () -> xdfgetConditionQuery())
            , _purpose, getDBMetaProvider(), xcSDRFnFc()); }
        return _specification;
    }

    public HpColumnSpHandler localSp() {
        return specify();
    }

    public boolean hasSpecifiedLocalColumn() {
        // False until specify() has been called, because the field is null before then.
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BDictValidCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BDictValidCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            // DICT_ID is the only required column, since this bean defines no other relation keys.
            doColumn("DICT_ID"); // PK
        }
        @Override
        protected String getTableDbName() { return "B_DICT_VALID"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        BDictValidCB cb = new BDictValidCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    /**
     * Delegates to checkNullOrEmptyQuery.
     */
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
        final BDictValidCB cb;
        if (mainCB != null) {
            // A mainCB of another type makes this cast throw ClassCastException; with null, a
            // fresh bean's query is used.
            cb = (BDictValidCB)mainCB;
        } else {
            cb = new BDictValidCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
