/*
 * Reads and writes B_CLASS_GRP_DTL rows through DBFlute's writable behavior base class, typed to
 * BClassGrpDtl and BClassGrpDtlCB. Selects go through facade methods into the base class, and a
 * key select first builds its condition bean in xprepareCBAsPK. Insert, update and delete each
 * work on one entity; insert sets a library column option before doInsert, and update and delete
 * use the defaults. No deleted-check select and no newMyConditionBean are declared, and a sequence
 * request always throws.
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
 * The behavior of B_CLASS_GRP_DTL.
 */
@SuppressWarnings("unused")
public class BClassGrpDtlBhv extends AbstractBehaviorWritable<BClassGrpDtl, BClassGrpDtlCB> {

    public BClassGrpDtlDbm asDBMeta() { return BClassGrpDtlDbm.getInstance(); }
    public String asTableDbName() { return "B_CLASS_GRP_DTL"; }

    public BClassGrpDtlCB newConditionBean() { return new BClassGrpDtlCB(); }

    public BClassGrpDtl selectEntity(BClassGrpDtlCB cb) {
        // The facade is shared with doReadEntity, so there is one single-row path for typed and
        // generic calls, and it returns null when no row matches.
        return facadeSelectEntity(cb);
    }

    protected BClassGrpDtl facadeSelectEntity(BClassGrpDtlCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Narrows the base class's generic bean to BClassGrpDtlCB with downcast.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BClassGrpDtl selectByPKValue(Long classGrpDtlId) {
        return doSelectByPK(classGrpDtlId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BClassGrpDtl> ENTITY doSelectByPK(Long classGrpDtlId, Class<? extends ENTITY> tp) {
        // ENTITY lets a subclass of BClassGrpDtl be requested without changing the key condition.
        return doSelectEntity(xprepareCBAsPK(classGrpDtlId), tp);
    }

    protected BClassGrpDtlCB xprepareCBAsPK(Long classGrpDtlId) {
        // A null key fails this assertion before any query is prepared.
        assertObjectNotNull("classGrpDtlId", classGrpDtlId);
        return newConditionBean().acceptPK(classGrpDtlId);
    }

    public ListResultBean<BClassGrpDtl> selectList(BClassGrpDtlCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BClassGrpDtl bClassGrpDtl) {
        // Each insert gets its own InsertOption in the library's not-null-only column mode, so one
        // call's option cannot leak into another.
        InsertOption<BClassGrpDtlCB> op = new InsertOption<BClassGrpDtlCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bClassGrpDtl, op);
    }

    public void update(BClassGrpDtl bClassGrpDtl) {
        // A null option hands update and delete the base class defaults.
        doUpdate(bClassGrpDtl, null);
    }

    public void delete(BClassGrpDtl bClassGrpDtl) {
        doDelete(bClassGrpDtl, null);
    }

    @Override
    protected Number doReadNextVal() {
        // B_CLASS_GRP_DTL has no sequence, so any call for a next value throws with the table
        // name.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BClassGrpDtl> typeOfSelectedEntity() { return BClassGrpDtl.class; }
    protected Class<BClassGrpDtl> typeOfHandlingEntity() { return BClassGrpDtl.class; }
    protected Class<BClassGrpDtlCB> typeOfHandlingConditionBean() { return BClassGrpDtlCB.class; }
}
