/*
 * Builds WHERE conditions and ORDER BY entries for the P_PRINT_REQUEST_DATA table on top of
 * AbstractConditionQuery. Each column setter passes a condition key and a value through a reg
 * helper to regQ or regINS, together with that column's lazily created ConditionValue and its
 * column name. The nested inline query shares the outer query's referrer, SqlClause, alias and
 * nest level, and it reads the outer query's ConditionValue holders. As a result, conditions set
 * through inline() or on() land in the same holders. The table has no relation queries, so
 * reflecting relations onto a union query does nothing.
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
 * The condition-query of P_PRINT_REQUEST_DATA.
 */
public class PPrintRequestDataCQ extends AbstractConditionQuery {

    /**
     * Cached inline query. It is created on the first inline() or on() call and reused afterwards,
     * so both methods hand out the same object.
     */
    protected PPrintRequestDataCIQ _inlineQuery;

    public PPrintRequestDataCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINT_REQUEST_DATA";
    }

    public PPrintRequestDataCIQ inline() {
        // Every call resets the on-clause flag to false. A reference obtained earlier from on()
        // therefore switches to inline-view mode as soon as inline() is called again.
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected PPrintRequestDataCIQ xcreateCIQ() {
        // Passes this query as the owner so the inline query can redirect its condition-value
        // lookups here. The base condition bean reference is copied over as well.
        PPrintRequestDataCIQ ciq = new PPrintRequestDataCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public PPrintRequestDataCIQ on() {
        // An on-clause applies only to a joined table, so the base query is rejected. Otherwise
        // the call goes through inline(), which clears the flag, and only then sets the flag to
        // true; reversing these two steps would leave the flag false.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PPrintRequestDataCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _printRequestDataId;
    /**
     * Creates the holder on first call and returns that same instance on every later call. The
     * inline query depends on this to share it.
     */
    public ConditionValue xdfgetPrintRequestDataId()
    { if (_printRequestDataId == null) { _printRequestDataId = nCV(); }
      return _printRequestDataId; }
    protected ConditionValue xgetCValuePrintRequestDataId() { return xdfgetPrintRequestDataId(); }

    public void setPrintRequestDataId_Equal(Long printRequestDataId) {
        regPrintRequestDataId(CK_EQ, printRequestDataId);
    }

    public void setPrintRequestDataId_InScope(Collection<Long> printRequestDataIdList) {
        // The collection goes through cTL before regINS registers an IN condition under CK_INS on
        // PRINT_REQUEST_DATA_ID.
        regINS(CK_INS, cTL(printRequestDataIdList), xgetCValuePrintRequestDataId(), "PRINT_REQUEST_DATA_ID");
    }

    protected void regPrintRequestDataId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintRequestDataId(), "PRINT_REQUEST_DATA_ID"); }

    protected ConditionValue _printRequestId;
    public ConditionValue xdfgetPrintRequestId()
    { if (_printRequestId == null) { _printRequestId = nCV(); }
      return _printRequestId; }
    protected ConditionValue xgetCValuePrintRequestId() { return xdfgetPrintRequestId(); }

    public void setPrintRequestId_Equal(Long printRequestId) {
        regPrintRequestId(CK_EQ, printRequestId);
    }

    protected void regPrintRequestId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintRequestId(), "PRINT_REQUEST_ID"); }

    public PPrintRequestDataCQ addOrderBy_PrintRequestDataId_Asc() { regOBA("PRINT_REQUEST_DATA_ID"); return this; }

    public PPrintRequestDataCQ addOrderBy_PrintRequestDataId_Desc() { regOBD("PRINT_REQUEST_DATA_ID"); return this; }

    public PPrintRequestDataCQ addOrderBy_PrintRequestId_Asc() { regOBA("PRINT_REQUEST_ID"); return this; }

    /**
     * Left empty because this table declares no relation queries whose state would have to be
     * carried into a union query.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * Returns null for every property, so no fixed-condition parameters are supplied.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_PRINT_REQUEST_DATA, for the inline view and the on-clause.
     */
    public static class PPrintRequestDataCIQ extends PPrintRequestDataCQ {
        /**
         * Owning outer query, whose condition-value holders this inline query uses instead of its
         * own.
         */
        protected PPrintRequestDataCQ _myCQ;
        public PPrintRequestDataCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PPrintRequestDataCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Copies the owner's foreign property name and relation path so both queries describe
            // the same relation, and then marks this query as inline.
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
            // Throws in on-clause mode; in inline-view mode it answers true.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValuePrintRequestDataId() { return _myCQ.xdfgetPrintRequestDataId(); }
        @Override
        protected ConditionValue xgetCValuePrintRequestId() { return _myCQ.xdfgetPrintRequestId(); }
    }
}
