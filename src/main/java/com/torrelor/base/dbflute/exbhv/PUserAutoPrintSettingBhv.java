/*
 * Table-specific data-access entry point for P_USER_AUTO_PRINT_SETTING, built by handing typed
 * condition beans and entities to the inherited AbstractBehaviorWritable machinery. Reads go from
 * selectEntity or selectByPKValue through facadeSelectEntity to doSelectEntity. Writes go straight
 * to doInsert, doUpdate, doDelete and doQueryUpdate. The base class learns the concrete entity and
 * condition-bean classes through the typeOf* hooks at the bottom, and table metadata through
 * asDBMeta. The class holds no state of its own, so one instance can serve any number of calls.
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
 * The behavior of P_USER_AUTO_PRINT_SETTING.
 */
@SuppressWarnings("unused")
public class PUserAutoPrintSettingBhv extends AbstractBehaviorWritable<PUserAutoPrintSetting, PUserAutoPrintSettingCB> {

    /**
     * Returns the shared metadata instance from PUserAutoPrintSettingDbm.getInstance() rather than
     * building a new one on each call.
     */
    public PUserAutoPrintSettingDbm asDBMeta() { return PUserAutoPrintSettingDbm.getInstance(); }
    public String asTableDbName() { return "P_USER_AUTO_PRINT_SETTING"; }

    /**
     * Each call returns a new, empty condition bean, so conditions set on one bean never leak into
     * another query.
     */
    public PUserAutoPrintSettingCB newConditionBean() { return new PUserAutoPrintSettingCB(); }

    public PUserAutoPrintSetting newMyEntity() { return new PUserAutoPrintSetting(); }

    public int selectCount(PUserAutoPrintSettingCB cb) {
        return facadeSelectCount(cb);
    }

    public PUserAutoPrintSetting selectEntity(PUserAutoPrintSettingCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PUserAutoPrintSetting facadeSelectEntity(PUserAutoPrintSettingCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Generic hook through which the base class reads one entity: the untyped ConditionBean is
     * downcast to this table's bean type and sent through the same typed facade that selectEntity
     * uses.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    /**
     * Looks up a single row by its key value; the work is done by doSelectByPK, which builds a
     * key-only condition bean and runs the usual single-entity select with it.
     */
    public PUserAutoPrintSetting selectByPKValue(Long userAutoPrintSettingId) {
        return doSelectByPK(userAutoPrintSettingId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PUserAutoPrintSetting> ENTITY doSelectByPK(Long userAutoPrintSettingId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(userAutoPrintSettingId), tp);
    }

    /**
     * A null key fails the assertion here, before any condition bean or SQL is built; otherwise a
     * fresh bean is given the key through acceptPK.
     */
    protected PUserAutoPrintSettingCB xprepareCBAsPK(Long userAutoPrintSettingId) {
        assertObjectNotNull("userAutoPrintSettingId", userAutoPrintSettingId);
        return newConditionBean().acceptPK(userAutoPrintSettingId);
    }

    public ListResultBean<PUserAutoPrintSetting> selectList(PUserAutoPrintSettingCB cb) {
        return facadeSelectList(cb);
    }

    /**
     * Returning true turns on the base class's derived-value mapping for this entity type.
     */
    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * A new InsertOption is created on every call, so the setting applied below affects only this
     * one insert.
     */
    public void insert(PUserAutoPrintSetting pUserAutoPrintSetting) {
        InsertOption<PUserAutoPrintSettingCB> op = new InsertOption<PUserAutoPrintSettingCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(pUserAutoPrintSetting, op);
    }

    /**
     * A null option means the update runs with the base class's default settings.
     */
    public void update(PUserAutoPrintSetting pUserAutoPrintSetting) {
        doUpdate(pUserAutoPrintSetting, null);
    }

    public void delete(PUserAutoPrintSetting pUserAutoPrintSetting) {
        doDelete(pUserAutoPrintSetting, null);
    }

    /**
     * Updates every row matched by the condition bean with the values in the given entity and
     * returns the count the base class reports.
     */
    public int queryUpdate(PUserAutoPrintSetting pUserAutoPrintSetting, PUserAutoPrintSettingCB cb) {
        return doQueryUpdate(pUserAutoPrintSetting, cb, null);
    }

    /**
     * Hook the base class calls: it reports true only when the entity's VersionNo is non-null.
     */
    @Override
    protected boolean hasVersionNoValue(Entity et) { return downcast(et).getVersionNo() != null; }

    /**
     * The table has no sequence, so asking for a next value always ends in an
     * UnsupportedOperationException whose message names the table.
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * These three hooks tell the base class which concrete classes to use for selected results,
     * for handled entities and for condition beans.
     */
    protected Class<? extends PUserAutoPrintSetting> typeOfSelectedEntity() { return PUserAutoPrintSetting.class; }
    protected Class<PUserAutoPrintSetting> typeOfHandlingEntity() { return PUserAutoPrintSetting.class; }
    protected Class<PUserAutoPrintSettingCB> typeOfHandlingConditionBean() { return PUserAutoPrintSettingCB.class; }
}
