/*
 * Builds conditions, sort order and outer joins for B_SCREEN, covering its ID, code, SYSTEM_TYPE
 * and DEL_FLG columns. Setters register into one lazily created holder per column; the code column
 * accepts equal, in-scope and like-search conditions, and DEL_FLG has a fixed-value shortcut. Two
 * joins hang off it: VDict, whose parameter map carries a culture id, and BDict, which has none,
 * each created once and registered as an outer join on first access. BScreenCIQ, reached through
 * inline() or on(), shares the owner's holders and registers its conditions as inline conditions.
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
 * The condition-query of B_SCREEN.
 */
public class BScreenCQ extends AbstractConditionQuery {

    /**
     * Cached so that inline() and on() always return the same instance and conditions given
     * through either accumulate together.
     */
    protected BScreenCIQ _inlineQuery;

    public BScreenCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_SCREEN";
    }

    public BScreenCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        // The on-clause flag is reset on every call, so the flag always reflects whichever of
        // inline() or on() ran last.
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BScreenCIQ xcreateCIQ() {
        BScreenCIQ ciq = new BScreenCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BScreenCIQ on() {
        // Only a joined table may take on-clause conditions, so the base query throws here.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BScreenCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _screenId;
    /**
     * Created by nCV on the first request and reused afterwards, so the equal and in-scope setters
     * for SCREEN_ID share it.
     */
    public ConditionValue xdfgetScreenId()
    { if (_screenId == null) { _screenId = nCV(); }
      return _screenId; }
    protected ConditionValue xgetCValueScreenId() { return xdfgetScreenId(); }

    public void setScreenId_Equal(Long screenId) {
        regScreenId(CK_EQ, screenId);
    }

    public void setScreenId_InScope(Collection<Long> screenIdList) {
        regINS(CK_INS, cTL(screenIdList), xgetCValueScreenId(), "SCREEN_ID");
    }

    protected void regScreenId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueScreenId(), "SCREEN_ID"); }

    protected ConditionValue _screenCd;
    public ConditionValue xdfgetScreenCd()
    { if (_screenCd == null) { _screenCd = nCV(); }
      return _screenCd; }
    protected ConditionValue xgetCValueScreenCd() { return xdfgetScreenCd(); }

    public void setScreenCd_Equal(String screenCd) {
        regScreenCd(CK_EQ, fRES(screenCd));
    }

    public void setScreenCd_InScope(Collection<String> screenCdList) {
        // String codes go through cTL unchanged by fRES, unlike setScreenCd_Equal and
        // setScreenCd_LikeSearch, whose single value passes through fRES first.
        regINS(CK_INS, cTL(screenCdList), xgetCValueScreenCd(), "SCREEN_CD");
    }

    public void setScreenCd_LikeSearch(String screenCd, LikeSearchOption likeSearchOption) {
        // The LikeSearchOption is passed with the value to regLSQ instead of using the plain
        // regScreenCd path.
        regLSQ(CK_LS, fRES(screenCd), xgetCValueScreenCd(), "SCREEN_CD", likeSearchOption);
    }

    protected void regScreenCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueScreenCd(), "SCREEN_CD"); }

    protected ConditionValue _systemType;
    public ConditionValue xdfgetSystemType()
    { if (_systemType == null) { _systemType = nCV(); }
      return _systemType; }
    protected ConditionValue xgetCValueSystemType() { return xdfgetSystemType(); }

    public void setSystemType_Equal(String systemType) {
        regSystemType(CK_EQ, fRES(systemType));
    }

    protected void regSystemType(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueSystemType(), "SYSTEM_TYPE"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    public void setDelFlg_Equal_$0() {
        // The literal "0" goes straight to regQ under CK_EQ, bypassing both fRES and regDelFlg;
        // the result matches setDelFlg_Equal("0") only if fRES hands "0" back unchanged.
        regQ(CK_EQ, "0", xgetCValueDelFlg(), "DEL_FLG");
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    public BScreenCQ addOrderBy_ScreenCd_Asc() { regOBA("SCREEN_CD"); return this; }

    public BScreenCQ addOrderBy_ScreenId_Asc() { regOBA("SCREEN_ID"); return this; }

    /**
     * Only SCREEN_ID can be sorted descending here.
     */
    public BScreenCQ addOrderBy_ScreenId_Desc() { regOBD("SCREEN_ID"); return this; }

    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BScreenCQ bq = (BScreenCQ)bqs;
        BScreenCQ uq = (BScreenCQ)uqs;
        if (bq.hasConditionQueryVDict()) {
            // The union query adopts the base query's parameter map object, so both share one
            // cultureId from then on; the relation is reached without queryVDict, so no culture id
            // is put and no assertion is made here.
            uq.xsetParameterMapVDict(bq.xdfgetParameterMapVDict());
            uq.xdfgetConditionQueryVDict().reflectRelationOnUnionQuery(bq.xdfgetConditionQueryVDict(), uq.xdfgetConditionQueryVDict());
        }
        // BDict is copied only if the base query already created it, and the union side creates
        // its own on demand.
        if (bq.hasConditionQueryBDict()) {
            uq.queryBDict().reflectRelationOnUnionQuery(bq.queryBDict(), uq.queryBDict());
        }
    }

    public VDictCQ queryVDict(Long cultureId) {
        Map<String, Object> parameterMap = xdfgetParameterMapVDict();
        // The cultureId entry is replaced on every call before xassertFCDP checks the map;
        // queryVDict(3L) then queryVDict(5L) leaves 5 in the one map used for the join.
        parameterMap.put("cultureId", cultureId);
        xassertFCDP("VDict", parameterMap);
        return xdfgetConditionQueryVDict();
    }
    public VDictCQ xdfgetConditionQueryVDict() {
        String prop = "VDict";
        // The relation is registered and its outer join set up only on the first call, so repeated
        // calls reuse one join.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryVDict()); xsetupOuterJoinVDict(); }
        return xgetQueRlMap(prop);
    }
    protected Map<String, Object> _parameterMapVDict;
    public Map<String, Object> xdfgetParameterMapVDict()
    { if (_parameterMapVDict == null) { _parameterMapVDict = newLinkedHashMapSized(4); }
      return _parameterMapVDict; }
    public void xsetParameterMapVDict(Map<String, Object> parameterMap)
    { _parameterMapVDict = parameterMap; } // for UnionQuery
    protected VDictCQ xcreateQueryVDict() {
        // The alias comes from the relation path for B_SCREEN to VDict and the next nest level,
        // and the query shares this query's SqlClause.
        String nrp = xresolveNRP("B_SCREEN", "VDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new VDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "VDict", nrp);
    }
    protected void xsetupOuterJoinVDict() { xregOutJo("VDict"); }
    public boolean hasConditionQueryVDict() { return xhasQueRlMap("VDict"); }

    /**
     * BDict takes no parameter, unlike queryVDict, so this simply returns the stored or newly
     * created relation query.
     */
    public BDictCQ queryBDict() {
        return xdfgetConditionQueryBDict();
    }
    public BDictCQ xdfgetConditionQueryBDict() {
        String prop = "BDict";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBDict()); xsetupOuterJoinBDict(); }
        return xgetQueRlMap(prop);
    }
    protected BDictCQ xcreateQueryBDict() {
        String nrp = xresolveNRP("B_SCREEN", "BDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BDict", nrp);
    }
    protected void xsetupOuterJoinBDict() { xregOutJo("BDict"); }
    public boolean hasConditionQueryBDict() { return xhasQueRlMap("BDict"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // VDict is matched ignoring case; the field is returned as is, so it can be null if no
        // culture id was ever given, and every other property yields null.
        if ("VDict".equalsIgnoreCase(property)) { return _parameterMapVDict; }
        return null;
    }

    /**
     * The condition-inline-query of B_SCREEN, for the inline view and the on-clause.
     */
    public static class BScreenCIQ extends BScreenCQ {
        protected BScreenCQ _myCQ;
        public BScreenCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BScreenCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // The inline copy takes the owner's foreign property name and relation path and marks
            // itself inline.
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
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            // Refused while on-clause mode is set; otherwise the local alias name is suppressed.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueScreenId() { return _myCQ.xdfgetScreenId(); }
        @Override
        protected ConditionValue xgetCValueScreenCd() { return _myCQ.xdfgetScreenCd(); }
        @Override
        protected ConditionValue xgetCValueSystemType() { return _myCQ.xdfgetSystemType(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
    }
}
