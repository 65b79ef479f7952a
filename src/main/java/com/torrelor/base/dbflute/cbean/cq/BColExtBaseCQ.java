/*
 * Builds query conditions, sort orders and the single BItem join for the B_COL_EXT_BASE table on
 * DBFlute's AbstractConditionQuery. Only COL_EXT_BASE_ID has a ConditionValue, created on first
 * use and reached through a hook that the nested inline subclass redirects to its owner. The BItem
 * relation query is created with its outer join on first access. It is mirrored onto union queries
 * only when the base query has used it.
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
 * The condition-query of B_COL_EXT_BASE.
 */
public class BColExtBaseCQ extends AbstractConditionQuery {

    /**
     * Cached inline query shared by inline() and on(). The last of the two calls decides the
     * on-clause flag.
     */
    protected BColExtBaseCIQ _inlineQuery;

    public BColExtBaseCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_COL_EXT_BASE";
    }

    /**
     * Clears the on-clause flag each time, so inline-view conditions are not sent to an on-clause.
     */
    public BColExtBaseCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * Hands this query to the inline query as owner, so its column hook reads this instance's
     * ConditionValue.
     */
    protected BColExtBaseCIQ xcreateCIQ() {
        BColExtBaseCIQ ciq = new BColExtBaseCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws for the base query, which has no join to hold an on-clause.
     */
    public BColExtBaseCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BColExtBaseCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _colExtBaseId;
    public ConditionValue xdfgetColExtBaseId()
    { if (_colExtBaseId == null) { _colExtBaseId = nCV(); }
      return _colExtBaseId; }
    /**
     * Setters go through this hook so the inline subclass can substitute the owner's
     * ConditionValue.
     */
    protected ConditionValue xgetCValueColExtBaseId() { return xdfgetColExtBaseId(); }

    public void setColExtBaseId_Equal(Long colExtBaseId) {
        regColExtBaseId(CK_EQ, colExtBaseId);
    }

    public void setColExtBaseId_InScope(Collection<Long> colExtBaseIdList) {
        regINS(CK_INS, cTL(colExtBaseIdList), xgetCValueColExtBaseId(), "COL_EXT_BASE_ID");
    }

    protected void regColExtBaseId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueColExtBaseId(), "COL_EXT_BASE_ID"); }

    public BColExtBaseCQ addOrderBy_ColExtBaseId_Asc() { regOBA("COL_EXT_BASE_ID"); return this; }

    public BColExtBaseCQ addOrderBy_ColExtBaseId_Desc() { regOBD("COL_EXT_BASE_ID"); return this; }

    /**
     * COL_ORDER can be sorted ascending even though this class has no condition setter for it.
     */
    public BColExtBaseCQ addOrderBy_ColOrder_Asc() { regOBA("COL_ORDER"); return this; }

    /**
     * BItem is mirrored only if the base query created it. The union side's getter creates its own
     * copy and outer join if missing, then the call recurses into that pair.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BColExtBaseCQ bq = (BColExtBaseCQ)bqs;
        BColExtBaseCQ uq = (BColExtBaseCQ)uqs;
        if (bq.hasConditionQueryBItem()) {
            uq.queryBItem().reflectRelationOnUnionQuery(bq.queryBItem(), uq.queryBItem());
        }
    }

    public BItemCQ queryBItem() {
        return xdfgetConditionQueryBItem();
    }
    /**
     * Creates the query and registers its outer join only when nothing is stored under "BItem".
     * Later calls return the stored query.
     */
    public BItemCQ xdfgetConditionQueryBItem() {
        String prop = "BItem";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBItem()); xsetupOuterJoinBItem(); }
        return xgetQueRlMap(prop);
    }
    /**
     * The relation query uses this query as referrer, the shared SqlClause, the alias from
     * xresolveJAN and the next nest level, and is set up through xinitRelCQ.
     */
    protected BItemCQ xcreateQueryBItem() {
        String nrp = xresolveNRP("B_COL_EXT_BASE", "BItem"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BItemCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BItem", nrp);
    }
    protected void xsetupOuterJoinBItem() { xregOutJo("BItem"); }
    public boolean hasConditionQueryBItem() { return xhasQueRlMap("BItem"); }

    /**
     * No relation here takes fixed-condition parameters, so the result is null for every property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_COL_EXT_BASE, for the inline view and the on-clause.
     */
    public static class BColExtBaseCIQ extends BColExtBaseCQ {
        protected BColExtBaseCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path and marks the instance as
         * inline.
         */
        public BColExtBaseCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BColExtBaseCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Union is refused for inline views.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Conditions are routed to regIQ, and direct where-clause text goes to the inline where
         * clause, rather than to the main where clause.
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
         * Throws while the on-clause flag is set. Otherwise the local alias name is suppressed for
         * in-scope relations.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Returns the owner's value, so inline conditions on this column share the outer query's
         * storage.
         */
        @Override
        protected ConditionValue xgetCValueColExtBaseId() { return _myCQ.xdfgetColExtBaseId(); }
    }
}
