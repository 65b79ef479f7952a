/*
 * Provides typed reads with deleted-check variants, single writes, and batch insert, update and
 * delete for the B_MESSAGE table. Reads build a new BMessageCB for each call, and the plain and
 * deleted-check paths both return BMessage.class results. Every batch method passes a null option,
 * so the four flags overridden below, read by the base class, shape how batch inserts and updates
 * run. Calling doReadNextVal always fails, because the table has no sequence.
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
 * The behavior of B_MESSAGE.
 */
@SuppressWarnings("unused")
public class BMessageBhv extends AbstractBehaviorWritable<BMessage, BMessageCB> {

    public BMessageDbm asDBMeta() { return BMessageDbm.getInstance(); }
    public String asTableDbName() { return "B_MESSAGE"; }

    public BMessageCB newConditionBean() { return new BMessageCB(); }

    public BMessageCB newMyConditionBean() { return new BMessageCB(); }

    public BMessage selectEntity(BMessageCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BMessage facadeSelectEntity(BMessageCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Downcasting lets the base class's generic read hook reuse the typed facadeSelectEntity.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BMessage selectEntityWithDeletedCheck(BMessageCB cb) {
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BMessage selectByPKValue(Long messageId) {
        return doSelectByPK(messageId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BMessage> ENTITY doSelectByPK(Long messageId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(messageId), tp);
    }

    /**
     * Shares key preparation with selectByPKValue, so a null key fails in the same way, but the
     * select itself goes through the deleted-check path.
     */
    public BMessage selectByPKValueWithDeletedCheck(Long messageId) {
        return doSelectEntityWithDeletedCheck(xprepareCBAsPK(messageId), typeOfSelectedEntity());
    }

    protected BMessageCB xprepareCBAsPK(Long messageId) {
        // A null messageId fails here, before acceptPK is reached.
        assertObjectNotNull("messageId", messageId);
        return newConditionBean().acceptPK(messageId);
    }

    public ListResultBean<BMessage> selectList(BMessageCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BMessage bMessage) {
        InsertOption<BMessageCB> op = new InsertOption<BMessageCB>();
        // A new option is configured for each call, so the switch never leaks into another insert.
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bMessage, op);
    }

    public void update(BMessage bMessage) {
        doUpdate(bMessage, null);
    }

    public void delete(BMessage bMessage) {
        doDelete(bMessage, null);
    }

    public int[] batchInsert(List<BMessage> bMessageList) {
        // The three batch methods pass a null option, leaving the base defaults and the flags
        // below in charge.
        return doBatchInsert(bMessageList, null);
    }

    public int[] batchUpdate(List<BMessage> bMessageList) {
        return doBatchUpdate(bMessageList, null);
    }

    public int[] batchDelete(List<BMessage> bMessageList) {
        return doBatchDelete(bMessageList, null);
    }

    /**
     * This flag and the next return true, turning the batch-insert settings on for this table.
     */
    @Override
    protected boolean isBatchInsertColumnModifiedPropertiesFragmentedDisallowed() { return true; }

    @Override
    protected boolean isCompatibleBatchInsertDefaultEveryColumn() { return true; }

    /**
     * This flag and the next return true, turning the batch-update settings on for B_MESSAGE.
     */
    @Override
    protected boolean isBatchUpdateColumnModifiedPropertiesFragmentedAllowed() { return true; }

    @Override
    protected boolean isCompatibleBatchUpdateDefaultEveryColumn() { return true; }

    @Override
    protected Number doReadNextVal() {
        // This always throws; the message for this table ends in "B_MESSAGE".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BMessage> typeOfSelectedEntity() { return BMessage.class; }
    protected Class<BMessage> typeOfHandlingEntity() { return BMessage.class; }
    protected Class<BMessageCB> typeOfHandlingConditionBean() { return BMessageCB.class; }
}
