/*
 * Builds query conditions for the B_COL_ROLE table on top of the inherited AbstractConditionQuery
 * machinery. Each setter hands a condition key, a value, the column's ConditionValue holder and
 * the column name to an inherited registrar, and each order-by method registers a column name.
 * queryBCol creates and caches the BCol relation query and registers its outer join on first use.
 * inScopeBCol instead builds a BColCB sub-query and registers it as an in-scope relation on
 * COL_ID. The nested BColRoleCIQ is the inline-view and on-clause form and reads its column
 * holders from the query that created it.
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
 * The condition-query of B_COL_ROLE.
 */
public class BColRoleCQ extends AbstractConditionQuery {

    /**
     * Created on the first inline() or on() call and reused afterwards, so both methods return
     * this one object and differ only in the on-clause flag they leave set.
     */
    protected BColRoleCIQ _inlineQuery;

    public BColRoleCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_COL_ROLE";
    }

    /**
     * Clears the on-clause flag each time, so calling on() and then inline() puts the same cached
     * object back into inline-view mode.
     */
    public BColRoleCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * Passes this query as the CIQ's parent so that the CIQ's column getters resolve to this
     * query's holders, and copies the base condition bean onto it.
     */
    protected BColRoleCIQ xcreateCIQ() {
        BColRoleCIQ ciq = new BColRoleCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws for the base query. Otherwise it goes through inline(), which clears the flag, and
     * then sets it, so the returned object ends with the flag true.
     */
    public BColRoleCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BColRoleCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _colRoleId;
    /**
     * Creates the holder on first access and returns that same instance afterwards. The CIQ reads
     * this holder from its parent, so there must be exactly one per query.
     */
    public ConditionValue xdfgetColRoleId()
    { if (_colRoleId == null) { _colRoleId = nCV(); }
      return _colRoleId; }
    /**
     * The nested CIQ overrides this getter so that it returns its parent's holder instead of its
     * own.
     */
    protected ConditionValue xgetCValueColRoleId() { return xdfgetColRoleId(); }

    public void setColRoleId_Equal(Long colRoleId) {
        regColRoleId(CK_EQ, colRoleId);
    }

    /**
     * The collection passes through cTL before it is registered with CK_INS against COL_ID.
     */
    public void setColRoleId_InScope(Collection<Long> colRoleIdList) {
        regINS(CK_INS, cTL(colRoleIdList), xgetCValueColRoleId(), "COL_ROLE_ID");
    }

    /**
     * Both the equal setter and any other key for COL_ID go through here; only the key changes,
     * while the holder and column name stay fixed.
     */
    protected void regColRoleId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueColRoleId(), "COL_ROLE_ID"); }

    protected ConditionValue _roleId;
    public ConditionValue xdfgetRoleId()
    { if (_roleId == null) { _roleId = nCV(); }
      return _roleId; }
    protected ConditionValue xgetCValueRoleId() { return xdfgetRoleId(); }

    public void setRoleId_Equal(Long roleId) {
        regRoleId(CK_EQ, roleId);
    }

    protected void regRoleId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueRoleId(), "ROLE_ID"); }

    protected ConditionValue _colId;
    public ConditionValue xdfgetColId()
    { if (_colId == null) { _colId = nCV(); }
      return _colId; }
    protected ConditionValue xgetCValueColId() { return xdfgetColId(); }

    public void setColId_Equal(Long colId) {
        regColId(CK_EQ, colId);
    }

    public void setColId_InScope(Collection<Long> colIdList) {
        regINS(CK_INS, cTL(colIdList), xgetCValueColId(), "COL_ID");
    }

    protected void regColId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueColId(), "COL_ID"); }

    /**
     * Each order-by method returns this so that calls can be chained.
     */
    public BColRoleCQ addOrderBy_ColId_Asc() { regOBA("COL_ID"); return this; }

    public BColRoleCQ addOrderBy_ColRoleId_Asc() { regOBA("COL_ROLE_ID"); return this; }

    public BColRoleCQ addOrderBy_ColRoleId_Desc() { regOBD("COL_ROLE_ID"); return this; }

    /**
     * Sub-queries are kept under the key "colId_InScopeRelation_BCol". The string returned by the
     * keep call becomes the property path passed to registration.
     */
    public Map<String, BColCQ> xdfgetColId_InScopeRelation_BCol() { return xgetSQueMap("colId_InScopeRelation_BCol"); }
    public String keepColId_InScopeRelation_BCol(BColCQ sq) { return xkeepSQue("colId_InScopeRelation_BCol", sq); }

    /**
     * A null lambda fails in assertObjectNotNull before anything is built. The sub-bean is set up
     * against this query first, and the lambda fills its conditions under lockCall. Only then is
     * cb.query() kept and registered, joining the local COL_ID to the sub-query's COL_ID.
     */
    public void inScopeBCol(SubQuery<BColCB> subCBLambda) {
        assertObjectNotNull("subCBLambda", subCBLambda);
        BColCB cb = new BColCB(); cb.xsetupForInScopeRelation(this);
        lockCall(() -> subCBLambda.query(cb)); final String pp = keepColId_InScopeRelation_BCol(cb.query());
        registerInScopeRelation(cb.query(), "COL_ID", "COL_ID", pp, "BCol", false);
    }

    /**
     * Both arguments must be BColRoleCQ, or the casts throw ClassCastException. Nothing happens
     * unless the base query already created BCol. In that case queryBCol on the union side creates
     * it there, with its outer join, before recursing.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BColRoleCQ bq = (BColRoleCQ)bqs;
        BColRoleCQ uq = (BColRoleCQ)uqs;
        if (bq.hasConditionQueryBCol()) {
            uq.queryBCol().reflectRelationOnUnionQuery(bq.queryBCol(), uq.queryBCol());
        }
    }

    public BColCQ queryBCol() {
        return xdfgetConditionQueryBCol();
    }
    public BColCQ xdfgetConditionQueryBCol() {
        String prop = "BCol";
        // The first call registers the relation query and its outer join. Later calls find the
        // entry and return the cached query without registering the join again.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBCol()); xsetupOuterJoinBCol(); }
        return xgetQueRlMap(prop);
    }
    protected BColCQ xcreateQueryBCol() {
        // The relation path comes from this table and the property name, and the alias comes from
        // that path and xgetNNLvl.
        String nrp = xresolveNRP("B_COL_ROLE", "BCol"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BColCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BCol", nrp);
    }
    protected void xsetupOuterJoinBCol() { xregOutJo("BCol"); }
    public boolean hasConditionQueryBCol() { return xhasQueRlMap("BCol"); }

    /**
     * This table has no relation that takes dynamic fixed-condition parameters, so every property
     * yields null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_COL_ROLE, for the inline view and the on-clause.
     */
    public static class BColRoleCIQ extends BColRoleCQ {
        protected BColRoleCQ _myCQ;
        /**
         * Copies the parent's foreign property name and relation path at construction and sets
         * _inline, so this instance takes the inline registration paths below.
         */
        public BColRoleCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BColRoleCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * An inline query refuses union reflection outright.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads send conditions to regIQ instead of the normal registration path.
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
         * Throws in on-clause mode. In inline-view mode it returns true, suppressing the local
         * alias name for in-scope relations.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * These overrides point at the parent's holders, so a value set through inline() or on()
         * is stored in the parent's ConditionValue.
         */
        @Override
        protected ConditionValue xgetCValueColRoleId() { return _myCQ.xdfgetColRoleId(); }
        @Override
        protected ConditionValue xgetCValueRoleId() { return _myCQ.xdfgetRoleId(); }
        @Override
        protected ConditionValue xgetCValueColId() { return _myCQ.xdfgetColId(); }
    }
}
