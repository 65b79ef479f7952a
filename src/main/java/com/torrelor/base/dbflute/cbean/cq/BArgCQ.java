/*
 * Holds the where, order-by and relation conditions for B_ARG queries. Each column keeps one
 * ConditionValue that is created on first use. Each setter registers a condition key and value
 * against that value under the column's database name. Relation queries for BFunc, BDict and
 * BArgValidAsOne are created on first access, stored in a map under their property name, and
 * registered as outer joins at the same moment. The nested BArgCIQ reads and writes the parent
 * query's condition values, but sends its registrations to inline-view or on-clause where clauses
 * rather than the main one.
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
 * The condition-query of B_ARG.
 */
public class BArgCQ extends AbstractConditionQuery {

    /**
     * Shared by inline() and on(), which differ only in the on-clause flag they set. Whichever of
     * them was called last decides the mode of this one object.
     */
    protected BArgCIQ _inlineQuery;

    public BArgCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_ARG";
    }

    /**
     * Creates the inline query once and resets its on-clause flag to false on every call.
     */
    public BArgCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BArgCIQ xcreateCIQ() {
        // Passes this query as myCQ, so the inline query stores conditions in this query's values.
        // It also shares this query's referrer, SQL clause, alias and nest level.
        BArgCIQ ciq = new BArgCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws for the base query. For a relation query, it reuses the inline query with the
     * on-clause flag set to true.
     */
    public BArgCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BArgCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Stays null until first read or until a condition is registered; nCV then creates it.
     */
    protected ConditionValue _argId;
    public ConditionValue xdfgetArgId()
    { if (_argId == null) { _argId = nCV(); }
      return _argId; }
    protected ConditionValue xgetCValueArgId() { return xdfgetArgId(); }

    public void setArgId_Equal(Long argId) {
        regArgId(CK_EQ, argId);
    }

    /**
     * cTL converts the collection before it is registered as an in-scope condition on ARG_ID.
     */
    public void setArgId_InScope(Collection<Long> argIdList) {
        regINS(CK_INS, cTL(argIdList), xgetCValueArgId(), "ARG_ID");
    }

    /**
     * Reads the value through xgetCValueArgId rather than the field, so the inline subclass can
     * redirect it to its parent query. The funcId and argCd registrations below do the same.
     */
    protected void regArgId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueArgId(), "ARG_ID"); }

    protected ConditionValue _funcId;
    public ConditionValue xdfgetFuncId()
    { if (_funcId == null) { _funcId = nCV(); }
      return _funcId; }
    protected ConditionValue xgetCValueFuncId() { return xdfgetFuncId(); }

    public void setFuncId_Equal(Long funcId) {
        regFuncId(CK_EQ, funcId);
    }

    protected void regFuncId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueFuncId(), "FUNC_ID"); }

    protected ConditionValue _argCd;
    public ConditionValue xdfgetArgCd()
    { if (_argCd == null) { _argCd = nCV(); }
      return _argCd; }
    protected ConditionValue xgetCValueArgCd() { return xdfgetArgCd(); }

    /**
     * Passes the code through fRES before registering the equal condition on ARG_CD.
     */
    public void setArgCd_Equal(String argCd) {
        regArgCd(CK_EQ, fRES(argCd));
    }

    protected void regArgCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueArgCd(), "ARG_CD"); }

    /**
     * Each order-by call registers ARG_ID and returns this query for chaining.
     */
    public BArgCQ addOrderBy_ArgId_Asc() { regOBA("ARG_ID"); return this; }

    public BArgCQ addOrderBy_ArgId_Desc() { regOBD("ARG_ID"); return this; }

    /**
     * Casts both arguments to BArgCQ. For each relation the base query has created, it creates the
     * same relation on the union query and calls that relation's own reflectRelationOnUnionQuery,
     * so nested relations are carried over the same way.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BArgCQ bq = (BArgCQ)bqs;
        BArgCQ uq = (BArgCQ)uqs;
        if (bq.hasConditionQueryBFunc()) {
            uq.queryBFunc().reflectRelationOnUnionQuery(bq.queryBFunc(), uq.queryBFunc());
        }
        if (bq.hasConditionQueryBDict()) {
            uq.queryBDict().reflectRelationOnUnionQuery(bq.queryBDict(), uq.queryBDict());
        }
        if (bq.hasConditionQueryBArgValidAsOne()) {
            uq.queryBArgValidAsOne().reflectRelationOnUnionQuery(bq.queryBArgValidAsOne(), uq.queryBArgValidAsOne());
        }
    }

    public BFuncCQ queryBFunc() {
        return xdfgetConditionQueryBFunc();
    }
    /**
     * Merely reading this creates the relation query, stores it under "BFunc" and registers an
     * outer join. Later calls return the stored instance.
     */
    public BFuncCQ xdfgetConditionQueryBFunc() {
        String prop = "BFunc";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBFunc()); xsetupOuterJoinBFunc(); }
        return xgetQueRlMap(prop);
    }
    protected BFuncCQ xcreateQueryBFunc() {
        // Derives the relation path and join alias from this query's nest level. The new relation
        // query gets this query as its referrer.
        String nrp = xresolveNRP("B_ARG", "BFunc"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BFuncCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BFunc", nrp);
    }
    protected void xsetupOuterJoinBFunc() { xregOutJo("BFunc"); }
    /**
     * Checks the map only, so asking never creates the relation or its join.
     */
    public boolean hasConditionQueryBFunc() { return xhasQueRlMap("BFunc"); }

    public BDictCQ queryBDict() {
        return xdfgetConditionQueryBDict();
    }
    /**
     * Same create-on-first-access and outer-join registration as BFunc, under "BDict".
     */
    public BDictCQ xdfgetConditionQueryBDict() {
        String prop = "BDict";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBDict()); xsetupOuterJoinBDict(); }
        return xgetQueRlMap(prop);
    }
    protected BDictCQ xcreateQueryBDict() {
        String nrp = xresolveNRP("B_ARG", "BDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BDict", nrp);
    }
    protected void xsetupOuterJoinBDict() { xregOutJo("BDict"); }
    public boolean hasConditionQueryBDict() { return xhasQueRlMap("BDict"); }

    public BArgValidCQ queryBArgValidAsOne() {
        return xdfgetConditionQueryBArgValidAsOne();
    }
    /**
     * Same pattern again, under "BArgValidAsOne".
     */
    public BArgValidCQ xdfgetConditionQueryBArgValidAsOne() {
        String prop = "BArgValidAsOne";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBArgValidAsOne()); xsetupOuterJoinBArgValidAsOne(); }
        return xgetQueRlMap(prop);
    }
    protected BArgValidCQ xcreateQueryBArgValidAsOne() {
        String nrp = xresolveNRP("B_ARG", "BArgValidAsOne"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BArgValidCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BArgValidAsOne", nrp);
    }
    protected void xsetupOuterJoinBArgValidAsOne() { xregOutJo("BArgValidAsOne"); }
    public boolean hasConditionQueryBArgValidAsOne() { return xhasQueRlMap("BArgValidAsOne"); }

    /**
     * Returns null for every property name.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_ARG, for the inline view and the on-clause.
     */
    public static class BArgCIQ extends BArgCQ {
        /**
         * The owning query, whose condition values this inline query reads and writes.
         */
        protected BArgCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path and marks itself inline, so
         * it describes the same relation as its owner.
         */
        public BArgCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BArgCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Any union attempt on an inline query throws, and the message names both queries.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * These overrides route registrations to regIQ and registerInlineWhereClause instead of
         * the main where clause.
         */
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
         * Suppresses the local alias name for in-scope relations, but throws when this query is in
         * on-clause mode.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Each column's condition value is taken from the owner, so conditions set through
         * inline() or on() are stored in the owner's values.
         */
        @Override
        protected ConditionValue xgetCValueArgId() { return _myCQ.xdfgetArgId(); }
        @Override
        protected ConditionValue xgetCValueFuncId() { return _myCQ.xdfgetFuncId(); }
        @Override
        protected ConditionValue xgetCValueArgCd() { return _myCQ.xdfgetArgCd(); }
    }
}
