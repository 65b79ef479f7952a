/*
 * Gives the P_TERMINAL_AUTO_PRINT_SET table counting, selects and writes on top of DBFlute's
 * AbstractBehaviorWritable. A PTerminalAutoPrintSetCB condition bean drives the count, entity and
 * list reads through base-class facade and do-methods, and primary-key reads build that bean from
 * the key. Row writes take a single entity. queryUpdate instead pairs an entity holding the new
 * values with a bean that selects the rows to change. hasVersionNoValue reports whether an entity
 * carries a version number, and the class tokens name the handled types.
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
 * The behavior of P_TERMINAL_AUTO_PRINT_SET.
 */
@SuppressWarnings("unused")
public class PTerminalAutoPrintSetBhv extends AbstractBehaviorWritable<PTerminalAutoPrintSet, PTerminalAutoPrintSetCB> {

    public PTerminalAutoPrintSetDbm asDBMeta() { return PTerminalAutoPrintSetDbm.getInstance(); }
    public String asTableDbName() { return "P_TERMINAL_AUTO_PRINT_SET"; }

    public PTerminalAutoPrintSetCB newConditionBean() { return new PTerminalAutoPrintSetCB(); }

    /**
     * Returns a new, empty PTerminalAutoPrintSet on each call.
     */
    public PTerminalAutoPrintSet newMyEntity() { return new PTerminalAutoPrintSet(); }

    /**
     * Returns the int that facadeSelectCount produces for the rows the bean matches. No rows give
     * 0.
     */
    public int selectCount(PTerminalAutoPrintSetCB cb) {
        return facadeSelectCount(cb);
    }

    public PTerminalAutoPrintSet selectEntity(PTerminalAutoPrintSetCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PTerminalAutoPrintSet facadeSelectEntity(PTerminalAutoPrintSetCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Base-class entry with a plain ConditionBean. downcast narrows it to PTerminalAutoPrintSetCB,
     * and then it follows selectEntity.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    /**
     * Example: selectByPKValue(5L) reads a bean with acceptPK(5L) as PTerminalAutoPrintSet.class.
     * A null id is rejected by assertObjectNotNull before any read.
     */
    public PTerminalAutoPrintSet selectByPKValue(Long terminalAutoPrintSetId) {
        return doSelectByPK(terminalAutoPrintSetId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PTerminalAutoPrintSet> ENTITY doSelectByPK(Long terminalAutoPrintSetId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(terminalAutoPrintSetId), tp);
    }

    /**
     * Precondition: terminalAutoPrintSetId is non-null. The new bean holds only the key condition.
     */
    protected PTerminalAutoPrintSetCB xprepareCBAsPK(Long terminalAutoPrintSetId) {
        assertObjectNotNull("terminalAutoPrintSetId", terminalAutoPrintSetId);
        return newConditionBean().acceptPK(terminalAutoPrintSetId);
    }

    public ListResultBean<PTerminalAutoPrintSet> selectList(PTerminalAutoPrintSetCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(PTerminalAutoPrintSet pTerminalAutoPrintSet) {
        // The option is created for this call and configured before doInsert reads it, so no
        // setting carries over between inserts.
        InsertOption<PTerminalAutoPrintSetCB> op = new InsertOption<PTerminalAutoPrintSetCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pTerminalAutoPrintSet, op);
    }

    public void update(PTerminalAutoPrintSet pTerminalAutoPrintSet) {
        // null leaves the base class to update with no option. delete does the same.
        doUpdate(pTerminalAutoPrintSet, null);
    }

    public void delete(PTerminalAutoPrintSet pTerminalAutoPrintSet) {
        doDelete(pTerminalAutoPrintSet, null);
    }

    /**
     * The entity carries the values to write and the bean chooses the target rows. The returned
     * int is the count from doQueryUpdate, and null means no option is given.
     */
    public int queryUpdate(PTerminalAutoPrintSet pTerminalAutoPrintSet, PTerminalAutoPrintSetCB cb) {
        return doQueryUpdate(pTerminalAutoPrintSet, cb, null);
    }

    /**
     * True only when getVersionNo() is non-null. An entity whose version number was never set
     * gives false.
     */
    @Override
    protected boolean hasVersionNoValue(Entity et) { return downcast(et).getVersionNo() != null; }

    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PTerminalAutoPrintSet> typeOfSelectedEntity() { return PTerminalAutoPrintSet.class; }
    protected Class<PTerminalAutoPrintSet> typeOfHandlingEntity() { return PTerminalAutoPrintSet.class; }
    protected Class<PTerminalAutoPrintSetCB> typeOfHandlingConditionBean() { return PTerminalAutoPrintSetCB.class; }
}
