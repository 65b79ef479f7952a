/*
 * Declares only read access to B_CULTURE_ATTRIBUTE on top of the inherited DBFlute behavior. The
 * typed selectEntity and the generic doReadEntity both pass through facadeSelectEntity to the
 * inherited doSelectEntity, using typeOfSelectedEntity. selectByPKValue builds its own bean keyed
 * by cultureId. The class keeps no state and declares no write methods.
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
 * The behavior of B_CULTURE_ATTRIBUTE.
 */
@SuppressWarnings("unused")
public class BCultureAttributeBhv extends AbstractBehaviorWritable<BCultureAttribute, BCultureAttributeCB> {

    /**
     * Returns whatever BCultureAttributeDbm.getInstance provides, on each call.
     */
    public BCultureAttributeDbm asDBMeta() { return BCultureAttributeDbm.getInstance(); }
    public String asTableDbName() { return "B_CULTURE_ATTRIBUTE"; }

    public BCultureAttributeCB newConditionBean() { return new BCultureAttributeCB(); }

    public BCultureAttribute selectEntity(BCultureAttributeCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BCultureAttribute facadeSelectEntity(BCultureAttributeCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Lets generic callers read with a plain ConditionBean. It downcasts and joins the same
     * facadeSelectEntity path as the typed call.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BCultureAttribute selectByPKValue(Long cultureId) {
        return doSelectByPK(cultureId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BCultureAttribute> ENTITY doSelectByPK(Long cultureId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(cultureId), tp);
    }

    /**
     * Null cultureId is rejected before a bean is built or a query issued. Otherwise acceptPK
     * limits a new bean to that key.
     */
    protected BCultureAttributeCB xprepareCBAsPK(Long cultureId) {
        assertObjectNotNull("cultureId", cultureId);
        return newConditionBean().acceptPK(cultureId);
    }

    public ListResultBean<BCultureAttribute> selectList(BCultureAttributeCB cb) {
        // Passes the caller's bean directly to the inherited list select and returns its
        // ListResultBean.
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    @Override
    protected Number doReadNextVal() {
        // Throws on every call; for example the message ends with "B_CULTURE_ATTRIBUTE".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Class objects by which the inherited code types selected and handled rows and beans.
     */
    protected Class<? extends BCultureAttribute> typeOfSelectedEntity() { return BCultureAttribute.class; }
    protected Class<BCultureAttribute> typeOfHandlingEntity() { return BCultureAttribute.class; }
    protected Class<BCultureAttributeCB> typeOfHandlingConditionBean() { return BCultureAttributeCB.class; }
}
