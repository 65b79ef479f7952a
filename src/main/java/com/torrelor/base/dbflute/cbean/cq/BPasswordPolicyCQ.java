/*
 * Registers conditions and ordering for B_PASSWORD_POLICY on the shared SqlClause, with one
 * column, PASSWORD_POLICY_ID, whose ConditionValue is created lazily. Setters pass an equal or
 * in-scope key, the value and the column name to the inherited registration helpers. The nested
 * inline subclass shares the parent's holder but registers its clauses as an inline view or
 * on-clause. No relation queries exist, so union reflection does nothing.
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
 * The condition-query of B_PASSWORD_POLICY.
 */
public class BPasswordPolicyCQ extends AbstractConditionQuery {

    /**
     * Cached inline query returned by both inline() and on().
     */
    protected BPasswordPolicyCIQ _inlineQuery;

    public BPasswordPolicyCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_PASSWORD_POLICY";
    }

    /**
     * Creates the inline query once and resets its on-clause flag to false on each call.
     */
    public BPasswordPolicyCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * The inline query receives this query as its parent along with the same alias and nest level.
     */
    protected BPasswordPolicyCIQ xcreateCIQ() {
        BPasswordPolicyCIQ ciq = new BPasswordPolicyCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Not allowed on the base query; otherwise it reuses the inline() instance with the on-clause
     * flag set to true.
     */
    public BPasswordPolicyCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BPasswordPolicyCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _passwordPolicyId;
    /**
     * Holder for PASSWORD_POLICY_ID conditions, created on first access and then reused.
     */
    public ConditionValue xdfgetPasswordPolicyId()
    { if (_passwordPolicyId == null) { _passwordPolicyId = nCV(); }
      return _passwordPolicyId; }
    /**
     * The inline subclass overrides this to reach the parent's holder.
     */
    protected ConditionValue xgetCValuePasswordPolicyId() { return xdfgetPasswordPolicyId(); }

    public void setPasswordPolicyId_Equal(Long passwordPolicyId) {
        regPasswordPolicyId(CK_EQ, passwordPolicyId);
    }

    /**
     * The collection passes through cTL and is registered with the in-scope key.
     */
    public void setPasswordPolicyId_InScope(Collection<Long> passwordPolicyIdList) {
        regINS(CK_INS, cTL(passwordPolicyIdList), xgetCValuePasswordPolicyId(), "PASSWORD_POLICY_ID");
    }

    protected void regPasswordPolicyId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePasswordPolicyId(), "PASSWORD_POLICY_ID"); }

    /**
     * Returns this so the ordering calls chain.
     */
    public BPasswordPolicyCQ addOrderBy_PasswordPolicyId_Asc() { regOBA("PASSWORD_POLICY_ID"); return this; }

    public BPasswordPolicyCQ addOrderBy_PasswordPolicyId_Desc() { regOBD("PASSWORD_POLICY_ID"); return this; }

    /**
     * There is no relation to copy onto the union query.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * No fixed-condition parameters exist here, so null is returned for any property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_PASSWORD_POLICY, for the inline view and the on-clause.
     */
    public static class BPasswordPolicyCIQ extends BPasswordPolicyCQ {
        /**
         * Parent query whose holder this inline query writes into.
         */
        protected BPasswordPolicyCQ _myCQ;
        /**
         * Takes the parent's foreign property name and relation path, then marks itself inline.
         */
        public BPasswordPolicyCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BPasswordPolicyCQ myCQ) {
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
         * Returns the parent's holder, so a PASSWORD_POLICY_ID condition set inline is stored on
         * the parent.
         */
        @Override
        protected ConditionValue xgetCValuePasswordPolicyId() { return _myCQ.xdfgetPasswordPolicyId(); }
    }
}
