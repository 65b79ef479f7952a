/*
 * Builds query conditions, sort orders and joins for the B_COL table on DBFlute's
 * AbstractConditionQuery, writing them into a shared SqlClause. Six columns each keep a
 * ConditionValue that is created on first use and reached through xgetCValue hooks, which the
 * nested inline subclass redirects to its owning query. Six relation queries are created on first
 * access together with their outer join. VDict also carries a parameter map: queryVDict fills it
 * with a cultureId, and xfindFixedConditionDynamicParameterMap returns it. Union reflection
 * mirrors each relation the base query has used onto the union query, and hands over the VDict map
 * before recursing.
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
 * The condition-query of B_COL.
 */
public class BColCQ extends AbstractConditionQuery {

    /**
     * Cached inline query shared by inline() and on(). It is created at most once, and the
     * on-clause flag reflects whichever of the two was called last.
     */
    protected BColCIQ _inlineQuery;

    public BColCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_COL";
    }

    /**
     * Resets the on-clause flag on each call, so a previous on() does not leak into inline-view
     * conditions.
     */
    public BColCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * The inline query gets this query as owner and shares its referrer, SqlClause, alias and nest
     * level.
     */
    protected BColCIQ xcreateCIQ() {
        BColCIQ ciq = new BColCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws for the base query, because only a joined relation has an on-clause to add conditions
     * to.
     */
    public BColCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BColCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * One lazily created holder per column. For COL_ID, the Equal, NotEqual and InScope setters
     * all add to this same value.
     */
    protected ConditionValue _colId;
    public ConditionValue xdfgetColId()
    { if (_colId == null) { _colId = nCV(); }
      return _colId; }
    /**
     * Setters read through this hook, not the field, so the inline subclass can point them at the
     * owner's ConditionValue.
     */
    protected ConditionValue xgetCValueColId() { return xdfgetColId(); }

    public void setColId_Equal(Long colId) {
        regColId(CK_EQ, colId);
    }

    public void setColId_InScope(Collection<Long> colIdList) {
        regINS(CK_INS, cTL(colIdList), xgetCValueColId(), "COL_ID");
    }

    /**
     * Uses CK_NES but otherwise follows the same registration path as Equal.
     */
    public void setColId_NotEqual(Long colId) {
        regColId(CK_NES, colId);
    }

    protected void regColId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueColId(), "COL_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    /**
     * Unlike the Long setters, string values pass through fRES before reaching regDelFlg.
     */
    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    protected ConditionValue _itemId;
    public ConditionValue xdfgetItemId()
    { if (_itemId == null) { _itemId = nCV(); }
      return _itemId; }
    protected ConditionValue xgetCValueItemId() { return xdfgetItemId(); }

    public void setItemId_Equal(Long itemId) {
        regItemId(CK_EQ, itemId);
    }

    protected void regItemId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueItemId(), "ITEM_ID"); }

    protected ConditionValue _visible;
    public ConditionValue xdfgetVisible()
    { if (_visible == null) { _visible = nCV(); }
      return _visible; }
    protected ConditionValue xgetCValueVisible() { return xdfgetVisible(); }

    /**
     * Takes no argument and registers the constant string "1" for VISIBLE with CK_EQ. It calls
     * regQ directly instead of regVisible, and both reach the same ConditionValue through
     * xgetCValueVisible.
     */
    public void setVisible_Equal_$1() {
        regQ(CK_EQ, "1", xgetCValueVisible(), "VISIBLE");
    }

    protected void regVisible(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueVisible(), "VISIBLE"); }

    protected ConditionValue _colOrder;
    public ConditionValue xdfgetColOrder()
    { if (_colOrder == null) { _colOrder = nCV(); }
      return _colOrder; }
    protected ConditionValue xgetCValueColOrder() { return xdfgetColOrder(); }

    public void setColOrder_Equal(Long colOrder) {
        regColOrder(CK_EQ, colOrder);
    }

    protected void regColOrder(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueColOrder(), "COL_ORDER"); }

    protected ConditionValue _colCd;
    public ConditionValue xdfgetColCd()
    { if (_colCd == null) { _colCd = nCV(); }
      return _colCd; }
    protected ConditionValue xgetCValueColCd() { return xdfgetColCd(); }

    public void setColCd_Equal(String colCd) {
        regColCd(CK_EQ, fRES(colCd));
    }

    protected void regColCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueColCd(), "COL_CD"); }

    /**
     * Order-by methods return this so sort keys can be chained.
     */
    public BColCQ addOrderBy_ColCd_Asc() { regOBA("COL_CD"); return this; }

    public BColCQ addOrderBy_ColId_Asc() { regOBA("COL_ID"); return this; }

    public BColCQ addOrderBy_ColId_Desc() { regOBD("COL_ID"); return this; }

    public BColCQ addOrderBy_ColOrder_Asc() { regOBA("COL_ORDER"); return this; }

    public BColCQ addOrderBy_ItemId_Asc() { regOBA("ITEM_ID"); return this; }

    /**
     * Each relation the base query has created is mirrored on the union query. The union side's
     * getter creates the relation if missing, and the call then recurses into that pair. Relations
     * never used on the base query are skipped.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BColCQ bq = (BColCQ)bqs;
        BColCQ uq = (BColCQ)uqs;
        if (bq.hasConditionQueryVDict()) {
            // The union query takes the base query's VDict parameter map by reference, so both see
            // the same cultureId. It then uses xdfgetConditionQueryVDict rather than queryVDict,
            // which skips putting a parameter and asserting again.
            uq.xsetParameterMapVDict(bq.xdfgetParameterMapVDict());
            uq.xdfgetConditionQueryVDict().reflectRelationOnUnionQuery(bq.xdfgetConditionQueryVDict(), uq.xdfgetConditionQueryVDict());
        }
        if (bq.hasConditionQueryBItem()) {
            uq.queryBItem().reflectRelationOnUnionQuery(bq.queryBItem(), uq.queryBItem());
        }
        // BClassDtl is joined twice, under the property names BClassDtlByVisible and
        // BClassDtlByEditable. Each has its own stored relation query, so conditions on one do not
        // apply to the other.
        if (bq.hasConditionQueryBClassDtlByVisible()) {
            uq.queryBClassDtlByVisible().reflectRelationOnUnionQuery(bq.queryBClassDtlByVisible(), uq.queryBClassDtlByVisible());
        }
        if (bq.hasConditionQueryBClassDtlByEditable()) {
            uq.queryBClassDtlByEditable().reflectRelationOnUnionQuery(bq.queryBClassDtlByEditable(), uq.queryBClassDtlByEditable());
        }
        if (bq.hasConditionQueryBDict()) {
            uq.queryBDict().reflectRelationOnUnionQuery(bq.queryBDict(), uq.queryBDict());
        }
        if (bq.hasConditionQueryBColValidAsOne()) {
            uq.queryBColValidAsOne().reflectRelationOnUnionQuery(bq.queryBColValidAsOne(), uq.queryBColValidAsOne());
        }
    }

    /**
     * Stores cultureId in the VDict map and checks the map with xassertFCDP before returning the
     * relation query. A later call overwrites the key in the same map: queryVDict(1L) followed by
     * queryVDict(2L) leaves 2.
     */
    public VDictCQ queryVDict(Long cultureId) {
        Map<String, Object> parameterMap = xdfgetParameterMapVDict();
        parameterMap.put("cultureId", cultureId);
        xassertFCDP("VDict", parameterMap);
        return xdfgetConditionQueryVDict();
    }
    /**
     * Creates the relation query and registers its outer join only when nothing is stored under
     * "VDict". Later calls return the stored query.
     */
    public VDictCQ xdfgetConditionQueryVDict() {
        String prop = "VDict";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryVDict()); xsetupOuterJoinVDict(); }
        return xgetQueRlMap(prop);
    }
    protected Map<String, Object> _parameterMapVDict;
    /**
     * Created on demand as a LinkedHashMap sized for 4 entries. Until this getter or the union
     * setter runs, the field stays null.
     */
    public Map<String, Object> xdfgetParameterMapVDict()
    { if (_parameterMapVDict == null) { _parameterMapVDict = newLinkedHashMapSized(4); }
      return _parameterMapVDict; }
    /**
     * Replaces the reference without copying, so a union query shares the base query's map.
     */
    public void xsetParameterMapVDict(Map<String, Object> parameterMap)
    { _parameterMapVDict = parameterMap; } // for UnionQuery
    /**
     * Builds the relation query with this query as referrer, the shared SqlClause, the alias from
     * xresolveJAN and the next nest level. xinitRelCQ then attaches the base condition bean and
     * the nrp value.
     */
    protected VDictCQ xcreateQueryVDict() {
        String nrp = xresolveNRP("B_COL", "VDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new VDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "VDict", nrp);
    }
    protected void xsetupOuterJoinVDict() { xregOutJo("VDict"); }
    public boolean hasConditionQueryVDict() { return xhasQueRlMap("VDict"); }

    public BItemCQ queryBItem() {
        return xdfgetConditionQueryBItem();
    }
    public BItemCQ xdfgetConditionQueryBItem() {
        String prop = "BItem";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBItem()); xsetupOuterJoinBItem(); }
        return xgetQueRlMap(prop);
    }
    protected BItemCQ xcreateQueryBItem() {
        String nrp = xresolveNRP("B_COL", "BItem"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BItemCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BItem", nrp);
    }
    protected void xsetupOuterJoinBItem() { xregOutJo("BItem"); }
    public boolean hasConditionQueryBItem() { return xhasQueRlMap("BItem"); }

    public BClassDtlCQ queryBClassDtlByVisible() {
        return xdfgetConditionQueryBClassDtlByVisible();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlByVisible() {
        String prop = "BClassDtlByVisible";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlByVisible()); xsetupOuterJoinBClassDtlByVisible(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlByVisible() {
        String nrp = xresolveNRP("B_COL", "BClassDtlByVisible"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlByVisible", nrp);
    }
    protected void xsetupOuterJoinBClassDtlByVisible() { xregOutJo("BClassDtlByVisible"); }
    public boolean hasConditionQueryBClassDtlByVisible() { return xhasQueRlMap("BClassDtlByVisible"); }

    public BClassDtlCQ queryBClassDtlByEditable() {
        return xdfgetConditionQueryBClassDtlByEditable();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlByEditable() {
        String prop = "BClassDtlByEditable";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlByEditable()); xsetupOuterJoinBClassDtlByEditable(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlByEditable() {
        String nrp = xresolveNRP("B_COL", "BClassDtlByEditable"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlByEditable", nrp);
    }
    protected void xsetupOuterJoinBClassDtlByEditable() { xregOutJo("BClassDtlByEditable"); }
    public boolean hasConditionQueryBClassDtlByEditable() { return xhasQueRlMap("BClassDtlByEditable"); }

    public BDictCQ queryBDict() {
        return xdfgetConditionQueryBDict();
    }
    public BDictCQ xdfgetConditionQueryBDict() {
        String prop = "BDict";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBDict()); xsetupOuterJoinBDict(); }
        return xgetQueRlMap(prop);
    }
    protected BDictCQ xcreateQueryBDict() {
        String nrp = xresolveNRP("B_COL", "BDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BDict", nrp);
    }
    protected void xsetupOuterJoinBDict() { xregOutJo("BDict"); }
    public boolean hasConditionQueryBDict() { return xhasQueRlMap("BDict"); }

    /**
     * Same create-once pattern as the other relations, stored under "BColValidAsOne".
     */
    public BColValidCQ queryBColValidAsOne() {
        return xdfgetConditionQueryBColValidAsOne();
    }
    public BColValidCQ xdfgetConditionQueryBColValidAsOne() {
        String prop = "BColValidAsOne";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBColValidAsOne()); xsetupOuterJoinBColValidAsOne(); }
        return xgetQueRlMap(prop);
    }
    protected BColValidCQ xcreateQueryBColValidAsOne() {
        String nrp = xresolveNRP("B_COL", "BColValidAsOne"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BColValidCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BColValidAsOne", nrp);
    }
    protected void xsetupOuterJoinBColValidAsOne() { xregOutJo("BColValidAsOne"); }
    public boolean hasConditionQueryBColValidAsOne() { return xhasQueRlMap("BColValidAsOne"); }

    /**
     * Only VDict, matched case-insensitively, has fixed-condition parameters. The raw field is
     * returned, so the result is null if the map was never created. Any other property gets null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        if ("VDict".equalsIgnoreCase(property)) { return _parameterMapVDict; }
        return null;
    }

    /**
     * The condition-inline-query of B_COL, for the inline view and the on-clause.
     */
    public static class BColCIQ extends BColCQ {
        protected BColCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path so inline conditions are
         * qualified like the owner's, and marks the instance as inline.
         */
        public BColCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BColCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Union is refused for inline views. The message includes both queries.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both setup overloads route to regIQ, so conditions go to the inline view or on-clause
         * rather than the main where clause.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Where-clause text given directly also goes to the inline where clause.
         */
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
         * Each of the six column hooks returns the owner's ConditionValue, so inline conditions
         * are stored with the outer query's columns.
         */
        @Override
        protected ConditionValue xgetCValueColId() { return _myCQ.xdfgetColId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
        @Override
        protected ConditionValue xgetCValueItemId() { return _myCQ.xdfgetItemId(); }
        @Override
        protected ConditionValue xgetCValueVisible() { return _myCQ.xdfgetVisible(); }
        @Override
        protected ConditionValue xgetCValueColOrder() { return _myCQ.xdfgetColOrder(); }
        @Override
        protected ConditionValue xgetCValueColCd() { return _myCQ.xdfgetColCd(); }
    }
}
