/*
 * Registers conditions and ordering for B_NUMBERING on the shared SqlClause, with one lazily
 * created ConditionValue for each of NUMBERING_ID and BIZ_CD. The public setters hand a condition
 * key, a value and the column name to the inherited registration helpers. The nested inline
 * subclass writes into the parent's holders but registers its clauses as an inline view or
 * on-clause. This table has no relation queries, so union reflection has nothing to copy.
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
 * The condition-query of B_NUMBERING.
 */
public class BNumberingCQ extends AbstractConditionQuery {

    /**
     * Cached inline query shared by inline() and on().
     */
    protected BNumberingCIQ _inlineQuery;

    public BNumberingCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_NUMBERING";
    }

    /**
     * Builds the inline query on first use and resets its on-clause flag on each call, so it
     * always comes back in inline-view mode.
     */
    public BNumberingCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * Passes this query as the parent, so the inline query shares its alias, SqlClause and
     * condition holders.
     */
    protected BNumberingCIQ xcreateCIQ() {
        BNumberingCIQ ciq = new BNumberingCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws on the base query; otherwise it returns the same object as inline(), with the
     * on-clause flag set to true.
     */
    public BNumberingCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BNumberingCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _numberingId;
    /**
     * Lazily created holder for NUMBERING_ID conditions, reused on every later call.
     */
    public ConditionValue xdfgetNumberingId()
    { if (_numberingId == null) { _numberingId = nCV(); }
      return _numberingId; }
    /**
     * Overridden by the inline subclass to return the parent's holder instead.
     */
    protected ConditionValue xgetCValueNumberingId() { return xdfgetNumberingId(); }

    public void setNumberingId_Equal(Long numberingId) {
        regNumberingId(CK_EQ, numberingId);
    }

    /**
     * The collection passes through cTL and is registered with the in-scope key against
     * NUMBERING_ID.
     */
    public void setNumberingId_InScope(Collection<Long> numberingIdList) {
        regINS(CK_INS, cTL(numberingIdList), xgetCValueNumberingId(), "NUMBERING_ID");
    }

    protected void regNumberingId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueNumberingId(), "NUMBERING_ID"); }

    protected ConditionValue _bizCd;
    public ConditionValue xdfgetBizCd()
    { if (_bizCd == null) { _bizCd = nCV(); }
      return _bizCd; }
    protected ConditionValue xgetCValueBizCd() { return xdfgetBizCd(); }

    /**
     * The String value passes through fRES before registration, unlike the Long NUMBERING_ID
     * setters.
     */
    public void setBizCd_Equal(String bizCd) {
        regBizCd(CK_EQ, fRES(bizCd));
    }

    protected void regBizCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueBizCd(), "BIZ_CD"); }

    /**
     * Returns this so that ordering calls can be chained.
     */
    public BNumberingCQ addOrderBy_NumberingId_Asc() { regOBA("NUMBERING_ID"); return this; }

    public BNumberingCQ addOrderBy_NumberingId_Desc() { regOBD("NUMBERING_ID"); return this; }

    /**
     * No relation queries exist on this table, so there is nothing to reflect onto the union
     * query.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * No relation has fixed-condition parameters, so null is returned for every property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_NUMBERING, for the inline view and the on-clause.
     */
    public static class BNumberingCIQ extends BNumberingCQ {
        /**
         * Parent query whose condition holders this inline query shares.
         */
        protected BNumberingCQ _myCQ;
        /**
         * Copies the parent's foreign property name and relation path, then marks itself inline.
         */
        public BNumberingCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BNumberingCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Union is not allowed on an inline view, so this always throws.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both setup overloads send registration to regIQ, so the inherited setters work unchanged
         * in inline mode.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Where-clause text goes to the inline where clause instead of the main one.
         */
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
         * Returns the parent's holder, so conditions set inline land in the parent's
         * ConditionValue.
         */
        @Override
        protected ConditionValue xgetCValueNumberingId() { return _myCQ.xdfgetNumberingId(); }
        @Override
        protected ConditionValue xgetCValueBizCd() { return _myCQ.xdfgetBizCd(); }
    }
}
