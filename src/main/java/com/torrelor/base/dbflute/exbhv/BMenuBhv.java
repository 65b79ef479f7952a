/*
 * Provides typed reads, single writes and batch insert for the B_MENU table. Each read builds a
 * new BMenuCB and resolves to BMenu.class through doSelectEntity, and the base class's generic
 * read hook shares this path through a downcast. Batch insert passes a null option, so the two
 * batch-insert flags overridden below, read by the base class, together with its defaults shape
 * the batch. Calling doReadNextVal always throws, because the table has no sequence.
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
 * The behavior of B_MENU.
 */
@SuppressWarnings("unused")
public class BMenuBhv extends AbstractBehaviorWritable<BMenu, BMenuCB> {

    public BMenuDbm asDBMeta() { return BMenuDbm.getInstance(); }
    public String asTableDbName() { return "B_MENU"; }

    public BMenuCB newConditionBean() { return new BMenuCB(); }

    public BMenuCB newMyConditionBean() { return new BMenuCB(); }

    public BMenu selectEntity(BMenuCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BMenu facadeSelectEntity(BMenuCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The cast keeps reads that start in the base class on the typed facadeSelectEntity path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BMenu selectByPKValue(Long menuId) {
        return doSelectByPK(menuId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BMenu> ENTITY doSelectByPK(Long menuId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(menuId), tp);
    }

    protected BMenuCB xprepareCBAsPK(Long menuId) {
        // A null menuId stops here, so acceptPK only ever receives a real key.
        assertObjectNotNull("menuId", menuId);
        return newConditionBean().acceptPK(menuId);
    }

    public ListResultBean<BMenu> selectList(BMenuCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BMenu bMenu) {
        InsertOption<BMenuCB> op = new InsertOption<BMenuCB>();
        // The option is a new object for each call, so this switch applies only to this insert.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bMenu, op);
    }

    public void update(BMenu bMenu) {
        doUpdate(bMenu, null);
    }

    public void delete(BMenu bMenu) {
        doDelete(bMenu, null);
    }

    public int[] batchInsert(List<BMenu> bMenuList) {
        // With a null option, the base defaults and the overrides below decide which columns the
        // batch insert writes.
        return doBatchInsert(bMenuList, null);
    }

    /**
     * This flag and the one after it both return true, turning the base class's batch-insert
     * settings on for B_MENU.
     */
    @Override
    protected boolean isBatchInsertColumnModifiedPropertiesFragmentedDisallowed() { return true; }

    @Override
    protected boolean isCompatibleBatchInsertDefaultEveryColumn() { return true; }

    @Override
    protected Number doReadNextVal() {
        // This always throws; the message for this table ends in "B_MENU".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BMenu> typeOfSelectedEntity() { return BMenu.class; }
    protected Class<BMenu> typeOfHandlingEntity() { return BMenu.class; }
    protected Class<BMenuCB> typeOfHandlingConditionBean() { return BMenuCB.class; }
}
