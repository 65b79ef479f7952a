/*
 * Gives the P_SUBREP_LAYOUT table selects, primary-key reads, insert and update on top of
 * DBFlute's AbstractBehaviorWritable. Selects pass a PSubrepLayoutCB condition bean through
 * base-class facade and do-methods. Primary-key reads create the bean from the key first.
 * newMyEntity hands out blank entities. hasVersionNoValue lets the base class see whether an
 * entity has its version number set, and the trailing class tokens name the handled types.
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
 * The behavior of P_SUBREP_LAYOUT.
 */
@SuppressWarnings("unused")
public class PSubrepLayoutBhv extends AbstractBehaviorWritable<PSubrepLayout, PSubrepLayoutCB> {

    public PSubrepLayoutDbm asDBMeta() { return PSubrepLayoutDbm.getInstance(); }
    public String asTableDbName() { return "P_SUBREP_LAYOUT"; }

    public PSubrepLayoutCB newConditionBean() { return new PSubrepLayoutCB(); }

    /**
     * Returns a new, empty PSubrepLayout on each call.
     */
    public PSubrepLayout newMyEntity() { return new PSubrepLayout(); }

    public PSubrepLayout selectEntity(PSubrepLayoutCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PSubrepLayout facadeSelectEntity(PSubrepLayoutCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Base-class entry with a plain ConditionBean. After downcast to PSubrepLayoutCB it shares the
     * selectEntity path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PSubrepLayout selectEntityWithDeletedCheck(PSubrepLayoutCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    /**
     * Example: selectByPKValue(6L) reads the bean from xprepareCBAsPK(6L) as PSubrepLayout.class.
     * A null id throws in assertObjectNotNull before any read.
     */
    public PSubrepLayout selectByPKValue(Long subrepLayoutId) {
        return doSelectByPK(subrepLayoutId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PSubrepLayout> ENTITY doSelectByPK(Long subrepLayoutId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(subrepLayoutId), tp);
    }

    /**
     * Precondition: subrepLayoutId is non-null. The fresh bean carries only the key condition.
     */
    protected PSubrepLayoutCB xprepareCBAsPK(Long subrepLayoutId) {
        assertObjectNotNull("subrepLayoutId", subrepLayoutId);
        return newConditionBean().acceptPK(subrepLayoutId);
    }

    public ListResultBean<PSubrepLayout> selectList(PSubrepLayoutCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(PSubrepLayout pSubrepLayout) {
        // A new option is configured for each insert before doInsert reads it, so no setting
        // carries over.
        InsertOption<PSubrepLayoutCB> op = new InsertOption<PSubrepLayoutCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pSubrepLayout, op);
    }

    public void update(PSubrepLayout pSubrepLayout) {
        // null passes no UpdateOption to the base class.
        doUpdate(pSubrepLayout, null);
    }

    /**
     * True only when getVersionNo() is non-null, so an entity with no version number set answers
     * false. downcast narrows the argument first.
     */
    @Override
    protected boolean hasVersionNoValue(Entity et) { return downcast(et).getVersionNo() != null; }

    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PSubrepLayout> typeOfSelectedEntity() { return PSubrepLayout.class; }
    protected Class<PSubrepLayout> typeOfHandlingEntity() { return PSubrepLayout.class; }
    protected Class<PSubrepLayoutCB> typeOfHandlingConditionBean() { return PSubrepLayoutCB.class; }
}
