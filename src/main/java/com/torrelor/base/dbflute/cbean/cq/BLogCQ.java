/*
 * Builds search conditions for the B_LOG table. Each setter passes a condition key, a value and a
 * column name to registration methods inherited from AbstractConditionQuery. Those methods record
 * the condition against a per-column ConditionValue that is created on first access and kept.
 * Ordering calls register LOG_ID ascending or descending and return this, so calls can be chained.
 * The nested BLogCIQ reuses the same setters but sends every registration to an inline-view or
 * on-clause where-clause, and it reads and writes the outer query's ConditionValue objects, so
 * both share one set of column state. No relation queries are defined, so union reflection has
 * nothing to copy.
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
 * The condition-query of B_LOG.
 */
public class BLogCQ extends AbstractConditionQuery {

    /**
     * Cached inline query. It stays null until inline() or on() is first called; after that the
     * same instance is handed out every time.
     */
    protected BLogCIQ _inlineQuery;

    public BLogCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_LOG";
    }

    public BLogCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        // The on-clause flag is reset to false on every call. A caller that used on() and then
        // calls inline() gets the same object, switched back to inline-view mode.
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BLogCIQ xcreateCIQ() {
        // The inline query takes this query's referrer, SQL clause, alias and nest level, and
        // receives this as its owner so it can reach this query's condition values.
        BLogCIQ ciq = new BLogCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BLogCIQ on() {
        // When this is the base query of the condition bean there is no joined relation to put an
        // on-clause on, so the call throws before any inline query is touched.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BLogCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _logId;
    public ConditionValue xdfgetLogId()
    { if (_logId == null) { _logId = nCV(); }
      return _logId; }
    /**
     * The setters use this hook rather than the field; BLogCIQ overrides it to point at the owning
     * query's value.
     */
    protected ConditionValue xgetCValueLogId() { return xdfgetLogId(); }

    public void setLogId_Equal(Long logId) {
        regLogId(CK_EQ, logId);
    }

    public void setLogId_InScope(Collection<Long> logIdList) {
        // Unlike the equal setter, the collection goes through cTL and then regINS with the
        // in-scope key, rather than through regLogId.
        regINS(CK_INS, cTL(logIdList), xgetCValueLogId(), "LOG_ID");
    }

    protected void regLogId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueLogId(), "LOG_ID"); }

    protected ConditionValue _attribute1;
    public ConditionValue xdfgetAttribute1()
    { if (_attribute1 == null) { _attribute1 = nCV(); }
      return _attribute1; }
    protected ConditionValue xgetCValueAttribute1() { return xdfgetAttribute1(); }

    public void setAttribute1_Equal(String attribute1) {
        // The argument passes through fRES before it is registered with the equal key. The setters
        // for ATTRIBUTE2 to ATTRIBUTE5 follow the same pattern, each with its own ConditionValue.
        regAttribute1(CK_EQ, fRES(attribute1));
    }

    protected void regAttribute1(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute1(), "ATTRIBUTE1"); }

    protected ConditionValue _attribute2;
    public ConditionValue xdfgetAttribute2()
    { if (_attribute2 == null) { _attribute2 = nCV(); }
      return _attribute2; }
    protected ConditionValue xgetCValueAttribute2() { return xdfgetAttribute2(); }

    public void setAttribute2_Equal(String attribute2) {
        regAttribute2(CK_EQ, fRES(attribute2));
    }

    protected void regAttribute2(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute2(), "ATTRIBUTE2"); }

    protected ConditionValue _attribute3;
    public ConditionValue xdfgetAttribute3()
    { if (_attribute3 == null) { _attribute3 = nCV(); }
      return _attribute3; }
    protected ConditionValue xgetCValueAttribute3() { return xdfgetAttribute3(); }

    public void setAttribute3_Equal(String attribute3) {
        regAttribute3(CK_EQ, fRES(attribute3));
    }

    protected void regAttribute3(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute3(), "ATTRIBUTE3"); }

    protected ConditionValue _attribute4;
    public ConditionValue xdfgetAttribute4()
    { if (_attribute4 == null) { _attribute4 = nCV(); }
      return _attribute4; }
    protected ConditionValue xgetCValueAttribute4() { return xdfgetAttribute4(); }

    public void setAttribute4_Equal(String attribute4) {
        regAttribute4(CK_EQ, fRES(attribute4));
    }

    protected void regAttribute4(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute4(), "ATTRIBUTE4"); }

    protected ConditionValue _attribute5;
    public ConditionValue xdfgetAttribute5()
    { if (_attribute5 == null) { _attribute5 = nCV(); }
      return _attribute5; }
    protected ConditionValue xgetCValueAttribute5() { return xdfgetAttribute5(); }

    public void setAttribute5_Equal(String attribute5) {
        regAttribute5(CK_EQ, fRES(attribute5));
    }

    protected void regAttribute5(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute5(), "ATTRIBUTE5"); }

    protected ConditionValue _updDt;
    public ConditionValue xdfgetUpdDt()
    { if (_updDt == null) { _updDt = nCV(); }
      return _updDt; }
    protected ConditionValue xgetCValueUpdDt() { return xdfgetUpdDt(); }

    public void setUpdDt_LessEqual(java.sql.Timestamp updDt) {
        // Registers a less-or-equal condition on UPD_DT; this is the only comparison on the table
        // other than equal and in-scope.
        regUpdDt(CK_LE, updDt);
    }

    protected void regUpdDt(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueUpdDt(), "UPD_DT"); }

    public BLogCQ addOrderBy_LogId_Asc() { regOBA("LOG_ID"); return this; }

    public BLogCQ addOrderBy_LogId_Desc() { regOBD("LOG_ID"); return this; }

    /**
     * The body is empty because this class defines no relation queries whose conditions would need
     * to be mirrored into a union query.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // No fixed-condition parameters exist for this table, so the lookup returns null for every
        // property.
        return null;
    }

    /**
     * The condition-inline-query of B_LOG, for the inline view and the on-clause.
     */
    public static class BLogCIQ extends BLogCQ {
        protected BLogCQ _myCQ;
        /**
         * Copying the owner's foreign property name and relation path makes the inline query
         * address the same relation as its owner, and setting _inline marks it as an inline query.
         */
        public BLogCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BLogCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * An inline view cannot take part in a union; this override throws on every call and
         * includes both queries in the message.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads of the setup step delegate to regIQ, so a condition set through any
         * inherited setter becomes an inline condition instead of an ordinary where-clause entry.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Any where-clause text registered through this query goes to the inline where-clause.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            // In-scope relation conditions are refused while this query is in on-clause mode; in
            // inline-view mode the method reports that the local alias name is suppressed.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueLogId() { return _myCQ.xdfgetLogId(); }
        @Override
        protected ConditionValue xgetCValueAttribute1() { return _myCQ.xdfgetAttribute1(); }
        @Override
        protected ConditionValue xgetCValueAttribute2() { return _myCQ.xdfgetAttribute2(); }
        @Override
        protected ConditionValue xgetCValueAttribute3() { return _myCQ.xdfgetAttribute3(); }
        @Override
        protected ConditionValue xgetCValueAttribute4() { return _myCQ.xdfgetAttribute4(); }
        @Override
        protected ConditionValue xgetCValueAttribute5() { return _myCQ.xdfgetAttribute5(); }
        @Override
        protected ConditionValue xgetCValueUpdDt() { return _myCQ.xdfgetUpdDt(); }
    }
}
