/*
 * Gives the P_PRINTER_GROUP table its selects, writes and referrer loading on top of DBFlute's
 * AbstractBehaviorWritable. A PPrinterGroupCB condition bean is passed from the public selects to
 * base-class facade and do-methods. Primary-key reads build that bean themselves through
 * xprepareCBAsPK, either for a plain read or for a read with the base class's deleted check.
 * loadPPrinterList fetches the PPrinter rows that refer to one group, by wrapping the group in a
 * list so that it can reuse the list-based helper. Class tokens at the end tell the base class
 * which entity and bean types to handle.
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
 * The behavior of P_PRINTER_GROUP.
 */
@SuppressWarnings("unused")
public class PPrinterGroupBhv extends AbstractBehaviorWritable<PPrinterGroup, PPrinterGroupCB> {

    public PPrinterGroupDbm asDBMeta() { return PPrinterGroupDbm.getInstance(); }
    /**
     * Also used in the doReadNextVal message, so the message names P_PRINTER_GROUP.
     */
    public String asTableDbName() { return "P_PRINTER_GROUP"; }

    public PPrinterGroupCB newConditionBean() { return new PPrinterGroupCB(); }

    public PPrinterGroup selectEntity(PPrinterGroupCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PPrinterGroup facadeSelectEntity(PPrinterGroupCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Entry point for base-class code that has only a plain ConditionBean. After downcast to
     * PPrinterGroupCB it joins the selectEntity path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PPrinterGroup selectEntityWithDeletedCheck(PPrinterGroupCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    /**
     * Example: selectByPKValue(3L) becomes doSelectEntity(bean with acceptPK(3L),
     * PPrinterGroup.class). A null id is stopped by assertObjectNotNull inside xprepareCBAsPK.
     */
    public PPrinterGroup selectByPKValue(Long printerGroupId) {
        return doSelectByPK(printerGroupId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PPrinterGroup> ENTITY doSelectByPK(Long printerGroupId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(printerGroupId), tp);
    }

    /**
     * Uses the same key preparation as selectByPKValue, but reads through
     * doSelectEntityWithDeletedCheck. The null-key rule therefore holds here too.
     */
    public PPrinterGroup selectByPKValueWithDeletedCheck(Long printerGroupId) {
        return doSelectEntityWithDeletedCheck(xprepareCBAsPK(printerGroupId), typeOfSelectedEntity());
    }

    /**
     * Both primary-key paths go through this method, so the non-null check and the acceptPK
     * condition are kept in one place.
     */
    protected PPrinterGroupCB xprepareCBAsPK(Long printerGroupId) {
        assertObjectNotNull("printerGroupId", printerGroupId);
        return newConditionBean().acceptPK(printerGroupId);
    }

    public ListResultBean<PPrinterGroup> selectList(PPrinterGroupCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * Takes a single group, not a list. xnewLRLs wraps it so that the list-based
     * doLoadPPrinterList and helpLoadReferrerInternally serve one entity too. xassLRArg checks the
     * group and the lambda first.
     */
    public NestedReferrerListGateway<PPrinter> loadPPrinterList(PPrinterGroup pPrinterGroup, ConditionBeanSetupper<PPrinterCB> refCBLambda) {
        xassLRArg(pPrinterGroup, refCBLambda);
        return doLoadPPrinterList(xnewLRLs(pPrinterGroup), new LoadReferrerOption<PPrinterCB, PPrinter>().xinit(refCBLambda));
    }

    protected NestedReferrerListGateway<PPrinter> doLoadPPrinterList(List<PPrinterGroup> pPrinterGroupList, LoadReferrerOption<PPrinterCB, PPrinter> option) {
        // The base class finds the relation by the property name "PPrinterList". Renaming the
        // string breaks that lookup.
        return helpLoadReferrerInternally(pPrinterGroupList, option, "PPrinterList");
    }

    public void insert(PPrinterGroup pPrinterGroup) {
        // A fresh InsertOption is configured for each call before doInsert reads it, so no setting
        // leaks between inserts.
        InsertOption<PPrinterGroupCB> op = new InsertOption<PPrinterGroupCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pPrinterGroup, op);
    }

    public void update(PPrinterGroup pPrinterGroup) {
        // null means no UpdateOption is given to the base class. delete passes null in the same
        // way.
        doUpdate(pPrinterGroup, null);
    }

    public void delete(PPrinterGroup pPrinterGroup) {
        doDelete(pPrinterGroup, null);
    }

    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PPrinterGroup> typeOfSelectedEntity() { return PPrinterGroup.class; }
    protected Class<PPrinterGroup> typeOfHandlingEntity() { return PPrinterGroup.class; }
    protected Class<PPrinterGroupCB> typeOfHandlingConditionBean() { return PPrinterGroupCB.class; }
}
