/*
 * Reads and updates rows of the B_TERMINAL table. It supports updating one row by key, or many
 * rows that match a condition bean. It declares no insert or delete. Selects forward the caller's
 * bean to the inherited facades. Key lookups null-check the id and put it on a fresh bean. The
 * class hooks at the end tell the base class which entity and bean types to create.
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
 * The behavior of B_TERMINAL.
 */
@SuppressWarnings("unused")
public class BTerminalBhv extends AbstractBehaviorWritable<BTerminal, BTerminalCB> {

    public BTerminalDbm asDBMeta() { return BTerminalDbm.getInstance(); }
    public String asTableDbName() { return "B_TERMINAL"; }

    public BTerminalCB newConditionBean() { return new BTerminalCB(); }

    /**
     * Each call returns a new, empty BTerminal. Callers can use it, for example, as the value
     * holder passed to queryUpdate.
     */
    public BTerminal newMyEntity() { return new BTerminal(); }

    public BTerminalCB newMyConditionBean() { return new BTerminalCB(); }

    public BTerminal selectEntity(BTerminalCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BTerminal facadeSelectEntity(BTerminalCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class's generic read path ends here. The bean is downcast to BTerminalCB, so it
     * must come from this behavior.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BTerminal selectByPKValue(Long terminalId) {
        return doSelectByPK(terminalId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BTerminal> ENTITY doSelectByPK(Long terminalId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(terminalId), tp);
    }

    /**
     * A null terminalId fails here before any SQL is built. A fresh bean keeps other conditions
     * out of the key lookup.
     */
    protected BTerminalCB xprepareCBAsPK(Long terminalId) {
        assertObjectNotNull("terminalId", terminalId);
        return newConditionBean().acceptPK(terminalId);
    }

    public ListResultBean<BTerminal> selectList(BTerminalCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * The null option means the inherited update uses its default settings.
     */
    public void update(BTerminal bTerminal) {
        doUpdate(bTerminal, null);
    }

    /**
     * Writes the values set on bTerminal to the rows that match cb, with the inherited default
     * option. It returns the number of rows that doQueryUpdate reports as updated.
     */
    public int queryUpdate(BTerminal bTerminal, BTerminalCB cb) {
        return doQueryUpdate(bTerminal, cb, null);
    }

    /**
     * B_TERMINAL has no sequence, so this throws, for example with "This table is NOT related to
     * sequence: B_TERMINAL".
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BTerminal> typeOfSelectedEntity() { return BTerminal.class; }
    protected Class<BTerminal> typeOfHandlingEntity() { return BTerminal.class; }
    protected Class<BTerminalCB> typeOfHandlingConditionBean() { return BTerminalCB.class; }
}
