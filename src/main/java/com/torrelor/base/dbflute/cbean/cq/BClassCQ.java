/*
 * Builds query conditions for B_CLASS across four columns, each backed by its own condition value
 * created on first use. CLASS_ID takes equal and in-scope conditions. CLASS_CD takes equal,
 * in-scope, prefix and like search. CLASS_COMMENT takes like search, and SYSTEM_TYPE takes equal.
 * queryBClassDtlBySystemType opens a joined B_CLASS_DTL condition query, which is created once and
 * registered as an outer join when it is created. The nested inline class redirects all four
 * columns to the outer query's values and registers through the inline-view or on-clause paths.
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
 * The condition-query of B_CLASS.
 */
public class BClassCQ extends AbstractConditionQuery {

    /**
     * Shared by inline() and on(); created on the first call to either.
     */
    protected BClassCIQ _inlineQuery;

    public BClassCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_CLASS";
    }

    public BClassCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        // The mode flag is reset to false on every call. A caller that needs on-clause mode must
        // call on() after any inline() call.
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BClassCIQ xcreateCIQ() {
        // Passing this as the owner lets the inline query reach this query's condition values.
        BClassCIQ ciq = new BClassCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BClassCIQ on() {
        // Fails for the local table's query, since on-clause conditions only apply to a joined
        // relation.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BClassCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _classId;
    public ConditionValue xdfgetClassId()
    { if (_classId == null) { _classId = nCV(); }
      return _classId; }
    protected ConditionValue xgetCValueClassId() { return xdfgetClassId(); }

    public void setClassId_Equal(Long classId) {
        regClassId(CK_EQ, classId);
    }

    public void setClassId_InScope(Collection<Long> classIdList) {
        // The collection is converted by cTL and registered under CLASS_ID with the in-scope key.
        regINS(CK_INS, cTL(classIdList), xgetCValueClassId(), "CLASS_ID");
    }

    protected void regClassId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueClassId(), "CLASS_ID"); }

    protected ConditionValue _classCd;
    public ConditionValue xdfgetClassCd()
    { if (_classCd == null) { _classCd = nCV(); }
      return _classCd; }
    protected ConditionValue xgetCValueClassCd() { return xdfgetClassCd(); }

    public void setClassCd_Equal(String classCd) {
        // String values pass through fRES before registration, while the Long setters hand their
        // value over unchanged.
        regClassCd(CK_EQ, fRES(classCd));
    }

    public void setClassCd_InScope(Collection<String> classCdList) {
        regINS(CK_INS, cTL(classCdList), xgetCValueClassCd(), "CLASS_CD");
    }

    public void setClassCd_PrefixSearch(String classCd) {
        // A prefix search is a like search using the option from xcLSOPPre, so both paths end in
        // regLSQ under CLASS_CD.
        setClassCd_LikeSearch(classCd, xcLSOPPre());
    }

    public void setClassCd_LikeSearch(String classCd, LikeSearchOption likeSearchOption) {
        // The caller's like-search option is passed to regLSQ together with the value after fRES.
        regLSQ(CK_LS, fRES(classCd), xgetCValueClassCd(), "CLASS_CD", likeSearchOption);
    }

    protected void regClassCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueClassCd(), "CLASS_CD"); }

    protected ConditionValue _classComment;
    public ConditionValue xdfgetClassComment()
    { if (_classComment == null) { _classComment = nCV(); }
      return _classComment; }
    protected ConditionValue xgetCValueClassComment() { return xdfgetClassComment(); }

    public void setClassComment_LikeSearch(String classComment, LikeSearchOption likeSearchOption) {
        // The only public setter for CLASS_COMMENT is this like search. regClassComment is the
        // route for other condition keys.
        regLSQ(CK_LS, fRES(classComment), xgetCValueClassComment(), "CLASS_COMMENT", likeSearchOption);
    }

    protected void regClassComment(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueClassComment(), "CLASS_COMMENT"); }

    protected ConditionValue _systemType;
    public ConditionValue xdfgetSystemType()
    { if (_systemType == null) { _systemType = nCV(); }
      return _systemType; }
    protected ConditionValue xgetCValueSystemType() { return xdfgetSystemType(); }

    public void setSystemType_Equal(String systemType) {
        regSystemType(CK_EQ, fRES(systemType));
    }

    /**
     * All single-value conditions on SYSTEM_TYPE go through regQ with the same condition value.
     */
    protected void regSystemType(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueSystemType(), "SYSTEM_TYPE"); }

    /**
     * Each ordering call returns this. For example,
     * addOrderBy_ClassCd_Asc().addOrderBy_ClassId_Desc() registers CLASS_CD ascending first, then
     * CLASS_ID descending.
     */
    public BClassCQ addOrderBy_ClassCd_Asc() { regOBA("CLASS_CD"); return this; }

    public BClassCQ addOrderBy_ClassId_Asc() { regOBA("CLASS_ID"); return this; }

    public BClassCQ addOrderBy_ClassId_Desc() { regOBD("CLASS_ID"); return this; }

    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        // A query of any other type fails this cast.
        BClassCQ bq = (BClassCQ)bqs;
        BClassCQ uq = (BClassCQ)uqs;
        // The relation is reflected only if the base query created it, so an unused join is not
        // pushed into the union query.
        if (bq.hasConditionQueryBClassDtlBySystemType()) {
            uq.queryBClassDtlBySystemType().reflectRelationOnUnionQuery(bq.queryBClassDtlBySystemType(), uq.queryBClassDtlBySystemType());
        }
    }

    public BClassDtlCQ queryBClassDtlBySystemType() {
        return xdfgetConditionQueryBClassDtlBySystemType();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtlBySystemType() {
        String prop = "BClassDtlBySystemType";
        // Creation and outer-join registration happen together on the first call. Every later call
        // returns the cached query.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtlBySystemType()); xsetupOuterJoinBClassDtlBySystemType(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtlBySystemType() {
        // The alias comes from the relation path resolved for B_CLASS and the nested level. The
        // new query refers back to this one and shares its SqlClause.
        String nrp = xresolveNRP("B_CLASS", "BClassDtlBySystemType"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtlBySystemType", nrp);
    }
    protected void xsetupOuterJoinBClassDtlBySystemType() { xregOutJo("BClassDtlBySystemType"); }
    public boolean hasConditionQueryBClassDtlBySystemType() { return xhasQueRlMap("BClassDtlBySystemType"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // No fixed-condition parameters exist for this table's relations, so every property yields
        // null.
        return null;
    }

    /**
     * The condition-inline-query of B_CLASS, for the inline view and the on-clause.
     */
    public static class BClassCIQ extends BClassCQ {
        protected BClassCQ _myCQ;
        public BClassCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BClassCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Copies the parent's foreign property name and relation path so conditions render
            // against the parent's relation.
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
            // Throws in on-clause mode. In inline-view mode it returns true to suppress the local
            // alias name.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueClassId() { return _myCQ.xdfgetClassId(); }
        @Override
        protected ConditionValue xgetCValueClassCd() { return _myCQ.xdfgetClassCd(); }
        @Override
        protected ConditionValue xgetCValueClassComment() { return _myCQ.xdfgetClassComment(); }
        @Override
        protected ConditionValue xgetCValueSystemType() { return _myCQ.xdfgetSystemType(); }
    }
}
