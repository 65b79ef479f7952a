/*
 * Reads, inserts, updates and deletes rows of the B_ROLE table, and bulk-loads the B_ROLE_GRP_DTL
 * rows that refer to a list of roles. Selects hand the caller's condition bean to the inherited
 * facades. Key lookups build a bean holding only the key. Referrer loading checks its arguments,
 * wraps the caller's lambda in a LoadReferrerOption, and hands both to the inherited helper under
 * a fixed relation name.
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
 * The behavior of B_ROLE.
 */
@SuppressWarnings("unused")
public class BRoleBhv extends AbstractBehaviorWritable<BRole, BRoleCB> {

    public BRoleDbm asDBMeta() { return BRoleDbm.getInstance(); }
    public String asTableDbName() { return "B_ROLE"; }

    public BRoleCB newConditionBean() { return new BRoleCB(); }

    public BRoleCB newMyConditionBean() { return new BRoleCB(); }

    public BRole selectEntity(BRoleCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BRole facadeSelectEntity(BRoleCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class's generic read path ends here. The ConditionBean is downcast to BRoleCB, so a
     * bean built for another table does not fit.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BRole selectByPKValue(Long roleId) {
        return doSelectByPK(roleId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BRole> ENTITY doSelectByPK(Long roleId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(roleId), tp);
    }

    /**
     * A null roleId is rejected before any SQL is built. The key is placed on a new bean, so no
     * caller conditions leak in.
     */
    protected BRoleCB xprepareCBAsPK(Long roleId) {
        assertObjectNotNull("roleId", roleId);
        return newConditionBean().acceptPK(roleId);
    }

    public ListResultBean<BRole> selectList(BRoleCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * The role list and lambda are checked by xassLRArg first. The lambda is then wrapped so it
     * can set conditions on the referrer query. The returned gateway lets the caller chain further
     * nested loads on the fetched detail rows.
     */
    public NestedReferrerListGateway<BRoleGrpDtl> loadBRoleGrpDtlList(List<BRole> bRoleList, ConditionBeanSetupper<BRoleGrpDtlCB> refCBLambda) {
        xassLRArg(bRoleList, refCBLambda);
        return doLoadBRoleGrpDtlList(bRoleList, new LoadReferrerOption<BRoleGrpDtlCB, BRoleGrpDtl>().xinit(refCBLambda));
    }

    protected NestedReferrerListGateway<BRoleGrpDtl> doLoadBRoleGrpDtlList(List<BRole> bRoleList, LoadReferrerOption<BRoleGrpDtlCB, BRoleGrpDtl> option) {
        // The string is the key the inherited helper uses to pick the relation. It must stay in
        // step with the referrer property name, or the loaded rows cannot be attached to the
        // roles.
        return helpLoadReferrerInternally(bRoleList, option, "BRoleGrpDtlList");
    }

    public void insert(BRole bRole) {
        // A new option is built on every call, so this insert's compatibility setting never
        // affects another insert.
        InsertOption<BRoleCB> op = new InsertOption<BRoleCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bRole, op);
    }

    public void update(BRole bRole) {
        // For both update and delete, a null option means the inherited defaults apply.
        doUpdate(bRole, null);
    }

    public void delete(BRole bRole) {
        doDelete(bRole, null);
    }

    /**
     * B_ROLE has no sequence, so this always throws, for example with "This table is NOT related
     * to sequence: B_ROLE".
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BRole> typeOfSelectedEntity() { return BRole.class; }
    protected Class<BRole> typeOfHandlingEntity() { return BRole.class; }
    protected Class<BRoleCB> typeOfHandlingConditionBean() { return BRoleCB.class; }
}
