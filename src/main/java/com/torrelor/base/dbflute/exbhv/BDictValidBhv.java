/*
 * Provides reads and writes for B_DICT_VALID by delegating to the inherited DBFlute behavior
 * methods. Reads pass through facadeSelectEntity into doSelectEntity, and key reads build a bean
 * in xprepareCBAsPK. Writes cover single insert and update, plus batch insert, update and delete.
 * insert alone supplies a configured option, made new per call; the other writes pass null. Four
 * hook overrides fix how the inherited batch code treats lists. Nothing is kept between calls.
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
 * The behavior of B_DICT_VALID.
 */
@SuppressWarnings("unused")
public class BDictValidBhv extends AbstractBehaviorWritable<BDictValid, BDictValidCB> {

    public BDictValidDbm asDBMeta() { return BDictValidDbm.getInstance(); }
    public String asTableDbName() { return "B_DICT_VALID"; }

    public BDictValidCB newConditionBean() { return new BDictValidCB(); }

    /**
     * Same result type as newConditionBean, with a separate new instance per call.
     */
    public BDictValidCB newMyConditionBean() { return new BDictValidCB(); }

    public BDictValid selectEntity(BDictValidCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BDictValid facadeSelectEntity(BDictValidCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Downcasts a generic ConditionBean and joins the facadeSelectEntity path used by typed reads.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BDictValid selectByPKValue(Long dictId) {
        return doSelectByPK(dictId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BDictValid> ENTITY doSelectByPK(Long dictId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(dictId), tp);
    }

    /**
     * Fails on a null dictId before any bean is built or query sent. A valid id gives a new bean
     * narrowed by acceptPK.
     */
    protected BDictValidCB xprepareCBAsPK(Long dictId) {
        assertObjectNotNull("dictId", dictId);
        return newConditionBean().acceptPK(dictId);
    }

    public ListResultBean<BDictValid> selectList(BDictValidCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BDictValid bDictValid) {
        // Creating the InsertOption per call and applying the not-null-only setting before
        // doInsert stops option state from carrying over between inserts.
        InsertOption<BDictValidCB> op = new InsertOption<BDictValidCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bDictValid, op);
    }

    public void update(BDictValid bDictValid) {
        // A null option leaves the single-row update to the inherited defaults.
        doUpdate(bDictValid, null);
    }

    /**
     * The three batch methods pass the list with no option and return the inherited int array
     * unchanged.
     */
    public int[] batchInsert(List<BDictValid> bDictValidList) {
        return doBatchInsert(bDictValidList, null);
    }

    public int[] batchUpdate(List<BDictValid> bDictValidList) {
        return doBatchUpdate(bDictValidList, null);
    }

    public int[] batchDelete(List<BDictValid> bDictValidList) {
        return doBatchDelete(bDictValidList, null);
    }

    /**
     * Constant true answers for the batch-insert and batch-update hooks, consulted by the
     * inherited batch code.
     */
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
        // Always throws; for this table the message reads "This table is NOT related to sequence:
        // B_DICT_VALID".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Class objects that the inherited generic code uses to type BDictValid rows and BDictValidCB
     * beans.
     */
    protected Class<? extends BDictValid> typeOfSelectedEntity() { return BDictValid.class; }
    protected Class<BDictValid> typeOfHandlingEntity() { return BDictValid.class; }
    protected Class<BDictValidCB> typeOfHandlingConditionBean() { return BDictValidCB.class; }
}
