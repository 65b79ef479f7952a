/*
 * Reads and writes B_DICT rows and loads their BDictCulture referrers through the inherited
 * DBFlute behavior methods. Plain reads go through facadeSelectEntity and doSelectEntity, checked
 * reads through facadeSelectEntityWithDeletedCheck, and key reads through xprepareCBAsPK. Writes
 * cover single insert, update and delete, plus batch update and batch delete. Only insert builds a
 * configured option, made new per call. The batch-update hook overrides fix how the inherited code
 * treats those batches. No state is held between calls.
 */
package com.torrelor.base.dbflute.exbhv;

import java.util.List;
import org.dbflute.*;
import org.dbflute.bhv.*;
import org.dbflute.bhv.readable.*;
import org.dbflute.bhv.referrer.*;
import org.dbflute.bhv.writable.InsertOption;
import org.dbflute.cbean.*;
import org.dbflute.cbean.chelper.HpSLSFunction;
import org.dbflute.cbean.result.*;
import org.dbflute.optional.OptionalEntity;
import org.dbflute.outsidesql.executor.*;
import com.torrelor.base.dbflute.bsentity.dbmeta.*;
import com.torrelor.base.dbflute.cbean.*;
import com.torrelor.base.dbflute.exentity.*;

/**
 * The behavior of B_DICT.
 */
@SuppressWarnings("unused")
public class BDictBhv extends AbstractBehaviorWritable<BDict, BDictCB> {

    public BDictDbm asDBMeta() { return BDictDbm.getInstance(); }
    public String asTableDbName() { return "B_DICT"; }

    /**
     * newConditionBean and newMyConditionBean each create a new BDictCB, so no two queries share a
     * bean.
     */
    public BDictCB newConditionBean() { return new BDictCB(); }

    public BDictCB newMyConditionBean() { return new BDictCB(); }

    public BDict selectEntity(BDictCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BDict facadeSelectEntity(BDictCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Downcasts a generic ConditionBean and sends it through facadeSelectEntity, so generic and
     * typed reads share one path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BDict selectEntityWithDeletedCheck(BDictCB cb) {
        // The only difference from selectEntity is the inherited deleted-check facade that is
        // called.
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BDict selectByPKValue(Long dictId) {
        return doSelectByPK(dictId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BDict> ENTITY doSelectByPK(Long dictId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(dictId), tp);
    }

    protected BDictCB xprepareCBAsPK(Long dictId) {
        // A null dictId fails this assertion before any query; otherwise acceptPK narrows a new
        // bean to that key.
        assertObjectNotNull("dictId", dictId);
        return newConditionBean().acceptPK(dictId);
    }

    public ListResultBean<BDict> selectList(BDictCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public NestedReferrerListGateway<BDictCulture> loadBDictCultureList(List<BDict> bDictList, ConditionBeanSetupper<BDictCultureCB> refCBLambda) {
        // Argument checking by xassLRArg precedes building the option. xinit places the caller's
        // lambda in a new LoadReferrerOption that governs the referrer query.
        xassLRArg(bDictList, refCBLambda);
        return doLoadBDictCultureList(bDictList, new LoadReferrerOption<BDictCultureCB, BDictCulture>().xinit(refCBLambda));
    }

    protected NestedReferrerListGateway<BDictCulture> doLoadBDictCultureList(List<BDict> bDictList, LoadReferrerOption<BDictCultureCB, BDictCulture> option) {
        // "BDictCultureList" is passed as the relation name; it is the helper's only indication of
        // which referrer to load.
        return helpLoadReferrerInternally(bDictList, option, "BDictCultureList");
    }

    public void insert(BDict bDict) {
        // A new InsertOption per call with the not-null-only setting applied before doInsert keeps
        // inserts independent of each other.
        InsertOption<BDictCB> op = new InsertOption<BDictCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bDict, op);
    }

    public void update(BDict bDict) {
        // A null option leaves update and delete on the inherited defaults.
        doUpdate(bDict, null);
    }

    public void delete(BDict bDict) {
        doDelete(bDict, null);
    }

    /**
     * Batch update and batch delete pass the list with no option and return the int array from the
     * inherited code unchanged.
     */
    public int[] batchUpdate(List<BDict> bDictList) {
        return doBatchUpdate(bDictList, null);
    }

    public int[] batchDelete(List<BDict> bDictList) {
        return doBatchDelete(bDictList, null);
    }

    /**
     * Constant true answers for the batch-update hooks that the inherited batch-update code reads.
     */
    @Override
    protected boolean isBatchUpdateColumnModifiedPropertiesFragmentedAllowed() { return true; }

    @Override
    protected boolean isCompatibleBatchUpdateDefaultEveryColumn() { return true; }

    @Override
    protected Number doReadNextVal() {
        // Always throws; for example the message ends with "B_DICT".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Class objects that type BDict rows and BDictCB beans for the inherited generic code.
     */
    protected Class<? extends BDict> typeOfSelectedEntity() { return BDict.class; }
    protected Class<BDict> typeOfHandlingEntity() { return BDict.class; }
    protected Class<BDictCB> typeOfHandlingConditionBean() { return BDictCB.class; }
}
