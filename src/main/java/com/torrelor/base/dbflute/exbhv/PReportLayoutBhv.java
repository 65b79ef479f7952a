/*
 * Gives the P_REPORT_LAYOUT table its reads and writes on top of DBFlute's
 * AbstractBehaviorWritable. A PReportLayoutCB condition bean flows from the public selects into
 * base-class facade and do-methods, and primary-key reads build the bean from the key. Writes hand
 * a PReportLayout to doInsert, doUpdate or doDelete. hasVersionNoValue tells the base class
 * whether an entity carries a version number, and the class tokens name the handled types.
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
 * The behavior of P_REPORT_LAYOUT.
 */
@SuppressWarnings("unused")
public class PReportLayoutBhv extends AbstractBehaviorWritable<PReportLayout, PReportLayoutCB> {

    public PReportLayoutDbm asDBMeta() { return PReportLayoutDbm.getInstance(); }
    public String asTableDbName() { return "P_REPORT_LAYOUT"; }

    public PReportLayoutCB newConditionBean() { return new PReportLayoutCB(); }

    /**
     * Returns a new, empty PReportLayout on each call. newMyConditionBean likewise returns a new
     * bean each time, as newConditionBean does.
     */
    public PReportLayout newMyEntity() { return new PReportLayout(); }

    public PReportLayoutCB newMyConditionBean() { return new PReportLayoutCB(); }

    public PReportLayout selectEntity(PReportLayoutCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PReportLayout facadeSelectEntity(PReportLayoutCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Base-class entry with an untyped ConditionBean. downcast turns it into PReportLayoutCB, and
     * then it shares the selectEntity path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PReportLayout selectEntityWithDeletedCheck(PReportLayoutCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    /**
     * Example: selectByPKValue(4L) reads the bean from xprepareCBAsPK(4L) as PReportLayout.class.
     * A null id throws in assertObjectNotNull before any query is prepared.
     */
    public PReportLayout selectByPKValue(Long reportLayoutId) {
        return doSelectByPK(reportLayoutId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PReportLayout> ENTITY doSelectByPK(Long reportLayoutId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(reportLayoutId), tp);
    }

    /**
     * Precondition: reportLayoutId is non-null. The fresh bean has only the acceptPK condition.
     */
    protected PReportLayoutCB xprepareCBAsPK(Long reportLayoutId) {
        assertObjectNotNull("reportLayoutId", reportLayoutId);
        return newConditionBean().acceptPK(reportLayoutId);
    }

    public ListResultBean<PReportLayout> selectList(PReportLayoutCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(PReportLayout pReportLayout) {
        // A new option per insert, configured before doInsert reads it, so nothing leaks between
        // calls.
        InsertOption<PReportLayoutCB> op = new InsertOption<PReportLayoutCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pReportLayout, op);
    }

    public void update(PReportLayout pReportLayout) {
        // null passes no option to the base class. delete does the same.
        doUpdate(pReportLayout, null);
    }

    public void delete(PReportLayout pReportLayout) {
        doDelete(pReportLayout, null);
    }

    /**
     * Returns true only when getVersionNo() is non-null. An entity whose version number was never
     * set answers false. downcast narrows the Entity to PReportLayout first.
     */
    @Override
    protected boolean hasVersionNoValue(Entity et) { return downcast(et).getVersionNo() != null; }

    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PReportLayout> typeOfSelectedEntity() { return PReportLayout.class; }
    protected Class<PReportLayout> typeOfHandlingEntity() { return PReportLayout.class; }
    protected Class<PReportLayoutCB> typeOfHandlingConditionBean() { return PReportLayoutCB.class; }
}
