/*
 * Reads and writes rows of the B_PROPERTY table. It supports paged selects and batch insert,
 * update and delete, but declares no single-row delete. Selects pass the caller's condition bean
 * to the inherited facade methods, while key lookups build their own bean holding only the key.
 * Every write delegates to an inherited do-method. The four overridden batch switches and the type
 * hooks at the end control how the base class builds batch SQL and which classes it creates.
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
 * The behavior of B_PROPERTY.
 */
@SuppressWarnings("unused")
public class BPropertyBhv extends AbstractBehaviorWritable<BProperty, BPropertyCB> {

    public BPropertyDbm asDBMeta() { return BPropertyDbm.getInstance(); }
    public String asTableDbName() { return "B_PROPERTY"; }

    public BPropertyCB newConditionBean() { return new BPropertyCB(); }

    public BPropertyCB newMyConditionBean() { return new BPropertyCB(); }

    public BProperty selectEntity(BPropertyCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BProperty facadeSelectEntity(BPropertyCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class's generic read path ends here. The untyped bean is downcast to BPropertyCB,
     * so it must come from newConditionBean or newMyConditionBean.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BProperty selectByPKValue(Long propertyId) {
        return doSelectByPK(propertyId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BProperty> ENTITY doSelectByPK(Long propertyId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(propertyId), tp);
    }

    /**
     * A null propertyId fails this assertion before any query runs. Because the key goes on a
     * fresh bean, repeated lookups never share conditions.
     */
    protected BPropertyCB xprepareCBAsPK(Long propertyId) {
        assertObjectNotNull("propertyId", propertyId);
        return newConditionBean().acceptPK(propertyId);
    }

    public ListResultBean<BProperty> selectList(BPropertyCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * Unlike selectList, the matches come back in a PagingResultBean produced by the inherited
     * paging facade.
     */
    public PagingResultBean<BProperty> selectPage(BPropertyCB cb) {
        return facadeSelectPage(cb);
    }

    public void insert(BProperty bProperty) {
        // Each insert builds its own option, so the compatibility setting applied here never
        // carries over to another call. The option is set up fully before doInsert receives it.
        InsertOption<BPropertyCB> op = new InsertOption<BPropertyCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bProperty, op);
    }

    /**
     * Passing a null option means the inherited update uses its default settings.
     */
    public void update(BProperty bProperty) {
        doUpdate(bProperty, null);
    }

    /**
     * Each batch method passes a null option to take the base-class defaults. It returns the int
     * array the base class reports for the batch.
     */
    public int[] batchInsert(List<BProperty> bPropertyList) {
        return doBatchInsert(bPropertyList, null);
    }

    public int[] batchUpdate(List<BProperty> bPropertyList) {
        return doBatchUpdate(bPropertyList, null);
    }

    public int[] batchDelete(List<BProperty> bPropertyList) {
        return doBatchDelete(bPropertyList, null);
    }

    /**
     * These four switches return fixed true values. The inherited batch insert and batch update
     * code reads them to decide how to build column lists when entities in one list have different
     * sets of modified properties.
     */
    @Override
    protected boolean isBatchInsertColumnModifiedPropertiesFragmentedDisallowed() { return true; }

    @Override
    protected boolean isCompatibleBatchInsertDefaultEveryColumn() { return true; }

    @Override
    protected boolean isBatchUpdateColumnModifiedPropertiesFragmentedAllowed() { return true; }

    @Override
    protected boolean isCompatibleBatchUpdateDefaultEveryColumn() { return true; }

    /**
     * B_PROPERTY has no sequence, so this always throws, for example with "This table is NOT
     * related to sequence: B_PROPERTY".
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BProperty> typeOfSelectedEntity() { return BProperty.class; }
    protected Class<BProperty> typeOfHandlingEntity() { return BProperty.class; }
    protected Class<BPropertyCB> typeOfHandlingConditionBean() { return BPropertyCB.class; }
}
