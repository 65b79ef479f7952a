/*
 * Builds conditions for queries on B_DML_LOG, covering only DML_LOG_ID equality, in-scope and
 * ascending or descending order, with no relation queries. The column's holder is created lazily.
 * The cached BDmlLogCIQ returned by inline() and on() points its hook at this query's holder and
 * routes WHERE text to inline registration.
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
 * The condition-query of B_DML_LOG.
 */
public class BDmlLogCQ extends AbstractConditionQuery {

    protected BDmlLogCIQ _inlineQuery;

    public BDmlLogCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_DML_LOG";
    }

    /**
     * Clears the on-clause flag on each call, so calling inline() after on() switches the shared
     * instance back to inline-view mode.
     */
    public BDmlLogCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BDmlLogCIQ xcreateCIQ() {
        BDmlLogCIQ ciq = new BDmlLogCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws for the base query. For a relation it sets the flag only after inline() has cleared
     * it.
     */
    public BDmlLogCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BDmlLogCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _dmlLogId;
    /**
     * Lazily creates the holder with nCV() and keeps it for reuse.
     */
    public ConditionValue xdfgetDmlLogId()
    { if (_dmlLogId == null) { _dmlLogId = nCV(); }
      return _dmlLogId; }
    protected ConditionValue xgetCValueDmlLogId() { return xdfgetDmlLogId(); }

    public void setDmlLogId_Equal(Long dmlLogId) {
        regDmlLogId(CK_EQ, dmlLogId);
    }

    public void setDmlLogId_InScope(Collection<Long> dmlLogIdList) {
        regINS(CK_INS, cTL(dmlLogIdList), xgetCValueDmlLogId(), "DML_LOG_ID");
    }

    protected void regDmlLogId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDmlLogId(), "DML_LOG_ID"); }

    public BDmlLogCQ addOrderBy_DmlLogId_Asc() { regOBA("DML_LOG_ID"); return this; }

    public BDmlLogCQ addOrderBy_DmlLogId_Desc() { regOBD("DML_LOG_ID"); return this; }

    /**
     * B_DML_LOG declares no relation queries here, so there is nothing to copy onto the union
     * query.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_DML_LOG, for the inline view and the on-clause.
     */
    public static class BDmlLogCIQ extends BDmlLogCQ {
        protected BDmlLogCQ _myCQ;
        /**
         * Inherits the outer query's foreign property name and relation path and marks itself
         * inline.
         */
        public BDmlLogCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BDmlLogCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Always throws, because an inline view cannot take part in a union.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * WHERE text built here goes to inline registration instead of the normal WHERE
         * registration.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Makes DML_LOG_ID conditions set through the inline query fill the outer query's holder.
         */
        @Override
        protected ConditionValue xgetCValueDmlLogId() { return _myCQ.xdfgetDmlLogId(); }
    }
}
