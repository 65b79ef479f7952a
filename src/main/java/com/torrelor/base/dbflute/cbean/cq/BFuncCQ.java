/*
 * Builds conditions for queries on B_FUNC. FUNC_ID takes equality or in-scope conditions, CLASS_CD
 * and METHOD_CD take equality only, and ordering is by FUNC_ID alone. Each column's holder is
 * created lazily on first access. inline() and on() share one BFuncCIQ whose three hooks return
 * this query's holders, so conditions set in either mode add to the same per-column state. There
 * are no relation queries.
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
 * The condition-query of B_FUNC.
 */
public class BFuncCQ extends AbstractConditionQuery {

    /**
     * Null until the first inline() or on() call, then reused by both.
     */
    protected BFuncCIQ _inlineQuery;

    public BFuncCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_FUNC";
    }

    public BFuncCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BFuncCIQ xcreateCIQ() {
        BFuncCIQ ciq = new BFuncCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Base queries are refused. For a relation the order inline() then flag-on matters, since
     * inline() leaves the flag false.
     */
    public BFuncCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BFuncCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _funcId;
    /**
     * Creates the holder with nCV() only when it is still null, so every caller shares one
     * instance.
     */
    public ConditionValue xdfgetFuncId()
    { if (_funcId == null) { _funcId = nCV(); }
      return _funcId; }
    protected ConditionValue xgetCValueFuncId() { return xdfgetFuncId(); }

    public void setFuncId_Equal(Long funcId) {
        regFuncId(CK_EQ, funcId);
    }

    /**
     * Converts the collection with cTL and calls regINS directly instead of regFuncId.
     */
    public void setFuncId_InScope(Collection<Long> funcIdList) {
        regINS(CK_INS, cTL(funcIdList), xgetCValueFuncId(), "FUNC_ID");
    }

    protected void regFuncId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueFuncId(), "FUNC_ID"); }

    protected ConditionValue _classCd;
    public ConditionValue xdfgetClassCd()
    { if (_classCd == null) { _classCd = nCV(); }
      return _classCd; }
    protected ConditionValue xgetCValueClassCd() { return xdfgetClassCd(); }

    /**
     * The string passes through the inherited fRES filter before regClassCd registers it;
     * METHOD_CD follows the same path below.
     */
    public void setClassCd_Equal(String classCd) {
        regClassCd(CK_EQ, fRES(classCd));
    }

    protected void regClassCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueClassCd(), "CLASS_CD"); }

    protected ConditionValue _methodCd;
    public ConditionValue xdfgetMethodCd()
    { if (_methodCd == null) { _methodCd = nCV(); }
      return _methodCd; }
    protected ConditionValue xgetCValueMethodCd() { return xdfgetMethodCd(); }

    public void setMethodCd_Equal(String methodCd) {
        regMethodCd(CK_EQ, fRES(methodCd));
    }

    protected void regMethodCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueMethodCd(), "METHOD_CD"); }

    public BFuncCQ addOrderBy_FuncId_Asc() { regOBA("FUNC_ID"); return this; }

    public BFuncCQ addOrderBy_FuncId_Desc() { regOBD("FUNC_ID"); return this; }

    /**
     * No relation queries exist here, so a union has nothing to mirror.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * Returns null for every property name.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_FUNC, for the inline view and the on-clause.
     */
    public static class BFuncCIQ extends BFuncCQ {
        protected BFuncCQ _myCQ;
        /**
         * Copies the outer query's foreign property name and relation path and sets the inline
         * marker, so inline conditions belong to the same relation.
         */
        public BFuncCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BFuncCQ myCQ) {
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
         * Throws in on() mode and returns true in inline() mode.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Together with the next two overrides, this redirects every column hook of this class to
         * the outer query, so no separate holder is ever made here.
         */
        @Override
        protected ConditionValue xgetCValueFuncId() { return _myCQ.xdfgetFuncId(); }
        @Override
        protected ConditionValue xgetCValueClassCd() { return _myCQ.xdfgetClassCd(); }
        @Override
        protected ConditionValue xgetCValueMethodCd() { return _myCQ.xdfgetMethodCd(); }
    }
}
