/*
 * Builds select conditions for B_CLASS_GRP rows, with one joinable relation, BClass, reached
 * through CLASS_ID. A lazily created condition query collects the where and order-by settings, and
 * a lazily created specification chooses the selected columns; both are reused for every later
 * call on the bean. setupSelect_BClass reads the specification before joining, so a narrowed
 * column list still carries CLASS_ID.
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

/**
 * The condition-bean of B_CLASS_GRP.
 */
public class BClassGrpCB extends AbstractConditionBean {

    /**
     * Null until doGetConditionQuery first builds it.
     */
    protected BClassGrpCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_CLASS_GRP";
    }

    /**
     * Sets CLASS_GRP_ID equal to the given id and returns this bean. A null id fails the assertion
     * before the condition is added.
     */
    public BClassGrpCB acceptPK(Long classGrpId) {
        assertObjectNotNull("classGrpId", classGrpId);
        query().setClassGrpId_Equal(classGrpId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_ClassGrpId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_ClassGrpId_Desc();
        return this;
    }

    /**
     * Asserts the purpose, unlike xdfgetConditionQuery and localCQ, which hand back the same query
     * without that check.
     */
    public BClassGrpCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BClassGrpCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Builds the root query once, with no child query, the base-point alias and nest level 0.
     */
    protected BClassGrpCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BClassGrpCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BClassGrpCQ cq = new BClassGrpCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    public void setupSelect_BClass() {
        assertSetupSelectPurpose("BClass");
        // Adds CLASS_ID only when local columns were already specified, so the join key is not
        // lost. Otherwise no specification is created.
        if (hasSpecifiedLocalColumn()) {
            specify().columnClassId();
        }
        doSetupSelect(() -> query().queryBClass());
    }

    protected HpSpecification _specification;

    /**
     * Built on first call. Its query call always reports a query and returns this bean's condition
     * query.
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

    public static class HpSpecification extends HpAbstractSpecification<BClassGrpCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BClassGrpCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnClassId() { return doColumn("CLASS_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("CLASS_GRP_ID"); // PK
            if (qyCall().qy().hasConditionQueryBClass()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassCQ) {
                doColumn("CLASS_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_CLASS_GRP"; }
    }

    /**
     * Returns a new bean of this type, tied to this one by xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        BClassGrpCB cb = new BClassGrpCB();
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
     * These log settings all return null, so the bean sets no pattern or time zone of its own.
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
        final BClassGrpCB cb;
        if (mainCB != null) {
            cb = (BClassGrpCB)mainCB;
        } else {
            cb = new BClassGrpCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
