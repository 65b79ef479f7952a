/*
 * Reads rows of the B_TIME_ZONE table. It extends the writable base class but declares no insert,
 * update or delete. Selects forward the caller's bean to the inherited facades. A primary-key
 * lookup first rejects a null id, then builds a fresh bean holding only the key. The class hooks
 * at the end tell the base class which entity and bean types to create and cast to.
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
 * The behavior of B_TIME_ZONE.
 */
@SuppressWarnings("unused")
public class BTimeZoneBhv extends AbstractBehaviorWritable<BTimeZone, BTimeZoneCB> {

    public BTimeZoneDbm asDBMeta() { return BTimeZoneDbm.getInstance(); }
    public String asTableDbName() { return "B_TIME_ZONE"; }

    public BTimeZoneCB newConditionBean() { return new BTimeZoneCB(); }

    public BTimeZoneCB newMyConditionBean() { return new BTimeZoneCB(); }

    public BTimeZone selectEntity(BTimeZoneCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BTimeZone facadeSelectEntity(BTimeZoneCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * The base class's untyped read path ends here. The bean is downcast to BTimeZoneCB, so a bean
     * from another table does not fit.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BTimeZone selectByPKValue(Long timeZoneId) {
        return doSelectByPK(timeZoneId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BTimeZone> ENTITY doSelectByPK(Long timeZoneId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(timeZoneId), tp);
    }

    /**
     * A null timeZoneId is rejected before any SQL runs. The key goes on a new bean, so a lookup
     * never reuses conditions from another bean.
     */
    protected BTimeZoneCB xprepareCBAsPK(Long timeZoneId) {
        assertObjectNotNull("timeZoneId", timeZoneId);
        return newConditionBean().acceptPK(timeZoneId);
    }

    public ListResultBean<BTimeZone> selectList(BTimeZoneCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    /**
     * B_TIME_ZONE has no sequence, so this always throws, for example with "This table is NOT
     * related to sequence: B_TIME_ZONE".
     */
    @Override
    protected Number doReadNextVal() {
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * The base class creates result entities and checks bean types from these class literals, so
     * all three must name the B_TIME_ZONE classes.
     */
    protected Class<? extends BTimeZone> typeOfSelectedEntity() { return BTimeZone.class; }
    protected Class<BTimeZone> typeOfHandlingEntity() { return BTimeZone.class; }
    protected Class<BTimeZoneCB> typeOfHandlingConditionBean() { return BTimeZoneCB.class; }
}
