/*
 * Gives the P_PRINTER table its reads and writes on top of DBFlute's AbstractBehaviorWritable.
 * Callers build a PPrinterCB condition bean, and each public select passes it on to a base-class
 * facade or do-method. Primary-key lookups first turn the key into such a bean. Writes hand a
 * PPrinter to the base class's doInsert, doUpdate or doDelete. loadPPrinterAttributeList loads the
 * PPrinterAttribute rows that refer to a list of printers. The typeOf methods at the end tell the
 * base class which entity and bean classes this behavior handles.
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
 * The behavior of P_PRINTER.
 */
@SuppressWarnings("unused")
public class PPrinterBhv extends AbstractBehaviorWritable<PPrinter, PPrinterCB> {

    public PPrinterDbm asDBMeta() { return PPrinterDbm.getInstance(); }
    /**
     * The same literal appears in the doReadNextVal error message below, since that message is
     * built from asTableDbName().
     */
    public String asTableDbName() { return "P_PRINTER"; }

    public PPrinterCB newConditionBean() { return new PPrinterCB(); }

    /**
     * Goes through facadeSelectEntity so that this method and doReadEntity share one read path.
     */
    public PPrinter selectEntity(PPrinterCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PPrinter facadeSelectEntity(PPrinterCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class calls this with an untyped ConditionBean. downcast narrows it to PPrinterCB,
     * and the read then follows the same route as selectEntity.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PPrinter selectEntityWithDeletedCheck(PPrinterCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    /**
     * Example: selectByPKValue(7L) gets a bean holding acceptPK(7L) from xprepareCBAsPK and reads
     * it as PPrinter.class. A null key fails in assertObjectNotNull before any bean is built.
     */
    public PPrinter selectByPKValue(Long printerId) {
        return doSelectByPK(printerId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PPrinter> ENTITY doSelectByPK(Long printerId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(printerId), tp);
    }

    /**
     * Precondition: printerId is non-null. The fresh bean from newConditionBean carries no
     * condition but the key.
     */
    protected PPrinterCB xprepareCBAsPK(Long printerId) {
        assertObjectNotNull("printerId", printerId);
        return newConditionBean().acceptPK(printerId);
    }

    public ListResultBean<PPrinter> selectList(PPrinterCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * xassLRArg checks both arguments before any work. xinit wraps the lambda in a
     * LoadReferrerOption, so the protected do-method receives an option object rather than the raw
     * setupper.
     */
    public NestedReferrerListGateway<PPrinterAttribute> loadPPrinterAttributeList(List<PPrinter> pPrinterList, ConditionBeanSetupper<PPrinterAttributeCB> refCBLambda) {
        xassLRArg(pPrinterList, refCBLambda);
        return doLoadPPrinterAttributeList(pPrinterList, new LoadReferrerOption<PPrinterAttributeCB, PPrinterAttribute>().xinit(refCBLambda));
    }

    protected NestedReferrerListGateway<PPrinterAttribute> doLoadPPrinterAttributeList(List<PPrinter> pPrinterList, LoadReferrerOption<PPrinterAttributeCB, PPrinterAttribute> option) {
        // The base class looks up the referrer relation by this property name, so the string has
        // to match the name the printer metadata uses.
        return helpLoadReferrerInternally(pPrinterList, option, "PPrinterAttributeList");
    }

    public void insert(PPrinter pPrinter) {
        // A new InsertOption is built on every call, so the setting made on the next line never
        // carries over to another insert.
        InsertOption<PPrinterCB> op = new InsertOption<PPrinterCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pPrinter, op);
    }

    public void update(PPrinter pPrinter) {
        // Passing null leaves the base class to update with no UpdateOption. delete below does the
        // same with no DeleteOption.
        doUpdate(pPrinter, null);
    }

    public void delete(PPrinter pPrinter) {
        doDelete(pPrinter, null);
    }

    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * typeOfSelectedEntity is also the class that selectByPKValue and facadeSelectEntity pass to
     * doSelectEntity.
     */
    protected Class<? extends PPrinter> typeOfSelectedEntity() { return PPrinter.class; }
    protected Class<PPrinter> typeOfHandlingEntity() { return PPrinter.class; }
    protected Class<PPrinterCB> typeOfHandlingConditionBean() { return PPrinterCB.class; }
}
