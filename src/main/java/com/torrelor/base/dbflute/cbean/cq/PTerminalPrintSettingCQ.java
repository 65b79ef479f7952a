/*
 * Builds the WHERE conditions and ORDER BY entries for queries on the P_TERMINAL_PRINT_SETTING
 * table, using DBFlute's AbstractConditionQuery. Column conditions go through per-column reg*
 * helpers into ConditionValue holders that are created on first use. No relation queries are
 * defined, so the union-reflection hook does nothing and no relation parameter maps exist. The
 * nested PTerminalPrintSettingCIQ, reached through inline() or on(), reuses this query's holders
 * but registers into the inline view or the on-clause.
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
 * The condition-query of P_TERMINAL_PRINT_SETTING.
 */
public class PTerminalPrintSettingCQ extends AbstractConditionQuery {

    /**
     * Inline query created on the first inline() or on() call and reused after that.
     */
    protected PTerminalPrintSettingCIQ _inlineQuery;

    public PTerminalPrintSettingCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_TERMINAL_PRINT_SETTING";
    }

    /**
     * Clears the on-clause flag on the shared instance at each call, so calling this after on()
     * switches it back to inline-view mode.
     */
    public PTerminalPrintSettingCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * Passes this query as the owner so the inline query writes into this query's holders, then
     * copies the base condition-bean across.
     */
    protected PTerminalPrintSettingCIQ xcreateCIQ() {
        PTerminalPrintSettingCIQ ciq = new PTerminalPrintSettingCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Refused on the base (local) table with IllegalConditionBeanOperationException; otherwise it
     * returns the shared inline instance with the on-clause flag set.
     */
    public PTerminalPrintSettingCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PTerminalPrintSettingCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holder for TERMINAL_PRINT_SETTING_ID conditions, created on first request like the other
     * three column holders.
     */
    protected ConditionValue _terminalPrintSettingId;
    public ConditionValue xdfgetTerminalPrintSettingId()
    { if (_terminalPrintSettingId == null) { _terminalPrintSettingId = nCV(); }
      return _terminalPrintSettingId; }
    /**
     * Overridden in the inline subclass; the setters and the reg helper read the holder only
     * through this method.
     */
    protected ConditionValue xgetCValueTerminalPrintSettingId() { return xdfgetTerminalPrintSettingId(); }

    public void setTerminalPrintSettingId_Equal(Long terminalPrintSettingId) {
        regTerminalPrintSettingId(CK_EQ, terminalPrintSettingId);
    }

    /**
     * The collection goes through cTL and is registered under CK_INS by regINS, bypassing
     * regTerminalPrintSettingId.
     */
    public void setTerminalPrintSettingId_InScope(Collection<Long> terminalPrintSettingIdList) {
        regINS(CK_INS, cTL(terminalPrintSettingIdList), xgetCValueTerminalPrintSettingId(), "TERMINAL_PRINT_SETTING_ID");
    }

    protected void regTerminalPrintSettingId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueTerminalPrintSettingId(), "TERMINAL_PRINT_SETTING_ID"); }

    protected ConditionValue _terminalAssignCd;
    public ConditionValue xdfgetTerminalAssignCd()
    { if (_terminalAssignCd == null) { _terminalAssignCd = nCV(); }
      return _terminalAssignCd; }
    protected ConditionValue xgetCValueTerminalAssignCd() { return xdfgetTerminalAssignCd(); }

    /**
     * The string is passed through fRES before registration, as DEL_FLG's is; the Long columns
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

    /**
     * REPORT_LAYOUT_ID also accepts a set of values, registered through regINS in the same way as
     * the ID column.
     */
    public void setReportLayoutId_InScope(Collection<Long> reportLayoutIdList) {
        regINS(CK_INS, cTL(reportLayoutIdList), xgetCValueReportLayoutId(), "REPORT_LAYOUT_ID");
    }

    protected void regReportLayoutId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportLayoutId(), "REPORT_LAYOUT_ID"); }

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
     * Order-by methods register a DB column by name and return this for chaining, for example
     * addOrderBy_TerminalPrintSettingId_Asc().addOrderBy_UpdDt_Desc().
     */
    public PTerminalPrintSettingCQ addOrderBy_TerminalPrintSettingId_Asc() { regOBA("TERMINAL_PRINT_SETTING_ID"); return this; }

    public PTerminalPrintSettingCQ addOrderBy_TerminalPrintSettingId_Desc() { regOBD("TERMINAL_PRINT_SETTING_ID"); return this; }

    public PTerminalPrintSettingCQ addOrderBy_UpdDt_Desc() { regOBD("UPD_DT"); return this; }

    /**
     * There are no relation queries to carry across to a union query, so this does nothing.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * No relation parameters exist here, so any property name yields null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_TERMINAL_PRINT_SETTING, for the inline view and the on-clause.
     */
    public static class PTerminalPrintSettingCIQ extends PTerminalPrintSettingCQ {
        protected PTerminalPrintSettingCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path, then marks itself as inline.
         */
        public PTerminalPrintSettingCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PTerminalPrintSettingCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Any union call on an inline query throws IllegalConditionBeanOperationException naming
         * both queries.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads send conditions to regIQ, and registerWhereClause sends raw text to the
         * inline where clause, so the outer WHERE clause is left alone.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * Throws in on-clause mode and returns true in inline-view mode.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Each of the four column lookups is redirected to the owner, so conditions set here are
         * stored on the owning query's holders.
         */
        @Override
        protected ConditionValue xgetCValueTerminalPrintSettingId() { return _myCQ.xdfgetTerminalPrintSettingId(); }
        @Override
        protected ConditionValue xgetCValueTerminalAssignCd() { return _myCQ.xdfgetTerminalAssignCd(); }
        @Override
        protected ConditionValue xgetCValueReportLayoutId() { return _myCQ.xdfgetReportLayoutId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
    }
}
