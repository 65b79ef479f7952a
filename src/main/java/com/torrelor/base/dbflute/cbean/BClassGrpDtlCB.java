/*
 * Builds select conditions for B_CLASS_GRP_DTL rows, which join to BClassGrp through CLASS_GRP_ID
 * and to BClassDtl through CLASS_DTL_ID. The condition query and the column specification are
 * created lazily and reused by every call on the bean. The BClassDtl join returns a nested setup
 * object that wraps the joined relation's query, so callers can chain further joins from that
 * relation. A placeholder that wraps null is kept until that join is set up.
 */
package com.torrelor.base.dbflute.cbean;

import org.dbflute.cbean.AbstractConditionBean;
import org.dbflute.cbean.ConditionBean;
import org.dbflute.cbean.ConditionQuery;
import org.dbflute.cbean.chelper.*;
import org.dbflute.cbean.coption.*;
import org.dbflute.cbean.dream.*;
import org.dbflute.cbean.scoping.*;
import org.dbflute.cbean.sqlclause.SqlClause;
import org.dbflute.dbmeta.DBMetaProvider;
import org.dbflute.twowaysql.factory.SqlAnalyzerFactory;
import org.dbflute.twowaysql.style.BoundDateDisplayTimeZoneProvider;
import com.torrelor.base.dbflute.allcommon.*;
import com.torrelor.base.dbflute.cbean.cq.*;
import com.torrelor.base.dbflute.cbean.nss.*;

/**
 * The condition-bean of B_CLASS_GRP_DTL.
 */
public class BClassGrpDtlCB extends AbstractConditionBean {

    /**
     * Null until doGetConditionQuery first creates it.
     */
    protected BClassGrpDtlCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_CLASS_GRP_DTL";
    }

    /**
     * For example, acceptPK(7L) adds CLASS_GRP_DTL_ID = 7 and returns this bean for chaining,
     * while a null id fails the assertion first.
     */
    public BClassGrpDtlCB acceptPK(Long classGrpDtlId) {
        assertObjectNotNull("classGrpDtlId", classGrpDtlId);
        query().setClassGrpDtlId_Equal(classGrpDtlId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_ClassGrpDtlId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_ClassGrpDtlId_Desc();
        return this;
    }

    /**
     * Checks the purpose first; xdfgetConditionQuery and localCQ return the same query without the
     * check.
     */
    public BClassGrpDtlCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BClassGrpDtlCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Creates the root query on first use, with no child query, the base-point alias and nest
     * level 0.
     */
    protected BClassGrpDtlCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BClassGrpDtlCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BClassGrpDtlCQ cq = new BClassGrpDtlCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    public void setupSelect_BClassGrp() {
        assertSetupSelectPurpose("BClassGrp");
        // When columns were already narrowed, adds CLASS_GRP_ID so the join key is still selected.
        // Otherwise the specification is left uncreated.
        if (hasSpecifiedLocalColumn()) {
            specify().columnClassGrpId();
        }
        doSetupSelect(() -> query().queryBClassGrp());
    }

    /**
     * Starts null. xdfgetNssBClassDtl fills it with a placeholder over a null query, and
     * setupSelect_BClassDtl replaces that with one over the joined query.
     */
    protected BClassDtlNss _nssBClassDtl;
    public BClassDtlNss xdfgetNssBClassDtl() {
        if (_nssBClassDtl == null) { _nssBClassDtl = new BClassDtlNss(null); }
        return _nssBClassDtl;
    }
    public BClassDtlNss setupSelect_BClassDtl() {
        assertSetupSelectPurpose("BClassDtl");
        if (hasSpecifiedLocalColumn()) {
            specify().columnClassDtlId();
        }
        doSetupSelect(() -> query().queryBClassDtl());
        // Replaced when missing or still a placeholder without a condition query. One that already
        // wraps a query is kept, so repeated calls return the same object.
        if (_nssBClassDtl == null || !_nssBClassDtl.hasConditionQuery())
        { _nssBClassDtl = new BClassDtlNss(query().queryBClassDtl()); }
        return _nssBClassDtl;
    }

    protected HpSpecification _specification;

    /**
     * Created on first call. Its query call always reports a query and supplies this bean's
     * condition query.
     */
    public HpSpecification specify() {
        assertSpecifyPurpose();
        if (_specification == null) { _specification = new HpSpecification(this
            , xcreateSpQyCall(() -> true, () -> xdfgetConditionQuery())
            , _purpose, getDBMetaProvider(), xcSDRFnFc()); }
        return _specification;
    }

    public HpColumnSpHandler localSp() {
        return specify();
    }

    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BClassGrpDtlCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BClassGrpDtlCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnClassGrpId() { return doColumn("CLASS_GRP_ID"); }
        public SpecifiedColumn columnClassDtlId() { return doColumn("CLASS_DTL_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("CLASS_GRP_DTL_ID"); // PK
            if (qyCall().qy().hasConditionQueryBClassGrp()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassGrpCQ) {
                doColumn("CLASS_GRP_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBClassDtl()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("CLASS_DTL_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_CLASS_GRP_DTL"; }
    }

    /**
     * Returns a new bean of this type, linked to this one by xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        BClassGrpDtlCB cb = new BClassGrpDtlCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * Each log setting returns null, so no bean-level pattern or time zone is supplied.
     */
    @Override
    protected String getConfiguredLogDatePattern() { return null; }
    @Override
    protected String getConfiguredLogTimestampPattern() { return null; }
    @Override
    protected String getConfiguredLogTimePattern() { return null; }
    @Override
    protected BoundDateDisplayTimeZoneProvider getConfiguredLogTimeZoneProvider() { return null; }

    @Override
    protected void xprepareSyncQyCall(ConditionBean mainCB) {
        final BClassGrpDtlCB cb;
        if (mainCB != null) {
            cb = (BClassGrpDtlCB)mainCB;
        } else {
            cb = new BClassGrpDtlCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
