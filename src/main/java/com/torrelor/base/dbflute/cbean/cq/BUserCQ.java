/*
 * Builds the WHERE and ORDER BY conditions for B_USER across six columns, including equality,
 * not-equal, IN and like or prefix searches. Each column's ConditionValue is created on first use
 * and kept in a field. Three relation queries, BCulture, BRoleGrp and BClassDtlByDelFlg, are each
 * created and outer-joined on first access and cached by property name, and union reflection
 * copies each one the base query has used. The nested BUserCIQ is cached per query, reads all six
 * column values from its owner, and registers conditions into an inline view or ON clause.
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
 * The condition-query of B_USER.
 */
public class BUserCQ extends AbstractConditionQuery {

    /**
     * Cached inline query, created on the first call to inline() or on() and reused after that.
     */
    protected BUserCIQ _inlineQuery;

    public BUserCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_USER";
    }

    /**
     * Every call switches the shared instance back to inline-view mode, undoing an earlier on().
     */
    public BUserCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BUserCIQ xcreateCIQ() {
        // Passes this query's context and itself as owner, so the inline query can read the six
        // column values.
        BUserCIQ ciq = new BUserCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BUserCIQ on() {
        // Throws for the base query, since only a joined relation has an ON clause.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BUserCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * USER_ID condition holder; nCV() creates it on first access.
     */
    protected ConditionValue _userId;
    public ConditionValue xdfgetUserId()
    { if (_userId == null) { _userId = nCV(); }
      return _userId; }
    protected ConditionValue xgetCValueUserId() { return xdfgetUserId(); }

    public void setUserId_Equal(Long userId) {
        regUserId(CK_EQ, userId);
    }

    /**
     * The collection goes through cTL and is registered as an IN condition under CK_INS.
     */
    public void setUserId_InScope(Collection<Long> userIdList) {
        regINS(CK_INS, cTL(userIdList), xgetCValueUserId(), "USER_ID");
    }

    protected void regUserId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueUserId(), "USER_ID"); }

    /**
     * USER_CD condition holder, shared by the equality and like-search setters.
     */
    protected ConditionValue _userCd;
    public ConditionValue xdfgetUserCd()
    { if (_userCd == null) { _userCd = nCV(); }
      return _userCd; }
    protected ConditionValue xgetCValueUserCd() { return xdfgetUserCd(); }

    public void setUserCd_Equal(String userCd) {
        // Unlike the Long setters, string values go through fRES before registration.
        regUserCd(CK_EQ, fRES(userCd));
    }

    public void setUserCd_PrefixSearch(String userCd) {
        // Delegates to the like search, passing the option returned by xcLSOPPre() so the value is
        // matched as a prefix.
        setUserCd_LikeSearch(userCd, xcLSOPPre());
    }

    public void setUserCd_LikeSearch(String userCd, LikeSearchOption likeSearchOption) {
        // Like searches register through regLSQ with the caller's option, not through regQ.
        regLSQ(CK_LS, fRES(userCd), xgetCValueUserCd(), "USER_CD", likeSearchOption);
    }

    protected void regUserCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueUserCd(), "USER_CD"); }

    protected ConditionValue _userNm;
    public ConditionValue xdfgetUserNm()
    { if (_userNm == null) { _userNm = nCV(); }
      return _userNm; }
    protected ConditionValue xgetCValueUserNm() { return xdfgetUserNm(); }

    public void setUserNm_NotEqual(String userNm) {
        // Registers USER_NM under CK_NES, the not-equal key, after fRES filtering.
        regUserNm(CK_NES, fRES(userNm));
    }

    public void setUserNm_LikeSearch(String userNm, LikeSearchOption likeSearchOption) {
        // The caller supplies the LikeSearchOption; this column has no prefix shortcut.
        regLSQ(CK_LS, fRES(userNm), xgetCValueUserNm(), "USER_NM", likeSearchOption);
    }

    protected void regUserNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueUserNm(), "USER_NM"); }

    /**
     * CULTURE_ID condition holder, used only by the equality setter.
     */
    protected ConditionValue _cultureId;
    public ConditionValue xdfgetCultureId()
    { if (_cultureId == null) { _cultureId = nCV(); }
      return _cultureId; }
    protected ConditionValue xgetCValueCultureId() { return xdfgetCultureId(); }

    public void setCultureId_Equal(Long cultureId) {
        regCultureId(CK_EQ, cultureId);
    }

    protected void regCultureId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueCultureId(), "CULTURE_ID"); }

    protected ConditionValue _roleGrpId;
    public ConditionValue xdfgetRoleGrpId()
    { if (_roleGrpId == null) { _roleGrpId = nCV(); }
      return _roleGrpId; }
    protected ConditionValue xgetCValueRoleGrpId() { return xdfgetRoleGrpId(); }

    public void setRoleGrpId_Equal(Long roleGrpId) {
        regRoleGrpId(CK_EQ, roleGrpId);
    }

    public void setRoleGrpId_NotEqual(Long roleGrpId) {
        // Uses the same registration path as the equality setter but with CK_NES, so both
        // conditions can be recorded on ROLE_GRP_ID.
        regRoleGrpId(CK_NES, roleGrpId);
    }

    protected void regRoleGrpId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueRoleGrpId(), "ROLE_GRP_ID"); }

    /**
     * DEL_FLG condition holder; its string value goes through fRES.
     */
    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    public void setDelFlg_Equal(String delFlg) {
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    /**
     * Order-by methods register their column and return this for chaining.
     */
    public BUserCQ addOrderBy_UserCd_Asc() { regOBA("USER_CD"); return this; }

    public BUserCQ addOrderBy_UserId_Asc() { regOBA("USER_ID"); return this; }

    public BUserCQ addOrderBy_UserId_Desc() { regOBD("USER_ID"); return this; }

    /**
     * Both arguments are cast to BUserCQ, so a query of another type raises ClassCastException.
     * Each relation is checked on its own. For example, if only BRoleGrp was used on the base
     * query, only the union query's BRoleGrp is created, outer-joined and asked to reflect.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BUserCQ bq = (BUserCQ)bqs;
        BUserCQ uq = (BUserCQ)uqs;
        if (bq.hasConditionQueryBCulture()) {
            // The first uq.queryBCulture() call creates and joins the relation on the union query;
            // the second returns that same cached instance.
            uq.queryBCulture().reflectRelationOnUnionQuery(bq.queryBCulture(), uq.queryBCulture());
        }
        if (bq.hasConditionQueryBRoleGrp()) {
            uq.queryBRoleGrp().reflectRelationOnUnionQuery(bq.queryBRoleGrp(), uq.queryBRoleGrp());
        }
        if (bq.hasConditionQueryBClassDtlByDelFlg()) {
            uq.queryBClassDtlByDelFlg().reflectRelationOnUnionQuery(bq.queryBClassDtlByDelFlg(), uq.queryBClassDtlByDelFlg());
        }
    }

    public BCultureCQ queryBCulture() {
        return xdfgetConditionQueryBCulture();
    }
    public BCultureCQ xdfgetConditionQueryBCulture() {
        String prop = "BCulture";
        // The first access registers the query and then its outer join; later calls return the
        // cached instance, so the join is set up once.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBCulture()); xsetupOuterJoinBCulture(); }
        return xgetQueRlMap(prop);
    }
    protected BCultureCQ xcreateQueryBCulture() {
        // The relation path comes from B_USER and the property, and the join alias from that path
        // plus the next nest level.
        String nrp = xresolveNRP("B_USER", "BCulture"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BCultureCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BCulture", nrp);
    }
    protected void xsetupOuterJoinBCulture() { xregOutJo("BCulture"); }
    public boolean hasConditionQueryBCulture() { return xhasQueRlMap("BCulture"); }

    public BRoleGrpCQ queryBRoleGrp() {
        return xdfgetConditionQueryBRoleGrp();
    }
    public BRoleGrpCQ xdfgetConditionQueryBRoleGrp() {
        String prop = "BRoleGrp";
        // Cached under "BRoleGrp"; the first access registers the query and its outer join.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBRoleGrp()); xsetupOuterJoinBRoleGrp(); }
        return xgetQueRlMap(prop);
    }
    protected BRoleGrpCQ xcreateQueryBRoleGrp() {
        String nrp = xresolveNRP("B_USER", "BRoleGrp"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BRoleGrpCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BRoleGrp", nrp);
    }
    protected void xsetupOuterJoinBRoleGrp() { xregOutJo("BRoleGrp"); }
    public boolean hasConditionQueryBRoleGrp() { return xhasQueRlMap("BRoleGrp"); }

    public BClassDtlCQ queryBClassDtlByDelFlg() {
        return xdfgetConditionQueryBClassDtlByDelFlg();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlByDelFlg() {
        String prop = "BClassDtlByDelFlg";
        // Cached under the property name "BClassDtlByDelFlg", which keeps it separate from any
        // other BClassDtl relation.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlByDelFlg()); xsetupOuterJoinBClassDtlByDelFlg(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlByDelFlg() {
        String nrp = xresolveNRP("B_USER", "BClassDtlByDelFlg"); String jan = xresolveJAN(nrp, xgetNNLvl());
        // The new BClassDtlCQ takes this query as its referrer, the shared SQL clause and the
        // resolved join alias.
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlByDelFlg", nrp);
    }
    protected void xsetupOuterJoinBClassDtlByDelFlg() { xregOutJo("BClassDtlByDelFlg"); }
    public boolean hasConditionQueryBClassDtlByDelFlg() { return xhasQueRlMap("BClassDtlByDelFlg"); }

    /**
     * Returns null for any property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_USER, for the inline view and the on-clause.
     */
    public static class BUserCIQ extends BUserCQ {
        protected BUserCQ _myCQ;
        public BUserCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BUserCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Copies the owner's foreign property name and relation path so the inline query stays
            // at the same relation position.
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
            // Throws for in-scope relations in ON-clause mode; in inline-view mode it returns true
            // to suppress the local alias name.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueUserId() { return _myCQ.xdfgetUserId(); }
        @Override
        protected ConditionValue xgetCValueUserCd() { return _myCQ.xdfgetUserCd(); }
        @Override
        protected ConditionValue xgetCValueUserNm() { return _myCQ.xdfgetUserNm(); }
        @Override
        protected ConditionValue xgetCValueCultureId() { return _myCQ.xdfgetCultureId(); }
        @Override
        protected ConditionValue xgetCValueRoleGrpId() { return _myCQ.xdfgetRoleGrpId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
    }
}
