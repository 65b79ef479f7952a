/*
 * Builds conditions for queries on B_DICT_VALID, which filters and sorts only on DICT_ID and joins
 * to B_DICT through queryBDict(). The DICT_ID holder is created lazily and reached through an
 * overridable hook. inline() and on() share one cached BDictValidCIQ, whose hook returns this
 * query's holder, so conditions set in every mode collect in one place. The BDict relation query
 * and its outer join are created together on the first request.
 */
package com.torrelor.base.dbflute.cbean.cq;

import java.util.Collection;
import java.util.Map;

import org.dbflute.cbean.*;
import org.dbflute.cbean.ckey.*;
import org.dbflute.cbean.coption.*;
import org.dbflute.cbean.cvalue.ConditionValue;
import org.dbflute.cbean.scoping.*;
import org.dbflute.cbean.sqlclause.SqlClause;
import org.dbflute.dbmeta.DBMetaProvider;
import org.dbflute.exception.IllegalConditionBeanOperationException;
import com.torrelor.base.dbflute.allcommon.*;
import com.torrelor.base.dbflute.cbean.*;

/**
 * The condition-query of B_DICT_VALID.
 */
public class BDictValidCQ extends AbstractConditionQuery {

    /**
     * Built once by the first inline() or on() call. Both methods return this same instance, each
     * leaving a different on-clause flag.
     */
    protected BDictValidCIQ _inlineQuery;

    public BDictValidCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_DICT_VALID";
    }

    public BDictValidCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BDictValidCIQ xcreateCIQ() {
        BDictValidCIQ ciq = new BDictValidCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Rejected for the base query. On a relation it calls inline() first and only then sets the
     * flag, because inline() resets the flag to false.
     */
    public BDictValidCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BDictValidCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _dictId;
    /**
     * Returns the same holder on every call, creating it with nCV() the first time.
     */
    public ConditionValue xdfgetDictId()
    { if (_dictId == null) { _dictId = nCV(); }
      return _dictId; }
    protected ConditionValue xgetCValueDictId() { return xdfgetDictId(); }

    public void setDictId_Equal(Long dictId) {
        regDictId(CK_EQ, dictId);
    }

    /**
     * Converts the collection with cTL and registers it through regINS directly, not through
     * regDictId.
     */
    public void setDictId_InScope(Collection<Long> dictIdList) {
        regINS(CK_INS, cTL(dictIdList), xgetCValueDictId(), "DICT_ID");
    }

    protected void regDictId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDictId(), "DICT_ID"); }

    public BDictValidCQ addOrderBy_DictId_Asc() { regOBA("DICT_ID"); return this; }

    public BDictValidCQ addOrderBy_DictId_Desc() { regOBD("DICT_ID"); return this; }

    /**
     * If the base query has its BDict relation, the union query's BDict is created when absent,
     * which registers its join, and the same reflection then runs one level down. If the base
     * query has no BDict relation, nothing happens.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BDictValidCQ bq = (BDictValidCQ)bqs;
        BDictValidCQ uq = (BDictValidCQ)uqs;
        if (bq.hasConditionQueryBDict()) {
            uq.queryBDict().reflectRelationOnUnionQuery(bq.queryBDict(), uq.queryBDict());
        }
    }

    public BDictCQ queryBDict() {
        return xdfgetConditionQueryBDict();
    }
    /**
     * Registers the outer join only on the first call, when the relation query is created; later
     * calls return the stored query.
     */
    public BDictCQ xdfgetConditionQueryBDict() {
        String prop = "BDict";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBDict()); xsetupOuterJoinBDict(); }
        return xgetQueRlMap(prop);
    }
    protected BDictCQ xcreateQueryBDict() {
        String nrp = xresolveNRP("B_DICT_VALID", "BDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BDict", nrp);
    }
    protected void xsetupOuterJoinBDict() { xregOutJo("BDict"); }
    public boolean hasConditionQueryBDict() { return xhasQueRlMap("BDict"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_DICT_VALID, for the inline view and the on-clause.
     */
    public static class BDictValidCIQ extends BDictValidCQ {
        protected BDictValidCQ _myCQ;
        /**
         * Takes the outer query's foreign property name and relation path, so that inline
         * conditions belong to the same relation.
         */
        public BDictValidCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BDictValidCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * Throws in on() mode and returns true in inline() mode.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Redirects the only column hook to the outer query, so a DICT_ID condition set here fills
         * the outer holder.
         */
        @Override
        protected ConditionValue xgetCValueDictId() { return _myCQ.xdfgetDictId(); }
    }
}
