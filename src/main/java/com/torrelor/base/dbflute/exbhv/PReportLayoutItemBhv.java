/*
 * Gives the P_REPORT_LAYOUT_ITEM table selects, primary-key reads, insert and update on top of
 * DBFlute's AbstractBehaviorWritable. Public selects pass a PReportLayoutItemCB condition bean to
 * base-class facade and do-methods. Primary-key reads first build that bean from the key in
 * xprepareCBAsPK. hasVersionNoValue reports to the base class whether an entity has a version
 * number set, and the class tokens at the end name the entity and bean types.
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
 * The behavior of P_REPORT_LAYOUT_ITEM.
 */
@SuppressWarnings("unused")
public class PReportLayoutItemBhv extends AbstractBehaviorWritable<PReportLayoutItem, PReportLayoutItemCB> {

    public PReportLayoutItemDbm asDBMeta() { return PReportLayoutItemDbm.getInstance(); }
    public String asTableDbName() { return "P_REPORT_LAYOUT_ITEM"; }

    public PReportLayoutItemCB newConditionBean() { return new PReportLayoutItemCB(); }

    /**
     * Returns a new bean on every call, the same as newConditionBean.
     */
    public PReportLayoutItemCB newMyConditionBean() { return new PReportLayoutItemCB(); }

    public PReportLayoutItem selectEntity(PReportLayoutItemCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PReportLayoutItem facadeSelectEntity(PReportLayoutItemCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Used by base-class code holding only a ConditionBean. downcast narrows it to
     * PReportLayoutItemCB, and then it follows selectEntity.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    /**
     * Example: selectByPKValue(9L) reads a bean with acceptPK(9L) as PReportLayoutItem.class. A
     * null id is rejected by assertObjectNotNull first.
     */
    public PReportLayoutItem selectByPKValue(Long reportLayoutItemId) {
        return doSelectByPK(reportLayoutItemId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PReportLayoutItem> ENTITY doSelectByPK(Long reportLayoutItemId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(reportLayoutItemId), tp);
    }

    /**
     * Precondition: the key is non-null. The bean from newConditionBean holds only the primary-key
     * condition.
     */
    protected PReportLayoutItemCB xprepareCBAsPK(Long reportLayoutItemId) {
        assertObjectNotNull("reportLayoutItemId", reportLayoutItemId);
        return newConditionBean().acceptPK(reportLayoutItemId);
    }

    public ListResultBean<PReportLayoutItem> selectList(PReportLayoutItemCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(PReportLayoutItem pReportLayoutItem) {
        // Each insert builds and configures its own option before doInsert reads it.
        InsertOption<PReportLayoutItemCB> op = new InsertOption<PReportLayoutItemCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pReportLayoutItem, op);
    }

    public void update(PReportLayoutItem pReportLayoutItem) {
        // null means the base class updates with no UpdateOption.
        doUpdate(pReportLayoutItem, null);
    }

    /**
     * True only when getVersionNo() returns non-null. A new entity without a version number gives
     * false. downcast narrows the argument to PReportLayoutItem.
     */
    @Override
    protected boolean hasVersionNoValue(Entity et) { return downcast(et).getVersionNo() != null; }

    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PReportLayoutItem> typeOfSelectedEntity() { return PReportLayoutItem.class; }
    protected Class<PReportLayoutItem> typeOfHandlingEntity() { return PReportLayoutItem.class; }
    protected Class<PReportLayoutItemCB> typeOfHandlingConditionBean() { return PReportLayoutItemCB.class; }
}
