/*
 * Reads, counts, inserts, updates and deletes rows of the B_ROLE_GRP table. Most selects forward
 * the caller's condition bean to the inherited facades. Key lookups build a bean holding only the
 * key, after rejecting a null id. One extra select routes through the deleted-check facade for
 * callers that need a row to exist. The type hooks at the end tell the base class which classes to
 * create and cast to.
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
 * The behavior of B_ROLE_GRP.
 */
@SuppressWarnings("unused")
public class BRoleGrpBhv extends AbstractBehaviorWritable<BRoleGrp, BRoleGrpCB> {

    public BRoleGrpDbm asDBMeta() { return BRoleGrpDbm.getInstance(); }
    public String asTableDbName() { return "B_ROLE_GRP"; }

    public BRoleGrpCB newConditionBean() { return new BRoleGrpCB(); }

    public BRoleGrpCB newMyConditionBean() { return new BRoleGrpCB(); }

    /**
     * Returns the number of rows matching the bean's conditions, computed by the inherited count
     * facade.
     */
    public int selectCount(BRoleGrpCB cb) {
        return facadeSelectCount(cb);
    }

    public BRoleGrp selectEntity(BRoleGrpCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BRoleGrp facadeSelectEntity(BRoleGrpCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class's generic read path ends here. The bean is downcast to BRoleGrpCB, so it has
     * to come from this behavior.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    /**
     * Unlike selectEntity, this goes through the deleted-check facade, which treats a missing row
     * as an error rather than an empty result.
     */
    public BRoleGrp selectEntityWithDeletedCheck(BRoleGrpCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BRoleGrp selectByPKValue(Long roleGrpId) {
        return doSelectByPK(roleGrpId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BRoleGrp> ENTITY doSelectByPK(Long roleGrpId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(roleGrpId), tp);
    }

    /**
     * A null roleGrpId fails here before any query runs. A fresh bean is used, so earlier
     * conditions cannot change the key lookup.
     */
    protected BRoleGrpCB xprepareCBAsPK(Long roleGrpId) {
        assertObjectNotNull("roleGrpId", roleGrpId);
        return newConditionBean().acceptPK(roleGrpId);
    }

    public ListResultBean<BRoleGrp> selectList(BRoleGrpCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BRoleGrp bRoleGrp) {
        // Each call builds its own option and configures it before doInsert reads it, so the
        // setting is scoped to this single insert.
        InsertOption<BRoleGrpCB> op = new InsertOption<BRoleGrpCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bRoleGrp, op);
    }

    public void update(BRoleGrp bRoleGrp) {
        // Passing a null option makes update and delete use the inherited defaults.
        doUpdate(bRoleGrp, null);
    }

    public void delete(BRoleGrp bRoleGrp) {
        doDelete(bRoleGrp, null);
    }

    /**
     * B_ROLE_GRP has no sequence, so this always throws, for example with "This table is NOT
     * related to sequence: B_ROLE_GRP".
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BRoleGrp> typeOfSelectedEntity() { return BRoleGrp.class; }
    protected Class<BRoleGrp> typeOfHandlingEntity() { return BRoleGrp.class; }
    protected Class<BRoleGrpCB> typeOfHandlingConditionBean() { return BRoleGrpCB.class; }
}
