/*
 * Registers conditions and ordering for B_ROLE on the shared SqlClause, with a lazily created
 * ConditionValue per column. The public setters pass a condition key, the value and the column
 * name to the inherited registration helpers. A VDict relation query is built on first request
 * with an outer join, and it carries a parameter map whose cultureId entry queryVDict fills. Union
 * reflection copies both the map reference and the relation when the base query has them. The
 * nested inline subclass shares the parent's holders but registers its clauses as an inline view
 * or on-clause.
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
 * The condition-query of B_ROLE.
 */
public class BRoleCQ extends AbstractConditionQuery {

    /**
     * Cached inline query shared by inline() and on().
     */
    protected BRoleCIQ _inlineQuery;

    public BRoleCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_ROLE";
    }

    /**
     * Creates the inline query once and resets its on-clause flag to false on every call.
     */
    public BRoleCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * This query becomes the inline query's parent, which shares its alias, SqlClause and base
     * condition-bean.
     */
    protected BRoleCIQ xcreateCIQ() {
        BRoleCIQ ciq = new BRoleCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws on the base query; otherwise it returns the inline() object with the on-clause flag
     * set to true.
     */
    public BRoleCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BRoleCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _roleId;
    /**
     * Holder for ROLE_ID conditions, created on first access and reused; the other columns follow
     * the same pattern.
     */
    public ConditionValue xdfgetRoleId()
    { if (_roleId == null) { _roleId = nCV(); }
      return _roleId; }
    /**
     * Overridden by the inline subclass to return the parent's holder.
     */
    protected ConditionValue xgetCValueRoleId() { return xdfgetRoleId(); }

    public void setRoleId_Equal(Long roleId) {
        regRoleId(CK_EQ, roleId);
    }

    /**
     * The collection passes through cTL and is registered with the in-scope key.
     */
    public void setRoleId_InScope(Collection<Long> roleIdList) {
        regINS(CK_INS, cTL(roleIdList), xgetCValueRoleId(), "ROLE_ID");
    }

    protected void regRoleId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueRoleId(), "ROLE_ID"); }

    protected ConditionValue _roleCd;
    public ConditionValue xdfgetRoleCd()
    { if (_roleCd == null) { _roleCd = nCV(); }
      return _roleCd; }
    protected ConditionValue xgetCValueRoleCd() { return xdfgetRoleCd(); }

    /**
     * The String value passes through fRES; the Long setters register their values as given.
     */
    public void setRoleCd_Equal(String roleCd) {
        regRoleCd(CK_EQ, fRES(roleCd));
    }

    /**
     * The LikeSearchOption is registered with the value.
     */
    public void setRoleCd_LikeSearch(String roleCd, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(roleCd), xgetCValueRoleCd(), "ROLE_CD", likeSearchOption);
    }

    protected void regRoleCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueRoleCd(), "ROLE_CD"); }

    protected ConditionValue _dictId;
    public ConditionValue xdfgetDictId()
    { if (_dictId == null) { _dictId = nCV(); }
      return _dictId; }
    protected ConditionValue xgetCValueDictId() { return xdfgetDictId(); }

    public void setDictId_Equal(Long dictId) {
        regDictId(CK_EQ, dictId);
    }

    protected void regDictId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDictId(), "DICT_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    /**
     * DEL_FLG is a String column here, so the general setter passes the value through fRES.
     */
    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    /**
     * Registers the literal "0" through regQ directly, so that value does not pass through fRES.
     */
    public void setDelFlg_Equal_$0() {
        regQ(CK_EQ, "0", xgetCValueDelFlg(), "DEL_FLG");
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    /**
     * Returns this so ordering calls chain.
     */
    public BRoleCQ addOrderBy_RoleCd_Asc() { regOBA("ROLE_CD"); return this; }

    public BRoleCQ addOrderBy_RoleId_Asc() { regOBA("ROLE_ID"); return this; }

    public BRoleCQ addOrderBy_RoleId_Desc() { regOBD("ROLE_ID"); return this; }

    /**
     * Both arguments must be BRoleCQ, or the casts throw. When the base query has a VDict
     * relation, the union query first gets the base's parameter map and only then has its VDict
     * relation created if needed and reflected recursively.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BRoleCQ bq = (BRoleCQ)bqs;
        BRoleCQ uq = (BRoleCQ)uqs;
        if (bq.hasConditionQueryVDict()) {
            uq.xsetParameterMapVDict(bq.xdfgetParameterMapVDict());
            uq.xdfgetConditionQueryVDict().reflectRelationOnUnionQuery(bq.xdfgetConditionQueryVDict(), uq.xdfgetConditionQueryVDict());
        }
    }

    /**
     * Stores cultureId under the "cultureId" key, overwriting any earlier value, and has
     * xassertFCDP check the map before returning the relation query. For example, queryVDict(1L)
     * followed by queryVDict(2L) leaves 2 in the shared map.
     */
    public VDictCQ queryVDict(Long cultureId) {
        Map<String, Object> parameterMap = xdfgetParameterMapVDict();
        parameterMap.put("cultureId", cultureId);
        xassertFCDP("VDict", parameterMap);
        return xdfgetConditionQueryVDict();
    }
    /**
     * The first call creates the relation query, stores it under "VDict" and registers the outer
     * join; later calls return the stored instance.
     */
    public VDictCQ xdfgetConditionQueryVDict() {
        String prop = "VDict";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryVDict()); xsetupOuterJoinVDict(); }
        return xgetQueRlMap(prop);
    }
    /**
     * Parameters for the VDict relation's fixed condition; null until first requested.
     */
    protected Map<String, Object> _parameterMapVDict;
    /**
     * Created on first access with newLinkedHashMapSized(4), then reused on later calls.
     */
    public Map<String, Object> xdfgetParameterMapVDict()
    { if (_parameterMapVDict == null) { _parameterMapVDict = newLinkedHashMapSized(4); }
      return _parameterMapVDict; }
    /**
     * Replaces the reference rather than copying entries, so after union reflection the base and
     * union queries share one map.
     */
    public void xsetParameterMapVDict(Map<String, Object> parameterMap)
    { _parameterMapVDict = parameterMap; } // for UnionQuery
    /**
     * Resolves the relation path from B_ROLE and a join alias for the next nest level, then
     * initialises the VDictCQ with this query as referrer.
     */
    protected VDictCQ xcreateQueryVDict() {
        String nrp = xresolveNRP("B_ROLE", "VDict"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new VDictCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "VDict", nrp);
    }
    protected void xsetupOuterJoinVDict() { xregOutJo("VDict"); }
    /**
     * True once the VDict relation query has been created by either getter.
     */
    public boolean hasConditionQueryVDict() { return xhasQueRlMap("VDict"); }

    /**
     * Matches "VDict" ignoring case, so "vdict" also returns the map; any other property gets
     * null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        if ("VDict".equalsIgnoreCase(property)) { return _parameterMapVDict; }
        return null;
    }

    /**
     * The condition-inline-query of B_ROLE, for the inline view and the on-clause.
     */
    public static class BRoleCIQ extends BRoleCQ {
        /**
         * Parent query whose condition holders this inline query shares.
         */
        protected BRoleCQ _myCQ;
        /**
         * Copies the parent's foreign property name and relation path, then marks itself inline.
         */
        public BRoleCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BRoleCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * An inline view cannot be unioned, so this always throws.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads use regIQ, so the inherited setters register inline.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Where-clause text goes to the inline where clause.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * Throws in on-clause mode and returns true otherwise.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Returns the parent's holders, so conditions set through inline() or on() are stored on
         * the parent query.
         */
        @Override
        protected ConditionValue xgetCValueRoleId() { return _myCQ.xdfgetRoleId(); }
        @Override
        protected ConditionValue xgetCValueRoleCd() { return _myCQ.xdfgetRoleCd(); }
        @Override
        protected ConditionValue xgetCValueDictId() { return _myCQ.xdfgetDictId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
    }
}
