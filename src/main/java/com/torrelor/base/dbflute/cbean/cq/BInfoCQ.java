/*
 * Builds conditions for queries on B_INFO. INFO_ID takes equality or in-scope conditions, and
 * CULTURE_ID and DEL_FLG take equality only. INFO_START_DT and INFO_END_DT take equality plus
 * greater-or-equal and less-or-equal, each passed as a String. Every column keeps one lazily
 * created holder reached through an overridable hook, and the BInfoCIQ returned by inline() and
 * on() overrides all five hooks to return this query's holders. There are no relation queries.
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
 * The condition-query of B_INFO.
 */
public class BInfoCQ extends AbstractConditionQuery {

    /**
     * Null until inline() or on() first runs, then shared by both methods.
     */
    protected BInfoCIQ _inlineQuery;

    public BInfoCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_INFO";
    }

    /**
     * Resets the on-clause flag each time, so the instance returned earlier by on() reverts to
     * inline-view mode after this call.
     */
    public BInfoCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BInfoCIQ xcreateCIQ() {
        BInfoCIQ ciq = new BInfoCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws for the base query. Otherwise it sets the flag after inline() has cleared it.
     */
    public BInfoCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BInfoCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _infoId;
    /**
     * Creates the holder with nCV() on first access and returns the same one afterwards.
     */
    public ConditionValue xdfgetInfoId()
    { if (_infoId == null) { _infoId = nCV(); }
      return _infoId; }
    protected ConditionValue xgetCValueInfoId() { return xdfgetInfoId(); }

    public void setInfoId_Equal(Long infoId) {
        regInfoId(CK_EQ, infoId);
    }

    /**
     * Converts the collection with cTL and registers it through regINS directly, bypassing
     * regInfoId.
     */
    public void setInfoId_InScope(Collection<Long> infoIdList) {
        regINS(CK_INS, cTL(infoIdList), xgetCValueInfoId(), "INFO_ID");
    }

    protected void regInfoId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueInfoId(), "INFO_ID"); }

    protected ConditionValue _cultureId;
    public ConditionValue xdfgetCultureId()
    { if (_cultureId == null) { _cultureId = nCV(); }
      return _cultureId; }
    protected ConditionValue xgetCValueCultureId() { return xdfgetCultureId(); }

    public void setCultureId_Equal(Long cultureId) {
        regCultureId(CK_EQ, cultureId);
    }

    protected void regCultureId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueCultureId(), "CULTURE_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    /**
     * DEL_FLG is matched as a String after the inherited fRES filter, and only equality is offered
     * for it.
     */
    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    protected ConditionValue _infoEndDt;
    public ConditionValue xdfgetInfoEndDt()
    { if (_infoEndDt == null) { _infoEndDt = nCV(); }
      return _infoEndDt; }
    protected ConditionValue xgetCValueInfoEndDt() { return xdfgetInfoEndDt(); }

    public void setInfoEndDt_Equal(String infoEndDt) {
        regInfoEndDt(CK_EQ, fRES(infoEndDt));
    }

    /**
     * A range takes two calls on one holder. setInfoEndDt_GreaterEqual(a) registers CK_GE and
     * setInfoEndDt_LessEqual(b) registers CK_LE, both through the INFO_END_DT holder.
     */
    public void setInfoEndDt_GreaterEqual(String infoEndDt) {
        regInfoEndDt(CK_GE, fRES(infoEndDt));
    }

    public void setInfoEndDt_LessEqual(String infoEndDt) {
        regInfoEndDt(CK_LE, fRES(infoEndDt));
    }

    protected void regInfoEndDt(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueInfoEndDt(), "INFO_END_DT"); }

    protected ConditionValue _infoStartDt;
    public ConditionValue xdfgetInfoStartDt()
    { if (_infoStartDt == null) { _infoStartDt = nCV(); }
      return _infoStartDt; }
    protected ConditionValue xgetCValueInfoStartDt() { return xdfgetInfoStartDt(); }

    public void setInfoStartDt_Equal(String infoStartDt) {
        regInfoStartDt(CK_EQ, fRES(infoStartDt));
    }

    /**
     * INFO_START_DT uses the same three keys and the same single-holder pattern as INFO_END_DT.
     */
    public void setInfoStartDt_GreaterEqual(String infoStartDt) {
        regInfoStartDt(CK_GE, fRES(infoStartDt));
    }

    public void setInfoStartDt_LessEqual(String infoStartDt) {
        regInfoStartDt(CK_LE, fRES(infoStartDt));
    }

    protected void regInfoStartDt(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueInfoStartDt(), "INFO_START_DT"); }

    /**
     * Order-by methods return this for chaining; only INFO_ID has a descending variant.
     */
    public BInfoCQ addOrderBy_InfoEndDt_Asc() { regOBA("INFO_END_DT"); return this; }

    public BInfoCQ addOrderBy_InfoId_Asc() { regOBA("INFO_ID"); return this; }

    public BInfoCQ addOrderBy_InfoId_Desc() { regOBD("INFO_ID"); return this; }

    public BInfoCQ addOrderBy_InfoStartDt_Asc() { regOBA("INFO_START_DT"); return this; }

    /**
     * B_INFO has no relation queries here, so a union has nothing to mirror.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * No property supplies fixed-condition parameters; every name gets null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_INFO, for the inline view and the on-clause.
     */
    public static class BInfoCIQ extends BInfoCQ {
        protected BInfoCQ _myCQ;
        /**
         * Copies the outer query's foreign property name and relation path and marks itself
         * inline.
         */
        public BInfoCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BInfoCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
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
        /**
         * Throws in on() mode and returns true in inline() mode.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * This and the four following overrides send every column hook to the outer query, so
         * inline conditions fill the outer holders.
         */
        @Override
        protected ConditionValue xgetCValueInfoId() { return _myCQ.xdfgetInfoId(); }
        @Override
        protected ConditionValue xgetCValueCultureId() { return _myCQ.xdfgetCultureId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
        @Override
        protected ConditionValue xgetCValueInfoEndDt() { return _myCQ.xdfgetInfoEndDt(); }
        @Override
        protected ConditionValue xgetCValueInfoStartDt() { return _myCQ.xdfgetInfoStartDt(); }
    }
}
