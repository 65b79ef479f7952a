/*
 * Provides reads, insert, nonstrict update, batch delete and outside-SQL access for the B_LOG
 * table. Reads build a new BLogCB for each call and resolve to BLog.class through doSelectEntity,
 * and the base class's generic read hook follows the same route. Updates go only through the
 * nonstrict path, and deletes go only through the batch path. outsideSql returns an executor bound
 * to this behavior for queries written outside the condition-bean API.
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
 * The behavior of B_LOG.
 */
@SuppressWarnings("unused")
public class BLogBhv extends AbstractBehaviorWritable<BLog, BLogCB> {

    public BLogDbm asDBMeta() { return BLogDbm.getInstance(); }
    public String asTableDbName() { return "B_LOG"; }

    public BLogCB newConditionBean() { return new BLogCB(); }

    /**
     * Creates an empty BLog for a caller to fill before insert.
     */
    public BLog newMyEntity() { return new BLog(); }

    public BLog selectEntity(BLogCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BLog facadeSelectEntity(BLogCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The cast lets reads started by the base class run through the typed facadeSelectEntity.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BLog selectByPKValue(Long logId) {
        return doSelectByPK(logId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BLog> ENTITY doSelectByPK(Long logId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(logId), tp);
    }

    protected BLogCB xprepareCBAsPK(Long logId) {
        // A null logId fails in this assertion before acceptPK is called.
        assertObjectNotNull("logId", logId);
        return newConditionBean().acceptPK(logId);
    }

    public ListResultBean<BLog> selectList(BLogCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BLog bLog) {
        InsertOption<BLogCB> op = new InsertOption<BLogCB>();
        // The option is set on a new object each call, so it affects this insert only.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bLog, op);
    }

    public void updateNonstrict(BLog bLog) {
        // This uses the base class's nonstrict update path instead of doUpdate, with a null
        // option.
        doUpdateNonstrict(bLog, null);
    }

    public int[] batchDelete(List<BLog> bLogList) {
        return doBatchDelete(bLogList, null);
    }

    public OutsideSqlAllFacadeExecutor<BLogBhv> outsideSql() {
        // Returns the base class's outside-SQL executor typed to this behavior, so calls chained
        // from it stay tied to B_LOG's behavior.
        return doOutsideSql();
    }

    @Override
    protected Number doReadNextVal() {
        // The table has no sequence, so this always throws with a message ending in "B_LOG".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BLog> typeOfSelectedEntity() { return BLog.class; }
    protected Class<BLog> typeOfHandlingEntity() { return BLog.class; }
    protected Class<BLogCB> typeOfHandlingConditionBean() { return BLogCB.class; }
}
