/*
 * Gives typed access to B_USER rows through the DBFlute writable behavior base class. Selects flow
 * from the public methods into facadeSelectEntity or facadeSelectList, and the class used for
 * mapping comes from typeOfSelectedEntity. Besides the primary key, a row can be fetched by its
 * unique user code, which returns an optional wrapper instead of a bare entity. Writes cover
 * single-row insert and update, plus an update driven by a condition bean.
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
 * The behavior of B_USER.
 */
@SuppressWarnings("unused")
public class BUserBhv extends AbstractBehaviorWritable<BUser, BUserCB> {

    public BUserDbm asDBMeta() { return BUserDbm.getInstance(); }
    public String asTableDbName() { return "B_USER"; }

    public BUserCB newConditionBean() { return new BUserCB(); }

    /**
     * Hands out a fresh, unsaved entity that a caller fills in before passing it to insert.
     */
    public BUser newMyEntity() { return new BUser(); }

    public BUserCB newMyConditionBean() { return new BUserCB(); }

    public BUser selectEntity(BUserCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BUser facadeSelectEntity(BUserCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Generic read hook of the base class: it casts the condition bean to BUserCB and reuses
     * facadeSelectEntity.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BUser selectEntityWithDeletedCheck(BUserCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BUser selectByPKValue(Long userId) {
        return doSelectByPK(userId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BUser> ENTITY doSelectByPK(Long userId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(userId), tp);
    }

    protected BUserCB xprepareCBAsPK(Long userId) {
        // Null ids are rejected here, before acceptPK sets the key condition.
        assertObjectNotNull("userId", userId);
        return newConditionBean().acceptPK(userId);
    }

    public OptionalEntity<BUser> selectByUniqueOf(String userCd) {
        // The unique-code condition is selected through doSelectEntity, and the possibly absent
        // result is wrapped by createOptionalEntity, which also receives userCd as the search key.
        return createOptionalEntity(doSelectEntity(newConditionBean().acceptUniqueOfUserCd(userCd), typeOfSelectedEntity()), userCd);
    }

    public ListResultBean<BUser> selectList(BUserCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BUser bUser) {
        InsertOption<BUserCB> op = new InsertOption<BUserCB>();
        // Only columns with non-null values go into the INSERT, so unset properties take their
        // database defaults.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bUser, op);
    }

    public void update(BUser bUser) {
        doUpdate(bUser, null);
    }

    /**
     * The values set on bUser are applied to the rows cb matches, not to one row by key, and the
     * returned int is the updated row count from doQueryUpdate.
     */
    public int queryUpdate(BUser bUser, BUserCB cb) {
        return doQueryUpdate(bUser, cb, null);
    }

    @Override
    protected Number doReadNextVal() {
        // B_USER has no sequence, so asking for a next value fails with the table named in the
        // message.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BUser> typeOfSelectedEntity() { return BUser.class; }
    protected Class<BUser> typeOfHandlingEntity() { return BUser.class; }
    protected Class<BUserCB> typeOfHandlingConditionBean() { return BUserCB.class; }
}
