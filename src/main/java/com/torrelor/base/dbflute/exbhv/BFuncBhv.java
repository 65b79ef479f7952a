/*
 * Declares only read access to B_FUNC over the inherited DBFlute behavior. selectEntity and the
 * generic doReadEntity both reach doSelectEntity via facadeSelectEntity. selectByPKValue builds a
 * new bean keyed by funcId. No state is kept between calls.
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
 * The behavior of B_FUNC.
 */
@SuppressWarnings("unused")
public class BFuncBhv extends AbstractBehaviorWritable<BFunc, BFuncCB> {

    public BFuncDbm asDBMeta() { return BFuncDbm.getInstance(); }
    public String asTableDbName() { return "B_FUNC"; }

    public BFuncCB newConditionBean() { return new BFuncCB(); }

    public BFunc selectEntity(BFuncCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BFunc facadeSelectEntity(BFuncCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Downcasts any ConditionBean and reuses facadeSelectEntity, so generic and typed reads share
     * one path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BFunc selectByPKValue(Long funcId) {
        return doSelectByPK(funcId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BFunc> ENTITY doSelectByPK(Long funcId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(funcId), tp);
    }

    /**
     * A null funcId fails this assertion before a bean is created; otherwise acceptPK narrows a
     * new bean to that key.
     */
    protected BFuncCB xprepareCBAsPK(Long funcId) {
        assertObjectNotNull("funcId", funcId);
        return newConditionBean().acceptPK(funcId);
    }

    public ListResultBean<BFunc> selectList(BFuncCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    @Override
    protected Number doReadNextVal() {
        // Throws on every call; here the message ends with "B_FUNC".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Class objects that the inherited generic code uses to type BFunc rows and BFuncCB beans.
     */
    protected Class<? extends BFunc> typeOfSelectedEntity() { return BFunc.class; }
    protected Class<BFunc> typeOfHandlingEntity() { return BFunc.class; }
    protected Class<BFuncCB> typeOfHandlingConditionBean() { return BFuncCB.class; }
}
