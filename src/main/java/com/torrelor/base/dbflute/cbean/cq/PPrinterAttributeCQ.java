/*
 * Collects the conditions DBFlute turns into SQL for P_PRINTER_ATTRIBUTE: equal, in-scope and
 * like-search values per column, sort keys, an IN sub-query on P_PRINTER, and the joins to two
 * relations. Each column's ConditionValue is created lazily and then reused, and every setter
 * hands it, with the column's DB name, to the inherited registration methods. A relation query is
 * built on first access, and that access also registers an outer join. The nested inline class
 * writes into the outer query's condition values but sends its where clauses to the inline view or
 * on-clause.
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
 * The condition-query of P_PRINTER_ATTRIBUTE.
 */
public class PPrinterAttributeCQ extends AbstractConditionQuery {

    /**
     * One inline query is shared by inline() and on(), so its on-clause flag is whatever the later
     * of those two calls set.
     */
    protected PPrinterAttributeCIQ _inlineQuery;

    public PPrinterAttributeCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINTER_ATTRIBUTE";
    }

    /**
     * For example, after on() has set the flag to true, calling inline() returns the same instance
     * with the flag reset to false.
     */
    public PPrinterAttributeCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected PPrinterAttributeCIQ xcreateCIQ() {
        // The inline query gets this query's referrer, SQL clause, alias and nest level, so its
        // conditions address the same table alias, and it gets this query as the owner of the
        // condition values.
        PPrinterAttributeCIQ ciq = new PPrinterAttributeCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public PPrinterAttributeCIQ on() {
        // Throws on the base query, which has no join to carry an on-clause. inline() must run
        // first because it clears the flag that the next step sets.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PPrinterAttributeCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _printerAttributeId;
    /**
     * Created by nCV() on first access and cached, so every condition on PRINTER_ATTRIBUTE_ID
     * lands on the same instance.
     */
    public ConditionValue xdfgetPrinterAttributeId()
    { if (_printerAttributeId == null) { _printerAttributeId = nCV(); }
      return _printerAttributeId; }
    /**
     * The inline class overrides this to hand back the outer query's value instead.
     */
    protected ConditionValue xgetCValuePrinterAttributeId() { return xdfgetPrinterAttributeId(); }

    public void setPrinterAttributeId_Equal(Long printerAttributeId) {
        regPrinterAttributeId(CK_EQ, printerAttributeId);
    }

    public void setPrinterAttributeId_InScope(Collection<Long> printerAttributeIdList) {
        regINS(CK_INS, cTL(printerAttributeIdList), xgetCValuePrinterAttributeId(), "PRINTER_ATTRIBUTE_ID");
    }

    protected void regPrinterAttributeId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrinterAttributeId(), "PRINTER_ATTRIBUTE_ID"); }

    protected ConditionValue _trayNm;
    public ConditionValue xdfgetTrayNm()
    { if (_trayNm == null) { _trayNm = nCV(); }
      return _trayNm; }
    protected ConditionValue xgetCValueTrayNm() { return xdfgetTrayNm(); }

    public void setTrayNm_LikeSearch(String trayNm, LikeSearchOption likeSearchOption) {
        // Strings pass through fRES before registration, while the Long setters pass their value
        // unchanged.
        regLSQ(CK_LS, fRES(trayNm), xgetCValueTrayNm(), "TRAY_NM", likeSearchOption);
    }

    protected void regTrayNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueTrayNm(), "TRAY_NM"); }

    protected ConditionValue _visible;
    public ConditionValue xdfgetVisible()
    { if (_visible == null) { _visible = nCV(); }
      return _visible; }
    protected ConditionValue xgetCValueVisible() { return xdfgetVisible(); }

    public void setVisible_Equal(String visible) {
        regVisible(CK_EQ, fRES(visible));
    }

    protected void regVisible(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueVisible(), "VISIBLE"); }

    protected ConditionValue _printerId;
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

    public PPrinterAttributeCQ addOrderBy_PrinterAttributeId_Asc() { regOBA("PRINTER_ATTRIBUTE_ID"); return this; }

    public PPrinterAttributeCQ addOrderBy_PrinterAttributeId_Desc() { regOBD("PRINTER_ATTRIBUTE_ID"); return this; }

    public PPrinterAttributeCQ addOrderBy_TrayNm_Asc() { regOBA("TRAY_NM"); return this; }

    public Map<String, PPrinterCQ> xdfgetPrinterId_InScopeRelation_PPrinter() { return xgetSQueMap("printerId_InScopeRelation_PPrinter"); }
    public String keepPrinterId_InScopeRelation_PPrinter(PPrinterCQ sq) { return xkeepSQue("printerId_InScopeRelation_PPrinter", sq); }

    /**
     * A null lambda is rejected first. A new PPrinterCB is set up as an in-scope relation of this
     * query, and the lambda fills its conditions inside lockCall. The sub-query is then kept to
     * obtain its property path pp, and only after that is the relation registered, matching
     * PRINTER_ID to PRINTER_ID.
     */
    public void inScopePPrinter(SubQuery<PPrinterCB> subCBLambda) {
        assertObjectNotNull("subCBLambda", subCBLambda);
        PPrinterCB cb = new PPrinterCB(); cb.xsetupForInScopeRelation(this);
        lockCall(() -> subCBLambda.query(cb)); final String pp = keepPrinterId_InScopeRelation_PPrinter(cb.query());
        registerInScopeRelation(cb.query(), "PRINTER_ID", "PRINTER_ID", pp, "PPrinter", false);
    }

    public PPrinterAttributeCQ addOrderBy_PrinterId_Asc() { regOBA("PRINTER_ID"); return this; }

    /**
     * The has* checks skip relations the base query never touched, because calling query* would
     * create them and register an outer join. For each touched relation, the union side is created
     * if needed and the relation recurses with its own pair of queries.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        PPrinterAttributeCQ bq = (PPrinterAttributeCQ)bqs;
        PPrinterAttributeCQ uq = (PPrinterAttributeCQ)uqs;
        if (bq.hasConditionQueryPPrinter()) {
            uq.queryPPrinter().reflectRelationOnUnionQuery(bq.queryPPrinter(), uq.queryPPrinter());
        }
        if (bq.hasConditionQueryBClassDtlByVisible()) {
            uq.queryBClassDtlByVisible().reflectRelationOnUnionQuery(bq.queryBClassDtlByVisible(), uq.queryBClassDtlByVisible());
        }
    }

    public PPrinterCQ queryPPrinter() {
        return xdfgetConditionQueryPPrinter();
    }
    public PPrinterCQ xdfgetConditionQueryPPrinter() {
        String prop = "PPrinter";
        // The first call creates and registers the relation query, then its outer join; later
        // calls return the stored query without adding a second join.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryPPrinter()); xsetupOuterJoinPPrinter(); }
        return xgetQueRlMap(prop);
    }
    protected PPrinterCQ xcreateQueryPPrinter() {
        // The relation path comes from this table and the property name, and the join alias comes
        // from that path and the next nest level, which gives the relation its own alias.
        String nrp = xresolveNRP("P_PRINTER_ATTRIBUTE", "PPrinter"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new PPrinterCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "PPrinter", nrp);
    }
    protected void xsetupOuterJoinPPrinter() { xregOutJo("PPrinter"); }
    /**
     * Only looks up the map, so it never adds a join.
     */
    public boolean hasConditionQueryPPrinter() { return xhasQueRlMap("PPrinter"); }

    public BClassDtlCQ queryBClassDtlByVisible() {
        return xdfgetConditionQueryBClassDtlByVisible();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlByVisible() {
        String prop = "BClassDtlByVisible";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlByVisible()); xsetupOuterJoinBClassDtlByVisible(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlByVisible() {
        String nrp = xresolveNRP("P_PRINTER_ATTRIBUTE", "BClassDtlByVisible"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlByVisible", nrp);
    }
    protected void xsetupOuterJoinBClassDtlByVisible() { xregOutJo("BClassDtlByVisible"); }
    public boolean hasConditionQueryBClassDtlByVisible() { return xhasQueRlMap("BClassDtlByVisible"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_PRINTER_ATTRIBUTE, for the inline view and the on-clause.
     */
    public static class PPrinterAttributeCIQ extends PPrinterAttributeCQ {
        protected PPrinterAttributeCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path so the inline query sits at
         * the same relation position, then marks itself inline.
         */
        public PPrinterAttributeCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PPrinterAttributeCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Always throws, whatever the arguments.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads route condition registration through regIQ, and the override below sends
         * where text to the inline where clause.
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
         * Throws while serving as an on-clause; otherwise returns true so the local alias name is
         * suppressed.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * These overrides point each column at the owner's condition value, so
         * inline().setPrinterId_Equal(5L) reaches regQ with the outer query's _printerId rather
         * than this instance's.
         */
        @Override
        protected ConditionValue xgetCValuePrinterAttributeId() { return _myCQ.xdfgetPrinterAttributeId(); }
        @Override
        protected ConditionValue xgetCValueTrayNm() { return _myCQ.xdfgetTrayNm(); }
        @Override
        protected ConditionValue xgetCValueVisible() { return _myCQ.xdfgetVisible(); }
        @Override
        protected ConditionValue xgetCValuePrinterId() { return _myCQ.xdfgetPrinterId(); }
    }
}
