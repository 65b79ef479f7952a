/*
 * Builds search conditions for B_MENU: equal and in-scope on MENU_ID, equal on DEL_FLG and
 * MENU_GRP_ID, and a like search on URL_PATH, with ordering by MENU_ID and VIEW_ORDER. It reaches
 * two relations, VDict and BScreen, each created and outer-joined on first request. VDict carries
 * a parameter map: queryVDict stores the culture id in it, and
 * xfindFixedConditionDynamicParameterMap hands out that same map when the VDict relation's
 * parameters are looked up, so queryVDict must have run before that lookup can find anything. The
 * nested BMenuCIQ shares the owner's column condition values and routes its conditions to the
 * inline view or on-clause.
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
 * The condition-query of B_MENU.
 */
public class BMenuCQ extends AbstractConditionQuery {

    /**
     * Cached inline query; it is null until inline() or on() first runs, and the same instance is
     * reused afterwards.
     */
    protected BMenuCIQ _inlineQuery;

    public BMenuCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_MENU";
    }

    public BMenuCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        // The flag is cleared on each call, so inline() after on() returns the shared instance
        // switched back to inline-view mode.
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BMenuCIQ xcreateCIQ() {
        BMenuCIQ ciq = new BMenuCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BMenuCIQ on() {
        // An on-clause is only available on a joined relation; for the base query this throws.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BMenuCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _menuId;
    public ConditionValue xdfgetMenuId()
    { if (_menuId == null) { _menuId = nCV(); }
      return _menuId; }
    protected ConditionValue xgetCValueMenuId() { return xdfgetMenuId(); }

    public void setMenuId_Equal(Long menuId) {
        regMenuId(CK_EQ, menuId);
    }

    public void setMenuId_InScope(Collection<Long> menuIdList) {
        // The in-scope setter passes the collection through cTL to regINS rather than through
        // regMenuId.
        regINS(CK_INS, cTL(menuIdList), xgetCValueMenuId(), "MENU_ID");
    }

    protected void regMenuId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueMenuId(), "MENU_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    public void setDelFlg_Equal(String delFlg) {
        // The flag string passes through fRES before it is registered with the equal key.
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    protected ConditionValue _menuGrpId;
    public ConditionValue xdfgetMenuGrpId()
    { if (_menuGrpId == null) { _menuGrpId = nCV(); }
      return _menuGrpId; }
    protected ConditionValue xgetCValueMenuGrpId() { return xdfgetMenuGrpId(); }

    public void setMenuGrpId_Equal(Long menuGrpId) {
        regMenuGrpId(CK_EQ, menuGrpId);
    }

    protected void regMenuGrpId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueMenuGrpId(), "MENU_GRP_ID"); }

    protected ConditionValue _urlPath;
    public ConditionValue xdfgetUrlPath()
    { if (_urlPath == null) { _urlPath = nCV(); }
      return _urlPath; }
    protected ConditionValue xgetCValueUrlPath() { return xdfgetUrlPath(); }

    public void setUrlPath_LikeSearch(String urlPath, LikeSearchOption likeSearchOption) {
        // The like-search option is passed unchanged to regLSQ together with the value after fRES;
        // this method does not inspect the option.
        regLSQ(CK_LS, fRES(urlPath), xgetCValueUrlPath(), "URL_PATH", likeSearchOption);
    }

    protected void regUrlPath(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueUrlPath(), "URL_PATH"); }

    public BMenuCQ addOrderBy_MenuId_Asc() { regOBA("MENU_ID"); return this; }

    public BMenuCQ addOrderBy_MenuId_Desc() { regOBD("MENU_ID"); return this; }

    /**
     * Orders by VIEW_ORDER, a column that has no condition setter in this class.
     */
    public BMenuCQ addOrderBy_ViewOrder_Asc() { regOBA("VIEW_ORDER"); return this; }

    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        // Both casts assume B_MENU queries; an argument of another type fails with a
        // ClassCastException.
        BMenuCQ bq = (BMenuCQ)bqs;
        BMenuCQ uq = (BMenuCQ)uqs;
        if (bq.hasConditionQueryVDict()) {
            // The union query is given the base query's parameter map object itself, not a copy of
            // its entries. After this, a culture id put through either query is seen by both.
            uq.xsetParameterMapVDict(bq.xdfgetParameterMapVDict());
            // The relation is reached through xdfgetConditionQueryVDict rather than queryVDict, so
            // the union side writes no culture id and runs no parameter assertion.
            uq.xdfgetConditionQueryVDict().reflectRelationOnUnionQuery(bq.xdfgetConditionQueryVDict(), uq.xdfgetConditionQueryVDict());
        }
        if (bq.hasConditionQueryBScreen()) {
            // Calling queryBScreen on the union query creates that relation there, with its join,
            // before the recursion mirrors BScreen's own relations.
            uq.queryBScreen().reflectRelationOnUnionQuery(bq.queryBScreen(), uq.queryBScreen());
        }
    }

    public VDictCQ queryVDict(Long cultureId) {
        Map<String, Object> parameterMap = xdfgetParameterMapVDict();
        // The value is written under a fixed key into the one lazily created map, so a later call
        // replaces the earlier value. For example, queryVDict(1L) followed by queryVDict(2L)
        // leaves {cultureId=2}.
        parameterMap.put("cultureId", cultureId);
        // xassertFCDP runs before the relation is fetched, so if it throws, this call registers no
        // VDict join.
        xassertFCDP("VDict", parameterMap);
        return xdfgetConditionQueryVDict();
    }
    public VDictCQ xdfgetConditionQueryVDict() {
        String prop = "VDict";
        // The outer join is registered only when the relation is first created; later calls return
        // the stored query.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryVDict()); xsetupOuterJoinVDict(); }
        return xgetQueRlMap(prop);
    }
    /**
     * Null until queryVDict or xdfgetParameterMapVDict first runs. The fixed-condition lookup
     * reads this field directly, so it can return null before then.
     */
    protected Map<String, Object> _parameterMapVDict;
    public Map<String, Object> xdfgetParameterMapVDict()
    { if (_parameterMapVDict == null) { _parameterMapVDict = newLinkedHashMapSized(4); }
      return _parameterMapVDict; }
    /**
     * Replaces the map reference outright; the union reflection above uses this to share a single
     * map between the two queries.
     */
    public void xsetParameterMapVDict(Map<String, Object> parameterMap)
    { _parameterMapVDict = parameterMap; } // for UnionQuery
    protected VDictCQ xcreateQueryVDict() {
        // The relation path is built from B_MENU and the property name, and the alias from that
        // path and the next nest level.
        String nrp = xresolveNRP("B_MENU", "VDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new VDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "VDict", nrp);
    }
    protected void xsetupOuterJoinVDict() { xregOutJo("VDict"); }
    public boolean hasConditionQueryVDict() { return xhasQueRlMap("VDict"); }

    public BScreenCQ queryBScreen() {
        return xdfgetConditionQueryBScreen();
    }
    public BScreenCQ xdfgetConditionQueryBScreen() {
        String prop = "BScreen";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBScreen()); xsetupOuterJoinBScreen(); }
        return xgetQueRlMap(prop);
    }
    protected BScreenCQ xcreateQueryBScreen() {
        String nrp = xresolveNRP("B_MENU", "BScreen"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BScreenCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BScreen", nrp);
    }
    protected void xsetupOuterJoinBScreen() { xregOutJo("BScreen"); }
    public boolean hasConditionQueryBScreen() { return xhasQueRlMap("BScreen"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // The property name is compared without regard to case, so "vdict" also returns the VDict
        // map; every other property gets null.
        if ("VDict".equalsIgnoreCase(property)) { return _parameterMapVDict; }
        return null;
    }

    /**
     * The condition-inline-query of B_MENU, for the inline view and the on-clause.
     */
    public static class BMenuCIQ extends BMenuCQ {
        protected BMenuCQ _myCQ;
        public BMenuCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BMenuCQ myCQ) {
            // The inline query copies the owner's relation path and foreign property name and is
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
         * Both setup overloads route conditions to regIQ, which turns every inherited setter into
         * an inline-condition setter.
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
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueMenuId() { return _myCQ.xdfgetMenuId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
        @Override
        protected ConditionValue xgetCValueMenuGrpId() { return _myCQ.xdfgetMenuGrpId(); }
        @Override
        protected ConditionValue xgetCValueUrlPath() { return _myCQ.xdfgetUrlPath(); }
    }
}
