/*
 * Reads, inserts, updates and deletes single rows of B_COL_ROLE by delegating to the inherited
 * DBFlute behavior methods. Reads go from selectEntity or doReadEntity through facadeSelectEntity
 * to doSelectEntity. Key reads build their bean in xprepareCBAsPK. insert configures a new
 * InsertOption on each call, while update and delete pass no option. The class keeps no state of
 * its own.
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
 * The behavior of B_COL_ROLE.
 */
@SuppressWarnings("unused")
public class BColRoleBhv extends AbstractBehaviorWritable<BColRole, BColRoleCB> {

    public BColRoleDbm asDBMeta() { return BColRoleDbm.getInstance(); }
    public String asTableDbName() { return "B_COL_ROLE"; }

    public BColRoleCB newConditionBean() { return new BColRoleCB(); }

    /**
     * Builds the same bean type as newConditionBean, and each call returns a separate new
     * instance.
     */
    public BColRoleCB newMyConditionBean() { return new BColRoleCB(); }

    public BColRole selectEntity(BColRoleCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BColRole facadeSelectEntity(BColRoleCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Downcasts a generic ConditionBean and reuses facadeSelectEntity, so the generic and typed
     * reads share one query path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BColRole selectByPKValue(Long colRoleId) {
        return doSelectByPK(colRoleId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BColRole> ENTITY doSelectByPK(Long colRoleId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(colRoleId), tp);
    }

    /**
     * The assertion turns a null colRoleId into a failure before a bean is built. Otherwise
     * acceptPK narrows a new bean to that key.
     */
    protected BColRoleCB xprepareCBAsPK(Long colRoleId) {
        assertObjectNotNull("colRoleId", colRoleId);
        return newConditionBean().acceptPK(colRoleId);
    }

    public ListResultBean<BColRole> selectList(BColRoleCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BColRole bColRole) {
        // A new option per call keeps the not-null-only column setting from carrying over between
        // inserts. The setting is applied before doInsert reads the option.
        InsertOption<BColRoleCB> op = new InsertOption<BColRoleCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bColRole, op);
    }

    public void update(BColRole bColRole) {
        // A null option leaves the update to the inherited defaults; the same holds for delete
        // below.
        doUpdate(bColRole, null);
    }

    public void delete(BColRole bColRole) {
        doDelete(bColRole, null);
    }

    @Override
    protected Number doReadNextVal() {
        // Always throws; for example the message ends with "B_COL_ROLE".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BColRole> typeOfSelectedEntity() { return BColRole.class; }
    protected Class<BColRole> typeOfHandlingEntity() { return BColRole.class; }
    protected Class<BColRoleCB> typeOfHandlingConditionBean() { return BColRoleCB.class; }
}
