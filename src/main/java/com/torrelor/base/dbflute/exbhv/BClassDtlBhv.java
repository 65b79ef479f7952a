/*
 * Handles B_CLASS_DTL rows through DBFlute's writable behavior base class, typed to BClassDtl and
 * BClassDtlCB. Selects go through facade methods to the base class, and key reads prepare their
 * condition bean with xprepareCBAsPK. Referrer rows from B_CLASS_GRP_DTL can be loaded for a list
 * of BClassDtl rows, with a caller lambda to narrow them. Write methods cover single delete and
 * batch insert and update; the batch behavior also depends on four overridden flags that are fixed
 * to true.
 */
package com.torrelor.base.dbflute.exbhv;

import java.util.List;
import org.dbflute.*;
import org.dbflute.bhv.*;
import org.dbflute.bhv.readable.*;
import org.dbflute.bhv.referrer.*;
import org.dbflute.cbean.*;
import org.dbflute.cbean.chelper.HpSLSFunction;
import org.dbflute.cbean.result.*;
import org.dbflute.optional.OptionalEntity;
import org.dbflute.outsidesql.executor.*;
import com.torrelor.base.dbflute.bsentity.dbmeta.*;
import com.torrelor.base.dbflute.cbean.*;
import com.torrelor.base.dbflute.exentity.*;

/**
 * The behavior of B_CLASS_DTL.
 */
@SuppressWarnings("unused")
public class BClassDtlBhv extends AbstractBehaviorWritable<BClassDtl, BClassDtlCB> {

    public BClassDtlDbm asDBMeta() { return BClassDtlDbm.getInstance(); }
    public String asTableDbName() { return "B_CLASS_DTL"; }

    public BClassDtlCB newConditionBean() { return new BClassDtlCB(); }

    public BClassDtlCB newMyConditionBean() { return new BClassDtlCB(); }

    public BClassDtl selectEntity(BClassDtlCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BClassDtl facadeSelectEntity(BClassDtlCB cb) {
        // Both selectEntity and the generic doReadEntity end here, so there is one single-row
        // path.
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BClassDtl selectEntityWithDeletedCheck(BClassDtlCB cb) {
        // When no row matches, the library raises an exception here instead of returning null.
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BClassDtl selectByPKValue(Long classDtlId) {
        return doSelectByPK(classDtlId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BClassDtl> ENTITY doSelectByPK(Long classDtlId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(classDtlId), tp);
    }

    protected BClassDtlCB xprepareCBAsPK(Long classDtlId) {
        // The key must be non-null; acceptPK then adds the primary-key condition to a new
        // condition bean.
        assertObjectNotNull("classDtlId", classDtlId);
        return newConditionBean().acceptPK(classDtlId);
    }

    public ListResultBean<BClassDtl> selectList(BClassDtlCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public NestedReferrerListGateway<BClassGrpDtl> loadBClassGrpDtlList(List<BClassDtl> bClassDtlList, ConditionBeanSetupper<BClassGrpDtlCB> refCBLambda) {
        // xassLRArg checks the list and the lambda before anything is loaded.
        xassLRArg(bClassDtlList, refCBLambda);
        // The lambda is wrapped in a LoadReferrerOption through xinit, then the load is delegated
        // to the protected method so a subclass can alter it.
        return doLoadBClassGrpDtlList(bClassDtlList, new LoadReferrerOption<BClassGrpDtlCB, BClassGrpDtl>().xinit(refCBLambda));
    }

    protected NestedReferrerListGateway<BClassGrpDtl> doLoadBClassGrpDtlList(List<BClassDtl> bClassDtlList, LoadReferrerOption<BClassGrpDtlCB, BClassGrpDtl> option) {
        // The string "BClassGrpDtlList" is the referrer property looked up on BClassDtl, so it
        // must match that property name exactly.
        return helpLoadReferrerInternally(bClassDtlList, option, "BClassGrpDtlList");
    }

    public void delete(BClassDtl bClassDtl) {
        doDelete(bClassDtl, null);
    }

    public int[] batchInsert(List<BClassDtl> bClassDtlList) {
        // Passing null as the option gives the base class's batch defaults, shaped by the four
        // flag overrides below; the returned array holds one count per element as reported by the
        // library.
        return doBatchInsert(bClassDtlList, null);
    }

    public int[] batchUpdate(List<BClassDtl> bClassDtlList) {
        return doBatchUpdate(bClassDtlList, null);
    }

    @Override
    protected boolean isBatchInsertColumnModifiedPropertiesFragmentedDisallowed() { return true; }

    @Override
    protected boolean isCompatibleBatchInsertDefaultEveryColumn() { return true; }

    @Override
    protected boolean isBatchUpdateColumnModifiedPropertiesFragmentedAllowed() { return true; }

    @Override
    protected boolean isCompatibleBatchUpdateDefaultEveryColumn() { return true; }

    @Override
    protected Number doReadNextVal() {
        // B_CLASS_DTL has no sequence, so this always throws, naming the table.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BClassDtl> typeOfSelectedEntity() { return BClassDtl.class; }
    protected Class<BClassDtl> typeOfHandlingEntity() { return BClassDtl.class; }
    protected Class<BClassDtlCB> typeOfHandlingConditionBean() { return BClassDtlCB.class; }
}
