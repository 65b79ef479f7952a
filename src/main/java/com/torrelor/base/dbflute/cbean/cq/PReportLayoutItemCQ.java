/*
 * Builds query conditions and sort keys for P_REPORT_LAYOUT_ITEM and joins a VDict relation that
 * takes a parameter. queryVDict stores its cultureId argument in a per-query parameter map and
 * checks it through xassertFCDP. It then returns the relation query, which is created, registered
 * and outer-joined on first access. xfindFixedConditionDynamicParameterMap exposes that map by
 * property name, and union reflection hands the base query's map to the union query before
 * recursing. The nested PReportLayoutItemCIQ serves inline views and on-clauses using its owner's
 * condition holders.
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
 * The condition-query of P_REPORT_LAYOUT_ITEM.
 */
public class PReportLayoutItemCQ extends AbstractConditionQuery {

    /**
     * Cached inline query returned by both inline() and on(); its on-clause flag follows whichever
     * of the two was called last.
     */
    protected PReportLayoutItemCIQ _inlineQuery;

    public PReportLayoutItemCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_REPORT_LAYOUT_ITEM";
    }

    public PReportLayoutItemCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected PReportLayoutItemCIQ xcreateCIQ() {
        PReportLayoutItemCIQ ciq = new PReportLayoutItemCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Refuses the base query; on a relation query it reuses the cached inline query with the
     * on-clause flag switched on.
     */
    public PReportLayoutItemCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PReportLayoutItemCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holder built once by the getter below and reused afterwards, so repeated
     * REPORT_LAYOUT_ITEM_ID conditions accumulate in it.
     */
    protected ConditionValue _reportLayoutItemId;
    public ConditionValue xdfgetReportLayoutItemId()
    { if (_reportLayoutItemId == null) { _reportLayoutItemId = nCV(); }
      return _reportLayoutItemId; }
    /**
     * Setters read through this accessor so the inline subclass can redirect them to its owner's
     * holder.
     */
    protected ConditionValue xgetCValueReportLayoutItemId() { return xdfgetReportLayoutItemId(); }

    public void setReportLayoutItemId_Equal(Long reportLayoutItemId) {
        regReportLayoutItemId(CK_EQ, reportLayoutItemId);
    }

    public void setReportLayoutItemId_InScope(Collection<Long> reportLayoutItemIdList) {
        regINS(CK_INS, cTL(reportLayoutItemIdList), xgetCValueReportLayoutItemId(), "REPORT_LAYOUT_ITEM_ID");
    }

    protected void regReportLayoutItemId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportLayoutItemId(), "REPORT_LAYOUT_ITEM_ID"); }

    protected ConditionValue _itemCd;
    public ConditionValue xdfgetItemCd()
    { if (_itemCd == null) { _itemCd = nCV(); }
      return _itemCd; }
    protected ConditionValue xgetCValueItemCd() { return xdfgetItemCd(); }

    /**
     * The String value passes through fRES before registration, whereas the Long id setters pass
     * theirs unchanged.
     */
    public void setItemCd_Equal(String itemCd) {
        regItemCd(CK_EQ, fRES(itemCd));
    }

    protected void regItemCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueItemCd(), "ITEM_CD"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    protected ConditionValue _reportLayoutId;
    public ConditionValue xdfgetReportLayoutId()
    { if (_reportLayoutId == null) { _reportLayoutId = nCV(); }
      return _reportLayoutId; }
    protected ConditionValue xgetCValueReportLayoutId() { return xdfgetReportLayoutId(); }

    public void setReportLayoutId_Equal(Long reportLayoutId) {
        regReportLayoutId(CK_EQ, reportLayoutId);
    }

    protected void regReportLayoutId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportLayoutId(), "REPORT_LAYOUT_ID"); }

    /**
     * Each order-by method returns this for chaining.
     */
    public PReportLayoutItemCQ addOrderBy_ItemCd_Asc() { regOBA("ITEM_CD"); return this; }

    public PReportLayoutItemCQ addOrderBy_ReportLayoutItemId_Asc() { regOBA("REPORT_LAYOUT_ITEM_ID"); return this; }

    public PReportLayoutItemCQ addOrderBy_ReportLayoutItemId_Desc() { regOBD("REPORT_LAYOUT_ITEM_ID"); return this; }

    /**
     * Both arguments are cast to PReportLayoutItemCQ, so other query types fail with
     * ClassCastException.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        PReportLayoutItemCQ bq = (PReportLayoutItemCQ)bqs;
        PReportLayoutItemCQ uq = (PReportLayoutItemCQ)uqs;
        if (bq.hasConditionQueryVDict()) {
            // The map reference is assigned, not copied, so base and union queries share one
            // parameter map, and a later queryVDict call on either changes the cultureId both see.
            // The VDict relation is then created on the union side and reflected recursively.
            uq.xsetParameterMapVDict(bq.xdfgetParameterMapVDict());
            uq.xdfgetConditionQueryVDict().reflectRelationOnUnionQuery(bq.xdfgetConditionQueryVDict(), uq.xdfgetConditionQueryVDict());
        }
    }

    /**
     * Puts cultureId into the parameter map and checks it with xassertFCDP before the relation
     * query is fetched or created. A repeated call replaces the earlier value because put
     * overwrites the key: queryVDict(1L) then queryVDict(2L) leaves cultureId 2 for the single
     * VDict relation.
     */
    public VDictCQ queryVDict(Long cultureId) {
        Map<String, Object> parameterMap = xdfgetParameterMapVDict();
        parameterMap.put("cultureId", cultureId);
        xassertFCDP("VDict", parameterMap);
        return xdfgetConditionQueryVDict();
    }
    /**
     * Creates and registers the VDict query and its outer join on the first call only. It does not
     * touch the parameter map.
     */
    public VDictCQ xdfgetConditionQueryVDict() {
        String prop = "VDict";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryVDict()); xsetupOuterJoinVDict(); }
        return xgetQueRlMap(prop);
    }
    /**
     * Null until xdfgetParameterMapVDict creates it with newLinkedHashMapSized(4), or until
     * xsetParameterMapVDict replaces it during union reflection.
     */
    protected Map<String, Object> _parameterMapVDict;
    public Map<String, Object> xdfgetParameterMapVDict()
    { if (_parameterMapVDict == null) { _parameterMapVDict = newLinkedHashMapSized(4); }
      return _parameterMapVDict; }
    public void xsetParameterMapVDict(Map<String, Object> parameterMap)
    { _parameterMapVDict = parameterMap; } // for UnionQuery
    protected VDictCQ xcreateQueryVDict() {
        String nrp = xresolveNRP("P_REPORT_LAYOUT_ITEM", "VDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new VDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "VDict", nrp);
    }
    protected void xsetupOuterJoinVDict() { xregOutJo("VDict"); }
    public boolean hasConditionQueryVDict() { return xhasQueRlMap("VDict"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // Property names are matched ignoring case, so "vdict" also returns the map. The field is
        // read directly and is still null if no map has been created or set.
        if ("VDict".equalsIgnoreCase(property)) { return _parameterMapVDict; }
        return null;
    }

    /**
     * The condition-inline-query of P_REPORT_LAYOUT_ITEM, for the inline view and the on-clause.
     */
    public static class PReportLayoutItemCIQ extends PReportLayoutItemCQ {
        /**
         * Owner query whose holders the overridden accessors below return.
         */
        protected PReportLayoutItemCQ _myCQ;
        /**
         * Takes the owner's foreign property name and relation path and sets _inline, so the
         * inline query shares the owner's relation identity.
         */
        public PReportLayoutItemCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PReportLayoutItemCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Always throws, since an inline query cannot join a union.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads send conditions to regIQ instead of the parent's normal registration.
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
         * Rejects in-scope relations in on-clause mode and returns true otherwise.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Returning the owner's holders makes conditions set through the inline query fill the
         * same ConditionValue objects as the owner's setters.
         */
        @Override
        protected ConditionValue xgetCValueReportLayoutItemId() { return _myCQ.xdfgetReportLayoutItemId(); }
        @Override
        protected ConditionValue xgetCValueItemCd() { return _myCQ.xdfgetItemCd(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
        @Override
        protected ConditionValue xgetCValueReportLayoutId() { return _myCQ.xdfgetReportLayoutId(); }
    }
}
