/*
 * Gathers conditions, ordering and column choices for P_PRINT_REQUEST_DATA, whose key is
 * PRINT_REQUEST_DATA_ID. A root condition query and a column specification are kept in fields,
 * each built on first access and shared by every later call. Calls through query() and specify()
 * pass purpose assertions, while xdfgetConditionQuery() and localCQ() return the same query
 * directly. Beyond the primary key, the specification keeps no extra required columns.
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

/**
 * The condition-bean of P_PRINT_REQUEST_DATA.
 */
public class PPrintRequestDataCB extends AbstractConditionBean {

    /**
     * Holds the single root query for this bean; doGetConditionQuery fills it on first access.
     */
    protected PPrintRequestDataCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINT_REQUEST_DATA";
    }

    /**
     * The not-null assertion runs before the query is touched, so a null id leaves no partial
     * condition. Otherwise an equality on PRINT_REQUEST_DATA_ID is added and this bean is
     * returned.
     */
    public PPrintRequestDataCB acceptPK(Long printRequestDataId) {
        assertObjectNotNull("printRequestDataId", printRequestDataId);
        query().setPrintRequestDataId_Equal(printRequestDataId);
        return this;
    }

    /**
     * Ascending and descending helpers each sort the root query by the key column and return this
     * bean as ConditionBean.
     */
    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_PrintRequestDataId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_PrintRequestDataId_Desc();
        return this;
    }

    /**
     * Asserts the query purpose each time, then returns the cached root query.
     */
    public PPrintRequestDataCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public PPrintRequestDataCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected PPrintRequestDataCQ doGetConditionQuery() {
        // Creates the root query: null child query, base-point alias from the SqlClause, nest
        // level 0.
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected PPrintRequestDataCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        PPrintRequestDataCQ cq = new PPrintRequestDataCQ(childQuery, sqlClause, aliasName, nestLevel);
        // Ties the new query to this bean as its base bean.
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    protected HpSpecification _specification;

    /**
     * Builds the specification once, after the specify-purpose assertion. Its query call always
     * reports true and reads the root query through xdfgetConditionQuery, so no query-purpose
     * assertion runs on that path.
     */
    public HpSpecification specify() {
        assertSpecifyPurpose();
        if (_specification == null) { _specification = new HpSpecification(this
            , xcreateSpQyCall(() -> true, () -> xdfgetConditionQuery())
            , _purpose, getDBMetaProvider(), xcSDRFnFc()); }
        return _specification;
    }

    public HpColumnSpHandler localSp() {
        return specify();
    }

    /**
     * Returns false while no specification exists and avoids creating one.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<PPrintRequestDataCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<PPrintRequestDataCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("PRINT_REQUEST_DATA_ID"); // PK
        }
        @Override
        protected String getTableDbName() { return "P_PRINT_REQUEST_DATA"; }
    }

    /**
     * Produces a new bean of the same type that xsetupForDreamCruise initializes from this bean.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        PPrintRequestDataCB cb = new PPrintRequestDataCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    /**
     * Uses query(), which applies the query-purpose assertion and may create the root query.
     */
    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    /**
     * Builds a new ImplementedInvokerAssistant for every request.
     */
    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * This getter and the next three return null, so this bean sets no log date, timestamp or time
     * pattern and no time-zone provider.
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
        final PPrintRequestDataCB cb;
        // A supplied main bean must be a PPrintRequestDataCB or the cast fails; when none is
        // supplied a new bean stands in.
        if (mainCB != null) {
            cb = (PPrintRequestDataCB)mainCB;
        } else {
            cb = new PPrintRequestDataCB();
        }
        // After this, the specification obtains its query from cb.query(), and that assertion runs
        // each time the query is read.
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
