/*
 * Builds select conditions for P_TERMINAL_AUTO_PRINT_SET. All conditions and joins go through one
 * condition query that is created lazily and shared by the query accessors. Four setupSelect
 * methods join the tables referenced by REPORT_LAYOUT_ID, PRINTER_GROUP_ID, PRINTER_ID and
 * PRINTER_ATTRIBUTE_ID. Two of them return holders for nested selects. Whenever local columns are
 * specified, each join first adds its own key column. The specification always selects the primary
 * key and adds each key column whose relation is joined or is the referrer.
 */
package com.torrelor.base.dbflute.cbean;

import org.dbflute.cbean.AbstractConditionBean;
import org.dbflute.cbean.ConditionBean;
import org.dbflute.cbean.ConditionQuery;
import org.dbflute.cbean.chelper.*;
import org.dbflute.cbean.coption.*;
import org.dbflute.cbean.dream.*;
import org.dbflute.cbean.scoping.*;
import org.dbflute.cbean.sqlclause.SqlClause;
import org.dbflute.dbmeta.DBMetaProvider;
import org.dbflute.twowaysql.factory.SqlAnalyzerFactory;
import org.dbflute.twowaysql.style.BoundDateDisplayTimeZoneProvider;
import com.torrelor.base.dbflute.allcommon.*;
import com.torrelor.base.dbflute.cbean.cq.*;
import com.torrelor.base.dbflute.cbean.nss.*;

/**
 * The condition-bean of P_TERMINAL_AUTO_PRINT_SET.
 */
public class PTerminalAutoPrintSetCB extends AbstractConditionBean {

    /**
     * Null until the first doGetConditionQuery call. Later calls return the same instance.
     */
    protected PTerminalAutoPrintSetCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_TERMINAL_AUTO_PRINT_SET";
    }

    /**
     * A null id fails the assertion before any condition is added. For example, acceptPK(11L) adds
     * TERMINAL_AUTO_PRINT_SET_ID = 11.
     */
    public PTerminalAutoPrintSetCB acceptPK(Long terminalAutoPrintSetId) {
        assertObjectNotNull("terminalAutoPrintSetId", terminalAutoPrintSetId);
        query().setTerminalAutoPrintSetId_Equal(terminalAutoPrintSetId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_TerminalAutoPrintSetId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_TerminalAutoPrintSetId_Desc();
        return this;
    }

    /**
     * Checks the purpose, then returns the shared query that xdfgetConditionQuery returns without
     * the check.
     */
    public PTerminalAutoPrintSetCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public PTerminalAutoPrintSetCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected PTerminalAutoPrintSetCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            // The root query is created with nest level 0, no child query and the base-point
            // alias.
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected PTerminalAutoPrintSetCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        PTerminalAutoPrintSetCQ cq = new PTerminalAutoPrintSetCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Holder for nested selects under the joined report layout. Until setupSelect binds a real
     * query, xdfget returns a placeholder built with null.
     */
    protected PReportLayoutNss _nssPReportLayoutByReportLayoutId;
    public PReportLayoutNss xdfgetNssPReportLayoutByReportLayoutId() {
        if (_nssPReportLayoutByReportLayoutId == null) { _nssPReportLayoutByReportLayoutId = new PReportLayoutNss(null); }
        return _nssPReportLayoutByReportLayoutId;
    }
    public PReportLayoutNss setupSelect_PReportLayoutByReportLayoutId() {
        assertSetupSelectPurpose("PReportLayoutByReportLayoutId");
        // Once local columns are specified, REPORT_LAYOUT_ID must be added here or the joined
        // layout row would have no key to match on.
        if (hasSpecifiedLocalColumn()) {
            specify().columnReportLayoutId();
        }
        doSetupSelect(() -> query().queryPReportLayoutByReportLayoutId());
        // Rebuilt only while missing or unbound, so repeated calls return the same holder along
        // with the nested selects made on it.
        if (_nssPReportLayoutByReportLayoutId == null || !_nssPReportLayoutByReportLayoutId.hasConditionQuery())
        { _nssPReportLayoutByReportLayoutId = new PReportLayoutNss(query().queryPReportLayoutByReportLayoutId()); }
        return _nssPReportLayoutByReportLayoutId;
    }

    /**
     * Adds PRINTER_GROUP_ID when columns are specified. This join returns no holder for nested
     * selects.
     */
    public void setupSelect_PPrinterGroupByPrinterGroupId() {
        assertSetupSelectPurpose("PPrinterGroupByPrinterGroupId");
        if (hasSpecifiedLocalColumn()) {
            specify().columnPrinterGroupId();
        }
        doSetupSelect(() -> query().queryPPrinterGroupByPrinterGroupId());
    }

    /**
     * Same holder pattern as the report layout relation, for the printer joined through
     * PRINTER_ID.
     */
    protected PPrinterNss _nssPPrinterByPrinterId;
    public PPrinterNss xdfgetNssPPrinterByPrinterId() {
        if (_nssPPrinterByPrinterId == null) { _nssPPrinterByPrinterId = new PPrinterNss(null); }
        return _nssPPrinterByPrinterId;
    }
    public PPrinterNss setupSelect_PPrinterByPrinterId() {
        assertSetupSelectPurpose("PPrinterByPrinterId");
        if (hasSpecifiedLocalColumn()) {
            specify().columnPrinterId();
        }
        doSetupSelect(() -> query().queryPPrinterByPrinterId());
        // The holder is replaced only when absent or without a condition query, so it is shared
        // across repeated calls.
        if (_nssPPrinterByPrinterId == null || !_nssPPrinterByPrinterId.hasConditionQuery())
        { _nssPPrinterByPrinterId = new PPrinterNss(query().queryPPrinterByPrinterId()); }
        return _nssPPrinterByPrinterId;
    }

    /**
     * Adds PRINTER_ATTRIBUTE_ID under an active specification, then joins the attribute table. No
     * holder is returned.
     */
    public void setupSelect_PPrinterAttributeByPrinterAttributeId() {
        assertSetupSelectPurpose("PPrinterAttributeByPrinterAttributeId");
        if (hasSpecifiedLocalColumn()) {
            specify().columnPrinterAttributeId();
        }
        doSetupSelect(() -> query().queryPPrinterAttributeByPrinterAttributeId());
    }

    protected HpSpecification _specification;

    public HpSpecification specify() {
        assertSpecifyPurpose();
        // Built once. The query-call lambda fetches the current condition query on each use rather
        // than storing it.
        if (_specification == null) { _specification = new HpSpecification(this
            , xcreateSpQyCall(() -> true, () -> xdfgetConditionQuery())
            , _purpose, getDBMetaProvider(), xcSDRFnFc()); }
        return _specification;
    }

    public HpColumnSpHandler localSp() {
        return specify();
    }

    /**
     * Checks the field directly, so no specification is created just to answer.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<PTerminalAutoPrintSetCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<PTerminalAutoPrintSetCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        /**
         * The four foreign-key columns have their own methods. everyColumn and
         * exceptRecordMetaColumn delegate to the inherited helpers.
         */
        public SpecifiedColumn columnReportLayoutId() { return doColumn("REPORT_LAYOUT_ID"); }
        public SpecifiedColumn columnPrinterGroupId() { return doColumn("PRINTER_GROUP_ID"); }
        public SpecifiedColumn columnPrinterId() { return doColumn("PRINTER_ID"); }
        public SpecifiedColumn columnPrinterAttributeId() { return doColumn("PRINTER_ATTRIBUTE_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("TERMINAL_AUTO_PRINT_SET_ID"); // PK
            // Each of the four checks adds its key column separately. For example, with only the
            // printer joined, the required columns are TERMINAL_AUTO_PRINT_SET_ID and PRINTER_ID.
            // A query nested under a PPrinterGroupCQ keeps PRINTER_GROUP_ID as well.
            if (qyCall().qy().hasConditionQueryPReportLayoutByReportLayoutId()
                    || qyCall().qy().xgetReferrerQuery() instanceof PReportLayoutCQ) {
                doColumn("REPORT_LAYOUT_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryPPrinterGroupByPrinterGroupId()
                    || qyCall().qy().xgetReferrerQuery() instanceof PPrinterGroupCQ) {
                doColumn("PRINTER_GROUP_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryPPrinterByPrinterId()
                    || qyCall().qy().xgetReferrerQuery() instanceof PPrinterCQ) {
                doColumn("PRINTER_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryPPrinterAttributeByPrinterAttributeId()
                    || qyCall().qy().xgetReferrerQuery() instanceof PPrinterAttributeCQ) {
                doColumn("PRINTER_ATTRIBUTE_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "P_TERMINAL_AUTO_PRINT_SET"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        // A new bean of this type, prepared from this one.
        PTerminalAutoPrintSetCB cb = new PTerminalAutoPrintSetCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        // Runs through query(), so the purpose assertion applies.
        return query().hasUnionQueryOrUnionAllQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    @Override
    protected String getConfiguredLogDatePattern() { return null; }
    @Override
    protected String getConfiguredLogTimestampPattern() { return null; }
    @Override
    protected String getConfiguredLogTimePattern() { return null; }
    @Override
    protected BoundDateDisplayTimeZoneProvider getConfiguredLogTimeZoneProvider() { return null; }

    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final PTerminalAutoPrintSetCB cb;
        if (mainCB != null) {
            // The cast requires a PTerminalAutoPrintSetCB. A null main bean leads to a fresh bean
            // instead.
            cb = (PTerminalAutoPrintSetCB)mainCB;
        } else {
            cb = new PTerminalAutoPrintSetCB();
        }
        // The specification's synchronized query call is pointed at that bean's query(). The
        // specification is created first if it does not exist yet.
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
