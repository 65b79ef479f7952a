/*
 * Builds the conditions, sort order and outer joins for B_ROLE_GRP_DTL, whose rows carry ROLE_ID
 * and ROLE_GRP_ID and join to BRole and BRoleGrp. Setters fill one shared holder per column. The
 * BRoleGrp join hands back a full BRoleGrpCQ, so a caller can go on from it into that table's own
 * VDict or BClassDtl joins, all added to the one SqlClause passed down. Neither join takes
 * parameters, so no parameter map is kept. The nested BRoleGrpDtlCIQ redirects registration to
 * inline conditions while sharing the owner's holders.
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
 * The condition-query of B_ROLE_GRP_DTL.
 */
public class BRoleGrpDtlCQ extends AbstractConditionQuery {

    /**
     * Made on the first inline() or on() call and kept afterwards, so conditions set through
     * either call build up on a single inline query.
     */
    protected BRoleGrpDtlCIQ _inlineQuery;

    public BRoleGrpDtlCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_ROLE_GRP_DTL";
    }

    public BRoleGrpDtlCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        // Any call here undoes an earlier on(), because both methods act on this same cached
        // instance.
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BRoleGrpDtlCIQ xcreateCIQ() {
        BRoleGrpDtlCIQ ciq = new BRoleGrpDtlCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BRoleGrpDtlCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        // on() delegates to inline() first and only then sets the flag; reversing the two steps
        // would leave the flag cleared by inline().
        BRoleGrpDtlCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _roleGrpDtlId;
    public ConditionValue xdfgetRoleGrpDtlId()
    { if (_roleGrpDtlId == null) { _roleGrpDtlId = nCV(); }
      return _roleGrpDtlId; }
    protected ConditionValue xgetCValueRoleGrpDtlId() { return xdfgetRoleGrpDtlId(); }

    public void setRoleGrpDtlId_Equal(Long roleGrpDtlId) {
        regRoleGrpDtlId(CK_EQ, roleGrpDtlId);
    }

    public void setRoleGrpDtlId_InScope(Collection<Long> roleGrpDtlIdList) {
        // A Long collection is turned into a list by cTL and registered under the in-scope key in
        // the same holder that setRoleGrpDtlId_Equal uses.
        regINS(CK_INS, cTL(roleGrpDtlIdList), xgetCValueRoleGrpDtlId(), "ROLE_GRP_DTL_ID");
    }

    protected void regRoleGrpDtlId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueRoleGrpDtlId(), "ROLE_GRP_DTL_ID"); }

    protected ConditionValue _roleId;
    public ConditionValue xdfgetRoleId()
    { if (_roleId == null) { _roleId = nCV(); }
      return _roleId; }
    protected ConditionValue xgetCValueRoleId() { return xdfgetRoleId(); }

    public void setRoleId_Equal(Long roleId) {
        regRoleId(CK_EQ, roleId);
    }

    public void setRoleId_InScope(Collection<Long> roleIdList) {
        regINS(CK_INS, cTL(roleIdList), xgetCValueRoleId(), "ROLE_ID");
    }

    protected void regRoleId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueRoleId(), "ROLE_ID"); }

    protected ConditionValue _roleGrpId;
    public ConditionValue xdfgetRoleGrpId()
    { if (_roleGrpId == null) { _roleGrpId = nCV(); }
      return _roleGrpId; }
    protected ConditionValue xgetCValueRoleGrpId() { return xdfgetRoleGrpId(); }

    public void setRoleGrpId_Equal(Long roleGrpId) {
        regRoleGrpId(CK_EQ, roleGrpId);
    }

    protected void regRoleGrpId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueRoleGrpId(), "ROLE_GRP_ID"); }

    public BRoleGrpDtlCQ addOrderBy_RoleId_Asc() { regOBA("ROLE_ID"); return this; }

    /**
     * APPLY_ORDER can be sorted on although this class has no condition setter for it.
     */
    public BRoleGrpDtlCQ addOrderBy_ApplyOrder_Asc() { regOBA("APPLY_ORDER"); return this; }

    public BRoleGrpDtlCQ addOrderBy_RoleGrpDtlId_Asc() { regOBA("ROLE_GRP_DTL_ID"); return this; }

    /**
     * Descending sort is offered for ROLE_GRP_DTL_ID only.
     */
    public BRoleGrpDtlCQ addOrderBy_RoleGrpDtlId_Desc() { regOBD("ROLE_GRP_DTL_ID"); return this; }

    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BRoleGrpDtlCQ bq = (BRoleGrpDtlCQ)bqs;
        BRoleGrpDtlCQ uq = (BRoleGrpDtlCQ)uqs;
        // Each relation is copied only when the base query created it; calling queryBRole or
        // queryBRoleGrp on the union side creates that side's relation and outer join if missing.
        if (bq.hasConditionQueryBRole()) {
            uq.queryBRole().reflectRelationOnUnionQuery(bq.queryBRole(), uq.queryBRole());
        }
        if (bq.hasConditionQueryBRoleGrp()) {
            uq.queryBRoleGrp().reflectRelationOnUnionQuery(bq.queryBRoleGrp(), uq.queryBRoleGrp());
        }
    }

    public BRoleCQ queryBRole() {
        return xdfgetConditionQueryBRole();
    }
    public BRoleCQ xdfgetConditionQueryBRole() {
        String prop = "BRole";
        // The relation query and its outer join are created together on the first call for the
        // property BRole, and later calls return the stored query.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBRole()); xsetupOuterJoinBRole(); }
        return xgetQueRlMap(prop);
    }
    protected BRoleCQ xcreateQueryBRole() {
        String nrp = xresolveNRP("B_ROLE_GRP_DTL", "BRole"); String jan = xresolveJAN(nrp, xgetNNLvl());
        // The new BRoleCQ gets this as referrer, the shared SqlClause and the next nest level,
        // plus an alias resolved from the relation path for B_ROLE_GRP_DTL to BRole.
        return xinitRelCQ(new BRoleCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BRole", nrp);
    }
    protected void xsetupOuterJoinBRole() { xregOutJo("BRole"); }
    public boolean hasConditionQueryBRole() { return xhasQueRlMap("BRole"); }

    public BRoleGrpCQ queryBRoleGrp() {
        return xdfgetConditionQueryBRoleGrp();
    }
    public BRoleGrpCQ xdfgetConditionQueryBRoleGrp() {
        String prop = "BRoleGrp";
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBRoleGrp()); xsetupOuterJoinBRoleGrp(); }
        return xgetQueRlMap(prop);
    }
    protected BRoleGrpCQ xcreateQueryBRoleGrp() {
        String nrp = xresolveNRP("B_ROLE_GRP_DTL", "BRoleGrp"); String jan = xresolveJAN(nrp, xgetNNLvl());
        // A full BRoleGrpCQ is built here, so joins reached from it nest one level deeper,
        // following xgetNNLvl.
        return xinitRelCQ(new BRoleGrpCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BRoleGrp", nrp);
    }
    protected void xsetupOuterJoinBRoleGrp() { xregOutJo("BRoleGrp"); }
    public boolean hasConditionQueryBRoleGrp() { return xhasQueRlMap("BRoleGrp"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // Neither relation of this table takes dynamic parameters, so null is returned for every
        // property.
        return null;
    }

    /**
     * The condition-inline-query of B_ROLE_GRP_DTL, for the inline view and the on-clause.
     */
    public static class BRoleGrpDtlCIQ extends BRoleGrpDtlCQ {
        protected BRoleGrpDtlCQ _myCQ;
        public BRoleGrpDtlCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BRoleGrpDtlCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // The inline copy inherits the owner's foreign property name and relation path and is
            // flagged inline.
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
            // Throws when on-clause mode is active; otherwise returns true.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueRoleGrpDtlId() { return _myCQ.xdfgetRoleGrpDtlId(); }
        @Override
        protected ConditionValue xgetCValueRoleId() { return _myCQ.xdfgetRoleId(); }
        @Override
        protected ConditionValue xgetCValueRoleGrpId() { return _myCQ.xdfgetRoleGrpId(); }
    }
}
