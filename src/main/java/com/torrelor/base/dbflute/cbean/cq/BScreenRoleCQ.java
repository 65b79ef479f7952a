/*
 * Builds conditions, sort order and the outer join for B_SCREEN_ROLE, whose rows carry
 * SCREEN_ROLE_ID, SCREEN_ID and ROLE_ID. Each column's setters share one holder created on first
 * use. Its only join, to BScreen, returns a full BScreenCQ, so a caller can continue from it into
 * B_SCREEN's VDict and BDict joins, all within the same SqlClause. No join here takes parameters.
 * The nested BScreenRoleCIQ shares the owner's holders and registers its conditions as inline
 * conditions.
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
 * The condition-query of B_SCREEN_ROLE.
 */
public class BScreenRoleCQ extends AbstractConditionQuery {

    /**
     * Lazily built and then reused by both inline() and on(), so the flag set by the latest of
     * those calls is the one in force.
     */
    protected BScreenRoleCIQ _inlineQuery;

    public BScreenRoleCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_SCREEN_ROLE";
    }

    public BScreenRoleCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        // Setting the flag to false on every call means a query first obtained through on() is
        // switched back when inline() is called.
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BScreenRoleCIQ xcreateCIQ() {
        BScreenRoleCIQ ciq = new BScreenRoleCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BScreenRoleCIQ on() {
        // on() is refused for the base query; for a joined table it sets the on-clause flag after
        // inline() has cleared it.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BScreenRoleCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _screenRoleId;
    public ConditionValue xdfgetScreenRoleId()
    { if (_screenRoleId == null) { _screenRoleId = nCV(); }
      return _screenRoleId; }
    protected ConditionValue xgetCValueScreenRoleId() { return xdfgetScreenRoleId(); }

    public void setScreenRoleId_Equal(Long screenRoleId) {
        regScreenRoleId(CK_EQ, screenRoleId);
    }

    public void setScreenRoleId_InScope(Collection<Long> screenRoleIdList) {
        // The collection is converted by cTL and registered under the in-scope key in the holder
        // shared with setScreenRoleId_Equal.
        regINS(CK_INS, cTL(screenRoleIdList), xgetCValueScreenRoleId(), "SCREEN_ROLE_ID");
    }

    protected void regScreenRoleId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueScreenRoleId(), "SCREEN_ROLE_ID"); }

    protected ConditionValue _screenId;
    public ConditionValue xdfgetScreenId()
    { if (_screenId == null) { _screenId = nCV(); }
      return _screenId; }
    protected ConditionValue xgetCValueScreenId() { return xdfgetScreenId(); }

    public void setScreenId_Equal(Long screenId) {
        regScreenId(CK_EQ, screenId);
    }

    public void setScreenId_InScope(Collection<Long> screenIdList) {
        regINS(CK_INS, cTL(screenIdList), xgetCValueScreenId(), "SCREEN_ID");
    }

    protected void regScreenId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueScreenId(), "SCREEN_ID"); }

    protected ConditionValue _roleId;
    public ConditionValue xdfgetRoleId()
    { if (_roleId == null) { _roleId = nCV(); }
      return _roleId; }
    protected ConditionValue xgetCValueRoleId() { return xdfgetRoleId(); }

    public void setRoleId_Equal(Long roleId) {
        regRoleId(CK_EQ, roleId);
    }

    /**
     * Only an equal condition registers into the ROLE_ID holder in this class.
     */
    protected void regRoleId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueRoleId(), "ROLE_ID"); }

    public BScreenRoleCQ addOrderBy_ScreenId_Asc() { regOBA("SCREEN_ID"); return this; }

    public BScreenRoleCQ addOrderBy_ScreenRoleId_Asc() { regOBA("SCREEN_ROLE_ID"); return this; }

    /**
     * Descending sort exists only for SCREEN_ROLE_ID.
     */
    public BScreenRoleCQ addOrderBy_ScreenRoleId_Desc() { regOBD("SCREEN_ROLE_ID"); return this; }

    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        BScreenRoleCQ bq = (BScreenRoleCQ)bqs;
        BScreenRoleCQ uq = (BScreenRoleCQ)uqs;
        // The BScreen relation is reflected only when the base query already created it, and the
        // copy recurses into BScreenCQ, which in turn reflects its own VDict and BDict joins.
        if (bq.hasConditionQueryBScreen()) {
            uq.queryBScreen().reflectRelationOnUnionQuery(bq.queryBScreen(), uq.queryBScreen());
        }
    }

    public BScreenCQ queryBScreen() {
        return xdfgetConditionQueryBScreen();
    }
    public BScreenCQ xdfgetConditionQueryBScreen() {
        String prop = "BScreen";
        // The first call creates the relation query and registers its outer join; later calls
        // return the stored query, so the join is added once.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBScreen()); xsetupOuterJoinBScreen(); }
        return xgetQueRlMap(prop);
    }
    protected BScreenCQ xcreateQueryBScreen() {
        String nrp = xresolveNRP("B_SCREEN_ROLE", "BScreen"); String jan = xresolveJAN(nrp, xgetNNLvl());
        // The BScreenCQ gets this as referrer, the shared SqlClause, the next nest level, and an
        // alias resolved from the relation path for B_SCREEN_ROLE to BScreen.
        return xinitRelCQ(new BScreenCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BScreen", nrp);
    }
    protected void xsetupOuterJoinBScreen() { xregOutJo("BScreen"); }
    public boolean hasConditionQueryBScreen() { return xhasQueRlMap("BScreen"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // No relation here has dynamic parameters, so every property gets null.
        return null;
    }

    /**
     * The condition-inline-query of B_SCREEN_ROLE, for the inline view and the on-clause.
     */
    public static class BScreenRoleCIQ extends BScreenRoleCQ {
        protected BScreenRoleCQ _myCQ;
        public BScreenRoleCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BScreenRoleCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Copying the owner's foreign property name and relation path keeps the inline query
            // tied to the owner's join.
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
            // In-scope relations are refused in on-clause mode; otherwise the local alias name is
            // suppressed.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueScreenRoleId() { return _myCQ.xdfgetScreenRoleId(); }
        @Override
        protected ConditionValue xgetCValueScreenId() { return _myCQ.xdfgetScreenId(); }
        @Override
        protected ConditionValue xgetCValueRoleId() { return _myCQ.xdfgetRoleId(); }
    }
}
