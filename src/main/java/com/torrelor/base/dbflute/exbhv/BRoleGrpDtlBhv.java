/*
 * Reads, inserts, updates and deletes rows of the B_ROLE_GRP_DTL table. Selects pass the caller's
 * condition bean to the inherited facades. Primary-key lookups first build a bean that holds only
 * the key, after a null check. Writes delegate to the inherited do-methods, and the class hooks at
 * the end tell the base class which entity and bean types it handles.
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
 * The behavior of B_ROLE_GRP_DTL.
 */
@SuppressWarnings("unused")
public class BRoleGrpDtlBhv extends AbstractBehaviorWritable<BRoleGrpDtl, BRoleGrpDtlCB> {

    public BRoleGrpDtlDbm asDBMeta() { return BRoleGrpDtlDbm.getInstance(); }
    public String asTableDbName() { return "B_ROLE_GRP_DTL"; }

    public BRoleGrpDtlCB newConditionBean() { return new BRoleGrpDtlCB(); }

    public BRoleGrpDtlCB newMyConditionBean() { return new BRoleGrpDtlCB(); }

    public BRoleGrpDtl selectEntity(BRoleGrpDtlCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BRoleGrpDtl facadeSelectEntity(BRoleGrpDtlCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class's untyped read path ends here. The bean is downcast to BRoleGrpDtlCB, so it
     * must have been created by this behavior.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BRoleGrpDtl selectByPKValue(Long roleGrpDtlId) {
        return doSelectByPK(roleGrpDtlId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BRoleGrpDtl> ENTITY doSelectByPK(Long roleGrpDtlId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(roleGrpDtlId), tp);
    }

    /**
     * A null roleGrpDtlId is rejected before SQL is built. Because the key goes on a new bean, a
     * lookup never picks up conditions from another bean.
     */
    protected BRoleGrpDtlCB xprepareCBAsPK(Long roleGrpDtlId) {
        assertObjectNotNull("roleGrpDtlId", roleGrpDtlId);
        return newConditionBean().acceptPK(roleGrpDtlId);
    }

    public ListResultBean<BRoleGrpDtl> selectList(BRoleGrpDtlCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BRoleGrpDtl bRoleGrpDtl) {
        // The option is created per call and configured before doInsert sees it, so its
        // compatibility setting stays local to this insert.
        InsertOption<BRoleGrpDtlCB> op = new InsertOption<BRoleGrpDtlCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bRoleGrpDtl, op);
    }

    public void update(BRoleGrpDtl bRoleGrpDtl) {
        // In both update and delete, the null option selects the inherited default behavior.
        doUpdate(bRoleGrpDtl, null);
    }

    public void delete(BRoleGrpDtl bRoleGrpDtl) {
        doDelete(bRoleGrpDtl, null);
    }

    /**
     * B_ROLE_GRP_DTL has no sequence, so any sequence read fails, for example with "This table is
     * NOT related to sequence: B_ROLE_GRP_DTL".
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * The base class creates result entities and checks bean types from these class literals, so
     * they must name matching entity and condition-bean classes.
     */
    protected Class<? extends BRoleGrpDtl> typeOfSelectedEntity() { return BRoleGrpDtl.class; }
    protected Class<BRoleGrpDtl> typeOfHandlingEntity() { return BRoleGrpDtl.class; }
    protected Class<BRoleGrpDtlCB> typeOfHandlingConditionBean() { return BRoleGrpDtlCB.class; }
}
