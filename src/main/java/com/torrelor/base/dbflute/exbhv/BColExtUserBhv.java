/*
 * Wraps the inherited DBFlute behavior methods to read rows of B_COL_EXT_USER, insert them in
 * batches and delete them by condition. selectEntity and the generic doReadEntity both go through
 * facadeSelectEntity into the inherited doSelectEntity, typed by typeOfSelectedEntity.
 * selectByPKValue instead builds its own key-narrowed bean in xprepareCBAsPK. No fields are kept,
 * so calls share nothing but the inherited base.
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
 * The behavior of B_COL_EXT_USER.
 */
@SuppressWarnings("unused")
public class BColExtUserBhv extends AbstractBehaviorWritable<BColExtUser, BColExtUserCB> {

    /**
     * Metadata comes from BColExtUserDbm.getInstance on each call.
     */
    public BColExtUserDbm asDBMeta() { return BColExtUserDbm.getInstance(); }
    public String asTableDbName() { return "B_COL_EXT_USER"; }

    public BColExtUserCB newConditionBean() { return new BColExtUserCB(); }

    public BColExtUser selectEntity(BColExtUserCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BColExtUser facadeSelectEntity(BColExtUserCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Lets the inherited generic code read through a plain ConditionBean. The bean is downcast and
     * sent down the same facadeSelectEntity path as typed reads.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BColExtUser selectByPKValue(Long colExtUserId) {
        return doSelectByPK(colExtUserId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BColExtUser> ENTITY doSelectByPK(Long colExtUserId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(colExtUserId), tp);
    }

    /**
     * Rejects a null colExtUserId before any query runs. A valid id yields a new bean limited to
     * that key by acceptPK.
     */
    protected BColExtUserCB xprepareCBAsPK(Long colExtUserId) {
        assertObjectNotNull("colExtUserId", colExtUserId);
        return newConditionBean().acceptPK(colExtUserId);
    }

    public ListResultBean<BColExtUser> selectList(BColExtUserCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * Passing null as the option means the inherited defaults govern the batch; the int array from
     * doBatchInsert is returned as is.
     */
    public int[] batchInsert(List<BColExtUser> bColExtUserList) {
        return doBatchInsert(bColExtUserList, null);
    }

    /**
     * Fixed true answers to the inherited batch-insert hooks, independent of the entities given.
     */
    @Override
    protected boolean isBatchInsertColumnModifiedPropertiesFragmentedDisallowed() { return true; }

    @Override
    protected boolean isCompatibleBatchInsertDefaultEveryColumn() { return true; }

    /**
     * Runs the inherited query delete with the caller's bean and no option, returning its int
     * result.
     */
    public int queryDelete(BColExtUserCB cb) {
        return doQueryDelete(cb, null);
    }

    @Override
    protected Number doReadNextVal() {
        // Every call throws UnsupportedOperationException; for example the text ends with
        // "B_COL_EXT_USER" taken from asTableDbName.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Class objects through which the inherited code types selected and handled rows and the
     * handled condition bean.
     */
    protected Class<? extends BColExtUser> typeOfSelectedEntity() { return BColExtUser.class; }
    protected Class<BColExtUser> typeOfHandlingEntity() { return BColExtUser.class; }
    protected Class<BColExtUserCB> typeOfHandlingConditionBean() { return BColExtUserCB.class; }
}
