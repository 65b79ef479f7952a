/*
 * Gives the P_REPORT table single-row and batch access on top of DBFlute's
 * AbstractBehaviorWritable. Selects hand a PReportCB condition bean to base-class facade and
 * do-methods, and primary-key reads build that bean from the key. Single-row writes delegate to
 * doInsert, doUpdate and doDelete. The batch methods pass a whole list to the matching doBatch
 * methods with no option. Four overridden flags fix how the base class forms batch insert and
 * batch update statements, and the class tokens at the end name the entity and bean types.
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
 * The behavior of P_REPORT.
 */
@SuppressWarnings("unused")
public class PReportBhv extends AbstractBehaviorWritable<PReport, PReportCB> {

    public PReportDbm asDBMeta() { return PReportDbm.getInstance(); }
    public String asTableDbName() { return "P_REPORT"; }

    public PReportCB newConditionBean() { return new PReportCB(); }

    /**
     * Returns a new PReportCB on every call, just as newConditionBean does.
     */
    public PReportCB newMyConditionBean() { return new PReportCB(); }

    public PReport selectEntity(PReportCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PReport facadeSelectEntity(PReportCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Lets base-class code read one row with a plain ConditionBean. downcast narrows it to
     * PReportCB before it joins the selectEntity path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PReport selectEntityWithDeletedCheck(PReportCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    /**
     * Example: selectByPKValue(12L) becomes a bean with acceptPK(12L) that is read as
     * PReport.class. A null id fails in assertObjectNotNull before any bean exists.
     */
    public PReport selectByPKValue(Long reportId) {
        return doSelectByPK(reportId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PReport> ENTITY doSelectByPK(Long reportId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(reportId), tp);
    }

    /**
     * Precondition: reportId is non-null. The new bean carries only the key condition.
     */
    protected PReportCB xprepareCBAsPK(Long reportId) {
        assertObjectNotNull("reportId", reportId);
        return newConditionBean().acceptPK(reportId);
    }

    public ListResultBean<PReport> selectList(PReportCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(PReport pReport) {
        // The option is created fresh for each insert and set before doInsert runs, so the setting
        // never affects another call.
        InsertOption<PReportCB> op = new InsertOption<PReportCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pReport, op);
    }

    public void update(PReport pReport) {
        // null leaves the base class to update with no option. delete passes null the same way.
        doUpdate(pReport, null);
    }

    public void delete(PReport pReport) {
        doDelete(pReport, null);
    }

    /**
     * The int[] returned is the one doBatchInsert gives back for the whole list. null means no
     * batch option, and the same holds for batchUpdate and batchDelete.
     */
    public int[] batchInsert(List<PReport> pReportList) {
        return doBatchInsert(pReportList, null);
    }

    public int[] batchUpdate(List<PReport> pReportList) {
        return doBatchUpdate(pReportList, null);
    }

    public int[] batchDelete(List<PReport> pReportList) {
        return doBatchDelete(pReportList, null);
    }

    /**
     * This flag and the three below are read by the base class when it builds batch insert and
     * batch update statements from the entities' modified properties. All four are fixed to true.
     */
    @Override
    protected boolean isBatchInsertColumnModifiedPropertiesFragmentedDisallowed() { return true; }

    @Override
    protected boolean isCompatibleBatchInsertDefaultEveryColumn() { return true; }

    /**
     * Unlike the insert flag above, which disallows fragmented modified properties, the update
     * flag allows them. This lets entities in one batch update differ in the columns they changed.
     */
    @Override
    protected boolean isBatchUpdateColumnModifiedPropertiesFragmentedAllowed() { return true; }

    @Override
    protected boolean isCompatibleBatchUpdateDefaultEveryColumn() { return true; }

    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * typeOfSelectedEntity is also the class that selectByPKValue and facadeSelectEntity pass on
     * to doSelectEntity.
     */
    protected Class<? extends PReport> typeOfSelectedEntity() { return PReport.class; }
    protected Class<PReport> typeOfHandlingEntity() { return PReport.class; }
    protected Class<PReportCB> typeOfHandlingConditionBean() { return PReportCB.class; }
}
