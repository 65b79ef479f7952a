/*
 * Builds the WHERE conditions, ORDER BY entries and relation joins for queries on the
 * P_TERMINAL_AUTO_PRINT_SET table, using DBFlute's AbstractConditionQuery. Each column's
 * ConditionValue holder is created on first request and filled by setter methods that go through a
 * per-column reg* helper carrying the DB column name. Four relation queries are created on first
 * access, and that first access also registers their outer join. reflectRelationOnUnionQuery
 * copies whichever of the four relations the base query already holds onto a union query. The
 * nested PTerminalAutoPrintSetCIQ, reached through inline() or on(), reuses this query's holders
 * but sends its clauses to the inline view or the on-clause.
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
 * The condition-query of P_TERMINAL_AUTO_PRINT_SET.
 */
public class PTerminalAutoPrintSetCQ extends AbstractConditionQuery {

    /**
     * Inline query shared by inline() and on(); it is created on the first call to either and kept
     * afterwards.
     */
    protected PTerminalAutoPrintSetCIQ _inlineQuery;

    /**
     * Only forwards the referrer, the SqlClause, the alias and the nest level to the base class.
     * Column holders and relation queries are all created later, on demand.
     */
    public PTerminalAutoPrintSetCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    /**
     * Table name for the base class; the same literal is the first argument of every xresolveNRP
     * call in this class.
     */
    public String asTableDbName() {
        return "P_TERMINAL_AUTO_PRINT_SET";
    }

    /**
     * The cached instance is reused and its on-clause flag is reset to false on every call. Code
     * that called on() earlier sees its instance switch back to inline-view mode after this call.
     */
    public PTerminalAutoPrintSetCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * The owner reference passed as the last argument is what lets the inline query store
     * conditions in this query's holders. The base condition-bean is set here because the
     * constructor does not receive it.
     */
    protected PTerminalAutoPrintSetCIQ xcreateCIQ() {
        PTerminalAutoPrintSetCIQ ciq = new PTerminalAutoPrintSetCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * On the base (local) table this throws IllegalConditionBeanOperationException. Otherwise it
     * returns the same object as inline(), with the on-clause flag turned on.
     */
    public PTerminalAutoPrintSetCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PTerminalAutoPrintSetCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Lazily created holder for TERMINAL_AUTO_PRINT_SET_ID conditions; each column below has the
     * same three-part pattern of field, xdfget accessor and xgetCValue indirection.
     */
    protected ConditionValue _terminalAutoPrintSetId;
    public ConditionValue xdfgetTerminalAutoPrintSetId()
    { if (_terminalAutoPrintSetId == null) { _terminalAutoPrintSetId = nCV(); }
      return _terminalAutoPrintSetId; }
    /**
     * The inline subclass overrides this indirection, so the setter and the reg helper must obtain
     * the holder through it rather than from the field.
     */
    protected ConditionValue xgetCValueTerminalAutoPrintSetId() { return xdfgetTerminalAutoPrintSetId(); }

    public void setTerminalAutoPrintSetId_Equal(Long terminalAutoPrintSetId) {
        regTerminalAutoPrintSetId(CK_EQ, terminalAutoPrintSetId);
    }

    /**
     * Goes through cTL and regINS under CK_INS directly, instead of through
     * regTerminalAutoPrintSetId.
     */
    public void setTerminalAutoPrintSetId_InScope(Collection<Long> terminalAutoPrintSetIdList) {
        regINS(CK_INS, cTL(terminalAutoPrintSetIdList), xgetCValueTerminalAutoPrintSetId(), "TERMINAL_AUTO_PRINT_SET_ID");
    }

    /**
     * Single registration path for the equality condition on this column: the key, the value, the
     * resolved holder and the DB column name go to regQ.
     */
    protected void regTerminalAutoPrintSetId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueTerminalAutoPrintSetId(), "TERMINAL_AUTO_PRINT_SET_ID"); }

    protected ConditionValue _terminalAssignCd;
    public ConditionValue xdfgetTerminalAssignCd()
    { if (_terminalAssignCd == null) { _terminalAssignCd = nCV(); }
      return _terminalAssignCd; }
    protected ConditionValue xgetCValueTerminalAssignCd() { return xdfgetTerminalAssignCd(); }

    /**
     * The string is passed through fRES before registration, as DEL_FLG below is; the Long columns
     * pass their value unchanged.
     */
    public void setTerminalAssignCd_Equal(String terminalAssignCd) {
        regTerminalAssignCd(CK_EQ, fRES(terminalAssignCd));
    }

    protected void regTerminalAssignCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueTerminalAssignCd(), "TERMINAL_ASSIGN_CD"); }

    protected ConditionValue _reportLayoutId;
    public ConditionValue xdfgetReportLayoutId()
    { if (_reportLayoutId == null) { _reportLayoutId = nCV(); }
      return _reportLayoutId; }
    protected ConditionValue xgetCValueReportLayoutId() { return xdfgetReportLayoutId(); }

    public void setReportLayoutId_Equal(Long reportLayoutId) {
        regReportLayoutId(CK_EQ, reportLayoutId);
    }

    protected void regReportLayoutId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportLayoutId(), "REPORT_LAYOUT_ID"); }

    /**
     * Holder for PRINTER_GROUP_ID, the first of three columns with an IsNull setter as well as an
     * equality one.
     */
    protected ConditionValue _printerGroupId;
    public ConditionValue xdfgetPrinterGroupId()
    { if (_printerGroupId == null) { _printerGroupId = nCV(); }
      return _printerGroupId; }
    protected ConditionValue xgetCValuePrinterGroupId() { return xdfgetPrinterGroupId(); }

    public void setPrinterGroupId_Equal(Long printerGroupId) {
        regPrinterGroupId(CK_EQ, printerGroupId);
    }

    /**
     * Registers key CK_ISN with DOBJ as the value, since an IS NULL check has no operand of its
     * own; PRINTER_ID and PRINTER_ATTRIBUTE_ID do the same.
     */
    public void setPrinterGroupId_IsNull() { regPrinterGroupId(CK_ISN, DOBJ); }

    /**
     * Both the equality setter and the IsNull setter end here, so both kinds of condition share
     * one holder for PRINTER_GROUP_ID.
     */
    protected void regPrinterGroupId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrinterGroupId(), "PRINTER_GROUP_ID"); }

    protected ConditionValue _printerId;
    public ConditionValue xdfgetPrinterId()
    { if (_printerId == null) { _printerId = nCV(); }
      return _printerId; }
    protected ConditionValue xgetCValuePrinterId() { return xdfgetPrinterId(); }

    public void setPrinterId_Equal(Long printerId) {
        regPrinterId(CK_EQ, printerId);
    }

    public void setPrinterId_IsNull() { regPrinterId(CK_ISN, DOBJ); }

    protected void regPrinterId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrinterId(), "PRINTER_ID"); }

    protected ConditionValue _printerAttributeId;
    public ConditionValue xdfgetPrinterAttributeId()
    { if (_printerAttributeId == null) { _printerAttributeId = nCV(); }
      return _printerAttributeId; }
    protected ConditionValue xgetCValuePrinterAttributeId() { return xdfgetPrinterAttributeId(); }

    public void setPrinterAttributeId_Equal(Long printerAttributeId) {
        regPrinterAttributeId(CK_EQ, printerAttributeId);
    }

    public void setPrinterAttributeId_IsNull() { regPrinterAttributeId(CK_ISN, DOBJ); }

    protected void regPrinterAttributeId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrinterAttributeId(), "PRINTER_ATTRIBUTE_ID"); }

    /**
     * Holder for DEL_FLG; the column has only an equality setter, and its value passes through
     * fRES first.
     */
    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    /**
     * Ascending order on PRINTER_ATTRIBUTE_ID; like the other order-by methods it returns this for
     * chaining, and entries are registered in call order.
     */
    public PTerminalAutoPrintSetCQ addOrderBy_PrinterAttributeId_Asc() { regOBA("PRINTER_ATTRIBUTE_ID"); return this; }

    public PTerminalAutoPrintSetCQ addOrderBy_PrinterGroupId_Asc() { regOBA("PRINTER_GROUP_ID"); return this; }

    public PTerminalAutoPrintSetCQ addOrderBy_PrinterId_Asc() { regOBA("PRINTER_ID"); return this; }

    /**
     * The ID column can be sorted in either direction; for example
     * addOrderBy_PrinterId_Asc().addOrderBy_TerminalAutoPrintSetId_Desc() sorts by printer first
     * and then by the newest ID.
     */
    public PTerminalAutoPrintSetCQ addOrderBy_TerminalAutoPrintSetId_Asc() { regOBA("TERMINAL_AUTO_PRINT_SET_ID"); return this; }

    public PTerminalAutoPrintSetCQ addOrderBy_TerminalAutoPrintSetId_Desc() { regOBD("TERMINAL_AUTO_PRINT_SET_ID"); return this; }

    /**
     * Descending order on UPD_DT, registered by column name alone; no condition setters or holder
     * exist for that column here.
     */
    public PTerminalAutoPrintSetCQ addOrderBy_UpdDt_Desc() { regOBD("UPD_DT"); return this; }

    /**
     * Checks the four relations in turn. For each one the base query has already created, the
     * union query creates its own copy, which registers the outer join, and the call recurses into
     * that pair. Relations absent from the base query are not created on the union side.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        PTerminalAutoPrintSetCQ bq = (PTerminalAutoPrintSetCQ)bqs;
        PTerminalAutoPrintSetCQ uq = (PTerminalAutoPrintSetCQ)uqs;
        // The has* check inspects the base query without creating the relation, so no outer join
        // is added there by looking.
        if (bq.hasConditionQueryPReportLayoutByReportLayoutId()) {
            uq.queryPReportLayoutByReportLayoutId().reflectRelationOnUnionQuery(bq.queryPReportLayoutByReportLayoutId(), uq.queryPReportLayoutByReportLayoutId());
        }
        if (bq.hasConditionQueryPPrinterGroupByPrinterGroupId()) {
            uq.queryPPrinterGroupByPrinterGroupId().reflectRelationOnUnionQuery(bq.queryPPrinterGroupByPrinterGroupId(), uq.queryPPrinterGroupByPrinterGroupId());
        }
        if (bq.hasConditionQueryPPrinterByPrinterId()) {
            uq.queryPPrinterByPrinterId().reflectRelationOnUnionQuery(bq.queryPPrinterByPrinterId(), uq.queryPPrinterByPrinterId());
        }
        if (bq.hasConditionQueryPPrinterAttributeByPrinterAttributeId()) {
            uq.queryPPrinterAttributeByPrinterAttributeId().reflectRelationOnUnionQuery(bq.queryPPrinterAttributeByPrinterAttributeId(), uq.queryPPrinterAttributeByPrinterAttributeId());
        }
    }

    /**
     * Public entry for the report layout relation, which is keyed by REPORT_LAYOUT_ID; it
     * delegates to the xdfget method below.
     */
    public PReportLayoutCQ queryPReportLayoutByReportLayoutId() {
        return xdfgetConditionQueryPReportLayoutByReportLayoutId();
    }
    public PReportLayoutCQ xdfgetConditionQueryPReportLayoutByReportLayoutId() {
        String prop = "PReportLayoutByReportLayoutId";
        // The first access creates and registers the relation query and registers its outer join.
        // Any later call returns the same instance, so the join is added once per property name.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPReportLayoutByReportLayoutId()); xsetupOuterJoinPReportLayoutByReportLayoutId(); }
        return xgetQueRlMap(prop);
    }
    protected PReportLayoutCQ xcreateQueryPReportLayoutByReportLayoutId() {
        // The relation path is derived from this table name and the property name, and the join
        // alias from that path and the nested level. The new query takes this query as its
        // referrer and shares the SqlClause.
        String nrp = xresolveNRP("P_TERMINAL_AUTO_PRINT_SET", "PReportLayoutByReportLayoutId"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PReportLayoutCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PReportLayoutByReportLayoutId", nrp);
    }
    protected void xsetupOuterJoinPReportLayoutByReportLayoutId() { xregOutJo("PReportLayoutByReportLayoutId"); }
    /**
     * Reports whether the relation was already created, without creating it.
     */
    public boolean hasConditionQueryPReportLayoutByReportLayoutId() { return xhasQueRlMap("PReportLayoutByReportLayoutId"); }

    /**
     * Printer-group relation, keyed by PRINTER_GROUP_ID; it follows the same create-once,
     * join-once pattern as the report layout relation.
     */
    public PPrinterGroupCQ queryPPrinterGroupByPrinterGroupId() {
        return xdfgetConditionQueryPPrinterGroupByPrinterGroupId();
    }
    public PPrinterGroupCQ xdfgetConditionQueryPPrinterGroupByPrinterGroupId() {
        String prop = "PPrinterGroupByPrinterGroupId";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPPrinterGroupByPrinterGroupId()); xsetupOuterJoinPPrinterGroupByPrinterGroupId(); }
        return xgetQueRlMap(prop);
    }
    protected PPrinterGroupCQ xcreateQueryPPrinterGroupByPrinterGroupId() {
        String nrp = xresolveNRP("P_TERMINAL_AUTO_PRINT_SET", "PPrinterGroupByPrinterGroupId"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PPrinterGroupCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PPrinterGroupByPrinterGroupId", nrp);
    }
    protected void xsetupOuterJoinPPrinterGroupByPrinterGroupId() { xregOutJo("PPrinterGroupByPrinterGroupId"); }
    public boolean hasConditionQueryPPrinterGroupByPrinterGroupId() { return xhasQueRlMap("PPrinterGroupByPrinterGroupId"); }

    /**
     * Printer relation, keyed by PRINTER_ID, with the same lazy creation and single outer-join
     * registration.
     */
    public PPrinterCQ queryPPrinterByPrinterId() {
        return xdfgetConditionQueryPPrinterByPrinterId();
    }
    public PPrinterCQ xdfgetConditionQueryPPrinterByPrinterId() {
        String prop = "PPrinterByPrinterId";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPPrinterByPrinterId()); xsetupOuterJoinPPrinterByPrinterId(); }
        return xgetQueRlMap(prop);
    }
    protected PPrinterCQ xcreateQueryPPrinterByPrinterId() {
        String nrp = xresolveNRP("P_TERMINAL_AUTO_PRINT_SET", "PPrinterByPrinterId"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PPrinterCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PPrinterByPrinterId", nrp);
    }
    protected void xsetupOuterJoinPPrinterByPrinterId() { xregOutJo("PPrinterByPrinterId"); }
    public boolean hasConditionQueryPPrinterByPrinterId() { return xhasQueRlMap("PPrinterByPrinterId"); }

    /**
     * Printer-attribute relation, keyed by PRINTER_ATTRIBUTE_ID, built in the same way as the
     * three relations above.
     */
    public PPrinterAttributeCQ queryPPrinterAttributeByPrinterAttributeId() {
        return xdfgetConditionQueryPPrinterAttributeByPrinterAttributeId();
    }
    public PPrinterAttributeCQ xdfgetConditionQueryPPrinterAttributeByPrinterAttributeId() {
        String prop = "PPrinterAttributeByPrinterAttributeId";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPPrinterAttributeByPrinterAttributeId()); xsetupOuterJoinPPrinterAttributeByPrinterAttributeId(); }
        return xgetQueRlMap(prop);
    }
    /**
     * Alias and path resolution for the printer-attribute relation, mirroring the other three
     * builders with its own property name.
     */
    protected PPrinterAttributeCQ xcreateQueryPPrinterAttributeByPrinterAttributeId() {
        String nrp = xresolveNRP("P_TERMINAL_AUTO_PRINT_SET", "PPrinterAttributeByPrinterAttributeId"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PPrinterAttributeCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PPrinterAttributeByPrinterAttributeId", nrp);
    }
    protected void xsetupOuterJoinPPrinterAttributeByPrinterAttributeId() { xregOutJo("PPrinterAttributeByPrinterAttributeId"); }
    /**
     * Used by reflectRelationOnUnionQuery to test the base query without triggering a join.
     */
    public boolean hasConditionQueryPPrinterAttributeByPrinterAttributeId() { return xhasQueRlMap("PPrinterAttributeByPrinterAttributeId"); }

    /**
     * None of the four relations here carries parameters, so every property name yields null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_TERMINAL_AUTO_PRINT_SET, for the inline view and the on-clause.
     */
    public static class PTerminalAutoPrintSetCIQ extends PTerminalAutoPrintSetCQ {
        /**
         * Owning query whose column holders this inline query reads and writes.
         */
        protected PTerminalAutoPrintSetCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path so the inline query resolves
         * names the same way, then marks itself as inline.
         */
        public PTerminalAutoPrintSetCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PTerminalAutoPrintSetCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * An inline query cannot take part in a union: any call throws and names both queries.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads route conditions to regIQ, so values set on the inline query go into the
         * inline view or the on-clause instead of the outer WHERE clause.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Raw where-clause text follows the same inline route.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * Throws in on-clause mode; in inline-view mode it returns true.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * These overrides cover all seven columns, so every setter called on the inline query
         * stores its value in the owner's holder.
         */
        @Override
        protected ConditionValue xgetCValueTerminalAutoPrintSetId() { return _myCQ.xdfgetTerminalAutoPrintSetId(); }
        @Override
        protected ConditionValue xgetCValueTerminalAssignCd() { return _myCQ.xdfgetTerminalAssignCd(); }
        @Override
        protected ConditionValue xgetCValueReportLayoutId() { return _myCQ.xdfgetReportLayoutId(); }
        @Override
        protected ConditionValue xgetCValuePrinterGroupId() { return _myCQ.xdfgetPrinterGroupId(); }
        @Override
        protected ConditionValue xgetCValuePrinterId() { return _myCQ.xdfgetPrinterId(); }
        @Override
        protected ConditionValue xgetCValuePrinterAttributeId() { return _myCQ.xdfgetPrinterAttributeId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
    }
}
