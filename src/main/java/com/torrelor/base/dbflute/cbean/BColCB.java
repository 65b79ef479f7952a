/*
 * Builds select conditions for B_COL rows, which can join to six relations: VDict and BDict
 * through DICT_ID, BItem through ITEM_ID, BClassDtl twice through VISIBLE and EDITABLE, and
 * BColValidAsOne. A lazily created condition query gathers the where and order-by settings, and a
 * lazily created specification picks the columns; both are reused across calls. The BItem, BDict
 * and both BClassDtl joins return nested setup objects over the joined query, so callers can chain
 * joins from those relations.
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
 * The condition-bean of B_COL.
 */
public class BColCB extends AbstractConditionBean {

    /**
     * Null until doGetConditionQuery first builds it.
     */
    protected BColCQ _conditionQuery;

    @Override
    protected SqlClause createSqlClause() {
        return new ImplementedSqlClauseCreator().createSqlClause(this);
    }

    @Override
    protected DBMetaProvider getDBMetaProvider() {
        return DBMetaInstanceHandler.getProvider();
    }

    public String asTableDbName() {
        return "B_COL";
    }

    /**
     * Adds COL_ID equal to the given id and returns this bean; for example, acceptPK(3L) filters
     * to COL_ID = 3. A null id fails the assertion before the condition is set.
     */
    public BColCB acceptPK(Long colId) {
        assertObjectNotNull("colId", colId);
        query().setColId_Equal(colId);
        return this;
    }

    public ConditionBean addOrderBy_PK_Asc() {
        query().addOrderBy_ColId_Asc();
        return this;
    }

    public ConditionBean addOrderBy_PK_Desc() {
        query().addOrderBy_ColId_Desc();
        return this;
    }

    /**
     * Performs the purpose check that xdfgetConditionQuery and localCQ skip; all three return the
     * same query.
     */
    public BColCQ query() {
        assertQueryPurpose();
        return doGetConditionQuery();
    }

    public BColCQ xdfgetConditionQuery() {
        return doGetConditionQuery();
    }

    /**
     * Root query, built once, with no child query, the base-point alias and nest level 0.
     */
    protected BColCQ doGetConditionQuery() {
        if (_conditionQuery == null) {
            _conditionQuery = xcreateCQ(null, getSqlClause(), getSqlClause().getBasePointAliasName(), 0);
        }
        return _conditionQuery;
    }

    protected BColCQ xcreateCQ(ConditionQuery childQuery, SqlClause sqlClause, String aliasName, int nestLevel) {
        BColCQ cq = new BColCQ(childQuery, sqlClause, aliasName, nestLevel);
        cq.xsetBaseCB(this);
        return cq;
    }

    public ConditionQuery localCQ() {
        return doGetConditionQuery();
    }

    /**
     * cultureId is captured by the lambda and passed to queryVDict when doSetupSelect runs it.
     */
    public void setupSelect_VDict(final Long cultureId) {
        assertSetupSelectPurpose("VDict");
        if (hasSpecifiedLocalColumn()) {
            specify().columnDictId();
        }
        doSetupSelect(() -> query().queryVDict(cultureId));
    }

    /**
     * Placeholder over a null query until setupSelect_BItem swaps in one over the joined BItem
     * query.
     */
    protected BItemNss _nssBItem;
    public BItemNss xdfgetNssBItem() {
        if (_nssBItem == null) { _nssBItem = new BItemNss(null); }
        return _nssBItem;
    }
    public BItemNss setupSelect_BItem() {
        assertSetupSelectPurpose("BItem");
        if (hasSpecifiedLocalColumn()) {
            specify().columnItemId();
        }
        doSetupSelect(() -> query().queryBItem());
        // Swapped only when missing or still without a condition query, so repeated calls return
        // the same nested object.
        if (_nssBItem == null || !_nssBItem.hasConditionQuery())
        { _nssBItem = new BItemNss(query().queryBItem()); }
        return _nssBItem;
    }

    /**
     * Each BClassDtl join keeps its own nested setup object, so the VISIBLE and EDITABLE joins are
     * configured independently.
     */
    protected BClassDtlNss _nssBClassDtlByVisible;
    public BClassDtlNss xdfgetNssBClassDtlByVisible() {
        if (_nssBClassDtlByVisible == null) { _nssBClassDtlByVisible = new BClassDtlNss(null); }
        return _nssBClassDtlByVisible;
    }
    public BClassDtlNss setupSelect_BClassDtlByVisible() {
        assertSetupSelectPurpose("BClassDtlByVisible");
        // Adds VISIBLE when local columns were already chosen, keeping this join's key in the
        // select list.
        if (hasSpecifiedLocalColumn()) {
            specify().columnVisible();
        }
        doSetupSelect(() -> query().queryBClassDtlByVisible());
        if (_nssBClassDtlByVisible == null || !_nssBClassDtlByVisible.hasConditionQuery())
        { _nssBClassDtlByVisible = new BClassDtlNss(query().queryBClassDtlByVisible()); }
        return _nssBClassDtlByVisible;
    }

    protected BClassDtlNss _nssBClassDtlByEditable;
    public BClassDtlNss xdfgetNssBClassDtlByEditable() {
        if (_nssBClassDtlByEditable == null) { _nssBClassDtlByEditable = new BClassDtlNss(null); }
        return _nssBClassDtlByEditable;
    }
    public BClassDtlNss setupSelect_BClassDtlByEditable() {
        assertSetupSelectPurpose("BClassDtlByEditable");
        // The same rule as the visible join, but for the EDITABLE column.
        if (hasSpecifiedLocalColumn()) {
            specify().columnEditable();
        }
        doSetupSelect(() -> query().queryBClassDtlByEditable());
        if (_nssBClassDtlByEditable == null || !_nssBClassDtlByEditable.hasConditionQuery())
        { _nssBClassDtlByEditable = new BClassDtlNss(query().queryBClassDtlByEditable()); }
        return _nssBClassDtlByEditable;
    }

    protected BDictNss _nssBDict;
    public BDictNss xdfgetNssBDict() {
        if (_nssBDict == null) { _nssBDict = new BDictNss(null); }
        return _nssBDict;
    }
    /**
     * Shares DICT_ID with setupSelect_VDict, so both joins add the same local column when columns
     * are narrowed.
     */
    public BDictNss setupSelect_BDict() {
        assertSetupSelectPurpose("BDict");
        if (hasSpecifiedLocalColumn()) {
            specify().columnDictId();
        }
        doSetupSelect(() -> query().queryBDict());
        if (_nssBDict == null || !_nssBDict.hasConditionQuery())
        { _nssBDict = new BDictNss(query().queryBDict()); }
        return _nssBDict;
    }

    /**
     * Unlike the other setupSelect methods in this class, adds no local column before the join and
     * returns nothing to chain from.
     */
    public void setupSelect_BColValidAsOne() {
        assertSetupSelectPurpose("BColValidAsOne");
        doSetupSelect(() -> query().queryBColValidAsOne());
    }

    protected HpSpecification _specification;

    /**
     * Built on first call. Its query call always reports a query and supplies this bean's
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

    public static class HpSpecification extends HpAbstractSpecification<BColCQ> {
        public HpSpecification(ConditionBean baseCB, HpSpQyCall<BColCQ> qyCall
                             , HpCBPurpose purpose, DBMetaProvider dbmetaProvider
                             , HpSDRFunctionFactory sdrFuncFactory)
        { super(baseCB, qyCall, purpose, dbmetaProvider, sdrFuncFactory); }
        public SpecifiedColumn columnItemId() { return doColumn("ITEM_ID"); }
        public SpecifiedColumn columnVisible() { return doColumn("VISIBLE"); }
        public SpecifiedColumn columnEditable() { return doColumn("EDITABLE"); }
        public SpecifiedColumn columnDictId() { return doColumn("DICT_ID"); }
        public void everyColumn() { doEveryColumn(); }
        public void exceptRecordMetaColumn() { doExceptRecordMetaColumn(); }
        @Override
        protected void doSpecifyRequiredColumn() {
            doColumn("COL_ID"); // PK
            if (qyCall().qy().hasConditionQueryVDict()
                    || qyCall().qy().xgetReferrerQuery() instanceof VDictCQ) {
                doColumn("DICT_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBItem()
                    || qyCall().qy().xgetReferrerQuery() instanceof BItemCQ) {
                doColumn("ITEM_ID"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBClassDtlByVisible()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("VISIBLE"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBClassDtlByEditable()
                    || qyCall().qy().xgetReferrerQuery() instanceof BClassDtlCQ) {
                doColumn("EDITABLE"); // FK or one-to-one referrer
            }
            if (qyCall().qy().hasConditionQueryBDict()
                    || qyCall().qy().xgetReferrerQuery() instanceof BDictCQ) {
                doColumn("DICT_ID"); // FK or one-to-one referrer
            }
        }
        @Override
        protected String getTableDbName() { return "B_COL"; }
    }

    /**
     * Returns a new bean of this type, linked to this one by xsetupForDreamCruise.
     */
    protected ConditionBean xdoCreateDreamCruiseCB() {
        BColCB cb = new BColCB();
        cb.xsetupForDreamCruise(this);
        return cb;
    }

    public boolean hasUnionQueryOrUnionAllQuery() {
        return query().hasUnionQueryOrUnionAllQuery();
    }

    /**
     * Delegates to checkNullOrEmptyQuery on this bean; no other bean in this package group exposes
     * it.
     */
    public void checkInvalidQuery() {
        checkNullOrEmptyQuery();
    }

    @Override
    protected SqlAnalyzerFactory getSqlAnalyzerFactory()
    { return new ImplementedInvokerAssistant().assistSqlAnalyzerFactory(); }
    /**
     * These log settings all return null, so the bean supplies no pattern or time zone of its own.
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
        final BColCB cb;
        if (mainCB != null) {
            cb = (BColCB)mainCB;
        } else {
            cb = new BColCB();
        }
        specify().xsetSyncQyCall(xcreateSpQyCall(() -> true, () -> cb.query()));
    }
}
