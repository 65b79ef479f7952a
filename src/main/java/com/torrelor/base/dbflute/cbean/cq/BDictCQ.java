/*
 * Builds query conditions for B_DICT over DICT_ID, DICT_NM, DEL_FLG and SYSTEM_TYPE, with ordering
 * on ADD_DT, DICT_ID and DICT_NM. existsBDictCultureList builds a BDictCultureCB sub-query and
 * registers it as an exists-referrer condition that links DICT_ID on both sides.
 * queryBDictValidAsOne creates, caches and outer-joins the BDictValidAsOne relation query. Union
 * reflection copies that relation only when the base query holds it. BDictCIQ, the inline-view and
 * on-clause form, redirects all four column holders to its parent.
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
 * The condition-query of B_DICT.
 */
public class BDictCQ extends AbstractConditionQuery {

    /**
     * Created once and shared by inline() and on(); only the on-clause flag differs between the
     * two calls.
     */
    protected BDictCIQ _inlineQuery;

    public BDictCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_DICT";
    }

    /**
     * Clears the on-clause flag on every call.
     */
    public BDictCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * The parent reference is what lets the inline query's column getters return this query's
     * holders.
     */
    protected BDictCIQ xcreateCIQ() {
        BDictCIQ ciq = new BDictCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws for the base query. Otherwise it returns the shared inline query with the flag set.
     */
    public BDictCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BDictCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _dictId;
    /**
     * Created on first access and reused, so the query and its inline form share a single holder
     * per column.
     */
    public ConditionValue xdfgetDictId()
    { if (_dictId == null) { _dictId = nCV(); }
      return _dictId; }
    protected ConditionValue xgetCValueDictId() { return xdfgetDictId(); }

    public void setDictId_Equal(Long dictId) {
        regDictId(CK_EQ, dictId);
    }

    /**
     * The id collection passes through cTL and is registered with CK_INS on DICT_ID.
     */
    public void setDictId_InScope(Collection<Long> dictIdList) {
        regINS(CK_INS, cTL(dictIdList), xgetCValueDictId(), "DICT_ID");
    }

    protected void regDictId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDictId(), "DICT_ID"); }

    protected ConditionValue _dictNm;
    public ConditionValue xdfgetDictNm()
    { if (_dictNm == null) { _dictNm = nCV(); }
      return _dictNm; }
    protected ConditionValue xgetCValueDictNm() { return xdfgetDictNm(); }

    /**
     * String setters apply fRES before registering, which the Long setters do not do.
     */
    public void setDictNm_Equal(String dictNm) {
        regDictNm(CK_EQ, fRES(dictNm));
    }

    /**
     * Uses CK_LS with the caller's LikeSearchOption through regLSQ, on a value that has already
     * passed through fRES.
     */
    public void setDictNm_LikeSearch(String dictNm, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(dictNm), xgetCValueDictNm(), "DICT_NM", likeSearchOption);
    }

    protected void regDictNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDictNm(), "DICT_NM"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    protected ConditionValue _systemType;
    public ConditionValue xdfgetSystemType()
    { if (_systemType == null) { _systemType = nCV(); }
      return _systemType; }
    protected ConditionValue xgetCValueSystemType() { return xdfgetSystemType(); }

    /**
     * Like the other string columns, the value goes through fRES and then regQ with CK_EQ on
     * SYSTEM_TYPE.
     */
    public void setSystemType_Equal(String systemType) {
        regSystemType(CK_EQ, fRES(systemType));
    }

    protected void regSystemType(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueSystemType(), "SYSTEM_TYPE"); }

    /**
     * Returns this for chaining; DICT_ID alone also offers descending order.
     */
    public BDictCQ addOrderBy_AddDt_Asc() { regOBA("ADD_DT"); return this; }

    public BDictCQ addOrderBy_DictId_Asc() { regOBA("DICT_ID"); return this; }

    public BDictCQ addOrderBy_DictId_Desc() { regOBD("DICT_ID"); return this; }

    public BDictCQ addOrderBy_DictNm_Asc() { regOBA("DICT_NM"); return this; }

    /**
     * Sub-queries are kept under the key "dictId_ExistsReferrer_BDictCultureList". The keep call's
     * returned string becomes the property path used at registration.
     */
    public Map<String, BDictCultureCQ> xdfgetDictId_ExistsReferrer_BDictCultureList() { return xgetSQueMap("dictId_ExistsReferrer_BDictCultureList"); }
    public String keepDictId_ExistsReferrer_BDictCultureList(BDictCultureCQ sq) { return xkeepSQue("dictId_ExistsReferrer_BDictCultureList", sq); }

    /**
     * A null lambda fails in assertObjectNotNull. The sub-bean is set up against this query before
     * the lambda fills it under lockCall. Only after that is the sub-query kept and registered,
     * linking this table's DICT_ID to the sub-query's DICT_ID.
     */
    public void existsBDictCultureList(SubQuery<BDictCultureCB> subCBLambda) {
        assertObjectNotNull("subCBLambda", subCBLambda);
        BDictCultureCB cb = new BDictCultureCB(); cb.xsetupForExistsReferrer(this);
        lockCall(() -> subCBLambda.query(cb)); final String pp = keepDictId_ExistsReferrer_BDictCultureList(cb.query());
        registerExistsReferrer(cb.query(), "DICT_ID", "DICT_ID", pp, "BDictCultureList");
    }

    /**
     * Both arguments must be BDictCQ, or the casts throw. When the base query holds
     * BDictValidAsOne, the union side creates it if needed, with its outer join, and recurses.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BDictCQ bq = (BDictCQ)bqs;
        BDictCQ uq = (BDictCQ)uqs;
        if (bq.hasConditionQueryBDictValidAsOne()) {
            uq.queryBDictValidAsOne().reflectRelationOnUnionQuery(bq.queryBDictValidAsOne(), uq.queryBDictValidAsOne());
        }
    }

    public BDictValidCQ queryBDictValidAsOne() {
        return xdfgetConditionQueryBDictValidAsOne();
    }
    public BDictValidCQ xdfgetConditionQueryBDictValidAsOne() {
        String prop = "BDictValidAsOne";
        // The outer join is registered only when the relation query is first created.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBDictValidAsOne()); xsetupOuterJoinBDictValidAsOne(); }
        return xgetQueRlMap(prop);
    }
    protected BDictValidCQ xcreateQueryBDictValidAsOne() {
        // The path is resolved from this table and "BDictValidAsOne", and the alias from that path
        // and xgetNNLvl.
        String nrp = xresolveNRP("B_DICT", "BDictValidAsOne"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BDictValidCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BDictValidAsOne", nrp);
    }
    protected void xsetupOuterJoinBDictValidAsOne() { xregOutJo("BDictValidAsOne"); }
    public boolean hasConditionQueryBDictValidAsOne() { return xhasQueRlMap("BDictValidAsOne"); }

    /**
     * No relation of this table takes dynamic parameters, so this returns null for any property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_DICT, for the inline view and the on-clause.
     */
    public static class BDictCIQ extends BDictCQ {
        protected BDictCQ _myCQ;
        /**
         * Copies the parent's foreign property name and relation path at construction and sets
         * _inline.
         */
        public BDictCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BDictCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Union reflection always throws for an inline query.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Conditions from both overloads are registered through regIQ.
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
         * Rejects in-scope relations in on-clause mode; in inline-view mode it returns true.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * All four getters return the parent's holders, so a condition set inline lands on the
         * same ConditionValue as one set directly.
         */
        @Override
        protected ConditionValue xgetCValueDictId() { return _myCQ.xdfgetDictId(); }
        @Override
        protected ConditionValue xgetCValueDictNm() { return _myCQ.xdfgetDictNm(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
        @Override
        protected ConditionValue xgetCValueSystemType() { return _myCQ.xdfgetSystemType(); }
    }
}
