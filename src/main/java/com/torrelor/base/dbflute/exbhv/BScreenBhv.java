/*
 * Reads, inserts, updates and deletes rows of the B_SCREEN table. It also bulk-loads two kinds of
 * referrer rows, B_ITEM and B_SCREEN_ROLE, for a list of screens. Selects forward the caller's
 * bean to the inherited facades. Both key lookups, plain and deleted-check, share one helper that
 * null-checks the id and puts it on a fresh bean. Each referrer load checks its arguments, wraps
 * the caller's lambda in a LoadReferrerOption, and passes a fixed relation name to the inherited
 * helper.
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
 * The behavior of B_SCREEN.
 */
@SuppressWarnings("unused")
public class BScreenBhv extends AbstractBehaviorWritable<BScreen, BScreenCB> {

    public BScreenDbm asDBMeta() { return BScreenDbm.getInstance(); }
    public String asTableDbName() { return "B_SCREEN"; }

    public BScreenCB newConditionBean() { return new BScreenCB(); }

    public BScreenCB newMyConditionBean() { return new BScreenCB(); }

    public BScreen selectEntity(BScreenCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BScreen facadeSelectEntity(BScreenCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class's generic read path ends here. The untyped bean is downcast to BScreenCB, so
     * beans from other tables do not fit.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    /**
     * This goes through the deleted-check facade, which treats a missing row as an error instead
     * of returning an empty result.
     */
    public BScreen selectEntityWithDeletedCheck(BScreenCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BScreen selectByPKValue(Long screenId) {
        return doSelectByPK(screenId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BScreen> ENTITY doSelectByPK(Long screenId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(screenId), tp);
    }

    /**
     * This reuses xprepareCBAsPK, so a null screenId is rejected just as in selectByPKValue. It
     * then applies the deleted-check read to that key-only bean.
     */
    public BScreen selectByPKValueWithDeletedCheck(Long screenId) {
        return doSelectEntityWithDeletedCheck(xprepareCBAsPK(screenId), typeOfSelectedEntity());
    }

    /**
     * Every key lookup here builds a new bean, so conditions from earlier calls never join the key
     * condition.
     */
    protected BScreenCB xprepareCBAsPK(Long screenId) {
        assertObjectNotNull("screenId", screenId);
        return newConditionBean().acceptPK(screenId);
    }

    public ListResultBean<BScreen> selectList(BScreenCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * The list and lambda are checked by xassLRArg. The lambda is then wrapped so it can set
     * conditions on the child query. The returned gateway allows further nested loads on the
     * loaded rows.
     */
    public NestedReferrerListGateway<BItem> loadBItemList(List<BScreen> bScreenList, ConditionBeanSetupper<BItemCB> refCBLambda) {
        xassLRArg(bScreenList, refCBLambda);
        return doLoadBItemList(bScreenList, new LoadReferrerOption<BItemCB, BItem>().xinit(refCBLambda));
    }

    public NestedReferrerListGateway<BScreenRole> loadBScreenRoleList(List<BScreen> bScreenList, ConditionBeanSetupper<BScreenRoleCB> refCBLambda) {
        xassLRArg(bScreenList, refCBLambda);
        return doLoadBScreenRoleList(bScreenList, new LoadReferrerOption<BScreenRoleCB, BScreenRole>().xinit(refCBLambda));
    }

    /**
     * Each string is the key the inherited helper uses to choose the relation. It must keep
     * matching the referrer property name, or the loaded rows cannot be set on the screens.
     */
    protected NestedReferrerListGateway<BItem> doLoadBItemList(List<BScreen> bScreenList, LoadReferrerOption<BItemCB, BItem> option) {
        return helpLoadReferrerInternally(bScreenList, option, "BItemList");
    }

    protected NestedReferrerListGateway<BScreenRole> doLoadBScreenRoleList(List<BScreen> bScreenList, LoadReferrerOption<BScreenRoleCB, BScreenRole> option) {
        return helpLoadReferrerInternally(bScreenList, option, "BScreenRoleList");
    }

    public void insert(BScreen bScreen) {
        // A fresh option per insert keeps this compatibility setting from reaching any other
        // insert. It is configured before doInsert reads it.
        InsertOption<BScreenCB> op = new InsertOption<BScreenCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bScreen, op);
    }

    public void update(BScreen bScreen) {
        // A null option in update and delete means the inherited defaults apply.
        doUpdate(bScreen, null);
    }

    public void delete(BScreen bScreen) {
        doDelete(bScreen, null);
    }

    /**
     * B_SCREEN has no sequence, so this always throws, for example with "This table is NOT related
     * to sequence: B_SCREEN".
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BScreen> typeOfSelectedEntity() { return BScreen.class; }
    protected Class<BScreen> typeOfHandlingEntity() { return BScreen.class; }
    protected Class<BScreenCB> typeOfHandlingConditionBean() { return BScreenCB.class; }
}
