/*
 * Typed data access for P_USER_PRINT_SETTING, wrapping the generic AbstractBehaviorWritable
 * operations. Reads pass a typed condition bean or key through facadeSelectEntity to
 * doSelectEntity. Saving is done through insertOrUpdate and removal through delete, both with null
 * options so base-class defaults apply. Overridden hooks switch on the insert-or-update count
 * pre-check, report whether a version number is present and refuse sequence reads.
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
 * The behavior of P_USER_PRINT_SETTING.
 */
@SuppressWarnings("unused")
public class PUserPrintSettingBhv extends AbstractBehaviorWritable<PUserPrintSetting, PUserPrintSettingCB> {

    public PUserPrintSettingDbm asDBMeta() { return PUserPrintSettingDbm.getInstance(); }
    public String asTableDbName() { return "P_USER_PRINT_SETTING"; }

    public PUserPrintSettingCB newConditionBean() { return new PUserPrintSettingCB(); }

    public PUserPrintSetting selectEntity(PUserPrintSettingCB cb) {
        return facadeSelectEntity(cb);
    }

    /**
     * Shared single-entity path: selectEntity, doReadEntity and the key lookup all end up in
     * doSelectEntity, typed by typeOfSelectedEntity.
     */
    protected PUserPrintSetting facadeSelectEntity(PUserPrintSettingCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public PUserPrintSetting selectByPKValue(Long userPrintSettingId) {
        return doSelectByPK(userPrintSettingId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PUserPrintSetting> ENTITY doSelectByPK(Long userPrintSettingId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(userPrintSettingId), tp);
    }

    /**
     * A null key is rejected by the assertion before a condition bean is created; otherwise
     * acceptPK sets the key on a fresh bean.
     */
    protected PUserPrintSettingCB xprepareCBAsPK(Long userPrintSettingId) {
        assertObjectNotNull("userPrintSettingId", userPrintSettingId);
        return newConditionBean().acceptPK(userPrintSettingId);
    }

    public ListResultBean<PUserPrintSetting> selectList(PUserPrintSettingCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * Passing null for both options leaves the choice between inserting and updating, and how each
     * is done, to the base class's defaults.
     */
    public void insertOrUpdate(PUserPrintSetting pUserPrintSetting) {
        doInsertOrUpdate(pUserPrintSetting, null, null);
    }

    public void delete(PUserPrintSetting pUserPrintSetting) {
        doDelete(pUserPrintSetting, null);
    }

    /**
     * Returning true selects the base class's count-pre-check mode for insertOrUpdate.
     */
    @Override
    protected boolean isInsertOrUpdateCountPreCheck() { return true; }

    /**
     * True only when VersionNo is set; the base class calls this hook.
     */
    @Override
    protected boolean hasVersionNoValue(Entity et) { return downcast(et).getVersionNo() != null; }

    /**
     * The table is not tied to a sequence, so this always throws, naming the table in the message.
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Class hooks the base class uses to instantiate and cast entities and condition beans for
     * this table.
     */
    protected Class<? extends PUserPrintSetting> typeOfSelectedEntity() { return PUserPrintSetting.class; }
    protected Class<PUserPrintSetting> typeOfHandlingEntity() { return PUserPrintSetting.class; }
    protected Class<PUserPrintSettingCB> typeOfHandlingConditionBean() { return PUserPrintSettingCB.class; }
}
