/*
 * Builds filter and sort conditions for queries on B_ITEM_ROLE, with a ConditionValue holder per
 * column (ITEM_ROLE_ID, ROLE_ID, ITEM_ID) that is created on first use and fed by that column's
 * setters. Its single relation, BItem, yields a BItemCQ that is created, registered and
 * outer-joined on first access and shares this query's SQL clause. BItemRoleCIQ reuses the owner's
 * holders but sends its conditions to the inline registration, and reflectRelationOnUnionQuery
 * copies the BItem relation to a union query only when the base query has already used it.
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
 * The condition-query of B_ITEM_ROLE.
 */
public class BItemRoleCQ extends AbstractConditionQuery {

    /**
     * Single inline query per instance, shared by inline() and on().
     */
    protected BItemRoleCIQ _inlineQuery;

    public BItemRoleCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_ITEM_ROLE";
    }

    /**
     * Resets the on-clause flag on every call, since the cached object may have been switched to
     * true by on().
     */
    public BItemRoleCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BItemRoleCIQ xcreateCIQ() {
        BItemRoleCIQ ciq = new BItemRoleCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BItemRoleCIQ on() {
        // Throws on the base query; for a relation query it returns the shared inline object with
        // its on-clause flag set to true.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BItemRoleCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * ITEM_ROLE_ID holder, created on first use; the inline subclass overrides
     * xgetCValueItemRoleId to point at the owner's holder instead.
     */
    protected ConditionValue _itemRoleId;
    public ConditionValue xdfgetItemRoleId()
    { if (_itemRoleId == null) { _itemRoleId = nCV(); }
      return _itemRoleId; }
    protected ConditionValue xgetCValueItemRoleId() { return xdfgetItemRoleId(); }

    public void setItemRoleId_Equal(Long itemRoleId) {
        regItemRoleId(CK_EQ, itemRoleId);
    }

    /**
     * The list goes through cTL and is registered under CK_INS directly on the holder, not through
     * regItemRoleId.
     */
    public void setItemRoleId_InScope(Collection<Long> itemRoleIdList) {
        regINS(CK_INS, cTL(itemRoleIdList), xgetCValueItemRoleId(), "ITEM_ROLE_ID");
    }

    protected void regItemRoleId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueItemRoleId(), "ITEM_ROLE_ID"); }

    protected ConditionValue _roleId;
    public ConditionValue xdfgetRoleId()
    { if (_roleId == null) { _roleId = nCV(); }
      return _roleId; }
    protected ConditionValue xgetCValueRoleId() { return xdfgetRoleId(); }

    /**
     * ROLE_ID offers only an equality setter; there is no in-scope variant for it.
     */
    public void setRoleId_Equal(Long roleId) {
        regRoleId(CK_EQ, roleId);
    }

    protected void regRoleId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueRoleId(), "ROLE_ID"); }

    protected ConditionValue _itemId;
    public ConditionValue xdfgetItemId()
    { if (_itemId == null) { _itemId = nCV(); }
      return _itemId; }
    protected ConditionValue xgetCValueItemId() { return xdfgetItemId(); }

    public void setItemId_Equal(Long itemId) {
        regItemId(CK_EQ, itemId);
    }

    public void setItemId_InScope(Collection<Long> itemIdList) {
        regINS(CK_INS, cTL(itemIdList), xgetCValueItemId(), "ITEM_ID");
    }

    protected void regItemId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueItemId(), "ITEM_ID"); }

    public BItemRoleCQ addOrderBy_ItemId_Asc() { regOBA("ITEM_ID"); return this; }

    public BItemRoleCQ addOrderBy_ItemRoleId_Asc() { regOBA("ITEM_ROLE_ID"); return this; }

    public BItemRoleCQ addOrderBy_ItemRoleId_Desc() { regOBD("ITEM_ROLE_ID"); return this; }

    /**
     * Copies the BItem relation only if it already exists on the first argument; asking the second
     * argument for queryBItem() creates it there, and BItemCQ's own version then recurses into its
     * relations.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BItemRoleCQ bq = (BItemRoleCQ)bqs;
        BItemRoleCQ uq = (BItemRoleCQ)uqs;
        if (bq.hasConditionQueryBItem()) {
            uq.queryBItem().reflectRelationOnUnionQuery(bq.queryBItem(), uq.queryBItem());
        }
    }

    public BItemCQ queryBItem() {
        return xdfgetConditionQueryBItem();
    }
    /**
     * Creates, registers and joins the BItem relation once under "BItem"; later calls return that
     * same BItemCQ.
     */
    public BItemCQ xdfgetConditionQueryBItem() {
        String prop = "BItem";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBItem()); xsetupOuterJoinBItem(); }
        return xgetQueRlMap(prop);
    }
    protected BItemCQ xcreateQueryBItem() {
        // The new BItemCQ takes this query as its referrer and shares its SQL clause, so its
        // conditions go into the same statement under the alias resolved from B_ITEM_ROLE's
        // relation path.
        String nrp = xresolveNRP("B_ITEM_ROLE", "BItem"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BItemCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BItem", nrp);
    }
    protected void xsetupOuterJoinBItem() { xregOutJo("BItem"); }
    public boolean hasConditionQueryBItem() { return xhasQueRlMap("BItem"); }

    /**
     * This class keeps no parameter map, so every property yields null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_ITEM_ROLE, for the inline view and the on-clause.
     */
    public static class BItemRoleCIQ extends BItemRoleCQ {
        /**
         * Owner query whose holders the overrides below return.
         */
        protected BItemRoleCQ _myCQ;
        public BItemRoleCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BItemRoleCQ myCQ) {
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
         * Registrations are rerouted to regIQ and registerInlineWhereClause so they reach the
         * inline view or ON clause.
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
         * Throws in on-clause mode; otherwise the local alias name is suppressed.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Holder getters delegate to the owner so inline conditions share its ConditionValues.
         */
        @Override
        protected ConditionValue xgetCValueItemRoleId() { return _myCQ.xdfgetItemRoleId(); }
        @Override
        protected ConditionValue xgetCValueRoleId() { return _myCQ.xdfgetRoleId(); }
        @Override
        protected ConditionValue xgetCValueItemId() { return _myCQ.xdfgetItemId(); }
    }
}
