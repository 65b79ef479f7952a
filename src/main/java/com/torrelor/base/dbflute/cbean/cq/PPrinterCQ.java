/*
 * Collects the conditions DBFlute turns into SQL for P_PRINTER: per-column equal, in-scope and
 * like-search values, sort keys, and joins to the PPrinterGroup and BClassDtlByVisible relations.
 * A column setter goes either through a reg* helper or through a direct regINS or regLSQ call,
 * each time with that column's lazily created ConditionValue and DB name. A relation query is
 * created and outer-joined on first access only. The nested PPrinterCIQ shares the outer query's
 * condition values but sends its where clauses to the inline view or on-clause.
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
 * The condition-query of P_PRINTER.
 */
public class PPrinterCQ extends AbstractConditionQuery {

    /**
     * Created lazily by xcreateCIQ and reused by both inline() and on().
     */
    protected PPrinterCIQ _inlineQuery;

    public PPrinterCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINTER";
    }

    public PPrinterCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        // The flag is reset on every call because the instance is shared with on(), which sets the
        // flag to true after calling this method.
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected PPrinterCIQ xcreateCIQ() {
        PPrinterCIQ ciq = new PPrinterCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public PPrinterCIQ on() {
        // Throws on the base query, where no join exists to carry an on-clause.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PPrinterCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _printerId;
    /**
     * On the first call the value is created with nCV(), and later calls return the same instance.
     * The same pattern repeats for each column below.
     */
    public ConditionValue xdfgetPrinterId()
    { if (_printerId == null) { _printerId = nCV(); }
      return _printerId; }
    protected ConditionValue xgetCValuePrinterId() { return xdfgetPrinterId(); }

    public void setPrinterId_Equal(Long printerId) {
        regPrinterId(CK_EQ, printerId);
    }

    public void setPrinterId_InScope(Collection<Long> printerIdList) {
        regINS(CK_INS, cTL(printerIdList), xgetCValuePrinterId(), "PRINTER_ID");
    }

    protected void regPrinterId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrinterId(), "PRINTER_ID"); }

    protected ConditionValue _printerNm;
    public ConditionValue xdfgetPrinterNm()
    { if (_printerNm == null) { _printerNm = nCV(); }
      return _printerNm; }
    protected ConditionValue xgetCValuePrinterNm() { return xdfgetPrinterNm(); }

    public void setPrinterNm_Equal(String printerNm) {
        // PRINTER_NM values go through fRES in both the equal and the like-search setter; the
        // like-search form also forwards the LikeSearchOption.
        regPrinterNm(CK_EQ, fRES(printerNm));
    }

    public void setPrinterNm_LikeSearch(String printerNm, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(printerNm), xgetCValuePrinterNm(), "PRINTER_NM", likeSearchOption);
    }

    protected void regPrinterNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrinterNm(), "PRINTER_NM"); }

    protected ConditionValue _visible;
    public ConditionValue xdfgetVisible()
    { if (_visible == null) { _visible = nCV(); }
      return _visible; }
    protected ConditionValue xgetCValueVisible() { return xdfgetVisible(); }

    public void setVisible_Equal(String visible) {
        regVisible(CK_EQ, fRES(visible));
    }

    protected void regVisible(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueVisible(), "VISIBLE"); }

    protected ConditionValue _printerGroupId;
    public ConditionValue xdfgetPrinterGroupId()
    { if (_printerGroupId == null) { _printerGroupId = nCV(); }
      return _printerGroupId; }
    protected ConditionValue xgetCValuePrinterGroupId() { return xdfgetPrinterGroupId(); }

    public void setPrinterGroupId_Equal(Long printerGroupId) {
        regPrinterGroupId(CK_EQ, printerGroupId);
    }

    public void setPrinterGroupId_InScope(Collection<Long> printerGroupIdList) {
        // The Long collection is converted by cTL and registered directly with the in-scope key,
        // without going through regPrinterGroupId.
        regINS(CK_INS, cTL(printerGroupIdList), xgetCValuePrinterGroupId(), "PRINTER_GROUP_ID");
    }

    protected void regPrinterGroupId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrinterGroupId(), "PRINTER_GROUP_ID"); }

    /**
     * Each order-by call registers one sort column and returns this so calls can be chained.
     */
    public PPrinterCQ addOrderBy_PrinterId_Asc() { regOBA("PRINTER_ID"); return this; }

    public PPrinterCQ addOrderBy_PrinterId_Desc() { regOBD("PRINTER_ID"); return this; }

    public PPrinterCQ addOrderBy_PrinterNm_Asc() { regOBA("PRINTER_NM"); return this; }

    /**
     * Both arguments are cast to PPrinterCQ, so the caller must pass queries of this table. Only
     * relations already created on the base query are mirrored into the union query, and the
     * recursion then handles them one level deeper.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        PPrinterCQ bq = (PPrinterCQ)bqs;
        PPrinterCQ uq = (PPrinterCQ)uqs;
        if (bq.hasConditionQueryPPrinterGroup()) {
            uq.queryPPrinterGroup().reflectRelationOnUnionQuery(bq.queryPPrinterGroup(), uq.queryPPrinterGroup());
        }
        if (bq.hasConditionQueryBClassDtlByVisible()) {
            uq.queryBClassDtlByVisible().reflectRelationOnUnionQuery(bq.queryBClassDtlByVisible(), uq.queryBClassDtlByVisible());
        }
    }

    public PPrinterGroupCQ queryPPrinterGroup() {
        return xdfgetConditionQueryPPrinterGroup();
    }
    public PPrinterGroupCQ xdfgetConditionQueryPPrinterGroup() {
        String prop = "PPrinterGroup";
        // On a miss, the relation query is registered before the outer join is set up. On a hit,
        // the stored query is returned, so repeated queryPPrinterGroup() calls add only one join
        // in total.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPPrinterGroup()); xsetupOuterJoinPPrinterGroup(); }
        return xgetQueRlMap(prop);
    }
    protected PPrinterGroupCQ xcreateQueryPPrinterGroup() {
        // The path is built from "P_PRINTER" plus the property name, and the join alias from that
        // path and xgetNNLvl(), which is also the nest level given to the new relation query.
        String nrp = xresolveNRP("P_PRINTER", "PPrinterGroup"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PPrinterGroupCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PPrinterGroup", nrp);
    }
    protected void xsetupOuterJoinPPrinterGroup() { xregOutJo("PPrinterGroup"); }
    /**
     * Reads the map only; reflectRelationOnUnionQuery relies on this to avoid creating the
     * relation.
     */
    public boolean hasConditionQueryPPrinterGroup() { return xhasQueRlMap("PPrinterGroup"); }

    public BClassDtlCQ queryBClassDtlByVisible() {
        return xdfgetConditionQueryBClassDtlByVisible();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlByVisible() {
        String prop = "BClassDtlByVisible";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlByVisible()); xsetupOuterJoinBClassDtlByVisible(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlByVisible() {
        String nrp = xresolveNRP("P_PRINTER", "BClassDtlByVisible"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlByVisible", nrp);
    }
    protected void xsetupOuterJoinBClassDtlByVisible() { xregOutJo("BClassDtlByVisible"); }
    public boolean hasConditionQueryBClassDtlByVisible() { return xhasQueRlMap("BClassDtlByVisible"); }

    /**
     * Returns null, whatever property is asked for.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_PRINTER, for the inline view and the on-clause.
     */
    public static class PPrinterCIQ extends PPrinterCQ {
        protected PPrinterCQ _myCQ;
        /**
         * Takes the owning query so that its foreign property name and relation path match, and
         * sets _inline to mark the instance.
         */
        public PPrinterCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PPrinterCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Rejects union use in every case.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads reroute registration to regIQ, the inline form.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Where text is added as an inline where clause instead of the main one.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * Refuses in-scope relations while acting as an on-clause; otherwise returns true so the
         * local alias name is suppressed.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * The column overrides return the owner's condition values, so conditions set through
         * inline() or on() reach regQ with the outer PPrinterCQ's values.
         */
        @Override
        protected ConditionValue xgetCValuePrinterId() { return _myCQ.xdfgetPrinterId(); }
        @Override
        protected ConditionValue xgetCValuePrinterNm() { return _myCQ.xdfgetPrinterNm(); }
        @Override
        protected ConditionValue xgetCValueVisible() { return _myCQ.xdfgetVisible(); }
        @Override
        protected ConditionValue xgetCValuePrinterGroupId() { return _myCQ.xdfgetPrinterGroupId(); }
    }
}
