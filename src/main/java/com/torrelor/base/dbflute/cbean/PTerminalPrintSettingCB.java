/*
 * Builds select conditions for the P_TERMINAL_PRINT_SETTING table on top of the DBFlute
 * condition-bean base class. Callers reach one condition query through query() and one column
 * specification through specify(). Both are created on first use and kept in fields, so every
 * later call on the same bean works on the same objects. The primary-key helpers forward to that
 * query. The nested HpSpecification names TERMINAL_PRINT_SETTING_ID as its required column.
 * xprepareSyncQyCall can point the specification at another bean's query instead of this one.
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
 * The condition-bean of P_TERMINAL_PRINT_SETTING.
 */
public class PTerminalPrintSettingCB extends AbstractConditionBean {

    /**
     * Null until doGetConditionQuery first needs it, then reused for the life of this bean.
     */
    protected PTerminalPrintSettingCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_TERMINAL_PRINT_SETTING";
    }

    /**
     * Rejects a null id through assertObjectNotNull before anything is registered. It then adds an
     * equal condition on TERMINAL_PRINT_SETTING_ID and returns this bean so calls can be chained.
     */
    public PTerminalPrintSettingCB acceptPK(Long terminalPrintSettingId) {
        assertObjectNotNull("terminalPrintSettingId", terminalPrintSettingId);
        query().setTerminalPrintSettingId_Equal(terminalPrintSettingId);
        return this;
    }

    /**
     * Both PK order-by methods add the single key column to the shared query and return this bean,
     * so more order-by calls can follow.
     */
    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_TerminalPrintSettingId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_TerminalPrintSettingId_Desc();
        return this;
    }

    /**
     * Runs assertQueryPurpose before handing out the shared query. xdfgetConditionQuery and
     * localCQ return the same object without that check.
     */
    public PTerminalPrintSettingCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public PTerminalPrintSettingCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Builds the root query once, with no referrer query, nest level 0 and the SQL clause's
     * base-point alias name. Later calls return the cached instance.
     */
    protected PTerminalPrintSettingCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    /**
     * xsetBaseCB links the new query back to this bean, so the query can reach the bean that owns
     * it.
     */
    protected PTerminalPrintSettingCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        PTerminalPrintSettingCQ cq = new PTerminalPrintSettingCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    protected HpSpecification _specification;

    /**
     * Asserts the specify purpose on every call but builds the specification only once. Its query
     * callback always answers true and supplies this bean's query through xdfgetConditionQuery,
     * which skips the query-purpose check.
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
     * Reads the field directly, so asking never creates the specification. The answer is false if
     * specify() has never been called.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<PTerminalPrintSettingCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<PTerminalPrintSettingCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("TERMINAL_PRINT_SETTING_ID"); // PK
        }
        @Override
        protected String getTableDbName() { return "P_TERMINAL_PRINT_SETTING"; }
    }

    /**
     * Makes a new empty bean of the same type and prepares it from this one through
     * xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        PTerminalPrintSettingCB cb = new PTerminalPrintSettingCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        // Goes through query(), so the purpose assertion runs and the condition query is created
        // if it does not exist yet.
        return query().hasUnionQueryOrUnionAllQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * This and the next three log settings all return null, so the bean configures no date,
     * timestamp or time pattern and no time-zone provider of its own.
     */
    @Override
    protected String getConfiguredLogDatePattern() { return null; }
    @Override
    protected String getConfiguredLogTimestampPattern() { return null; }
    @Override
    protected String getConfiguredLogTimePattern() { return null; }
    @Override
    protected BoundDateDisplayTimeZoneProvider getConfiguredLogTimeZoneProvider() { return null; }

    /**
     * Uses mainCB when one is given, otherwise a new empty bean. It then rewires the specification
     * to read that bean's query. A mainCB of another type fails the cast with ClassCastException.
     */
    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final PTerminalPrintSettingCB cb;
        if (mainCB != null) {
            cb = (PTerminalPrintSettingCB)mainCB;
        } else {
            cb = new PTerminalPrintSettingCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
