/*
 * Gives typed read access to B_ARG_VALID through DBFlute's writable behavior base class, for the
 * BArgValid entity and its BArgValidCB condition bean. Of the public methods shown, the only ones
 * besides the metadata getters and newConditionBean are selects: single entity, by primary key and
 * list. Every select funnels into the base class's doSelectEntity or facadeSelectList, with
 * typeOfSelectedEntity naming the class to build. Primary-key reads construct a BArgValidCB
 * through xprepareCBAsPK first. A request for a sequence value always throws.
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
 * The behavior of B_ARG_VALID.
 */
@SuppressWarnings("unused")
public class BArgValidBhv extends AbstractBehaviorWritable<BArgValid, BArgValidCB> {

    public BArgValidDbm asDBMeta() { return BArgValidDbm.getInstance(); }
    public String asTableDbName() { return "B_ARG_VALID"; }

    public BArgValidCB newConditionBean() { return new BArgValidCB(); }

    public BArgValid selectEntity(BArgValidCB cb) {
        // facadeSelectEntity is shared with doReadEntity, so typed and generic single-row reads
        // behave the same way.
        return facadeSelectEntity(cb);
    }

    protected BArgValid facadeSelectEntity(BArgValidCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class passes a plain ConditionBean; downcast turns it into BArgValidCB before the
     * typed facade runs.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BArgValid selectByPKValue(Long argId) {
        return doSelectByPK(argId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BArgValid> ENTITY doSelectByPK(Long argId, Class<? extends ENTITY> tp) {
        // The generic ENTITY type lets subclasses of BArgValid be requested while the key
        // condition stays the same.
        return doSelectEntity(xprepareCBAsPK(argId), tp);
    }

    protected BArgValidCB xprepareCBAsPK(Long argId) {
        // A null key is rejected with an assertion error here rather than being turned into an
        // unfiltered query.
        assertObjectNotNull("argId", argId);
        return newConditionBean().acceptPK(argId);
    }

    public ListResultBean<BArgValid> selectList(BArgValidCB cb) {
        // The whole result comes back as a ListResultBean built by the base class from the
        // condition in cb.
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    @Override
    protected Number doReadNextVal() {
        // B_ARG_VALID is not tied to a sequence, so the next-value hook can only report that by
        // throwing, with the table name in the message.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BArgValid> typeOfSelectedEntity() { return BArgValid.class; }
    protected Class<BArgValid> typeOfHandlingEntity() { return BArgValid.class; }
    protected Class<BArgValidCB> typeOfHandlingConditionBean() { return BArgValidCB.class; }
}
