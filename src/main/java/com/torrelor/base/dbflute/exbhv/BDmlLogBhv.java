/*
 * Reads B_DML_LOG rows and inserts them in batches through the inherited DBFlute behavior methods.
 * Typed and generic single reads both reach doSelectEntity via facadeSelectEntity, typed by
 * typeOfSelectedEntity. Key reads build a new bean in xprepareCBAsPK. batchInsert is the only
 * write declared here, and it passes no option. Nothing is stored on the instance.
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
 * The behavior of B_DML_LOG.
 */
@SuppressWarnings("unused")
public class BDmlLogBhv extends AbstractBehaviorWritable<BDmlLog, BDmlLogCB> {

    /**
     * Returns BDmlLogDbm.getInstance on each call.
     */
    public BDmlLogDbm asDBMeta() { return BDmlLogDbm.getInstance(); }
    public String asTableDbName() { return "B_DML_LOG"; }

    public BDmlLogCB newConditionBean() { return new BDmlLogCB(); }

    public BDmlLog selectEntity(BDmlLogCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BDmlLog facadeSelectEntity(BDmlLogCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Downcasts a plain ConditionBean and uses facadeSelectEntity, so generic reads match typed
     * ones.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BDmlLog selectByPKValue(Long dmlLogId) {
        return doSelectByPK(dmlLogId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BDmlLog> ENTITY doSelectByPK(Long dmlLogId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(dmlLogId), tp);
    }

    /**
     * A null dmlLogId fails here before any query runs; otherwise acceptPK narrows a new bean.
     */
    protected BDmlLogCB xprepareCBAsPK(Long dmlLogId) {
        assertObjectNotNull("dmlLogId", dmlLogId);
        return newConditionBean().acceptPK(dmlLogId);
    }

    public ListResultBean<BDmlLog> selectList(BDmlLogCB cb) {
        // Hands the caller's bean to the inherited list select and returns its ListResultBean.
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public int[] batchInsert(List<BDmlLog> bDmlLogList) {
        // The null option leaves the inherited batch insert on its defaults, and its int array is
        // returned as is.
        return doBatchInsert(bDmlLogList, null);
    }

    /**
     * Constant true answers to the inherited batch-insert hooks.
     */
    @Override
    protected boolean isBatchInsertColumnModifiedPropertiesFragmentedDisallowed() { return true; }

    @Override
    protected boolean isCompatibleBatchInsertDefaultEveryColumn() { return true; }

    @Override
    protected Number doReadNextVal() {
        // Always throws; for example the message ends with "B_DML_LOG".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Class objects that type BDmlLog rows and BDmlLogCB beans for the inherited code.
     */
    protected Class<? extends BDmlLog> typeOfSelectedEntity() { return BDmlLog.class; }
    protected Class<BDmlLog> typeOfHandlingEntity() { return BDmlLog.class; }
    protected Class<BDmlLogCB> typeOfHandlingConditionBean() { return BDmlLogCB.class; }
}
