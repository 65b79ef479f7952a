/*
 * Reads and writes B_CLASS_GRP rows through DBFlute's writable behavior base class, typed to
 * BClassGrp and BClassGrpCB. Reads pass through facade methods into doSelectEntity or
 * facadeSelectList, and key reads build a condition bean with xprepareCBAsPK. A condition-bean
 * select can be plain, returning null on no match, or use the deleted check, which throws. Insert,
 * update and delete work on one entity at a time; insert sets a library column option first, and
 * update and delete use the base class defaults.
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
 * The behavior of B_CLASS_GRP.
 */
@SuppressWarnings("unused")
public class BClassGrpBhv extends AbstractBehaviorWritable<BClassGrp, BClassGrpCB> {

    public BClassGrpDbm asDBMeta() { return BClassGrpDbm.getInstance(); }
    public String asTableDbName() { return "B_CLASS_GRP"; }

    public BClassGrpCB newConditionBean() { return new BClassGrpCB(); }

    public BClassGrpCB newMyConditionBean() { return new BClassGrpCB(); }

    public BClassGrp selectEntity(BClassGrpCB cb) {
        // Shares facadeSelectEntity with doReadEntity, so typed and generic single-row reads take
        // the same path.
        return facadeSelectEntity(cb);
    }

    protected BClassGrp facadeSelectEntity(BClassGrpCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * downcast narrows the generic bean the base class supplies to BClassGrpCB before the typed
     * select runs.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BClassGrp selectEntityWithDeletedCheck(BClassGrpCB cb) {
        // An empty result raises an exception from the library here, unlike selectEntity.
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BClassGrp selectByPKValue(Long classGrpId) {
        return doSelectByPK(classGrpId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BClassGrp> ENTITY doSelectByPK(Long classGrpId, Class<? extends ENTITY> tp) {
        // The generic ENTITY lets a subclass type be requested with the same key condition.
        return doSelectEntity(xprepareCBAsPK(classGrpId), tp);
    }

    protected BClassGrpCB xprepareCBAsPK(Long classGrpId) {
        // A null classGrpId is rejected before a condition bean exists.
        assertObjectNotNull("classGrpId", classGrpId);
        return newConditionBean().acceptPK(classGrpId);
    }

    public ListResultBean<BClassGrp> selectList(BClassGrpCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BClassGrp bClassGrp) {
        // A new InsertOption is made per call and switched to the library's not-null-only column
        // mode, so no option state is shared between inserts.
        InsertOption<BClassGrpCB> op = new InsertOption<BClassGrpCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bClassGrp, op);
    }

    public void update(BClassGrp bClassGrp) {
        // A null option gives the base class's default behavior for both update and delete.
        doUpdate(bClassGrp, null);
    }

    public void delete(BClassGrp bClassGrp) {
        doDelete(bClassGrp, null);
    }

    @Override
    protected Number doReadNextVal() {
        // B_CLASS_GRP has no sequence, so this always ends in an exception naming the table.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BClassGrp> typeOfSelectedEntity() { return BClassGrp.class; }
    protected Class<BClassGrp> typeOfHandlingEntity() { return BClassGrp.class; }
    protected Class<BClassGrpCB> typeOfHandlingConditionBean() { return BClassGrpCB.class; }
}
