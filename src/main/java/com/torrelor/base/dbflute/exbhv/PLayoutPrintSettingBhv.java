/*
 * Gives typed access to P_LAYOUT_PRINT_SETTING rows through DBFlute's writable behavior base.
 * Single-row reads from selectEntity, selectByPKValue and the base read hook all end in
 * doSelectEntity, while list reads go through facadeSelectList. Writes are a combined
 * insert-or-update and a single-row delete, with no separate insert or update method. The count
 * pre-check override changes how the base class picks the branch of insertOrUpdate.
 */
package com.torrelor.base.dbflute.exbhv;

import java.util.List;
import org.dbflute.*;
import org.dbflute.bhv.*;
import org.dbflute.bhv.readable.*;
import org.dbflute.bhv.referrer.*;
import org.dbflute.cbean.*;
import org.dbflute.cbean.chelper.HpSLSFunction;
import org.dbflute.cbean.result.*;
import org.dbflute.optional.OptionalEntity;
import org.dbflute.outsidesql.executor.*;
import com.torrelor.base.dbflute.bsentity.dbmeta.*;
import com.torrelor.base.dbflute.cbean.*;
import com.torrelor.base.dbflute.exentity.*;

/**
 * The behavior of P_LAYOUT_PRINT_SETTING.
 */
@SuppressWarnings("unused")
public class PLayoutPrintSettingBhv extends AbstractBehaviorWritable<PLayoutPrintSetting, PLayoutPrintSettingCB> {

    /**
     * The metadata singleton describes the table's columns to the base class.
     */
    public PLayoutPrintSettingDbm asDBMeta() { return PLayoutPrintSettingDbm.getInstance(); }
    public String asTableDbName() { return "P_LAYOUT_PRINT_SETTING"; }

    public PLayoutPrintSettingCB newConditionBean() { return new PLayoutPrintSettingCB(); }

    public PLayoutPrintSetting selectEntity(PLayoutPrintSettingCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PLayoutPrintSetting facadeSelectEntity(PLayoutPrintSettingCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The loosely typed condition bean is cast to PLayoutPrintSettingCB and sent into the same
     * facade as selectEntity.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PLayoutPrintSetting selectByPKValue(Long layoutPrintSettingId) {
        return doSelectByPK(layoutPrintSettingId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PLayoutPrintSetting> ENTITY doSelectByPK(Long layoutPrintSettingId, Class<? extends ENTITY> tp) {
        // The ENTITY bound lets a caller pass a subclass as tp and receive that subclass without a
        // cast.
        return doSelectEntity(xprepareCBAsPK(layoutPrintSettingId), tp);
    }

    protected PLayoutPrintSettingCB xprepareCBAsPK(Long layoutPrintSettingId) {
        // A null id is refused before the key condition is set on a fresh condition bean.
        assertObjectNotNull("layoutPrintSettingId", layoutPrintSettingId);
        return newConditionBean().acceptPK(layoutPrintSettingId);
    }

    public ListResultBean<PLayoutPrintSetting> selectList(PLayoutPrintSettingCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insertOrUpdate(PLayoutPrintSetting pLayoutPrintSetting) {
        // Both the insert option and the update option are null, so either branch of the upsert
        // runs with the base-class defaults.
        doInsertOrUpdate(pLayoutPrintSetting, null, null);
    }

    public void delete(PLayoutPrintSetting pLayoutPrintSetting) {
        // Deletes by the entity's key with the default delete settings.
        doDelete(pLayoutPrintSetting, null);
    }

    /**
     * Makes the base class count for an existing row first and choose insert or update from that
     * count, instead of trying one branch and reacting to its outcome.
     */
    @Override
    protected boolean isInsertOrUpdateCountPreCheck() { return true; }

    @Override
    protected Number doReadNextVal() {
        // P_LAYOUT_PRINT_SETTING is not tied to a sequence, so this hook only throws.
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PLayoutPrintSetting> typeOfSelectedEntity() { return PLayoutPrintSetting.class; }
    protected Class<PLayoutPrintSetting> typeOfHandlingEntity() { return PLayoutPrintSetting.class; }
    protected Class<PLayoutPrintSettingCB> typeOfHandlingConditionBean() { return PLayoutPrintSettingCB.class; }
}
