/*
 * Provides typed read, insert, update and delete access to the B_INFO table on top of the DBFlute
 * writable behavior base class. Every single-row read funnels into doSelectEntity with BInfo.class
 * as the result type, including the primary-key lookup and the base class's generic doReadEntity
 * hook. Each lookup builds its own new BInfoCB, so calls share no condition state. Writes pass the
 * entity to the base class, and insert is the only write that supplies an option.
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
 * The behavior of B_INFO.
 */
@SuppressWarnings("unused")
public class BInfoBhv extends AbstractBehaviorWritable<BInfo, BInfoCB> {

    public BInfoDbm asDBMeta() { return BInfoDbm.getInstance(); }
    public String asTableDbName() { return "B_INFO"; }

    public BInfoCB newConditionBean() { return new BInfoCB(); }

    public BInfoCB newMyConditionBean() { return new BInfoCB(); }

    public int selectCount(BInfoCB cb) {
        return facadeSelectCount(cb);
    }

    public BInfo selectEntity(BInfoCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BInfo facadeSelectEntity(BInfoCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class calls this hook with an untyped ConditionBean; downcasting it and reusing
     * facadeSelectEntity keeps generic and typed reads on one path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BInfo selectByPKValue(Long infoId) {
        return doSelectByPK(infoId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BInfo> ENTITY doSelectByPK(Long infoId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(infoId), tp);
    }

    protected BInfoCB xprepareCBAsPK(Long infoId) {
        // A null key fails in this assertion, before any condition bean is built or any query
        // runs.
        assertObjectNotNull("infoId", infoId);
        return newConditionBean().acceptPK(infoId);
    }

    public ListResultBean<BInfo> selectList(BInfoCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BInfo bInfo) {
        InsertOption<BInfoCB> op = new InsertOption<BInfoCB>();
        // The option is configured before doInsert receives it, so this switch applies to every
        // insert made through this method.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bInfo, op);
    }

    public void update(BInfo bInfo) {
        doUpdate(bInfo, null);
    }

    public void delete(BInfo bInfo) {
        doDelete(bInfo, null);
    }

    @Override
    protected Number doReadNextVal() {
        // The table has no sequence, so next-value requests always fail here; for this table the
        // message reads "This table is NOT related to sequence: B_INFO".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BInfo> typeOfSelectedEntity() { return BInfo.class; }
    protected Class<BInfo> typeOfHandlingEntity() { return BInfo.class; }
    protected Class<BInfoCB> typeOfHandlingConditionBean() { return BInfoCB.class; }
}
