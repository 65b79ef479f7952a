/*
 * Builds query conditions for the P_PRINT_REQUEST_BINARY table. Each column setter passes a
 * condition key, a value and a per-column ConditionValue holder, created on first use, to the
 * inherited regQ or regINS. Sorting is offered on the binary id both ways, and ascending on
 * PRINT_REQUEST_ID and SRC_FILE_INDEX. No relation queries exist, so union reflection does
 * nothing. The inline query, shared by inline() and on(), routes registration to inline where
 * clauses and uses the parent's holders.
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
 * The condition-query of P_PRINT_REQUEST_BINARY.
 */
public class PPrintRequestBinaryCQ extends AbstractConditionQuery {

    /**
     * Cached inline query, built on the first inline() or on() call.
     */
    protected PPrintRequestBinaryCIQ _inlineQuery;

    public PPrintRequestBinaryCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINT_REQUEST_BINARY";
    }

    public PPrintRequestBinaryCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        // The on-clause flag is reset to false on every inline() call, including when the cached
        // object came from on() earlier.
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected PPrintRequestBinaryCIQ xcreateCIQ() {
        PPrintRequestBinaryCIQ ciq = new PPrintRequestBinaryCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public PPrintRequestBinaryCIQ on() {
        // Refused on the base query before any inline query exists.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PPrintRequestBinaryCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holder for conditions on PRINT_REQUEST_BINARY_ID, created on first request.
     */
    protected ConditionValue _printRequestBinaryId;
    /**
     * Creates the holder once and returns it afterwards, so repeated conditions share it.
     */
    public ConditionValue xdfgetPrintRequestBinaryId()
    { if (_printRequestBinaryId == null) { _printRequestBinaryId = nCV(); }
      return _printRequestBinaryId; }
    protected ConditionValue xgetCValuePrintRequestBinaryId() { return xdfgetPrintRequestBinaryId(); }

    public void setPrintRequestBinaryId_Equal(Long printRequestBinaryId) {
        regPrintRequestBinaryId(CK_EQ, printRequestBinaryId);
    }

    public void setPrintRequestBinaryId_InScope(Collection<Long> printRequestBinaryIdList) {
        // The id collection goes through cTL and is registered with CK_INS on the same holder as
        // the equal condition.
        regINS(CK_INS, cTL(printRequestBinaryIdList), xgetCValuePrintRequestBinaryId(), "PRINT_REQUEST_BINARY_ID");
    }

    protected void regPrintRequestBinaryId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintRequestBinaryId(), "PRINT_REQUEST_BINARY_ID"); }

    /**
     * Holder for PRINT_REQUEST_ID; this column has only an equal condition here.
     */
    protected ConditionValue _printRequestId;
    public ConditionValue xdfgetPrintRequestId()
    { if (_printRequestId == null) { _printRequestId = nCV(); }
      return _printRequestId; }
    protected ConditionValue xgetCValuePrintRequestId() { return xdfgetPrintRequestId(); }

    public void setPrintRequestId_Equal(Long printRequestId) {
        regPrintRequestId(CK_EQ, printRequestId);
    }

    protected void regPrintRequestId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintRequestId(), "PRINT_REQUEST_ID"); }

    public PPrintRequestBinaryCQ addOrderBy_PrintRequestBinaryId_Asc() { regOBA("PRINT_REQUEST_BINARY_ID"); return this; }

    public PPrintRequestBinaryCQ addOrderBy_PrintRequestBinaryId_Desc() { regOBD("PRINT_REQUEST_BINARY_ID"); return this; }

    /**
     * Chainable: for example, addOrderBy_PrintRequestId_Asc().addOrderBy_SrcFileIndex_Asc()
     * registers PRINT_REQUEST_ID first and SRC_FILE_INDEX second.
     */
    public PPrintRequestBinaryCQ addOrderBy_PrintRequestId_Asc() { regOBA("PRINT_REQUEST_ID"); return this; }

    /**
     * SRC_FILE_INDEX can be sorted but has no condition holder in this query.
     */
    public PPrintRequestBinaryCQ addOrderBy_SrcFileIndex_Asc() { regOBA("SRC_FILE_INDEX"); return this; }

    /**
     * Empty because this table has no relation queries to mirror onto a union.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * No fixed-condition parameters: null for any property name.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_PRINT_REQUEST_BINARY, for the inline view and the on-clause.
     */
    public static class PPrintRequestBinaryCIQ extends PPrintRequestBinaryCQ {
        /**
         * Owning query whose holders this inline query writes into.
         */
        protected PPrintRequestBinaryCQ _myCQ;
        public PPrintRequestBinaryCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PPrintRequestBinaryCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Takes the owner's foreign property name and relation path so inline conditions refer
            // to the same relation.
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
            // An in-scope relation in an on-clause throws; otherwise the local alias name is
            // suppressed.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValuePrintRequestBinaryId() { return _myCQ.xdfgetPrintRequestBinaryId(); }
        @Override
        protected ConditionValue xgetCValuePrintRequestId() { return _myCQ.xdfgetPrintRequestId(); }
    }
}
