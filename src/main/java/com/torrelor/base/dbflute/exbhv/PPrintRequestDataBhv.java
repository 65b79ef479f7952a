/*
 * Gives typed access to P_PRINT_REQUEST_DATA rows through DBFlute's writable behavior base. Plain
 * selects, key lookups and the base read hook all reach doSelectEntity through facadeSelectEntity,
 * while the deleted-check select and list reads use inherited facades. Key lookups build their own
 * condition bean after refusing a null id. Writes cover insert, update and delete of one row, plus
 * a batch delete.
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
 * The behavior of P_PRINT_REQUEST_DATA.
 */
@SuppressWarnings("unused")
public class PPrintRequestDataBhv extends AbstractBehaviorWritable<PPrintRequestData, PPrintRequestDataCB> {

    /**
     * Supplies the table's metadata singleton to the base class.
     */
    public PPrintRequestDataDbm asDBMeta() { return PPrintRequestDataDbm.getInstance(); }
    public String asTableDbName() { return "P_PRINT_REQUEST_DATA"; }

    public PPrintRequestDataCB newConditionBean() { return new PPrintRequestDataCB(); }

    public PPrintRequestData selectEntity(PPrintRequestDataCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PPrintRequestData facadeSelectEntity(PPrintRequestDataCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Casting to PPrintRequestDataCB lets the generic read hook share the typed facade path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PPrintRequestData selectEntityWithDeletedCheck(PPrintRequestDataCB cb) {
        // Uses the inherited facadeSelectEntityWithDeletedCheck rather than the local
        // facadeSelectEntity.
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public PPrintRequestData selectByPKValue(Long printRequestDataId) {
        return doSelectByPK(printRequestDataId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PPrintRequestData> ENTITY doSelectByPK(Long printRequestDataId, Class<? extends ENTITY> tp) {
        // The ENTITY bound lets a caller get a PPrintRequestData subclass back without a cast.
        return doSelectEntity(xprepareCBAsPK(printRequestDataId), tp);
    }

    protected PPrintRequestDataCB xprepareCBAsPK(Long printRequestDataId) {
        // The key must not be null, and the check runs before acceptPK touches a new condition
        // bean.
        assertObjectNotNull("printRequestDataId", printRequestDataId);
        return newConditionBean().acceptPK(printRequestDataId);
    }

    public ListResultBean<PPrintRequestData> selectList(PPrintRequestDataCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(PPrintRequestData pPrintRequestData) {
        InsertOption<PPrintRequestDataCB> op = new InsertOption<PPrintRequestDataCB>();
        // Columns whose property is null are left out of the INSERT, so their database defaults
        // apply.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pPrintRequestData, op);
    }

    public void update(PPrintRequestData pPrintRequestData) {
        // No option is passed, so the update uses the base-class defaults.
        doUpdate(pPrintRequestData, null);
    }

    public void delete(PPrintRequestData pPrintRequestData) {
        doDelete(pPrintRequestData, null);
    }

    public int[] batchDelete(List<PPrintRequestData> pPrintRequestDataList) {
        // The array returned by the batch delete holds one result per entity, in list order.
        return doBatchDelete(pPrintRequestDataList, null);
    }

    @Override
    protected Number doReadNextVal() {
        // P_PRINT_REQUEST_DATA has no sequence, so the base class's next-value hook ends here with
        // an exception.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PPrintRequestData> typeOfSelectedEntity() { return PPrintRequestData.class; }
    protected Class<PPrintRequestData> typeOfHandlingEntity() { return PPrintRequestData.class; }
    protected Class<PPrintRequestDataCB> typeOfHandlingConditionBean() { return PPrintRequestDataCB.class; }
}
