/*
 * Builds conditions, ordering and outer-joined relation queries for the P_PRINT_REQUEST_HIST
 * table. Column setters register a condition key and a value through reg helpers, using each
 * column's lazily created ConditionValue and its column name. There are three relation queries:
 * two to BClassDtlCQ under different property names and one to PPrintRequestCQ. Each is created on
 * first access, stored under its property name and given a single outer join, and later calls
 * return the cached query. reflectRelationOnUnionQuery walks those relations recursively so that a
 * union query gets the same relations the base query used. The nested inline query takes its
 * condition holders from its owner and rejects unions.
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
 * The condition-query of P_PRINT_REQUEST_HIST.
 */
public class PPrintRequestHistCQ extends AbstractConditionQuery {

    /**
     * Cached inline query, created lazily and shared by inline() and on().
     */
    protected PPrintRequestHistCIQ _inlineQuery;

    public PPrintRequestHistCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINT_REQUEST_HIST";
    }

    public PPrintRequestHistCIQ inline() {
        // Every call resets the on-clause flag to false. An object obtained earlier from on()
        // therefore reverts to inline-view mode when inline() is called again.
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected PPrintRequestHistCIQ xcreateCIQ() {
        // Hands this query in as the owner so the inline query's holder lookups resolve here, and
        // copies the base condition bean.
        PPrintRequestHistCIQ ciq = new PPrintRequestHistCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public PPrintRequestHistCIQ on() {
        // The base query has no on-clause and is refused. For a joined table, inline() clears the
        // flag first and the flag is then set to true, so on() always returns the shared object in
        // on-clause mode.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PPrintRequestHistCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _printRequestHistId;
    /**
     * Lazily creates the holder once. Every later call, including those made by the inline query,
     * gets the same instance.
     */
    public ConditionValue xdfgetPrintRequestHistId()
    { if (_printRequestHistId == null) { _printRequestHistId = nCV(); }
      return _printRequestHistId; }
    protected ConditionValue xgetCValuePrintRequestHistId() { return xdfgetPrintRequestHistId(); }

    public void setPrintRequestHistId_Equal(Long printRequestHistId) {
        regPrintRequestHistId(CK_EQ, printRequestHistId);
    }

    public void setPrintRequestHistId_InScope(Collection<Long> printRequestHistIdList) {
        // The collection passes through cTL before regINS registers CK_INS on
        // PRINT_REQUEST_HIST_ID.
        regINS(CK_INS, cTL(printRequestHistIdList), xgetCValuePrintRequestHistId(), "PRINT_REQUEST_HIST_ID");
    }

    protected void regPrintRequestHistId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintRequestHistId(), "PRINT_REQUEST_HIST_ID"); }

    protected ConditionValue _printRequestNo;
    public ConditionValue xdfgetPrintRequestNo()
    { if (_printRequestNo == null) { _printRequestNo = nCV(); }
      return _printRequestNo; }
    protected ConditionValue xgetCValuePrintRequestNo() { return xdfgetPrintRequestNo(); }

    /**
     * PRINT_REQUEST_NO supports only an equality condition in this class, registered with CK_EQ.
     */
    public void setPrintRequestNo_Equal(Long printRequestNo) {
        regPrintRequestNo(CK_EQ, printRequestNo);
    }

    protected void regPrintRequestNo(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintRequestNo(), "PRINT_REQUEST_NO"); }

    protected ConditionValue _printRequestId;
    public ConditionValue xdfgetPrintRequestId()
    { if (_printRequestId == null) { _printRequestId = nCV(); }
      return _printRequestId; }
    protected ConditionValue xgetCValuePrintRequestId() { return xdfgetPrintRequestId(); }

    public void setPrintRequestId_Equal(Long printRequestId) {
        regPrintRequestId(CK_EQ, printRequestId);
    }

    protected void regPrintRequestId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintRequestId(), "PRINT_REQUEST_ID"); }

    public PPrintRequestHistCQ addOrderBy_PrintRequestHistId_Asc() { regOBA("PRINT_REQUEST_HIST_ID"); return this; }

    public PPrintRequestHistCQ addOrderBy_PrintRequestHistId_Desc() { regOBD("PRINT_REQUEST_HIST_ID"); return this; }

    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        // Both arguments must be PPrintRequestHistCQ, or the casts throw ClassCastException. Only
        // relations the base query has already accessed are visited, so relations it never touched
        // are not created on the union side.
        PPrintRequestHistCQ bq = (PPrintRequestHistCQ)bqs;
        PPrintRequestHistCQ uq = (PPrintRequestHistCQ)uqs;
        if (bq.hasConditionQueryBClassDtlByPrintResultClass()) {
            // Calling the relation accessor on the union query creates and outer-joins that
            // relation there if needed, and the recursive call then repeats the step one level
            // down. For example, a base query that used queryPPrintRequest() causes the union
            // query to gain its own PPrintRequest join.
            uq.queryBClassDtlByPrintResultClass().reflectRelationOnUnionQuery(bq.queryBClassDtlByPrintResultClass(), uq.queryBClassDtlByPrintResultClass());
        }
        if (bq.hasConditionQueryBClassDtlBySheetCollate()) {
            uq.queryBClassDtlBySheetCollate().reflectRelationOnUnionQuery(bq.queryBClassDtlBySheetCollate(), uq.queryBClassDtlBySheetCollate());
        }
        if (bq.hasConditionQueryPPrintRequest()) {
            uq.queryPPrintRequest().reflectRelationOnUnionQuery(bq.queryPPrintRequest(), uq.queryPPrintRequest());
        }
    }

    public BClassDtlCQ queryBClassDtlByPrintResultClass() {
        return xdfgetConditionQueryBClassDtlByPrintResultClass();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlByPrintResultClass() {
        String prop = "BClassDtlByPrintResultClass";
        // The map check keeps the outer join to one registration per relation. The first call
        // creates the relation query and registers the join, and every later call only reads the
        // map.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlByPrintResultClass()); xsetupOuterJoinBClassDtlByPrintResultClass(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlByPrintResultClass() {
        // nrp is resolved from this table name and the property name, and jan from nrp and
        // xgetNNLvl(). The new query takes this query as its referrer, shares its SqlClause and is
        // initialised with the same property name and nrp.
        String nrp = xresolveNRP("P_PRINT_REQUEST_HIST", "BClassDtlByPrintResultClass"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlByPrintResultClass", nrp);
    }
    protected void xsetupOuterJoinBClassDtlByPrintResultClass() { xregOutJo("BClassDtlByPrintResultClass"); }
    /**
     * Reports whether the relation was ever accessed, without creating it. Union reflection uses
     * it as the guard for that reason.
     */
    public boolean hasConditionQueryBClassDtlByPrintResultClass() { return xhasQueRlMap("BClassDtlByPrintResultClass"); }

    /**
     * A second relation of the same BClassDtlCQ type. Its distinct property name gives it its own
     * map entry, alias and join, separate from BClassDtlByPrintResultClass.
     */
    public BClassDtlCQ queryBClassDtlBySheetCollate() {
        return xdfgetConditionQueryBClassDtlBySheetCollate();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlBySheetCollate() {
        String prop = "BClassDtlBySheetCollate";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlBySheetCollate()); xsetupOuterJoinBClassDtlBySheetCollate(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlBySheetCollate() {
        String nrp = xresolveNRP("P_PRINT_REQUEST_HIST", "BClassDtlBySheetCollate"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlBySheetCollate", nrp);
    }
    protected void xsetupOuterJoinBClassDtlBySheetCollate() { xregOutJo("BClassDtlBySheetCollate"); }
    public boolean hasConditionQueryBClassDtlBySheetCollate() { return xhasQueRlMap("BClassDtlBySheetCollate"); }

    /**
     * Relation to the P_PRINT_REQUEST side. It follows the same create-once, join-once path and is
     * registered under the property name PPrintRequest.
     */
    public PPrintRequestCQ queryPPrintRequest() {
        return xdfgetConditionQueryPPrintRequest();
    }
    public PPrintRequestCQ xdfgetConditionQueryPPrintRequest() {
        String prop = "PPrintRequest";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPPrintRequest()); xsetupOuterJoinPPrintRequest(); }
        return xgetQueRlMap(prop);
    }
    protected PPrintRequestCQ xcreateQueryPPrintRequest() {
        String nrp = xresolveNRP("P_PRINT_REQUEST_HIST", "PPrintRequest"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PPrintRequestCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PPrintRequest", nrp);
    }
    protected void xsetupOuterJoinPPrintRequest() { xregOutJo("PPrintRequest"); }
    public boolean hasConditionQueryPPrintRequest() { return xhasQueRlMap("PPrintRequest"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // Returns null for every property, so no fixed-condition parameters are supplied for any
        // relation.
        return null;
    }

    /**
     * The condition-inline-query of P_PRINT_REQUEST_HIST, for the inline view and the on-clause.
     */
    public static class PPrintRequestHistCIQ extends PPrintRequestHistCQ {
        /**
         * Owning outer query, whose holders and relation identity this inline query takes over.
         */
        protected PPrintRequestHistCQ _myCQ;
        public PPrintRequestHistCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PPrintRequestHistCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Copies the owner's foreign property name and relation path, then marks this query
            // inline so registration goes through the inline overrides below.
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
            // Throws when the shared object is in on-clause mode; in inline-view mode it returns
            // true.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValuePrintRequestHistId() { return _myCQ.xdfgetPrintRequestHistId(); }
        @Override
        protected ConditionValue xgetCValuePrintRequestNo() { return _myCQ.xdfgetPrintRequestNo(); }
        @Override
        protected ConditionValue xgetCValuePrintRequestId() { return _myCQ.xdfgetPrintRequestId(); }
    }
}
