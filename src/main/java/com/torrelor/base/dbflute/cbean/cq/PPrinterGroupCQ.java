/*
 * Collects the conditions DBFlute turns into SQL for P_PRINTER_GROUP: equal, in-scope, like-search
 * and is-null conditions per column, sort keys, and an EXISTS sub-query over P_PRINTER rows. Every
 * column keeps a lazily created ConditionValue, which the setters pass with its DB name to the
 * inherited registration methods. No relation query is defined here, so union reflection has
 * nothing to copy. The nested PPrinterGroupCIQ writes into the outer query's condition values and
 * registers its where clauses for the inline view or on-clause.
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
 * The condition-query of P_PRINTER_GROUP.
 */
public class PPrinterGroupCQ extends AbstractConditionQuery {

    /**
     * The shared inline query stays null until the first inline() or on() call.
     */
    protected PPrinterGroupCIQ _inlineQuery;

    public PPrinterGroupCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINTER_GROUP";
    }

    public PPrinterGroupCIQ inline() {
        // Every call after the first returns the same instance; clearing the on-clause flag here
        // is what lets inline() and on() share it.
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected PPrinterGroupCIQ xcreateCIQ() {
        PPrinterGroupCIQ ciq = new PPrinterGroupCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public PPrinterGroupCIQ on() {
        // Fails on the base query. For a relation query it calls inline(), which clears the flag,
        // and then sets the flag to true.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PPrinterGroupCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _printerGroupId;
    /**
     * The field stays null until first access, when nCV() creates the value.
     */
    public ConditionValue xdfgetPrinterGroupId()
    { if (_printerGroupId == null) { _printerGroupId = nCV(); }
      return _printerGroupId; }
    protected ConditionValue xgetCValuePrinterGroupId() { return xdfgetPrinterGroupId(); }

    public void setPrinterGroupId_Equal(Long printerGroupId) {
        regPrinterGroupId(CK_EQ, printerGroupId);
    }

    public void setPrinterGroupId_InScope(Collection<Long> printerGroupIdList) {
        // Goes straight to regINS with the collection converted by cTL, not through
        // regPrinterGroupId.
        regINS(CK_INS, cTL(printerGroupIdList), xgetCValuePrinterGroupId(), "PRINTER_GROUP_ID");
    }

    protected void regPrinterGroupId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrinterGroupId(), "PRINTER_GROUP_ID"); }

    protected ConditionValue _printerGroupNm;
    public ConditionValue xdfgetPrinterGroupNm()
    { if (_printerGroupNm == null) { _printerGroupNm = nCV(); }
      return _printerGroupNm; }
    protected ConditionValue xgetCValuePrinterGroupNm() { return xdfgetPrinterGroupNm(); }

    public void setPrinterGroupNm_Equal(String printerGroupNm) {
        // Both string setters pass the value through fRES; the like-search setter also adds the
        // option through regLSQ.
        regPrinterGroupNm(CK_EQ, fRES(printerGroupNm));
    }

    public void setPrinterGroupNm_LikeSearch(String printerGroupNm, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(printerGroupNm), xgetCValuePrinterGroupNm(), "PRINTER_GROUP_NM", likeSearchOption);
    }

    protected void regPrinterGroupNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrinterGroupNm(), "PRINTER_GROUP_NM"); }

    /**
     * The five ATTRIBUTE columns follow one pattern: a cached value, an equal setter that passes
     * through fRES, an is-null setter, and a reg* helper that names the column.
     */
    protected ConditionValue _attribute1;
    public ConditionValue xdfgetAttribute1()
    { if (_attribute1 == null) { _attribute1 = nCV(); }
      return _attribute1; }
    protected ConditionValue xgetCValueAttribute1() { return xdfgetAttribute1(); }

    public void setAttribute1_Equal(String attribute1) {
        regAttribute1(CK_EQ, fRES(attribute1));
    }

    /**
     * An is-null condition has no operand, so DOBJ fills the value slot.
     */
    public void setAttribute1_IsNull() { regAttribute1(CK_ISN, DOBJ); }

    protected void regAttribute1(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute1(), "ATTRIBUTE1"); }

    protected ConditionValue _attribute2;
    public ConditionValue xdfgetAttribute2()
    { if (_attribute2 == null) { _attribute2 = nCV(); }
      return _attribute2; }
    protected ConditionValue xgetCValueAttribute2() { return xdfgetAttribute2(); }

    public void setAttribute2_Equal(String attribute2) {
        regAttribute2(CK_EQ, fRES(attribute2));
    }

    public void setAttribute2_IsNull() { regAttribute2(CK_ISN, DOBJ); }

    protected void regAttribute2(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute2(), "ATTRIBUTE2"); }

    protected ConditionValue _attribute3;
    public ConditionValue xdfgetAttribute3()
    { if (_attribute3 == null) { _attribute3 = nCV(); }
      return _attribute3; }
    protected ConditionValue xgetCValueAttribute3() { return xdfgetAttribute3(); }

    public void setAttribute3_Equal(String attribute3) {
        regAttribute3(CK_EQ, fRES(attribute3));
    }

    public void setAttribute3_IsNull() { regAttribute3(CK_ISN, DOBJ); }

    protected void regAttribute3(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute3(), "ATTRIBUTE3"); }

    protected ConditionValue _attribute4;
    public ConditionValue xdfgetAttribute4()
    { if (_attribute4 == null) { _attribute4 = nCV(); }
      return _attribute4; }
    protected ConditionValue xgetCValueAttribute4() { return xdfgetAttribute4(); }

    public void setAttribute4_Equal(String attribute4) {
        regAttribute4(CK_EQ, fRES(attribute4));
    }

    public void setAttribute4_IsNull() { regAttribute4(CK_ISN, DOBJ); }

    protected void regAttribute4(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute4(), "ATTRIBUTE4"); }

    protected ConditionValue _attribute5;
    public ConditionValue xdfgetAttribute5()
    { if (_attribute5 == null) { _attribute5 = nCV(); }
      return _attribute5; }
    protected ConditionValue xgetCValueAttribute5() { return xdfgetAttribute5(); }

    public void setAttribute5_Equal(String attribute5) {
        regAttribute5(CK_EQ, fRES(attribute5));
    }

    public void setAttribute5_IsNull() { regAttribute5(CK_ISN, DOBJ); }

    protected void regAttribute5(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueAttribute5(), "ATTRIBUTE5"); }

    /**
     * Each call registers one column as an ascending or descending sort key and returns this for
     * chaining.
     */
    public PPrinterGroupCQ addOrderBy_PrinterGroupId_Asc() { regOBA("PRINTER_GROUP_ID"); return this; }

    public PPrinterGroupCQ addOrderBy_PrinterGroupId_Desc() { regOBD("PRINTER_GROUP_ID"); return this; }

    public PPrinterGroupCQ addOrderBy_PrinterGroupNm_Asc() { regOBA("PRINTER_GROUP_NM"); return this; }

    /**
     * This is the read side of the sub-query store: it returns the PPrinterCQ map kept under the
     * exists-referrer key that the method below writes to.
     */
    public Map<String, PPrinterCQ> xdfgetPrinterGroupId_ExistsReferrer_PPrinterList() { return xgetSQueMap("printerGroupId_ExistsReferrer_PPrinterList"); }
    public String keepPrinterGroupId_ExistsReferrer_PPrinterList(PPrinterCQ sq) { return xkeepSQue("printerGroupId_ExistsReferrer_PPrinterList", sq); }

    /**
     * The lambda must be non-null. A PPrinterCB is set up as an exists-referrer of this query,
     * filled by the lambda under lockCall, and then kept to obtain its property path. Registration
     * links PRINTER_GROUP_ID here to PRINTER_GROUP_ID in P_PRINTER under the name PPrinterList.
     * Keeping must come before registration, because registration needs pp.
     */
    public void existsPPrinterList(SubQuery<PPrinterCB> subCBLambda) {
        assertObjectNotNull("subCBLambda", subCBLambda);
        PPrinterCB cb = new PPrinterCB(); cb.xsetupForExistsReferrer(this);
        lockCall(() -> subCBLambda.query(cb)); final String pp = keepPrinterGroupId_ExistsReferrer_PPrinterList(cb.query());
        registerExistsReferrer(cb.query(), "PRINTER_GROUP_ID", "PRINTER_GROUP_ID", pp, "PPrinterList");
    }

    /**
     * Empty because this class has no relation query, so nothing is carried from the base query
     * into the union.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * Returns null for any property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of P_PRINTER_GROUP, for the inline view and the on-clause.
     */
    public static class PPrinterGroupCIQ extends PPrinterGroupCQ {
        protected PPrinterGroupCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path, marks itself inline, and
         * keeps a reference to the owner for the value lookups below.
         */
        public PPrinterGroupCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PPrinterGroupCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Throws in every case, because an inline view takes no part in a union.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads route conditions through regIQ, and where text goes to the inline where
         * clause.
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
         * An in-scope relation on an on-clause throws; otherwise the method returns true, which
         * suppresses the local alias name.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * All seven column overrides hand back the owner's condition values, so
         * inline().setAttribute1_IsNull() reaches regQ with the outer query's _attribute1 rather
         * than this instance's.
         */
        @Override
        protected ConditionValue xgetCValuePrinterGroupId() { return _myCQ.xdfgetPrinterGroupId(); }
        @Override
        protected ConditionValue xgetCValuePrinterGroupNm() { return _myCQ.xdfgetPrinterGroupNm(); }
        @Override
        protected ConditionValue xgetCValueAttribute1() { return _myCQ.xdfgetAttribute1(); }
        @Override
        protected ConditionValue xgetCValueAttribute2() { return _myCQ.xdfgetAttribute2(); }
        @Override
        protected ConditionValue xgetCValueAttribute3() { return _myCQ.xdfgetAttribute3(); }
        @Override
        protected ConditionValue xgetCValueAttribute4() { return _myCQ.xdfgetAttribute4(); }
        @Override
        protected ConditionValue xgetCValueAttribute5() { return _myCQ.xdfgetAttribute5(); }
    }
}
