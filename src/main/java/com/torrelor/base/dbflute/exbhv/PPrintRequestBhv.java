/*
 * Gives typed access to P_PRINT_REQUEST rows through DBFlute's writable behavior base. Plain and
 * key-based selects reach doSelectEntity through facadeSelectEntity, while the deleted-check
 * variant and list reads use inherited facades. Writes cover insert, update and delete of one row,
 * plus a batch delete over a list. The class literals at the end tell the base class which entity
 * and condition-bean types to use.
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
 * The behavior of P_PRINT_REQUEST.
 */
@SuppressWarnings("unused")
public class PPrintRequestBhv extends AbstractBehaviorWritable<PPrintRequest, PPrintRequestCB> {

    /**
     * The table metadata is a shared singleton.
     */
    public PPrintRequestDbm asDBMeta() { return PPrintRequestDbm.getInstance(); }
    public String asTableDbName() { return "P_PRINT_REQUEST"; }

    public PPrintRequestCB newConditionBean() { return new PPrintRequestCB(); }

    public PPrintRequest selectEntity(PPrintRequestCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PPrintRequest facadeSelectEntity(PPrintRequestCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base-class read hook casts to PPrintRequestCB and reuses facadeSelectEntity, so both
     * entry points map rows the same way.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PPrintRequest selectEntityWithDeletedCheck(PPrintRequestCB cb) {
        // Goes to the inherited facadeSelectEntityWithDeletedCheck instead of the local
        // facadeSelectEntity.
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public PPrintRequest selectByPKValue(Long printRequestId) {
        return doSelectByPK(printRequestId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PPrintRequest> ENTITY doSelectByPK(Long printRequestId, Class<? extends ENTITY> tp) {
        // The ENTITY bound lets the caller choose a PPrintRequest subclass as the result type
        // through tp.
        return doSelectEntity(xprepareCBAsPK(printRequestId), tp);
    }

    protected PPrintRequestCB xprepareCBAsPK(Long printRequestId) {
        // A null request id is refused before acceptPK runs.
        assertObjectNotNull("printRequestId", printRequestId);
        return newConditionBean().acceptPK(printRequestId);
    }

    public ListResultBean<PPrintRequest> selectList(PPrintRequestCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(PPrintRequest pPrintRequest) {
        InsertOption<PPrintRequestCB> op = new InsertOption<PPrintRequestCB>();
        // Only non-null properties are written, so a request with unset columns gets database
        // defaults for them.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pPrintRequest, op);
    }

    public void update(PPrintRequest pPrintRequest) {
        // A null option leaves the update on the base-class defaults.
        doUpdate(pPrintRequest, null);
    }

    public void delete(PPrintRequest pPrintRequest) {
        doDelete(pPrintRequest, null);
    }

    public int[] batchDelete(List<PPrintRequest> pPrintRequestList) {
        // Deletes each listed entity in one batch, and the int array holds the per-entity results
        // in list order.
        return doBatchDelete(pPrintRequestList, null);
    }

    @Override
    protected Number doReadNextVal() {
        // Ids for this table do not come from a sequence, so this hook only throws.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PPrintRequest> typeOfSelectedEntity() { return PPrintRequest.class; }
    protected Class<PPrintRequest> typeOfHandlingEntity() { return PPrintRequest.class; }
    protected Class<PPrintRequestCB> typeOfHandlingConditionBean() { return PPrintRequestCB.class; }
}
