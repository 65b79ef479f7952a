/*
 * Gives read, batch-insert and query-delete access to the B_COL_EXT_BASE table by wrapping the
 * inherited DBFlute behavior methods. The typed selectEntity and the generic doReadEntity both
 * lead into facadeSelectEntity and then into the inherited doSelectEntity, with the class from
 * typeOfSelectedEntity. Primary-key reads first build a new condition bean through xprepareCBAsPK.
 * The class holds no instance state: each call either uses the caller's condition bean or builds
 * its own.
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
 * The behavior of B_COL_EXT_BASE.
 */
@SuppressWarnings("unused")
public class BColExtBaseBhv extends AbstractBehaviorWritable<BColExtBase, BColExtBaseCB> {

    /**
     * Returns the instance that BColExtBaseDbm.getInstance yields, so metadata lookups for this
     * table all go through that one accessor.
     */
    public BColExtBaseDbm asDBMeta() { return BColExtBaseDbm.getInstance(); }
    public String asTableDbName() { return "B_COL_EXT_BASE"; }

    public BColExtBaseCB newConditionBean() { return new BColExtBaseCB(); }

    public BColExtBase selectEntity(BColExtBaseCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BColExtBase facadeSelectEntity(BColExtBaseCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Generic read entry point for any ConditionBean. It downcasts the bean and then calls
     * facadeSelectEntity, so typed and untyped reads take the same path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BColExtBase selectByPKValue(Long colExtBaseId) {
        return doSelectByPK(colExtBaseId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BColExtBase> ENTITY doSelectByPK(Long colExtBaseId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(colExtBaseId), tp);
    }

    /**
     * A null id stops at this assertion, before any bean is created or any query runs. Otherwise
     * each call narrows a new bean to the key with acceptPK.
     */
    protected BColExtBaseCB xprepareCBAsPK(Long colExtBaseId) {
        assertObjectNotNull("colExtBaseId", colExtBaseId);
        return newConditionBean().acceptPK(colExtBaseId);
    }

    public ListResultBean<BColExtBase> selectList(BColExtBaseCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * The null option leaves the inherited batch insert on its defaults, and the int array from
     * doBatchInsert is returned unchanged.
     */
    public int[] batchInsert(List<BColExtBase> bColExtBaseList) {
        return doBatchInsert(bColExtBaseList, null);
    }

    /**
     * Both batch-insert hooks return a constant true, whatever list is passed to batchInsert.
     */
    @Override
    protected boolean isBatchInsertColumnModifiedPropertiesFragmentedDisallowed() { return true; }

    @Override
    protected boolean isCompatibleBatchInsertDefaultEveryColumn() { return true; }

    /**
     * Passes the caller's bean to doQueryDelete with no option and returns the int it reports.
     */
    public int queryDelete(BColExtBaseCB cb) {
        return doQueryDelete(cb, null);
    }

    @Override
    protected Number doReadNextVal() {
        // Always throws, so sequence numbering is never available here; for this table the message
        // reads "This table is NOT related to sequence: B_COL_EXT_BASE".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * These class objects let the inherited generic code type the entities it selects and handles
     * and the condition bean it handles.
     */
    protected Class<? extends BColExtBase> typeOfSelectedEntity() { return BColExtBase.class; }
    protected Class<BColExtBase> typeOfHandlingEntity() { return BColExtBase.class; }
    protected Class<BColExtBaseCB> typeOfHandlingConditionBean() { return BColExtBaseCB.class; }
}
