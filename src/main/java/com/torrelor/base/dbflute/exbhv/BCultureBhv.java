/*
 * Provides reads of B_CULTURE, including checked variants, and loads each culture's BDictCulture
 * referrers. Plain reads flow from selectEntity or doReadEntity through facadeSelectEntity into
 * the inherited doSelectEntity. The checked reads call the inherited deleted-check methods
 * instead. Both key reads share xprepareCBAsPK. Referrer loading validates its arguments, then
 * wraps the caller's lambda in a LoadReferrerOption before the inherited helper runs it. No state
 * is kept between calls.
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
 * The behavior of B_CULTURE.
 */
@SuppressWarnings("unused")
public class BCultureBhv extends AbstractBehaviorWritable<BCulture, BCultureCB> {

    public BCultureDbm asDBMeta() { return BCultureDbm.getInstance(); }
    public String asTableDbName() { return "B_CULTURE"; }

    public BCultureCB newConditionBean() { return new BCultureCB(); }

    /**
     * Same bean type as newConditionBean, with a separate new instance per call.
     */
    public BCultureCB newMyConditionBean() { return new BCultureCB(); }

    public BCulture selectEntity(BCultureCB cb) {
        return facadeSelectEntity(cb);
    }

    protected BCulture facadeSelectEntity(BCultureCB cb) {
        return doSelectEntity(cb, typeOfSelectedEntity());
    }

    /**
     * Downcasts a generic ConditionBean and reuses facadeSelectEntity, so generic and typed plain
     * reads match.
     */
    protected Entity doReadEntity(ConditionBean cb) { return facadeSelectEntity(downcast(cb)); }

    public BCulture selectEntityWithDeletedCheck(BCultureCB cb) {
        // Differs from selectEntity only in calling the inherited
        // facadeSelectEntityWithDeletedCheck.
        return facadeSelectEntityWithDeletedCheck(cb);
    }

    public BCulture selectByPKValue(Long cultureId) {
        return doSelectByPK(cultureId, typeOfSelectedEntity());
    }

    protected <ENTITY extends BCulture> ENTITY doSelectByPK(Long cultureId, Class<? extends ENTITY> tp) {
        return doSelectEntity(xprepareCBAsPK(cultureId), tp);
    }

    public BCulture selectByPKValueWithDeletedCheck(Long cultureId) {
        // Builds the key bean the same way as selectByPKValue, so a null id fails identically. It
        // then reads through doSelectEntityWithDeletedCheck instead of doSelectEntity.
        return doSelectEntityWithDeletedCheck(xprepareCBAsPK(cultureId), typeOfSelectedEntity());
    }

    protected BCultureCB xprepareCBAsPK(Long cultureId) {
        // Shared by both key reads: the null check comes first, then a new bean is narrowed with
        // acceptPK.
        assertObjectNotNull("cultureId", cultureId);
        return newConditionBean().acceptPK(cultureId);
    }

    public ListResultBean<BCulture> selectList(BCultureCB cb) {
        return facadeSelectList(cb);
    }

    @Override
    protected boolean isEntityDerivedMappable() { return true; }

    public NestedReferrerListGateway<BDictCulture> loadBDictCultureList(List<BCulture> bCultureList, ConditionBeanSetupper<BDictCultureCB> refCBLambda) {
        // xassLRArg checks the list and the lambda before any option is built. xinit then stores
        // the lambda in a new LoadReferrerOption, and that option drives the load.
        xassLRArg(bCultureList, refCBLambda);
        return doLoadBDictCultureList(bCultureList, new LoadReferrerOption<BDictCultureCB, BDictCulture>().xinit(refCBLambda));
    }

    protected NestedReferrerListGateway<BDictCulture> doLoadBDictCultureList(List<BCulture> bCultureList, LoadReferrerOption<BDictCultureCB, BDictCulture> option) {
        // The literal "BDictCultureList" is the only thing that tells the inherited helper which
        // referrer relation to load for these cultures.
        return helpLoadReferrerInternally(bCultureList, option, "BDictCultureList");
    }

    @Override
    protected Number doReadNextVal() {
        // Always throws; here the message ends with "B_CULTURE".
        String msg = "This table is NOT related to sequence: " + asTableDbName();
        throw new UnsupportedOperationException(msg);
    }

    /**
     * Class objects that the inherited code uses to type BCulture rows and BCultureCB beans.
     */
    protected Class<? extends BCulture> typeOfSelectedEntity() { return BCulture.class; }
    protected Class<BCulture> typeOfHandlingEntity() { return BCulture.class; }
    protected Class<BCultureCB> typeOfHandlingConditionBean() { return BCultureCB.class; }
}
