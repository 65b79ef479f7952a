/*
 * Builds query conditions for B_COL_VALID. It covers COL_ID equal and in-scope, DEL_FLG equal,
 * ascending and descending COL_ID ordering, and a BCol relation query. Setters route through
 * inherited registrars, using per-column ConditionValue holders that are created lazily and kept
 * for the query's life. queryBCol creates the relation condition query on demand, caches it and
 * registers an outer join the first time. BColValidCIQ provides the inline-view and on-clause
 * form; it reuses the parent's holders and refuses union reflection.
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
 * The condition-query of B_COL_VALID.
 */
public class BColValidCQ extends AbstractConditionQuery {

    /**
     * Cached so that inline() and on() share one object; only the on-clause flag differs between
     * them.
     */
    protected BColValidCIQ _inlineQuery;

    public BColValidCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_COL_VALID";
    }

    /**
     * Resets the on-clause flag on every call, even when on() set it before.
     */
    public BColValidCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BColValidCIQ xcreateCIQ() {
        BColValidCIQ ciq = new BColValidCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Only a relation query may have an on-clause; the base query throws here.
     */
    public BColValidCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BColValidCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _colId;
    /**
     * Creates the holder lazily and keeps returning the same instance, because the inline query
     * reads it through its parent.
     */
    public ConditionValue xdfgetColId()
    { if (_colId == null) { _colId = nCV(); }
      return _colId; }
    protected ConditionValue xgetCValueColId() { return xdfgetColId(); }

    public void setColId_Equal(Long colId) {
        regColId(CK_EQ, colId);
    }

    /**
     * The collection goes through cTL and is registered with CK_INS against COL_ID.
     */
    public void setColId_InScope(Collection<Long> colIdList) {
        regINS(CK_INS, cTL(colIdList), xgetCValueColId(), "COL_ID");
    }

    protected void regColId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueColId(), "COL_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    /**
     * The string passes through fRES before registration, which the Long setters do not do.
     */
    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    /**
     * Returns this so that order-by calls can be chained.
     */
    public BColValidCQ addOrderBy_ColId_Asc() { regOBA("COL_ID"); return this; }

    public BColValidCQ addOrderBy_ColId_Desc() { regOBD("COL_ID"); return this; }

    /**
     * Casts fail with ClassCastException if either argument is another query type. BCol is copied
     * only when the base query holds it; otherwise the union side stays without the relation and
     * its join.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BColValidCQ bq = (BColValidCQ)bqs;
        BColValidCQ uq = (BColValidCQ)uqs;
        if (bq.hasConditionQueryBCol()) {
            uq.queryBCol().reflectRelationOnUnionQuery(bq.queryBCol(), uq.queryBCol());
        }
    }

    public BColCQ queryBCol() {
        return xdfgetConditionQueryBCol();
    }
    public BColCQ xdfgetConditionQueryBCol() {
        String prop = "BCol";
        // The outer join is registered only when the relation query is first created; repeat calls
        // return the cached query.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBCol()); xsetupOuterJoinBCol(); }
        return xgetQueRlMap(prop);
    }
    protected BColCQ xcreateQueryBCol() {
        // The relation path is built from this table name and "BCol", and the join alias from that
        // path and xgetNNLvl.
        String nrp = xresolveNRP("B_COL_VALID", "BCol"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BColCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BCol", nrp);
    }
    protected void xsetupOuterJoinBCol() { xregOutJo("BCol"); }
    public boolean hasConditionQueryBCol() { return xhasQueRlMap("BCol"); }

    /**
     * No relation of this table takes dynamic parameters, so the lookup yields null for any
     * property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_COL_VALID, for the inline view and the on-clause.
     */
    public static class BColValidCIQ extends BColValidCQ {
        protected BColValidCQ _myCQ;
        /**
         * Borrows the parent's foreign property name and relation path and marks itself inline,
         * which selects the overridden registration methods.
         */
        public BColValidCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BColValidCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads send conditions to regIQ, so they are kept apart from the ones registered
         * through the base path.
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
         * In-scope relations are rejected in on-clause mode. In inline-view mode the local alias
         * name is suppressed.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Redirecting to the parent's holders keeps a single ConditionValue per column across the
         * query and its inline form.
         */
        @Override
        protected ConditionValue xgetCValueColId() { return _myCQ.xdfgetColId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
    }
}
