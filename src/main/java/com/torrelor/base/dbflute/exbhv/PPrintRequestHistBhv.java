/*
 * Gives typed access to P_PRINT_REQUEST_HIST rows through DBFlute's writable behavior base.
 * Single-row reads funnel through facadeSelectEntity into doSelectEntity, list reads go through
 * facadeSelectList, and aggregate reads start from scalarSelect. Key lookups build their own
 * condition bean after a null check. Writes cover one-row insert, update and delete, plus a batch
 * delete over a list.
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
 * The behavior of P_PRINT_REQUEST_HIST.
 */
@SuppressWarnings("unused")
public class PPrintRequestHistBhv extends AbstractBehaviorWritable<PPrintRequestHist, PPrintRequestHistCB> {

    /**
     * The base class gets its table metadata from this singleton.
     */
    public PPrintRequestHistDbm asDBMeta() { return PPrintRequestHistDbm.getInstance(); }
    public String asTableDbName() { return "P_PRINT_REQUEST_HIST"; }

    public PPrintRequestHistCB newConditionBean() { return new PPrintRequestHistCB(); }

    public PPrintRequestHist selectEntity(PPrintRequestHistCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PPrintRequestHist facadeSelectEntity(PPrintRequestHistCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The generic read hook casts to PPrintRequestHistCB, so it must receive a bean for this
     * table.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PPrintRequestHist selectByPKValue(Long printRequestHistId) {
        return doSelectByPK(printRequestHistId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PPrintRequestHist> ENTITY doSelectByPK(Long printRequestHistId, Class<? extends ENTITY> tp) {
        // Selects by key into tp, which the ENTITY bound allows to be a subclass.
        return doSelectEntity(xprepareCBAsPK(printRequestHistId), tp);
    }

    protected PPrintRequestHistCB xprepareCBAsPK(Long printRequestHistId) {
        // A null history id is rejected before any condition is built.
        assertObjectNotNull("printRequestHistId", printRequestHistId);
        return newConditionBean().acceptPK(printRequestHistId);
    }

    public ListResultBean<PPrintRequestHist> selectList(PPrintRequestHistCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public <RESULT> HpSLSFunction<PPrintRequestHistCB, RESULT> scalarSelect(Class<RESULT> resultType) {
        // The caller first picks an aggregate, such as max or count, on the returned function and
        // then gives it the condition, and the result comes back typed as resultType.
        return facadeScalarSelect(resultType);
    }

    public void insert(PPrintRequestHist pPrintRequestHist) {
        InsertOption<PPrintRequestHistCB> op = new InsertOption<PPrintRequestHistCB>();
        // Narrows the INSERT to properties that are not null, leaving the rest to database
        // defaults.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pPrintRequestHist, op);
    }

    public void update(PPrintRequestHist pPrintRequestHist) {
        // The update runs with base-class defaults because the option is null.
        doUpdate(pPrintRequestHist, null);
    }

    public void delete(PPrintRequestHist pPrintRequestHist) {
        // Deletes one history row by key with default settings.
        doDelete(pPrintRequestHist, null);
    }

    public int[] batchDelete(List<PPrintRequestHist> pPrintRequestHistList) {
        // One batch call handles the whole list and returns one result per entity.
        return doBatchDelete(pPrintRequestHistList, null);
    }

    @Override
    protected Number doReadNextVal() {
        // History ids are not drawn from a sequence, so this hook throws and names the table.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PPrintRequestHist> typeOfSelectedEntity() { return PPrintRequestHist.class; }
    protected Class<PPrintRequestHist> typeOfHandlingEntity() { return PPrintRequestHist.class; }
    protected Class<PPrintRequestHistCB> typeOfHandlingConditionBean() { return PPrintRequestHistCB.class; }
}
