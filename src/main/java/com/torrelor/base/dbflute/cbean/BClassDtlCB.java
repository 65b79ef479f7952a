/*
 * Builds the select conditions for B_CLASS_DTL rows. A condition query holds the where and
 * order-by settings, the setupSelect methods add joins to the VDict and BClass relations, and a
 * nested specification picks which columns come back. The condition query and the specification
 * are each created lazily on first use and then reused, so every call on one bean adds to the same
 * query state. Each setupSelect method checks the specification before joining, so columns the
 * caller chose earlier still include the join key.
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
 * The condition-bean of B_CLASS_DTL.
 */
public class BClassDtlCB extends AbstractConditionBean {

    /**
     * Stays null until doGetConditionQuery first builds it, so read it through that method rather
     * than directly.
     */
    protected BClassDtlCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_CLASS_DTL";
    }

    /**
     * Adds an equality condition on CLASS_DTL_ID and returns this bean for chaining. For example,
     * acceptPK(5L) filters to CLASS_DTL_ID = 5, and a null id fails the not-null assertion before
     * any condition is set.
     */
    public BClassDtlCB acceptPK(Long classDtlId) {
        assertObjectNotNull("classDtlId", classDtlId);
        query().setClassDtlId_Equal(classDtlId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_ClassDtlId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_ClassDtlId_Desc();
        return this;
    }

    /**
     * Checks the bean's purpose first, whereas xdfgetConditionQuery and localCQ return the same
     * object without that check.
     */
    public BClassDtlCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BClassDtlCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Builds the root query once, with no child query, the SQL clause's base-point alias and nest
     * level 0; relation queries sit below it.
     */
    protected BClassDtlCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BClassDtlCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BClassDtlCQ cq = new BClassDtlCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * cultureId is captured by the lambda and reaches queryVDict only when doSetupSelect runs it.
     */
    public void setupSelect_VDict(final Long cultureId) {
        assertSetupSelectPurpose("VDict");
        // If the caller has already narrowed the local columns, DICT_ID is added so the join key
        // stays in the select list. When no specification exists, nothing is added and none is
        // created.
        if (hasSpecifiedLocalColumn()) {
            specify().columnDictId();
        }
        doSetupSelect(() -> query().queryVDict(cultureId));
    }

    public void setupSelect_BClass() {
        assertSetupSelectPurpose("BClass");
        if (hasSpecifiedLocalColumn()) {
            specify().columnClassId();
        }
        doSetupSelect(() -> query().queryBClass());
    }

    protected HpSpecification _specification;

    /**
     * Built once. Its query call always reports a query as present and supplies this bean's
     * condition query without the purpose check.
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

    /**
     * Returns false when specify was never called, and the check itself does not create the
     * specification.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BClassDtlCQ> {
        protected VDictCB.HpSpecification _vDict;
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BClassDtlCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnDefaultFlg() { return doColumn("DEFAULT_FLG"); }
        public SpecifiedColumn columnClassDtlCd() { return doColumn("CLASS_DTL_CD"); }
        public SpecifiedColumn columnClassId() { return doColumn("CLASS_ID"); }
        public SpecifiedColumn columnDictId() { return doColumn("DICT_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("CLASS_DTL_ID"); // PK
            if (qyCall().qy().hasConditionQueryVDict()
                    || qyCall().qy().xgetReferrerQuery() instanceof VDictCQ) {
                doColumn("DICT_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBClass()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassCQ) {
                doColumn("CLASS_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_CLASS_DTL"; }
        /**
         * Created once per specification. Its query call reports a query only when this
         * specification has one and that query holds a VDict condition query, so VDict columns are
         * specified against the joined relation.
         */
        public VDictCB.HpSpecification specifyVDict() {
            assertRelation("VDict");
            if (_vDict == null) {
                _vDict = new VDictCB.HpSpecification(_baseCB
                    , xcreateSpQyCall(() -> _qyCall.has() && _qyCall.qy().hasConditionQueryVDict()
                                    , () -> _qyCall.qy().xdfgetConditionQueryVDict())
                    , _purpose, _dbmetaProvider, xgetSDRFnFc());
                if (xhasSyncQyCall()) { // inherits it
                    _vDict.xsetSyncQyCall(xcreateSpQyCall(
                        () -> xsyncQyCall().has() && xsyncQyCall().qy().hasConditionQueryVDict()
                      , () -> xsyncQyCall().qy().xdfgetConditionQueryVDict()));
                }
            }
            return _vDict;
        }
    }

    /**
     * Returns a fresh bean of the same type, linked to this one by xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        BClassDtlCB cb = new BClassDtlCB();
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
     * Each of these log settings returns null, so this bean supplies no date, timestamp, time or
     * time-zone setting of its own.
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
        final BClassDtlCB cb;
        if (mainCB != null) {
            cb = (BClassDtlCB)mainCB;
        } else {
            cb = new BClassDtlCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
