/*
 * Builds the WHERE, ORDER BY and join conditions for queries on B_DICT_CULTURE on top of DBFlute's
 * AbstractConditionQuery. Each column keeps one lazily created ConditionValue holder, and each
 * public setter hands a condition key, the value, the holder and the column name to the inherited
 * registration methods. inline() and on() both return one cached BDictCultureCIQ. Its holder hooks
 * point back at this object's holders, so inline-view and on-clause conditions add to the same
 * per-column state, while their WHERE text goes to inline registration. queryBCulture() and
 * queryBDict() lazily create related condition queries and register an outer join the first time
 * each one is requested.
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
 * The condition-query of B_DICT_CULTURE.
 */
public class BDictCultureCQ extends AbstractConditionQuery {

    /**
     * Created by the first inline() or on() call and reused afterwards, so both methods hand out
     * the same object and differ only in the on-clause flag they leave set.
     */
    protected BDictCultureCIQ _inlineQuery;

    public BDictCultureCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_DICT_CULTURE";
    }

    /**
     * The flag is reset to false on every call. If on() has returned the cached instance with the
     * flag true, a later inline() returns that same instance with the flag false again, so a
     * caller still holding the on() result sees its mode change.
     */
    public BDictCultureCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BDictCultureCIQ xcreateCIQ() {
        BDictCultureCIQ ciq = new BDictCultureCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws for the base query before touching the cached inline query. Otherwise it calls
     * inline() and only then sets the flag, and this order matters because inline() itself clears
     * the flag.
     */
    public BDictCultureCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BDictCultureCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _dictCultureId;
    /**
     * Creates the holder with nCV() on first access and returns that same instance on every later
     * call.
     */
    public ConditionValue xdfgetDictCultureId()
    { if (_dictCultureId == null) { _dictCultureId = nCV(); }
      return _dictCultureId; }
    /**
     * Setters reach the holder only through this hook, which BDictCultureCIQ overrides so that its
     * conditions land in the outer query's holder.
     */
    protected ConditionValue xgetCValueDictCultureId() { return xdfgetDictCultureId(); }

    public void setDictCultureId_Equal(Long dictCultureId) {
        regDictCultureId(CK_EQ, dictCultureId);
    }

    /**
     * Converts the collection with cTL and calls the inherited regINS directly, rather than going
     * through regDictCultureId as the Equal setter does.
     */
    public void setDictCultureId_InScope(Collection<Long> dictCultureIdList) {
        regINS(CK_INS, cTL(dictCultureIdList), xgetCValueDictCultureId(), "DICT_CULTURE_ID");
    }

    protected void regDictCultureId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDictCultureId(), "DICT_CULTURE_ID"); }

    protected ConditionValue _cultureId;
    public ConditionValue xdfgetCultureId()
    { if (_cultureId == null) { _cultureId = nCV(); }
      return _cultureId; }
    protected ConditionValue xgetCValueCultureId() { return xdfgetCultureId(); }

    public void setCultureId_Equal(Long cultureId) {
        regCultureId(CK_EQ, cultureId);
    }

    public void setCultureId_InScope(Collection<Long> cultureIdList) {
        regINS(CK_INS, cTL(cultureIdList), xgetCValueCultureId(), "CULTURE_ID");
    }

    protected void regCultureId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueCultureId(), "CULTURE_ID"); }

    protected ConditionValue _dictId;
    public ConditionValue xdfgetDictId()
    { if (_dictId == null) { _dictId = nCV(); }
      return _dictId; }
    protected ConditionValue xgetCValueDictId() { return xdfgetDictId(); }

    public void setDictId_Equal(Long dictId) {
        regDictId(CK_EQ, dictId);
    }

    public void setDictId_InScope(Collection<Long> dictIdList) {
        regINS(CK_INS, cTL(dictIdList), xgetCValueDictId(), "DICT_ID");
    }

    protected void regDictId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDictId(), "DICT_ID"); }

    protected ConditionValue _dictNm;
    public ConditionValue xdfgetDictNm()
    { if (_dictNm == null) { _dictNm = nCV(); }
      return _dictNm; }
    protected ConditionValue xgetCValueDictNm() { return xdfgetDictNm(); }

    public void setDictNm_Equal(String dictNm) {
        regDictNm(CK_EQ, fRES(dictNm));
    }

    public void setDictNm_LikeSearch(String dictNm, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(dictNm), xgetCValueDictNm(), "DICT_NM", likeSearchOption);
    }

    protected void regDictNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDictNm(), "DICT_NM"); }

    /**
     * Each order-by method returns this so calls can be chained, for example
     * addOrderBy_CultureId_Asc().addOrderBy_DictNm_Asc().
     */
    public BDictCultureCQ addOrderBy_AddDt_Asc() { regOBA("ADD_DT"); return this; }

    public BDictCultureCQ addOrderBy_CultureId_Asc() { regOBA("CULTURE_ID"); return this; }

    public BDictCultureCQ addOrderBy_DictCultureId_Asc() { regOBA("DICT_CULTURE_ID"); return this; }

    public BDictCultureCQ addOrderBy_DictCultureId_Desc() { regOBD("DICT_CULTURE_ID"); return this; }

    public BDictCultureCQ addOrderBy_DictId_Asc() { regOBA("DICT_ID"); return this; }

    public BDictCultureCQ addOrderBy_DictNm_Asc() { regOBA("DICT_NM"); return this; }

    /**
     * Both arguments are cast to this class, so another query type throws ClassCastException. Only
     * relations the base query has already created are mirrored. For each one, uq.queryBCulture()
     * creates the relation on the union query if it is absent, which also registers its outer join
     * there, and the reflection then recurses into the related query.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BDictCultureCQ bq = (BDictCultureCQ)bqs;
        BDictCultureCQ uq = (BDictCultureCQ)uqs;
        if (bq.hasConditionQueryBCulture()) {
            uq.queryBCulture().reflectRelationOnUnionQuery(bq.queryBCulture(), uq.queryBCulture());
        }
        if (bq.hasConditionQueryBDict()) {
            uq.queryBDict().reflectRelationOnUnionQuery(bq.queryBDict(), uq.queryBDict());
        }
    }

    public BCultureCQ queryBCulture() {
        return xdfgetConditionQueryBCulture();
    }
    /**
     * On the first call this creates the BCultureCQ, stores it under "BCulture" and registers the
     * outer join. Later calls skip both steps and return the stored query, so the join is
     * registered once however often the relation is queried.
     */
    public BCultureCQ xdfgetConditionQueryBCulture() {
        String prop = "BCulture";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBCulture()); xsetupOuterJoinBCulture(); }
        return xgetQueRlMap(prop);
    }
    protected BCultureCQ xcreateQueryBCulture() {
        String nrp = xresolveNRP("B_DICT_CULTURE", "BCulture"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BCultureCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BCulture", nrp);
    }
    protected void xsetupOuterJoinBCulture() { xregOutJo("BCulture"); }
    public boolean hasConditionQueryBCulture() { return xhasQueRlMap("BCulture"); }

    public BDictCQ queryBDict() {
        return xdfgetConditionQueryBDict();
    }
    public BDictCQ xdfgetConditionQueryBDict() {
        String prop = "BDict";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBDict()); xsetupOuterJoinBDict(); }
        return xgetQueRlMap(prop);
    }
    protected BDictCQ xcreateQueryBDict() {
        String nrp = xresolveNRP("B_DICT_CULTURE", "BDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BDict", nrp);
    }
    protected void xsetupOuterJoinBDict() { xregOutJo("BDict"); }
    public boolean hasConditionQueryBDict() { return xhasQueRlMap("BDict"); }

    /**
     * No relation here supplies fixed-condition parameters, so every property name, including
     * BCulture and BDict, gets null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_DICT_CULTURE, for the inline view and the on-clause.
     */
    public static class BDictCultureCIQ extends BDictCultureCQ {
        protected BDictCultureCQ _myCQ;
        /**
         * Copies the outer query's foreign property name and relation path, so that inline
         * conditions are attributed to the same relation, and sets the inline marker.
         */
        public BDictCultureCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BDictCultureCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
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
         * Throws when the on-clause flag is set, so this check fails in on() mode. In inline()
         * mode it returns true.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * This override and the three below cover every column this class filters, so no condition
         * set through the inline query creates a holder of its own.
         */
        @Override
        protected ConditionValue xgetCValueDictCultureId() { return _myCQ.xdfgetDictCultureId(); }
        @Override
        protected ConditionValue xgetCValueCultureId() { return _myCQ.xdfgetCultureId(); }
        @Override
        protected ConditionValue xgetCValueDictId() { return _myCQ.xdfgetDictId(); }
        @Override
        protected ConditionValue xgetCValueDictNm() { return _myCQ.xdfgetDictNm(); }
    }
}
