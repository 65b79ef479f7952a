/*
 * Builds query conditions for B_CULTURE_ATTRIBUTE over CULTURE_ID and DEL_FLG, with CULTURE_ID
 * ordering and a BCulture relation query. Setters route through inherited registrars, each with a
 * lazily created holder for its column. The BCulture relation query is created, cached and
 * outer-joined on first access. Union reflection copies that relation only when the base query
 * holds it. BCultureAttributeCIQ, the inline-view and on-clause form, shares the parent's holders
 * and rejects union reflection.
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
 * The condition-query of B_CULTURE_ATTRIBUTE.
 */
public class BCultureAttributeCQ extends AbstractConditionQuery {

    /**
     * Shared by inline() and on(); created once and reused, with only its on-clause flag changing.
     */
    protected BCultureAttributeCIQ _inlineQuery;

    public BCultureAttributeCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_CULTURE_ATTRIBUTE";
    }

    /**
     * Clears the on-clause flag each time, so this returns the shared object in inline-view mode.
     */
    public BCultureAttributeCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * The parent link lets the inline query read this query's holders; the base condition bean is
     * copied across.
     */
    protected BCultureAttributeCIQ xcreateCIQ() {
        BCultureAttributeCIQ ciq = new BCultureAttributeCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws for the base query. Otherwise the cached inline query is returned with the flag set
     * after inline() cleared it.
     */
    public BCultureAttributeCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BCultureAttributeCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _cultureId;
    /**
     * Created on first access and reused, so conditions from this query and its inline form share
     * one holder.
     */
    public ConditionValue xdfgetCultureId()
    { if (_cultureId == null) { _cultureId = nCV(); }
      return _cultureId; }
    protected ConditionValue xgetCValueCultureId() { return xdfgetCultureId(); }

    public void setCultureId_Equal(Long cultureId) {
        regCultureId(CK_EQ, cultureId);
    }

    /**
     * The id collection is passed through cTL and registered with CK_INS on CULTURE_ID.
     */
    public void setCultureId_InScope(Collection<Long> cultureIdList) {
        regINS(CK_INS, cTL(cultureIdList), xgetCValueCultureId(), "CULTURE_ID");
    }

    protected void regCultureId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueCultureId(), "CULTURE_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    /**
     * fRES is applied to the string before it reaches regDelFlg.
     */
    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    /**
     * Registers the literal "0" with CK_EQ directly through regQ, bypassing both fRES and
     * regDelFlg while still using the same DEL_FLG holder.
     */
    public void setDelFlg_Equal_$0() {
        regQ(CK_EQ, "0", xgetCValueDelFlg(), "DEL_FLG");
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    /**
     * Returns this so that order-by calls can be chained.
     */
    public BCultureAttributeCQ addOrderBy_CultureId_Asc() { regOBA("CULTURE_ID"); return this; }

    public BCultureAttributeCQ addOrderBy_CultureId_Desc() { regOBD("CULTURE_ID"); return this; }

    /**
     * The casts throw ClassCastException for a different query type. When the base query holds
     * BCulture, queryBCulture on the union side creates that relation and its join there if
     * needed, then recurses.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BCultureAttributeCQ bq = (BCultureAttributeCQ)bqs;
        BCultureAttributeCQ uq = (BCultureAttributeCQ)uqs;
        if (bq.hasConditionQueryBCulture()) {
            uq.queryBCulture().reflectRelationOnUnionQuery(bq.queryBCulture(), uq.queryBCulture());
        }
    }

    public BCultureCQ queryBCulture() {
        return xdfgetConditionQueryBCulture();
    }
    public BCultureCQ xdfgetConditionQueryBCulture() {
        String prop = "BCulture";
        // Creates the relation query and registers its outer join only when the map has no entry;
        // later calls return the cached query.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBCulture()); xsetupOuterJoinBCulture(); }
        return xgetQueRlMap(prop);
    }
    protected BCultureCQ xcreateQueryBCulture() {
        // The relation path is resolved from this table and "BCulture", then the alias is resolved
        // from that path and xgetNNLvl.
        String nrp = xresolveNRP("B_CULTURE_ATTRIBUTE", "BCulture"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BCultureCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BCulture", nrp);
    }
    protected void xsetupOuterJoinBCulture() { xregOutJo("BCulture"); }
    public boolean hasConditionQueryBCulture() { return xhasQueRlMap("BCulture"); }

    /**
     * No relation here has dynamic fixed-condition parameters, so this returns null for any
     * property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_CULTURE_ATTRIBUTE, for the inline view and the on-clause.
     */
    public static class BCultureAttributeCIQ extends BCultureAttributeCQ {
        protected BCultureAttributeCQ _myCQ;
        /**
         * Copies the foreign property name and relation path from the parent at construction and
         * sets _inline.
         */
        public BCultureAttributeCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BCultureAttributeCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Inline queries cannot take part in union reflection.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads register through regIQ, the inline path.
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
         * Both column getters return the parent's holders, so conditions set inline live on the
         * parent.
         */
        @Override
        protected ConditionValue xgetCValueCultureId() { return _myCQ.xdfgetCultureId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
    }
}
