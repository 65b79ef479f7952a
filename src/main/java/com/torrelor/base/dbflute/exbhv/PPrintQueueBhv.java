/*
 * Gives typed access to P_PRINT_QUEUE rows through DBFlute's writable behavior base. Single-row
 * selects converge on facadeSelectEntity and doSelectEntity, while list and page reads go to their
 * own inherited facades. Writes cover single-row insert, update and delete, plus a batch delete
 * over a list. The three typeOf methods supply the entity and condition-bean classes that the base
 * class works with.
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
 * The behavior of P_PRINT_QUEUE.
 */
@SuppressWarnings("unused")
public class PPrintQueueBhv extends AbstractBehaviorWritable<PPrintQueue, PPrintQueueCB> {

    /**
     * Metadata comes from the shared singleton, not a new instance per call.
     */
    public PPrintQueueDbm asDBMeta() { return PPrintQueueDbm.getInstance(); }
    public String asTableDbName() { return "P_PRINT_QUEUE"; }

    public PPrintQueueCB newConditionBean() { return new PPrintQueueCB(); }

    public PPrintQueue selectEntity(PPrintQueueCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PPrintQueue facadeSelectEntity(PPrintQueueCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Downcasts the generic condition bean so the base class's read hook reaches
     * facadeSelectEntity.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PPrintQueue selectByPKValue(Long printQueueId) {
        return doSelectByPK(printQueueId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PPrintQueue> ENTITY doSelectByPK(Long printQueueId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(printQueueId), tp);
    }

    protected PPrintQueueCB xprepareCBAsPK(Long printQueueId) {
        // Rejects a null queue id before any condition bean is built.
        assertObjectNotNull("printQueueId", printQueueId);
        return newConditionBean().acceptPK(printQueueId);
    }

    public ListResultBean<PPrintQueue> selectList(PPrintQueueCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public PagingResultBean<PPrintQueue> selectPage(PPrintQueueCB cb) {
        // Page size and page number come from cb, so the same bean drives both the row query and
        // the paging result.
        return facadeSelectPage(cb);
    }

    public void insert(PPrintQueue pPrintQueue) {
        InsertOption<PPrintQueueCB> op = new InsertOption<PPrintQueueCB>();
        // Narrows the INSERT to non-null properties, leaving omitted columns to database defaults.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pPrintQueue, op);
    }

    public void update(PPrintQueue pPrintQueue) {
        doUpdate(pPrintQueue, null);
    }

    public void delete(PPrintQueue pPrintQueue) {
        // Removes one row by its key using the default delete settings.
        doDelete(pPrintQueue, null);
    }

    public int[] batchDelete(List<PPrintQueue> pPrintQueueList) {
        // The null option keeps default settings, and the returned array carries one result per
        // entity in the order of the list.
        return doBatchDelete(pPrintQueueList, null);
    }

    @Override
    protected Number doReadNextVal() {
        // No sequence backs P_PRINT_QUEUE, so this hook throws with the table name.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PPrintQueue> typeOfSelectedEntity() { return PPrintQueue.class; }
    protected Class<PPrintQueue> typeOfHandlingEntity() { return PPrintQueue.class; }
    protected Class<PPrintQueueCB> typeOfHandlingConditionBean() { return PPrintQueueCB.class; }
}
