/*
 * Builds select conditions for the P_REPORT_LAYOUT table on top of DBFlute's
 * AbstractConditionBean. One condition query is created lazily and shared by query(), localCQ()
 * and xdfgetConditionQuery(), so every condition, ordering and join made through this bean goes
 * into the same SqlClause. The setupSelect methods join related tables through that query. The
 * nested HpSpecification controls which columns are selected, and when local columns have been
 * specified, setupSelect adds the join key so the relation can still be matched.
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
 * The condition-bean of P_REPORT_LAYOUT.
 */
public class PReportLayoutCB extends AbstractConditionBean {

    /**
     * Stays null until the first doGetConditionQuery call. After that the one instance is reused,
     * so conditions added through different accessors build on each other instead of replacing
     * each other.
     */
    protected PReportLayoutCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        // A new creator is made on each call. The clause it returns is the one getSqlClause()
        // later passes to the condition query.
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_REPORT_LAYOUT";
    }

    /**
     * A null id is rejected before the query is touched, so no partial condition is left behind.
     * For example, acceptPK(5L) adds REPORT_LAYOUT_ID = 5 and returns this bean for chaining.
     */
    public PReportLayoutCB acceptPK(Long reportLayoutId) {
        assertObjectNotNull("reportLayoutId", reportLayoutId);
        query().setReportLayoutId_Equal(reportLayoutId);
        return this;
    }

    /**
     * Returns the bean typed as ConditionBean, so further chained calls see only interface
     * methods.
     */
    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_ReportLayoutId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_ReportLayoutId_Desc();
        return this;
    }

    /**
     * Checks the bean's purpose before handing out the query. xdfgetConditionQuery returns the
     * same object without this check.
     */
    public PReportLayoutCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    /**
     * The specification's query call uses this accessor, so specifying columns never runs the
     * purpose assertion in query().
     */
    public PReportLayoutCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected PReportLayoutCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            // The root query has no child query, nest level 0 and the clause's base-point alias,
            // which makes it the base table of the generated SQL.
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected PReportLayoutCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        PReportLayoutCQ cq = new PReportLayoutCQ(childQuery, sqlClause, aliasName, nestLevel);
        // Links the query back to the bean that owns it.
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    public void setupSelect_PReport() {
        assertSetupSelectPurpose("PReport");
        // Once any local column is specified, only the specified columns are selected, so
        // REPORT_ID, the join key, must be added here. With no specification, all columns are
        // selected and nothing needs adding.
        if (hasSpecifiedLocalColumn()) {
            specify().columnReportId();
        }
        doSetupSelect(() -> query().queryPReport());
    }

    /**
     * Holder for nested selects on this one-to-one relation. xdfget returns a placeholder built
     * with a null query until setupSelect binds a real one.
     */
    protected PLayoutPrintSettingNss _nssPLayoutPrintSettingAsOne;
    public PLayoutPrintSettingNss xdfgetNssPLayoutPrintSettingAsOne() {
        if (_nssPLayoutPrintSettingAsOne == null) { _nssPLayoutPrintSettingAsOne = new PLayoutPrintSettingNss(null); }
        return _nssPLayoutPrintSettingAsOne;
    }
    public PLayoutPrintSettingNss setupSelect_PLayoutPrintSettingAsOne() {
        assertSetupSelectPurpose("PLayoutPrintSettingAsOne");
        doSetupSelect(() -> query().queryPLayoutPrintSettingAsOne());
        // The holder is replaced only when it is missing or still unbound, so a second call
        // returns the same holder and keeps any nested selects already made on it. No local column
        // is added beforehand because doSpecifyRequiredColumn always selects REPORT_LAYOUT_ID.
        if (_nssPLayoutPrintSettingAsOne == null || !_nssPLayoutPrintSettingAsOne.hasConditionQuery())
        { _nssPLayoutPrintSettingAsOne = new PLayoutPrintSettingNss(query().queryPLayoutPrintSettingAsOne()); }
        return _nssPLayoutPrintSettingAsOne;
    }

    public void setupSelect_PSubrepLayoutAsOne() {
        assertSetupSelectPurpose("PSubrepLayoutAsOne");
        doSetupSelect(() -> query().queryPSubrepLayoutAsOne());
    }

    protected HpSpecification _specification;

    public HpSpecification specify() {
        assertSpecifyPurpose();
        // Created once. Its query call is a lambda that fetches the condition query each time it
        // runs, so the specification always sees the current query object.
        if (_specification == null) { _specification = new HpSpecification(this
            , xcreateSpQyCall(() -> true, () -> xdfgetConditionQuery())
            , _purpose, getDBMetaProvider(), xcSDRFnFc()); }
        return _specification;
    }

    public HpColumnSpHandler localSp() {
        return specify();
    }

    public boolean hasSpecifiedLocalColumn() {
        // Reads the field directly rather than calling specify(), so this check neither creates a
        // specification nor runs the purpose assertion.
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<PReportLayoutCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<PReportLayoutCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        /**
         * Each column method registers one P_REPORT_LAYOUT column by its database name.
         */
        public SpecifiedColumn columnReportLayoutId() { return doColumn("REPORT_LAYOUT_ID"); }
        public SpecifiedColumn columnReportId() { return doColumn("REPORT_ID"); }
        public SpecifiedColumn columnReportLayoutNm() { return doColumn("REPORT_LAYOUT_NM"); }
        public SpecifiedColumn columnAutoPrintTargetFlg() { return doColumn("AUTO_PRINT_TARGET_FLG"); }
        public SpecifiedColumn columnUpdatable() { return doColumn("UPDATABLE"); }
        public SpecifiedColumn columnAttribute1() { return doColumn("ATTRIBUTE1"); }
        public SpecifiedColumn columnAttribute2() { return doColumn("ATTRIBUTE2"); }
        public SpecifiedColumn columnAttribute3() { return doColumn("ATTRIBUTE3"); }
        public SpecifiedColumn columnAttribute4() { return doColumn("ATTRIBUTE4"); }
        public SpecifiedColumn columnAttribute5() { return doColumn("ATTRIBUTE5"); }
        public SpecifiedColumn columnAddDt() { return doColumn("ADD_DT"); }
        public SpecifiedColumn columnAddProcess() { return doColumn("ADD_PROCESS"); }
        public SpecifiedColumn columnDelFlg() { return doColumn("DEL_FLG"); }
        public SpecifiedColumn columnVersionNo() { return doColumn("VERSION_NO"); }
        public SpecifiedColumn columnControlNo() { return doColumn("CONTROL_NO"); }
        public SpecifiedColumn columnAddUser() { return doColumn("ADD_USER"); }
        public SpecifiedColumn columnUpdDt() { return doColumn("UPD_DT"); }
        public SpecifiedColumn columnUpdProcess() { return doColumn("UPD_PROCESS"); }
        public SpecifiedColumn columnUpdUser() { return doColumn("UPD_USER"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("REPORT_LAYOUT_ID"); // PK
            // REPORT_ID is added when P_REPORT is joined from this query, or when this query
            // serves as a referrer query under a PReportCQ. Without it, the related rows could not
            // be matched.
            if (qyCall().qy().hasConditionQueryPReport()
                    || qyCall().qy().xgetReferrerQuery() instanceof PReportCQ) {
                doColumn("REPORT_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "P_REPORT_LAYOUT"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        // Creates a separate bean of the same type, prepared from this one, rather than reusing
        // this bean's own condition query.
        PReportLayoutCB cb = new PReportLayoutCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        // Goes through query(), so the purpose check applies here as well.
        return query().hasUnionQueryOrUnionAllQuery();
    }

    public void checkInvalidQuery() {
        // Delegates to the inherited null-or-empty query check.
        checkNullOrEmptyQuery();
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
        final PReportLayoutCB cb;
        if (mainCB != null) {
            // The cast expects a PReportLayoutCB, so any other type fails with ClassCastException.
            // When the main bean is null, a fresh bean is used instead.
            cb = (PReportLayoutCB)mainCB;
        } else {
            cb = new PReportLayoutCB();
        }
        // Points the specification's synchronized query call at the chosen bean's query(). This
        // also creates the specification if it did not exist yet.
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
