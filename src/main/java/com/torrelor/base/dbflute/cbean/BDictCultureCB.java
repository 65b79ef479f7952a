/*
 * Builds query conditions for B_DICT_CULTURE, a table that links to B_CULTURE through CULTURE_ID
 * and to B_DICT through DICT_ID. One lazily created BDictCultureCQ holds the conditions, and one
 * lazily created HpSpecification holds the chosen columns. Each setup-select method registers a
 * join through query(). It also keeps a nested setup-select handler so callers can chain joins
 * further out from the related table. Required columns always include the key DICT_CULTURE_ID,
 * plus each foreign key whose related query is in use, so joins can still match rows when columns
 * are specified.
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
 * The condition-bean of B_DICT_CULTURE.
 */
public class BDictCultureCB extends AbstractConditionBean {

    /**
     * Null until first reached through doGetConditionQuery; every query path then shares this
     * instance.
     */
    protected BDictCultureCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_DICT_CULTURE";
    }

    /**
     * acceptPK(7L), for example, puts DICT_CULTURE_ID = 7 on the root query and returns this bean;
     * a null id is stopped by the assertion.
     */
    public BDictCultureCB acceptPK(Long dictCultureId) {
        assertObjectNotNull("dictCultureId", dictCultureId);
        query().setDictCultureId_Equal(dictCultureId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_DictCultureId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_DictCultureId_Desc();
        return this;
    }

    public BDictCultureCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BDictCultureCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected BDictCultureCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            // Root query: no child query, the base alias and nest level 0.
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BDictCultureCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BDictCultureCQ cq = new BDictCultureCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Holds the nested handler for the culture join. It stays null until xdfgetNssBCulture or
     * setupSelect_BCulture creates it.
     */
    protected BCultureNss _nssBCulture;
    public BCultureNss xdfgetNssBCulture() {
        // Hands back a handler built with no condition query when the join was never set up, so
        // callers get an object rather than null.
        if (_nssBCulture == null) { _nssBCulture = new BCultureNss(null); }
        return _nssBCulture;
    }
    public BCultureNss setupSelect_BCulture() {
        assertSetupSelectPurpose("BCulture");
        // If some local columns were already specified, CULTURE_ID is added too, so the join key
        // is present in the narrowed select list.
        if (hasSpecifiedLocalColumn()) {
            specify().columnCultureId();
        }
        doSetupSelect(() -> query().queryBCulture());
        // The handler is replaced when it is missing or was built without a query, as
        // xdfgetNssBCulture builds it. A handler that already has a query is reused, so repeated
        // calls return the same object.
        if (_nssBCulture == null || !_nssBCulture.hasConditionQuery())
        { _nssBCulture = new BCultureNss(query().queryBCulture()); }
        return _nssBCulture;
    }

    protected BDictNss _nssBDict;
    public BDictNss xdfgetNssBDict() {
        if (_nssBDict == null) { _nssBDict = new BDictNss(null); }
        return _nssBDict;
    }
    public BDictNss setupSelect_BDict() {
        assertSetupSelectPurpose("BDict");
        // Same reasoning as for the culture join: DICT_ID must stay selected when columns are
        // narrowed.
        if (hasSpecifiedLocalColumn()) {
            specify().columnDictId();
        }
        doSetupSelect(() -> query().queryBDict());
        // Reuses an existing handler only if it already wraps the dictionary condition query.
        if (_nssBDict == null || !_nssBDict.hasConditionQuery())
        { _nssBDict = new BDictNss(query().queryBDict()); }
        return _nssBDict;
    }

    protected HpSpecification _specification;

    public HpSpecification specify() {
        assertSpecifyPurpose();
        // Created once, with a query supplier that bypasses the query purpose check.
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

    public static class HpSpecification extends HpAbstractSpecification<BDictCultureCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BDictCultureCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnCultureId() { return doColumn("CULTURE_ID"); }
        public SpecifiedColumn columnDictId() { return doColumn("DICT_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("DICT_CULTURE_ID"); // PK
            // CULTURE_ID is required when the culture relation has a condition query, or when this
            // query is nested as a referrer under a BCultureCQ.
            if (qyCall().qy().hasConditionQueryBCulture()
                    || qyCall().qy().xgetReferrerQuery() instanceof BCultureCQ) {
                doColumn("CULTURE_ID"); // FK or one-to-one referrer
            }
            // DICT_ID follows the same rule, keyed on the dictionary relation or a BDictCQ
            // referrer.
            if (qyCall().qy().hasConditionQueryBDict()
                    || qyCall().qy().xgetReferrerQuery() instanceof BDictCQ) {
                doColumn("DICT_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_DICT_CULTURE"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        BDictCultureCB cb = new BDictCultureCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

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
        final BDictCultureCB cb;
        if (mainCB != null) {
            // A mainCB of another type makes this cast throw ClassCastException. A null mainCB is
            // replaced by a new bean.
            cb = (BDictCultureCB)mainCB;
        } else {
            cb = new BDictCultureCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
