/*
 * Builds select conditions for P_SUBREP_LAYOUT. A lazily created condition query is shared by
 * query(), localCQ() and xdfgetConditionQuery(), and setupSelect_PReportLayout joins the related
 * layout through that query. The join hands back a holder for nested selects that persists across
 * calls. The nested HpSpecification lists the table's columns and always selects the primary key,
 * plus REPORT_LAYOUT_ID when the layout relation is involved.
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
 * The condition-bean of P_SUBREP_LAYOUT.
 */
public class PSubrepLayoutCB extends AbstractConditionBean {

    /**
     * Null until first use. From then on the same query collects all conditions, ordering and
     * joins for this bean.
     */
    protected PSubrepLayoutCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_SUBREP_LAYOUT";
    }

    /**
     * Null ids are rejected up front. For example, acceptPK(3L) adds SUBREP_LAYOUT_ID = 3 and
     * returns this bean so calls can be chained.
     */
    public PSubrepLayoutCB acceptPK(Long subrepLayoutId) {
        assertObjectNotNull("subrepLayoutId", subrepLayoutId);
        query().setSubrepLayoutId_Equal(subrepLayoutId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_SubrepLayoutId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_SubrepLayoutId_Desc();
        return this;
    }

    /**
     * The purpose assertion runs before the shared query is returned.
     */
    public PSubrepLayoutCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    /**
     * Returns the same query as query() without the purpose assertion. The specification relies on
     * this accessor.
     */
    public PSubrepLayoutCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected PSubrepLayoutCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            // Nest level 0, a null child query and the base-point alias mark this query as the
            // root of the SQL.
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected PSubrepLayoutCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        PSubrepLayoutCQ cq = new PSubrepLayoutCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Holder for nested selects under the joined layout. xdfget creates an unbound placeholder
     * with a null query if none exists yet.
     */
    protected PReportLayoutNss _nssPReportLayout;
    public PReportLayoutNss xdfgetNssPReportLayout() {
        if (_nssPReportLayout == null) { _nssPReportLayout = new PReportLayoutNss(null); }
        return _nssPReportLayout;
    }
    public PReportLayoutNss setupSelect_PReportLayout() {
        assertSetupSelectPurpose("PReportLayout");
        // With a column specification in place, REPORT_LAYOUT_ID must be added explicitly or the
        // joined layout row could not be linked.
        if (hasSpecifiedLocalColumn()) {
            specify().columnReportLayoutId();
        }
        doSetupSelect(() -> query().queryPReportLayout());
        // The holder is rebuilt only when it is missing or has no condition query, so repeated
        // calls return one holder. Nested selects made on it are kept.
        if (_nssPReportLayout == null || !_nssPReportLayout.hasConditionQuery())
        { _nssPReportLayout = new PReportLayoutNss(query().queryPReportLayout()); }
        return _nssPReportLayout;
    }

    protected HpSpecification _specification;

    public HpSpecification specify() {
        assertSpecifyPurpose();
        // Made once. The lambda fetches the condition query lazily, and () -> true is passed as
        // its first argument.
        if (_specification == null) { _specification = new HpSpecification(this
            , xcreateSpQyCall(() -> true, () -> xdfgetConditionQuery())
            , _purpose, getDBMetaProvider(), xcSDRFnFc()); }
        return _specification;
    }

    public HpColumnSpHandler localSp() {
        return specify();
    }

    /**
     * Checks the field without calling specify(), so no specification is created as a side effect.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<PSubrepLayoutCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<PSubrepLayoutCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        /**
         * Each column method registers one P_SUBREP_LAYOUT column by its database name.
         */
        public SpecifiedColumn columnSubrepLayoutId() { return doColumn("SUBREP_LAYOUT_ID"); }
        public SpecifiedColumn columnAddDt() { return doColumn("ADD_DT"); }
        public SpecifiedColumn columnAddProcess() { return doColumn("ADD_PROCESS"); }
        public SpecifiedColumn columnDelFlg() { return doColumn("DEL_FLG"); }
        public SpecifiedColumn columnVersionNo() { return doColumn("VERSION_NO"); }
        public SpecifiedColumn columnReportLayoutId() { return doColumn("REPORT_LAYOUT_ID"); }
        public SpecifiedColumn columnControlNo() { return doColumn("CONTROL_NO"); }
        public SpecifiedColumn columnAddUser() { return doColumn("ADD_USER"); }
        public SpecifiedColumn columnUpdDt() { return doColumn("UPD_DT"); }
        public SpecifiedColumn columnUpdUser() { return doColumn("UPD_USER"); }
        public SpecifiedColumn columnUpdProcess() { return doColumn("UPD_PROCESS"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("SUBREP_LAYOUT_ID"); // PK
            // REPORT_LAYOUT_ID is kept if the layout is joined from this query, or if this query
            // is a referrer query under a PReportLayoutCQ.
            if (qyCall().qy().hasConditionQueryPReportLayout()
                    || qyCall().qy().xgetReferrerQuery() instanceof PReportLayoutCQ) {
                doColumn("REPORT_LAYOUT_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "P_SUBREP_LAYOUT"; }
    }

    /**
     * Returns a new bean of this type prepared from this one, separate from this bean's own
     * condition query.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        PSubrepLayoutCB cb = new PSubrepLayoutCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        // Calls query(), so the purpose assertion runs first.
        return query().hasUnionQueryOrUnionAllQuery();
    }

    public void checkInvalidQuery() {
        // Delegates to the inherited check for null or empty query values.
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
        final PSubrepLayoutCB cb;
        if (mainCB != null) {
            // The cast expects a PSubrepLayoutCB. With a null main bean a new one is made instead.
            cb = (PSubrepLayoutCB)mainCB;
        } else {
            cb = new PSubrepLayoutCB();
        }
        // Redirects the specification's synchronized query call to the chosen bean's query(),
        // creating the specification first if needed.
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
