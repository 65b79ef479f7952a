/*
 * Builds the search conditions, sort order and joins for the B_ROLE_GRP table inside a DBFlute
 * condition bean. Each column has one ConditionValue holder, made on first use, that all of that
 * column's setters register into through regQ, regINS or regLSQ, so several conditions on one
 * column gather in one place. The joins to VDict, which takes a culture id parameter, and to
 * BClassDtl through ROLE_CONTROL_CLASS are each created on first access, stored in the relation
 * map, and registered as outer joins in the same step. The nested BRoleGrpCIQ shares the owner's
 * holders but registers its conditions as inline ones, and it is reached only through inline() or
 * on().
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
 * The condition-query of B_ROLE_GRP.
 */
public class BRoleGrpCQ extends AbstractConditionQuery {

    /**
     * One cached inline query serves both inline() and on(), so the two methods hand back the same
     * object and differ only in the on-clause flag they leave set.
     */
    protected BRoleGrpCIQ _inlineQuery;

    public BRoleGrpCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_ROLE_GRP";
    }

    /**
     * Each call turns the on-clause flag off again, so an earlier on() on this shared instance
     * stops applying once inline() is called.
     */
    public BRoleGrpCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BRoleGrpCIQ xcreateCIQ() {
        // Passing this as the owner lets the inline query read and write this query's column
        // holders, and the base condition bean is handed on so both sides refer to the same bean.
        BRoleGrpCIQ ciq = new BRoleGrpCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BRoleGrpCIQ on() {
        // An on-clause is refused for the base query, as the message states; for a joined table
        // the shared inline query comes back with its on-clause flag set.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BRoleGrpCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _roleGrpId;
    public ConditionValue xdfgetRoleGrpId()
    { if (_roleGrpId == null) { _roleGrpId = nCV(); }
      return _roleGrpId; }
    /**
     * Setters always fetch the holder through this method rather than the field, which lets the
     * inline subclass swap in the owner's holder without changing any setter.
     */
    protected ConditionValue xgetCValueRoleGrpId() { return xdfgetRoleGrpId(); }

    public void setRoleGrpId_Equal(Long roleGrpId) {
        regRoleGrpId(CK_EQ, roleGrpId);
    }

    public void setRoleGrpId_InScope(Collection<Long> roleGrpIdList) {
        // The collection is turned into a list by cTL and registered under the in-scope key, in
        // the same holder the equal and not-equal setters use.
        regINS(CK_INS, cTL(roleGrpIdList), xgetCValueRoleGrpId(), "ROLE_GRP_ID");
    }

    public void setRoleGrpId_NotEqual(Long roleGrpId) {
        regRoleGrpId(CK_NES, roleGrpId);
    }

    protected void regRoleGrpId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueRoleGrpId(), "ROLE_GRP_ID"); }

    protected ConditionValue _roleGrpCd;
    public ConditionValue xdfgetRoleGrpCd()
    { if (_roleGrpCd == null) { _roleGrpCd = nCV(); }
      return _roleGrpCd; }
    protected ConditionValue xgetCValueRoleGrpCd() { return xdfgetRoleGrpCd(); }

    public void setRoleGrpCd_Equal(String roleGrpCd) {
        // String values pass through fRES before registration, while the Long setters above hand
        // their argument on unchanged.
        regRoleGrpCd(CK_EQ, fRES(roleGrpCd));
    }

    public void setRoleGrpCd_LikeSearch(String roleGrpCd, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(roleGrpCd), xgetCValueRoleGrpCd(), "ROLE_GRP_CD", likeSearchOption);
    }

    protected void regRoleGrpCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueRoleGrpCd(), "ROLE_GRP_CD"); }

    protected ConditionValue _roleControlClass;
    public ConditionValue xdfgetRoleControlClass()
    { if (_roleControlClass == null) { _roleControlClass = nCV(); }
      return _roleControlClass; }
    protected ConditionValue xgetCValueRoleControlClass() { return xdfgetRoleControlClass(); }

    public void setRoleControlClass_Equal(String roleControlClass) {
        regRoleControlClass(CK_EQ, fRES(roleControlClass));
    }

    protected void regRoleControlClass(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueRoleControlClass(), "ROLE_CONTROL_CLASS"); }

    protected ConditionValue _dictId;
    public ConditionValue xdfgetDictId()
    { if (_dictId == null) { _dictId = nCV(); }
      return _dictId; }
    protected ConditionValue xgetCValueDictId() { return xdfgetDictId(); }

    public void setDictId_InScope(Collection<Long> dictIdList) {
        regINS(CK_INS, cTL(dictIdList), xgetCValueDictId(), "DICT_ID");
    }

    protected void regDictId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDictId(), "DICT_ID"); }

    /**
     * ROLE_GRP_ID is the only column here offering both directions; regOBA registers ascending and
     * regOBD descending, and returning this lets sort calls be chained.
     */
    public BRoleGrpCQ addOrderBy_AddDt_Asc() { regOBA("ADD_DT"); return this; }

    public BRoleGrpCQ addOrderBy_RoleGrpCd_Asc() { regOBA("ROLE_GRP_CD"); return this; }

    public BRoleGrpCQ addOrderBy_RoleGrpId_Asc() { regOBA("ROLE_GRP_ID"); return this; }

    public BRoleGrpCQ addOrderBy_RoleGrpId_Desc() { regOBD("ROLE_GRP_ID"); return this; }

    /**
     * Only relations the base query has already created are copied onto the union query; on the
     * union side the relation query is created on demand, and the call recurses into each related
     * query.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BRoleGrpCQ bq = (BRoleGrpCQ)bqs;
        BRoleGrpCQ uq = (BRoleGrpCQ)uqs;
        if (bq.hasConditionQueryVDict()) {
            // The union query takes the base query's map object itself, so afterwards a cultureId
            // put through either query is seen by both; reaching the relation through
            // xdfgetConditionQueryVDict skips the put and the xassertFCDP check done in
            // queryVDict.
            uq.xsetParameterMapVDict(bq.xdfgetParameterMapVDict());
            uq.xdfgetConditionQueryVDict().reflectRelationOnUnionQuery(bq.xdfgetConditionQueryVDict(), uq.xdfgetConditionQueryVDict());
        }
        if (bq.hasConditionQueryBClassDtlByRoleControlClass()) {
            uq.queryBClassDtlByRoleControlClass().reflectRelationOnUnionQuery(bq.queryBClassDtlByRoleControlClass(), uq.queryBClassDtlByRoleControlClass());
        }
    }

    /**
     * Every call overwrites the single cultureId entry before xassertFCDP checks the map. For
     * example, queryVDict(1L) followed by queryVDict(2L) leaves cultureId = 2 for the one VDict
     * join.
     */
    public VDictCQ queryVDict(Long cultureId) {
        Map<String, Object> parameterMap = xdfgetParameterMapVDict();
        parameterMap.put("cultureId", cultureId);
        xassertFCDP("VDict", parameterMap);
        return xdfgetConditionQueryVDict();
    }
    public VDictCQ xdfgetConditionQueryVDict() {
        String prop = "VDict";
        // The outer join is registered only alongside the first creation, so however often the
        // relation is reached it is joined once.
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
        String nrp = xresolveNRP("B_ROLE_GRP", "VDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new VDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "VDict", nrp);
    }
    protected void xsetupOuterJoinVDict() { xregOutJo("VDict"); }
    public boolean hasConditionQueryVDict() { return xhasQueRlMap("VDict"); }

    public BClassDtlCQ queryBClassDtlByRoleControlClass() {
        return xdfgetConditionQueryBClassDtlByRoleControlClass();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlByRoleControlClass() {
        String prop = "BClassDtlByRoleControlClass";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlByRoleControlClass()); xsetupOuterJoinBClassDtlByRoleControlClass(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlByRoleControlClass() {
        String nrp = xresolveNRP("B_ROLE_GRP", "BClassDtlByRoleControlClass"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlByRoleControlClass", nrp);
    }
    protected void xsetupOuterJoinBClassDtlByRoleControlClass() { xregOutJo("BClassDtlByRoleControlClass"); }
    public boolean hasConditionQueryBClassDtlByRoleControlClass() { return xhasQueRlMap("BClassDtlByRoleControlClass"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // The name is matched ignoring case, and the field is returned as it stands, so the result
        // is null when no VDict parameter map was ever created; any other property also gets null.
        if ("VDict".equalsIgnoreCase(property)) { return _parameterMapVDict; }
        return null;
    }

    /**
     * The condition-inline-query of B_ROLE_GRP, for the inline view and the on-clause.
     */
    public static class BRoleGrpCIQ extends BRoleGrpCQ {
        protected BRoleGrpCQ _myCQ;
        public BRoleGrpCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BRoleGrpCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // The owner's foreign property name and relation path are copied so the inline query
            // refers to the same join as its owner.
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
            // In-scope relations are refused while the on-clause flag is set; otherwise the local
            // alias name is suppressed.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueRoleGrpId() { return _myCQ.xdfgetRoleGrpId(); }
        @Override
        protected ConditionValue xgetCValueRoleGrpCd() { return _myCQ.xdfgetRoleGrpCd(); }
        @Override
        protected ConditionValue xgetCValueRoleControlClass() { return _myCQ.xdfgetRoleControlClass(); }
        @Override
        protected ConditionValue xgetCValueDictId() { return _myCQ.xdfgetDictId(); }
    }
}
