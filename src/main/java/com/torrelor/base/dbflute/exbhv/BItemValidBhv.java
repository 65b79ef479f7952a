/*
 * Provides typed reads, single writes, and batch insert, update and delete for the B_ITEM_VALID
 * table, keyed by itemId. Every single-row read resolves through doSelectEntity with
 * BItemValid.class, and each key lookup builds a new BItemValidCB. All three batch methods pass a
 * null option, so the four overridden batch flags near the end of the class, read by the base
 * class, shape how inserts and updates are batched. Calling doReadNextVal always fails, because
 * the table has no sequence.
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
 * The behavior of B_ITEM_VALID.
 */
@SuppressWarnings("unused")
public class BItemValidBhv extends AbstractBehaviorWritable<BItemValid, BItemValidCB> {

    public BItemValidDbm asDBMeta() { return BItemValidDbm.getInstance(); }
    public String asTableDbName() { return "B_ITEM_VALID"; }

    public BItemValidCB newConditionBean() { return new BItemValidCB(); }

    public BItemValid selectEntity(BItemValidCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BItemValid facadeSelectEntity(BItemValidCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class hands in an untyped bean, and the cast lets it share the typed read path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BItemValid selectByPKValue(Long itemId) {
        return doSelectByPK(itemId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BItemValid> ENTITY doSelectByPK(Long itemId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(itemId), tp);
    }

    protected BItemValidCB xprepareCBAsPK(Long itemId) {
        // The key is asserted non-null before a condition bean is created for it.
        assertObjectNotNull("itemId", itemId);
        return newConditionBean().acceptPK(itemId);
    }

    public ListResultBean<BItemValid> selectList(BItemValidCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BItemValid bItemValid) {
        InsertOption<BItemValidCB> op = new InsertOption<BItemValidCB>();
        // The switch is applied to this call's own option before doInsert reads it.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bItemValid, op);
    }

    public void update(BItemValid bItemValid) {
        doUpdate(bItemValid, null);
    }

    public void delete(BItemValid bItemValid) {
        doDelete(bItemValid, null);
    }

    public int[] batchInsert(List<BItemValid> bItemValidList) {
        // With a null option, the batch-insert behavior comes from the base defaults plus the two
        // batch-insert flags overridden below.
        return doBatchInsert(bItemValidList, null);
    }

    public int[] batchUpdate(List<BItemValid> bItemValidList) {
        // A null option here too, so the two batch-update flags below govern this call.
        return doBatchUpdate(bItemValidList, null);
    }

    public int[] batchDelete(List<BItemValid> bItemValidList) {
        return doBatchDelete(bItemValidList, null);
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
        // This always throws; the message for this table ends in "B_ITEM_VALID".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BItemValid> typeOfSelectedEntity() { return BItemValid.class; }
    protected Class<BItemValid> typeOfHandlingEntity() { return BItemValid.class; }
    protected Class<BItemValidCB> typeOfHandlingConditionBean() { return BItemValidCB.class; }
}
