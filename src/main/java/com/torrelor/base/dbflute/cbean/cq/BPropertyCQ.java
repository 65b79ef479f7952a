/*
 * Registers conditions and ordering for B_PROPERTY on the shared SqlClause, with a lazily created
 * ConditionValue for each of PROPERTY_ID, PROPERTY_NM, DEL_FLG and PROPERTY_COMMENT. The public
 * setters pass a condition key, the value and the column name to the inherited registration
 * helpers. DEL_FLG takes Boolean values here, including a fixed-false shortcut. The nested inline
 * subclass shares the parent's holders but registers its clauses as an inline view or on-clause,
 * and no relation queries exist.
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
 * The condition-query of B_PROPERTY.
 */
public class BPropertyCQ extends AbstractConditionQuery {

    /**
     * Single inline query shared by inline() and on().
     */
    protected BPropertyCIQ _inlineQuery;

    public BPropertyCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_PROPERTY";
    }

    /**
     * Built on first call and returned again afterwards, with the on-clause flag reset to false
     * each time.
     */
    public BPropertyCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * This query becomes the inline query's parent, so both address the same alias and condition
     * holders.
     */
    protected BPropertyCIQ xcreateCIQ() {
        BPropertyCIQ ciq = new BPropertyCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Throws on the base query; otherwise it returns the inline() object with the on-clause flag
     * set to true.
     */
    public BPropertyCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BPropertyCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _propertyId;
    /**
     * Lazily created holder for PROPERTY_ID conditions; the other columns follow the same pattern.
     */
    public ConditionValue xdfgetPropertyId()
    { if (_propertyId == null) { _propertyId = nCV(); }
      return _propertyId; }
    /**
     * The inline subclass overrides this so it writes into the parent's holder.
     */
    protected ConditionValue xgetCValuePropertyId() { return xdfgetPropertyId(); }

    public void setPropertyId_Equal(Long propertyId) {
        regPropertyId(CK_EQ, propertyId);
    }

    /**
     * The collection passes through cTL and is registered with the in-scope key.
     */
    public void setPropertyId_InScope(Collection<Long> propertyIdList) {
        regINS(CK_INS, cTL(propertyIdList), xgetCValuePropertyId(), "PROPERTY_ID");
    }

    protected void regPropertyId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePropertyId(), "PROPERTY_ID"); }

    protected ConditionValue _propertyNm;
    public ConditionValue xdfgetPropertyNm()
    { if (_propertyNm == null) { _propertyNm = nCV(); }
      return _propertyNm; }
    protected ConditionValue xgetCValuePropertyNm() { return xdfgetPropertyNm(); }

    /**
     * The String value passes through fRES before registration.
     */
    public void setPropertyNm_Equal(String propertyNm) {
        regPropertyNm(CK_EQ, fRES(propertyNm));
    }

    /**
     * The LikeSearchOption is registered with the value and so controls the wildcard handling.
     */
    public void setPropertyNm_LikeSearch(String propertyNm, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(propertyNm), xgetCValuePropertyNm(), "PROPERTY_NM", likeSearchOption);
    }

    protected void regPropertyNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePropertyNm(), "PROPERTY_NM"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    /**
     * DEL_FLG is a Boolean column here and the value is registered without fRES.
     */
    public void setDelFlg_Equal(Boolean delFlg) {
        regDelFlg(CK_EQ, delFlg);
    }

    /**
     * Registers Boolean.FALSE through regQ directly instead of regDelFlg, against the same holder
     * and column.
     */
    public void setDelFlg_Equal_$0() {
        regQ(CK_EQ, Boolean.FALSE, xgetCValueDelFlg(), "DEL_FLG");
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    protected ConditionValue _propertyComment;
    public ConditionValue xdfgetPropertyComment()
    { if (_propertyComment == null) { _propertyComment = nCV(); }
      return _propertyComment; }
    protected ConditionValue xgetCValuePropertyComment() { return xdfgetPropertyComment(); }

    /**
     * PROPERTY_COMMENT offers only a like-search setter, and it calls regLSQ directly.
     */
    public void setPropertyComment_LikeSearch(String propertyComment, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(propertyComment), xgetCValuePropertyComment(), "PROPERTY_COMMENT", likeSearchOption);
    }

    protected void regPropertyComment(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValuePropertyComment(), "PROPERTY_COMMENT"); }

    /**
     * Returns this so ordering calls chain.
     */
    public BPropertyCQ addOrderBy_PropertyId_Asc() { regOBA("PROPERTY_ID"); return this; }

    public BPropertyCQ addOrderBy_PropertyId_Desc() { regOBD("PROPERTY_ID"); return this; }

    /**
     * No relation queries exist, so the union query needs nothing copied.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * No fixed-condition parameters exist, so null is returned for every property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_PROPERTY, for the inline view and the on-clause.
     */
    public static class BPropertyCIQ extends BPropertyCQ {
        /**
         * Parent whose condition holders this inline query shares.
         */
        protected BPropertyCQ _myCQ;
        /**
         * Copies the parent's foreign property name and relation path, then marks itself inline.
         */
        public BPropertyCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BPropertyCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Union is not available on an inline view, so this always throws.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both overloads use regIQ, so every inherited setter registers inline.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Where-clause text goes to the inline where clause.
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
         * The overrides return the parent's holders; for example, setDelFlg_Equal_$0 called on the
         * inline query stores FALSE in the parent's _delFlg.
         */
        @Override
        protected ConditionValue xgetCValuePropertyId() { return _myCQ.xdfgetPropertyId(); }
        @Override
        protected ConditionValue xgetCValuePropertyNm() { return _myCQ.xdfgetPropertyNm(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
        @Override
        protected ConditionValue xgetCValuePropertyComment() { return _myCQ.xdfgetPropertyComment(); }
    }
}
