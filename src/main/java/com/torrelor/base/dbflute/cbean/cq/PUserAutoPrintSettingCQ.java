/*
 * Builds query conditions against P_USER_AUTO_PRINT_SETTING. Each column gets a ConditionValue
 * holder that is created on first access, and the public setters pass a condition key, the value
 * and the column name to the inherited registration methods. Relation queries to report layout,
 * printer group, printer and printer attribute are created on first use, cached under their
 * property name and registered for outer join. The nested CIQ subclass reuses the outer query's
 * holders but routes conditions into an inline view or an on-clause. inline() and on() hand out
 * one cached instance, and the two differ only in its on-clause flag.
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
 * The condition-query of P_USER_AUTO_PRINT_SETTING.
 */
public class PUserAutoPrintSettingCQ extends AbstractConditionQuery {

    /**
     * The one inline query shared by inline() and on(); it stays null until the first of them is
     * called.
     */
    protected PUserAutoPrintSettingCIQ _inlineQuery;

    /**
     * Referrer query, SQL clause, alias and nest level go straight to the base class; column
     * holders and relation queries are all created later, on demand.
     */
    public PUserAutoPrintSettingCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    /**
     * Table metadata is resolved through the static provider in DBMetaInstanceHandler rather than
     * held by this instance.
     */
    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    /**
     * Returns the physical table name; the relation path resolution below passes this same
     * literal.
     */
    public String asTableDbName() {
        return "P_USER_AUTO_PRINT_SETTING";
    }

    /**
     * Creates the inline query on the first call and reuses it afterwards. The on-clause flag is
     * reset to false on every call, so a flag left on by an earlier on() does not carry into
     * inline-view use.
     */
    public PUserAutoPrintSettingCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * Passes this query as myCQ so the inline query's getters resolve to this query's
     * condition-value holders, and shares the base condition bean; referrer, clause, alias and
     * nest level are copied so both work on the same table alias.
     */
    protected PUserAutoPrintSettingCIQ xcreateCIQ() {
        PUserAutoPrintSettingCIQ ciq = new PUserAutoPrintSettingCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Only a relation query may take an on-clause: on the base query this throws. Otherwise it
     * returns the same object that inline() returns, with the flag set to true, so a later
     * inline() call switches that shared object back.
     */
    public PUserAutoPrintSettingCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PUserAutoPrintSettingCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holder for USER_AUTO_PRINT_SETTING_ID conditions, null until first requested; every column
     * below repeats this lazy pattern.
     */
    protected ConditionValue _userAutoPrintSettingId;
    /**
     * Creates the holder with nCV() on first access and returns that one instance on every later
     * call.
     */
    public ConditionValue xdfgetUserAutoPrintSettingId()
    { if (_userAutoPrintSettingId == null) { _userAutoPrintSettingId = nCV(); }
      return _userAutoPrintSettingId; }
    /**
     * Indirection that the inline subclass overrides to point at the outer query's holder;
     * registration always goes through this getter, not the field.
     */
    protected ConditionValue xgetCValueUserAutoPrintSettingId() { return xdfgetUserAutoPrintSettingId(); }

    public void setUserAutoPrintSettingId_Equal(Long userAutoPrintSettingId) {
        regUserAutoPrintSettingId(CK_EQ, userAutoPrintSettingId);
    }

    /**
     * Converts the collection with cTL and registers it under CK_INS through regINS, bypassing
     * regUserAutoPrintSettingId.
     */
    public void setUserAutoPrintSettingId_InScope(Collection<Long> userAutoPrintSettingIdList) {
        regINS(CK_INS, cTL(userAutoPrintSettingIdList), xgetCValueUserAutoPrintSettingId(), "USER_AUTO_PRINT_SETTING_ID");
    }

    /**
     * Common path for single-value conditions on this column: the key, the value, the holder from
     * the overridable getter and the column name go to regQ.
     */
    protected void regUserAutoPrintSettingId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueUserAutoPrintSettingId(), "USER_AUTO_PRINT_SETTING_ID"); }

    protected ConditionValue _userId;
    public ConditionValue xdfgetUserId()
    { if (_userId == null) { _userId = nCV(); }
      return _userId; }
    protected ConditionValue xgetCValueUserId() { return xdfgetUserId(); }

    /**
     * Long IDs such as this one are registered unchanged under CK_EQ, unlike the DEL_FLG string
     * further down.
     */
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

    protected void regReportLayoutId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueReportLayoutId(), "REPORT_LAYOUT_ID"); }

    protected ConditionValue _printerGroupId;
    public ConditionValue xdfgetPrinterGroupId()
    { if (_printerGroupId == null) { _printerGroupId = nCV(); }
      return _printerGroupId; }
    protected ConditionValue xgetCValuePrinterGroupId() { return xdfgetPrinterGroupId(); }

    public void setPrinterGroupId_Equal(Long printerGroupId) {
        regPrinterGroupId(CK_EQ, printerGroupId);
    }

    /**
     * IS NULL takes no operand, so DOBJ fills the value slot; PRINTER_GROUP_ID, PRINTER_ID and
     * PRINTER_ATTRIBUTE_ID are the only columns here with an is-null setter.
     */
    public void setPrinterGroupId_IsNull() { regPrinterGroupId(CK_ISN, DOBJ); }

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

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    /**
     * The flag string passes through fRES before it is registered as an equal condition.
     */
    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    /**
     * Order-by methods register the column ascending (regOBA) or descending (regOBD) and return
     * this so calls can be chained; UPD_DT has only a descending form, while
     * USER_AUTO_PRINT_SETTING_ID has both.
     */
    public PUserAutoPrintSettingCQ addOrderBy_PrinterAttributeId_Asc() { regOBA("PRINTER_ATTRIBUTE_ID"); return this; }

    public PUserAutoPrintSettingCQ addOrderBy_PrinterGroupId_Asc() { regOBA("PRINTER_GROUP_ID"); return this; }

    public PUserAutoPrintSettingCQ addOrderBy_PrinterId_Asc() { regOBA("PRINTER_ID"); return this; }

    public PUserAutoPrintSettingCQ addOrderBy_UpdDt_Desc() { regOBD("UPD_DT"); return this; }

    public PUserAutoPrintSettingCQ addOrderBy_UserAutoPrintSettingId_Asc() { regOBA("USER_AUTO_PRINT_SETTING_ID"); return this; }

    public PUserAutoPrintSettingCQ addOrderBy_UserAutoPrintSettingId_Desc() { regOBD("USER_AUTO_PRINT_SETTING_ID"); return this; }

    /**
     * Both arguments are cast to this class, so another query type throws ClassCastException.
     * Relation conditions are copied only for relations the base query already has. For each of
     * these, the union query's matching relation is created if needed and the copy recurses into
     * it. Checking has… first keeps untouched relations from being created and outer-joined on
     * either side.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        PUserAutoPrintSettingCQ bq = (PUserAutoPrintSettingCQ)bqs;
        PUserAutoPrintSettingCQ uq = (PUserAutoPrintSettingCQ)uqs;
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
     * Public entry for the report-layout relation; it simply delegates to the xdfget method below.
     */
    public PReportLayoutCQ queryPReportLayoutByReportLayoutId() {
        return xdfgetConditionQueryPReportLayoutByReportLayoutId();
    }
    /**
     * Looks up the relation query by property name. On the first call it creates and registers the
     * query, then registers an outer join for it; later calls return the cached query. Because
     * even a read sets up the join, use hasConditionQueryPReportLayoutByReportLayoutId to test for
     * it without that side effect.
     */
    public PReportLayoutCQ xdfgetConditionQueryPReportLayoutByReportLayoutId() {
        String prop = "PReportLayoutByReportLayoutId";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPReportLayoutByReportLayoutId()); xsetupOuterJoinPReportLayoutByReportLayoutId(); }
        return xgetQueRlMap(prop);
    }
    /**
     * Resolves the relation path from this table name and the property name, then derives the join
     * alias from that path and xgetNNLvl(). It builds the child query with this query as its
     * referrer and initialises it with the base bean, property name and path.
     */
    protected PReportLayoutCQ xcreateQueryPReportLayoutByReportLayoutId() {
        String nrp = xresolveNRP("P_USER_AUTO_PRINT_SETTING", "PReportLayoutByReportLayoutId"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PReportLayoutCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PReportLayoutByReportLayoutId", nrp);
    }
    protected void xsetupOuterJoinPReportLayoutByReportLayoutId() { xregOutJo("PReportLayoutByReportLayoutId"); }
    /**
     * Reports whether the relation query exists, without creating it.
     */
    public boolean hasConditionQueryPReportLayoutByReportLayoutId() { return xhasQueRlMap("PReportLayoutByReportLayoutId"); }

    /**
     * The printer-group, printer and printer-attribute relations below follow the same
     * create-once, register, then outer-join sequence as the report-layout relation.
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
        String nrp = xresolveNRP("P_USER_AUTO_PRINT_SETTING", "PPrinterGroupByPrinterGroupId"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PPrinterGroupCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PPrinterGroupByPrinterGroupId", nrp);
    }
    protected void xsetupOuterJoinPPrinterGroupByPrinterGroupId() { xregOutJo("PPrinterGroupByPrinterGroupId"); }
    public boolean hasConditionQueryPPrinterGroupByPrinterGroupId() { return xhasQueRlMap("PPrinterGroupByPrinterGroupId"); }

    public PPrinterCQ queryPPrinterByPrinterId() {
        return xdfgetConditionQueryPPrinterByPrinterId();
    }
    public PPrinterCQ xdfgetConditionQueryPPrinterByPrinterId() {
        String prop = "PPrinterByPrinterId";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPPrinterByPrinterId()); xsetupOuterJoinPPrinterByPrinterId(); }
        return xgetQueRlMap(prop);
    }
    protected PPrinterCQ xcreateQueryPPrinterByPrinterId() {
        String nrp = xresolveNRP("P_USER_AUTO_PRINT_SETTING", "PPrinterByPrinterId"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PPrinterCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PPrinterByPrinterId", nrp);
    }
    protected void xsetupOuterJoinPPrinterByPrinterId() { xregOutJo("PPrinterByPrinterId"); }
    public boolean hasConditionQueryPPrinterByPrinterId() { return xhasQueRlMap("PPrinterByPrinterId"); }

    public PPrinterAttributeCQ queryPPrinterAttributeByPrinterAttributeId() {
        return xdfgetConditionQueryPPrinterAttributeByPrinterAttributeId();
    }
    public PPrinterAttributeCQ xdfgetConditionQueryPPrinterAttributeByPrinterAttributeId() {
        String prop = "PPrinterAttributeByPrinterAttributeId";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPPrinterAttributeByPrinterAttributeId()); xsetupOuterJoinPPrinterAttributeByPrinterAttributeId(); }
        return xgetQueRlMap(prop);
    }
    protected PPrinterAttributeCQ xcreateQueryPPrinterAttributeByPrinterAttributeId() {
        String nrp = xresolveNRP("P_USER_AUTO_PRINT_SETTING", "PPrinterAttributeByPrinterAttributeId"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PPrinterAttributeCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PPrinterAttributeByPrinterAttributeId", nrp);
    }
    protected void xsetupOuterJoinPPrinterAttributeByPrinterAttributeId() { xregOutJo("PPrinterAttributeByPrinterAttributeId"); }
    public boolean hasConditionQueryPPrinterAttributeByPrinterAttributeId() { return xhasQueRlMap("PPrinterAttributeByPrinterAttributeId"); }

    /**
     * Returns null for every property: no fixed-condition parameters are supplied for this table's
     * relations.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_USER_AUTO_PRINT_SETTING, for the inline view and the on-clause.
     */
    public static class PUserAutoPrintSettingCIQ extends PUserAutoPrintSettingCQ {
        /**
         * The outer query whose condition-value holders this inline query reads and writes.
         */
        protected PUserAutoPrintSettingCQ _myCQ;
        /**
         * Copies the outer query's foreign property name and relation path, so inline conditions
         * belong to the same relation, then marks itself inline.
         */
        public PUserAutoPrintSettingCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PUserAutoPrintSettingCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Union is refused for inline views and on-clauses; the message includes both queries.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads send conditions to regIQ instead of the normal path, so setters inherited
         * from the outer class register inline conditions instead of ordinary ones.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Raw where-clause text is likewise redirected to inline registration.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * In-scope relations throw when this instance is acting as an on-clause; in inline-view
         * use, the local alias name is suppressed.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Each getter override returns the outer query's holder for that column, so a condition
         * set through inline() or on() lands in the ConditionValue the outer query owns.
         */
        @Override
        protected ConditionValue xgetCValueUserAutoPrintSettingId() { return _myCQ.xdfgetUserAutoPrintSettingId(); }
        @Override
        protected ConditionValue xgetCValueUserId() { return _myCQ.xdfgetUserId(); }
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
