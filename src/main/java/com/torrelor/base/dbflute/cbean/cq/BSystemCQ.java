/*
 * Builds the WHERE and ORDER BY conditions for table B_SYSTEM on top of DBFlute's
 * AbstractConditionQuery. Each setter passes a condition key, a value and a per-column
 * ConditionValue to the framework's registration helpers, and each ConditionValue is created on
 * first use. The order-by methods return this so calls can be chained. A nested BSystemCIQ is
 * created once per query and reused; it shares the owner's condition values but sends registration
 * into an inline view or ON clause. The BTimeZone relation query is created and outer-joined on
 * first access, and union queries copy that relation.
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
 * The condition-query of B_SYSTEM.
 */
public class BSystemCQ extends AbstractConditionQuery {

    /**
     * Cached inline query. It stays null until inline() or on() is first called, and from then on
     * both methods return this same instance.
     */
    protected BSystemCIQ _inlineQuery;

    public BSystemCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_SYSTEM";
    }

    /**
     * Because one instance is shared, every call resets its on-clause flag to false. A reference
     * obtained earlier from on() therefore becomes a plain inline query again once inline() is
     * called.
     */
    public BSystemCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BSystemCIQ xcreateCIQ() {
        // The inline query receives this query's referrer, SQL clause, alias and nest level, so
        // its conditions target the same table alias. Passing this lets it reuse the column
        // condition values.
        BSystemCIQ ciq = new BSystemCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        // Gives the new inline query the same base condition bean as this query.
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BSystemCIQ on() {
        // An ON clause only exists for a joined relation, so calling on() on the base query throws
        // instead of returning an inline query.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BSystemCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Holds the SYSTEM_ID conditions. nCV() creates it on first access and it is reused
     * afterwards, so every condition on the column collects in this one object.
     */
    protected ConditionValue _systemId;
    public ConditionValue xdfgetSystemId()
    { if (_systemId == null) { _systemId = nCV(); }
      return _systemId; }
    /**
     * The setters read the value through this method. The inline subclass overrides it to return
     * the owner's value instead of its own.
     */
    protected ConditionValue xgetCValueSystemId() { return xdfgetSystemId(); }

    public void setSystemId_Equal(Long systemId) {
        regSystemId(CK_EQ, systemId);
    }

    /**
     * The collection goes through cTL before it is registered as an IN condition under CK_INS.
     */
    public void setSystemId_InScope(Collection<Long> systemIdList) {
        regINS(CK_INS, cTL(systemIdList), xgetCValueSystemId(), "SYSTEM_ID");
    }

    protected void regSystemId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueSystemId(), "SYSTEM_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    public void setDelFlg_Equal(String delFlg) {
        // The string goes through fRES before registration, whereas the Long id setters pass their
        // value on unchanged.
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    public BSystemCQ addOrderBy_SystemId_Asc() { regOBA("SYSTEM_ID"); return this; }

    public BSystemCQ addOrderBy_SystemId_Desc() { regOBD("SYSTEM_ID"); return this; }

    /**
     * Both arguments are cast to BSystemCQ, so a query of another type raises ClassCastException.
     * If the base query has used BTimeZone, the first uq.queryBTimeZone() call creates that
     * relation on the union query along with its outer join. The later calls return the cached
     * instance, which is then asked to reflect its own relations.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BSystemCQ bq = (BSystemCQ)bqs;
        BSystemCQ uq = (BSystemCQ)uqs;
        if (bq.hasConditionQueryBTimeZone()) {
            uq.queryBTimeZone().reflectRelationOnUnionQuery(bq.queryBTimeZone(), uq.queryBTimeZone());
        }
    }

    public BTimeZoneCQ queryBTimeZone() {
        return xdfgetConditionQueryBTimeZone();
    }
    public BTimeZoneCQ xdfgetConditionQueryBTimeZone() {
        String prop = "BTimeZone";
        // On first access the relation query is registered before its outer join is set up. Later
        // calls find it in the map and return the cached instance, so the join is registered only
        // once.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBTimeZone()); xsetupOuterJoinBTimeZone(); }
        return xgetQueRlMap(prop);
    }
    protected BTimeZoneCQ xcreateQueryBTimeZone() {
        // The relation path is resolved from the table name and the property. The join alias comes
        // from that path plus the next nest level, so the alias depends on how deep the relation
        // sits.
        String nrp = xresolveNRP("B_SYSTEM", "BTimeZone"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BTimeZoneCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BTimeZone", nrp);
    }
    protected void xsetupOuterJoinBTimeZone() { xregOutJo("BTimeZone"); }
    public boolean hasConditionQueryBTimeZone() { return xhasQueRlMap("BTimeZone"); }

    /**
     * Returns null for any property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_SYSTEM, for the inline view and the on-clause.
     */
    public static class BSystemCIQ extends BSystemCQ {
        protected BSystemCQ _myCQ;
        public BSystemCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BSystemCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Copies the owner's foreign property name and relation path so the inline query sits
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
            // In-scope relation subqueries throw in ON-clause mode. In inline-view mode the method
            // returns true, which suppresses the local alias name.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueSystemId() { return _myCQ.xdfgetSystemId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
    }
}
