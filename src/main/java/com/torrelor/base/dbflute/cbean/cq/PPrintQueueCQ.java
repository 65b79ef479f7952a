/*
 * Builds query conditions for the P_PRINT_QUEUE table. Each column setter passes a condition key,
 * a value and a ConditionValue holder to the inherited regQ or regINS; the holder is created on
 * first use. The queue id can also be sorted either way. The table has no relation queries here,
 * so reflecting a union copies nothing. An inline query is created once per parent and returned by
 * both inline() and on(); it routes registration to inline where clauses and uses the parent's
 * holders, so its conditions land on the parent's columns.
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
 * The condition-query of P_PRINT_QUEUE.
 */
public class PPrintQueueCQ extends AbstractConditionQuery {

    /**
     * Cached inline query, created on the first inline() or on() call and reused afterwards.
     */
    protected PPrintQueueCIQ _inlineQuery;

    public PPrintQueueCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINT_QUEUE";
    }

    public PPrintQueueCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        // Each inline() call resets the on-clause flag to false, even if the cached object was
        // last handed out by on().
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected PPrintQueueCIQ xcreateCIQ() {
        // The inline query is given this query as owner so its column getters resolve to this
        // query's holders.
        PPrintQueueCIQ ciq = new PPrintQueueCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public PPrintQueueCIQ on() {
        // on() on the base query throws before any inline query is created.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PPrintQueueCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holder for all conditions on PRINT_QUEUE_ID; null until first requested.
     */
    protected ConditionValue _printQueueId;
    /**
     * Lazily creates the holder once and returns the same instance afterwards, so equal and
     * in-scope conditions share it.
     */
    public ConditionValue xdfgetPrintQueueId()
    { if (_printQueueId == null) { _printQueueId = nCV(); }
      return _printQueueId; }
    /**
     * Overridden by the inline subclass to return the owner's holder.
     */
    protected ConditionValue xgetCValuePrintQueueId() { return xdfgetPrintQueueId(); }

    public void setPrintQueueId_Equal(Long printQueueId) {
        regPrintQueueId(CK_EQ, printQueueId);
    }

    public void setPrintQueueId_InScope(Collection<Long> printQueueIdList) {
        // The ids pass through cTL and are registered with CK_INS on the same holder as the equal
        // condition.
        regINS(CK_INS, cTL(printQueueIdList), xgetCValuePrintQueueId(), "PRINT_QUEUE_ID");
    }

    protected void regPrintQueueId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintQueueId(), "PRINT_QUEUE_ID"); }

    protected ConditionValue _printQueueStatus;
    public ConditionValue xdfgetPrintQueueStatus()
    { if (_printQueueStatus == null) { _printQueueStatus = nCV(); }
      return _printQueueStatus; }
    protected ConditionValue xgetCValuePrintQueueStatus() { return xdfgetPrintQueueStatus(); }

    /**
     * The status String is passed through fRES before registering, while the Long columns of this
     * query go to regQ unchanged.
     */
    public void setPrintQueueStatus_Equal(String printQueueStatus) {
        regPrintQueueStatus(CK_EQ, fRES(printQueueStatus));
    }

    protected void regPrintQueueStatus(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintQueueStatus(), "PRINT_QUEUE_STATUS"); }

    /**
     * Holder for PRINT_REQUEST_ID, created on first use like the others.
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

    /**
     * Holder for PRINTER_GROUP_ID, created on first use.
     */
    protected ConditionValue _printerGroupId;
    public ConditionValue xdfgetPrinterGroupId()
    { if (_printerGroupId == null) { _printerGroupId = nCV(); }
      return _printerGroupId; }
    protected ConditionValue xgetCValuePrinterGroupId() { return xdfgetPrinterGroupId(); }

    public void setPrinterGroupId_Equal(Long printerGroupId) {
        regPrinterGroupId(CK_EQ, printerGroupId);
    }

    protected void regPrinterGroupId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrinterGroupId(), "PRINTER_GROUP_ID"); }

    /**
     * Returns this so further sort calls can be chained.
     */
    public PPrintQueueCQ addOrderBy_PrintQueueId_Asc() { regOBA("PRINT_QUEUE_ID"); return this; }

    public PPrintQueueCQ addOrderBy_PrintQueueId_Desc() { regOBD("PRINT_QUEUE_ID"); return this; }

    /**
     * No relation queries exist on this table, so there is nothing to mirror onto the union query.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * Supplies no fixed-condition parameters: null for any property name.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_PRINT_QUEUE, for the inline view and the on-clause.
     */
    public static class PPrintQueueCIQ extends PPrintQueueCQ {
        /**
         * Owning query whose holders receive this inline query's conditions.
         */
        protected PPrintQueueCQ _myCQ;
        public PPrintQueueCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PPrintQueueCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Uses the owner's foreign property name and relation path so inline conditions refer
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
            // Rejects an in-scope relation when used as an on-clause; otherwise asks for the local
            // alias name to be suppressed.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValuePrintQueueId() { return _myCQ.xdfgetPrintQueueId(); }
        @Override
        protected ConditionValue xgetCValuePrintQueueStatus() { return _myCQ.xdfgetPrintQueueStatus(); }
        @Override
        protected ConditionValue xgetCValuePrintRequestId() { return _myCQ.xdfgetPrintRequestId(); }
        @Override
        protected ConditionValue xgetCValuePrinterGroupId() { return _myCQ.xdfgetPrinterGroupId(); }
    }
}
