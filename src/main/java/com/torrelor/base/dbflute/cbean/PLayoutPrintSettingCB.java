/*
 * Builds select conditions for the P_LAYOUT_PRINT_SETTING table as a DBFlute condition bean, with
 * joins to printer, printer attribute and report layout rows. A cached PLayoutPrintSettingCQ from
 * query() holds where and order-by clauses, and a cached HpSpecification from specify() holds
 * chosen columns. The setupSelect methods add their foreign-key column to an existing column list,
 * then register the relation with doSetupSelect. PPrinter and PReportLayout also keep an Nss
 * holder bound to the relation query; PPrinterAttribute keeps none and returns nothing. Required
 * columns grow with the relations that have queries.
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
 * The condition-bean of P_LAYOUT_PRINT_SETTING.
 */
public class PLayoutPrintSettingCB extends AbstractConditionBean {

    /**
     * Root query. It is null until doGetConditionQuery creates it and is then shared by all
     * accessors.
     */
    protected PLayoutPrintSettingCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        // Delegates clause building to ImplementedSqlClauseCreator, passing this bean.
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_LAYOUT_PRINT_SETTING";
    }

    /**
     * A null id is rejected before the query is touched. Otherwise LAYOUT_PRINT_SETTING_ID gets an
     * equal condition.
     */
    public PLayoutPrintSettingCB acceptPK(Long layoutPrintSettingId) {
        assertObjectNotNull("layoutPrintSettingId", layoutPrintSettingId);
        query().setLayoutPrintSettingId_Equal(layoutPrintSettingId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_LayoutPrintSettingId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_LayoutPrintSettingId_Desc();
        return this;
    }

    /**
     * The public path checks assertQueryPurpose. xdfgetConditionQuery and localCQ return the same
     * query without it.
     */
    public PLayoutPrintSettingCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public PLayoutPrintSettingCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected PLayoutPrintSettingCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            // Created once with no child query, the base-point alias of the clause and nest level
            // 0.
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected PLayoutPrintSettingCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        PLayoutPrintSettingCQ cq = new PLayoutPrintSettingCQ(childQuery, sqlClause, aliasName, nestLevel);
        // Makes this bean the base of the new query.
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Holder for the PPrinter relation. It is filled either empty by xdfgetNssPPrinter or bound to
     * a query by setupSelect_PPrinter.
     */
    protected PPrinterNss _nssPPrinter;
    public PPrinterNss xdfgetNssPPrinter() {
        if (_nssPPrinter == null) { _nssPPrinter = new PPrinterNss(null); }
        return _nssPPrinter;
    }
    public PPrinterNss setupSelect_PPrinter() {
        assertSetupSelectPurpose("PPrinter");
        // PRINTER_ID is added only if a column list already exists, so the join key is not dropped
        // from it.
        if (hasSpecifiedLocalColumn()) {
            specify().columnPrinterId();
        }
        doSetupSelect(() -> query().queryPPrinter());
        // A missing holder, or an empty one without a condition query, is replaced. An existing
        // bound holder is returned as is.
        if (_nssPPrinter == null || !_nssPPrinter.hasConditionQuery())
        { _nssPPrinter = new PPrinterNss(query().queryPPrinter()); }
        return _nssPPrinter;
    }

    /**
     * Unlike the other two relations, no holder is kept and nothing is returned. The caller only
     * gets the join registered.
     */
    public void setupSelect_PPrinterAttribute() {
        assertSetupSelectPurpose("PPrinterAttribute");
        if (hasSpecifiedLocalColumn()) {
            // PRINTER_ATTRIBUTE_ID is kept in an explicit column list for this join.
            specify().columnPrinterAttributeId();
        }
        doSetupSelect(() -> query().queryPPrinterAttribute());
    }

    protected PReportLayoutNss _nssPReportLayout;
    public PReportLayoutNss xdfgetNssPReportLayout() {
        // With nothing set up, a holder with a null query is returned. setupSelect_PReportLayout
        // later swaps it for a bound one.
        if (_nssPReportLayout == null) { _nssPReportLayout = new PReportLayoutNss(null); }
        return _nssPReportLayout;
    }
    public PReportLayoutNss setupSelect_PReportLayout() {
        assertSetupSelectPurpose("PReportLayout");
        // Adds REPORT_LAYOUT_ID to an existing column list before the join is registered.
        if (hasSpecifiedLocalColumn()) {
            specify().columnReportLayoutId();
        }
        doSetupSelect(() -> query().queryPReportLayout());
        // Rebinds the holder only when it is absent or has no condition query.
        if (_nssPReportLayout == null || !_nssPReportLayout.hasConditionQuery())
        { _nssPReportLayout = new PReportLayoutNss(query().queryPReportLayout()); }
        return _nssPReportLayout;
    }

    protected HpSpecification _specification;

    public HpSpecification specify() {
        assertSpecifyPurpose();
        // Cached after the first call. The lambda looks up xdfgetConditionQuery each time it runs.
        if (_specification == null) { _specification = new HpSpecification(this
            , xcreateSpQyCall(() -> true, () -> xdfgetConditionQuery())
            , _purpose, getDBMetaProvider(), xcSDRFnFc()); }
        return _specification;
    }

    public HpColumnSpHandler localSp() {
        return specify();
    }

    public boolean hasSpecifiedLocalColumn() {
        // Reads the field only. The setupSelect methods use it without starting a specification.
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<PLayoutPrintSettingCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<PLayoutPrintSettingCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnReportLayoutId() { return doColumn("REPORT_LAYOUT_ID"); }
        public SpecifiedColumn columnPrinterId() { return doColumn("PRINTER_ID"); }
        public SpecifiedColumn columnPrinterAttributeId() { return doColumn("PRINTER_ATTRIBUTE_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("LAYOUT_PRINT_SETTING_ID"); // PK
            // Each relation key is required when that relation has a query here, or when this
            // query hangs under that relation's query as referrer. For example, a referrer query
            // of type PPrinterCQ adds PRINTER_ID beside LAYOUT_PRINT_SETTING_ID.
            if (qyCall().qy().hasConditionQueryPPrinter()
                    || qyCall().qy().xgetReferrerQuery() instanceof PPrinterCQ) {
                doColumn("PRINTER_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryPPrinterAttribute()
                    || qyCall().qy().xgetReferrerQuery() instanceof PPrinterAttributeCQ) {
                doColumn("PRINTER_ATTRIBUTE_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryPReportLayout()
                    || qyCall().qy().xgetReferrerQuery() instanceof PReportLayoutCQ) {
                doColumn("REPORT_LAYOUT_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "P_LAYOUT_PRINT_SETTING"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        // Returns a new bean of this type, set up from this one through xsetupForDreamCruise.
        PLayoutPrintSettingCB cb = new PLayoutPrintSettingCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        // Calls query(), so the purpose check runs and the query is created if missing.
        return query().hasUnionQueryOrUnionAllQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * Null leaves the log patterns and the zone provider unconfigured at this level.
     */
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
        final PLayoutPrintSettingCB cb;
        // Falls back to an empty new bean when mainCB is null. A bean of another type fails the
        // cast.
        if (mainCB != null) {
            cb = (PLayoutPrintSettingCB)mainCB;
        } else {
            cb = new PLayoutPrintSettingCB();
        }
        // The lambda reads cb.query() at call time. specify() creates the specification here if it
        // does not exist yet.
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
