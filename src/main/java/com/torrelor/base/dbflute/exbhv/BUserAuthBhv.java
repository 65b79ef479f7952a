/*
 * Gives typed reads and writes of B_USER_AUTH rows on top of the DBFlute writable behavior base
 * class, with BUserAuth and BUserAuthCB as the concrete types. Public selects hand the caller's
 * condition bean to the local facade, which calls doSelectEntity with the class from
 * typeOfSelectedEntity. The base class's generic read hook re-enters that same facade after a
 * downcast. Key lookups build their own condition bean instead of taking one from the caller.
 * Writes are limited to insert and update, and the table has no sequence.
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
 * The behavior of B_USER_AUTH.
 */
@SuppressWarnings("unused")
public class BUserAuthBhv extends AbstractBehaviorWritable<BUserAuth, BUserAuthCB> {

    /**
     * Returns the shared metadata singleton rather than a new object on each call.
     */
    public BUserAuthDbm asDBMeta() { return BUserAuthDbm.getInstance(); }
    public String asTableDbName() { return "B_USER_AUTH"; }

    public BUserAuthCB newConditionBean() { return new BUserAuthCB(); }

    public BUserAuthCB newMyConditionBean() { return new BUserAuthCB(); }

    public BUserAuth selectEntity(BUserAuthCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BUserAuth facadeSelectEntity(BUserAuthCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * A condition bean of another table's type fails at the downcast, before any query is built.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BUserAuth selectEntityWithDeletedCheck(BUserAuthCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BUserAuth selectByPKValue(Long userAuthId) {
        return doSelectByPK(userAuthId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BUserAuth> ENTITY doSelectByPK(Long userAuthId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(userAuthId), tp);
    }

    protected BUserAuthCB xprepareCBAsPK(Long userAuthId) {
        // A null key stops here, before a condition bean exists or any SQL runs.
        assertObjectNotNull("userAuthId", userAuthId);
        return newConditionBean().acceptPK(userAuthId);
    }

    public ListResultBean<BUserAuth> selectList(BUserAuthCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BUserAuth bUserAuth) {
        InsertOption<BUserAuthCB> op = new InsertOption<BUserAuthCB>();
        // The INSERT lists only columns whose entity value is not null, so an entity with 2 of 5
        // properties set inserts 2 columns and the database fills the rest.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bUserAuth, op);
    }

    public void update(BUserAuth bUserAuth) {
        // A null option leaves the base class on its default update settings.
        doUpdate(bUserAuth, null);
    }

    @Override
    protected Number doReadNextVal() {
        // Keys are not drawn from a sequence, so any base-class request for a next sequence value
        // ends in this exception, which names the table.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BUserAuth> typeOfSelectedEntity() { return BUserAuth.class; }
    protected Class<BUserAuth> typeOfHandlingEntity() { return BUserAuth.class; }
    protected Class<BUserAuthCB> typeOfHandlingConditionBean() { return BUserAuthCB.class; }
}
