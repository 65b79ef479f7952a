/*
 * Builds query conditions, sort orders and joins for the B_CLASS_GRP_DTL table on DBFlute's
 * AbstractConditionQuery, writing them into a shared SqlClause. Each column keeps a ConditionValue
 * that is created on first use. Setters reach it through an xgetCValue hook, and the nested inline
 * subclass redirects that hook to its owning query. The BClassGrp and BClassDtl relation queries
 * are created on first access, which also registers their outer join. Union queries mirror
 * whichever relations the base query has used. inline() and on() return one cached inline query
 * and differ only in the on-clause flag they set.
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
 * The condition-query of B_CLASS_GRP_DTL.
 */
public class BClassGrpDtlCQ extends AbstractConditionQuery {

    /**
     * Cached inline query shared by inline() and on(). It is created at most once per instance, so
     * both methods return the same object and only the on-clause flag differs, set by whichever
     * was called last.
     */
    protected BClassGrpDtlCIQ _inlineQuery;

    public BClassGrpDtlCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_CLASS_GRP_DTL";
    }

    /**
     * Clears the on-clause flag on every call, so conditions set after inline() go to the inline
     * view even if on() was called before.
     */
    public BClassGrpDtlCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * Passes this query as the owner, so the inline query's column hooks resolve to this
     * instance's ConditionValue fields rather than its own.
     */
    protected BClassGrpDtlCIQ xcreateCIQ() {
        BClassGrpDtlCIQ ciq = new BClassGrpDtlCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Only a relation query may use the on-clause. On the base query this throws before any inline
     * query is created.
     */
    public BClassGrpDtlCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BClassGrpDtlCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Created on first read and then reused, so Equal and InScope conditions on this column
     * collect in one ConditionValue. Setters go through the xgetCValue hook rather than this field
     * so the inline subclass can substitute the owner's value.
     */
    protected ConditionValue _classGrpDtlId;
    public ConditionValue xdfgetClassGrpDtlId()
    { if (_classGrpDtlId == null) { _classGrpDtlId = nCV(); }
      return _classGrpDtlId; }
    protected ConditionValue xgetCValueClassGrpDtlId() { return xdfgetClassGrpDtlId(); }

    public void setClassGrpDtlId_Equal(Long classGrpDtlId) {
        regClassGrpDtlId(CK_EQ, classGrpDtlId);
    }

    public void setClassGrpDtlId_InScope(Collection<Long> classGrpDtlIdList) {
        regINS(CK_INS, cTL(classGrpDtlIdList), xgetCValueClassGrpDtlId(), "CLASS_GRP_DTL_ID");
    }

    protected void regClassGrpDtlId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueClassGrpDtlId(), "CLASS_GRP_DTL_ID"); }

    protected ConditionValue _classDtlId;
    public ConditionValue xdfgetClassDtlId()
    { if (_classDtlId == null) { _classDtlId = nCV(); }
      return _classDtlId; }
    protected ConditionValue xgetCValueClassDtlId() { return xdfgetClassDtlId(); }

    public void setClassDtlId_Equal(Long classDtlId) {
        regClassDtlId(CK_EQ, classDtlId);
    }

    public void setClassDtlId_InScope(Collection<Long> classDtlIdList) {
        regINS(CK_INS, cTL(classDtlIdList), xgetCValueClassDtlId(), "CLASS_DTL_ID");
    }

    protected void regClassDtlId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueClassDtlId(), "CLASS_DTL_ID"); }

    /**
     * Order-by methods return this so sort keys can be chained.
     */
    public BClassGrpDtlCQ addOrderBy_ClassDtlId_Asc() { regOBA("CLASS_DTL_ID"); return this; }

    public BClassGrpDtlCQ addOrderBy_ClassGrpDtlId_Asc() { regOBA("CLASS_GRP_DTL_ID"); return this; }

    public BClassGrpDtlCQ addOrderBy_ClassGrpDtlId_Desc() { regOBD("CLASS_GRP_DTL_ID"); return this; }

    /**
     * Only relations the base query has already created are mirrored. Calling uq.queryBClassGrp()
     * creates the matching relation and its outer join on the union side if missing, then the call
     * recurses into that pair.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BClassGrpDtlCQ bq = (BClassGrpDtlCQ)bqs;
        BClassGrpDtlCQ uq = (BClassGrpDtlCQ)uqs;
        if (bq.hasConditionQueryBClassGrp()) {
            uq.queryBClassGrp().reflectRelationOnUnionQuery(bq.queryBClassGrp(), uq.queryBClassGrp());
        }
        if (bq.hasConditionQueryBClassDtl()) {
            uq.queryBClassDtl().reflectRelationOnUnionQuery(bq.queryBClassDtl(), uq.queryBClassDtl());
        }
    }

    public BClassGrpCQ queryBClassGrp() {
        return xdfgetConditionQueryBClassGrp();
    }
    /**
     * Creates the relation query and registers its outer join only when nothing is stored under
     * "BClassGrp". Later calls return the stored query, so this path registers the join once.
     */
    public BClassGrpCQ xdfgetConditionQueryBClassGrp() {
        String prop = "BClassGrp";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassGrp()); xsetupOuterJoinBClassGrp(); }
        return xgetQueRlMap(prop);
    }
    /**
     * Builds the relation query with this query as referrer, the shared SqlClause, the alias from
     * xresolveJAN and the next nest level. It then sets it up through xinitRelCQ with the base
     * condition bean and the nrp value.
     */
    protected BClassGrpCQ xcreateQueryBClassGrp() {
        String nrp = xresolveNRP("B_CLASS_GRP_DTL", "BClassGrp"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassGrpCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassGrp", nrp);
    }
    protected void xsetupOuterJoinBClassGrp() { xregOutJo("BClassGrp"); }
    public boolean hasConditionQueryBClassGrp() { return xhasQueRlMap("BClassGrp"); }

    public BClassDtlCQ queryBClassDtl() {
        return xdfgetConditionQueryBClassDtl();
    }
    public BClassDtlCQ xdfgetConditionQueryBClassDtl() {
        String prop = "BClassDtl";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClassDtl()); xsetupOuterJoinBClassDtl(); }
        return xgetQueRlMap(prop);
    }
    protected BClassDtlCQ xcreateQueryBClassDtl() {
        String nrp = xresolveNRP("B_CLASS_GRP_DTL", "BClassDtl"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassDtlCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClassDtl", nrp);
    }
    protected void xsetupOuterJoinBClassDtl() { xregOutJo("BClassDtl"); }
    public boolean hasConditionQueryBClassDtl() { return xhasQueRlMap("BClassDtl"); }

    /**
     * No relation of this table takes fixed-condition parameters, so every property gets null.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_CLASS_GRP_DTL, for the inline view and the on-clause.
     */
    public static class BClassGrpDtlCIQ extends BClassGrpDtlCQ {
        protected BClassGrpDtlCQ _myCQ;
        /**
         * Copies the owner's foreign property name and relation path so inline conditions are
         * qualified like the owner's, and marks the instance as inline.
         */
        public BClassGrpDtlCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BClassGrpDtlCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Union is rejected for inline views. The message includes both queries.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Both setup overloads route to regIQ, so conditions go to the inline view or on-clause
         * instead of the normal where clause.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        /**
         * Where-clause text given directly is also sent to the inline where clause.
         */
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * In-scope relations are refused while the on-clause flag is set. Otherwise the local
         * alias name is suppressed.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * Both column hooks return the owner's values, so inline conditions share storage with the
         * outer query's columns.
         */
        @Override
        protected ConditionValue xgetCValueClassGrpDtlId() { return _myCQ.xdfgetClassGrpDtlId(); }
        @Override
        protected ConditionValue xgetCValueClassDtlId() { return _myCQ.xdfgetClassDtlId(); }
    }
}
