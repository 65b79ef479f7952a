/*
 * Builds query conditions against V_DICT for CULTURE_ID, DICT_ID and DICT_NM, each backed by a
 * ConditionValue holder that is created on first access and reached through an overridable getter.
 * Setters pass a key, value and column name to the inherited registration methods, and DICT_NM
 * also supports a like-search with a caller-given option. The nested CIQ shares these holders and
 * diverts conditions into an inline view or on-clause, with inline() and on() returning one cached
 * instance.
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
 * The condition-query of V_DICT.
 */
public class VDictCQ extends AbstractConditionQuery {

    /**
     * Created by the first inline() or on() call, then reused.
     */
    protected VDictCIQ _inlineQuery;

    public VDictCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "V_DICT";
    }

    /**
     * Resets the on-clause flag to false each time, so an earlier on() does not affect inline-view
     * use.
     */
    public VDictCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    /**
     * Passes this query as myCQ so the inline query works on this query's holders.
     */
    protected VDictCIQ xcreateCIQ() {
        VDictCIQ ciq = new VDictCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    /**
     * Refused on the base query; otherwise returns the shared inline instance with its flag set to
     * true.
     */
    public VDictCIQ on() {
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        VDictCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    /**
     * Lazily created holder; the same pattern serves DICT_ID and DICT_NM.
     */
    protected ConditionValue _cultureId;
    public ConditionValue xdfgetCultureId()
    { if (_cultureId == null) { _cultureId = nCV(); }
      return _cultureId; }
    /**
     * Overridden by the inline subclass so its conditions use the outer query's holder.
     */
    protected ConditionValue xgetCValueCultureId() { return xdfgetCultureId(); }

    public void setCultureId_Equal(Long cultureId) {
        regCultureId(CK_EQ, cultureId);
    }

    protected void regCultureId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueCultureId(), "CULTURE_ID"); }

    protected ConditionValue _dictId;
    public ConditionValue xdfgetDictId()
    { if (_dictId == null) { _dictId = nCV(); }
      return _dictId; }
    protected ConditionValue xgetCValueDictId() { return xdfgetDictId(); }

    public void setDictId_Equal(Long dictId) {
        regDictId(CK_EQ, dictId);
    }

    protected void regDictId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDictId(), "DICT_ID"); }

    protected ConditionValue _dictNm;
    public ConditionValue xdfgetDictNm()
    { if (_dictNm == null) { _dictNm = nCV(); }
      return _dictNm; }
    protected ConditionValue xgetCValueDictNm() { return xdfgetDictNm(); }

    /**
     * String values go through fRES before being registered under CK_EQ.
     */
    public void setDictNm_Equal(String dictNm) {
        regDictNm(CK_EQ, fRES(dictNm));
    }

    /**
     * Registers CK_LS through regLSQ with the fRES-filtered value and the given LikeSearchOption.
     */
    public void setDictNm_LikeSearch(String dictNm, LikeSearchOption likeSearchOption) {
        regLSQ(CK_LS, fRES(dictNm), xgetCValueDictNm(), "DICT_NM", likeSearchOption);
    }

    protected void regDictNm(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDictNm(), "DICT_NM"); }

    /**
     * No relation queries exist here, so nothing is copied to a union query.
     */
    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
    }

    /**
     * Returns null for every property: no fixed-condition parameters.
     */
    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        return null;
    }

    /**
     * The condition-inline-query of V_DICT, for the inline view and the on-clause.
     */
    public static class VDictCIQ extends VDictCQ {
        protected VDictCQ _myCQ;
        /**
         * Adopts the outer query's foreign property name and relation path and marks itself
         * inline.
         */
        public VDictCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, VDictCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            _foreignPropertyName = _myCQ.xgetForeignPropertyName();
            _relationPath = _myCQ.xgetRelationPath();
            _inline = true;
        }
        /**
         * Union on an inline view or on-clause throws.
         */
        @Override
        public void reflectRelationOnUnionQuery(ConditionQuery bq, ConditionQuery uq)
        { throw new IllegalConditionBeanOperationException("InlineView cannot use Union: " + bq + " : " + uq); }
        /**
         * Condition registration is redirected to regIQ in both overloads, and raw where text goes
         * to inline registration.
         */
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col)
        { regIQ(k, v, cv, col); }
        @Override
        protected void setupConditionValueAndRegisterWhereClause(ConditionKey k, Object v, ConditionValue cv, String col, ConditionOption op)
        { regIQ(k, v, cv, col, op); }
        @Override
        protected void registerWhereClause(String wc)
        { registerInlineWhereClause(wc); }
        /**
         * Throws in on-clause mode; otherwise suppresses the local alias name.
         */
        @Override
        protected boolean isInScopeRelationSuppressLocalAliasName() {
            if (_onClause) { throw new IllegalConditionBeanOperationException("InScopeRelation on OnClause is unsupported."); }
            return true;
        }
        /**
         * The overrides return the outer query's holders, so inline and outer conditions share
         * them.
         */
        @Override
        protected ConditionValue xgetCValueCultureId() { return _myCQ.xdfgetCultureId(); }
        @Override
        protected ConditionValue xgetCValueDictId() { return _myCQ.xdfgetDictId(); }
        @Override
        protected ConditionValue xgetCValueDictNm() { return _myCQ.xdfgetDictNm(); }
    }
}
