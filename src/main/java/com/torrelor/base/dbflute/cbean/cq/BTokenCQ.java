/*
 * Builds conditions for B_TOKEN: TOKEN_ID equality and IN conditions and ascending or descending
 * sorts on that column. The TOKEN_ID ConditionValue is created the first time it is read. The
 * cached BTokenCIQ shares that value with its owner and registers conditions into an inline view
 * or ON clause instead. No relation queries exist, so union reflection is empty.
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
 * The condition-query of B_TOKEN.
 */
public class BTokenCQ extends AbstractConditionQuery {

    /**
     * Created on the first call to inline() or on() and shared by both from then on.
     */
    protected BTokenCIQ _inlineQuery;

    public BTokenCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_TOKEN";
    }

    /**
     * Sets the on-clause flag to false each time, even when on() set it to true earlier.
     */
    public BTokenCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BTokenCIQ xcreateCIQ() {
        // Hands the new inline query this query's context and a reference to this as owner.
        BTokenCIQ ciq = new BTokenCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BTokenCIQ on() {
        // Throws for the base query; otherwise it returns the shared inline query switched to
        // ON-clause mode.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BTokenCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * TOKEN_ID condition holder; nCV() creates it on first access.
     */
    protected ConditionValue _tokenId;
    public ConditionValue xdfgetTokenId()
    { if (_tokenId == null) { _tokenId = nCV(); }
      return _tokenId; }
    protected ConditionValue xgetCValueTokenId() { return xdfgetTokenId(); }

    public void setTokenId_Equal(Long tokenId) {
        regTokenId(CK_EQ, tokenId);
    }

    /**
     * The collection goes through cTL and is registered as an IN condition under CK_INS.
     */
    public void setTokenId_InScope(Collection<Long> tokenIdList) {
        regINS(CK_INS, cTL(tokenIdList), xgetCValueTokenId(), "TOKEN_ID");
    }

    protected void regTokenId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueTokenId(), "TOKEN_ID"); }

    public BTokenCQ addOrderBy_TokenId_Asc() { regOBA("TOKEN_ID"); return this; }

    public BTokenCQ addOrderBy_TokenId_Desc() { regOBD("TOKEN_ID"); return this; }

    /**
     * Empty: there are no relation queries to copy into a union query.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * Returns null for any property.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of B_TOKEN, for the inline view and the on-clause.
     */
    public static class BTokenCIQ extends BTokenCQ {
        protected BTokenCQ _myCQ;
        public BTokenCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BTokenCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Takes over the owner's foreign property name and relation path.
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
            // Throws in ON-clause mode; in inline-view mode it returns true to suppress the local
            // alias name.
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        @Override
        protected ConditionValue xgetCValueTokenId() { return _myCQ.xdfgetTokenId(); }
    }
}
