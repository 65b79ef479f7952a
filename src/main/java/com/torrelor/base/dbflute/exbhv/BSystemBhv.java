/*
 * Reads and updates rows of the B_SYSTEM table. It declares no insert or delete. Selects forward
 * the caller's bean to the inherited facades. A primary-key lookup null-checks the id and builds a
 * fresh bean holding only the key. The single update delegates to the inherited update, with a
 * version-number hook telling that logic whether the entity carries a VERSION_NO value.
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
 * The behavior of B_SYSTEM.
 */
@SuppressWarnings("unused")
public class BSystemBhv extends AbstractBehaviorWritable<BSystem, BSystemCB> {

    public BSystemDbm asDBMeta() { return BSystemDbm.getInstance(); }
    public String asTableDbName() { return "B_SYSTEM"; }

    public BSystemCB newConditionBean() { return new BSystemCB(); }

    public BSystemCB newMyConditionBean() { return new BSystemCB(); }

    public BSystem selectEntity(BSystemCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BSystem facadeSelectEntity(BSystemCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class's generic read path ends here. The untyped bean is downcast to BSystemCB, so
     * it must be one this behavior made.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BSystem selectByPKValue(Long systemId) {
        return doSelectByPK(systemId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BSystem> ENTITY doSelectByPK(Long systemId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(systemId), tp);
    }

    /**
     * A null systemId is rejected before any query runs. The key goes on a new bean, so earlier
     * conditions never mix in.
     */
    protected BSystemCB xprepareCBAsPK(Long systemId) {
        assertObjectNotNull("systemId", systemId);
        return newConditionBean().acceptPK(systemId);
    }

    public ListResultBean<BSystem> selectList(BSystemCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * The null option means the inherited update runs with its default settings.
     */
    public void update(BSystem bSystem) {
        doUpdate(bSystem, null);
    }

    /**
     * This returns true only when the entity's versionNo is non-null. The inherited update reads
     * this hook when it writes the row.
     */
    @Override
    protected boolean hasVersionNoValue(Entity et) { return downcast(et).getVersionNo() != null; }

    /**
     * B_SYSTEM has no sequence, so this always throws, for example with "This table is NOT related
     * to sequence: B_SYSTEM".
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BSystem> typeOfSelectedEntity() { return BSystem.class; }
    protected Class<BSystem> typeOfHandlingEntity() { return BSystem.class; }
    protected Class<BSystemCB> typeOfHandlingConditionBean() { return BSystemCB.class; }
}
