/*
 * Provides typed reads, single and batch writes for the B_ITEM table, and loads each item's
 * B_ITEM_ROLE referrer rows. Plain and deleted-check reads both build a new BItemCB on each call
 * and use BItem.class as the result type. The deleted-check variants reach the base class's
 * WithDeletedCheck paths instead of the plain select. Referrer loading checks its arguments, wraps
 * the caller's condition lambda in a LoadReferrerOption, and hands the item list to the base class
 * under the property name BItemRoleList.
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
 * The behavior of B_ITEM.
 */
@SuppressWarnings("unused")
public class BItemBhv extends AbstractBehaviorWritable<BItem, BItemCB> {

    public BItemDbm asDBMeta() { return BItemDbm.getInstance(); }
    public String asTableDbName() { return "B_ITEM"; }

    public BItemCB newConditionBean() { return new BItemCB(); }

    public BItemCB newMyConditionBean() { return new BItemCB(); }

    public BItem selectEntity(BItemCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BItem facadeSelectEntity(BItemCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Downcasting here lets the base class's generic read hook reuse the typed facadeSelectEntity
     * path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BItem selectEntityWithDeletedCheck(BItemCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BItem selectByPKValue(Long itemId) {
        return doSelectByPK(itemId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BItem> ENTITY doSelectByPK(Long itemId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(itemId), tp);
    }

    /**
     * This shares xprepareCBAsPK with selectByPKValue, so both lookups reject a null key in the
     * same way and differ only in the base select path they use.
     */
    public BItem selectByPKValueWithDeletedCheck(Long itemId) {
        return doSelectEntityWithDeletedCheck(xprepareCBAsPK(itemId), typeOfSelectedEntity());
    }

    protected BItemCB xprepareCBAsPK(Long itemId) {
        // A null itemId fails here, before acceptPK sets the key condition.
        assertObjectNotNull("itemId", itemId);
        return newConditionBean().acceptPK(itemId);
    }

    public ListResultBean<BItem> selectList(BItemCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public NestedReferrerListGateway<BItemRole> loadBItemRoleList(List<BItem> bItemList, ConditionBeanSetupper<BItemRoleCB> refCBLambda) {
        // The list and the lambda are checked before the option is built, so bad arguments fail
        // before any referrer query is prepared.
        xassLRArg(bItemList, refCBLambda);
        return doLoadBItemRoleList(bItemList, new LoadReferrerOption<BItemRoleCB, BItemRole>().xinit(refCBLambda));
    }

    protected NestedReferrerListGateway<BItemRole> doLoadBItemRoleList(List<BItem> bItemList, LoadReferrerOption<BItemRoleCB, BItemRole> option) {
        // The base class finds the referrer by this property name, so the string has to stay in
        // step with the BItemRoleList relation in the entity metadata.
        return helpLoadReferrerInternally(bItemList, option, "BItemRoleList");
    }

    public void insert(BItem bItem) {
        InsertOption<BItemCB> op = new InsertOption<BItemCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bItem, op);
    }

    public void update(BItem bItem) {
        doUpdate(bItem, null);
    }

    public void delete(BItem bItem) {
        doDelete(bItem, null);
    }

    public int[] batchUpdate(List<BItem> bItemList) {
        // Because no option is passed, the base class's defaults together with the two
        // batch-update overrides below decide how the batch is written.
        return doBatchUpdate(bItemList, null);
    }

    public int[] batchDelete(List<BItem> bItemList) {
        return doBatchDelete(bItemList, null);
    }

    @Override
    protected boolean isBatchUpdateColumnModifiedPropertiesFragmentedAllowed() { return true; }

    @Override
    protected boolean isCompatibleBatchUpdateDefaultEveryColumn() { return true; }

    @Override
    protected Number doReadNextVal() {
        // The table has no sequence, so this always throws; the message ends in "B_ITEM".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BItem> typeOfSelectedEntity() { return BItem.class; }
    protected Class<BItem> typeOfHandlingEntity() { return BItem.class; }
    protected Class<BItemCB> typeOfHandlingConditionBean() { return BItemCB.class; }
}
