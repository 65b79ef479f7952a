/*
 * Provides typed read, insert, update and delete access to the B_ITEM_ROLE table through the
 * DBFlute writable behavior base class. Single-row reads, the primary-key lookup and the base
 * class's generic read hook all end in doSelectEntity, with BItemRole.class as the result type.
 * Each key lookup gets a new BItemRoleCB from newConditionBean. Insert sets one option before
 * handing off, while update and delete pass a null option.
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
 * The behavior of B_ITEM_ROLE.
 */
@SuppressWarnings("unused")
public class BItemRoleBhv extends AbstractBehaviorWritable<BItemRole, BItemRoleCB> {

    public BItemRoleDbm asDBMeta() { return BItemRoleDbm.getInstance(); }
    public String asTableDbName() { return "B_ITEM_ROLE"; }

    public BItemRoleCB newConditionBean() { return new BItemRoleCB(); }

    public BItemRoleCB newMyConditionBean() { return new BItemRoleCB(); }

    public BItemRole selectEntity(BItemRoleCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BItemRole facadeSelectEntity(BItemRoleCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Downcasting the generic bean keeps reads that start in the base class on the same
     * facadeSelectEntity path as typed callers.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BItemRole selectByPKValue(Long itemRoleId) {
        return doSelectByPK(itemRoleId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BItemRole> ENTITY doSelectByPK(Long itemRoleId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(itemRoleId), tp);
    }

    protected BItemRoleCB xprepareCBAsPK(Long itemRoleId) {
        // A null itemRoleId stops at this assertion, so acceptPK is only reached with a real key.
        assertObjectNotNull("itemRoleId", itemRoleId);
        return newConditionBean().acceptPK(itemRoleId);
    }

    public ListResultBean<BItemRole> selectList(BItemRoleCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BItemRole bItemRole) {
        InsertOption<BItemRoleCB> op = new InsertOption<BItemRoleCB>();
        // This switch is set on a new option for each call and applies only to the doInsert call
        // below.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bItemRole, op);
    }

    public void update(BItemRole bItemRole) {
        doUpdate(bItemRole, null);
    }

    public void delete(BItemRole bItemRole) {
        doDelete(bItemRole, null);
    }

    @Override
    protected Number doReadNextVal() {
        // Any next-value request throws; for this table the message ends in "B_ITEM_ROLE".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BItemRole> typeOfSelectedEntity() { return BItemRole.class; }
    protected Class<BItemRole> typeOfHandlingEntity() { return BItemRole.class; }
    protected Class<BItemRoleCB> typeOfHandlingConditionBean() { return BItemRoleCB.class; }
}
