/*
 * Provides reads, insert and batch delete for the B_LOG_DTL table. The plain select, the
 * deleted-check select, the primary-key lookup and the base class's generic read hook all produce
 * BLogDtl results. The deleted-check path is taken through facadeSelectEntityWithDeletedCheck.
 * Each key lookup asserts its key and builds a new BLogDtlCB.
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
 * The behavior of B_LOG_DTL.
 */
@SuppressWarnings("unused")
public class BLogDtlBhv extends AbstractBehaviorWritable<BLogDtl, BLogDtlCB> {

    public BLogDtlDbm asDBMeta() { return BLogDtlDbm.getInstance(); }
    public String asTableDbName() { return "B_LOG_DTL"; }

    public BLogDtlCB newConditionBean() { return new BLogDtlCB(); }

    /**
     * Creates an empty BLogDtl for a caller to fill before insert.
     */
    public BLogDtl newMyEntity() { return new BLogDtl(); }

    public BLogDtlCB newMyConditionBean() { return new BLogDtlCB(); }

    public BLogDtl selectEntity(BLogDtlCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BLogDtl facadeSelectEntity(BLogDtlCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Downcasting lets the base class's untyped read hook share the typed path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    /**
     * Unlike selectEntity, this routes through the base class's deleted-check variant with the
     * same condition bean.
     */
    public BLogDtl selectEntityWithDeletedCheck(BLogDtlCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BLogDtl selectByPKValue(Long logDtlId) {
        return doSelectByPK(logDtlId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BLogDtl> ENTITY doSelectByPK(Long logDtlId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(logDtlId), tp);
    }

    protected BLogDtlCB xprepareCBAsPK(Long logDtlId) {
        // A null logDtlId fails here, before any condition is set.
        assertObjectNotNull("logDtlId", logDtlId);
        return newConditionBean().acceptPK(logDtlId);
    }

    public ListResultBean<BLogDtl> selectList(BLogDtlCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BLogDtl bLogDtl) {
        InsertOption<BLogDtlCB> op = new InsertOption<BLogDtlCB>();
        // The switch is set on this call's own option before doInsert takes it.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bLogDtl, op);
    }

    public int[] batchDelete(List<BLogDtl> bLogDtlList) {
        // No option is passed, so the base class's defaults decide how the batch delete runs.
        return doBatchDelete(bLogDtlList, null);
    }

    @Override
    protected Number doReadNextVal() {
        // Next-value requests always fail; the message for this table ends in "B_LOG_DTL".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BLogDtl> typeOfSelectedEntity() { return BLogDtl.class; }
    protected Class<BLogDtl> typeOfHandlingEntity() { return BLogDtl.class; }
    protected Class<BLogDtlCB> typeOfHandlingConditionBean() { return BLogDtlCB.class; }
}
