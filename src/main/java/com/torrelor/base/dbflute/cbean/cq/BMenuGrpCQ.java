/*
 * Builds search conditions for B_MENU_GRP on its id, view order, visible type and group code
 * columns, with ordering methods for four of those columns. It reaches two relations. The first is
 * VDict, whose culture id is kept in a lazily created map that the fixed-condition lookup returns.
 * The second is BMenuGrpSelf, a relation back to B_MENU_GRP represented by another BMenuGrpCQ.
 * Each relation is created and outer-joined on first request and reused afterwards, and union
 * reflection copies only the relations the base query has already used. The nested BMenuGrpCIQ
 * shares the owner's condition values and sends its conditions to the inline view or on-clause.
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
 * The condition-query of B_MENU_GRP.
 */
public class BMenuGrpCQ extends AbstractConditionQuery {

    /**
     * Null until inline() or on() first runs; one instance then serves both modes, and the most
     * recent call sets its on-clause flag.
     */
    protected BMenuGrpCIQ _inlineQuery;

    public BMenuGrpCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_MENU_GRP";
    }

    public BMenuGrpCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        // Each call sets the flag back to false, so inline() undoes an earlier on() on the shared
        // instance.
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BMenuGrpCIQ xcreateCIQ() {
        BMenuGrpCIQ ciq = new BMenuGrpCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BMenuGrpCIQ on() {
        // The base query has no join to put an on-clause on, so this throws for it.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BMenuGrpCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _menuGrpId;
    public ConditionValue xdfgetMenuGrpId()
    { if (_menuGrpId == null) { _menuGrpId = nCV(); }
      return _menuGrpId; }
    protected ConditionValue xgetCValueMenuGrpId() { return xdfgetMenuGrpId(); }

    public void setMenuGrpId_Equal(Long menuGrpId) {
        regMenuGrpId(CK_EQ, menuGrpId);
    }

    public void setMenuGrpId_InScope(Collection<Long> menuGrpIdList) {
        // The collection goes through cTL and regINS with the in-scope key.
        regINS(CK_INS, cTL(menuGrpIdList), xgetCValueMenuGrpId(), "MENU_GRP_ID");
    }

    protected void regMenuGrpId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueMenuGrpId(), "MENU_GRP_ID"); }

    protected ConditionValue _viewOrder;
    public ConditionValue xdfgetViewOrder()
    { if (_viewOrder == null) { _viewOrder = nCV(); }
      return _viewOrder; }
    protected ConditionValue xgetCValueViewOrder() { return xdfgetViewOrder(); }

    public void setViewOrder_Equal(Long viewOrder) {
        regViewOrder(CK_EQ, viewOrder);
    }

    protected void regViewOrder(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueViewOrder(), "VIEW_ORDER"); }

    protected ConditionValue _visibleType;
    public ConditionValue xdfgetVisibleType()
    { if (_visibleType == null) { _visibleType = nCV(); }
      return _visibleType; }
    protected ConditionValue xgetCValueVisibleType() { return xdfgetVisibleType(); }

    public void setVisibleType_Equal(String visibleType) {
        // Both the equal and the like-search setters for VISIBLE_TYPE pass the value through fRES
        // first and register against the same ConditionValue.
        regVisibleType(CK_EQ, fRES(visibleType));
    }

    public void setVisibleType_LikeSearch(String visibleType, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(visibleType), xgetCValueVisibleType(), "VISIBLE_TYPE", likeSearchOption);
    }

    protected void regVisibleType(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueVisibleType(), "VISIBLE_TYPE"); }

    protected ConditionValue _menuGrpCd;
    public ConditionValue xdfgetMenuGrpCd()
    { if (_menuGrpCd == null) { _menuGrpCd = nCV(); }
      return _menuGrpCd; }
    protected ConditionValue xgetCValueMenuGrpCd() { return xdfgetMenuGrpCd(); }

    public void setMenuGrpCd_Equal(String menuGrpCd) {
        regMenuGrpCd(CK_EQ, fRES(menuGrpCd));
    }

    public void setMenuGrpCd_LikeSearch(String menuGrpCd, LikeSearchOption likeSearchOption) {
        // The like-search option goes unchanged to regLSQ for MENU_GRP_CD.
        regLSQ(CK_LS, fRES(menuGrpCd), xgetCValueMenuGrpCd(), "MENU_GRP_CD", likeSearchOption);
    }

    protected void regMenuGrpCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueMenuGrpCd(), "MENU_GRP_CD"); }

    /**
     * Each ordering method returns this, so a chain such as
     * addOrderBy_ViewOrder_Asc().addOrderBy_MenuGrpId_Desc() registers VIEW_ORDER and then
     * MENU_GRP_ID, in the order of the calls.
     */
    public BMenuGrpCQ addOrderBy_MenuGrpCd_Asc() { regOBA("MENU_GRP_CD"); return this; }

    public BMenuGrpCQ addOrderBy_MenuGrpId_Asc() { regOBA("MENU_GRP_ID"); return this; }

    public BMenuGrpCQ addOrderBy_MenuGrpId_Desc() { regOBD("MENU_GRP_ID"); return this; }

    public BMenuGrpCQ addOrderBy_ViewOrder_Asc() { regOBA("VIEW_ORDER"); return this; }

    public BMenuGrpCQ addOrderBy_VisibleType_Asc() { regOBA("VISIBLE_TYPE"); return this; }

    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        // The casts assume both arguments are B_MENU_GRP queries; anything else fails with a
        // ClassCastException.
        BMenuGrpCQ bq = (BMenuGrpCQ)bqs;
        BMenuGrpCQ uq = (BMenuGrpCQ)uqs;
        if (bq.hasConditionQueryVDict()) {
            // The union query takes the base query's map object rather than a copy, so both
            // queries read and write one culture id.
            uq.xsetParameterMapVDict(bq.xdfgetParameterMapVDict());
            // The relation is fetched through xdfgetConditionQueryVDict, so no culture id is
            // written and no assertion runs on the union side.
            uq.xdfgetConditionQueryVDict().reflectRelationOnUnionQuery(bq.xdfgetConditionQueryVDict(), uq.xdfgetConditionQueryVDict());
        }
        if (bq.hasConditionQueryBMenuGrpSelf()) {
            // The self relation is itself a BMenuGrpCQ, so this recurses into the same method one
            // level deeper. The recursion stops at the first level whose base query has no self
            // relation.
            uq.queryBMenuGrpSelf().reflectRelationOnUnionQuery(bq.queryBMenuGrpSelf(), uq.queryBMenuGrpSelf());
        }
    }

    public VDictCQ queryVDict(Long cultureId) {
        Map<String, Object> parameterMap = xdfgetParameterMapVDict();
        // A fixed key in one shared map: queryVDict(1L) then queryVDict(3L) leaves {cultureId=3}.
        parameterMap.put("cultureId", cultureId);
        // The assertion runs before the relation is fetched, so if it throws, this call adds no
        // VDict join.
        xassertFCDP("VDict", parameterMap);
        return xdfgetConditionQueryVDict();
    }
    public VDictCQ xdfgetConditionQueryVDict() {
        String prop = "VDict";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryVDict()); xsetupOuterJoinVDict(); }
        // The outer join is registered only on first creation; later calls reuse the stored
        // relation query.
        return xgetQueRlMap(prop);
    }
    /**
     * Null until first requested; the fixed-condition lookup returns this field directly and so
     * yields null before any VDict use.
     */
    protected Map<String, Object> _parameterMapVDict;
    public Map<String, Object> xdfgetParameterMapVDict()
    { if (_parameterMapVDict == null) { _parameterMapVDict = newLinkedHashMapSized(4); }
      return _parameterMapVDict; }
    /**
     * Swaps in another map reference wholesale; union reflection uses this to share one map
     * between the base and union queries.
     */
    public void xsetParameterMapVDict(Map<String, Object> parameterMap)
    { _parameterMapVDict = parameterMap; } // for UnionQuery
    protected VDictCQ xcreateQueryVDict() {
        String nrp = xresolveNRP("B_MENU_GRP", "VDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new VDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "VDict", nrp);
    }
    protected void xsetupOuterJoinVDict() { xregOutJo("VDict"); }
    public boolean hasConditionQueryVDict() { return xhasQueRlMap("VDict"); }

    public BMenuGrpCQ queryBMenuGrpSelf() {
        return xdfgetConditionQueryBMenuGrpSelf();
    }
    public BMenuGrpCQ xdfgetConditionQueryBMenuGrpSelf() {
        String prop = "BMenuGrpSelf";
        // Like the other relations, the self relation is created and joined once per query object.
        // Each nested BMenuGrpCQ keeps its own relation map, so every extra level of self relation
        // adds one join.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBMenuGrpSelf()); xsetupOuterJoinBMenuGrpSelf(); }
        return xgetQueRlMap(prop);
    }
    protected BMenuGrpCQ xcreateQueryBMenuGrpSelf() {
        // The nested query's alias is resolved from the relation path and the next nest level
        // instead of reusing this query's alias.
        String nrp = xresolveNRP("B_MENU_GRP", "BMenuGrpSelf"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BMenuGrpCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BMenuGrpSelf", nrp);
    }
    protected void xsetupOuterJoinBMenuGrpSelf() { xregOutJo("BMenuGrpSelf"); }
    public boolean hasConditionQueryBMenuGrpSelf() { return xhasQueRlMap("BMenuGrpSelf"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // The lookup ignores case and answers only for VDict; BMenuGrpSelf and every other
        // property get null.
        if ("VDict".equalsIgnoreCase(property)) { return _parameterMapVDict; }
        return null;
    }

    /**
     * The condition-inline-query of B_MENU_GRP, for the inline view and the on-clause.
     */
    public static class BMenuGrpCIQ extends BMenuGrpCQ {
        protected BMenuGrpCQ _myCQ;
        public BMenuGrpCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BMenuGrpCQ myCQ) {
            // The inline query copies the owner's foreign property name and relation path and is
            // marked inline.
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * An inline view cannot take part in a union, so this override throws on every call.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both setup overloads send conditions to regIQ, so every inherited setter produces inline
         * conditions here.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Raw where-clause text goes to the inline where-clause instead of the main one.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Every column hook returns the owner's ConditionValue, so values set through the inline
         * query and the owner are kept in the same four objects.
         */
        @Override
        protected ConditionValue xgetCValueMenuGrpId() { return _myCQ.xdfgetMenuGrpId(); }
        @Override
        protected ConditionValue xgetCValueViewOrder() { return _myCQ.xdfgetViewOrder(); }
        @Override
        protected ConditionValue xgetCValueVisibleType() { return _myCQ.xdfgetVisibleType(); }
        @Override
        protected ConditionValue xgetCValueMenuGrpCd() { return _myCQ.xdfgetMenuGrpCd(); }
    }
}
