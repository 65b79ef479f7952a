/*
 * Reads, inserts, updates and deletes rows of the B_SCREEN_ROLE table. Selects forward the
 * caller's bean to the inherited facades. Key lookups null-check the id and put it on a new bean.
 * Writes delegate to the inherited do-methods. A version-number hook tells the inherited write
 * logic whether an entity carries a VERSION_NO value. The class hooks at the end tell the base
 * class which entity and bean types to create and cast to.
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
 * The behavior of B_SCREEN_ROLE.
 */
@SuppressWarnings("unused")
public class BScreenRoleBhv extends AbstractBehaviorWritable<BScreenRole, BScreenRoleCB> {

    public BScreenRoleDbm asDBMeta() { return BScreenRoleDbm.getInstance(); }
    public String asTableDbName() { return "B_SCREEN_ROLE"; }

    public BScreenRoleCB newConditionBean() { return new BScreenRoleCB(); }

    public BScreenRoleCB newMyConditionBean() { return new BScreenRoleCB(); }

    public BScreenRole selectEntity(BScreenRoleCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BScreenRole facadeSelectEntity(BScreenRoleCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class's untyped read path ends here. The bean is downcast to BScreenRoleCB, so it
     * must come from this behavior.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BScreenRole selectByPKValue(Long screenRoleId) {
        return doSelectByPK(screenRoleId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BScreenRole> ENTITY doSelectByPK(Long screenRoleId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(screenRoleId), tp);
    }

    /**
     * A null screenRoleId fails this assertion before any SQL is built. A new bean is used, so a
     * lookup cannot pick up stray conditions.
     */
    protected BScreenRoleCB xprepareCBAsPK(Long screenRoleId) {
        assertObjectNotNull("screenRoleId", screenRoleId);
        return newConditionBean().acceptPK(screenRoleId);
    }

    public ListResultBean<BScreenRole> selectList(BScreenRoleCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BScreenRole bScreenRole) {
        // Each call configures its own option before passing it to doInsert, so the setting
        // applies to this insert only.
        InsertOption<BScreenRoleCB> op = new InsertOption<BScreenRoleCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bScreenRole, op);
    }

    public void update(BScreenRole bScreenRole) {
        // Update and delete pass a null option and use the inherited defaults.
        doUpdate(bScreenRole, null);
    }

    public void delete(BScreenRole bScreenRole) {
        doDelete(bScreenRole, null);
    }

    /**
     * The inherited update and delete logic consults this hook. It returns false when getVersionNo
     * is null and true when a value was loaded or set.
     */
    @Override
    protected boolean hasVersionNoValue(Entity et) { return downcast(et).getVersionNo() != null; }

    /**
     * B_SCREEN_ROLE has no sequence, so this throws, for example with "This table is NOT related
     * to sequence: B_SCREEN_ROLE".
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BScreenRole> typeOfSelectedEntity() { return BScreenRole.class; }
    protected Class<BScreenRole> typeOfHandlingEntity() { return BScreenRole.class; }
    protected Class<BScreenRoleCB> typeOfHandlingConditionBean() { return BScreenRoleCB.class; }
}
