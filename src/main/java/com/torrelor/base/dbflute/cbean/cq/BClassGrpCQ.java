/*
 * Builds query conditions for B_CLASS_GRP on CLASS_GRP_ID, DEL_FLG, CLASS_ID and CLASS_GRP_CD,
 * each backed by a condition value that nCV creates on first use. queryBClass opens a joined
 * B_CLASS condition query, created once and registered as an outer join at creation. The nested
 * inline class overrides each column's value lookup to point at the outer query, so inline-view
 * and on-clause conditions share the outer values while registering through inline paths.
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
 * The condition-query of B_CLASS_GRP.
 */
public class BClassGrpCQ extends AbstractConditionQuery {

    /**
     * Null until inline() or on() is first called; both then return this one instance.
     */
    protected BClassGrpCIQ _inlineQuery;

    public BClassGrpCQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        super(referrerQuery, sqlClause, aliasName, nestLevel);
    }

    @Override
    protected DBMetaProvider xgetDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_CLASS_GRP";
    }

    public BClassGrpCIQ inline() {
        if (_inlineQuery == null) { _inlineQuery = xcreateCIQ(); }
        // The on-clause flag is cleared on each call. Calling inline() after on() switches the
        // shared instance back to inline-view mode.
        _inlineQuery.xsetOnClause(false); return _inlineQuery;
    }

    protected BClassGrpCIQ xcreateCIQ() {
        // Passing this as owner lets the inline query use this query's condition values.
        BClassGrpCIQ ciq = new BClassGrpCIQ(xgetReferrerQuery(), xgetSqlClause(), xgetAliasName(), xgetNestLevel(), this);
        ciq.xsetBaseCB(_baseCB);
        return ciq;
    }

    public BClassGrpCIQ on() {
        // Rejected for the local table's query, since an on-clause only applies to a joined
        // relation.
        if (isBaseQuery()) { throw new IllegalConditionBeanOperationException("OnClause for local table is unavailable!"); }
        BClassGrpCIQ inlineQuery = inline(); inlineQuery.xsetOnClause(true); return inlineQuery;
    }

    protected ConditionValue _classGrpId;
    public ConditionValue xdfgetClassGrpId()
    { if (_classGrpId == null) { _classGrpId = nCV(); }
      return _classGrpId; }
    protected ConditionValue xgetCValueClassGrpId() { return xdfgetClassGrpId(); }

    public void setClassGrpId_Equal(Long classGrpId) {
        regClassGrpId(CK_EQ, classGrpId);
    }

    public void setClassGrpId_InScope(Collection<Long> classGrpIdList) {
        // The collection goes through cTL before being registered with the in-scope key under
        // CLASS_GRP_ID.
        regINS(CK_INS, cTL(classGrpIdList), xgetCValueClassGrpId(), "CLASS_GRP_ID");
    }

    protected void regClassGrpId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueClassGrpId(), "CLASS_GRP_ID"); }

    protected ConditionValue _delFlg;
    public ConditionValue xdfgetDelFlg()
    { if (_delFlg == null) { _delFlg = nCV(); }
      return _delFlg; }
    protected ConditionValue xgetCValueDelFlg() { return xdfgetDelFlg(); }

    public void setDelFlg_Equal(String delFlg) {
        // The flag string passes through fRES before registration; the Long setters pass their
        // value unchanged.
        regDelFlg(CK_EQ, fRES(delFlg));
    }

    protected void regDelFlg(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueDelFlg(), "DEL_FLG"); }

    protected ConditionValue _classId;
    public ConditionValue xdfgetClassId()
    { if (_classId == null) { _classId = nCV(); }
      return _classId; }
    protected ConditionValue xgetCValueClassId() { return xdfgetClassId(); }

    public void setClassId_Equal(Long classId) {
        // CLASS_ID here is a column of B_CLASS_GRP; it is separate from the condition values held
        // by the joined BClass query.
        regClassId(CK_EQ, classId);
    }

    protected void regClassId(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueClassId(), "CLASS_ID"); }

    protected ConditionValue _classGrpCd;
    public ConditionValue xdfgetClassGrpCd()
    { if (_classGrpCd == null) { _classGrpCd = nCV(); }
      return _classGrpCd; }
    protected ConditionValue xgetCValueClassGrpCd() { return xdfgetClassGrpCd(); }

    public void setClassGrpCd_Equal(String classGrpCd) {
        // The code string passes through fRES before it is registered under CLASS_GRP_CD.
        regClassGrpCd(CK_EQ, fRES(classGrpCd));
    }

    protected void regClassGrpCd(ConditionKey ky, Object vl) { regQ(ky, vl, xgetCValueClassGrpCd(), "CLASS_GRP_CD"); }

    /**
     * Each ordering call returns this. addOrderBy_ClassGrpCd_Asc().addOrderBy_ClassGrpId_Desc()
     * registers CLASS_GRP_CD ascending before CLASS_GRP_ID descending.
     */
    public BClassGrpCQ addOrderBy_ClassGrpCd_Asc() { regOBA("CLASS_GRP_CD"); return this; }

    public BClassGrpCQ addOrderBy_ClassGrpId_Asc() { regOBA("CLASS_GRP_ID"); return this; }

    public BClassGrpCQ addOrderBy_ClassGrpId_Desc() { regOBD("CLASS_GRP_ID"); return this; }

    public void reflectRelationOnUnionQuery(ConditionQuery bqs, ConditionQuery uqs) {
        // A query of any other type fails this cast.
        BClassGrpCQ bq = (BClassGrpCQ)bqs;
        BClassGrpCQ uq = (BClassGrpCQ)uqs;
        // Checking presence first avoids creating the BClass relation, and its join, on a base
        // query that never used it.
        if (bq.hasConditionQueryBClass()) {
            uq.queryBClass().reflectRelationOnUnionQuery(bq.queryBClass(), uq.queryBClass());
        }
    }

    public BClassCQ queryBClass() {
        return xdfgetConditionQueryBClass();
    }
    public BClassCQ xdfgetConditionQueryBClass() {
        String prop = "BClass";
        // The first call creates the relation query and registers its outer join together. Later
        // calls return the same cached query.
        if (!xhasQueRlMap(prop)) { xregQueRl(prop, xcreateQueryBClass()); xsetupOuterJoinBClass(); }
        return xgetQueRlMap(prop);
    }
    protected BClassCQ xcreateQueryBClass() {
        // The relation path is resolved from B_CLASS_GRP and BClass, and the alias from that path
        // and the nested level.
        String nrp = xresolveNRP("B_CLASS_GRP", "BClass"); String jan = xresolveJAN(nrp, xgetNNLvl());
        return xinitRelCQ(new BClassCQ(this, xgetSqlClause(), jan, xgetNNLvl()), _baseCB, "BClass", nrp);
    }
    protected void xsetupOuterJoinBClass() { xregOutJo("BClass"); }
    public boolean hasConditionQueryBClass() { return xhasQueRlMap("BClass"); }

    protected Map<String, Object> xfindFixedConditionDynamicParameterMap(String property) {
        // This table's relations have no fixed-condition parameters, so every property yields
        // null.
        return null;
    }

    /**
     * The condition-inline-query of B_CLASS_GRP, for the inline view and the on-clause.
     */
    public static class BClassGrpCIQ extends BClassGrpCQ {
        protected BClassGrpCQ _myCQ;
        public BClassGrpCIQ(ConditionQuery referrerQuery, SqlClause sqlClause, String aliasName, int nestLevel, BClassGrpCQ myCQ) {
            super(referrerQuery, sqlClause, aliasName, nestLevel);
            _myCQ = myCQ;
            // Takes the parent's foreign property name and relation path so its conditions resolve
            // against the same relation.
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
        protected ConditionValue xgetCValueClassGrpId() { return _myCQ.xdfgetClassGrpId(); }
        @Override
        protected ConditionValue xgetCValueDelFlg() { return _myCQ.xdfgetDelFlg(); }
        @Override
        protected ConditionValue xgetCValueClassId() { return _myCQ.xdfgetClassId(); }
        @Override
        protected ConditionValue xgetCValueClassGrpCd() { return _myCQ.xdfgetClassGrpCd(); }
    }
}
