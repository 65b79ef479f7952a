/*
 * Builds conditions, ordering and one outer-joined relation query for the P_PRINT_SERVICE table.
 * Setters hand a condition key and a value to reg helpers or straight to regINS or regLSQ, each
 * with the column's lazily created ConditionValue and its column name. String values pass through
 * fRES before registration; Long values and ID collections do not. A BClassDtlCQ relation for the
 * status column is created once, outer-joined once and carried into union queries. The nested
 * inline query reuses the owner's seven column holders and blocks unions.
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
 * The condition-query of P_PRINT_SERVICE.
 */
public class PPrintServiceCQ extends AbstractConditionQuery {

    /**
     * Cached inline query, created on the first inline() or on() call and shared by both.
     */
    protected PPrintServiceCIQ _inlineQuery;

    public PPrintServiceCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_PRINT_SERVICE";
    }

    public PPrintServiceCIQ inline() {
        // Resets the on-clause flag to false on every call. Whichever of inline() or on() ran last
        // decides the mode of the shared object.
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected PPrintServiceCIQ xcreateCIQ() {
        // Makes this query the owner so the inline query's holder getters resolve here, and copies
        // the base condition bean.
        PPrintServiceCIQ ciq = new PPrintServiceCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public PPrintServiceCIQ on() {
        // Refuses the base query, which has no join to attach an on-clause to. Otherwise inline()
        // clears the flag and the flag is then raised, so the returned object is in on-clause
        // mode.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        PPrintServiceCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _printServiceId;
    /**
     * Created on first use and reused afterwards, so the outer and inline queries see one
     * PRINT_SERVICE_ID holder.
     */
    public ConditionValue xdfgetPrintServiceId()
    { if (_printServiceId == null) { _printServiceId = nCV(); }
      return _printServiceId; }
    protected ConditionValue xgetCValuePrintServiceId() { return xdfgetPrintServiceId(); }

    public void setPrintServiceId_Equal(Long printServiceId) {
        regPrintServiceId(CK_EQ, printServiceId);
    }

    public void setPrintServiceId_InScope(Collection<Long> printServiceIdList) {
        // The list passes through cTL before regINS registers an IN condition with CK_INS.
        regINS(CK_INS, cTL(printServiceIdList), xgetCValuePrintServiceId(), "PRINT_SERVICE_ID");
    }

    protected void regPrintServiceId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintServiceId(), "PRINT_SERVICE_ID"); }

    protected ConditionValue _macAddress;
    public ConditionValue xdfgetMacAddress()
    { if (_macAddress == null) { _macAddress = nCV(); }
      return _macAddress; }
    protected ConditionValue xgetCValueMacAddress() { return xdfgetMacAddress(); }

    public void setMacAddress_Equal(String macAddress) {
        // Equality on MAC_ADDRESS. The value goes through fRES before regMacAddress forwards it to
        // regQ with CK_EQ.
        regMacAddress(CK_EQ, fRES(macAddress));
    }

    public void setMacAddress_NotEqual(String macAddress) {
        // Same path as Equal but with CK_NES, so the column must differ from the value given.
        regMacAddress(CK_NES, fRES(macAddress));
    }

    public void setMacAddress_LikeSearch(String macAddress, LikeSearchOption likeSearchOption) {
        // Skips regMacAddress and calls regLSQ directly so the LikeSearchOption travels with the
        // CK_LS key and the fRES-processed value.
        regLSQ(CK_LS, fRES(macAddress), xgetCValueMacAddress(), "MAC_ADDRESS", likeSearchOption);
    }

    protected void regMacAddress(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueMacAddress(), "MAC_ADDRESS"); }

    protected ConditionValue _terminalNm;
    public ConditionValue xdfgetTerminalNm()
    { if (_terminalNm == null) { _terminalNm = nCV(); }
      return _terminalNm; }
    protected ConditionValue xgetCValueTerminalNm() { return xdfgetTerminalNm(); }

    public void setTerminalNm_LikeSearch(String terminalNm, LikeSearchOption likeSearchOption) {
        // TERMINAL_NM takes only a like-search condition here. The supplied option goes to regLSQ
        // unchanged.
        regLSQ(CK_LS, fRES(terminalNm), xgetCValueTerminalNm(), "TERMINAL_NM", likeSearchOption);
    }

    protected void regTerminalNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueTerminalNm(), "TERMINAL_NM"); }

    protected ConditionValue _printServiceStatus;
    public ConditionValue xdfgetPrintServiceStatus()
    { if (_printServiceStatus == null) { _printServiceStatus = nCV(); }
      return _printServiceStatus; }
    protected ConditionValue xgetCValuePrintServiceStatus() { return xdfgetPrintServiceStatus(); }

    public void setPrintServiceStatus_Equal(String printServiceStatus) {
        // Status is matched by equality on its string value after fRES.
        regPrintServiceStatus(CK_EQ, fRES(printServiceStatus));
    }

    protected void regPrintServiceStatus(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintServiceStatus(), "PRINT_SERVICE_STATUS"); }

    protected ConditionValue _controlNo;
    public ConditionValue xdfgetControlNo()
    { if (_controlNo == null) { _controlNo = nCV(); }
      return _controlNo; }
    protected ConditionValue xgetCValueControlNo() { return xdfgetControlNo(); }

    public void setControlNo_Equal(Long controlNo) {
        // CONTROL_NO is a Long and goes to regQ without fRES, registered with CK_EQ.
        regControlNo(CK_EQ, controlNo);
    }

    protected void regControlNo(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueControlNo(), "CONTROL_NO"); }

    protected ConditionValue _printServiceNm;
    public ConditionValue xdfgetPrintServiceNm()
    { if (_printServiceNm == null) { _printServiceNm = nCV(); }
      return _printServiceNm; }
    protected ConditionValue xgetCValuePrintServiceNm() { return xdfgetPrintServiceNm(); }

    public void setPrintServiceNm_LikeSearch(String printServiceNm, LikeSearchOption likeSearchOption) {
        // PRINT_SERVICE_NM is likewise searchable only through like search with the caller's
        // option.
        regLSQ(CK_LS, fRES(printServiceNm), xgetCValuePrintServiceNm(), "PRINT_SERVICE_NM", likeSearchOption);
    }

    protected void regPrintServiceNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrintServiceNm(), "PRINT_SERVICE_NM"); }

    protected ConditionValue _printerGroupId;
    public ConditionValue xdfgetPrinterGroupId()
    { if (_printerGroupId == null) { _printerGroupId = nCV(); }
      return _printerGroupId; }
    protected ConditionValue xgetCValuePrinterGroupId() { return xdfgetPrinterGroupId(); }

    public void setPrinterGroupId_Equal(Long printerGroupId) {
        // Equality on PRINTER_GROUP_ID with a Long value, registered with CK_EQ.
        regPrinterGroupId(CK_EQ, printerGroupId);
    }

    protected void regPrinterGroupId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePrinterGroupId(), "PRINTER_GROUP_ID"); }

    /**
     * Order-by methods return this for chaining. For example,
     * addOrderBy_PrintServiceNm_Asc().addOrderBy_PrintServiceId_Desc() registers name ascending
     * first and id descending second.
     */
    public PPrintServiceCQ addOrderBy_PrintServiceId_Asc() { regOBA("PRINT_SERVICE_ID"); return this; }

    public PPrintServiceCQ addOrderBy_PrintServiceId_Desc() { regOBD("PRINT_SERVICE_ID"); return this; }

    public PPrintServiceCQ addOrderBy_PrintServiceNm_Asc() { regOBA("PRINT_SERVICE_NM"); return this; }

    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        // Both arguments must be PPrintServiceCQ, or the casts throw ClassCastException. Only the
        // status relation exists, and it is reflected only when the base query has already
        // accessed it.
        PPrintServiceCQ bq = (PPrintServiceCQ)bqs;
        PPrintServiceCQ uq = (PPrintServiceCQ)uqs;
        if (bq.hasConditionQueryBClassDtlByPrintServiceStatus()) {
            // The union query's accessor creates and joins the relation on the union side if
            // needed, then recursion copies that relation's own relations.
            uq.queryBClassDtlByPrintServiceStatus().reflectRelationOnUnionQuery(bq.queryBClassDtlByPrintServiceStatus(), uq.queryBClassDtlByPrintServiceStatus());
        }
    }

    public BClassDtlCQ queryBClassDtlByPrintServiceStatus() {
        return xdfgetConditionQueryBClassDtlByPrintServiceStatus();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlByPrintServiceStatus() {
        String prop = "BClassDtlByPrintServiceStatus";
        // The first call creates the relation query and registers its outer join. Later calls find
        // the property in the map and return the same query, so the join is never registered
        // twice.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlByPrintServiceStatus()); xsetupOuterJoinBClassDtlByPrintServiceStatus(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlByPrintServiceStatus() {
        // nrp is resolved from P_PRINT_SERVICE and the property name, and jan from nrp and
        // xgetNNLvl(). The new BClassDtlCQ takes this query as referrer and shares its SqlClause.
        String nrp = xresolveNRP("P_PRINT_SERVICE", "BClassDtlByPrintServiceStatus"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlByPrintServiceStatus", nrp);
    }
    protected void xsetupOuterJoinBClassDtlByPrintServiceStatus() { xregOutJo("BClassDtlByPrintServiceStatus"); }
    /**
     * Tells whether the relation was ever accessed, without creating it. Union reflection relies
     * on this to avoid adding joins.
     */
    public boolean hasConditionQueryBClassDtlByPrintServiceStatus() { return xhasQueRlMap("BClassDtlByPrintServiceStatus"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // Returns null for every property, so no fixed-condition parameters are supplied.
        return null;
    }

    /**
     * The condition-inline-query of P_PRINT_SERVICE, for the inline view and the on-clause.
     */
    public static class PPrintServiceCIQ extends PPrintServiceCQ {
        /**
         * Owning outer query, from which this inline query takes its holders, foreign property
         * name and relation path.
         */
        protected PPrintServiceCQ _myCQ;
        public PPrintServiceCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, PPrintServiceCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Copies the owner's relation identity before setting the inline flag, so this query
            // addresses the same relation as its owner.
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            // Throws in on-clause mode and answers true in inline-view mode.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValuePrintServiceId() { return _myCQ.xdfgetPrintServiceId(); }
        @Override
        protected ConditionValue xgetCValueMacAddress() { return _myCQ.xdfgetMacAddress(); }
        @Override
        protected ConditionValue xgetCValueTerminalNm() { return _myCQ.xdfgetTerminalNm(); }
        @Override
        protected ConditionValue xgetCValuePrintServiceStatus() { return _myCQ.xdfgetPrintServiceStatus(); }
        @Override
        protected ConditionValue xgetCValueControlNo() { return _myCQ.xdfgetControlNo(); }
        @Override
        protected ConditionValue xgetCValuePrintServiceNm() { return _myCQ.xdfgetPrintServiceNm(); }
        @Override
        protected ConditionValue xgetCValuePrinterGroupId() { return _myCQ.xdfgetPrinterGroupId(); }
    }
}
