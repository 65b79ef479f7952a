/*
 * Builds select conditions for P_SUBREP_LAYOUT_ITEM through one lazily created condition query. It
 * joins two related tables, PSubrepLayout and VDict, and VDict takes a cultureId that is passed to
 * the query unchanged. Its specification always selects the primary key and, independently for
 * each relation, adds that relation's key column when the relation is joined or acts as the
 * referrer.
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
 * The condition-bean of P_SUBREP_LAYOUT_ITEM.
 */
public class PSubrepLayoutItemCB extends AbstractConditionBean {

    /**
     * Created on first access and shared by query(), xdfgetConditionQuery() and localCQ().
     */
    protected PSubrepLayoutItemCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "P_SUBREP_LAYOUT_ITEM";
    }

    /**
     * A null id is rejected before a condition exists. For example, acceptPK(9L) adds
     * SUBREP_LAYOUT_ITEM_ID = 9.
     */
    public PSubrepLayoutItemCB acceptPK(Long subrepLayoutItemId) {
        assertObjectNotNull("subrepLayoutItemId", subrepLayoutItemId);
        query().setSubrepLayoutItemId_Equal(subrepLayoutItemId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_SubrepLayoutItemId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_SubrepLayoutItemId_Desc();
        return this;
    }

    /**
     * The purpose assertion runs before the query is returned. xdfgetConditionQuery gives the same
     * object without it.
     */
    public PSubrepLayoutItemCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public PSubrepLayoutItemCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    protected PSubrepLayoutItemCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            // The root query is created with nest level 0, no child query and the base-point
            // alias.
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected PSubrepLayoutItemCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        PSubrepLayoutItemCQ cq = new PSubrepLayoutItemCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    public void setupSelect_PSubrepLayout() {
        assertSetupSelectPurpose("PSubrepLayout");
        // With a column specification active, SUBREP_LAYOUT_ID is added so the joined subreport
        // layout can be matched.
        if (hasSpecifiedLocalColumn()) {
            specify().columnSubrepLayoutId();
        }
        doSetupSelect(() -> query().queryPSubrepLayout());
    }

    /**
     * cultureId is captured by the lambda and passed to queryVDict unchanged. If local columns are
     * specified, DICT_ID is added first.
     */
    public void setupSelect_VDict(final Long cultureId) {
        assertSetupSelectPurpose("VDict");
        if (hasSpecifiedLocalColumn()) {
            specify().columnDictId();
        }
        doSetupSelect(() -> query().queryVDict(cultureId));
    }

    protected HpSpecification _specification;

    public HpSpecification specify() {
        assertSpecifyPurpose();
        // Created once. The lambda reads the condition query at the time of each use.
        if (_specification == null) { _specification = new HpSpecification(this
            , xcreateSpQyCall(() -> true, () -> xdfgetConditionQuery())
            , _purpose, getDBMetaProvider(), xcSDRFnFc()); }
        return _specification;
    }

    public HpColumnSpHandler localSp() {
        return specify();
    }

    /**
     * Reads the field directly, so calling this never creates a specification.
     */
    public boolean hasSpecifiedLocalColumn() {
        return _specification != null && _specification.hasSpecifiedColumn();
    }

    public static class HpSpecification extends HpAbstractSpecification<PSubrepLayoutItemCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<PSubrepLayoutItemCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        /**
         * Only the two foreign-key columns have their own methods. everyColumn selects all
         * columns.
         */
        public SpecifiedColumn columnSubrepLayoutId() { return doColumn("SUBREP_LAYOUT_ID"); }
        public SpecifiedColumn columnDictId() { return doColumn("DICT_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("SUBREP_LAYOUT_ITEM_ID"); // PK
            // The two checks are independent. With only VDict joined, the required columns are
            // SUBREP_LAYOUT_ITEM_ID and DICT_ID. With both relations joined, all three columns are
            // kept.
            if (qyCall().qy().hasConditionQueryPSubrepLayout()
                    || qyCall().qy().xgetReferrerQuery() instanceof PSubrepLayoutCQ) {
                doColumn("SUBREP_LAYOUT_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryVDict()
                    || qyCall().qy().xgetReferrerQuery() instanceof VDictCQ) {
                doColumn("DICT_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "P_SUBREP_LAYOUT_ITEM"; }
    }

    protected ConditionBean xdoCreateDreamCruiseCB() {
        // A fresh bean of this type, prepared from the current one.
        PSubrepLayoutItemCB cb = new PSubrepLayoutItemCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        // Runs through query(), so the purpose check applies.
        return query().hasUnionQueryOrUnionAllQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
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
        final PSubrepLayoutItemCB cb;
        if (mainCB != null) {
            // A non-null main bean must be a PSubrepLayoutItemCB, otherwise the cast throws. A
            // null one is replaced by a new bean.
            cb = (PSubrepLayoutItemCB)mainCB;
        } else {
            cb = new PSubrepLayoutItemCB();
        }
        // The synchronized query call then reads that bean's query(). specify() creates the
        // specification if it is missing.
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
