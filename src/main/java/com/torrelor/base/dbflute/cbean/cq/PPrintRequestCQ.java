/*
 * Builds query conditions for the P_PRINT_REQUEST table. Each column setter sends a condition key,
 * a value and a per-column ConditionValue holder, created on first use, through a per-column reg
 * method to the inherited regQ or regINS. String values first pass through fRES, and timestamp
 * columns take greater-equal or less-equal bounds. Four relation queries all reach the BClassDtl
 * table under different property names; each is created, stored and outer-joined on first access,
 * and union reflection mirrors the ones in use. The inline query is shared by inline() and on()
 * and writes into the parent's holders.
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
 * The condition-query of P_PRINT_REQUEST.
 */
public class PPrintRequestCQ extends AbstractConditionQuery {

    /**
     * Cached inline query, built on the first inline() or on() call and reused afterwards.
     */
    protected PPrintRequestCIQ _inlineQuery;

    public PPrintRequestCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINT_REQUEST";
    }

    public PPrintRequestCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        // Every inline() call resets the on-clause flag to false on the shared object, so a
        // reference earlier obtained from on() is affected too.
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected PPrintRequestCIQ xcreateCIQ() {
        // The inline query is created with this query as owner, which ties its column getters to
        // this query's holders.
        PPrintRequestCIQ ciq = new PPrintRequestCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public PPrintRequestCIQ on() {
        // Refused on the base query with an exception before the inline query is created or
        // flagged.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PPrintRequestCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holder for PRINT_REQUEST_ID, null until first requested.
     */
    protected ConditionValue _printRequestId;
    /**
     * Lazily creates the holder once and returns the same instance after that, so equal and
     * in-scope conditions on this column share it.
     */
    public ConditionValue xdfgetPrintRequestId()
    { if (_printRequestId == null) { _printRequestId = nCV(); }
      return _printRequestId; }
    /**
     * Overridden in the inline subclass to return the owner's holder.
     */
    protected ConditionValue xgetCValuePrintRequestId() { return xdfgetPrintRequestId(); }

    public void setPrintRequestId_Equal(Long printRequestId) {
        regPrintRequestId(CK_EQ, printRequestId);
    }

    public void setPrintRequestId_InScope(Collection<Long> printRequestIdList) {
        // The id collection goes through cTL and is registered with CK_INS on the same holder.
        regINS(CK_INS, cTL(printRequestIdList), xgetCValuePrintRequestId(), "PRINT_REQUEST_ID");
    }

    protected void regPrintRequestId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintRequestId(), "PRINT_REQUEST_ID"); }

    protected ConditionValue _printDataType;
    public ConditionValue xdfgetPrintDataType()
    { if (_printDataType == null) { _printDataType = nCV(); }
      return _printDataType; }
    protected ConditionValue xgetCValuePrintDataType() { return xdfgetPrintDataType(); }

    public void setPrintDataType_Equal(String printDataType) {
        // String conditions in this query pass their value through fRES before registering; the
        // Long and timestamp columns are passed unchanged.
        regPrintDataType(CK_EQ, fRES(printDataType));
    }

    protected void regPrintDataType(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintDataType(), "PRINT_DATA_TYPE"); }

    /**
     * Holder for PRINTED_FLG; only an equal condition is offered.
     */
    protected ConditionValue _printedFlg;
    public ConditionValue xdfgetPrintedFlg()
    { if (_printedFlg == null) { _printedFlg = nCV(); }
      return _printedFlg; }
    protected ConditionValue xgetCValuePrintedFlg() { return xdfgetPrintedFlg(); }

    public void setPrintedFlg_Equal(String printedFlg) {
        regPrintedFlg(CK_EQ, fRES(printedFlg));
    }

    protected void regPrintedFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintedFlg(), "PRINTED_FLG"); }

    /**
     * Holder for PRINT_STATUS, created on first use.
     */
    protected ConditionValue _printStatus;
    public ConditionValue xdfgetPrintStatus()
    { if (_printStatus == null) { _printStatus = nCV(); }
      return _printStatus; }
    protected ConditionValue xgetCValuePrintStatus() { return xdfgetPrintStatus(); }

    public void setPrintStatus_Equal(String printStatus) {
        regPrintStatus(CK_EQ, fRES(printStatus));
    }

    protected void regPrintStatus(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintStatus(), "PRINT_STATUS"); }

    /**
     * Holder for PRINTER_GROUP_ID; the Long goes to regQ as given.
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
     * Holder for QUEUE_ADD_DT. Both bounds write to it, so calling GreaterEqual with t1 and
     * LessEqual with t2 leaves CK_GE t1 and CK_LE t2 on the one column, a range from t1 to t2
     * inclusive.
     */
    protected ConditionValue _queueAddDt;
    public ConditionValue xdfgetQueueAddDt()
    { if (_queueAddDt == null) { _queueAddDt = nCV(); }
      return _queueAddDt; }
    protected ConditionValue xgetCValueQueueAddDt() { return xdfgetQueueAddDt(); }

    public void setQueueAddDt_GreaterEqual(java.sql.Timestamp queueAddDt) {
        // Lower bound, registered with CK_GE through regQueueAddDt.
        regQueueAddDt(CK_GE, queueAddDt);
    }

    public void setQueueAddDt_LessEqual(java.sql.Timestamp queueAddDt) {
        // Upper bound, registered with CK_LE on the same holder as the lower bound.
        regQueueAddDt(CK_LE, queueAddDt);
    }

    protected void regQueueAddDt(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueQueueAddDt(), "QUEUE_ADD_DT"); }

    /**
     * Holder for UPD_DT, which only offers an upper bound.
     */
    protected ConditionValue _updDt;
    public ConditionValue xdfgetUpdDt()
    { if (_updDt == null) { _updDt = nCV(); }
      return _updDt; }
    protected ConditionValue xgetCValueUpdDt() { return xdfgetUpdDt(); }

    public void setUpdDt_LessEqual(java.sql.Timestamp updDt) {
        regUpdDt(CK_LE, updDt);
    }

    protected void regUpdDt(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueUpdDt(), "UPD_DT"); }

    /**
     * Holder for REPORT_CD; its value goes through fRES like the other String columns.
     */
    protected ConditionValue _reportCd;
    public ConditionValue xdfgetReportCd()
    { if (_reportCd == null) { _reportCd = nCV(); }
      return _reportCd; }
    protected ConditionValue xgetCValueReportCd() { return xdfgetReportCd(); }

    public void setReportCd_Equal(String reportCd) {
        regReportCd(CK_EQ, fRES(reportCd));
    }

    protected void regReportCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportCd(), "REPORT_CD"); }

    /**
     * Holder for REPORT_LAYOUT_NM, created on first use.
     */
    protected ConditionValue _reportLayoutNm;
    public ConditionValue xdfgetReportLayoutNm()
    { if (_reportLayoutNm == null) { _reportLayoutNm = nCV(); }
      return _reportLayoutNm; }
    protected ConditionValue xgetCValueReportLayoutNm() { return xdfgetReportLayoutNm(); }

    public void setReportLayoutNm_Equal(String reportLayoutNm) {
        regReportLayoutNm(CK_EQ, fRES(reportLayoutNm));
    }

    protected void regReportLayoutNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportLayoutNm(), "REPORT_LAYOUT_NM"); }

    /**
     * Holder for ADD_USER, created on first use.
     */
    protected ConditionValue _addUser;
    public ConditionValue xdfgetAddUser()
    { if (_addUser == null) { _addUser = nCV(); }
      return _addUser; }
    protected ConditionValue xgetCValueAddUser() { return xdfgetAddUser(); }

    public void setAddUser_Equal(String addUser) {
        regAddUser(CK_EQ, fRES(addUser));
    }

    protected void regAddUser(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAddUser(), "ADD_USER"); }

    /**
     * Returns this so further sort calls can be chained.
     */
    public PPrintRequestCQ addOrderBy_PrintRequestId_Asc() { regOBA("PRINT_REQUEST_ID"); return this; }

    public PPrintRequestCQ addOrderBy_PrintRequestId_Desc() { regOBD("PRINT_REQUEST_ID"); return this; }

    /**
     * Mirrors each relation the base query uses onto the union query. The union side's relation is
     * fetched, created if missing, and reflects the base relation recursively, so both sides end
     * up with matching joins.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        PPrintRequestCQ bq = (PPrintRequestCQ)bqs;
        PPrintRequestCQ uq = (PPrintRequestCQ)uqs;
        // The has-check keeps unused relations from being created, and so outer-joined, on either
        // side.
        if (bq.hasConditionQueryBClassDtlByPrintStatus()) {
            uq.queryBClassDtlByPrintStatus().reflectRelationOnUnionQuery(bq.queryBClassDtlByPrintStatus(), uq.queryBClassDtlByPrintStatus());
        }
        if (bq.hasConditionQueryBClassDtlBySheetCollate()) {
            uq.queryBClassDtlBySheetCollate().reflectRelationOnUnionQuery(bq.queryBClassDtlBySheetCollate(), uq.queryBClassDtlBySheetCollate());
        }
        if (bq.hasConditionQueryBClassDtlByPrintedFlg()) {
            uq.queryBClassDtlByPrintedFlg().reflectRelationOnUnionQuery(bq.queryBClassDtlByPrintedFlg(), uq.queryBClassDtlByPrintedFlg());
        }
        if (bq.hasConditionQueryBClassDtlByPrintDataType()) {
            uq.queryBClassDtlByPrintDataType().reflectRelationOnUnionQuery(bq.queryBClassDtlByPrintDataType(), uq.queryBClassDtlByPrintDataType());
        }
    }

    /**
     * Entry for conditions on the detail row joined by PRINT_STATUS; delegates to the lazy getter
     * below.
     */
    public BClassDtlCQ queryBClassDtlByPrintStatus() {
        return xdfgetConditionQueryBClassDtlByPrintStatus();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlByPrintStatus() {
        String prop = "BClassDtlByPrintStatus";
        // On first access the relation query is built, stored under its property name and
        // outer-joined, in that order; later calls return the stored query, so the join is
        // registered only once.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlByPrintStatus()); xsetupOuterJoinBClassDtlByPrintStatus(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlByPrintStatus() {
        // The path comes from this table and the property name, and the alias from that path and
        // the next nesting level, so the four BClassDtl relations get distinct aliases.
        String nrp = xresolveNRP("P_PRINT_REQUEST", "BClassDtlByPrintStatus"); String jan = xresolveJAN(nrp, xgetNNLvl());
        // The child query takes this object as referrer and shares the SQL clause, then is set up
        // with the base condition bean, property name and path.
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlByPrintStatus", nrp);
    }
    protected void xsetupOuterJoinBClassDtlByPrintStatus() { xregOutJo("BClassDtlByPrintStatus"); }
    /**
     * Checks for the relation without creating it.
     */
    public boolean hasConditionQueryBClassDtlByPrintStatus() { return xhasQueRlMap("BClassDtlByPrintStatus"); }

    public BClassDtlCQ queryBClassDtlBySheetCollate() {
        return xdfgetConditionQueryBClassDtlBySheetCollate();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlBySheetCollate() {
        String prop = "BClassDtlBySheetCollate";
        // Same sequence, keyed by "BClassDtlBySheetCollate"; using this and the print-status
        // relation registers two separate outer joins to the same table.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlBySheetCollate()); xsetupOuterJoinBClassDtlBySheetCollate(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlBySheetCollate() {
        String nrp = xresolveNRP("P_PRINT_REQUEST", "BClassDtlBySheetCollate"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlBySheetCollate", nrp);
    }
    protected void xsetupOuterJoinBClassDtlBySheetCollate() { xregOutJo("BClassDtlBySheetCollate"); }
    public boolean hasConditionQueryBClassDtlBySheetCollate() { return xhasQueRlMap("BClassDtlBySheetCollate"); }

    public BClassDtlCQ queryBClassDtlByPrintedFlg() {
        return xdfgetConditionQueryBClassDtlByPrintedFlg();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlByPrintedFlg() {
        String prop = "BClassDtlByPrintedFlg";
        // Same create, store and join sequence, keyed by "BClassDtlByPrintedFlg".
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlByPrintedFlg()); xsetupOuterJoinBClassDtlByPrintedFlg(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlByPrintedFlg() {
        String nrp = xresolveNRP("P_PRINT_REQUEST", "BClassDtlByPrintedFlg"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlByPrintedFlg", nrp);
    }
    protected void xsetupOuterJoinBClassDtlByPrintedFlg() { xregOutJo("BClassDtlByPrintedFlg"); }
    public boolean hasConditionQueryBClassDtlByPrintedFlg() { return xhasQueRlMap("BClassDtlByPrintedFlg"); }

    public BClassDtlCQ queryBClassDtlByPrintDataType() {
        return xdfgetConditionQueryBClassDtlByPrintDataType();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlByPrintDataType() {
        String prop = "BClassDtlByPrintDataType";
        // Same create, store and join sequence, keyed by "BClassDtlByPrintDataType".
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlByPrintDataType()); xsetupOuterJoinBClassDtlByPrintDataType(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlByPrintDataType() {
        String nrp = xresolveNRP("P_PRINT_REQUEST", "BClassDtlByPrintDataType"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlByPrintDataType", nrp);
    }
    protected void xsetupOuterJoinBClassDtlByPrintDataType() { xregOutJo("BClassDtlByPrintDataType"); }
    public boolean hasConditionQueryBClassDtlByPrintDataType() { return xhasQueRlMap("BClassDtlByPrintDataType"); }

    /**
     * Supplies no fixed-condition parameters: null for any property name.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_PRINT_REQUEST, for the inline view and the on-clause.
     */
    public static class PPrintRequestCIQ extends PPrintRequestCQ {
        /**
         * Owning query whose holders receive this inline query's conditions.
         */
        protected PPrintRequestCQ _myCQ;
        public PPrintRequestCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PPrintRequestCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Takes the owner's foreign property name and relation path so inline conditions refer
            // to the same relation.
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            // Flags this query as inline for the base-class logic.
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
            // An in-scope relation inside an on-clause throws; otherwise the local alias name is
            // suppressed.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValuePrintRequestId() { return _myCQ.xdfgetPrintRequestId(); }
        @Override
        protected ConditionValue xgetCValuePrintDataType() { return _myCQ.xdfgetPrintDataType(); }
        @Override
        protected ConditionValue xgetCValuePrintedFlg() { return _myCQ.xdfgetPrintedFlg(); }
        @Override
        protected ConditionValue xgetCValuePrintStatus() { return _myCQ.xdfgetPrintStatus(); }
        @Override
        protected ConditionValue xgetCValuePrinterGroupId() { return _myCQ.xdfgetPrinterGroupId(); }
        @Override
        protected ConditionValue xgetCValueQueueAddDt() { return _myCQ.xdfgetQueueAddDt(); }
        @Override
        protected ConditionValue xgetCValueUpdDt() { return _myCQ.xdfgetUpdDt(); }
        @Override
        protected ConditionValue xgetCValueReportCd() { return _myCQ.xdfgetReportCd(); }
        @Override
        protected ConditionValue xgetCValueReportLayoutNm() { return _myCQ.xdfgetReportLayoutNm(); }
        @Override
        protected ConditionValue xgetCValueAddUser() { return _myCQ.xdfgetAddUser(); }
    }
}
