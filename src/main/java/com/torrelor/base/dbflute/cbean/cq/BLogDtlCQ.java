/*
 * Builds search conditions for B_LOG_DTL on its two id columns and reaches two related tables,
 * B_LOG and B_CLASS_DTL through the status property, each through its own nested condition query.
 * A relation query is created on first request, stored in the inherited relation map under its
 * property name, and an outer join for it is registered at the same time; later requests reuse the
 * stored query. reflectRelationOnUnionQuery walks those relations so that a union query gets the
 * same joins as the base query. Inline and on-clause behaviour comes from the nested BLogDtlCIQ,
 * which shares the owner's column condition values.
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
 * The condition-query of B_LOG_DTL.
 */
public class BLogDtlCQ extends AbstractConditionQuery {

    /**
     * Null until inline() or on() first runs; after that it is reused, and its on-clause flag
     * reflects the most recent of those two calls.
     */
    protected BLogDtlCIQ _inlineQuery;

    public BLogDtlCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_LOG_DTL";
    }

    public BLogDtlCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BLogDtlCIQ xcreateCIQ() {
        BLogDtlCIQ ciq = new BLogDtlCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BLogDtlCIQ on() {
        // Throws when this is the base query, because an on-clause applies only to a joined
        // relation.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BLogDtlCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _logDtlId;
    public ConditionValue xdfgetLogDtlId()
    { if (_logDtlId == null) { _logDtlId = nCV(); }
      return _logDtlId; }
    protected ConditionValue xgetCValueLogDtlId() { return xdfgetLogDtlId(); }

    public void setLogDtlId_Equal(Long logDtlId) {
        regLogDtlId(CK_EQ, logDtlId);
    }

    public void setLogDtlId_InScope(Collection<Long> logDtlIdList) {
        // The collection is passed through cTL and registered with the in-scope key, bypassing
        // regLogDtlId.
        regINS(CK_INS, cTL(logDtlIdList), xgetCValueLogDtlId(), "LOG_DTL_ID");
    }

    protected void regLogDtlId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueLogDtlId(), "LOG_DTL_ID"); }

    protected ConditionValue _logId;
    public ConditionValue xdfgetLogId()
    { if (_logId == null) { _logId = nCV(); }
      return _logId; }
    protected ConditionValue xgetCValueLogId() { return xdfgetLogId(); }

    public void setLogId_Equal(Long logId) {
        regLogId(CK_EQ, logId);
    }

    protected void regLogId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueLogId(), "LOG_ID"); }

    public BLogDtlCQ addOrderBy_LogDtlId_Asc() { regOBA("LOG_DTL_ID"); return this; }

    public BLogDtlCQ addOrderBy_LogDtlId_Desc() { regOBD("LOG_DTL_ID"); return this; }

    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        // The casts assume both arguments are B_LOG_DTL queries; an argument of any other type
        // fails here with a ClassCastException.
        BLogDtlCQ bq = (BLogDtlCQ)bqs;
        BLogDtlCQ uq = (BLogDtlCQ)uqs;
        // Only relations the base query has already touched are mirrored. Calling queryBLog on the
        // union query creates that relation there, which also registers its outer join, and the
        // recursion applies the same rule to nested relations.
        if (bq.hasConditionQueryBLog()) {
            uq.queryBLog().reflectRelationOnUnionQuery(bq.queryBLog(), uq.queryBLog());
        }
        if (bq.hasConditionQueryBClassDtlByLogDtlStatus()) {
            uq.queryBClassDtlByLogDtlStatus().reflectRelationOnUnionQuery(bq.queryBClassDtlByLogDtlStatus(), uq.queryBClassDtlByLogDtlStatus());
        }
    }

    public BLogCQ queryBLog() {
        return xdfgetConditionQueryBLog();
    }
    public BLogCQ xdfgetConditionQueryBLog() {
        String prop = "BLog";
        // Because of the existence check, the outer join is registered once per property. For
        // example, two calls to queryBLog register one join and return the same BLogCQ.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBLog()); xsetupOuterJoinBLog(); }
        return xgetQueRlMap(prop);
    }
    protected BLogCQ xcreateQueryBLog() {
        // The relation path is resolved from the local table name and the property name, and the
        // join alias from that path plus the next nest level, so the alias depends on both the
        // relation and its depth.
        String nrp = xresolveNRP("B_LOG_DTL", "BLog"); String jan = xresolveJAN(nrp, xgetNNLvl());
        // The new relation query takes this as its referrer and shares this query's SQL clause and
        // base condition bean.
        return xinitRelCQ(new BLogCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BLog", nrp);
    }
    protected void xsetupOuterJoinBLog() { xregOutJo("BLog"); }
    /**
     * Looks in the relation map without creating anything, so it can test for a relation without
     * adding a join.
     */
    public boolean hasConditionQueryBLog() { return xhasQueRlMap("BLog"); }

    public BClassDtlCQ queryBClassDtlByLogDtlStatus() {
        return xdfgetConditionQueryBClassDtlByLogDtlStatus();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlByLogDtlStatus() {
        String prop = "BClassDtlByLogDtlStatus";
        // Follows the same create-once, join-once pattern as BLog, under its own property name.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlByLogDtlStatus()); xsetupOuterJoinBClassDtlByLogDtlStatus(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlByLogDtlStatus() {
        String nrp = xresolveNRP("B_LOG_DTL", "BClassDtlByLogDtlStatus"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlByLogDtlStatus", nrp);
    }
    protected void xsetupOuterJoinBClassDtlByLogDtlStatus() { xregOutJo("BClassDtlByLogDtlStatus"); }
    public boolean hasConditionQueryBClassDtlByLogDtlStatus() { return xhasQueRlMap("BClassDtlByLogDtlStatus"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // No fixed-condition parameters exist for this table's relations, so the lookup returns
        // null for every property.
        return null;
    }

    /**
     * The condition-inline-query of B_LOG_DTL, for the inline view and the on-clause.
     */
    public static class BLogDtlCIQ extends BLogDtlCQ {
        protected BLogDtlCQ _myCQ;
        public BLogDtlCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BLogDtlCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // The inline query inherits the owner's foreign property name and relation path, so it
            // addresses the same relation.
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * An inline view cannot join a union, so this override throws on every call.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Conditions set through the inherited setters are routed to regIQ, which makes them
         * inline conditions.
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
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            // In-scope relation conditions are rejected in on-clause mode; otherwise the local
            // alias name is suppressed.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueLogDtlId() { return _myCQ.xdfgetLogDtlId(); }
        @Override
        protected ConditionValue xgetCValueLogId() { return _myCQ.xdfgetLogId(); }
    }
}
