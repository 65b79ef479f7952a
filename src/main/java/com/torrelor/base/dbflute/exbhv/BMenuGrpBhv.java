/*
 * Provides typed reads, including deleted-check variants, plus insert, update and delete for the
 * B_MENU_GRP table. Plain reads and key lookups end in doSelectEntity with BMenuGrp.class, while
 * the deleted-check pair goes through the base class's WithDeletedCheck methods. Both key lookups
 * share xprepareCBAsPK, which asserts the key and builds a new BMenuGrpCB. Insert configures an
 * option before handing off, and update and delete pass a null option.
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
 * The behavior of B_MENU_GRP.
 */
@SuppressWarnings("unused")
public class BMenuGrpBhv extends AbstractBehaviorWritable<BMenuGrp, BMenuGrpCB> {

    public BMenuGrpDbm asDBMeta() { return BMenuGrpDbm.getInstance(); }
    public String asTableDbName() { return "B_MENU_GRP"; }

    public BMenuGrpCB newConditionBean() { return new BMenuGrpCB(); }

    public BMenuGrpCB newMyConditionBean() { return new BMenuGrpCB(); }

    public BMenuGrp selectEntity(BMenuGrpCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BMenuGrp facadeSelectEntity(BMenuGrpCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class supplies an untyped bean, and this cast routes it into the typed read.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BMenuGrp selectEntityWithDeletedCheck(BMenuGrpCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BMenuGrp selectByPKValue(Long menuGrpId) {
        return doSelectByPK(menuGrpId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BMenuGrp> ENTITY doSelectByPK(Long menuGrpId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(menuGrpId), tp);
    }

    /**
     * Builds the key condition in the same way as selectByPKValue, then takes the deleted-check
     * path instead of the plain select.
     */
    public BMenuGrp selectByPKValueWithDeletedCheck(Long menuGrpId) {
        return doSelectEntityWithDeletedCheck(xprepareCBAsPK(menuGrpId), typeOfSelectedEntity());
    }

    protected BMenuGrpCB xprepareCBAsPK(Long menuGrpId) {
        // A null menuGrpId fails here for both key lookups, before any query is prepared.
        assertObjectNotNull("menuGrpId", menuGrpId);
        return newConditionBean().acceptPK(menuGrpId);
    }

    public ListResultBean<BMenuGrp> selectList(BMenuGrpCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BMenuGrp bMenuGrp) {
        InsertOption<BMenuGrpCB> op = new InsertOption<BMenuGrpCB>();
        // The switch is set before doInsert, on an option created for this call only.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bMenuGrp, op);
    }

    public void update(BMenuGrp bMenuGrp) {
        doUpdate(bMenuGrp, null);
    }

    public void delete(BMenuGrp bMenuGrp) {
        doDelete(bMenuGrp, null);
    }

    @Override
    protected Number doReadNextVal() {
        // The table has no sequence, so this always throws, with a message ending in "B_MENU_GRP".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BMenuGrp> typeOfSelectedEntity() { return BMenuGrp.class; }
    protected Class<BMenuGrp> typeOfHandlingEntity() { return BMenuGrp.class; }
    protected Class<BMenuGrpCB> typeOfHandlingConditionBean() { return BMenuGrpCB.class; }
}
