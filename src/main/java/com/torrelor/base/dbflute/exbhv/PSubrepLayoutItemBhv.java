/*
 * Gives the P_SUBREP_LAYOUT_ITEM table selects, primary-key reads, insert and update on top of
 * DBFlute's AbstractBehaviorWritable. Public selects hand a PSubrepLayoutItemCB condition bean to
 * base-class facade and do-methods. Primary-key reads first turn the key into that bean through
 * xprepareCBAsPK. hasVersionNoValue answers the base class's question of whether an entity holds a
 * version number. The typeOf methods name the entity and bean classes in use.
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
 * The behavior of P_SUBREP_LAYOUT_ITEM.
 */
@SuppressWarnings("unused")
public class PSubrepLayoutItemBhv extends AbstractBehaviorWritable<PSubrepLayoutItem, PSubrepLayoutItemCB> {

    public PSubrepLayoutItemDbm asDBMeta() { return PSubrepLayoutItemDbm.getInstance(); }
    public String asTableDbName() { return "P_SUBREP_LAYOUT_ITEM"; }

    public PSubrepLayoutItemCB newConditionBean() { return new PSubrepLayoutItemCB(); }

    /**
     * Returns a new bean per call, just like newConditionBean.
     */
    public PSubrepLayoutItemCB newMyConditionBean() { return new PSubrepLayoutItemCB(); }

    public PSubrepLayoutItem selectEntity(PSubrepLayoutItemCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PSubrepLayoutItem facadeSelectEntity(PSubrepLayoutItemCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Called by base-class code with an untyped ConditionBean. downcast narrows it to
     * PSubrepLayoutItemCB before the selectEntity path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    /**
     * Example: selectByPKValue(2L) reads a bean with acceptPK(2L) as PSubrepLayoutItem.class. A
     * null id fails in assertObjectNotNull first.
     */
    public PSubrepLayoutItem selectByPKValue(Long subrepLayoutItemId) {
        return doSelectByPK(subrepLayoutItemId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PSubrepLayoutItem> ENTITY doSelectByPK(Long subrepLayoutItemId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(subrepLayoutItemId), tp);
    }

    /**
     * Precondition: subrepLayoutItemId is non-null. The bean carries no condition but the key.
     */
    protected PSubrepLayoutItemCB xprepareCBAsPK(Long subrepLayoutItemId) {
        assertObjectNotNull("subrepLayoutItemId", subrepLayoutItemId);
        return newConditionBean().acceptPK(subrepLayoutItemId);
    }

    public ListResultBean<PSubrepLayoutItem> selectList(PSubrepLayoutItemCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(PSubrepLayoutItem pSubrepLayoutItem) {
        // A fresh option is built per insert and set before doInsert reads it.
        InsertOption<PSubrepLayoutItemCB> op = new InsertOption<PSubrepLayoutItemCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pSubrepLayoutItem, op);
    }

    public void update(PSubrepLayoutItem pSubrepLayoutItem) {
        // null means the base class updates with no option.
        doUpdate(pSubrepLayoutItem, null);
    }

    /**
     * True only when getVersionNo() returns non-null. An entity without a version number set gives
     * false. downcast narrows the Entity first.
     */
    @Override
    protected boolean hasVersionNoValue(Entity et) { return downcast(et).getVersionNo() != null; }

    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PSubrepLayoutItem> typeOfSelectedEntity() { return PSubrepLayoutItem.class; }
    protected Class<PSubrepLayoutItem> typeOfHandlingEntity() { return PSubrepLayoutItem.class; }
    protected Class<PSubrepLayoutItemCB> typeOfHandlingConditionBean() { return PSubrepLayoutItemCB.class; }
}
