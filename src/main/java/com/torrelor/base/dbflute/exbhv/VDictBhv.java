/*
 * Typed read access to V_DICT through the inherited AbstractBehaviorWritable operations. Callers
 * build a VDictCB, from newConditionBean or newMyConditionBean, and pass it to selectEntity,
 * selectEntityWithDeletedCheck or selectList. Each of these delegates to a base-class facade. No
 * insert, update or delete methods are declared in this class, and sequence reads always fail.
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
 * The behavior of V_DICT.
 */
@SuppressWarnings("unused")
public class VDictBhv extends AbstractBehaviorWritable<VDict, VDictCB> {

    public VDictDbm asDBMeta() { return VDictDbm.getInstance(); }
    public String asTableDbName() { return "V_DICT"; }

    public VDictCB newConditionBean() { return new VDictCB(); }

    /**
     * Behaves exactly like newConditionBean: each call returns a new, empty VDictCB.
     */
    public VDictCB newMyConditionBean() { return new VDictCB(); }

    public VDict selectEntity(VDictCB cb) {
        return facadeSelectEntity(cb);
    }

    protected VDict facadeSelectEntity(VDictCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    /**
     * Same condition bean as selectEntity, but routed through the base class's deleted-check
     * facade rather than the plain one.
     */
    public VDict selectEntityWithDeletedCheck(VDictCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public ListResultBean<VDict> selectList(VDictCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * V_DICT has no sequence, so this always throws UnsupportedOperationException with the table
     * name in the message.
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends VDict> typeOfSelectedEntity() { return VDict.class; }
    protected Class<VDict> typeOfHandlingEntity() { return VDict.class; }
    protected Class<VDictCB> typeOfHandlingConditionBean() { return VDictCB.class; }
}
