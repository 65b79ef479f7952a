/*
 * Gives the P_TERMINAL_PRINT_SETTING table selects, primary-key reads, insert-or-update and delete
 * on top of DBFlute's AbstractBehaviorWritable. Selects pass a PTerminalPrintSettingCB condition
 * bean through base-class facade and do-methods, and primary-key reads build that bean from the
 * key. Saving goes through one insertOrUpdate entry, with no separate insert or update method, and
 * an overridden flag turns on the base class's count pre-check for that path. hasVersionNoValue
 * and the class tokens give the base class what it needs about the entity type.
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
 * The behavior of P_TERMINAL_PRINT_SETTING.
 */
@SuppressWarnings("unused")
public class PTerminalPrintSettingBhv extends AbstractBehaviorWritable<PTerminalPrintSetting, PTerminalPrintSettingCB> {

    public PTerminalPrintSettingDbm asDBMeta() { return PTerminalPrintSettingDbm.getInstance(); }
    public String asTableDbName() { return "P_TERMINAL_PRINT_SETTING"; }

    public PTerminalPrintSettingCB newConditionBean() { return new PTerminalPrintSettingCB(); }

    public PTerminalPrintSetting selectEntity(PTerminalPrintSettingCB cb) {
        return facadeSelectEntity(cb);
    }

    protected PTerminalPrintSetting facadeSelectEntity(PTerminalPrintSettingCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Base-class entry with an untyped ConditionBean. downcast narrows it to
     * PTerminalPrintSettingCB, and then it shares the selectEntity path.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    /**
     * Example: selectByPKValue(8L) reads the bean from xprepareCBAsPK(8L) as
     * PTerminalPrintSetting.class. A null id fails in assertObjectNotNull before any bean is
     * built.
     */
    public PTerminalPrintSetting selectByPKValue(Long terminalPrintSettingId) {
        return doSelectByPK(terminalPrintSettingId, typeOfSelectedEntity());
    }

    protected <ENTITY extends PTerminalPrintSetting> ENTITY doSelectByPK(Long terminalPrintSettingId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(terminalPrintSettingId), tp);
    }

    /**
     * Precondition: terminalPrintSettingId is non-null. The fresh bean carries only the key
     * condition.
     */
    protected PTerminalPrintSettingCB xprepareCBAsPK(Long terminalPrintSettingId) {
        assertObjectNotNull("terminalPrintSettingId", terminalPrintSettingId);
        return newConditionBean().acceptPK(terminalPrintSettingId);
    }

    public ListResultBean<PTerminalPrintSetting> selectList(PTerminalPrintSettingCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * Both null arguments mean the base class gets neither an insert option nor an update option.
     * Which of the two writes runs is decided inside doInsertOrUpdate.
     */
    public void insertOrUpdate(PTerminalPrintSetting pTerminalPrintSetting) {
        doInsertOrUpdate(pTerminalPrintSetting, null, null);
    }

    public void delete(PTerminalPrintSetting pTerminalPrintSetting) {
        // null passes no DeleteOption to the base class.
        doDelete(pTerminalPrintSetting, null);
    }

    /**
     * Returning true makes doInsertOrUpdate take the base class's count pre-check path when it
     * chooses between insert and update.
     */
    @Override
    protected boolean isInsertOrUpdateCountPreCheck() { return true; }

    /**
     * True only when getVersionNo() is non-null, so an entity with no version number set answers
     * false.
     */
    @Override
    protected boolean hasVersionNoValue(Entity et) { return downcast(et).getVersionNo() != null; }

    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends PTerminalPrintSetting> typeOfSelectedEntity() { return PTerminalPrintSetting.class; }
    protected Class<PTerminalPrintSetting> typeOfHandlingEntity() { return PTerminalPrintSetting.class; }
    protected Class<PTerminalPrintSettingCB> typeOfHandlingConditionBean() { return PTerminalPrintSettingCB.class; }
}
