/*
 * Reads rows of the B_TOKEN table and inserts new ones. It declares no update or delete. Selects
 * forward the caller's bean to the inherited facades. Key lookups null-check the id and build a
 * bean holding only the key. The insert configures its own option before delegating. A
 * version-number hook reports to the inherited logic whether an entity carries a VERSION_NO value.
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
 * The behavior of B_TOKEN.
 */
@SuppressWarnings("unused")
public class BTokenBhv extends AbstractBehaviorWritable<BToken, BTokenCB> {

    public BTokenDbm asDBMeta() { return BTokenDbm.getInstance(); }
    public String asTableDbName() { return "B_TOKEN"; }

    public BTokenCB newConditionBean() { return new BTokenCB(); }

    public BToken selectEntity(BTokenCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BToken facadeSelectEntity(BTokenCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class's generic read path ends here. The bean is downcast to BTokenCB, so it must
     * have been created by this behavior.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BToken selectByPKValue(Long tokenId) {
        return doSelectByPK(tokenId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BToken> ENTITY doSelectByPK(Long tokenId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(tokenId), tp);
    }

    /**
     * A null tokenId fails this assertion before any query runs. A new bean keeps earlier
     * conditions out of the key lookup.
     */
    protected BTokenCB xprepareCBAsPK(Long tokenId) {
        assertObjectNotNull("tokenId", tokenId);
        return newConditionBean().acceptPK(tokenId);
    }

    public ListResultBean<BToken> selectList(BTokenCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public void insert(BToken bToken) {
        // A fresh option per call keeps this compatibility setting local to one insert. It is
        // configured before doInsert reads it.
        InsertOption<BTokenCB> op = new InsertOption<BTokenCB>();
        op.xtoBeCompatibleInsertColumnNotNullOnly();
        doInsert(bToken, op);
    }

    /**
     * This returns false when the entity's versionNo is null and true otherwise, as the inherited
     * base logic reads it.
     */
    @Override
    protected boolean hasVersionNoValue(Entity et) { return downcast(et).getVersionNo() != null; }

    /**
     * B_TOKEN has no sequence, so this always throws, for example with "This table is NOT related
     * to sequence: B_TOKEN".
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    protected Class<? extends BToken> typeOfSelectedEntity() { return BToken.class; }
    protected Class<BToken> typeOfHandlingEntity() { return BToken.class; }
    protected Class<BTokenCB> typeOfHandlingConditionBean() { return BTokenCB.class; }
}
