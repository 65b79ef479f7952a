/*
 * Gives typed access to P_PRINT_REQUEST_BINARY rows through DBFlute's writable behavior base.
 * Every single-row read funnels through facadeSelectEntity into doSelectEntity, with the result
 * class taken from typeOfSelectedEntity, and list reads use facadeSelectList. Key lookups make
 * their own condition bean after a null check. Writes cover one-row insert, update and delete, and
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
 * The behavior of P_PRINT_REQUEST_BINARY.
 */
@SuppressWarnings("unused")
public class PPrintRequestBinaryBhv extends AbstractBehaviorWritable<PPrintRequestBinary, PPrintRequestBinaryCB> {

    /**
     * The base class reads column metadata from this singleton.
     */
    public PPrintRequestBinaryDbm asDBMeta() { return PPrintRequestBinaryDbm.getInstance(); }
    public String asTableDbName() { return "P_PRINT_REQUEST_BINARY"; }

    /**
     * Each call returns a new condition bean, so conditions set by one caller do not carry over to
     * another query.
     */
    public PPrintRequestBinaryCB newConditionBean() { return new PPrintRequestBinaryCB(); }

    public PPrintRequestBinary selectEntity(PPrintRequestBinaryCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PPrintRequestBinary facadeSelectEntity(PPrintRequestBinaryCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The generic condition bean is downcast to PPrintRequestBinaryCB, so a bean for another table
     * fails at the cast.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PPrintRequestBinary selectByPKValue(Long printRequestBinaryId) {
        return doSelectByPK(printRequestBinaryId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PPrintRequestBinary> ENTITY doSelectByPK(Long printRequestBinaryId, Class<? extends ENTITY> tp) {
        // Builds the key condition and selects into tp, which may be a subclass of
        // PPrintRequestBinary.
        return doSelectEntity(xprepareCBAsPK(printRequestBinaryId), tp);
    }

    protected PPrintRequestBinaryCB xprepareCBAsPK(Long printRequestBinaryId) {
        // A null id stops here before any SQL is built.
        assertObjectNotNull("printRequestBinaryId", printRequestBinaryId);
        return newConditionBean().acceptPK(printRequestBinaryId);
    }

    public ListResultBean<PPrintRequestBinary> selectList(PPrintRequestBinaryCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(PPrintRequestBinary pPrintRequestBinary) {
        InsertOption<PPrintRequestBinaryCB> op = new InsertOption<PPrintRequestBinaryCB>();
        // The INSERT lists only properties that are not null, so a row with just 3 values set
        // sends 3 columns.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pPrintRequestBinary, op);
    }

    public void update(PPrintRequestBinary pPrintRequestBinary) {
        // Default update settings apply because no option is passed.
        doUpdate(pPrintRequestBinary, null);
    }

    public void delete(PPrintRequestBinary pPrintRequestBinary) {
        doDelete(pPrintRequestBinary, null);
    }

    public int[] batchDelete(List<PPrintRequestBinary> pPrintRequestBinaryList) {
        // A null option keeps the defaults, and the returned array gives one result per listed
        // entity.
        return doBatchDelete(pPrintRequestBinaryList, null);
    }

    @Override
    protected Number doReadNextVal() {
        // There is no sequence for this table, so asking for the next value raises an exception
        // naming it.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PPrintRequestBinary> typeOfSelectedEntity() { return PPrintRequestBinary.class; }
    protected Class<PPrintRequestBinary> typeOfHandlingEntity() { return PPrintRequestBinary.class; }
    protected Class<PPrintRequestBinaryCB> typeOfHandlingConditionBean() { return PPrintRequestBinaryCB.class; }
}
