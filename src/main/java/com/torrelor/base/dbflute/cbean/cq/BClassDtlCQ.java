/*
 * Builds query conditions for B_CLASS_DTL on CLASS_DTL_ID, DEL_FLG, CLASS_DTL_CD and CLASS_ID,
 * each kept in a condition value created on first use. It also opens two joined relation queries.
 * BClass is a plain outer join. VDict takes a cultureId that is stored in a parameter map, and
 * xfindFixedConditionDynamicParameterMap hands that map out by property name. Union reflection
 * shares the base query's VDict parameter map with the union query before reflecting deeper. The
 * nested inline class reuses the outer query's condition values for inline-view and on-clause
 * conditions.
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
 * The condition-query of B_CLASS_DTL.
 */
public class BClassDtlCQ extends AbstractConditionQuery {

    /**
     * Created on the first inline() or on() call and shared by both afterwards.
     */
    protected BClassDtlCIQ _inlineQuery;

    public BClassDtlCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_CLASS_DTL";
    }

    public BClassDtlCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        // Resetting the flag on each call means the last of inline() or on() decides the shared
        // instance's mode.
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BClassDtlCIQ xcreateCIQ() {
        // The inline query receives this query as owner so it can write into this query's
        // condition values.
        BClassDtlCIQ ciq = new BClassDtlCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BClassDtlCIQ on() {
        // Fails when this is the base query, since an on-clause needs a joined relation.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BClassDtlCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _classDtlId;
    public ConditionValue xdfgetClassDtlId()
    { if (_classDtlId == null) { _classDtlId = nCV(); }
      return _classDtlId; }
    protected ConditionValue xgetCValueClassDtlId() { return xdfgetClassDtlId(); }

    public void setClassDtlId_Equal(Long classDtlId) {
        regClassDtlId(CK_EQ, classDtlId);
    }

    public void setClassDtlId_InScope(Collection<Long> classDtlIdList) {
        // The list is converted by cTL before the in-scope registration under CLASS_DTL_ID.
        regINS(CK_INS, cTL(classDtlIdList), xgetCValueClassDtlId(), "CLASS_DTL_ID");
    }

    protected void regClassDtlId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueClassDtlId(), "CLASS_DTL_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    public void setDelFlg_Equal(String delFlg) {
        // The flag string passes through fRES before registration.
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    protected ConditionValue _classDtlCd;
    public ConditionValue xdfgetClassDtlCd()
    { if (_classDtlCd == null) { _classDtlCd = nCV(); }
      return _classDtlCd; }
    protected ConditionValue xgetCValueClassDtlCd() { return xdfgetClassDtlCd(); }

    public void setClassDtlCd_Equal(String classDtlCd) {
        // The code string passes through fRES before it is registered under CLASS_DTL_CD.
        regClassDtlCd(CK_EQ, fRES(classDtlCd));
    }

    protected void regClassDtlCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueClassDtlCd(), "CLASS_DTL_CD"); }

    protected ConditionValue _classId;
    public ConditionValue xdfgetClassId()
    { if (_classId == null) { _classId = nCV(); }
      return _classId; }
    protected ConditionValue xgetCValueClassId() { return xdfgetClassId(); }

    public void setClassId_Equal(Long classId) {
        regClassId(CK_EQ, classId);
    }

    protected void regClassId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueClassId(), "CLASS_ID"); }

    /**
     * Ordering methods return this for chaining. Calls register in the order made, so
     * addOrderBy_ViewOrder_Asc().addOrderBy_ClassDtlId_Desc() sorts by VIEW_ORDER first.
     */
    public BClassDtlCQ addOrderBy_ClassDtlCd_Asc() { regOBA("CLASS_DTL_CD"); return this; }

    public BClassDtlCQ addOrderBy_ClassDtlId_Asc() { regOBA("CLASS_DTL_ID"); return this; }

    public BClassDtlCQ addOrderBy_ClassDtlId_Desc() { regOBD("CLASS_DTL_ID"); return this; }

    public BClassDtlCQ addOrderBy_ViewOrder_Asc() { regOBA("VIEW_ORDER"); return this; }

    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        // Both arguments must be of this class, or the cast fails.
        BClassDtlCQ bq = (BClassDtlCQ)bqs;
        BClassDtlCQ uq = (BClassDtlCQ)uqs;
        if (bq.hasConditionQueryVDict()) {
            // The base query's parameter map object is installed on the union query before
            // recursing, so the cultureId given to the base query also applies on the union side
            // without calling queryVDict again.
            uq.xsetParameterMapVDict(bq.xdfgetParameterMapVDict());
            // xdfgetConditionQueryVDict is used instead of queryVDict, which would put a null
            // cultureId into the map that was just shared.
            uq.xdfgetConditionQueryVDict().reflectRelationOnUnionQuery(bq.xdfgetConditionQueryVDict(), uq.xdfgetConditionQueryVDict());
        }
        if (bq.hasConditionQueryBClass()) {
            // BClass is reflected only when the base query created it.
            uq.queryBClass().reflectRelationOnUnionQuery(bq.queryBClass(), uq.queryBClass());
        }
    }

    public VDictCQ queryVDict(Long cultureId) {
        Map<String, Object> parameterMap = xdfgetParameterMapVDict();
        // Each call overwrites the single cultureId entry. With queryVDict(1L) then
        // queryVDict(2L), the map holds cultureId=2 when the SQL is built.
        parameterMap.put("cultureId", cultureId);
        // The map is checked by xassertFCDP before the relation query is returned, so a check
        // failure stops the call before the VDict query is handed out.
        xassertFCDP("VDict", parameterMap);
        return xdfgetConditionQueryVDict();
    }
    public VDictCQ xdfgetConditionQueryVDict() {
        String prop = "VDict";
        // Creation and outer-join registration happen together the first time; later calls return
        // the cached query.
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
        // The join alias derives from the relation path for B_CLASS_DTL and VDict and from the
        // nested level.
        String nrp = xresolveNRP("B_CLASS_DTL", "VDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new VDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "VDict", nrp);
    }
    protected void xsetupOuterJoinVDict() { xregOutJo("VDict"); }
    public boolean hasConditionQueryVDict() { return xhasQueRlMap("VDict"); }

    public BClassCQ queryBClass() {
        return xdfgetConditionQueryBClass();
    }
    public BClassCQ xdfgetConditionQueryBClass() {
        String prop = "BClass";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClass()); xsetupOuterJoinBClass(); }
        return xgetQueRlMap(prop);
    }
    protected BClassCQ xcreateQueryBClass() {
        // Built with this query as referrer and the same SqlClause, under the alias resolved for
        // the BClass path.
        String nrp = xresolveNRP("B_CLASS_DTL", "BClass"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClass", nrp);
    }
    protected void xsetupOuterJoinBClass() { xregOutJo("BClass"); }
    public boolean hasConditionQueryBClass() { return xhasQueRlMap("BClass"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // The match ignores case, so "vdict" also finds the map. The result is null if queryVDict
        // and xdfgetParameterMapVDict were never called.
        if ("VDict".equalsIgnoreCase(property)) { return _parameterMapVDict; }
        return null;
    }

    /**
     * The condition-inline-query of B_CLASS_DTL, for the inline view and the on-clause.
     */
    public static class BClassDtlCIQ extends BClassDtlCQ {
        protected BClassDtlCQ _myCQ;
        public BClassDtlCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BClassDtlCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Copies the parent's foreign property name and relation path so conditions resolve
            // against the parent's relation.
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
            // Throws in on-clause mode. Otherwise it returns true to suppress the local alias
            // name.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueClassDtlId() { return _myCQ.xdfgetClassDtlId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
        @Override
        protected ConditionValue xgetCValueClassDtlCd() { return _myCQ.xdfgetClassDtlCd(); }
        @Override
        protected ConditionValue xgetCValueClassId() { return _myCQ.xdfgetClassId(); }
    }
}
