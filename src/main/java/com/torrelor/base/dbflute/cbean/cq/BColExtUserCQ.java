/*
 * Builds query conditions, sort orders and the BItem join for the B_COL_EXT_USER table on
 * DBFlute's AbstractConditionQuery. COL_EXT_USER_ID and USER_ID each keep a ConditionValue that is
 * created on first use and reached through hooks, which the nested inline subclass redirects to
 * its owning query. The BItem relation query is created together with its outer join on first
 * access. Union reflection mirrors it only when the base query has used it.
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
 * The condition-query of B_COL_EXT_USER.
 */
public class BColExtUserCQ extends AbstractConditionQuery {

    /**
     * Cached inline query shared by inline() and on(). Its on-clause flag follows whichever was
     * called last.
     */
    protected BColExtUserCIQ _inlineQuery;

    public BColExtUserCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_COL_EXT_USER";
    }

    /**
     * Resets the on-clause flag each time, so a previous on() call does not affect inline-view
     * conditions.
     */
    public BColExtUserCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * Passes this query as owner, so the inline query's column hooks read this instance's
     * ConditionValue fields.
     */
    protected BColExtUserCIQ xcreateCIQ() {
        BColExtUserCIQ ciq = new BColExtUserCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws for the base query. Only a joined relation can take on-clause conditions.
     */
    public BColExtUserCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BColExtUserCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _colExtUserId;
    public ConditionValue xdfgetColExtUserId()
    { if (_colExtUserId == null) { _colExtUserId = nCV(); }
      return _colExtUserId; }
    /**
     * Both setters for this column go through the hook, so Equal and InScope collect in one
     * ConditionValue, or in the owner's when called on the inline query.
     */
    protected ConditionValue xgetCValueColExtUserId() { return xdfgetColExtUserId(); }

    public void setColExtUserId_Equal(Long colExtUserId) {
        regColExtUserId(CK_EQ, colExtUserId);
    }

    public void setColExtUserId_InScope(Collection<Long> colExtUserIdList) {
        regINS(CK_INS, cTL(colExtUserIdList), xgetCValueColExtUserId(), "COL_EXT_USER_ID");
    }

    protected void regColExtUserId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueColExtUserId(), "COL_EXT_USER_ID"); }

    protected ConditionValue _userId;
    public ConditionValue xdfgetUserId()
    { if (_userId == null) { _userId = nCV(); }
      return _userId; }
    /**
     * USER_ID has only an Equal setter, registered with CK_EQ through regUserId.
     */
    protected ConditionValue xgetCValueUserId() { return xdfgetUserId(); }

    public void setUserId_Equal(Long userId) {
        regUserId(CK_EQ, userId);
    }

    protected void regUserId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueUserId(), "USER_ID"); }

    public BColExtUserCQ addOrderBy_ColExtUserId_Asc() { regOBA("COL_EXT_USER_ID"); return this; }

    public BColExtUserCQ addOrderBy_ColExtUserId_Desc() { regOBD("COL_EXT_USER_ID"); return this; }

    /**
     * COL_ORDER can be sorted even though no condition setter exists for it here.
     */
    public BColExtUserCQ addOrderBy_ColOrder_Asc() { regOBA("COL_ORDER"); return this; }

    /**
     * The union query gets BItem only if the base query created it. Its own getter creates it and
     * the outer join when missing, then the call recurses into that pair.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BColExtUserCQ bq = (BColExtUserCQ)bqs;
        BColExtUserCQ uq = (BColExtUserCQ)uqs;
        if (bq.hasConditionQueryBItem()) {
            uq.queryBItem().reflectRelationOnUnionQuery(bq.queryBItem(), uq.queryBItem());
        }
    }

    public BItemCQ queryBItem() {
        return xdfgetConditionQueryBItem();
    }
    /**
     * Creates the relation query and registers the outer join only when nothing is stored under
     * "BItem". Repeated calls return the same query.
     */
    public BItemCQ xdfgetConditionQueryBItem() {
        String prop = "BItem";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBItem()); xsetupOuterJoinBItem(); }
        return xgetQueRlMap(prop);
    }
    /**
     * Built with this query as referrer, the shared SqlClause, the alias from xresolveJAN and the
     * next nest level, then set up through xinitRelCQ with the base condition bean and the nrp
     * value.
     */
    protected BItemCQ xcreateQueryBItem() {
        String nrp = xresolveNRP("B_COL_EXT_USER", "BItem"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BItemCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BItem", nrp);
    }
    protected void xsetupOuterJoinBItem() { xregOutJo("BItem"); }
    public boolean hasConditionQueryBItem() { return xhasQueRlMap("BItem"); }

    /**
     * No relation of this table takes fixed-condition parameters, so null is returned for every
     * property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_COL_EXT_USER, for the inline view and the on-clause.
     */
    public static class BColExtUserCIQ extends BColExtUserCQ {
        protected BColExtUserCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path and marks the instance as
         * inline.
         */
        public BColExtUserCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BColExtUserCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Union is refused for inline views. The message names both queries.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both setup overloads go to regIQ, and direct where-clause text goes to the inline where
         * clause.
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
         * In-scope relations throw while the on-clause flag is set. Otherwise the local alias name
         * is suppressed.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Both hooks return the owner's ConditionValue, so inline conditions on COL_EXT_USER_ID
         * and USER_ID share the outer query's storage.
         */
        @Override
        protected ConditionValue xgetCValueColExtUserId() { return _myCQ.xdfgetColExtUserId(); }
        @Override
        protected ConditionValue xgetCValueUserId() { return _myCQ.xdfgetUserId(); }
    }
}
