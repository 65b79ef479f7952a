/*
 * Builds filter and sort conditions for queries on B_ITEM_VALID, where ITEM_ID and DEL_FLG each
 * have a ConditionValue holder created on first use and fed by their setters, and ITEM_ID can be
 * sorted in either direction. Its one relation, BItem, returns a BItemCQ that is created,
 * registered and outer-joined on first access. BItemValidCIQ reuses the owner's holders, sends
 * conditions to the inline registration and refuses unions.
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
 * The condition-query of B_ITEM_VALID.
 */
public class BItemValidCQ extends AbstractConditionQuery {

    /**
     * Cached inline query reused by both inline() and on().
     */
    protected BItemValidCIQ _inlineQuery;

    public BItemValidCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_ITEM_VALID";
    }

    /**
     * The flag is reset to false on every call so an earlier on() does not carry over to
     * inline-view use.
     */
    public BItemValidCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BItemValidCIQ xcreateCIQ() {
        BItemValidCIQ ciq = new BItemValidCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BItemValidCIQ on() {
        // Refused on the base query; otherwise returns the shared inline object with its on-clause
        // flag set.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BItemValidCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _itemId;
    public ConditionValue xdfgetItemId()
    { if (_itemId == null) { _itemId = nCV(); }
      return _itemId; }
    protected ConditionValue xgetCValueItemId() { return xdfgetItemId(); }

    public void setItemId_Equal(Long itemId) {
        regItemId(CK_EQ, itemId);
    }

    /**
     * The collection goes through cTL and is registered under CK_INS straight onto the ITEM_ID
     * holder.
     */
    public void setItemId_InScope(Collection<Long> itemIdList) {
        regINS(CK_INS, cTL(itemIdList), xgetCValueItemId(), "ITEM_ID");
    }

    protected void regItemId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueItemId(), "ITEM_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    /**
     * The flag string passes through fRES before registration; unlike BItemCQ, this class has no
     * fixed-value setter for DEL_FLG.
     */
    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    public BItemValidCQ addOrderBy_ItemId_Asc() { regOBA("ITEM_ID"); return this; }

    public BItemValidCQ addOrderBy_ItemId_Desc() { regOBD("ITEM_ID"); return this; }

    /**
     * Copies the BItem relation to the second argument only if the first already created it;
     * BItemCQ's own version then continues into its relations, which can lead back to this class.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BItemValidCQ bq = (BItemValidCQ)bqs;
        BItemValidCQ uq = (BItemValidCQ)uqs;
        if (bq.hasConditionQueryBItem()) {
            uq.queryBItem().reflectRelationOnUnionQuery(bq.queryBItem(), uq.queryBItem());
        }
    }

    public BItemCQ queryBItem() {
        return xdfgetConditionQueryBItem();
    }
    /**
     * Created, registered and joined once under "BItem"; subsequent calls return the same
     * instance.
     */
    public BItemCQ xdfgetConditionQueryBItem() {
        String prop = "BItem";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBItem()); xsetupOuterJoinBItem(); }
        return xgetQueRlMap(prop);
    }
    protected BItemCQ xcreateQueryBItem() {
        String nrp = xresolveNRP("B_ITEM_VALID", "BItem"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BItemCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BItem", nrp);
    }
    protected void xsetupOuterJoinBItem() { xregOutJo("BItem"); }
    public boolean hasConditionQueryBItem() { return xhasQueRlMap("BItem"); }

    /**
     * No parameter map exists in this class, so every property yields null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_ITEM_VALID, for the inline view and the on-clause.
     */
    public static class BItemValidCIQ extends BItemValidCQ {
        /**
         * Owner query whose holders the overrides below return.
         */
        protected BItemValidCQ _myCQ;
        public BItemValidCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BItemValidCQ myCQ) {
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
         * Conditions go through regIQ and raw where-clause text through registerInlineWhereClause
         * instead of the outer where clause.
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
         * Throws when in on-clause mode; otherwise the local alias name is suppressed.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Both holder getters delegate to the owner, so inline conditions share its
         * ConditionValues.
         */
        @Override
        protected ConditionValue xgetCValueItemId() { return _myCQ.xdfgetItemId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
    }
}
