/*
 * Builds conditions for B_USER_AUTH: equality and IN conditions on USER_AUTH_ID, equality on
 * USER_ID, and sorts on USER_AUTH_ID. Each ConditionValue is created on first use and kept in a
 * field, so repeated conditions on one column build up in one object. The nested BUserAuthCIQ is
 * cached per query, reads both column values from its owner, and sends registration to an inline
 * view or ON clause. No relation queries are defined here.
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
 * The condition-query of B_USER_AUTH.
 */
public class BUserAuthCQ extends AbstractConditionQuery {

    /**
     * Cached inline query, shared by inline() and on().
     */
    protected BUserAuthCIQ _inlineQuery;

    public BUserAuthCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_USER_AUTH";
    }

    /**
     * Each call resets the shared instance's on-clause flag to false.
     */
    public BUserAuthCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BUserAuthCIQ xcreateCIQ() {
        // The inline query gets this query's referrer, SQL clause, alias and nest level, and keeps
        // this as its owner so it can read the column values.
        BUserAuthCIQ ciq = new BUserAuthCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BUserAuthCIQ on() {
        // Only a joined relation can have an ON clause, so the base query throws.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BUserAuthCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * USER_AUTH_ID condition holder, created on first access.
     */
    protected ConditionValue _userAuthId;
    public ConditionValue xdfgetUserAuthId()
    { if (_userAuthId == null) { _userAuthId = nCV(); }
      return _userAuthId; }
    protected ConditionValue xgetCValueUserAuthId() { return xdfgetUserAuthId(); }

    public void setUserAuthId_Equal(Long userAuthId) {
        regUserAuthId(CK_EQ, userAuthId);
    }

    /**
     * The collection goes through cTL and is registered as an IN condition under CK_INS.
     */
    public void setUserAuthId_InScope(Collection<Long> userAuthIdList) {
        regINS(CK_INS, cTL(userAuthIdList), xgetCValueUserAuthId(), "USER_AUTH_ID");
    }

    protected void regUserAuthId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueUserAuthId(), "USER_AUTH_ID"); }

    /**
     * USER_ID condition holder. Only an equality setter uses it here, with no IN form.
     */
    protected ConditionValue _userId;
    public ConditionValue xdfgetUserId()
    { if (_userId == null) { _userId = nCV(); }
      return _userId; }
    protected ConditionValue xgetCValueUserId() { return xdfgetUserId(); }

    public void setUserId_Equal(Long userId) {
        regUserId(CK_EQ, userId);
    }

    protected void regUserId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueUserId(), "USER_ID"); }

    public BUserAuthCQ addOrderBy_UserAuthId_Asc() { regOBA("USER_AUTH_ID"); return this; }

    public BUserAuthCQ addOrderBy_UserAuthId_Desc() { regOBD("USER_AUTH_ID"); return this; }

    /**
     * Empty: there are no relation queries to copy.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * Returns null for any property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_USER_AUTH, for the inline view and the on-clause.
     */
    public static class BUserAuthCIQ extends BUserAuthCQ {
        protected BUserAuthCQ _myCQ;
        public BUserAuthCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BUserAuthCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Copies the owner's foreign property name and relation path to the inline query.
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
            // Throws for in-scope relations in ON-clause mode; otherwise returns true.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueUserAuthId() { return _myCQ.xdfgetUserAuthId(); }
        @Override
        protected ConditionValue xgetCValueUserId() { return _myCQ.xdfgetUserId(); }
    }
}
