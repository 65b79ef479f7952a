/*
 * Gives typed access to P_PRINT_SERVICE rows through DBFlute's writable behavior base. Plain and
 * key-based selects reach doSelectEntity through facadeSelectEntity, while the deleted-check
 * select and list reads use inherited facades. Writes cover single-row insert, update and delete,
 * plus a batch update. Two overrides set how that batch update treats columns, so they work
 * together with batchUpdate.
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
 * The behavior of P_PRINT_SERVICE.
 */
@SuppressWarnings("unused")
public class PPrintServiceBhv extends AbstractBehaviorWritable<PPrintService, PPrintServiceCB> {

    /**
     * Table metadata comes from the shared singleton.
     */
    public PPrintServiceDbm asDBMeta() { return PPrintServiceDbm.getInstance(); }
    public String asTableDbName() { return "P_PRINT_SERVICE"; }

    public PPrintServiceCB newConditionBean() { return new PPrintServiceCB(); }

    public PPrintService selectEntity(PPrintServiceCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PPrintService facadeSelectEntity(PPrintServiceCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Downcasts the generic condition bean so the base read hook uses the typed facade.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PPrintService selectEntityWithDeletedCheck(PPrintServiceCB cb) {
        // Delegates to the inherited facadeSelectEntityWithDeletedCheck rather than the local
        // facadeSelectEntity.
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public PPrintService selectByPKValue(Long printServiceId) {
        return doSelectByPK(printServiceId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PPrintService> ENTITY doSelectByPK(Long printServiceId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(printServiceId), tp);
    }

    protected PPrintServiceCB xprepareCBAsPK(Long printServiceId) {
        // A null service id is refused before acceptPK runs.
        assertObjectNotNull("printServiceId", printServiceId);
        return newConditionBean().acceptPK(printServiceId);
    }

    public ListResultBean<PPrintService> selectList(PPrintServiceCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(PPrintService pPrintService) {
        InsertOption<PPrintServiceCB> op = new InsertOption<PPrintServiceCB>();
        // Only properties that are not null are inserted, so omitted columns take database
        // defaults.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pPrintService, op);
    }

    public void update(PPrintService pPrintService) {
        doUpdate(pPrintService, null);
    }

    public void delete(PPrintService pPrintService) {
        doDelete(pPrintService, null);
    }

    public int[] batchUpdate(List<PPrintService> pPrintServiceList) {
        // A null option leaves the column choice to the two overrides below, and the array holds
        // one result per listed entity.
        return doBatchUpdate(pPrintServiceList, null);
    }

    @Override
    protected boolean isBatchUpdateColumnModifiedPropertiesFragmentedAllowed() { return true; }

    @Override
    protected boolean isCompatibleBatchUpdateDefaultEveryColumn() { return true; }

    @Override
    protected Number doReadNextVal() {
        // P_PRINT_SERVICE is not backed by a sequence, so this hook only throws.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PPrintService> typeOfSelectedEntity() { return PPrintService.class; }
    protected Class<PPrintService> typeOfHandlingEntity() { return PPrintService.class; }
    protected Class<PPrintServiceCB> typeOfHandlingConditionBean() { return PPrintServiceCB.class; }
}
