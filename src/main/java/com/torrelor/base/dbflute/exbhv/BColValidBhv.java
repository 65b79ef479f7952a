/*
 * Gives B_COL_VALID the widest set of writes in this package: single-row insert, update and
 * delete, plus batch insert, update and delete, on top of typed reads. Single reads pass from
 * selectEntity or doReadEntity through facadeSelectEntity into the inherited doSelectEntity, and
 * key reads build a bean via xprepareCBAsPK. Every write delegates to an inherited do-method. Only
 * insert supplies a configured option, built new per call. The four hook overrides fix how the
 * inherited batch code treats each list, and nothing is stored on the instance.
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
 * The behavior of B_COL_VALID.
 */
@SuppressWarnings("unused")
public class BColValidBhv extends AbstractBehaviorWritable<BColValid, BColValidCB> {

    public BColValidDbm asDBMeta() { return BColValidDbm.getInstance(); }
    public String asTableDbName() { return "B_COL_VALID"; }

    /**
     * Each call gives a new BColValidCB, so beans from different queries share no conditions.
     */
    public BColValidCB newConditionBean() { return new BColValidCB(); }

    public BColValid selectEntity(BColValidCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BColValid facadeSelectEntity(BColValidCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Generic read for a plain ConditionBean. It downcasts the bean and reuses facadeSelectEntity,
     * keeping a single select path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BColValid selectByPKValue(Long colId) {
        return doSelectByPK(colId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BColValid> ENTITY doSelectByPK(Long colId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(colId), tp);
    }

    /**
     * A null colId fails here before any bean exists; a non-null one yields a new bean narrowed by
     * acceptPK.
     */
    protected BColValidCB xprepareCBAsPK(Long colId) {
        assertObjectNotNull("colId", colId);
        return newConditionBean().acceptPK(colId);
    }

    public ListResultBean<BColValid> selectList(BColValidCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BColValid bColValid) {
        // A new InsertOption is made for each insert, and its not-null-only setting is applied
        // before doInsert, so no insert sees another insert's option.
        InsertOption<BColValidCB> op = new InsertOption<BColValidCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bColValid, op);
    }

    public void update(BColValid bColValid) {
        // update and delete pass a null option, so the inherited defaults decide how the row is
        // written.
        doUpdate(bColValid, null);
    }

    public void delete(BColValid bColValid) {
        doDelete(bColValid, null);
    }

    /**
     * The three batch methods hand the whole list to the inherited batch code with no option and
     * return its int array unchanged.
     */
    public int[] batchInsert(List<BColValid> bColValidList) {
        return doBatchInsert(bColValidList, null);
    }

    public int[] batchUpdate(List<BColValid> bColValidList) {
        return doBatchUpdate(bColValidList, null);
    }

    public int[] batchDelete(List<BColValid> bColValidList) {
        return doBatchDelete(bColValidList, null);
    }

    /**
     * The insert hooks and the update hooks each return a constant true, which the inherited batch
     * code reads when it runs those batches.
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
        // B_COL_VALID".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Class objects that the inherited code uses to type selected rows, handled rows and handled
     * beans.
     */
    protected Class<? extends BColValid> typeOfSelectedEntity() { return BColValid.class; }
    protected Class<BColValid> typeOfHandlingEntity() { return BColValid.class; }
    protected Class<BColValidCB> typeOfHandlingConditionBean() { return BColValidCB.class; }
}
