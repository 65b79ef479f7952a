/*
 * Builds the WHERE conditions, ORDER BY entries and relation joins for queries on the
 * P_SUBREP_LAYOUT_ITEM table, on top of DBFlute's AbstractConditionQuery. Each column keeps a
 * ConditionValue holder that is created on first use. The set* methods fill it through a
 * per-column reg* helper that also passes the DB column name. The relation queries for
 * PSubrepLayout and VDict are created on first access, and that first access also registers their
 * outer join; VDict also carries a parameter map filled by queryVDict. The nested
 * PSubrepLayoutItemCIQ, reached through inline() or on(), writes into this query's holders but
 * sends its clauses to the inline view or the on-clause.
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
 * The condition-query of P_SUBREP_LAYOUT_ITEM.
 */
public class PSubrepLayoutItemCQ extends AbstractConditionQuery {

    /**
     * Single inline query shared by inline() and on(). It stays null until one of them is first
     * called and is then reused for the life of this query.
     */
    protected PSubrepLayoutItemCIQ _inlineQuery;

    /**
     * Hands the referrer query, the shared SqlClause, the table alias and the nest level straight
     * to the base class. No column or relation state is built here; everything below is created
     * lazily.
     */
    public PSubrepLayoutItemCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    /**
     * Physical table name reported to the base class. The same literal is passed to xresolveNRP
     * when relation queries are built below.
     */
    public String asTableDbName() {
        return "P_SUBREP_LAYOUT_ITEM";
    }

    /**
     * Returns the cached inline query with its on-clause flag cleared. Calling this after on()
     * therefore switches the shared instance back to inline-view mode for any later conditions.
     */
    public PSubrepLayoutItemCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * The new inline query gets this query's referrer, SqlClause, alias and nest level, plus this
     * object as its owner, so its conditions land in this query's holders. The base condition-bean
     * is set afterwards because the constructor does not take it.
     */
    protected PSubrepLayoutItemCIQ xcreateCIQ() {
        PSubrepLayoutItemCIQ ciq = new PSubrepLayoutItemCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * On the base (local) table this throws IllegalConditionBeanOperationException before the
     * cached inline query is touched. Otherwise it returns the same instance as inline(), with the
     * on-clause flag set to true.
     */
    public PSubrepLayoutItemCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PSubrepLayoutItemCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holder for SUBREP_LAYOUT_ITEM_ID conditions, null until first requested; the other column
     * holders below follow the same lazy pattern.
     */
    protected ConditionValue _subrepLayoutItemId;
    public ConditionValue xdfgetSubrepLayoutItemId()
    { if (_subrepLayoutItemId == null) { _subrepLayoutItemId = nCV(); }
      return _subrepLayoutItemId; }
    /**
     * The inline subclass overrides this to point at its owner's holder. The setter and the reg
     * helper reach the holder only through this method, never through the field.
     */
    protected ConditionValue xgetCValueSubrepLayoutItemId() { return xdfgetSubrepLayoutItemId(); }

    public void setSubrepLayoutItemId_Equal(Long subrepLayoutItemId) {
        regSubrepLayoutItemId(CK_EQ, subrepLayoutItemId);
    }

    /**
     * The collection goes through cTL and is registered under CK_INS by regINS directly, bypassing
     * regSubrepLayoutItemId.
     */
    public void setSubrepLayoutItemId_InScope(Collection<Long> subrepLayoutItemIdList) {
        regINS(CK_INS, cTL(subrepLayoutItemIdList), xgetCValueSubrepLayoutItemId(), "SUBREP_LAYOUT_ITEM_ID");
    }

    /**
     * Common path for the equality condition on this column: the key, the value, the holder from
     * xgetCValueSubrepLayoutItemId and the DB column name go to regQ, so inside the inline
     * subclass the value is stored on the owner.
     */
    protected void regSubrepLayoutItemId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueSubrepLayoutItemId(), "SUBREP_LAYOUT_ITEM_ID"); }

    protected ConditionValue _itemCd;
    public ConditionValue xdfgetItemCd()
    { if (_itemCd == null) { _itemCd = nCV(); }
      return _itemCd; }
    protected ConditionValue xgetCValueItemCd() { return xdfgetItemCd(); }

    /**
     * Unlike the Long columns, the string argument is passed through fRES before it reaches
     * regItemCd; DEL_FLG below is handled the same way.
     */
    public void setItemCd_Equal(String itemCd) {
        regItemCd(CK_EQ, fRES(itemCd));
    }

    protected void regItemCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueItemCd(), "ITEM_CD"); }

    protected ConditionValue _subrepLayoutId;
    public ConditionValue xdfgetSubrepLayoutId()
    { if (_subrepLayoutId == null) { _subrepLayoutId = nCV(); }
      return _subrepLayoutId; }
    protected ConditionValue xgetCValueSubrepLayoutId() { return xdfgetSubrepLayoutId(); }

    public void setSubrepLayoutId_Equal(Long subrepLayoutId) {
        regSubrepLayoutId(CK_EQ, subrepLayoutId);
    }

    protected void regSubrepLayoutId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueSubrepLayoutId(), "SUBREP_LAYOUT_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    /**
     * Each order-by method registers a DB column by name and returns this for chaining. For
     * example, addOrderBy_ItemCd_Asc().addOrderBy_SubrepLayoutItemId_Desc() sorts by ITEM_CD first
     * and then by ID descending.
     */
    public PSubrepLayoutItemCQ addOrderBy_ItemCd_Asc() { regOBA("ITEM_CD"); return this; }

    public PSubrepLayoutItemCQ addOrderBy_SubrepLayoutItemId_Asc() { regOBA("SUBREP_LAYOUT_ITEM_ID"); return this; }

    public PSubrepLayoutItemCQ addOrderBy_SubrepLayoutItemId_Desc() { regOBD("SUBREP_LAYOUT_ITEM_ID"); return this; }

    /**
     * Carries relation state from the base query of a union over to the union query. For each
     * relation the base query has already created, the union query creates its own copy, which
     * registers its outer join, and the method recurses into that pair. Relations the base query
     * never touched stay absent on the union side.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        PSubrepLayoutItemCQ bq = (PSubrepLayoutItemCQ)bqs;
        PSubrepLayoutItemCQ uq = (PSubrepLayoutItemCQ)uqs;
        // The has* check inspects the base query without creating the relation, so no outer join
        // is added there just by looking.
        if (bq.hasConditionQueryPSubrepLayout()) {
            uq.queryPSubrepLayout().reflectRelationOnUnionQuery(bq.queryPSubrepLayout(), uq.queryPSubrepLayout());
        }
        if (bq.hasConditionQueryVDict()) {
            // The union query receives the base query's map object itself, so both queries read
            // the same cultureId entry.
            uq.xsetParameterMapVDict(bq.xdfgetParameterMapVDict());
            uq.xdfgetConditionQueryVDict().reflectRelationOnUnionQuery(bq.xdfgetConditionQueryVDict(), uq.xdfgetConditionQueryVDict());
        }
    }

    public PSubrepLayoutCQ queryPSubrepLayout() {
        return xdfgetConditionQueryPSubrepLayout();
    }
    public PSubrepLayoutCQ xdfgetConditionQueryPSubrepLayout() {
        String prop = "PSubrepLayout";
        // The first access creates and registers the relation query and its outer join. Later
        // calls return the registered instance, so the join is registered once per property name.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPSubrepLayout()); xsetupOuterJoinPSubrepLayout(); }
        return xgetQueRlMap(prop);
    }
    protected PSubrepLayoutCQ xcreateQueryPSubrepLayout() {
        // The relation path comes from this table name and the property name, and the join alias
        // comes from that path and the nested level. The new query holds this one as its referrer.
        String nrp = xresolveNRP("P_SUBREP_LAYOUT_ITEM", "PSubrepLayout"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PSubrepLayoutCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PSubrepLayout", nrp);
    }
    protected void xsetupOuterJoinPSubrepLayout() { xregOutJo("PSubrepLayout"); }
    /**
     * Checks whether the relation exists without creating it, unlike queryPSubrepLayout.
     */
    public boolean hasConditionQueryPSubrepLayout() { return xhasQueRlMap("PSubrepLayout"); }

    /**
     * Stores cultureId in the VDict map under the key cultureId, overwriting any earlier value:
     * queryVDict(1L) followed by queryVDict(2L) leaves {cultureId=2}. The map is passed to
     * xassertFCDP before the relation query is returned or created.
     */
    public VDictCQ queryVDict(Long cultureId) {
        Map<String, Object> parameterMap = xdfgetParameterMapVDict();
        parameterMap.put("cultureId", cultureId);
        xassertFCDP("VDict", parameterMap);
        return xdfgetConditionQueryVDict();
    }
    public VDictCQ xdfgetConditionQueryVDict() {
        String prop = "VDict";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryVDict()); xsetupOuterJoinVDict(); }
        return xgetQueRlMap(prop);
    }
    /**
     * Parameters for the VDict relation, created as a sized LinkedHashMap on first request.
     */
    protected Map<String, Object> _parameterMapVDict;
    public Map<String, Object> xdfgetParameterMapVDict()
    { if (_parameterMapVDict == null) { _parameterMapVDict = newLinkedHashMapSized(4); }
      return _parameterMapVDict; }
    /**
     * Replaces the reference outright, so after the union copy a later put through either query is
     * seen by both.
     */
    public void xsetParameterMapVDict(Map<String, Object> parameterMap)
    { _parameterMapVDict = parameterMap; } // for UnionQuery
    protected VDictCQ xcreateQueryVDict() {
        String nrp = xresolveNRP("P_SUBREP_LAYOUT_ITEM", "VDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new VDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "VDict", nrp);
    }
    protected void xsetupOuterJoinVDict() { xregOutJo("VDict"); }
    public boolean hasConditionQueryVDict() { return xhasQueRlMap("VDict"); }

    /**
     * Returns the parameter map for a relation property. The name is matched ignoring case, so
     * "vdict" also returns the VDict map, which is still null if no VDict map was requested yet.
     * Any other property yields null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        if ("VDict".equalsIgnoreCase(property)) { return _parameterMapVDict; }
        return null;
    }

    /**
     * The condition-inline-query of P_SUBREP_LAYOUT_ITEM, for the inline view and the on-clause.
     */
    public static class PSubrepLayoutItemCIQ extends PSubrepLayoutItemCQ {
        protected PSubrepLayoutItemCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path so the inline query resolves
         * names in the same way, then marks itself as inline.
         */
        public PSubrepLayoutItemCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PSubrepLayoutItemCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * An inline query cannot take part in a union: any call throws and names both queries.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads send conditions to regIQ instead of the normal registration. As a result,
         * setters called on an inline query build the inline view or the on-clause, not the outer
         * WHERE clause.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Where-clause text is likewise routed to the inline where clause.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * Throws when the query is in on-clause mode, which on() sets; in inline-view mode it
         * returns true.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * With these four overrides, every setter on the inline query reads and writes the owner's
         * ConditionValue holders.
         */
        @Override
        protected ConditionValue xgetCValueSubrepLayoutItemId() { return _myCQ.xdfgetSubrepLayoutItemId(); }
        @Override
        protected ConditionValue xgetCValueItemCd() { return _myCQ.xdfgetItemCd(); }
        @Override
        protected ConditionValue xgetCValueSubrepLayoutId() { return _myCQ.xdfgetSubrepLayoutId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
    }
}
