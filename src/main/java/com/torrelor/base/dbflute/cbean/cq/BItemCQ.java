/*
 * Builds the filter, sort and join conditions for queries on B_ITEM in the DBFlute condition-query
 * style. Each column keeps a ConditionValue holder that is created on first use, and its setters
 * hand a condition key, a value, that holder and the column's DB name to the inherited
 * registration call. Relation queries to VDict, BScreen, BClassDtl (reached two ways) and
 * BItemValid are created on first access, registered under their property name and then passed to
 * the outer-join registration. The nested BItemCIQ reuses the owner's holders but routes its
 * conditions to the inline registration used for the inline view and, after on(), the ON clause.
 * reflectRelationOnUnionQuery copies onto a union query only the relations a base query has
 * already touched.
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
 * The condition-query of B_ITEM.
 */
public class BItemCQ extends AbstractConditionQuery {

    /**
     * The one inline query for this instance, created by inline() and reused afterwards, so
     * inline() and on() hand back the same object and differ only in its on-clause flag.
     */
    protected BItemCIQ _inlineQuery;

    /**
     * All four values go straight to the inherited constructor; the relation factories below pass
     * this object as the referrer and xgetNNLvl() as the level.
     */
    public BItemCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_ITEM";
    }

    /**
     * Resets the on-clause flag on every call, because the cached object may still carry true from
     * an earlier on() call.
     */
    public BItemCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BItemCIQ xcreateCIQ() {
        // The inline query gets this query's referrer, SQL clause, alias and nest level, so its
        // conditions target the same table alias; passing this lets it reach this query's
        // ConditionValue holders.
        BItemCIQ ciq = new BItemCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        // The constructor does not take the base condition bean, so it has to be copied in
        // separately here.
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BItemCIQ on() {
        // The base query has no join of its own, so on() throws there; otherwise it reuses the
        // inline() object and then switches its on-clause flag to true, which is why the order of
        // these two steps matters.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BItemCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holder for ITEM_ID conditions; every ITEM_ID setter reaches it through xgetCValueItemId()
     * rather than the field.
     */
    protected ConditionValue _itemId;
    public ConditionValue xdfgetItemId()
    { if (_itemId == null) { _itemId = nCV(); }
      return _itemId; }
    /**
     * Indirection point: BItemCIQ overrides this to return its owner's holder instead of one of
     * its own.
     */
    protected ConditionValue xgetCValueItemId() { return xdfgetItemId(); }

    public void setItemId_Equal(Long itemId) {
        regItemId(CK_EQ, itemId);
    }

    public void setItemId_InScope(Collection<Long> itemIdList) {
        // Registers under CK_INS directly on the holder rather than through regItemId, after
        // passing the collection through cTL.
        regINS(CK_INS, cTL(itemIdList), xgetCValueItemId(), "ITEM_ID");
    }

    protected void regItemId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueItemId(), "ITEM_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    /**
     * The string goes through fRES before registration, while the Long setters register their
     * value as given.
     */
    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    /**
     * Fixed-value shortcut: the literal "0" goes straight to regQ, skipping both regDelFlg and
     * fRES.
     */
    public void setDelFlg_Equal_$0() {
        regQ(CK_EQ, "0", xgetCValueDelFlg(), "DEL_FLG");
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    protected ConditionValue _visible;
    public ConditionValue xdfgetVisible()
    { if (_visible == null) { _visible = nCV(); }
      return _visible; }
    protected ConditionValue xgetCValueVisible() { return xdfgetVisible(); }

    /**
     * Equality with the literal "1" is the only public VISIBLE condition; regVisible accepts any
     * condition key for this column.
     */
    public void setVisible_Equal_$1() {
        regQ(CK_EQ, "1", xgetCValueVisible(), "VISIBLE");
    }

    protected void regVisible(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueVisible(), "VISIBLE"); }

    protected ConditionValue _itemCd;
    public ConditionValue xdfgetItemCd()
    { if (_itemCd == null) { _itemCd = nCV(); }
      return _itemCd; }
    protected ConditionValue xgetCValueItemCd() { return xdfgetItemCd(); }

    public void setItemCd_Equal(String itemCd) {
        regItemCd(CK_EQ, fRES(itemCd));
    }

    protected void regItemCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueItemCd(), "ITEM_CD"); }

    protected ConditionValue _screenId;
    public ConditionValue xdfgetScreenId()
    { if (_screenId == null) { _screenId = nCV(); }
      return _screenId; }
    protected ConditionValue xgetCValueScreenId() { return xdfgetScreenId(); }

    public void setScreenId_Equal(Long screenId) {
        regScreenId(CK_EQ, screenId);
    }

    protected void regScreenId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueScreenId(), "SCREEN_ID"); }

    protected ConditionValue _itemType;
    public ConditionValue xdfgetItemType()
    { if (_itemType == null) { _itemType = nCV(); }
      return _itemType; }
    protected ConditionValue xgetCValueItemType() { return xdfgetItemType(); }

    public void setItemType_Equal(String itemType) {
        regItemType(CK_EQ, fRES(itemType));
    }

    /**
     * Like the other fixed-value setters, the literal "grid" is registered without passing through
     * fRES.
     */
    public void setItemType_Equal_$grid() {
        regQ(CK_EQ, "grid", xgetCValueItemType(), "ITEM_TYPE");
    }

    protected void regItemType(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueItemType(), "ITEM_TYPE"); }

    /**
     * Each order-by method returns this so calls can be chained, for example
     * addOrderBy_ItemCd_Asc().addOrderBy_ItemId_Desc().
     */
    public BItemCQ addOrderBy_ItemCd_Asc() { regOBA("ITEM_CD"); return this; }

    public BItemCQ addOrderBy_ItemId_Asc() { regOBA("ITEM_ID"); return this; }

    public BItemCQ addOrderBy_ItemId_Desc() { regOBD("ITEM_ID"); return this; }

    /**
     * Only relations already created on the first argument are visited, so an untouched relation
     * on the base query adds no join to the union query; for each touched one the matching
     * relation is fetched or created on the second argument and the call recurses into it.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BItemCQ bq = (BItemCQ)bqs;
        BItemCQ uq = (BItemCQ)uqs;
        // VDict also carries a parameter map, so the union query is given the very same map object
        // before recursing; otherwise its VDict relation would start from a fresh empty map
        // without the cultureId set on the base query.
        if (bq.hasConditionQueryVDict()) {
            uq.xsetParameterMapVDict(bq.xdfgetParameterMapVDict());
            uq.xdfgetConditionQueryVDict().reflectRelationOnUnionQuery(bq.xdfgetConditionQueryVDict(), uq.xdfgetConditionQueryVDict());
        }
        if (bq.hasConditionQueryBScreen()) {
            uq.queryBScreen().reflectRelationOnUnionQuery(bq.queryBScreen(), uq.queryBScreen());
        }
        if (bq.hasConditionQueryBClassDtlByVisible()) {
            uq.queryBClassDtlByVisible().reflectRelationOnUnionQuery(bq.queryBClassDtlByVisible(), uq.queryBClassDtlByVisible());
        }
        if (bq.hasConditionQueryBClassDtlByEditable()) {
            uq.queryBClassDtlByEditable().reflectRelationOnUnionQuery(bq.queryBClassDtlByEditable(), uq.queryBClassDtlByEditable());
        }
        if (bq.hasConditionQueryBItemValidAsOne()) {
            uq.queryBItemValidAsOne().reflectRelationOnUnionQuery(bq.queryBItemValidAsOne(), uq.queryBItemValidAsOne());
        }
    }

    /**
     * Stores the culture ID under "cultureId" in the VDict parameter map, passes the map to
     * xassertFCDP, then returns the relation query. A second call overwrites the key, so
     * queryVDict(1L) followed by queryVDict(2L) leaves 2.
     */
    public VDictCQ queryVDict(Long cultureId) {
        Map<String, Object> parameterMap = xdfgetParameterMapVDict();
        parameterMap.put("cultureId", cultureId);
        xassertFCDP("VDict", parameterMap);
        return xdfgetConditionQueryVDict();
    }
    /**
     * On first access creates the relation query, registers it and then sets up its outer join;
     * later calls return the registered instance, so conditions from repeated queryVDict calls
     * accumulate on one object.
     */
    public VDictCQ xdfgetConditionQueryVDict() {
        String prop = "VDict";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryVDict()); xsetupOuterJoinVDict(); }
        return xgetQueRlMap(prop);
    }
    /**
     * Created lazily as a small linked map; xfindFixedConditionDynamicParameterMap reads the field
     * itself, so it sees null until this getter or queryVDict has run.
     */
    protected Map<String, Object> _parameterMapVDict;
    public Map<String, Object> xdfgetParameterMapVDict()
    { if (_parameterMapVDict == null) { _parameterMapVDict = newLinkedHashMapSized(4); }
      return _parameterMapVDict; }
    public void xsetParameterMapVDict(Map<String, Object> parameterMap)
    { _parameterMapVDict = parameterMap; } // for UnionQuery
    protected VDictCQ xcreateQueryVDict() {
        // The relation path is resolved from the table name and the property name, and the join
        // alias from that path at xgetNNLvl(); the new query shares this query's SQL clause.
        String nrp = xresolveNRP("B_ITEM", "VDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new VDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "VDict", nrp);
    }
    protected void xsetupOuterJoinVDict() { xregOutJo("VDict"); }
    public boolean hasConditionQueryVDict() { return xhasQueRlMap("VDict"); }

    /**
     * Takes no parameter, unlike queryVDict, because VDict is the only relation here with a
     * parameter map.
     */
    public BScreenCQ queryBScreen() {
        return xdfgetConditionQueryBScreen();
    }
    public BScreenCQ xdfgetConditionQueryBScreen() {
        String prop = "BScreen";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBScreen()); xsetupOuterJoinBScreen(); }
        return xgetQueRlMap(prop);
    }
    protected BScreenCQ xcreateQueryBScreen() {
        String nrp = xresolveNRP("B_ITEM", "BScreen"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BScreenCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BScreen", nrp);
    }
    protected void xsetupOuterJoinBScreen() { xregOutJo("BScreen"); }
    public boolean hasConditionQueryBScreen() { return xhasQueRlMap("BScreen"); }

    /**
     * BClassDtl is reached through two relations, ByVisible and ByEditable, each with its own
     * property key and relation path, so conditions set on one relation query do not land on the
     * other.
     */
    public BClassDtlCQ queryBClassDtlByVisible() {
        return xdfgetConditionQueryBClassDtlByVisible();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlByVisible() {
        String prop = "BClassDtlByVisible";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlByVisible()); xsetupOuterJoinBClassDtlByVisible(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlByVisible() {
        String nrp = xresolveNRP("B_ITEM", "BClassDtlByVisible"); String jan = xresolveJAN(nrp, xgetNNLvl());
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
        String nrp = xresolveNRP("B_ITEM", "BClassDtlByEditable"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlByEditable", nrp);
    }
    protected void xsetupOuterJoinBClassDtlByEditable() { xregOutJo("BClassDtlByEditable"); }
    public boolean hasConditionQueryBClassDtlByEditable() { return xhasQueRlMap("BClassDtlByEditable"); }

    /**
     * Relation to B_ITEM_VALID; BItemValidCQ leads back to this class through its own
     * queryBItem(), so the two can nest through each other.
     */
    public BItemValidCQ queryBItemValidAsOne() {
        return xdfgetConditionQueryBItemValidAsOne();
    }
    public BItemValidCQ xdfgetConditionQueryBItemValidAsOne() {
        String prop = "BItemValidAsOne";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBItemValidAsOne()); xsetupOuterJoinBItemValidAsOne(); }
        return xgetQueRlMap(prop);
    }
    protected BItemValidCQ xcreateQueryBItemValidAsOne() {
        String nrp = xresolveNRP("B_ITEM", "BItemValidAsOne"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BItemValidCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BItemValidAsOne", nrp);
    }
    protected void xsetupOuterJoinBItemValidAsOne() { xregOutJo("BItemValidAsOne"); }
    public boolean hasConditionQueryBItemValidAsOne() { return xhasQueRlMap("BItemValidAsOne"); }

    /**
     * Only "VDict" matches, compared ignoring case; any other property yields null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        if ("VDict".equalsIgnoreCase(property)) { return _parameterMapVDict; }
        return null;
    }

    /**
     * The condition-inline-query of B_ITEM, for the inline view and the on-clause.
     */
    public static class BItemCIQ extends BItemCQ {
        /**
         * The owning query whose ConditionValue holders this inline query reads and writes.
         */
        protected BItemCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path and sets the inline flag
         * after the inherited constructor has run.
         */
        public BItemCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BItemCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Unions are refused for an inline query; the message includes both query arguments.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both registration overloads go to regIQ instead of the normal path, which is how
         * conditions set through this object reach the inline view or ON clause rather than the
         * outer where clause.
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
         * InScopeRelation is permitted in the inline view, where the local alias name is
         * suppressed, but throws once the on-clause flag is set.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Each holder getter returns the owner's holder, so a condition set here lands in the same
         * ConditionValue the owner uses; the owner creates it on first call if needed.
         */
        @Override
        protected ConditionValue xgetCValueItemId() { return _myCQ.xdfgetItemId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
        @Override
        protected ConditionValue xgetCValueVisible() { return _myCQ.xdfgetVisible(); }
        @Override
        protected ConditionValue xgetCValueItemCd() { return _myCQ.xdfgetItemCd(); }
        @Override
        protected ConditionValue xgetCValueScreenId() { return _myCQ.xdfgetScreenId(); }
        @Override
        protected ConditionValue xgetCValueItemType() { return _myCQ.xdfgetItemType(); }
    }
}
