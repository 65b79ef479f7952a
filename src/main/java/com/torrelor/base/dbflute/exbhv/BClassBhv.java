/*
 * Reads and writes B_CLASS rows through DBFlute's writable behavior base class, typed to BClass
 * and BClassCB. Selects pass through facade methods to doSelectEntity or facadeSelectList, with
 * primary-key reads building their condition bean through xprepareCBAsPK. Both the condition-bean
 * select and the key select come in two forms: one that gives null when nothing matches and a
 * deleted-check form that raises an exception from the library. Single-row insert, update and
 * delete hand the entity to the base class's doInsert, doUpdate and doDelete.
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
 * The behavior of B_CLASS.
 */
@SuppressWarnings("unused")
public class BClassBhv extends AbstractBehaviorWritable<BClass, BClassCB> {

    public BClassDbm asDBMeta() { return BClassDbm.getInstance(); }
    public String asTableDbName() { return "B_CLASS"; }

    public BClassCB newConditionBean() { return new BClassCB(); }

    public BClassCB newMyConditionBean() { return new BClassCB(); }

    public BClass selectEntity(BClassCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BClass facadeSelectEntity(BClassCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class reaches typed selects through this hook; downcast narrows the generic bean to
     * BClassCB.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BClass selectEntityWithDeletedCheck(BClassCB cb) {
        // The library throws here when no row matches, whereas selectEntity returns null.
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BClass selectByPKValue(Long classId) {
        return doSelectByPK(classId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BClass> ENTITY doSelectByPK(Long classId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(classId), tp);
    }

    public BClass selectByPKValueWithDeletedCheck(Long classId) {
        // Shares xprepareCBAsPK with selectByPKValue, so a null classId fails before the
        // deleted-check select runs.
        return doSelectEntityWithDeletedCheck(xprepareCBAsPK(classId), typeOfSelectedEntity());
    }

    protected BClassCB xprepareCBAsPK(Long classId) {
        // The assertion names the argument classId, so a null key fails at once instead of
        // producing a query with no key condition.
        assertObjectNotNull("classId", classId);
        return newConditionBean().acceptPK(classId);
    }

    public ListResultBean<BClass> selectList(BClassCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BClass bClass) {
        // A fresh InsertOption is made on every call and set to the library's not-null-only column
        // mode before doInsert, so the setting never carries over from one insert to the next.
        InsertOption<BClassCB> op = new InsertOption<BClassCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bClass, op);
    }

    public void update(BClass bClass) {
        // A null option means the base class's default update settings; the same holds for delete
        // below.
        doUpdate(bClass, null);
    }

    public void delete(BClass bClass) {
        doDelete(bClass, null);
    }

    @Override
    protected Number doReadNextVal() {
        // No sequence backs B_CLASS, so asking for a next value always throws.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BClass> typeOfSelectedEntity() { return BClass.class; }
    protected Class<BClass> typeOfHandlingEntity() { return BClass.class; }
    protected Class<BClassCB> typeOfHandlingConditionBean() { return BClassCB.class; }
}
