/*
 * Builds the WHERE and ORDER BY conditions for B_TERMINAL: TERMINAL_ID equality and IN conditions,
 * a UUID is-null check, and sorting on TERMINAL_CD and TERMINAL_ID. Each column's ConditionValue
 * is created on first use and kept in a field. The nested BTerminalCIQ is cached per query and
 * runs the same setters against an inline view or ON clause while sharing the owner's values. No
 * relation queries are defined, so union reflection does nothing.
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
 * The condition-query of B_TERMINAL.
 */
public class BTerminalCQ extends AbstractConditionQuery {

    /**
     * Cached inline query; it is created by the first call to inline() or on() and reused after
     * that.
     */
    protected BTerminalCIQ _inlineQuery;

    public BTerminalCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_TERMINAL";
    }

    /**
     * Every call sets the shared instance's on-clause flag back to false, undoing an earlier on().
     */
    public BTerminalCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BTerminalCIQ xcreateCIQ() {
        // Passing this as the owner lets the inline query read this query's TERMINAL_ID and UUID
        // values.
        BTerminalCIQ ciq = new BTerminalCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BTerminalCIQ on() {
        // Only a relation query can have an ON clause, so the base query throws here.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BTerminalCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * TERMINAL_ID condition holder, created on first access and reused after that.
     */
    protected ConditionValue _terminalId;
    public ConditionValue xdfgetTerminalId()
    { if (_terminalId == null) { _terminalId = nCV(); }
      return _terminalId; }
    protected ConditionValue xgetCValueTerminalId() { return xdfgetTerminalId(); }

    public void setTerminalId_Equal(Long terminalId) {
        regTerminalId(CK_EQ, terminalId);
    }

    /**
     * The collection goes through cTL and is registered as an IN condition under CK_INS.
     */
    public void setTerminalId_InScope(Collection<Long> terminalIdList) {
        regINS(CK_INS, cTL(terminalIdList), xgetCValueTerminalId(), "TERMINAL_ID");
    }

    protected void regTerminalId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueTerminalId(), "TERMINAL_ID"); }

    protected ConditionValue _uuid;
    public ConditionValue xdfgetUuid()
    { if (_uuid == null) { _uuid = nCV(); }
      return _uuid; }
    protected ConditionValue xgetCValueUuid() { return xdfgetUuid(); }

    /**
     * Takes no argument; it registers the is-null key CK_ISN for UUID, passing DOBJ as the value
     * argument.
     */
    public void setUuid_IsNull() { regUuid(CK_ISN, DOBJ); }

    protected void regUuid(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueUuid(), "UUID"); }

    /**
     * Sorts by TERMINAL_CD, a column for which this class defines no condition setters.
     */
    public BTerminalCQ addOrderBy_TerminalCd_Asc() { regOBA("TERMINAL_CD"); return this; }

    public BTerminalCQ addOrderBy_TerminalId_Asc() { regOBA("TERMINAL_ID"); return this; }

    public BTerminalCQ addOrderBy_TerminalId_Desc() { regOBD("TERMINAL_ID"); return this; }

    /**
     * Empty: there are no relation queries to copy into a union query.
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
     * The condition-inline-query of B_TERMINAL, for the inline view and the on-clause.
     */
    public static class BTerminalCIQ extends BTerminalCQ {
        protected BTerminalCQ _myCQ;
        public BTerminalCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BTerminalCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Takes the owner's foreign property name and relation path so the inline query
            // matches its position.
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
            // In-scope relations throw in ON-clause mode; otherwise the method returns true to
            // suppress the local alias name.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueTerminalId() { return _myCQ.xdfgetTerminalId(); }
        @Override
        protected ConditionValue xgetCValueUuid() { return _myCQ.xdfgetUuid(); }
    }
}
