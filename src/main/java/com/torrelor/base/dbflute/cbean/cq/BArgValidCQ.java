/*
 * Builds query conditions for the B_ARG_VALID table. ARG_ID conditions collect in one condition
 * value that is created on first use, and the order-by methods add sorting on that column.
 * queryBArg opens a joined condition query for the BArg relation. The nested inline class reads
 * and writes the outer query's condition value, but it registers conditions as inline-view or
 * on-clause conditions. Union reflection only follows relations that the base query has already
 * created.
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
 * The condition-query of B_ARG_VALID.
 */
public class BArgValidCQ extends AbstractConditionQuery {

    /**
     * Cached inline query. It stays null until the first inline() or on() call, and after that the
     * one instance serves both calls.
     */
    protected BArgValidCIQ _inlineQuery;

    public BArgValidCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_ARG_VALID";
    }

    public BArgValidCIQ inline() {
        // Because the instance is shared, the flag set last decides its mode. Calling on() and
        // then inline() leaves the same object in inline-view mode.
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BArgValidCIQ xcreateCIQ() {
        // The inline query gets this query's referrer, clause, alias and nest level, plus this
        // query itself as the owner of the shared condition values.
        BArgValidCIQ ciq = new BArgValidCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BArgValidCIQ on() {
        // When isBaseQuery() is true there is no join to attach an on-clause to, so the call fails
        // before any inline query is created.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BArgValidCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _argId;
    public ConditionValue xdfgetArgId()
    { if (_argId == null) { _argId = nCV(); }
      return _argId; }
    /**
     * The inline class overrides this method so that its conditions land in the outer query's
     * value.
     */
    protected ConditionValue xgetCValueArgId() { return xdfgetArgId(); }

    public void setArgId_Equal(Long argId) {
        regArgId(CK_EQ, argId);
    }

    public void setArgId_InScope(Collection<Long> argIdList) {
        regINS(CK_INS, cTL(argIdList), xgetCValueArgId(), "ARG_ID");
    }

    protected void regArgId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueArgId(), "ARG_ID"); }

    /**
     * Returns this so ordering calls can be chained.
     */
    public BArgValidCQ addOrderBy_ArgId_Asc() { regOBA("ARG_ID"); return this; }

    public BArgValidCQ addOrderBy_ArgId_Desc() { regOBD("ARG_ID"); return this; }

    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        // Both arguments must be of this class; any other query type fails here with a
        // ClassCastException.
        BArgValidCQ bq = (BArgValidCQ)bqs;
        BArgValidCQ uq = (BArgValidCQ)uqs;
        // hasConditionQueryBArg checks for the relation without creating it, so an unused relation
        // never gets an outer join. On the union side, uq.queryBArg() creates the relation if it
        // is missing.
        if (bq.hasConditionQueryBArg()) {
            uq.queryBArg().reflectRelationOnUnionQuery(bq.queryBArg(), uq.queryBArg());
        }
    }

    public BArgCQ queryBArg() {
        return xdfgetConditionQueryBArg();
    }
    public BArgCQ xdfgetConditionQueryBArg() {
        String prop = "BArg";
        // The first call creates the relation query and registers its outer join in the same step.
        // Later calls return that same instance, so the join is registered only once.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBArg()); xsetupOuterJoinBArg(); }
        return xgetQueRlMap(prop);
    }
    protected BArgCQ xcreateQueryBArg() {
        // The relation path is resolved from the table name and property. The join alias is
        // resolved from that path and the nested level. The new query takes this one as referrer
        // and shares its SqlClause.
        String nrp = xresolveNRP("B_ARG_VALID", "BArg"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BArgCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BArg", nrp);
    }
    protected void xsetupOuterJoinBArg() { xregOutJo("BArg"); }
    public boolean hasConditionQueryBArg() { return xhasQueRlMap("BArg"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // Relations of this table have no fixed-condition parameters, so every property yields
        // null.
        return null;
    }

    /**
     * The condition-inline-query of B_ARG_VALID, for the inline view and the on-clause.
     */
    public static class BArgValidCIQ extends BArgValidCQ {
        protected BArgValidCQ _myCQ;
        public BArgValidCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BArgValidCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Takes the parent's foreign property name and relation path, so conditions resolve
            // against the same relation as the parent.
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
            // Fails in on-clause mode. In inline-view mode it returns true to suppress the local
            // alias name.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueArgId() { return _myCQ.xdfgetArgId(); }
    }
}
