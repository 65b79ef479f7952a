/*
 * Builds query conditions against P_USER_PRINT_SETTING. Each column has a lazily created
 * ConditionValue holder reached through an overridable getter, and setters hand a condition key,
 * value and column name to the inherited registration methods. No relation queries are defined, so
 * union reflection does nothing. The nested CIQ shares the outer query's holders and diverts
 * conditions into an inline view or on-clause; inline() and on() return one cached instance that
 * differs only in its on-clause flag.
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
 * The condition-query of P_USER_PRINT_SETTING.
 */
public class PUserPrintSettingCQ extends AbstractConditionQuery {

    /**
     * Shared inline query, created on the first inline() or on() call.
     */
    protected PUserPrintSettingCIQ _inlineQuery;

    public PUserPrintSettingCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_USER_PRINT_SETTING";
    }

    /**
     * Reuses the cached inline query and resets its on-clause flag to false on each call.
     */
    public PUserPrintSettingCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * The new inline query gets this query as myCQ, so its getters resolve to this query's
     * holders, and it shares the base condition bean.
     */
    protected PUserPrintSettingCIQ xcreateCIQ() {
        PUserPrintSettingCIQ ciq = new PUserPrintSettingCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws for the base query; for a relation query it sets the flag on the same instance that
     * inline() returns.
     */
    public PUserPrintSettingCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PUserPrintSettingCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holder created by nCV() on first access and then reused; each column below follows this
     * pattern.
     */
    protected ConditionValue _userPrintSettingId;
    public ConditionValue xdfgetUserPrintSettingId()
    { if (_userPrintSettingId == null) { _userPrintSettingId = nCV(); }
      return _userPrintSettingId; }
    /**
     * Setters call this getter rather than the field so the inline subclass can redirect it to the
     * outer query.
     */
    protected ConditionValue xgetCValueUserPrintSettingId() { return xdfgetUserPrintSettingId(); }

    public void setUserPrintSettingId_Equal(Long userPrintSettingId) {
        regUserPrintSettingId(CK_EQ, userPrintSettingId);
    }

    /**
     * In-scope lists go through cTL and regINS with CK_INS; USER_PRINT_SETTING_ID and
     * REPORT_LAYOUT_ID are the two columns with this form.
     */
    public void setUserPrintSettingId_InScope(Collection<Long> userPrintSettingIdList) {
        regINS(CK_INS, cTL(userPrintSettingIdList), xgetCValueUserPrintSettingId(), "USER_PRINT_SETTING_ID");
    }

    protected void regUserPrintSettingId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueUserPrintSettingId(), "USER_PRINT_SETTING_ID"); }

    protected ConditionValue _userId;
    public ConditionValue xdfgetUserId()
    { if (_userId == null) { _userId = nCV(); }
      return _userId; }
    protected ConditionValue xgetCValueUserId() { return xdfgetUserId(); }

    public void setUserId_Equal(Long userId) {
        regUserId(CK_EQ, userId);
    }

    protected void regUserId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueUserId(), "USER_ID"); }

    protected ConditionValue _reportLayoutId;
    public ConditionValue xdfgetReportLayoutId()
    { if (_reportLayoutId == null) { _reportLayoutId = nCV(); }
      return _reportLayoutId; }
    protected ConditionValue xgetCValueReportLayoutId() { return xdfgetReportLayoutId(); }

    public void setReportLayoutId_Equal(Long reportLayoutId) {
        regReportLayoutId(CK_EQ, reportLayoutId);
    }

    public void setReportLayoutId_InScope(Collection<Long> reportLayoutIdList) {
        regINS(CK_INS, cTL(reportLayoutIdList), xgetCValueReportLayoutId(), "REPORT_LAYOUT_ID");
    }

    protected void regReportLayoutId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportLayoutId(), "REPORT_LAYOUT_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    /**
     * The flag string is passed through fRES before registration, while the Long IDs above are
     * passed unchanged.
     */
    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    /**
     * Registers descending order on UPD_DT and returns this for chaining; the id column has both
     * ascending and descending forms.
     */
    public PUserPrintSettingCQ addOrderBy_UpdDt_Desc() { regOBD("UPD_DT"); return this; }

    public PUserPrintSettingCQ addOrderBy_UserPrintSettingId_Asc() { regOBA("USER_PRINT_SETTING_ID"); return this; }

    public PUserPrintSettingCQ addOrderBy_UserPrintSettingId_Desc() { regOBD("USER_PRINT_SETTING_ID"); return this; }

    /**
     * Empty because this query defines no relation queries to copy to a union.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * Returns null for every property: no fixed-condition parameters.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_USER_PRINT_SETTING, for the inline view and the on-clause.
     */
    public static class PUserPrintSettingCIQ extends PUserPrintSettingCQ {
        /**
         * Outer query whose holders this inline query reads and writes.
         */
        protected PUserPrintSettingCQ _myCQ;
        /**
         * Takes the foreign property name and relation path from the outer query and sets _inline.
         */
        public PUserPrintSettingCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PUserPrintSettingCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Union on an inline view or on-clause throws, naming both queries.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads redirect registration to regIQ, so inherited setters produce inline
         * conditions.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Raw where-clause text also goes to inline registration.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * Throws in on-clause mode; otherwise suppresses the local alias name for in-scope
         * relations.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Each override returns the outer query's holder for the same column.
         */
        @Override
        protected ConditionValue xgetCValueUserPrintSettingId() { return _myCQ.xdfgetUserPrintSettingId(); }
        @Override
        protected ConditionValue xgetCValueUserId() { return _myCQ.xdfgetUserId(); }
        @Override
        protected ConditionValue xgetCValueReportLayoutId() { return _myCQ.xdfgetReportLayoutId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
    }
}
