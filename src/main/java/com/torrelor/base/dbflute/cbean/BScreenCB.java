/*
 * Builds select conditions for B_SCREEN, with joins to VDict and BDict that both hang off DICT_ID.
 * All where and order-by terms go into one lazily created BScreenCQ, and column selection goes
 * through a lazily created HpSpecification that reads that same query. Each setupSelect adds
 * DICT_ID when columns were already narrowed, so the join can still resolve.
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
 * The condition-bean of B_SCREEN.
 */
public class BScreenCB extends AbstractConditionBean {

    protected BScreenCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_SCREEN";
    }

    /**
     * The assertion rejects a null id; a valid one becomes an equal condition on SCREEN_ID.
     */
    public BScreenCB acceptPK(Long screenId) {
        assertObjectNotNull("screenId", screenId);
        query().setScreenId_Equal(screenId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_ScreenId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_ScreenId_Desc();
        return this;
    }

    public BScreenCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BScreenCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Lazily creates the single root query at nest level 0 and returns that same instance
     * afterwards.
     */
    protected BScreenCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BScreenCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BScreenCQ cq = new BScreenCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * cultureId is passed to queryVDict inside the lambda and is not checked here. DICT_ID is
     * forced into the select only when columns were specified before this call.
     */
    public void setupSelect_VDict(final Long cultureId) {
        assertSetupSelectPurpose("VDict");
        if (hasSpecifiedLocalColumn()) {
            specify().columnDictId();
        }
        doSetupSelect(() -> query().queryVDict(cultureId));
    }

    protected BDictNss _nssBDict;
    public BDictNss xdfgetNssBDict() {
        if (_nssBDict == null) { _nssBDict = new BDictNss(null); }
        return _nssBDict;
    }
    /**
     * Uses the same DICT_ID column as setupSelect_VDict, so calling both specifies that column
     * twice; the returned BDictNss lets callers continue into BDict's own relations.
     */
    public BDictNss setupSelect_BDict() {
        assertSetupSelectPurpose("BDict");
        if (hasSpecifiedLocalColumn()) {
            specify().columnDictId();
        }
        doSetupSelect(() -> query().queryBDict());
        // A placeholder with a null query, or a missing instance, is swapped for one bound to
        // queryBDict(); an already bound one is kept.
        if (_nssBDict == null || !_nssBDict.hasConditionQuery())
        { _nssBDict = new BDictNss(query().queryBDict()); }
        return _nssBDict;
    }

    protected HpSpecification _specification;

    /**
     * Created on first use with a query call that always reports a query and reads it through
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

    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BScreenCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BScreenCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnScreenId() { return doColumn("SCREEN_ID"); }
        public SpecifiedColumn columnDictId() { return doColumn("DICT_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("SCREEN_ID"); // PK
            if (qyCall().qy().hasConditionQueryVDict()
                    || qyCall().qy().xgetReferrerQuery() instanceof VDictCQ) {
                doColumn("DICT_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBDict()
                    || qyCall().qy().xgetReferrerQuery() instanceof BDictCQ) {
                doColumn("DICT_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_SCREEN"; }
    }

    /**
     * Builds a new BScreenCB and passes this bean to xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        BScreenCB cb = new BScreenCB();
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
     * The date, timestamp and time patterns and the time zone provider are all null, so this bean
     * sets none of them itself.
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
        final BScreenCB cb;
        if (mainCB != null) {
            cb = (BScreenCB)mainCB;
        } else {
            cb = new BScreenCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
