/*
 * Builds the WHERE, ORDER BY and relation parts of a query on B_MESSAGE by registering conditions
 * with the SqlClause handed in at construction. Each column keeps one lazily created
 * ConditionValue. The public setters pass a condition key, a value and the column name to the
 * inherited registration helpers. The nested inline subclass writes into the parent's
 * ConditionValue holders but registers its clauses as an inline view or on-clause. A BCulture
 * relation query is built on first request, which also registers an outer join, and union queries
 * receive that relation only when the base query has it.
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
 * The condition-query of B_MESSAGE.
 */
public class BMessageCQ extends AbstractConditionQuery {

    /**
     * The single inline query shared by inline() and on(); it stays null until either of them is
     * first called.
     */
    protected BMessageCIQ _inlineQuery;

    /**
     * Passes all four arguments to the base class; the referrer query and nest level place this
     * query when it is reached through a relation.
     */
    public BMessageCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_MESSAGE";
    }

    /**
     * Creates the inline query once and then returns the same instance, resetting its on-clause
     * flag to false on every call. So after on() and then inline(), the shared object is back in
     * inline-view mode.
     */
    public BMessageCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * The inline query gets this query's referrer, SqlClause, alias and nest level plus a
     * reference back to this query, so both address the same table alias; the base condition-bean
     * is handed on as well.
     */
    protected BMessageCIQ xcreateCIQ() {
        BMessageCIQ ciq = new BMessageCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Refused on the base query, because an on-clause belongs to a joined table. Otherwise it
     * reuses the inline() instance and sets its flag to true, so inline() and on() never hold
     * separate condition objects.
     */
    public BMessageCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BMessageCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holder for MESSAGE_ID conditions, created by nCV on first access and reused afterwards;
     * every column below follows the same pattern.
     */
    protected ConditionValue _messageId;
    public ConditionValue xdfgetMessageId()
    { if (_messageId == null) { _messageId = nCV(); }
      return _messageId; }
    /**
     * Registration goes through this indirection rather than the xdfget method because the inline
     * subclass overrides it to return the parent's holder.
     */
    protected ConditionValue xgetCValueMessageId() { return xdfgetMessageId(); }

    public void setMessageId_Equal(Long messageId) {
        regMessageId(CK_EQ, messageId);
    }

    /**
     * The collection passes through cTL before regINS registers it with the in-scope key against
     * MESSAGE_ID.
     */
    public void setMessageId_InScope(Collection<Long> messageIdList) {
        regINS(CK_INS, cTL(messageIdList), xgetCValueMessageId(), "MESSAGE_ID");
    }

    /**
     * The common path for MESSAGE_ID conditions, handing key, value, holder and column name to
     * regQ together.
     */
    protected void regMessageId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueMessageId(), "MESSAGE_ID"); }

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
     * Unlike the Long columns, String values pass through fRES before they are registered.
     */
    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    protected ConditionValue _messageCd;
    public ConditionValue xdfgetMessageCd()
    { if (_messageCd == null) { _messageCd = nCV(); }
      return _messageCd; }
    protected ConditionValue xgetCValueMessageCd() { return xdfgetMessageCd(); }

    public void setMessageCd_Equal(String messageCd) {
        regMessageCd(CK_EQ, fRES(messageCd));
    }

    /**
     * The caller's LikeSearchOption is registered together with the value, so the option rather
     * than this method decides the wildcard handling.
     */
    public void setMessageCd_LikeSearch(String messageCd, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(messageCd), xgetCValueMessageCd(), "MESSAGE_CD", likeSearchOption);
    }

    protected void regMessageCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueMessageCd(), "MESSAGE_CD"); }

    protected ConditionValue _messageType;
    public ConditionValue xdfgetMessageType()
    { if (_messageType == null) { _messageType = nCV(); }
      return _messageType; }
    protected ConditionValue xgetCValueMessageType() { return xdfgetMessageType(); }

    public void setMessageType_Equal(String messageType) {
        regMessageType(CK_EQ, fRES(messageType));
    }

    protected void regMessageType(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueMessageType(), "MESSAGE_TYPE"); }

    protected ConditionValue _systemType;
    public ConditionValue xdfgetSystemType()
    { if (_systemType == null) { _systemType = nCV(); }
      return _systemType; }
    protected ConditionValue xgetCValueSystemType() { return xdfgetSystemType(); }

    public void setSystemType_Equal(String systemType) {
        regSystemType(CK_EQ, fRES(systemType));
    }

    protected void regSystemType(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueSystemType(), "SYSTEM_TYPE"); }

    protected ConditionValue _messageNm;
    public ConditionValue xdfgetMessageNm()
    { if (_messageNm == null) { _messageNm = nCV(); }
      return _messageNm; }
    protected ConditionValue xgetCValueMessageNm() { return xdfgetMessageNm(); }

    /**
     * MESSAGE_NM offers only a like-search setter here, and it calls regLSQ directly rather than
     * regMessageNm.
     */
    public void setMessageNm_LikeSearch(String messageNm, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(messageNm), xgetCValueMessageNm(), "MESSAGE_NM", likeSearchOption);
    }

    protected void regMessageNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueMessageNm(), "MESSAGE_NM"); }

    protected ConditionValue _messageAbbr;
    public ConditionValue xdfgetMessageAbbr()
    { if (_messageAbbr == null) { _messageAbbr = nCV(); }
      return _messageAbbr; }
    protected ConditionValue xgetCValueMessageAbbr() { return xdfgetMessageAbbr(); }

    public void setMessageAbbr_LikeSearch(String messageAbbr, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(messageAbbr), xgetCValueMessageAbbr(), "MESSAGE_ABBR", likeSearchOption);
    }

    protected void regMessageAbbr(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueMessageAbbr(), "MESSAGE_ABBR"); }

    /**
     * Each addOrderBy call registers one more sort column and returns this, so calls can be
     * chained, for example addOrderBy_MessageCd_Asc().addOrderBy_MessageId_Desc().
     */
    public BMessageCQ addOrderBy_MessageCd_Asc() { regOBA("MESSAGE_CD"); return this; }

    public BMessageCQ addOrderBy_MessageId_Asc() { regOBA("MESSAGE_ID"); return this; }

    public BMessageCQ addOrderBy_MessageId_Desc() { regOBD("MESSAGE_ID"); return this; }

    /**
     * Both arguments must be BMessageCQ, or the casts throw ClassCastException. Only when the base
     * query has already built its BCulture relation query is the union query's BCulture created
     * and reflected recursively, so the union never gains a join that the base query lacks.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BMessageCQ bq = (BMessageCQ)bqs;
        BMessageCQ uq = (BMessageCQ)uqs;
        if (bq.hasConditionQueryBCulture()) {
            uq.queryBCulture().reflectRelationOnUnionQuery(bq.queryBCulture(), uq.queryBCulture());
        }
    }

    /**
     * The public entry point for conditions on the related culture table; it delegates to the lazy
     * getter below.
     */
    public BCultureCQ queryBCulture() {
        return xdfgetConditionQueryBCulture();
    }
    /**
     * The first call creates the relation query, stores it under "BCulture" and registers an outer
     * join. Later calls return the stored instance without registering the join again.
     */
    public BCultureCQ xdfgetConditionQueryBCulture() {
        String prop = "BCulture";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBCulture()); xsetupOuterJoinBCulture(); }
        return xgetQueRlMap(prop);
    }
    /**
     * Resolves the relation path from B_MESSAGE and a join alias from that path and the next nest
     * level. It then builds the BCultureCQ with this query as referrer and initialises it with the
     * base condition-bean.
     */
    protected BCultureCQ xcreateQueryBCulture() {
        String nrp = xresolveNRP("B_MESSAGE", "BCulture"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BCultureCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BCulture", nrp);
    }
    protected void xsetupOuterJoinBCulture() { xregOutJo("BCulture"); }
    /**
     * Becomes true once queryBCulture or its xdfget counterpart has run; union reflection checks
     * it before copying the relation.
     */
    public boolean hasConditionQueryBCulture() { return xhasQueRlMap("BCulture"); }

    /**
     * No relation here takes fixed-condition parameters, so null is returned for every property
     * name.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_MESSAGE, for the inline view and the on-clause.
     */
    public static class BMessageCIQ extends BMessageCQ {
        /**
         * The parent query whose ConditionValue holders this inline query writes into.
         */
        protected BMessageCQ _myCQ;
        /**
         * Copies the parent's foreign property name and relation path so the inline query resolves
         * as the same relation, then marks itself inline.
         */
        public BMessageCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BMessageCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * An inline view or on-clause cannot take part in a union, so this always throws.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both setup overloads are redirected to regIQ, so every setter inherited from BMessageCQ
         * registers inline without any change to the setters themselves.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Plain where-clause text is redirected to the inline where clause as well.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * Throws when used as an on-clause; in inline-view mode it returns true.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Each override returns the parent's holder, so a value set through inline() or on() lands
         * in the same ConditionValue the parent's own setters use; for example, setMessageId_Equal
         * on the inline query fills the parent's _messageId.
         */
        @Override
        protected ConditionValue xgetCValueMessageId() { return _myCQ.xdfgetMessageId(); }
        @Override
        protected ConditionValue xgetCValueCultureId() { return _myCQ.xdfgetCultureId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
        @Override
        protected ConditionValue xgetCValueMessageCd() { return _myCQ.xdfgetMessageCd(); }
        @Override
        protected ConditionValue xgetCValueMessageType() { return _myCQ.xdfgetMessageType(); }
        @Override
        protected ConditionValue xgetCValueSystemType() { return _myCQ.xdfgetSystemType(); }
        @Override
        protected ConditionValue xgetCValueMessageNm() { return _myCQ.xdfgetMessageNm(); }
        @Override
        protected ConditionValue xgetCValueMessageAbbr() { return _myCQ.xdfgetMessageAbbr(); }
    }
}
