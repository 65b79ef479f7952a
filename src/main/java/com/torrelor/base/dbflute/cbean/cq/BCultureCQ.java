/*
 * Builds query conditions for B_CULTURE over CULTURE_ID and CULTURE_CD, including a like search,
 * plus ordering on ADD_DT, CULTURE_CD and CULTURE_ID. It offers two relation queries: VDict, which
 * is parameterized by a cultureId held in a per-query map, and BCultureAttributeAsOne. Each
 * relation query is created, cached and outer-joined on first access. The VDict parameter map is
 * exposed to the inherited code through xfindFixedConditionDynamicParameterMap and handed over by
 * reference during union reflection. BCultureCIQ is the inline-view and on-clause form and reuses
 * the parent's column holders.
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
 * The condition-query of B_CULTURE.
 */
public class BCultureCQ extends AbstractConditionQuery {

    /**
     * Created on first use and reused, so inline() and on() return one object whose on-clause flag
     * each call rewrites.
     */
    protected BCultureCIQ _inlineQuery;

    public BCultureCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_CULTURE";
    }

    /**
     * Leaves the on-clause flag false on every call.
     */
    public BCultureCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * The parent link lets the inline query resolve column holders from this query.
     */
    protected BCultureCIQ xcreateCIQ() {
        BCultureCIQ ciq = new BCultureCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws for the base query. Otherwise it sets the flag after inline() cleared it.
     */
    public BCultureCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BCultureCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _cultureId;
    /**
     * Lazily created and then reused, so this query and its inline form share the holder.
     */
    public ConditionValue xdfgetCultureId()
    { if (_cultureId == null) { _cultureId = nCV(); }
      return _cultureId; }
    protected ConditionValue xgetCValueCultureId() { return xdfgetCultureId(); }

    public void setCultureId_Equal(Long cultureId) {
        regCultureId(CK_EQ, cultureId);
    }

    /**
     * The collection goes through cTL and is registered with CK_INS on CULTURE_ID.
     */
    public void setCultureId_InScope(Collection<Long> cultureIdList) {
        regINS(CK_INS, cTL(cultureIdList), xgetCValueCultureId(), "CULTURE_ID");
    }

    protected void regCultureId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueCultureId(), "CULTURE_ID"); }

    protected ConditionValue _cultureCd;
    public ConditionValue xdfgetCultureCd()
    { if (_cultureCd == null) { _cultureCd = nCV(); }
      return _cultureCd; }
    protected ConditionValue xgetCValueCultureCd() { return xdfgetCultureCd(); }

    /**
     * fRES is applied to the code before it reaches regCultureCd.
     */
    public void setCultureCd_Equal(String cultureCd) {
        regCultureCd(CK_EQ, fRES(cultureCd));
    }

    /**
     * Uses CK_LS through regLSQ with the caller's LikeSearchOption; the value still passes through
     * fRES first.
     */
    public void setCultureCd_LikeSearch(String cultureCd, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(cultureCd), xgetCValueCultureCd(), "CULTURE_CD", likeSearchOption);
    }

    protected void regCultureCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueCultureCd(), "CULTURE_CD"); }

    /**
     * ADD_DT only has an ascending order-by here and no condition setter.
     */
    public BCultureCQ addOrderBy_AddDt_Asc() { regOBA("ADD_DT"); return this; }

    public BCultureCQ addOrderBy_CultureCd_Asc() { regOBA("CULTURE_CD"); return this; }

    public BCultureCQ addOrderBy_CultureId_Asc() { regOBA("CULTURE_ID"); return this; }

    public BCultureCQ addOrderBy_CultureId_Desc() { regOBD("CULTURE_ID"); return this; }

    /**
     * Both arguments must be BCultureCQ. For VDict the parameter map is handed over before
     * recursing. The relation is reached through xdfgetConditionQueryVDict rather than queryVDict,
     * so no cultureId is written or asserted during reflection.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BCultureCQ bq = (BCultureCQ)bqs;
        BCultureCQ uq = (BCultureCQ)uqs;
        if (bq.hasConditionQueryVDict()) {
            uq.xsetParameterMapVDict(bq.xdfgetParameterMapVDict());
            uq.xdfgetConditionQueryVDict().reflectRelationOnUnionQuery(bq.xdfgetConditionQueryVDict(), uq.xdfgetConditionQueryVDict());
        }
        if (bq.hasConditionQueryBCultureAttributeAsOne()) {
            uq.queryBCultureAttributeAsOne().reflectRelationOnUnionQuery(bq.queryBCultureAttributeAsOne(), uq.queryBCultureAttributeAsOne());
        }
    }

    /**
     * Writes cultureId under the single key "cultureId", so a later call overwrites an earlier
     * one. For example, queryVDict(3L) then queryVDict(5L) leaves {cultureId=5}, and both calls
     * return the same cached VDictCQ. xassertFCDP checks the map before the relation query is
     * returned.
     */
    public VDictCQ queryVDict(Long cultureId) {
        Map<String, Object> parameterMap = xdfgetParameterMapVDict();
        parameterMap.put("cultureId", cultureId);
        xassertFCDP("VDict", parameterMap);
        return xdfgetConditionQueryVDict();
    }
    public VDictCQ xdfgetConditionQueryVDict() {
        String prop = "VDict";
        // The outer join is registered only when the relation query is first created.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryVDict()); xsetupOuterJoinVDict(); }
        return xgetQueRlMap(prop);
    }
    /**
     * Holds the dynamic parameters for the VDict relation; it stays null until
     * xdfgetParameterMapVDict creates it, sized for four entries.
     */
    protected Map<String, Object> _parameterMapVDict;
    public Map<String, Object> xdfgetParameterMapVDict()
    { if (_parameterMapVDict == null) { _parameterMapVDict = newLinkedHashMapSized(4); }
      return _parameterMapVDict; }
    /**
     * Stores the given map object itself, so after union reflection the base and union queries
     * share one map and a put through either is seen by both.
     */
    public void xsetParameterMapVDict(Map<String, Object> parameterMap)
    { _parameterMapVDict = parameterMap; } // for UnionQuery
    protected VDictCQ xcreateQueryVDict() {
        // The VDict relation path and alias are resolved the same way as the other relation: the
        // path from this table and the property name, the alias from the path and xgetNNLvl.
        String nrp = xresolveNRP("B_CULTURE", "VDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new VDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "VDict", nrp);
    }
    protected void xsetupOuterJoinVDict() { xregOutJo("VDict"); }
    public boolean hasConditionQueryVDict() { return xhasQueRlMap("VDict"); }

    public BCultureAttributeCQ queryBCultureAttributeAsOne() {
        return xdfgetConditionQueryBCultureAttributeAsOne();
    }
    public BCultureAttributeCQ xdfgetConditionQueryBCultureAttributeAsOne() {
        String prop = "BCultureAttributeAsOne";
        // Creating this relation query also registers its outer join; repeat calls return the
        // cached query.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBCultureAttributeAsOne()); xsetupOuterJoinBCultureAttributeAsOne(); }
        return xgetQueRlMap(prop);
    }
    protected BCultureAttributeCQ xcreateQueryBCultureAttributeAsOne() {
        String nrp = xresolveNRP("B_CULTURE", "BCultureAttributeAsOne"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BCultureAttributeCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BCultureAttributeAsOne", nrp);
    }
    protected void xsetupOuterJoinBCultureAttributeAsOne() { xregOutJo("BCultureAttributeAsOne"); }
    public boolean hasConditionQueryBCultureAttributeAsOne() { return xhasQueRlMap("BCultureAttributeAsOne"); }

    /**
     * Matches "VDict" case-insensitively. It returns null when the map was never created or when
     * any other property is asked for.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        if ("VDict".equalsIgnoreCase(property)) { return _parameterMapVDict; }
        return null;
    }

    /**
     * The condition-inline-query of B_CULTURE, for the inline view and the on-clause.
     */
    public static class BCultureCIQ extends BCultureCQ {
        protected BCultureCQ _myCQ;
        /**
         * Copies the parent's foreign property name and relation path and marks itself inline.
         */
        public BCultureCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BCultureCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Inline queries cannot reflect unions.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads register conditions through regIQ.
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
         * Throws in on-clause mode; returns true in inline-view mode.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * These overrides point at the parent's holders, so values set inline are stored on the
         * parent.
         */
        @Override
        protected ConditionValue xgetCValueCultureId() { return _myCQ.xdfgetCultureId(); }
        @Override
        protected ConditionValue xgetCValueCultureCd() { return _myCQ.xdfgetCultureCd(); }
    }
}
