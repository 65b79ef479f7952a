/*
 * Builds select conditions for the B_USER table as a DBFlute condition bean, including joins to
 * three related tables. query() returns one cached BUserCQ for where and order-by clauses, and
 * specify() returns one cached HpSpecification for column choice. Each setupSelect method checks
 * purpose, adds its foreign-key column when columns are already specified, registers the relation
 * through doSetupSelect, and keeps an Nss holder tied to that relation's query. The
 * specification's required columns depend on which relations have queries, so the key columns a
 * join needs stay selected.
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
 * The condition-bean of B_USER.
 */
public class BUserCB extends AbstractConditionBean {

    /**
     * Root query. It is created on first access and then shared by every accessor and setupSelect
     * method.
     */
    protected BUserCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        // ImplementedSqlClauseCreator builds the clause from this bean.
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_USER";
    }

    /**
     * A null id fails before any condition is set. A non-null id becomes an equal condition on
     * USER_ID.
     */
    public BUserCB acceptPK(Long userId) {
        assertObjectNotNull("userId", userId);
        query().setUserId_Equal(userId);
        return this;
    }

    /**
     * Same pattern as acceptPK, but on the USER_CD string column. A null code fails in
     * assertObjectNotNull.
     */
    public BUserCB acceptUniqueOfUserCd(String userCd) {
        assertObjectNotNull("userCd", userCd);
        query().setUserCd_Equal(userCd);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_UserId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_UserId_Desc();
        return this;
    }

    /**
     * Runs assertQueryPurpose before returning the shared query. The internal accessors return it
     * without the check.
     */
    public BUserCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BUserCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected BUserCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            // Created once with no child query, the base-point alias and nest level 0.
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BUserCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BUserCQ cq = new BUserCQ(childQuery, sqlClause, aliasName, nestLevel);
        // Links the query back to this bean as its base.
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * Holder for the BCulture relation. It stays null until xdfgetNssBCulture or
     * setupSelect_BCulture fills it.
     */
    protected BCultureNss _nssBCulture;
    public BCultureNss xdfgetNssBCulture() {
        // When nothing is set up yet, this builds a holder with a null query, which
        // setupSelect_BCulture later replaces.
        if (_nssBCulture == null) { _nssBCulture = new BCultureNss(null); }
        return _nssBCulture;
    }
    public BCultureNss setupSelect_BCulture() {
        assertSetupSelectPurpose("BCulture");
        // Only when a column list is already being built is CULTURE_ID added, so the foreign key
        // stays among the chosen columns.
        if (hasSpecifiedLocalColumn()) {
            specify().columnCultureId();
        }
        // The relation's query is reached lazily through query().queryBCulture() inside the
        // lambda.
        doSetupSelect(() -> query().queryBCulture());
        // A holder is rebuilt only when it is missing or has no condition query, as with the empty
        // one from xdfgetNssBCulture. A second call keeps the existing holder.
        if (_nssBCulture == null || !_nssBCulture.hasConditionQuery())
        { _nssBCulture = new BCultureNss(query().queryBCulture()); }
        return _nssBCulture;
    }

    protected BRoleGrpNss _nssBRoleGrp;
    public BRoleGrpNss xdfgetNssBRoleGrp() {
        if (_nssBRoleGrp == null) { _nssBRoleGrp = new BRoleGrpNss(null); }
        return _nssBRoleGrp;
    }
    public BRoleGrpNss setupSelect_BRoleGrp() {
        assertSetupSelectPurpose("BRoleGrp");
        // As with BCulture, ROLE_GRP_ID joins an explicit column list so the relation key is kept.
        if (hasSpecifiedLocalColumn()) {
            specify().columnRoleGrpId();
        }
        doSetupSelect(() -> query().queryBRoleGrp());
        // Replaces a missing holder, or an empty one made by xdfgetNssBRoleGrp, with one bound to
        // the BRoleGrp query.
        if (_nssBRoleGrp == null || !_nssBRoleGrp.hasConditionQuery())
        { _nssBRoleGrp = new BRoleGrpNss(query().queryBRoleGrp()); }
        return _nssBRoleGrp;
    }

    protected BClassDtlNss _nssBClassDtlByDelFlg;
    public BClassDtlNss xdfgetNssBClassDtlByDelFlg() {
        if (_nssBClassDtlByDelFlg == null) { _nssBClassDtlByDelFlg = new BClassDtlNss(null); }
        return _nssBClassDtlByDelFlg;
    }
    public BClassDtlNss setupSelect_BClassDtlByDelFlg() {
        assertSetupSelectPurpose("BClassDtlByDelFlg");
        if (hasSpecifiedLocalColumn()) {
            // DEL_FLG is the key for this relation, so it is added when columns are being
            // specified.
            specify().columnDelFlg();
        }
        doSetupSelect(() -> query().queryBClassDtlByDelFlg());
        // Same rule: keep a holder that already has a query, otherwise bind a new one to
        // queryBClassDtlByDelFlg.
        if (_nssBClassDtlByDelFlg == null || !_nssBClassDtlByDelFlg.hasConditionQuery())
        { _nssBClassDtlByDelFlg = new BClassDtlNss(query().queryBClassDtlByDelFlg()); }
        return _nssBClassDtlByDelFlg;
    }

    protected HpSpecification _specification;

    public HpSpecification specify() {
        assertSpecifyPurpose();
        // Created once. The lambda reads xdfgetConditionQuery on every use rather than capturing
        // the query.
        if (_specification == null) { _specification = new HpSpecification(this
            , xcreateSpQyCall(() -> true, () -> xdfgetConditionQuery())
            , _purpose, getDBMetaProvider(), xcSDRFnFc()); }
        return _specification;
    }

    public HpColumnSpHandler localSp() {
        return specify();
    }

    public boolean hasSpecifiedLocalColumn() {
        // Reads the field only, so it never creates the specification. The setupSelect methods
        // rely on this to avoid starting a column list.
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<BUserCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BUserCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnCultureId() { return doColumn("CULTURE_ID"); }
        public SpecifiedColumn columnRoleGrpId() { return doColumn("ROLE_GRP_ID"); }
        public SpecifiedColumn columnDelFlg() { return doColumn("DEL_FLG"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("USER_ID"); // PK
            // Each relation key is added when that relation has a query on this bean, or when this
            // query is nested under that relation's query as referrer. For example, a BUserCQ
            // whose referrer query is a BClassDtlCQ gets DEL_FLG added next to USER_ID.
            if (qyCall().qy().hasConditionQueryBCulture()
                    || qyCall().qy().xgetReferrerQuery() instanceof BCultureCQ) {
                doColumn("CULTURE_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBRoleGrp()
                    || qyCall().qy().xgetReferrerQuery() instanceof BRoleGrpCQ) {
                doColumn("ROLE_GRP_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBClassDtlByDelFlg()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("DEL_FLG"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_USER"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        // Returns a new bean of this type, prepared from this one through xsetupForDreamCruise.
        BUserCB cb = new BUserCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        // Goes through query(), so the purpose check runs and the query may be created.
        return query().hasUnionQueryOrUnionAllQuery();
    }

    public void orScopeQuery(OrQuery<BUserCB> orCBLambda) {
        // Passes this bean and the lambda to xorSQ unchanged.
        xorSQ((BUserCB) this, orCBLambda);
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * The log date, timestamp and time patterns and the zone provider are left null at this level.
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
        final BUserCB cb;
        // A null mainCB is replaced by a fresh bean. A mainCB of another type fails the cast.
        if (mainCB != null) {
            cb = (BUserCB)mainCB;
        } else {
            cb = new BUserCB();
        }
        // cb.query() is evaluated each time the lambda runs. specify() creates this bean's
        // specification first if needed.
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
