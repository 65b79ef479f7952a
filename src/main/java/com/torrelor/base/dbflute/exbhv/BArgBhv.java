/*
 * Reads B_ARG rows through DBFlute's writable behavior base class, adding typed entry points for
 * the BArg entity and its BArgCB condition bean. Each public select goes through a facade to the
 * base class's generic do-methods, passing typeOfSelectedEntity as the class to build. A
 * primary-key lookup first builds a condition bean with xprepareCBAsPK and then runs an ordinary
 * single-entity select. Related BDict entities already loaded on the BArg rows can be collected
 * with pulloutBDict, and sequence reads always fail.
 */
package com.torrelor.base.dbflute.exbhv;

import java.util.List;
import org.dbflute.*;
import org.dbflute.bhv.*;
import org.dbflute.bhv.readable.*;
import org.dbflute.bhv.referrer.*;
import org.dbflute.cbean.*;
import org.dbflute.cbean.chelper.HpSLSFunction;
import org.dbflute.cbean.result.*;
import org.dbflute.optional.OptionalEntity;
import org.dbflute.outsidesql.executor.*;
import com.torrelor.base.dbflute.bsentity.dbmeta.*;
import com.torrelor.base.dbflute.cbean.*;
import com.torrelor.base.dbflute.exentity.*;

/**
 * The behavior of B_ARG.
 */
@SuppressWarnings("unused")
public class BArgBhv extends AbstractBehaviorWritable<BArg, BArgCB> {

    public BArgDbm asDBMeta() { return BArgDbm.getInstance(); }
    public String asTableDbName() { return "B_ARG"; }

    public BArgCB newConditionBean() { return new BArgCB(); }

    public BArgCB newMyConditionBean() { return new BArgCB(); }

    public BArg selectEntity(BArgCB cb) {
        // Routed through facadeSelectEntity so that doReadEntity, the generic hook the base class
        // calls, reaches the same code.
        return facadeSelectEntity(cb);
    }

    protected BArg facadeSelectEntity(BArgCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Narrows the untyped ConditionBean to BArgCB with downcast, so a bean for another table is
     * not expected here.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BArg selectEntityWithDeletedCheck(BArgCB cb) {
        // The deleted-check variant throws from the library when no row matches, where
        // selectEntity would return null.
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BArg selectByPKValue(Long argId) {
        return doSelectByPK(argId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BArg> ENTITY doSelectByPK(Long argId, Class<? extends ENTITY> tp) {
        // ENTITY lets a caller ask for a BArg subclass; the condition bean is identical either
        // way.
        return doSelectEntity(xprepareCBAsPK(argId), tp);
    }

    protected BArgCB xprepareCBAsPK(Long argId) {
        // A null argId fails here, before any condition bean is built or any query runs.
        assertObjectNotNull("argId", argId);
        return newConditionBean().acceptPK(argId);
    }

    public ListResultBean<BArg> selectList(BArgCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public List<BDict> pulloutBDict(List<BArg> bArgList)
    { return helpPulloutInternally(bArgList, "BDict"); }

    @Override
    protected Number doReadNextVal() {
        // No sequence exists for this table, so any path that asks the behavior for a next value
        // ends with this exception, naming B_ARG.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * The base class builds selected rows as instances of this class.
     */
    protected Class<? extends BArg> typeOfSelectedEntity() { return BArg.class; }
    protected Class<BArg> typeOfHandlingEntity() { return BArg.class; }
    protected Class<BArgCB> typeOfHandlingConditionBean() { return BArgCB.class; }
}
